/*
 * Hands producer lookups straight to the injected service, with no caching or mapping of its own.
 */
package com.solnovo.productdetails.domain.repository

import com.solnovo.productdetails.domain.model.ProducerId
import com.solnovo.productdetails.domain.usecase.model.ProducerResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProducerRepository @Inject constructor(
    private val service: ProducerService
) {
    fun getProducer(id: ProducerId): Flow<ProducerResult> = service.getProducer(id)
}
