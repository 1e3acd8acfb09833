/*
 * Renders a request as text, replacing each occurrence of its password form field's value with
 * ***.
 */
package com.garlaro.solnovo.config

import okhttp3.FormBody
import okhttp3.Request

fun Request.toMaskedString(): String {
    val body = body as? FormBody
    val passwordIndex = (0 until (body?.size ?: 0)).firstOrNull {
        body?.name(it) == "password"
    }
    val password = passwordIndex?.let { body?.value(it) }
    return password?.let { toString().replace(it, "***") } ?: toString()
}
