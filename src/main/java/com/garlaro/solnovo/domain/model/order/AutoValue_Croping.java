/*
 * Parcels a crop as an int cropSet followed by four corner Margins in the order leftTop,
 * leftBottom, rightTop, rightBottom, and createFromParcel reads them back in that same order.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Croping extends $AutoValue_Croping {

  public static final Parcelable.Creator<AutoValue_Croping> CREATOR = new Parcelable.Creator<AutoValue_Croping>() {
    @Override
    public AutoValue_Croping createFromParcel(Parcel in) {
      // Each corner is read with the class loader that loaded Croping, which readParcelable uses
      // to find the nested Margin's CREATOR.
      return new AutoValue_Croping(
          in.readInt(),
          in.readParcelable(Croping.class.getClassLoader()),
          in.readParcelable(Croping.class.getClassLoader()),
          in.readParcelable(Croping.class.getClassLoader()),
          in.readParcelable(Croping.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Croping[] newArray(int size) {
      return new AutoValue_Croping[size];
    }
  };

  AutoValue_Croping(
      Integer cropSet,
      Margin leftTop,
      Margin leftBottom,
      Margin rightTop,
      Margin rightBottom) {
    super(cropSet, leftTop, leftBottom, rightTop, rightBottom);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeInt unboxes cropSet, so cropSet must be non-null here; the corners go through
    // writeParcelable, which also records a null corner.
    dest.writeInt(cropSet());
    dest.writeParcelable(leftTop(), flags);
    dest.writeParcelable(leftBottom(), flags);
    dest.writeParcelable(rightTop(), flags);
    dest.writeParcelable(rightBottom(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
