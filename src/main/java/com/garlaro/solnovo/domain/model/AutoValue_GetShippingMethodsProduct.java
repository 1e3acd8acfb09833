/*
 * Parcels a product id as a string and a Boolean flag as an int, and rebuilds the pair in the same
 * order.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GetShippingMethodsProduct extends $AutoValue_GetShippingMethodsProduct {

    public static final Parcelable.Creator<AutoValue_GetShippingMethodsProduct> CREATOR = new Parcelable.Creator<AutoValue_GetShippingMethodsProduct>() {
        @Override
        public AutoValue_GetShippingMethodsProduct createFromParcel(Parcel in) {
            // The int is compared with 1, so 1 reads back as true and 0 as false.
            return new AutoValue_GetShippingMethodsProduct(in.readString(), in.readInt() == 1);
        }

        @Override
        public AutoValue_GetShippingMethodsProduct[] newArray(int size) {
            return new AutoValue_GetShippingMethodsProduct[size];
        }
    };

    AutoValue_GetShippingMethodsProduct(
            final String id,
            final Boolean legacy) {
        super(
                id,
                legacy);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        // legacy() is unboxed, so it must be non-null when written; true becomes 1 and false
        // becomes 0.
        dest.writeInt(legacy()? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
