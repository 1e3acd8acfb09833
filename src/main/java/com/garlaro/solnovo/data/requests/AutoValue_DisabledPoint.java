/*
 * Adds Android Parcel support to a disabled delivery point that holds only an id: writeToParcel
 * writes the id as one string and CREATOR reads that one string back into a new instance, so both
 * sides must keep the same format.
 */
package com.garlaro.solnovo.data.requests;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DisabledPoint extends $AutoValue_DisabledPoint {

    AutoValue_DisabledPoint(String id) {
        super(id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
    }

    public static final Parcelable.Creator<AutoValue_DisabledPoint> CREATOR = new Parcelable.Creator<AutoValue_DisabledPoint>() {
        @Override
        public AutoValue_DisabledPoint createFromParcel(Parcel in) {
            // Reads exactly the single string writeToParcel wrote and passes it to the
            // constructor.
            return new AutoValue_DisabledPoint(in.readString());
        }

        @Override
        public AutoValue_DisabledPoint[] newArray(int size) {
            return new AutoValue_DisabledPoint[size];
        }
    };
}
