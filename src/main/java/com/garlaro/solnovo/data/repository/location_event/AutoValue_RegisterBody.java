/*
 * Makes RegisterBody Parcelable by writing phoneId and then answer as strings, and reading them
 * back in the same order.
 */
package com.garlaro.solnovo.data.repository.location_event;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RegisterBody extends $AutoValue_RegisterBody {

    /**
     * label is passed on as phoneId and value as answer.
     */
    AutoValue_RegisterBody(
          String label,
          String value) {
        super(label, value);
    }

    public static final Parcelable.Creator<AutoValue_RegisterBody> CREATOR = new Parcelable.Creator<AutoValue_RegisterBody>() {
        @Override
        public AutoValue_RegisterBody createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString() yields phoneId,
            // matching the order in writeToParcel. Both fields are non-null when written, so the
            // constructor's null checks pass on read.
            return new AutoValue_RegisterBody(in.readString(), in.readString());
        }

        @Override
        public AutoValue_RegisterBody[] newArray(int size) {
            return new AutoValue_RegisterBody[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneId());
        dest.writeString(answer());
    }
    @Override
    public int describeContents() {
        return 0;
    }

}
