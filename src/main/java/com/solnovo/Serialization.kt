/*
 * Shared Json that skips unknown keys and treats missing nullable fields as null.
 */
package com.solnovo

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

@OptIn(ExperimentalSerializationApi::class)
val json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}
