// Stand-in for React Native (com.facebook.react.bridge), a JavaScript host that is not rebuilt here: a map sent to
// JavaScript.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putBoolean(String key, boolean value);

    void putDouble(String key, double value);

    void putInt(String key, int value);

    void putString(String key, String value);
}
