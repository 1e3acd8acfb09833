// Stand-in for React Native (com.facebook.react.modules.network), a JavaScript host that is not rebuilt here:
// keeps the app's factory for the networking module's OkHttp client.
package com.facebook.react.modules.network;

public class OkHttpClientProvider {
    private static OkHttpClientFactory factory;

    public static void setOkHttpClientFactory(OkHttpClientFactory okHttpClientFactory) {
        // Only stored; React Native builds its client from it.
        factory = okHttpClientFactory;
    }
}
