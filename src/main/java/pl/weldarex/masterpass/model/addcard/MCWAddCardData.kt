/*
 * Pairs a previous flow step with payment data so both can travel through a Parcel. writeToParcel
 * stores the step as its enum name and then the payment data, and CREATOR reads them back in that
 * same order, so the two methods must change together.
 */
package pl.weldarex.masterpass.model.addcard

import android.os.Parcel
import android.os.Parcelable

import pl.weldarex.masterpass.model.cardlist.MCWFlowPreviousStep
import pl.weldarex.masterpass.model.sdk.MCWPaymentData

data class MCWAddCardData(
    val flowPreviousStep: MCWFlowPreviousStep,
    val paymentData: MCWPaymentData
) : Parcelable
{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flowPreviousStep.name)
        paymentData.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MCWAddCardData> = object: Parcelable.Creator<MCWAddCardData> {
            // If the string is null, the !! check throws; if it matches no MCWFlowPreviousStep
            // constant, valueOf throws IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): MCWAddCardData {
                return MCWAddCardData(
                    flowPreviousStep = MCWFlowPreviousStep.valueOf(parcel.readString()!!),
                    paymentData = MCWPaymentData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MCWAddCardData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
