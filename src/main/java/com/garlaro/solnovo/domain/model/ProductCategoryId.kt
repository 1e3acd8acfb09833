/*
 * Maps a product category and a locale to a numeric category id. Only BLANKET has ids, one for
 * each of seven languages; any other category or language gives null.
 */
package com.garlaro.solnovo.domain.model

import java.util.Locale

private val english = Locale("en").language

private val polish = Locale("pl").language

private val czech = Locale("cs").language

private val romanian = Locale("ro").language

private val slovak = Locale("sk").language

private val hungarian = Locale("hu").language

private val bulgarian = Locale("bg").language

/**
 * Only the language part of the locale is compared, so Locale("pl", "PL") gives 309 for BLANKET,
 * the same as Locale("pl").
 */
internal fun ProductCategory.id(locale: Locale): Int? {
    return when (this) {
        ProductCategory.BLANKET -> {
            when (locale.language) {
                polish -> 309
                english -> 310
                czech -> 311
                romanian -> 312
                slovak -> 313
                hungarian -> 314
                bulgarian -> 315
                else -> null
            }
        }
        else -> null
    }
}
