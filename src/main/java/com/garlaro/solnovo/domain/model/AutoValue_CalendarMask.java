/*
 * Makes a calendar mask, a name plus a string-to-string map, Parcelable so Android can pass it
 * through a Parcel. writeToParcel writes the name and then the map, and CREATOR reads them back in
 * that same order, so the two must stay in step.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_CalendarMask extends $AutoValue_CalendarMask {

  public static final Parcelable.Creator<AutoValue_CalendarMask> CREATOR = new Parcelable.Creator<AutoValue_CalendarMask>() {
    @Override
    public AutoValue_CalendarMask createFromParcel(Parcel in) {
      // Reads the fields in the exact order writeToParcel wrote them, and the map entries are
      // loaded with CalendarMask's class loader.
      return new AutoValue_CalendarMask(
          in.readString(),
          in.readHashMap(CalendarMask.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_CalendarMask[] newArray(int size) {
      return new AutoValue_CalendarMask[size];
    }
  };

  AutoValue_CalendarMask(
      String name,
      Map<String, String> maskUrl) {
    super(name, maskUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeMap(maskUrl());
  }

  @Override
  public int describeContents() {
    // 0 means the parcelled data holds no file descriptors.
    return 0;
  }

}
