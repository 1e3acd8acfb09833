// Stand-in for React Native (com.facebook.react.modules.network), a JavaScript host that is not rebuilt here:
// builds the OkHttp client of the networking module.
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

public interface OkHttpClientFactory {
    OkHttpClient createNewNetworkModuleClient();
}
