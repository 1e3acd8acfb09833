/*
 * Makes RegisterEventResponse Parcelable, writing each nullable field as an int flag followed by
 * the string only when the flag is 0.
 */
package com.garlaro.solnovo.data.repository.location_event;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RegisterEventResponse extends $AutoValue_RegisterEventResponse {

    AutoValue_RegisterEventResponse(
            String msg,
            String userNumber) {
        super(msg, userNumber);
    }

    public static final Parcelable.Creator<AutoValue_RegisterEventResponse> CREATOR = new Parcelable.Creator<AutoValue_RegisterEventResponse>() {
        @Override
        public AutoValue_RegisterEventResponse createFromParcel(Parcel in) {
            // Reads in write order: for each field an int, then a string only if that int is 0. A
            // 1 means null, and nothing else was written for that field.
            return new AutoValue_RegisterEventResponse(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_RegisterEventResponse[] newArray(int size) {
            return new AutoValue_RegisterEventResponse[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, msg "ok" with a null userNumber writes 0, "ok", 1, and reading consumes
        // exactly those three values.
        if (msg() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(msg());
        }
        if (userNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(userNumber());
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }

}
