/*
 * Maps failures from the network layer to MCWErrorStatus values, or for the add-card flow to
 * MCWAddCardErrorStatus, which can also carry a card id. The Throwable entry points first check
 * for an MCWRetrofitException that has a response, then hand it to the kind-based parsers. For
 * HTTP failures, these parsers read the "status" field from the JSON error body.
 */
package pl.weldarex.masterpass.utils.extension

import com.google.gson.Gson
import com.google.gson.JsonObject
import pl.weldarex.masterpass.error.MCWErrorStatus
import pl.weldarex.masterpass.model.network.MCWRetrofitException

fun MCWRetrofitException.getErrorStatus(): MCWErrorStatus {
  return when(kind) {
    MCWRetrofitException.Kind.HTTP -> {
      return try {
        val apiError = Gson().fromJson(response?.errorBody()?.string(), JsonObject::class.java)
        // toString on a JSON string primitive keeps its quotes, so "status":"X" yields "\"X\"",
        // and stripping the quotes gives X. A body that is absent or cannot be parsed ends in the
        // catch and yields UNKNOWN.
        apiError.getOrNull("status")?.toString().orEmpty().replace("\"", "").toErrorStatus()
      } catch (exc: Exception) {
        MCWErrorStatus.UNKNOWN
      }
    }
    MCWRetrofitException.Kind.NETWORK -> MCWErrorStatus.ERROR_NETWORK_CONNECTION
    MCWRetrofitException.Kind.UNEXPECTED -> MCWErrorStatus.UNKNOWN
  }
}

fun MCWRetrofitException.getAddCardErrorStatus(): MCWAddCardErrorStatus {
  return when(kind) {
    MCWRetrofitException.Kind.HTTP -> {
      return try {
        val apiError = Gson().fromJson(response?.errorBody()?.string(), JsonObject::class.java)
        val errorStatus = apiError.getOrNull("status")?.toString().orEmpty().replace("\"", "").toErrorStatus()
        // A missing "data" object or cardId leaves the card id null; an unparseable "data" object
        // or a non-numeric cardId throws, and the whole result becomes UNKNOWN with no card id.
        val data = Gson().fromJson(apiError.getOrNull("data")?.toString().orEmpty(), JsonObject::class.java)
        MCWAddCardErrorStatus(
          errorStatus = errorStatus,
          cardId = data?.getOrNull("cardId")?.toString()?.toLong()
        )
      } catch (exc: Exception) {
        MCWAddCardErrorStatus(errorStatus = MCWErrorStatus.UNKNOWN)
      }
    }
    MCWRetrofitException.Kind.NETWORK -> MCWAddCardErrorStatus(errorStatus = MCWErrorStatus.ERROR_NETWORK_CONNECTION)
    MCWRetrofitException.Kind.UNEXPECTED -> MCWAddCardErrorStatus(errorStatus = MCWErrorStatus.UNKNOWN)
  }
}

fun Throwable.toErrorStatus(): MCWErrorStatus {
  return if (this is MCWRetrofitException) {
    // With no response, only the UNEXPECTED kind maps to UNEXPECTED. A NETWORK-kind exception
    // without a response also becomes CANCELED_REQUEST here.
    if (response == null) {
      if (kind == MCWRetrofitException.Kind.UNEXPECTED) {
        MCWErrorStatus.UNEXPECTED
      } else {
        //Consider it as just canceled request
        MCWErrorStatus.CANCELED_REQUEST
      }
    } else {
      getErrorStatus()
    }
  } else {
    MCWErrorStatus.UNKNOWN
  }
}

/**
 * Follows the same decision order as toErrorStatus, but wraps every outcome in
 * MCWAddCardErrorStatus so the add-card parser can attach a card id.
 */
fun Throwable.toAddCardErrorStatus(): MCWAddCardErrorStatus {
  return if (this is MCWRetrofitException) {
    if (response == null) {
      if (kind == MCWRetrofitException.Kind.UNEXPECTED) {
        MCWAddCardErrorStatus(MCWErrorStatus.UNEXPECTED)
      } else {
        //Consider it as just canceled request
        MCWAddCardErrorStatus(MCWErrorStatus.CANCELED_REQUEST)
      }
    } else {
      getAddCardErrorStatus()
    }
  } else {
    MCWAddCardErrorStatus(MCWErrorStatus.UNKNOWN)
  }
}
