/*
 * The interface the repository reads producers through; the Retrofit service implements it with a
 * single-result flow.
 */
package com.solnovo.productdetails.domain.repository

import com.solnovo.productdetails.domain.model.ProducerId
import com.solnovo.productdetails.domain.usecase.model.ProducerResult
import kotlinx.coroutines.flow.Flow

interface ProducerService {
    fun getProducer(id: ProducerId): Flow<ProducerResult>
}
