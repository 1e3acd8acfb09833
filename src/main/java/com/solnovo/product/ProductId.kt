/*
 * Gives a product id string its own type, which the JVM can usually keep as a plain String.
 */
package com.solnovo.product

@JvmInline
value class ProductId(val value: String)
