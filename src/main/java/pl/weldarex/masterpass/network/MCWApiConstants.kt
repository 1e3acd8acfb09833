/*
 * Holds the token header name and the two status codes the refresh interceptor checks.
 */
package pl.weldarex.masterpass.network

internal object MCWApiConstants {

    const val TOKEN_UUID_HEADER = "tokenUUID"
    const val INTERNAL_SERVER_ERROR_RESPONSE_CODE = 500
    const val UNAUTHORIZED_RESPONSE_CODE = 400
}
