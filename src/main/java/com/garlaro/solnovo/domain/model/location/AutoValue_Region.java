/*
 * Gives Region Parcel support: code and then name are written as strings, read back in the same
 * order, and passed to the superclass constructor.
 */
package com.garlaro.solnovo.domain.model.location;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Region extends $AutoValue_Region {

  public static final Parcelable.Creator<AutoValue_Region> CREATOR
      = new Parcelable.Creator<AutoValue_Region>() {
    @Override
    public AutoValue_Region createFromParcel(Parcel in) {
      // Arguments are read in write order: first code, then name.
      return new AutoValue_Region(
          in.readString(),
          in.readString()
          );
    }

    @Override
    public AutoValue_Region[] newArray(int size) {
      return new AutoValue_Region[size];
    }
  };

  AutoValue_Region(
      String code,
      String name) {
    super(code, name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(code());
    dest.writeString(name());
  }

  @Override
  public int describeContents() {
    // Reports no special contents such as file descriptors.
    return 0;
  }
}
