/*
 * Lets SelectableYear values cross Android Parcels: writeToParcel writes year then month as two
 * ints, and CREATOR reads them back in that same order, so the two methods must stay in step.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SelectableYear extends $AutoValue_SelectableYear {

  AutoValue_SelectableYear(
      int year,
      int month) {
    super(year, month);
  }

  public static final Parcelable.Creator<AutoValue_SelectableYear> CREATOR = new Parcelable.Creator<AutoValue_SelectableYear>() {
    @Override
    public AutoValue_SelectableYear createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so the first readInt becomes the year and the
      // second the month, matching the write order.
      return new AutoValue_SelectableYear(
          in.readInt(),
          in.readInt()
      );
    }

    @Override
    public AutoValue_SelectableYear[] newArray(int size) {
      return new AutoValue_SelectableYear[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(year());
    dest.writeInt(month());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
