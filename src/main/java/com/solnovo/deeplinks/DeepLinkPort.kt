/*
 * Resolves a screen name to a listing link result, suspending for the lookup.
 */
package com.solnovo.deeplinks

interface DeepLinkPort {

    suspend fun listing(screen: String): DeepLinkResult
}
