/*
 * Dagger module that exposes the shared Json instance and derives a qualified Retrofit from an
 * existing one. It also builds the metadata source by combining the country-code and version
 * sources.
 */
package com.solnovo.net

import arrow.retrofit.adapter.either.EitherCallAdapterFactory
import com.solnovo.json
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

@Module
class NetModule {
    @Provides
    fun json(): Json = json

    @Provides @Reusable @SupportsKotlinxSerialization
    fun retrofit(
        retrofit: Retrofit,
        json: Json,
    ): Retrofit =
        retrofit
            .newBuilder()
            .apply { converterFactories().clear() }
            .addCallAdapterFactory(EitherCallAdapterFactory())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

    @Provides @Reusable
    @JvmName("metadataSource\$net")
    internal fun metadataSource(
        countryCodeSource: ApiCountryCodeSource,
        versionSource: ApiVersionSource,
    ): ApiMetadataSource =
        ApiMetadataSource {
            ApiMetadata(
                countryCode = countryCodeSource.apiCountryCode(),
                version = versionSource.apiVersion(),
                os = "android",
            )
        }
}
