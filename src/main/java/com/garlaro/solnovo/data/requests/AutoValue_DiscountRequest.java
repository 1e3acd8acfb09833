/*
 * Makes the discount data Parcelable: writeToParcel flattens the twelve fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that order into the constructor, which reapplies
 * the null checks of $AutoValue_DiscountRequest. BigDecimal amounts travel as Serializable, each
 * nullable scalar is preceded by an int marker, and lists use Parcel.writeList and readArrayList.
 * Any change to the order or encoding on one side must be mirrored on the other.
 */
package com.garlaro.solnovo.data.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.solnovo.data.repository.products.ShippingsSimplified;
import com.garlaro.solnovo.domain.model.DiscountProduct;
import com.garlaro.solnovo.domain.model.PaymentType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class AutoValue_DiscountRequest extends $AutoValue_DiscountRequest {

    AutoValue_DiscountRequest(
            String msg,
            BigDecimal total,
            BigDecimal totalAmount,
            BigDecimal discount,
            Double currentVoucherValue,
            BigDecimal smallOrderCost,
            List<DiscountProduct> products,
            List<UpdatedProduct> updatedProducts,
            List<RealizationDate> realizationDates,
            List<ShippingsSimplified> shippings,
            ArrayList<DisabledPoint> disabledDeliveryPoints,
            PaymentType payment) {
        super(msg, total, totalAmount, discount, currentVoucherValue, smallOrderCost, products, updatedProducts,
                realizationDates, shippings, disabledDeliveryPoints, payment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg());
        dest.writeSerializable(total());
        // Writes marker 1 for null, or 0 followed by the value; the reader takes a value only
        // after a 0. A null totalAmount writes just 1, and the reader then moves on to discount.
        if (totalAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(totalAmount());
        }

        dest.writeSerializable(discount());
        if (currentVoucherValue() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Written as a primitive double rather than a Serializable, and read back with
            // readDouble.
            dest.writeDouble(currentVoucherValue());
        }

        if (smallOrderCost() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(smallOrderCost());
        }
        // Element classes are resolved on read with DiscountRequest's class loader.
        dest.writeList(products());
        dest.writeList(updatedProducts());
        dest.writeList(realizationDates());
        dest.writeList(shippings());
        dest.writeList(disabledDeliveryPoints());
        dest.writeParcelable(payment(), flags);

    }

    public static final Parcelable.Creator<AutoValue_DiscountRequest> CREATOR = new Parcelable.Creator<AutoValue_DiscountRequest>() {
        @Override
        public AutoValue_DiscountRequest createFromParcel(Parcel in) {
            // Each ternary reads its int marker first, and Java evaluates arguments left to right,
            // so reads happen in the exact order of writeToParcel.
            return new AutoValue_DiscountRequest(
                    in.readString(),
                    (BigDecimal) in.readSerializable(),
                    (in.readInt() == 0) ? (BigDecimal) in.readSerializable() : null,
                    (BigDecimal) in.readSerializable(),
                    (in.readInt() == 0) ? in.readDouble() : null,
                    (in.readInt() == 0) ? (BigDecimal) in.readSerializable() : null,
                    in.readArrayList(DiscountRequest.class.getClassLoader()),
                    in.readArrayList(DiscountRequest.class.getClassLoader()),
                    in.readArrayList(DiscountRequest.class.getClassLoader()),
                    in.readArrayList(DiscountRequest.class.getClassLoader()),
                    in.readArrayList(DiscountRequest.class.getClassLoader()),
                    (PaymentType) in.readParcelable(DiscountRequest.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_DiscountRequest[] newArray(int size) {
            return new AutoValue_DiscountRequest[size];
        }
    };
}
