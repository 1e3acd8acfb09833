/*
 * Holds a product id together with its title's remote loading state.
 */
package com.solnovo.productdetails.ui

import com.solnovo.product.ProductId
import remotedata.RemoteData

data class ProductDetailsModel(val id: ProductId, val title: RemoteData<Throwable, String>)
