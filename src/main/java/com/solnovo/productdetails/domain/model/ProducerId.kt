/*
 * Wraps a producer's string id, used as the key into the producers map.
 */
package com.solnovo.productdetails.domain.model

@JvmInline
value class ProducerId(val id: String)
