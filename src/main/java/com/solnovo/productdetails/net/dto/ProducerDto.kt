package com.solnovo.productdetails.net.dto

import kotlinx.serialization.Serializable

/**
 * A producer as the producers endpoint returns it; every field must be present.
 */
@Serializable
data class ProducerDto(
    val name: String,
    val address: AddressDto,
    val email: String,
    val phoneNumber: String,
) {
    /**
     * The address fields are required too: a missing one fails the decoding of the whole producer.
     */
    @Serializable
    data class AddressDto(
        val country: String,
        val street: String,
        val city: String,
        val zipCode: String,
    )
}
