/*
 * Parcels a Rotation as degrees then direction.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Rotation extends $AutoValue_Rotation {

  public static final Parcelable.Creator<AutoValue_Rotation> CREATOR = new Parcelable.Creator<AutoValue_Rotation>() {
    @Override
    public AutoValue_Rotation createFromParcel(Parcel in) {
      return new AutoValue_Rotation(
          in.readInt(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Rotation[] newArray(int size) {
      return new AutoValue_Rotation[size];
    }
  };

  AutoValue_Rotation(
      Integer degrees,
      String direction) {
    super(degrees, direction);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeInt unboxes degrees, so degrees must be non-null; direction may be null because
    // writeString and readString carry null. createFromParcel reads the int first to match.
    dest.writeInt(degrees());
    dest.writeString(direction());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
