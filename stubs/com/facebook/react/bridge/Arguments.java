// Stand-in for React Native (com.facebook.react.bridge), a JavaScript host that is not rebuilt here: creates the maps
// native code sends to JavaScript.
package com.facebook.react.bridge;

public class Arguments {
    public static WritableMap createMap() {
        // React Native returns a WritableNativeMap here.
        return new JavaOnlyMap();
    }
}
