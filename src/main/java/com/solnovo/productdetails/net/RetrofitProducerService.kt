/*
 * Each collection of the returned flow reads the current API metadata, downloads the whole
 * producer map, picks the requested id and emits exactly one result.
 */
package com.solnovo.productdetails.net

import arrow.core.Either
import com.solnovo.net.ApiMetadataSource
import com.solnovo.productdetails.domain.model.ProducerId
import com.solnovo.productdetails.domain.repository.ProducerService
import com.solnovo.productdetails.domain.usecase.model.ProducerResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class RetrofitProducerService(
    private val api: ProducersApi,
    private val metadata: ApiMetadataSource
) : ProducerService {
    override fun getProducer(id: ProducerId): Flow<ProducerResult> = flow {
        val metadata = metadata.get()
        val response = api.producers(metadata)
        // A failed call and an id absent from the map both become NoData, so callers cannot tell
        // them apart.
        val result = when (response) {
            is Either.Left -> ProducerResult.NoData
            is Either.Right -> response.value[id.id]
                ?.toDomain()
                ?.let(ProducerResult::Success) ?: ProducerResult.NoData
        }

        emit(result)
    }
}
