/*
 * Makes DiscountProduct parcelable. It writes the id as an int, the regular price through Java
 * serialization, and the optional discounted price behind a presence flag. CREATOR reads the three
 * back in the same order.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import javax.annotation.Nullable;

final class AutoValue_DiscountProduct extends $AutoValue_DiscountProduct {

  public static final Parcelable.Creator<AutoValue_DiscountProduct> CREATOR = new Parcelable.Creator<AutoValue_DiscountProduct>() {
    @Override
    public AutoValue_DiscountProduct createFromParcel(Parcel in) {
      // A flag of 0 means a serialized BigDecimal follows. Any other flag yields null and reads
      // nothing more, which keeps later reads aligned.
      return new AutoValue_DiscountProduct(
          in.readInt(),
          (BigDecimal) in.readSerializable(),
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null
      );
    }

    @Override
    public AutoValue_DiscountProduct[] newArray(int size) {
      return new AutoValue_DiscountProduct[size];
    }
  };

  AutoValue_DiscountProduct(
      Integer id,
      BigDecimal regularPrice,
      @Nullable BigDecimal discountedPrice) {
    super(id, regularPrice, discountedPrice);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeSerializable(regularPrice());
    // A missing discounted price is written as a lone 1. A present one is written as 0 followed by
    // the value, matching the reader's test.
    if (discountedPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(discountedPrice());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
