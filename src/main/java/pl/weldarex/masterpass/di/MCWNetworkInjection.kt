/*
 * Builds the Retrofit services that call the API, using one of two HTTP client setups per service.
 * Services made through MCWApiServiceGenerator use a client with only
 * ApiRequestHeadersInterceptor. The cards, payment and terms of service services need a Context
 * and use a client with the token request and refresh token interceptors. Every provider reads
 * MCWInjection.provideConfiguration() and builds a new client, Gson and Retrofit on each call, and
 * the configuration's testMode moves both setups onto the builder from TestOkHttpClient.
 */
package pl.weldarex.masterpass.di

import android.content.Context

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import pl.weldarex.masterpass.network.MCWApiServiceGenerator
import pl.weldarex.masterpass.network.MCWRxErrorHandlingCallAdapterFactory
import pl.weldarex.masterpass.network.TestOkHttpClient
import pl.weldarex.masterpass.network.interceptor.ApiRequestHeadersInterceptor
import pl.weldarex.masterpass.network.interceptor.MCWRefreshTokenHeadersInterceptor
import pl.weldarex.masterpass.network.interceptor.MCWTokenRequestHeaderInterceptor
import pl.weldarex.masterpass.network.service.MCWAccountsService
import pl.weldarex.masterpass.network.service.MCWAuthenticationService
import pl.weldarex.masterpass.network.service.MCWCardsService
import pl.weldarex.masterpass.network.service.MCWPaymentService
import pl.weldarex.masterpass.network.service.MCWRefreshTokenService
import pl.weldarex.masterpass.network.service.MCWRegistrationService
import pl.weldarex.masterpass.network.service.MCWSessionsService
import pl.weldarex.masterpass.network.service.MCWTermsOfServiceService
import pl.weldarex.masterpass.utils.MCWConfiguration

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MCWNetworkInjection {

    private fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(ApiRequestHeadersInterceptor())
            .build()

    /**
     * Starts from the builder that TestOkHttpClient returns instead of a fresh one, then adds the
     * same header interceptor as the production client, so test and production requests carry the
     * same headers.
     */
    private fun provideTestOkHttpClient(): OkHttpClient =
        TestOkHttpClient.getTestOkHttpClient()
            .addInterceptor(ApiRequestHeadersInterceptor())
            .build()

    /**
     * OkHttp runs application interceptors in the order they were added, so the token request
     * interceptor handles each request before the refresh token interceptor does; swapping the two
     * addInterceptor lines changes that order.
     */
    private fun provideAuthenticationOkHttpClient(context: Context): OkHttpClient {
        val refreshTokenInterceptor = provideRefreshTokenHeadersInterceptor(context)
        val tokenRequestInterceptor = provideTokenRequestHeadersInterceptor()
        return OkHttpClient.Builder()
            .addInterceptor(tokenRequestInterceptor)
            .addInterceptor(refreshTokenInterceptor)
            .build()
    }

    /**
     * Uses the same interceptor order as the production authentication client, but on the test
     * builder.
     */
    private fun provideAuthenticationTestOkHttpClient(context: Context): OkHttpClient {
        val refreshTokenInterceptor = provideRefreshTokenHeadersInterceptor(context)
        val tokenRequestInterceptor = provideTokenRequestHeadersInterceptor()
        return TestOkHttpClient.getTestOkHttpClient()
            .addInterceptor(tokenRequestInterceptor)
            .addInterceptor(refreshTokenInterceptor)
            .build()
    }

    /**
     * Retrofit's baseUrl throws if the URL path does not end in a slash, so baseApiUrl must keep
     * that form.
     */
    private fun provideRetrofit(configuration: MCWConfiguration): Retrofit = Retrofit.Builder()
        .baseUrl(configuration.baseApiUrl)
        .client(if (configuration.testMode) provideTestOkHttpClient() else provideOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(provideGson()))
        .addCallAdapterFactory(MCWRxErrorHandlingCallAdapterFactory.create())
        .build()

    /**
     * Same converter and call adapter as provideRetrofit; only the client differs, so a
     * serialization change has to be made in both builders.
     */
    private fun provideAuthenticationRetrofit(context: Context, configuration: MCWConfiguration): Retrofit =
        Retrofit.Builder()
            .baseUrl(configuration.baseApiUrl)
            .client(if (configuration.testMode) provideAuthenticationTestOkHttpClient(context) else provideAuthenticationOkHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .addCallAdapterFactory(MCWRxErrorHandlingCallAdapterFactory.create())
            .build()

    /**
     * Maps camelCase fields to snake_case JSON, so a field named cardNumber is read and written as
     * card_number.
     */
    private fun provideGson(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    /**
     * Builds a new Retrofit for each generator, so every service from this path gets its own
     * client instance.
     */
    private fun provideApiServiceGenerator(): MCWApiServiceGenerator =
        MCWApiServiceGenerator(provideRetrofit(MCWInjection.provideConfiguration()))

    private fun provideRefreshTokenHeadersInterceptor(context: Context): MCWRefreshTokenHeadersInterceptor = MCWRefreshTokenHeadersInterceptor(context, MCWInjection.provideConfiguration())

    private fun provideTokenRequestHeadersInterceptor() = MCWTokenRequestHeaderInterceptor(MCWInjection.provideConfiguration())

    // Services
    fun provideAccountService(): MCWAccountsService =
        provideApiServiceGenerator().createService(MCWAccountsService::class.java)

    fun provideSessionService(): MCWSessionsService =
        provideApiServiceGenerator().createService(MCWSessionsService::class.java)

    fun provideAuthenticationService(): MCWAuthenticationService =
        provideApiServiceGenerator().createService(MCWAuthenticationService::class.java)

    fun provideRegistrationService(): MCWRegistrationService =
        provideApiServiceGenerator().createService(MCWRegistrationService::class.java)

    /**
     * Skips MCWApiServiceGenerator and calls create on the authentication Retrofit, so this
     * service's requests pass through the token interceptors, and the Context goes to the refresh
     * token interceptor.
     */
    fun provideCardsService(context: Context): MCWCardsService =
        provideAuthenticationRetrofit(context, MCWInjection.provideConfiguration())
            .create(MCWCardsService::class.java)

    fun provideRefreshTokenService(): MCWRefreshTokenService =
        provideApiServiceGenerator().createService(MCWRefreshTokenService::class.java)

    fun providePaymentService(context: Context): MCWPaymentService =
        provideAuthenticationRetrofit(context, MCWInjection.provideConfiguration())
            .create(MCWPaymentService::class.java)

    fun provideTermsOfServiceService(context: Context): MCWTermsOfServiceService =
        provideAuthenticationRetrofit(context, MCWInjection.provideConfiguration())
            .create(MCWTermsOfServiceService::class.java)
}
