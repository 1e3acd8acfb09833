/*
 * Exposes the producer lookup use case to whatever implements this component.
 */
package com.solnovo.productdetails.domain

import com.solnovo.productdetails.domain.usecase.GetProducersUseCase

interface HasProductDetailsComponent {
    val producersUseCase: GetProducersUseCase
}
