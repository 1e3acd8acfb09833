/*
 * Builds a binding adapter for home promotion banners. Each row inflates the banner layout, picks
 * an image URL that suits the screen width, loads it with Glide, and passes the bound item to the
 * handler on click.
 */
package com.garlaro.solnovo.ui.shop.home

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.solnovo.BindingAdapter
import com.garlaro.solnovo.R
import com.garlaro.solnovo.databinding.ItemHomeBannerBinding
import com.garlaro.solnovo.domain.model.HomePromotion
import com.garlaro.solnovo.ui.utils.Utils

fun tinaAdapter(
    items: List<HomePromotion>,
    handler: (HomePromotion) -> Unit,
): BindingAdapter<HomePromotion, ItemHomeBannerBinding> {
    return BindingAdapter(
        items,
        { inflater, parent, _ -> ItemHomeBannerBinding.inflate(inflater, parent, false) },
    ) { binding, item ->
        val screenWidth = Utils.getScreenWidth(binding.root.context)
        // The screen width is read on every bind, so the URL choice follows the current display
        // width.
        val url = Utils.getImageForResolution(item.urls(), screenWidth)

        binding.progressBar.isVisible = false

        binding.root.setOnClickListener {
            handler(item)
        }
        Glide
            .with(binding.root.context)
            .load(url)
            .centerCrop()
            .placeholder(R.drawable.ic_image_24)
            .error(R.drawable.ic_broken_image_24)
            .into(binding.product)
    }
}
