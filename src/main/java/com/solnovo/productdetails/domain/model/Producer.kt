/*
 * Immutable domain model of a producer and its postal address, filled from network data.
 */
package com.solnovo.productdetails.domain.model

data class Producer(
    val name: String,
    val address: Address,
    val email: String,
    val phoneNumber: String
) {
    data class Address(
        val country: String,
        val street: String,
        val city: String,
        val zipCode: String
    )
}
