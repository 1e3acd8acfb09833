/*
 * Gson lookups that return null instead of throwing, for example when the stored element is not
 * the requested object or array type.
 */
package pl.weldarex.masterpass.utils.extension

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun JsonObject.getOrNull(key: String): JsonElement? {
  return try {
    get(key)
  } catch (exc: Exception) {
    null
  }
}

fun JsonObject.getAsJsonObjectOrNull(key: String): JsonObject? {
  return try {
    getAsJsonObject(key)
  } catch (exc: Exception) {
    null
  }
}

fun JsonObject.getAsJsonArrayOrNull(key: String): JsonArray? {
  return try {
    getAsJsonArray(key)
  } catch (exc: Exception) {
    null
  }
}
