package pl.weldarex.masterpass.model.network

import retrofit2.Response

/**
 * Error of an API call: HTTP carries the server's response, NETWORK an IO failure, UNEXPECTED
 * anything else (a body that could not be read, for example).
 */
class MCWRetrofitException(
    message: String?,
    val response: Response<*>?,
    val kind: Kind,
    cause: Throwable?
) : RuntimeException(message, cause) {

    /**
     * Set by MCWRxErrorHandlingCallAdapterFactory from the failure's type: HttpException,
     * IOException or anything else.
     */
    enum class Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }
}
