/*
 * Payload for the add-payment-info app event; success is sent as 1 or 0.
 */
package com.solnovo.facebook

data class AddedPaymentInfo(val success: Boolean)
