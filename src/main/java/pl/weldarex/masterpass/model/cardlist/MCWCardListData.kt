/*
 * Makes a previous flow step and payment data parcelable, using the same layout as MCWAddCardData:
 * first the step's enum name, then the payment data. CREATOR must read the fields in the order
 * that writeToParcel writes them.
 */
package pl.weldarex.masterpass.model.cardlist

import android.os.Parcel
import android.os.Parcelable

import pl.weldarex.masterpass.model.sdk.MCWPaymentData

data class MCWCardListData(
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
        val CREATOR: Parcelable.Creator<MCWCardListData> = object: Parcelable.Creator<MCWCardListData> {
            // Reading the name back with !! and valueOf throws if the string is null or matches no
            // MCWFlowPreviousStep constant.
            override fun createFromParcel(parcel: Parcel): MCWCardListData {
                return MCWCardListData(
                        flowPreviousStep = MCWFlowPreviousStep.valueOf(parcel.readString()!!),
                        paymentData = MCWPaymentData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MCWCardListData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
