/*
 * Gson maps each serialized "rel" string to one of these destinations by its SerializedName value.
 */
package pl.weldarex.masterpass.model

import com.google.gson.annotations.SerializedName

enum class MCWLinkDestination {
    @SerializedName("registration_init")
    REGISTRATION,
    @SerializedName("login")
    LOGIN,
    @SerializedName("reset_password_by_otp_init")
    RESET_PASSWORD,
    @SerializedName("cards")
    CARDS,
    @SerializedName("terms_of_service")
    TERMS_OF_SERVICE
}
