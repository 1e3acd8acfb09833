/*
 * Holds what a payment needs to start: merchant and buyer fields, an optional external card, an
 * optional Masterpass card, and amount and currency as strings. writeToParcel writes the fields in
 * a fixed order, putting a 1 or 0 presence flag before each card, and CREATOR reads them back in
 * that same order, handing each card body to the card class's own CREATOR. The nested Builder and
 * the top-level initializer function give a block-style way to build it, and equality and hashing
 * cover all nine fields.
 */
package pl.weldarex.masterpass.model.sdk

import android.os.Parcel
import android.os.Parcelable

import java.util.Objects

/**
 * Represents payment data needed to initialize payment.
 *
 * @constructor
 * @property merchantName Name of merchant that can be shown in the UI.
 * @property phoneNumber Phone number (notice for merchant: the number is returned only if user
 *           has explicitly allowed to share it in MСWPaymentResult object during transaction)
 * @property email Email address (notice for merchant: the email address is returned only if user
 *           has explicitly allowed to share it in MСWPaymentResult object during transaction)
 * @property externalCard Payment card that is managed outside Masterpass.
 * @property masterpassCard Payment card managed inside Masterpass.
 * @property amount Decimal number representing payment amount.
 * @property currency Currency code (3 letter ISO).
 */
class MCWPaymentData(
        val merchantName: String?,
        var phoneNumber: String?,
        var firstName: String?,
        var lastName: String?,
        var email: String?,
        val externalCard: MCWCard?,
        val masterpassCard: MCWCardDetails?,
        val amount: String,
        val currency: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        // masterpassCard is compared with MCWCardDetails data-class equality, which also includes
        // its brand Drawable.
        return other is MCWPaymentData && merchantName == other.merchantName && phoneNumber == other.phoneNumber
                && firstName == other.firstName && lastName == other.lastName && email == other.email
                && externalCard == other.externalCard && masterpassCard == other.masterpassCard
                && amount == other.amount && currency == other.currency
    }

    /**
     * Uses the same nine fields as equals, so equal objects hash alike; phoneNumber, firstName,
     * lastName and email are var, so changing them after the object is stored in a hash-based
     * collection changes its hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(merchantName, phoneNumber, firstName, lastName, email, externalCard,
                masterpassCard, amount, currency)
    }

    override fun toString(): String {
        return "MCWPaymentData(merchantName=$merchantName, phoneNumber=$phoneNumber, firstName=$firstName, " +
                "lastName=$lastName, email=$email, externalCard=$externalCard, masterpassCard=$masterpassCard, amount=$amount, currency=$currency)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(merchantName);
        dest.writeString(phoneNumber);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        // Presence flag: 1 is followed by the card's fields and 0 by nothing, so a null card costs
        // one int and createFromParcel knows whether to read a card body.
        if (externalCard != null) {
            dest.writeInt(1);
            // The card is written inline rather than with writeParcelable, so no class name goes
            // into the parcel and the reader must call MCWCard.CREATOR directly at exactly this
            // spot.
            externalCard.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
        if (masterpassCard != null) {
            dest.writeInt(1);
            masterpassCard.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
        // amount and currency come last; moving any write here without moving the matching read in
        // createFromParcel shifts every later field.
        dest.writeString(amount);
        dest.writeString(currency);
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MCWPaymentData> {
            override fun createFromParcel(source: Parcel): MCWPaymentData {
                // Kotlin evaluates arguments left to right, so these reads happen in the same
                // order as the writes in writeToParcel, including each flag being read just before
                // its card.
                return MCWPaymentData(source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() != 0) MCWCard.CREATOR.createFromParcel(source) else null,
                        if (source.readInt() != 0) MCWCardDetails.CREATOR.createFromParcel(source) else null,
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<MCWPaymentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Nullable fields start as null and amount and currency as empty strings, and build passes
     * them on without checking, so an unset amount arrives as an empty string.
     */
    class Builder {
        var merchantName: String? = null
        var phoneNumber: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var externalCard: MCWCard? = null
        var masterpassCard: MCWCardDetails? = null
        var amount: String = ""
        var currency: String = ""

        fun setMerchantName(merchantName: String?) = apply { this.merchantName = merchantName }

        fun setPhoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }

        fun setFirstName(firstName: String?) = apply { this.firstName = firstName }

        fun setLastName(lastName: String?) = apply { this.lastName = lastName }

        fun setEmail(email: String?) = apply { this.email = email }

        fun setExternalCard(externalCard: MCWCard?) = apply { this.externalCard = externalCard }

        /**
         * Despite its name, this stores the whole MCWCardDetails object, not an id.
         */
        fun setMasterpassCardId(masterpassCard: MCWCardDetails?) = apply { this.masterpassCard = masterpassCard }

        fun setAmount(amount: String) = apply { this.amount = amount }

        fun setCurrency(currency: String) = apply { this.currency = currency }

        fun build() = MCWPaymentData(
                merchantName = merchantName,
                phoneNumber = phoneNumber,
                firstName = firstName,
                lastName = lastName,
                email = email,
                externalCard = externalCard,
                masterpassCard = masterpassCard,
                amount = amount,
                currency = currency
        )
    }
}

/**
 * Shares the class name, so MCWPaymentData { amount = "10.00"; currency = "PLN" } reads like a
 * constructor call: the block sets fields on a fresh Builder and build() creates the object.
 */
inline fun MCWPaymentData(initializer: MCWPaymentData.Builder.() -> Unit): MCWPaymentData {
    return MCWPaymentData.Builder().apply(initializer).build()
}
