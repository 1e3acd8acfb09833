/*
 * Adds Android parcel support to the invitation code value. It writes the code, the expiry and the
 * optional used flag in a fixed order, and CREATOR reads them back in that same order.
 */
package com.garlaro.solnovo.data.repository.invitation;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_InvitationCode extends $AutoValue_InvitationCode {

    public static final Parcelable.Creator<AutoValue_InvitationCode> CREATOR
            = new Parcelable.Creator<AutoValue_InvitationCode>() {
        @Override
        public AutoValue_InvitationCode createFromParcel(Parcel in) {
            // A leading 0 means a flag follows, so the ints 0,1 restore TRUE, 0,0 restore FALSE
            // and a lone 1 restores null.
            return new AutoValue_InvitationCode(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? (in.readInt() == 1) : null);
        }

        @Override
        public AutoValue_InvitationCode[] newArray(int size) {
            return new AutoValue_InvitationCode[size];
        }
    };

    AutoValue_InvitationCode(
            String code,
            String expiresAt,
            @Nullable Boolean isUsed) {
        super(code, expiresAt, isUsed);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code());
        dest.writeString(expiresAt());
        // The marker int 1 stands for a null flag and 0 for a present one, and it must match the
        // read in createFromParcel.
        if (isUsed() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(isUsed() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
