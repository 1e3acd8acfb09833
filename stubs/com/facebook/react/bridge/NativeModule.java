// Stand-in for React Native (com.facebook.react.bridge), a JavaScript host that is not rebuilt here: a native module
// that JavaScript calls by name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
