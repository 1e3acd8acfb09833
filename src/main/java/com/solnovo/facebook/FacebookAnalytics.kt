/*
 * Holds one AppEventsLogger created from the given context. Each supported analytics event goes
 * through its toFacebookEvent mapper to the top-level log overload picked by the mapped type.
 * Inside the class, the two-argument calls resolve to those top-level functions, not to these
 * one-argument members.
 */
package com.solnovo.facebook

import android.content.Context

import com.solnovo.analytics.AddPaymentInfoEvent
import com.solnovo.analytics.AddProductToCartEvent
import com.solnovo.analytics.BeginCheckoutEvent
import com.solnovo.analytics.ProductViewEvent
import com.facebook.appevents.AppEventsLogger

class FacebookAnalytics(context: Context) {
    private val logger = AppEventsLogger.newLogger(context)

    fun log(event: ProductViewEvent) {
        log(logger, event.toFacebookEvent())
    }

    fun log(event: AddProductToCartEvent) {
        log(logger, event.toFacebookEvent())
    }

    fun log(event: BeginCheckoutEvent) {
        log(logger, event.toFacebookEvent())
    }

    fun log(event: AddPaymentInfoEvent) {
        log(logger, event.toFacebookEvent())
    }

    fun log(event: com.solnovo.analytics.PurchaseEvent) {
        log(logger, event.toFacebookEvent())
    }
}
