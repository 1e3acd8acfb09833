/*
 * Builds API service implementations from interface classes using the supplied Retrofit instance.
 */
package pl.weldarex.masterpass.network

import retrofit2.Retrofit

internal class MCWApiServiceGenerator(private val retrofit: Retrofit) {
    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }
}
