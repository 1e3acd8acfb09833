/*
 * Why fetching a deep-link route failed: no route, or an exception.
 */
package com.solnovo.deeplinks

sealed interface DeepLinkError {

    data class NoRoute(val route: String) : DeepLinkError

    data class Unexpected(val error: Throwable) : DeepLinkError
}
