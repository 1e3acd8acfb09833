/*
 * Moves four account strings (token, union id, name and authorization code) into a Parcel and back
 * in a fixed order. The reader passes the four readString results straight to the constructor, so
 * the order written in writeToParcel must match the constructor's parameter order.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HuaweiAccountData extends $AutoValue_HuaweiAccountData {

    public static final Parcelable.Creator<AutoValue_HuaweiAccountData> CREATOR = new Parcelable.Creator<AutoValue_HuaweiAccountData>() {
        @Override
        public AutoValue_HuaweiAccountData createFromParcel(Parcel in) {
            return new AutoValue_HuaweiAccountData(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_HuaweiAccountData[] newArray(int size) {
            return new AutoValue_HuaweiAccountData[size];
        }
    };

    AutoValue_HuaweiAccountData(
            final String token,
            final String unionId,
            final String name,
            final String authorizationCode) {
        super(
                token,
                unionId,
                name,
                authorizationCode);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is token, unionId, name, authorizationCode, the same as the constructor
        // parameters. Swapping two lines would silently swap two values on reading.
        dest.writeString(token());
        dest.writeString(unionId());
        dest.writeString(name());
        dest.writeString(authorizationCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
