/*
 * Dagger module with no bindings of its own; it only includes ProducerNetModule.
 */
package com.solnovo.productpage.productdetails

import com.solnovo.productdetails.net.di.ProducerNetModule
import dagger.Module

@Module(includes = [ProducerNetModule::class])
class ProductDetailsModule {
}
