/*
 * Defines the two card brands that Gson reads from the strings "mc" and "visa", and maps each
 * brand to its logo drawable.
 */
package pl.weldarex.masterpass.model.creditcard

import com.google.gson.annotations.SerializedName
import pl.weldarex.masterpass.R

enum class MCWCardBrand {
    @SerializedName("mc")
    MASTERCARD,

    @SerializedName("visa")
    VISA
}

val MCWCardBrand.logoIconResId: Int
    get() = when(this) {
        MCWCardBrand.MASTERCARD -> R.drawable.mastercard_logo
        MCWCardBrand.VISA -> R.drawable.visa_logo
    }
