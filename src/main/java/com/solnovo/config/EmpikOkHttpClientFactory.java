package com.solnovo.config;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.garlaro.solnovo.config.APIModule;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttp client of React Native's networking module with the timeouts of the app's own
 * API clients.
 */
public class EmpikOkHttpClientFactory implements OkHttpClientFactory {

    @Override
    public OkHttpClient createNewNetworkModuleClient() {
        // Connect uses CONNECT_TIMEOUT, while read and write share TIMEOUT, all in seconds; every
        // other setting keeps OkHttp's default.
        return new OkHttpClient.Builder()
                .connectTimeout(APIModule.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(APIModule.TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(APIModule.TIMEOUT, TimeUnit.SECONDS)
                .build();
    }
}
