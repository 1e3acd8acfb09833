// Stand-in for React Native (com.facebook.react), a JavaScript host that is not rebuilt here: a bundle of native
// modules handed to the host.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface ReactPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}
