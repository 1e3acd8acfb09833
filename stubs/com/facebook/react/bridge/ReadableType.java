// Stand-in for React Native (com.facebook.react.bridge), a JavaScript host that is not rebuilt here: the type of a
// value in a map passed from JavaScript.
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}
