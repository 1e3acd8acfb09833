/*
 * Adds Android parcel support to the invitation response. It writes the nested InvitationCode as a
 * Parcelable and reads it back with this package's class loader.
 */
package com.garlaro.solnovo.data.repository.invitation;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InvitationResponse extends $AutoValue_InvitationResponse {

    public static final Parcelable.Creator<AutoValue_InvitationResponse> CREATOR
            = new Parcelable.Creator<AutoValue_InvitationResponse>() {
        @Override
        public AutoValue_InvitationResponse createFromParcel(Parcel in) {
            // The cast relies on writeToParcel having written an InvitationCode, and the class
            // loader lets Parcel locate that class.
            return new AutoValue_InvitationResponse(
                    (InvitationCode) in.readParcelable(InvitationResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_InvitationResponse[] newArray(int size) {
            return new AutoValue_InvitationResponse[size];
        }
    };

    AutoValue_InvitationResponse(
            InvitationCode invitationCode) {
        super(invitationCode);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates to the nested code's own writeToParcel and passes the caller's flags through.
        dest.writeParcelable(invitationCode(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
