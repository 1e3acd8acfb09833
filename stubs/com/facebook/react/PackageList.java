// Stand-in for React Native (com.facebook.react), a JavaScript host that is not rebuilt here: the list of
// autolinked packages, of which the stand-in has none.
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class PackageList {
    private final ReactNativeHost reactNativeHost;

    public PackageList(ReactNativeHost reactNativeHost) {
        this.reactNativeHost = reactNativeHost;
    }

    public List<ReactPackage> getPackages() {
        return new ArrayList<>();
    }
}
