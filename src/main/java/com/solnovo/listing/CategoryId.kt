/*
 * Typed wrapper for integer category ids, usually stored as a plain Int.
 */
package com.solnovo.listing

import kotlin.jvm.JvmInline

@JvmInline
value class CategoryId(val value: Int)
