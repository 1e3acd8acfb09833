/*
 * Loads an image from a URL into an image view, with a placeholder shown while loading and a
 * broken-image icon on failure.
 */
package com.solnovo

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.solnovo.listing.R

fun ImageView.load(url: String?) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            placeholder(R.drawable.ic_image_24)
            error(R.drawable.ic_broken_image_24)
        }
        .build()
    scaleType = ImageView.ScaleType.CENTER_INSIDE
    imageLoader.enqueue(request)
}
