/*
 * Maps a domain Product onto the legacy model's builder.
 */
package com.solnovo.product

import java.math.BigDecimal

/**
 * Price goes through its string form, so 19.9 becomes BigDecimal 19.9 rather than the double's
 * binary expansion.
 */
fun Product.toLegacy() =
    com.garlaro.solnovo.domain.model.Product.builder()
        .id(legacyId)
        .name(name)
        .active(active)
        .legacyPrice(BigDecimal(price.toString()))
        .typeId(typeId)
        .image(imageUrl)
        .editor(editor)
        .legacy(legacy)
        .productPage(productPage)
        .build()
