/*
 * Writes a Location to a Parcel as two doubles, lat then lng, and reads them back in the same
 * order.
 */
package com.garlaro.solnovo.domain.model.geocode;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Location extends $AutoValue_Location {

  public static final Parcelable.Creator<AutoValue_Location> CREATOR = new Parcelable.Creator<AutoValue_Location>() {
    @Override
    public AutoValue_Location createFromParcel(Parcel in) {
      return new AutoValue_Location(
          in.readDouble(),
          in.readDouble()
      );
    }

    @Override
    public AutoValue_Location[] newArray(int size) {
      return new AutoValue_Location[size];
    }
  };

  AutoValue_Location(
      Double lat,
      Double lng) {
    super(lat, lng);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Double accessors are unboxed here. The order lat then lng must match the reads in
    // createFromParcel, or the coordinates come back swapped.
    dest.writeDouble(lat());
    dest.writeDouble(lng());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
