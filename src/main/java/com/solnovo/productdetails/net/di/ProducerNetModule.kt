/*
 * Binds ProducersApi and ProducerService. The service method turns the qualified Retrofit into a
 * ProducersApi, and producerService wraps that API with the metadata source.
 */
package com.solnovo.productdetails.net.di

import com.solnovo.net.ApiMetadataSource
import com.solnovo.net.NetModule
import com.solnovo.net.SupportsKotlinxSerialization
import com.solnovo.productdetails.domain.repository.ProducerService
import com.solnovo.productdetails.net.ProducersApi
import com.solnovo.productdetails.net.RetrofitProducerService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

/**
 * Provides the producers API and the producer service built on it.
 */
@Module(includes = [NetModule::class])
class ProducerNetModule {

    @Reusable
    @Provides
    fun service(@SupportsKotlinxSerialization retrofit: Retrofit): ProducersApi =
        retrofit.create(ProducersApi::class.java)

    /**
     * Depends on the ProducersApi from the method above, so a ProducerService always sits on the
     * qualified Retrofit.
     */
    @Reusable
    @Provides
    fun producerService(
        api: ProducersApi,
        metadataSource: ApiMetadataSource,
    ): ProducerService =
        RetrofitProducerService(
            api = api,
            metadata = metadataSource,
        )
}
