/*
 * Makes Product parcelable: writeToParcel writes id, count and price, and CREATOR reads them back
 * in that same order, so any change to one side must be mirrored on the other. Android finds
 * CREATOR by that exact field name.
 */
package com.garlaro.solnovo.domain.model.order_response;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_Product extends $AutoValue_Product {

  public static final Parcelable.Creator<AutoValue_Product> CREATOR = new Parcelable.Creator<AutoValue_Product>() {
    @Override
    public AutoValue_Product createFromParcel(Parcel in) {
      return new AutoValue_Product(
          in.readInt(),
          in.readInt(),
          (BigDecimal) in.readSerializable()
      );
    }

    @Override
    public AutoValue_Product[] newArray(int size) {
      return new AutoValue_Product[size];
    }
  };

  AutoValue_Product(
      Integer id,
      Integer count,
      BigDecimal price) {
    super(id, count, price);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id and count are unboxed to primitive ints here, so neither may be null when a product is
    // parcelled.
    dest.writeInt(id());
    dest.writeInt(count());
    dest.writeSerializable(price());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
