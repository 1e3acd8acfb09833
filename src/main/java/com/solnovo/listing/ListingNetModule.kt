/*
 * Dagger module that creates the listing Retrofit service from the kotlinx-serialization Retrofit
 * instance. It then combines that service with API metadata and the category and product ports
 * into a RetrofitListingSource, which it exposes as ListingSource.
 */
package com.solnovo.listing

import com.solnovo.net.ApiMetadataSource
import com.solnovo.net.NetModule
import com.solnovo.net.SupportsKotlinxSerialization

import dagger.Module
import dagger.Provides
import dagger.Reusable

import retrofit2.Retrofit

@Module(includes = [NetModule::class])
class ListingNetModule {

    /**
     * Reusable lets Dagger share an instance where it can, without guaranteeing a single one.
     */
    @Provides
    @Reusable
    @JvmName("service\$listing_net")
    internal fun service(@SupportsKotlinxSerialization retrofit: Retrofit): ListingService =
        retrofit.create(ListingService::class.java)

    @Provides
    @Reusable
    @JvmName("source\$listing_net")
    internal fun source(
        metadata: ApiMetadataSource,
        service: ListingService,
        categories: CategoryListingPort,
        products: ProductListingPort,
    ): ListingSource =
        RetrofitListingSource(
            metadata = metadata,
            service = service,
            categories = categories,
            products = products,
        )
}
