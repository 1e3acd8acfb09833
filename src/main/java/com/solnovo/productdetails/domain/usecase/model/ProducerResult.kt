/*
 * Outcome of a producer lookup; NoData stands for both a failed call and a missing id.
 */
package com.solnovo.productdetails.domain.usecase.model

import com.solnovo.productdetails.domain.model.Producer

sealed class ProducerResult {
    data class Success(
        val producer: Producer
    ) : ProducerResult()

    data object NoData : ProducerResult()
}
