/*
 * Makes a category promo, an int category id plus a PromoCode, Parcelable for Android.
 * writeToParcel writes the id and then the promo code as a nested Parcelable, and CREATOR reads
 * them back in that same order.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CategoryPromo extends $AutoValue_CategoryPromo {

  public static final Parcelable.Creator<AutoValue_CategoryPromo> CREATOR = new Parcelable.Creator<AutoValue_CategoryPromo>() {
    @Override
    public AutoValue_CategoryPromo createFromParcel(Parcel in) {
      // readParcelable uses CategoryPromo's class loader to find the PromoCode's own creator, and
      // the field order must match writeToParcel.
      return new AutoValue_CategoryPromo(
          in.readInt(),
          in.readParcelable(CategoryPromo.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_CategoryPromo[] newArray(int size) {
      return new AutoValue_CategoryPromo[size];
    }
  };

  AutoValue_CategoryPromo(
      int categoryId,
      PromoCode promoCode) {
    super(categoryId, promoCode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(categoryId());
    // Passes flags on so the nested PromoCode is written with the same write options.
    dest.writeParcelable(promoCode(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
