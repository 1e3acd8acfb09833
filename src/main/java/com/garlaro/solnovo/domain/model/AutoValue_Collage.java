/*
 * Makes a collage Parcelable for Android: two ints, an image string, a list of items, an optional
 * file, an optional border flag and an optional photo list. writeToParcel and CREATOR must handle
 * the fields in exactly the same order, and each nullable scalar is preceded by an int marker.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import javax.annotation.Nullable;

final class AutoValue_Collage extends $AutoValue_Collage {

  public static final Parcelable.Creator<AutoValue_Collage> CREATOR = new Parcelable.Creator<AutoValue_Collage>() {
    @Override
    public AutoValue_Collage createFromParcel(Parcel in) {
      // For file and hasBorder, a marker of 0 means a value follows and any other marker means
      // null. Example: a hasBorder of true is read as 0 and then 1, giving Boolean.TRUE.
      return new AutoValue_Collage(
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readArrayList(Collage.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (in.readInt() == 1) : null,
          in.readArrayList(Collage.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Collage[] newArray(int size) {
      return new AutoValue_Collage[size];
    }
  };

  AutoValue_Collage(
      int id,
      int typeId,
      String image,
      ArrayList<CollageItem> items,
      @Nullable String file,
      @Nullable Boolean hasBorder,
      @Nullable ArrayList<Photo> allPhotos) {
    super(id, typeId, image, items, file, hasBorder, allPhotos);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeInt(typeId());
    dest.writeString(image());
    dest.writeList(items());
    // Writes 1 for null, or 0 followed by the value, which matches the reader above.
    if (file() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(file());
    }
    if (hasBorder() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Boolean is stored as an int, 1 for true and 0 for false.
      dest.writeInt(hasBorder() ? 1 : 0);
    }
    // Needs no marker: Parcel.writeList records a null list itself, and readArrayList reads it
    // back as null.
    dest.writeList(allPhotos());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
