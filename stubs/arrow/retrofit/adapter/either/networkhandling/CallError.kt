// Stand-in for arrow-core-retrofit (arrow.retrofit.adapter.either.networkhandling): the failures of a call.
package arrow.retrofit.adapter.either.networkhandling

import java.io.IOException

sealed class CallError

/** The server answered with a status outside 2xx. */
data class HttpError(val code: Int, val message: String, val body: String) : CallError()

/** The request or response failed on the network. */
data class IOError(val cause: IOException) : CallError()

/** Anything else, e.g. a body that could not be converted. */
data class UnexpectedCallError(val cause: Throwable) : CallError()
