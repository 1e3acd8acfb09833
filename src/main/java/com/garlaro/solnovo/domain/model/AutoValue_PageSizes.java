/*
 * Parcels a PageSizes as ten numbers in a fixed order: width and height as floats, then maxHeight,
 * minHeight, maxWidth, minWidth, marginTop, marginLeft, printX and printY as ints. CREATOR reads
 * them back in exactly that order.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PageSizes extends $AutoValue_PageSizes {

  public static final Parcelable.Creator<AutoValue_PageSizes> CREATOR = new Parcelable.Creator<AutoValue_PageSizes>() {
    @Override
    public AutoValue_PageSizes createFromParcel(Parcel in) {
      // The two floats come first, followed by the eight ints. Reordering any single read would
      // shift every later value into the wrong field.
      return new AutoValue_PageSizes(
          in.readFloat(),
          in.readFloat(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt()
      );
    }

    @Override
    public AutoValue_PageSizes[] newArray(int size) {
      return new AutoValue_PageSizes[size];
    }
  };

  AutoValue_PageSizes(
      Float width,
      Float height,
      Integer maxHeight,
      Integer minHeight,
      Integer maxWidth,
      Integer minWidth,
      Integer marginTop,
      Integer marginLeft,
      Integer printX,
      Integer printY) {
    super(width, height, maxHeight, minHeight, maxWidth, minWidth, marginTop, marginLeft, printX, printY);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The accessors return boxed Float and Integer values, which writeFloat and writeInt unbox. No
    // null flag is written, so every field needs a value.
    dest.writeFloat(width());
    dest.writeFloat(height());
    dest.writeInt(maxHeight());
    dest.writeInt(minHeight());
    dest.writeInt(maxWidth());
    dest.writeInt(minWidth());
    dest.writeInt(marginTop());
    dest.writeInt(marginLeft());
    dest.writeInt(printX());
    dest.writeInt(printY());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
