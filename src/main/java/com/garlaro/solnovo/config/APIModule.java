/*
 * Dagger module that builds the app's HTTP stack and the Retrofit services on top of it, and also
 * pulls in the flavor, home, listing and product modules. One Jackson ObjectMapper, named "json",
 * is shared by every Retrofit instance here. Three OkHttpClient singletons differ in timeouts and
 * interceptors: the unnamed main client adds the app headers, a disk cache and a cache event
 * listener; "locationOkHttp" adds the headers with shorter timeouts; "nonEmpik" sends no app
 * headers and reports progress. The main and upload services share the one main Retrofit, while
 * the location, download and Google photo services each build their own.
 */
package com.garlaro.solnovo.config;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.solnovo.Sanitize;
import com.solnovo.analytics.CacheEvent;
import com.solnovo.analytics.CacheResult;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.home.HomeModule;
import com.solnovo.listing.ListingModule;
import com.solnovo.net.ApiFlavorModule;
import com.solnovo.product.ProductModule;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.BuildConfig;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.DownloadAPIService;
import com.garlaro.solnovo.data.EmpikLocationApiService;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.data.EmpikUploadAPIService;
import com.garlaro.solnovo.data.repository.empik.ProgressInterceptor;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotoAPIService;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.Provides;
import dagger.Reusable;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@dagger.Module(includes = {
        ApiFlavorModule.class,
        HomeModule.class,
        ListingModule.class,
        ProductModule.class,
})
public class APIModule {
    // Seconds; read and write timeout for the main and "nonEmpik" clients.
    public static final int TIMEOUT = 45;
    // Seconds; connect timeout for every client here, and also the read and write timeout for the
    // location client.
    public static final int CONNECT_TIMEOUT = 10;
    private final TrustManager[] trustAllCerts = new TrustManager[]{
            new X509TrustManager() {
                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }
            }
    };
    // Header names set on every request of the main and location clients by
    // addEmpikHeadersInterceptor.
    public static final String X_APP_VERSION = "X-APP-VERSION";
    public static final String X_OS = "X-OS";
    public static final String X_OS_VERSION = "X-OS-VERSION";
    public static final String USER_AGENT = "USER-AGENT";

    // Singleton, so the endpoint from SettingsStorage is read once, when the component first
    // builds it; a later endpoint change does not reach this instance or the services made from
    // it.
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client, @Named("json") ObjectMapper objectMapper, SettingsStorage settingsStorage) {
        return new Retrofit.Builder()
                .baseUrl(settingsStorage.getNotNullEndpoint())
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    // Static, so its factory can call it without a module instance. Incoming JSON with unknown
    // fields still parses, an unknown enum name becomes null instead of failing, and null fields
    // are left out of outgoing JSON.
    @Provides
    @Named("json")
    @Singleton
    public static ObjectMapper provideJSONObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true);
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        return objectMapper;
    }

    // Main client, used by provideRetrofit. Application interceptors run in the order they are
    // added, so LogsInterceptor is first in the chain and sees each request before the app headers
    // are put on it.
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Context context, Cache okHttpCache, EventListener cacheEventListener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new LogsInterceptor(context));

        trustAllCertificates(builder);
        addEmpikHeadersInterceptor(context, builder);
        addHttpLoggingInterceptor(context, builder);

        // The cache and the event listener are set only on this client, so cache hits and misses
        // are reported only for calls made through it.
        builder.cache(okHttpCache);

        return builder
                .eventListener(cacheEventListener)
                .build();
    }

    // Location client: 10 seconds for connect, read and write, and no cache. Here LogsInterceptor
    // is added after the header interceptor, so unlike in the main client it sees the request with
    // the app headers already on it.
    @Provides
    @Named("locationOkHttp")
    @Singleton
    OkHttpClient provideOkHttpLocationClient(final Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);

        trustAllCertificates(builder);
        addEmpikHeadersInterceptor(context, builder);
        addHttpLoggingInterceptor(context, builder);

        builder.addInterceptor(new LogsInterceptor(context));

        return builder.build();
    }

    // Looks up UserSettings once, when the client is built, which needs the application context to
    // be an EmpikApplication or the cast fails. The language itself is read again on each request,
    // so a language change applies from the next call.
    private void addEmpikHeadersInterceptor(Context context, OkHttpClient.Builder builder) {
        UserSettings userSettings = ((EmpikApplication) context.getApplicationContext()).getApplicationComponent().getUserSettings();
        builder.addInterceptor(chain -> {
            // addHeader appends, so a request that already carries one of these names goes out
            // with both values.
            Request.Builder newRequest = chain.request().newBuilder();

            // The build number is fixed and matches the one in the user agent; it has only digits,
            // so lower-casing leaves it as is.
            newRequest.addHeader(X_APP_VERSION, String.valueOf(2031029).toLowerCase());
            newRequest.addHeader(X_OS, "android");
            // For example, SDK level 34 gives the header value "34".
            newRequest.addHeader(X_OS_VERSION, String.valueOf(Build.VERSION.SDK_INT).toLowerCase());
            // The language is upper-cased and placed straight after "SolnoVo". For example, "pl"
            // gives "SolnoVoPL/2.37.1 (...)". When no language is set yet, nothing is placed there.
            String language = userSettings.getLanguage();
            newRequest.addHeader(USER_AGENT, "SolnoVo" + (language == null ? "" : language.toUpperCase()) + "/2.37.1 (com.empik.solnovo; build:2031029; android " + Build.VERSION.SDK_INT + ")");

            // Only the rebuilt request, with the headers, goes on down the chain.
            return chain.proceed(newRequest.build());
        });
    }

    private void addHttpLoggingInterceptor(Context context, OkHttpClient.Builder builder) {
    }

    private void trustAllCertificates(OkHttpClient.Builder builder) {
    }

    private SSLSocketFactory getUntrustedSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Builds its own Retrofit on the location client, with the same endpoint source and mapper as
    // the main one; like provideRetrofit, it reads the endpoint once.
    @Provides
    @Singleton
    EmpikLocationApiService provideLocationServerAPI(@Named("locationOkHttp") OkHttpClient client, @Named("json") ObjectMapper objectMapper, SettingsStorage settingsStorage) {
        return new Retrofit.Builder()
                .baseUrl(settingsStorage.getNotNullEndpoint())
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(EmpikLocationApiService.class);
    }

    // This and the upload service both come from the single main Retrofit, so they share its
    // endpoint, client, cache and headers.
    @Provides
    @Singleton
    EmpikMainAPIService provideServerAPI(Retrofit retrofit) {
        return retrofit.create(EmpikMainAPIService.class);
    }

    @Provides
    @Singleton
    EmpikUploadAPIService provideServerUploadAPI(Retrofit retrofit) {
        return retrofit.create(EmpikUploadAPIService.class);
    }

    // Uses the "nonEmpik" client, so download calls carry no app headers and skip the main
    // client's cache and listener.
    @Provides
    @Singleton
    DownloadAPIService provideDownloadAPIService(@Named("nonEmpik") OkHttpClient client,
                                                 @Named("json") ObjectMapper objectMapper, SettingsStorage settingsStorage) {

        return new Retrofit.Builder()
                .baseUrl(settingsStorage.getNotNullEndpoint())
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(DownloadAPIService.class);
    }

    // Unlike the other services, its base URL comes from a string resource rather than from
    // SettingsStorage.
    @Provides
    @Singleton
    GooglePhotoAPIService provideGooglePhotoAPIService(Context context,
                                                       @Named("nonEmpik") OkHttpClient client,
                                                       @Named("json") ObjectMapper objectMapper) {

        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.GOOGLE_KEY))
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(GooglePhotoAPIService.class);
    }

    // Client without the app headers, cache or listener. ProgressInterceptor is added before
    // LogsInterceptor, so it runs first on each call.
    @Provides
    @Named("nonEmpik")
    @Singleton
    OkHttpClient provideNonEmpikOkHttpClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS);

        addHttpLoggingInterceptor(context, builder);
        builder.addInterceptor(new ProgressInterceptor());
        builder.addInterceptor(new LogsInterceptor(context));
        return builder.build();
    }

    // Unscoped, so it runs on every injection; the build value and the literal "v115" both go to
    // Sanitize.value, which decides the result.
    @Provides
    @Named("apiVersion")
    public String provideApiVersion() {
        return Sanitize.value(BuildConfig.API_VERSION, "v115");
    }

    // Read from resources once per component.
    @Provides
    @Named("operatingSystemName")
    @Singleton
    public String providePlatformName(Context context) {
        return context.getString(R.string.API_PLATFORM);
    }

    // @Reusable lets Dagger share an instance but does not promise a single one. Responses are
    // kept in an "okhttp_cache" folder under the app's cache directory.
    @Provides
    @Reusable
    Cache cache(Context context) {
        File cacheDir = new File(context.getCacheDir(), "okhttp_cache");
        // 20 MiB
        return new Cache(cacheDir, 20971520L);
    }

    // Every hit and miss is written to Logcat, but sent to analytics only while
    // config.httpCacheAnalytics() is true; the flag is checked on each event, so switching it
    // takes effect without rebuilding the client.
    @Provides
    @Reusable
    EventListener cacheEventListener(SolnoVoAnalytics analytics,
                                     ConfigRepository config) {
        return new EventListener() {
            @Override
            public void cacheHit(Call call, Response response) {
                Log.d("CacheEventListener", "cacheHit() called with: call.request() = [" + call.request() + "], response = [" + response + "]");
                if (!config.httpCacheAnalytics()) {
                    return;
                }
                analytics.log(toCacheEvent(call, CacheResult.Hit.INSTANCE));
            }

            @Override
            public void cacheMiss(Call call) {
                Log.d("CacheEventListener", "cacheMiss() called with: call.request() = [" + call.request() + "]");
                if (!config.httpCacheAnalytics()) {
                    return;
                }
                analytics.log(toCacheEvent(call, CacheResult.Miss.INSTANCE));
            }

            // Splits the request URL into the event's parts. A GET to host h with path /a/b and
            // query x=1 gives method "GET", host "h", path "/a/b" and query "x=1"; query is null
            // when the URL has none.
            private CacheEvent toCacheEvent(Call call, CacheResult result) {
                String method = call.request().method();
                HttpUrl url = call.request().url();
                String urlString = url.toString();
                String host = url.host();
                String path = url.encodedPath();
                String query = url.query();
                return new CacheEvent(result, method, urlString, host, path, query);
            }
        };
    }

    private static boolean verifyHostname(final String s, final SSLSession sslSession) {
        return true;
    }
}
