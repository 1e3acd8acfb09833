package com.solnovo.bridge;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the app's native module, ReactBridge, to the React Native host.
 */
public class ReactBridgePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A new list and a new ReactBridge, bound to the given context, each time the host asks.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new ReactBridge(reactContext));
        return modules;
    }
}
