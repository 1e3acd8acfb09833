/*
 * Converts a wire product into the domain Product by copying each DTO field across.
 */
@file:JvmName("ProductDtoKt")

package com.solnovo.product

/**
 * The domain id is the legacy number as text, so 42 becomes ProductId("42").
 */
fun ProductDto.toDomain() = Product(
    id = ProductId(legacyId.toString()),
    name = name,
    active = active,
    imageUrl = imageUrl,
    editor = editor,
    legacy = legacy,
    legacyId = legacyId,
    price = price,
    productPage = productPage,
    typeId = typeId,
)
