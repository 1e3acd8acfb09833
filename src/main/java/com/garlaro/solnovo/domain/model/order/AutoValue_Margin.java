/*
 * Parcels a Margin as two floats, x then y.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Margin extends $AutoValue_Margin {

  public static final Parcelable.Creator<AutoValue_Margin> CREATOR = new Parcelable.Creator<AutoValue_Margin>() {
    @Override
    public AutoValue_Margin createFromParcel(Parcel in) {
      return new AutoValue_Margin(
          in.readFloat(),
          in.readFloat()
      );
    }

    @Override
    public AutoValue_Margin[] newArray(int size) {
      return new AutoValue_Margin[size];
    }
  };

  AutoValue_Margin(
      Float x,
      Float y) {
    super(x, y);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeFloat unboxes each Float, so x and y must be non-null, and createFromParcel must read
    // them in the same order, x first, or the two coordinates swap.
    dest.writeFloat(x());
    dest.writeFloat(y());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
