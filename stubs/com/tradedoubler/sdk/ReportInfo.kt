// Stand-in for the TradeDoubler affiliate-tracking SDK (com.tradedoubler.sdk, not served; an outside
// tracking service): a sale's product lines; the order value is the sum of price times quantity.
package com.tradedoubler.sdk

class ReportInfo(val entries: List<ReportEntry>) {
    val orderValue: Double
        get() = entries.sumOf { it.price * it.quantity }
}
