/*
 * Gives the last five characters of name(), or the whole name if it is shorter.
 */
package com.garlaro.solnovo.domain.model

internal fun ProductType.nameSuffix(): String = this
    .name()
    .takeLast(5)
