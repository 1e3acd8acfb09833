/*
 * Receives incoming links. onCreate turns the launch URI into a listing link when its path matches
 * and registers it with the controller from the Application. It then always starts the next intent
 * from the application context and finishes, even when nothing matched.
 */
package com.solnovo.deeplinks

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solnovo.listing.ListingId

class DeepLinkActivity : AppCompatActivity() {

    private lateinit var nextIntentProvider: HasDeepLinkNextIntent

    private val controller: DeepLinkController by lazy {
        val provider = application as HasDeepLinkController
        provider.deepLinkController()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nextIntentProvider = applicationContext as HasDeepLinkNextIntent

        intent.data
            ?.let { toDeepLink(it) }
            ?.let { controller.register(it) }

        startActivity(nextIntentProvider.nextIntent())
        finish()
    }

    private fun toDeepLink(uri: Uri): ListingDeepLink? {
        return when {
            // Only an exact two-segment path whose first segment is "listing" matches. For
            // example, /listing/42 gives listing id "42", while /listing/42/x gives null.
            uri.pathSegments.size == 2 && uri.pathSegments[0] == PATH_LISTING -> {
                val listingId = ListingId(uri.pathSegments[1])
                ListingDeepLink(listingId = listingId)
            }
            else -> null
        }
    }

    private companion object {
        private const val PATH_LISTING = "listing"
    }
}
