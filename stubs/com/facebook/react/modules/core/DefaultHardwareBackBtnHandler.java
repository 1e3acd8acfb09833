// Stand-in for React Native (com.facebook.react.modules.core), a JavaScript host that is not rebuilt here: the
// activity's own back handling, called when JavaScript does not take the back press.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
