/*
 * Makes UpdatedProduct Parcelable: id is written as an int and price as a Serializable, and
 * CREATOR reads them back in the same order.
 */
package com.garlaro.solnovo.data.requests;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_UpdatedProduct extends $AutoValue_UpdatedProduct {

  public static final Parcelable.Creator<AutoValue_UpdatedProduct> CREATOR = new Parcelable.Creator<AutoValue_UpdatedProduct>() {
    @Override
    public AutoValue_UpdatedProduct createFromParcel(Parcel in) {
      return new AutoValue_UpdatedProduct(
          in.readInt(),
          (BigDecimal) in.readSerializable()
      );
    }

    @Override
    public AutoValue_UpdatedProduct[] newArray(int size) {
      return new AutoValue_UpdatedProduct[size];
    }
  };

  AutoValue_UpdatedProduct(
      Integer id,
      BigDecimal price) {
    super(id, price);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Unboxing id() never meets null, because the superclass constructor rejects a null id. The
    // BigDecimal price travels through Java serialization.
    dest.writeInt(id());
    dest.writeSerializable(price());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
