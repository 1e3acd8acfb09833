/*
 * Implemented by components that can hand out a DeepLinkController.
 */
package com.solnovo.deeplinks

interface HasDeepLinkController {
    fun deepLinkController(): DeepLinkController
}
