package com.garlaro.solnovo.domain.model.prices

import java.math.BigDecimal

/**
 * Goes through toString so the BigDecimal keeps the decimal text rather than the binary double
 * expansion.
 */
internal fun Prices.price(): BigDecimal =
    BigDecimal(regular().value().toString())

// Only returns the current price when it differs from the regular one.
internal fun Prices.discountedPrice(): BigDecimal? =
    current()
        .takeIf { it != regular()?.value() }
        ?.let { BigDecimal(it.toString()) }

/**
 * Null when no omnibus price is present.
 */
internal fun Prices.historyPrice(): BigDecimal? = omnibus()
    ?.let { BigDecimal(it.value().toString()) }
