/*
 * Gives product type IDs their own Int-backed inline type, separate from plain Ints.
 */
package com.solnovo.product

@JvmInline
value class ProductTypeId(val value: Int)
