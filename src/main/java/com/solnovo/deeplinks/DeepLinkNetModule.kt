/*
 * Dagger module that builds the deep-link port. Retrofit from the included NetModule, qualified
 * for kotlinx serialization, creates DeepLinkService, and DeepLinkAdapter wraps that service
 * together with the API metadata source.
 */
package com.solnovo.deeplinks

import com.solnovo.net.ApiMetadataSource
import com.solnovo.net.NetModule
import com.solnovo.net.SupportsKotlinxSerialization
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module(includes = [NetModule::class])
class DeepLinkNetModule {

    @Reusable
    @Provides
    fun port(
        service: DeepLinkService,
        metadataSource: ApiMetadataSource
    ): DeepLinkPort =
        DeepLinkAdapter(
            service = service,
            metadata = metadataSource
        )

    @Reusable
    @Provides
    fun service(@SupportsKotlinxSerialization retrofit: Retrofit): DeepLinkService =
        retrofit.create(DeepLinkService::class.java)
}
