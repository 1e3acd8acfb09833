/*
 * Makes the album value Parcelable by writing its six values in a fixed order and rebuilding it in
 * that order in CREATOR. Before id, coverUrl, storage and source comes an int marker, 0 if the
 * value is present and 1 if it is null. Name is written directly with writeString, and
 * numberOfPhotos as a plain int.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Album extends $AutoValue_Album {

  public static final Parcelable.Creator<AutoValue_Album> CREATOR
      = new Parcelable.Creator<AutoValue_Album>() {
    @Override
    public AutoValue_Album createFromParcel(Parcel in) {
      // Reads follow the write order: marker and id, name, marker and coverUrl, marker and
      // storage, the photo count, then marker and source. Changing the order of any step here or
      // in writeToParcel shifts every later read.
      return new AutoValue_Album(
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_Album[] newArray(int size) {
      return new AutoValue_Album[size];
    }
  };

  /**
   * Storage comes before numberOfPhotos and source comes last, matching the order of the
   * superclass constructor call.
   */
  AutoValue_Album(
      String id,
      String name,
      String coverUrl,
      String storage,
      int numberOfPhotos,
      String source) {
    super(id, name, coverUrl, storage, numberOfPhotos, source);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    dest.writeString(name());
    if (coverUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(coverUrl());
    }
    if (storage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(storage());
    }
    dest.writeInt(numberOfPhotos());
    if (source() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(source());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
