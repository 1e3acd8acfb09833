package com.solnovo.listing

import javax.inject.Qualifier

/**
 * DI qualifier to get the product repository.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductQualifier
