/*
 * Parcels a Credentials pair as two strings, clientId first and clientSecret second.
 */
package com.garlaro.solnovo.domain.model.order_response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Credentials extends $AutoValue_Credentials {

  public static final Parcelable.Creator<AutoValue_Credentials> CREATOR = new Parcelable.Creator<AutoValue_Credentials>() {
    @Override
    public AutoValue_Credentials createFromParcel(Parcel in) {
      // The reads must stay in write order; swapping them would silently exchange the two values
      // because both are plain strings.
      return new AutoValue_Credentials(
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Credentials[] newArray(int size) {
      return new AutoValue_Credentials[size];
    }
  };

  AutoValue_Credentials(
      String clientId,
      String clientSecret) {
    super(clientId, clientSecret);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(clientId());
    dest.writeString(clientSecret());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
