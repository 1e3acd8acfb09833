/*
 * Adds Android Parcel support to the location record. writeToParcel writes name, countryCode, id
 * and flag in that order, and CREATOR reads them back in the same order to rebuild an instance
 * through the null-checking constructor.
 */
package com.garlaro.solnovo.domain.model.location;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Location extends $AutoValue_Location {

    public static final Parcelable.Creator<AutoValue_Location> CREATOR
            = new Parcelable.Creator<AutoValue_Location>() {
        @Override
        public AutoValue_Location createFromParcel(Parcel in) {
            // The read order must match writeToParcel exactly, because a Parcel carries no field
            // names; the readInt results autobox to Integer for id and flag.
            return new AutoValue_Location(
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_Location[] newArray(int size) {
            return new AutoValue_Location[size];
        }
    };

    AutoValue_Location(
            int name,
            String countryCode,
            Integer id,
            Integer flag) {
        super(name, countryCode, id, flag);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(name());
        dest.writeString(countryCode());
        // id and flag are unboxed here; the constructor's null checks keep them from being null.
        dest.writeInt(id());
        dest.writeInt(flag());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
