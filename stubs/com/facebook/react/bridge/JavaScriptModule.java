// Stand-in for React Native (com.facebook.react.bridge), a JavaScript host that is not rebuilt here: a
// JavaScript module that native code calls.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
