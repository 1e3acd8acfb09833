/*
 * Writes a Geometry to a Parcel as its one Location, nested with writeParcelable and read back
 * with readParcelable.
 */
package com.garlaro.solnovo.domain.model.geocode;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Geometry extends $AutoValue_Geometry {

  public static final Parcelable.Creator<AutoValue_Geometry> CREATOR = new Parcelable.Creator<AutoValue_Geometry>() {
    @Override
    public AutoValue_Geometry createFromParcel(Parcel in) {
      return new AutoValue_Geometry(
          in.readParcelable(Geometry.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Geometry[] newArray(int size) {
      return new AutoValue_Geometry[size];
    }
  };

  AutoValue_Geometry(
      Location location) {
    super(location);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable stores the Location's class name before its data. readParcelable uses that
    // name with the given class loader to find Location's CREATOR.
    dest.writeParcelable(location(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
