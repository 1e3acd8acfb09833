/*
 * Lets callers fetch one producer by id by invoking the use case like a function; the call only
 * forwards to the repository's flow.
 */
package com.solnovo.productdetails.domain.usecase

import com.solnovo.productdetails.domain.model.ProducerId
import com.solnovo.productdetails.domain.repository.ProducerRepository
import com.solnovo.productdetails.domain.usecase.model.ProducerResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetProducersUseCase @Inject constructor(
    private val producerRepository: ProducerRepository
) {
        operator fun invoke(producerId: ProducerId): Flow<ProducerResult> = producerRepository.getProducer(producerId)
}
