// Stand-in for React Native (com.facebook.react.modules.core), a JavaScript host that is not rebuilt here: an
// activity that asks for permissions on behalf of JavaScript modules.
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
