/*
 * Holds at most one pending listing link. register replaces any earlier one, and consume returns
 * it once and then clears it.
 */
package com.solnovo.deeplinks

class DeepLinkController {

    private var link: ListingDeepLink? = null

    fun register(link: ListingDeepLink) {
        this.link = link
    }

    fun consume(): ListingDeepLink? {
        val value = link

        return if (value != null) {
            link = null
            value
        } else {
            null
        }
    }
}
