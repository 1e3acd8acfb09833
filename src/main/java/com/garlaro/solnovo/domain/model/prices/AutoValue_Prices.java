/*
 * Concrete Prices that can be sent through an Android Parcel. current is written as a double, then
 * regular and omnibus as nested parcelables, and CREATOR reads them back in that same order.
 */
package com.garlaro.solnovo.domain.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_Prices extends $AutoValue_Prices {
    public static final Parcelable.Creator<AutoValue_Prices> CREATOR = new Parcelable.Creator<AutoValue_Prices>() {
        @Override
        public AutoValue_Prices createFromParcel(Parcel in) {
            // Uses the class loader of Prices to find the nested DiscountablePrice creator. If
            // regular comes back null, the constructor throws NullPointerException.
            return new AutoValue_Prices(in.readDouble(), in.readParcelable(Prices.class.getClassLoader()), in.readParcelable(Prices.class.getClassLoader()));
        }

        @Override
        public AutoValue_Prices[] newArray(int size) {
            return new AutoValue_Prices[size];
        }
    };

    AutoValue_Prices(double current, DiscountablePrice regular, @Nullable DiscountablePrice omnibus) {
        super(current, regular, omnibus);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(current());
        dest.writeParcelable(regular(), flags);
        // writeParcelable accepts null, so an absent omnibus is read back as null.
        dest.writeParcelable(omnibus(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
