/*
 * Concrete CollageItem with Android Parcel support. writeToParcel flattens the four int bounds and
 * the optional photo in a fixed order, and CREATOR rebuilds an instance by reading them back in
 * that same order. The layout is the only thing the two sides share, so any change to the fields
 * must be made on both sides.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_CollageItem extends $AutoValue_CollageItem {

  public static final Parcelable.Creator<AutoValue_CollageItem> CREATOR = new Parcelable.Creator<AutoValue_CollageItem>() {
    @Override
    public AutoValue_CollageItem createFromParcel(Parcel in) {
      // Reads xStart, xEnd, yStart, yEnd and then photo, matching the write order. readParcelable
      // uses CollageItem's class loader, and a photo written as null comes back as null.
      return new AutoValue_CollageItem(
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readParcelable(CollageItem.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_CollageItem[] newArray(int size) {
      return new AutoValue_CollageItem[size];
    }
  };

  AutoValue_CollageItem(
      int xStart,
      int xEnd,
      int yStart,
      int yEnd,
      @Nullable Photo photo) {
    super(xStart, xEnd, yStart, yEnd, photo);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(xStart());
    dest.writeInt(xEnd());
    dest.writeInt(yStart());
    dest.writeInt(yEnd());
    dest.writeParcelable(photo(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
