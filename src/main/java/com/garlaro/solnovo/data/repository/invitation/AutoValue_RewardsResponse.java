/*
 * Adds Android parcel support to the rewards response. It writes the list of codes with writeList
 * and rebuilds it in CREATOR with readArrayList.
 */
package com.garlaro.solnovo.data.repository.invitation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_RewardsResponse extends $AutoValue_RewardsResponse {

    public static final Parcelable.Creator<AutoValue_RewardsResponse> CREATOR
            = new Parcelable.Creator<AutoValue_RewardsResponse>() {
        @Override
        public AutoValue_RewardsResponse createFromParcel(Parcel in) {
            // The list is rebuilt with this package's class loader so that its InvitationCode
            // elements can be resolved, then passed straight to the constructor.
            return new AutoValue_RewardsResponse(
                    in.readArrayList(RewardsResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_RewardsResponse[] newArray(int size) {
            return new AutoValue_RewardsResponse[size];
        }
    };

    AutoValue_RewardsResponse(
            List<InvitationCode> codes) {
        super(codes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each InvitationCode element is Parcelable, so writeList writes it through its own
        // writeToParcel.
        dest.writeList(codes());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
