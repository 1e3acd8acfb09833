/*
 * Inflates a native-ad layout into this view group, keeps it hidden and registers its headline,
 * body and media views with the ad view, then starts an Ad Manager request. When a native ad
 * arrives, update fills the text and reveals the layout. A failed load is logged and reported to
 * Crashlytics, and the layout stays hidden.
 */
package com.solnovo

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.solnovo.databinding.LayoutGoogleAdBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun ViewGroup.mountGoogleAdView(adUnitId: String) {
    val binding = LayoutGoogleAdBinding.inflate(LayoutInflater.from(context), this, true)

    with(binding.root) {
        // Hidden until update runs, so nothing shows if no ad is delivered.
        isVisible = false

        // Registering the asset views tells the native ad view which child shows which asset;
        // update then only sets their content.
        headlineView = binding.headline
        bodyView = binding.body
        mediaView = binding.media
    }

    AdLoader.Builder(context, adUnitId)
        .forNativeAd { binding.update(it) }
        .withAdListener(object : AdListener() {
            override fun onAdLoaded() {
                Log.d("Ads", "onAdLoaded()")
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d("Ads", "onAdFailedToLoad($error)")
                FirebaseCrashlytics.getInstance().recordException(
                    Throwable("Failed loading ad unit id: $adUnitId; error: $error")
                )
            }
        })
        .withNativeAdOptions(NativeAdOptions.Builder().build())
        .build()
        .loadAd(AdManagerAdRequest.Builder().build())
}

fun LayoutGoogleAdBinding.update(ad: NativeAd) {
    headline.text = ad.headline
    body.text = ad.body

    with(root) {
        isVisible = true
        // Called after the text is set, so the ad is attached to a view that already shows its
        // assets.
        setNativeAd(ad)
    }
}
