// Stand-in for the TradeDoubler affiliate-tracking SDK (com.tradedoubler.sdk, not served; an outside
// tracking service): one product line of a sale.
package com.tradedoubler.sdk

class ReportEntry(val id: String, val name: String, val price: Double, val quantity: Int)
