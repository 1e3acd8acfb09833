/*
 * Logging contract with one log overload per event type, chosen at compile time by the argument's
 * type, plus a setter for named string properties.
 */
package com.solnovo.analytics

interface SolnoVoAnalytics {
    fun property(name: String, value: String)
    fun log(event: PlainEvent)
    fun log(event: AddProductToCartEvent)
    fun log(event: BeginCheckoutEvent)
    fun log(event: PurchaseEvent)
    fun log(event: ProductViewEvent)
    fun log(event: AddPaymentInfoEvent)
    fun log(event: CacheEvent)
}
