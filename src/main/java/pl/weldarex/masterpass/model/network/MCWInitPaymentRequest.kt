/*
 * Gson-serialized body of a payment start request.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

/**
 * Unannotated amount and currency use their property names as JSON keys, and merchantType defaults
 * to MERCHANT.
 */
data class MCWInitPaymentRequest(
    @SerializedName("merchantNumber")
    val merchantNumber: String,
    val amount: String,
    val currency: String,
    @SerializedName("externalMerchant")
    val externalMerchant: String,
    @SerializedName("merchantType")
    val merchantType: String = "MERCHANT",
)
