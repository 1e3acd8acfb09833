/*
 * Gson model for one card entry: id, number, descriptions, last four digits, default and
 * verification flags, and brand.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

import pl.weldarex.masterpass.model.creditcard.MCWCardBrand

data class MCWCardListResponse(
    val id: Long,
    @SerializedName("cardNo") val cardNumber: String,
    val verified: Boolean,
    @SerializedName("isDefault") val isDefault: Boolean,
    val description: String,
    @SerializedName("fullDescription") val fullDescription: String,
    @SerializedName("lastFourDigits") val lastFourDigits: String,
    @SerializedName("strongVerification") val strongVerification: Boolean,
    val type: MCWCardBrand
)
