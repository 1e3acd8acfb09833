/*
 * Parcels a StringPair of a required first string and an optional second string. Only the second
 * string is guarded by an int presence flag.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_StringPair extends $AutoValue_StringPair {

  public static final Parcelable.Creator<AutoValue_StringPair> CREATOR = new Parcelable.Creator<AutoValue_StringPair>() {
    @Override
    public AutoValue_StringPair createFromParcel(Parcel in) {
      // first is read directly. A flag then decides whether second is read or left null.
      return new AutoValue_StringPair(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_StringPair[] newArray(int size) {
      return new AutoValue_StringPair[size];
    }
  };

  AutoValue_StringPair(
      String first,
      @Nullable String second) {
    super(first, second);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(first());
    // second is written as 1 when null, or as 0 followed by the string.
    if (second() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(second());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
