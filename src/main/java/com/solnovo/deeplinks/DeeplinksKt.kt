/*
 * Looks up a listing for the screen string, then opens that listing's details or passes the error
 * to handleFailure.
 */
@file:JvmName("DeeplinksKt")

package com.solnovo.deeplinks

import com.solnovo.listing.ListingNavigator

import kotlinx.coroutines.runBlocking

fun runDeepLink(
    port: DeepLinkPort,
    navigator: ListingNavigator,
    handleFailure: (DeepLinkError) -> Unit,
    screen: String
) {
    // Blocks the calling thread until the suspending lookup returns.
    runBlocking {
        when (val deepLinkResult = port.listing(screen)) {
            is DeepLinkResult.Success -> navigator.openSingleDetails(deepLinkResult.listingId)
            is DeepLinkResult.Failure -> handleFailure(deepLinkResult.error)
        }
    }
}
