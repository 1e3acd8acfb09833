/*
 * Forwards typed analytics events to Firebase Analytics and a Facebook analytics wrapper, and each
 * event type decides which of the two receives it. Every log overload first writes a debug line.
 * It then calls Firebase with a name and a parameter Bundle built by extension functions on the
 * event, hands the event to facebook.log, or does both. Plain events carry their own name and
 * property map, which is converted to a Bundle here.
 */
package com.solnovo.analytics.android

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.solnovo.analytics.AddPaymentInfoEvent
import com.solnovo.analytics.AddProductToCartEvent
import com.solnovo.analytics.BeginCheckoutEvent
import com.solnovo.analytics.CacheEvent
import com.solnovo.analytics.SolnoVoAnalytics
import com.solnovo.analytics.Item
import com.solnovo.analytics.PlainEvent
import com.solnovo.analytics.ProductViewEvent
import com.solnovo.analytics.PurchaseEvent
import com.solnovo.analytics.Value
import com.solnovo.facebook.FacebookAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class AndroidSolnoVoAnalytics @Inject constructor(
    private val firebase: FirebaseAnalytics,
    private val facebook: FacebookAnalytics,
) : SolnoVoAnalytics {

    override fun log(event: CacheEvent) {
        Log.d("AndroidSolnoVoAnalytics", "log() called with: event = $event")
        // Cache events always go to Firebase under the fixed name "ef_http_cache"; only their
        // parameters vary.
        firebase.logEvent("ef_http_cache", event.firebaseEventParameters())
    }

    override fun log(event: PlainEvent) {
        Log.d("AndroidSolnoVoAnalytics", "log() called with: event = $event")
        firebase.logEvent(event.name, event.properties.toBundle())
    }

    override fun log(event: ProductViewEvent) {
        Log.d("AndroidSolnoVoAnalytics", "log() called with: event = $event")
        firebase.logEvent(event.firebaseEventName(), event.firebaseEventParameters())
        facebook.log(event)
    }

    override fun log(event: AddProductToCartEvent) {
        Log.d("AndroidSolnoVoAnalytics", "log() called with: event = $event")
        facebook.log(event)
        firebase.logEvent(event.firebaseEventName(), event.firebaseEventParameters())
    }

    override fun log(event: BeginCheckoutEvent) {
        Log.d("AndroidSolnoVoAnalytics", "log() called with: event = $event")
        // Only Facebook receives begin-checkout events; Firebase is not called.
        facebook.log(event)
    }

    override fun log(event: AddPaymentInfoEvent) {
        Log.d("AndroidSolnoVoAnalytics", "log() called with: event = $event")
        firebase.logEvent(event.firebaseEventName(), event.firebaseEventParameters())
        facebook.log(event)
    }

    override fun log(event: PurchaseEvent) {
        Log.d("AndroidSolnoVoAnalytics", "log() called with: event = $event")
        // Purchases, like begin-checkout, go to Facebook alone.
        facebook.log(event)
    }

    override fun property(name: String, value: String) {
        Log.d("AndroidSolnoVoAnalytics", "property() called with: name = $name, value = $value")
        // Sets a Firebase user property; Facebook is not told.
        firebase.setUserProperty(name, value)
    }

    /**
     * Turns each map entry into a key/value pair and packs them with bundleOf, so the Bundle has
     * one key per entry. Price and String values are stored as their raw value, and Items become a
     * list of Bundles built from each item's toBundle().
     */
    private fun Map<String, Value>.toBundle(): Bundle {
        return map { (key, value) ->
            when (value) {
                is Value.Price -> key to value.value
                is Value.String -> key to value.value
                is Value.Items -> key to value.value.map { it.toBundle() }
                else -> TODO("Handle $value type (key $key) conversion.")
            }
        }.toTypedArray().let(::bundleOf)
    }

}
