package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

/**
 * MCW Registration - Request do inicjalizacji rejestracji
 */
data class MCWRegistrationInitRequest(
    @SerializedName("merchantNumber") val merchantNumber: String,
    @SerializedName("merchantType") val merchantType: String = "MERCHANT",
    @SerializedName("phoneNumber") val phoneNumber: String,
)
