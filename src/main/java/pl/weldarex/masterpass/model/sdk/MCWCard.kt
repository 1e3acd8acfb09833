package pl.weldarex.masterpass.model.sdk

import android.os.Parcel
import android.os.Parcelable

import java.util.Objects

/**
 * Represents card details (card number, expiration date, CVV).
 *
 * Objects of this class are immutable.
 *
 * @constructor
 * @property number Card number. This may be truncated.
 * @property expirationDate Expiration date in MMYY format where MM is month as 2 digit number.
 * @property cvv Card code (usually 3 digits, 4 digits for AMEX).
 */
class MCWCard(
        val number: String,
        val expirationDate: String,
        val cvv: String
) : Parcelable {
    /**
     * Equality compares all three fields, so cards that differ only in CVV are not equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is MCWCard && number == other.number && expirationDate == other.expirationDate
                && cvv == other.cvv
    }

    override fun hashCode() = Objects.hash(number, expirationDate, cvv)

    override fun toString(): String {
        return "MCWCard(number=$number, expirationDate=$expirationDate, cvv=$cvv)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in CREATOR, because Parcel values carry no names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number);
        dest.writeString(expirationDate);
        dest.writeString(cvv);
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MCWCard> {
            override fun createFromParcel(source: Parcel): MCWCard {
                // Arguments are read positionally in the same order writeToParcel wrote them:
                // number, expiration date, CVV.
                return MCWCard(source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<MCWCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Builder {
        /**
         * Builder fields default to empty strings, so build() with nothing set yields a card with
         * empty number, date and code.
         */
        var number: String = ""
        var expirationDate: String = ""
        var cvv: String = ""

        fun setNumber(number: String) = apply { this.number = number }

        fun setExpirationDate(expirationDate: String) = apply { this.expirationDate = expirationDate }

        fun setCvv(cvv: String) = apply { this.cvv = cvv }

        fun build() = MCWCard(
                number = number,
                expirationDate = expirationDate,
                cvv = cvv
        )
    }
}

/**
 * Builder-style factory: runs the initializer on a fresh Builder and builds, e.g. MCWCard { number
 * = "..." }.
 */
inline fun MCWCard(initializer: MCWCard.Builder.() -> Unit): MCWCard {
    return MCWCard.Builder().apply(initializer).build()
}
