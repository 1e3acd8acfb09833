// Stand-in for React Native (com.facebook.react.bridge), a JavaScript host that is not rebuilt here: a map passed from
// JavaScript.
package com.facebook.react.bridge;

public interface ReadableMap {
    boolean hasKey(String name);

    ReadableType getType(String name);

    boolean getBoolean(String name);

    double getDouble(String name);

    int getInt(String name);

    String getString(String name);
}
