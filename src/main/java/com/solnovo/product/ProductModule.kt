/*
 * Dagger module that binds ProductSource to RetrofitProductSource and builds ProductService from
 * the kotlinx-serialization Retrofit.
 */
package com.solnovo.product

import com.solnovo.net.SupportsKotlinxSerialization
import dagger.Binds
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@dagger.Module
abstract class ProductModule {

    @Reusable
    @Binds
    internal abstract fun source(source: RetrofitProductSource): ProductSource

    companion object {
        /**
         * Reusable lets Dagger reuse a created service instead of calling create for every
         * injection.
         */
        @Reusable
        @Provides
        @JvmName("service\$product_net")
        internal fun service(@SupportsKotlinxSerialization retrofit: Retrofit): ProductService = retrofit.create(ProductService::class.java)
    }
}
