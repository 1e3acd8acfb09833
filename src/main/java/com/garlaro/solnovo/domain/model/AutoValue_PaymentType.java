/*
 * Parcels a payment type string with a BigDecimal price. The price goes through Java
 * serialization, and the reader casts the result back to BigDecimal.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_PaymentType extends $AutoValue_PaymentType {

    public static final Parcelable.Creator<AutoValue_PaymentType> CREATOR = new Parcelable.Creator<AutoValue_PaymentType>() {
        @Override
        public AutoValue_PaymentType createFromParcel(Parcel in) {
            return new AutoValue_PaymentType(
                    in.readString(),
                    (BigDecimal) in.readSerializable());
        }

        @Override
        public AutoValue_PaymentType[] newArray(int size) {
            return new AutoValue_PaymentType[size];
        }
    };

    AutoValue_PaymentType(
            final String type,
            final BigDecimal price) {
        super(
                type,
                price);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        // BigDecimal is not Parcelable, so it is stored with writeSerializable. Java serialization
        // keeps both its unscaled value and its scale, so 9.90 comes back as 9.90 and not 9.9.
        dest.writeSerializable(price());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
