/*
 * Writes a Geocode to a Parcel as its list of Result objects with writeList, and restores it with
 * readArrayList.
 */
package com.garlaro.solnovo.domain.model.geocode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Geocode extends $AutoValue_Geocode {

  public static final Parcelable.Creator<AutoValue_Geocode> CREATOR = new Parcelable.Creator<AutoValue_Geocode>() {
    @Override
    public AutoValue_Geocode createFromParcel(Parcel in) {
      // Geocode's class loader is passed so the Result elements can be resolved when read back.
      // The restored list is an ArrayList.
      return new AutoValue_Geocode(
          in.readArrayList(Geocode.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Geocode[] newArray(int size) {
      return new AutoValue_Geocode[size];
    }
  };

  AutoValue_Geocode(
      List<Result> results) {
    super(results);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(results());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
