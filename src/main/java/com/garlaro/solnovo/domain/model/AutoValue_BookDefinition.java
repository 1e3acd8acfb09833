/*
 * Parcelable form of a photo book definition: a page count, back cover and background strings, two
 * integer lists, a collage type and two PageSizes values. writeToParcel writes them in constructor
 * order and createFromParcel reads them in that same order, so the constructor and both methods
 * must change together.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_BookDefinition extends $AutoValue_BookDefinition {

  public static final Parcelable.Creator<AutoValue_BookDefinition> CREATOR
      = new Parcelable.Creator<AutoValue_BookDefinition>() {
    @Override
    public AutoValue_BookDefinition createFromParcel(Parcel in) {
      // The lists and the PageSizes values resolve through the BookDefinition class loader.
      // readArrayList returns an untyped list whose elements are whatever writeList stored.
      return new AutoValue_BookDefinition(
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readArrayList(BookDefinition.class.getClassLoader()),
          in.readInt(),
          in.readParcelable(BookDefinition.class.getClassLoader()),
          in.readParcelable(BookDefinition.class.getClassLoader()),
          in.readArrayList(BookDefinition.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_BookDefinition[] newArray(int size) {
      return new AutoValue_BookDefinition[size];
    }
  };

  AutoValue_BookDefinition(
      int pagesCount,
      String backCover,
      String bgColor,
      ArrayList<Integer> defaultCollageIds,
      Integer collageType,
      PageSizes coverDimens,
      PageSizes pagesDimen,
      ArrayList<Integer> emptyPages) {
    super(pagesCount, backCover, bgColor, defaultCollageIds, collageType, coverDimens, pagesDimen, emptyPages);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(pagesCount());
    // The two strings go through writeString with no null marker, unlike the optional strings in
    // the other models.
    dest.writeString(backCover());
    dest.writeString(bgColor());
    dest.writeList(defaultCollageIds());
    dest.writeInt(collageType());
    dest.writeParcelable(coverDimens(), flags);
    dest.writeParcelable(pagesDimen(), flags);
    dest.writeList(emptyPages());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
