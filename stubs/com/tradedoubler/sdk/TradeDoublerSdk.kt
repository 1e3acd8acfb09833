// Stand-in for the TradeDoubler affiliate-tracking SDK (com.tradedoubler.sdk, not served; an outside
// tracking service): one instance a process, which sends nothing and keeps what it was asked to
// track, oldest first, so that a test can see it.
package com.tradedoubler.sdk

import android.content.Context
import java.util.Currency

class TradeDoublerSdk private constructor() {
    var organizationId: String? = null
    var secretCode: String? = null
    var isTrackingEnabled = false
    var isLoggingEnabled = false
    var userEmail: String? = null
    var tduid: String? = null

    val trackedInstalls = mutableListOf<String>()
    var trackedAppOpens = 0
    val trackedSales = mutableListOf<Sale>()

    fun trackInstall(eventId: String) {
        if (isTrackingEnabled) trackedInstalls += eventId
    }

    fun trackOpenApp() {
        if (isTrackingEnabled) trackedAppOpens++
    }

    fun trackSale(
        eventId: String,
        orderNumber: String,
        orderValue: Double,
        currency: Currency,
        voucherCode: String?,
        reportInfo: ReportInfo
    ) {
        if (isTrackingEnabled) trackedSales += Sale(eventId, orderNumber, orderValue, currency, voucherCode, reportInfo)
    }

    class Sale(
        val eventId: String,
        val orderNumber: String,
        val orderValue: Double,
        val currency: Currency,
        val voucherCode: String?,
        val reportInfo: ReportInfo
    )

    companion object {
        private var instance: TradeDoublerSdk? = null

        @Synchronized
        fun create(context: Context): TradeDoublerSdk = instance ?: TradeDoublerSdk().also { instance = it }
    }
}
