/*
 * Writes a Result to a Parcel as its one nested Geometry, written with writeParcelable and read
 * with readParcelable.
 */
package com.garlaro.solnovo.domain.model.geocode;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Result extends $AutoValue_Result {

  public static final Parcelable.Creator<AutoValue_Result> CREATOR = new Parcelable.Creator<AutoValue_Result>() {
    @Override
    public AutoValue_Result createFromParcel(Parcel in) {
      return new AutoValue_Result(
          in.readParcelable(Result.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Result[] newArray(int size) {
      return new AutoValue_Result[size];
    }
  };

  AutoValue_Result(
      Geometry geometry) {
    super(geometry);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flags given to this method are passed on to the nested Geometry. On reading, Result's
    // class loader resolves the class name stored here.
    dest.writeParcelable(geometry(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
