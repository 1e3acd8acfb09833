/*
 * Concrete, final form of the token response that can be written to an Android Parcel and rebuilt
 * from one.
 */
package com.garlaro.solnovo.data.repository.anonymous_session;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AnonymousSessionTokenResponse extends $AutoValue_AnonymousSessionTokenResponse {
    AutoValue_AnonymousSessionTokenResponse(String token) {
        super(token);
    }

    public static final Parcelable.Creator<AutoValue_AnonymousSessionTokenResponse> CREATOR
            = new Parcelable.Creator<AutoValue_AnonymousSessionTokenResponse>() {
        @Override
        public AutoValue_AnonymousSessionTokenResponse createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel writes; if fields are ever added,
            // both methods must keep the same order.
            return new AutoValue_AnonymousSessionTokenResponse(
                    in.readString());
        }

        @Override
        public AutoValue_AnonymousSessionTokenResponse[] newArray(int size) {
            return new AutoValue_AnonymousSessionTokenResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The token is never null, since every constructor path rejects null.
        dest.writeString(token());
    }

    @Override
    public int describeContents() {
        // Returns 0 because only a string is written, with no special objects such as file
        // descriptors.
        return 0;
    }
}
