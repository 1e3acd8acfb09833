/*
 * Adds Parcel support to RealizationDate by writing id as an int and date as a string, and reading
 * them back in that order through CREATOR.
 */
package com.garlaro.solnovo.data.requests;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RealizationDate extends $AutoValue_RealizationDate {

  public static final Parcelable.Creator<AutoValue_RealizationDate> CREATOR = new Parcelable.Creator<AutoValue_RealizationDate>() {
    @Override
    public AutoValue_RealizationDate createFromParcel(Parcel in) {
      return new AutoValue_RealizationDate(
          in.readInt(),
          in.readString()
      );
    }

    @Override
    public AutoValue_RealizationDate[] newArray(int size) {
      return new AutoValue_RealizationDate[size];
    }
  };

  AutoValue_RealizationDate(
      Integer id,
      String date) {
    super(id, date);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id() is unboxed for writeInt. The read order in createFromParcel must match these two
    // writes.
    dest.writeInt(id());
    dest.writeString(date());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
