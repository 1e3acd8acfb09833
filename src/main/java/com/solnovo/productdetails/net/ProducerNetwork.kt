/*
 * Helpers between the producers API and the domain. One fills the request path from the API
 * metadata. The others copy DTO fields one to one into the domain models.
 */
package com.solnovo.productdetails.net

import arrow.core.Either
import arrow.retrofit.adapter.either.networkhandling.CallError
import com.solnovo.net.ApiMetadata
import com.solnovo.productdetails.domain.model.Producer
import com.solnovo.productdetails.net.dto.ProducerDto

/**
 * The country code, not a language code, fills the lang path segment.
 */
internal suspend fun ProducersApi.producers(metadata: ApiMetadata): Either<CallError, Map<String, ProducerDto>> =
    getProducers(lang = metadata.countryCode, apiVersion = metadata.version)

internal fun ProducerDto.toDomain(): Producer =
    Producer(
        name = name,
        address = address.toDomain(),
        email = email,
        phoneNumber = phoneNumber
    )

internal fun ProducerDto.AddressDto.toDomain(): Producer.Address =
    Producer.Address(
        country = country,
        street = street,
        city = city,
        zipCode = zipCode
    )
