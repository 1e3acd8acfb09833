/*
 * Concrete DiscountablePrice that can be written to and read from an Android Parcel. writeToParcel
 * and CREATOR must use the same field order: the double value, then an int flag, then the string
 * only when the flag is 0.
 */
package com.garlaro.solnovo.domain.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_DiscountablePrice extends $AutoValue_DiscountablePrice {
    public static final Parcelable.Creator<AutoValue_DiscountablePrice> CREATOR = new Parcelable.Creator<AutoValue_DiscountablePrice>() {
        @Override
        public AutoValue_DiscountablePrice createFromParcel(Parcel in) {
            // The reading order mirrors writeToParcel. A flag of 0 means a string follows, and any
            // other flag means discountPercent was null and nothing more was written.
            return new AutoValue_DiscountablePrice(in.readDouble(), in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_DiscountablePrice[] newArray(int size) {
            return new AutoValue_DiscountablePrice[size];
        }
    };

    AutoValue_DiscountablePrice(double value, @Nullable String discountPercent) {
        super(value, discountPercent);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(value());
        if (discountPercent() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(discountPercent());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
