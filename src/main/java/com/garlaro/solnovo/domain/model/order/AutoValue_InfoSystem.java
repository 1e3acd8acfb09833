/*
 * Parcels the three system-info strings (version, platform and device) and reads them back in the
 * same order.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InfoSystem extends $AutoValue_InfoSystem {

  AutoValue_InfoSystem(String version, String platform, String device) {
    super(version, platform, device);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString handles null itself, so none of these fields needs a separate null marker.
    dest.writeString(version());
    dest.writeString(platform());
    dest.writeString(device());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_InfoSystem> CREATOR = new Parcelable.Creator<AutoValue_InfoSystem>() {
    public AutoValue_InfoSystem createFromParcel(Parcel in) {
      return new AutoValue_InfoSystem(
        in.readString(), 
        in.readString(), 
        in.readString()
      );
    }

    public AutoValue_InfoSystem[] newArray(int size) {
      return new AutoValue_InfoSystem[size];
    }
  };

}
