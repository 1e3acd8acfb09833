// Stand-in for React Native (com.facebook.react), a JavaScript host that is not rebuilt here: the Application
// that holds the React Native host.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
