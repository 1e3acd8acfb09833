/*
 * Parcels a product's id and quantity as plain ints, puts the optional legacy flag behind a null
 * marker, and reads all three back in that order.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Product extends $AutoValue_Product {

  AutoValue_Product(
    Integer id,
    Integer quantity,
    Boolean legacy) {
    super(id, quantity, legacy);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id and quantity are unboxed here, so both must be non-null before the product is parceled.
    dest.writeInt(id());
    dest.writeInt(quantity());
    if (legacy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // legacy true is written as 0, 1, false as 0, 0, and null as a lone 1.
      dest.writeInt(legacy() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Product> CREATOR = new Parcelable.Creator<AutoValue_Product>() {
    public AutoValue_Product createFromParcel(Parcel in) {
      return new AutoValue_Product(
        in.readInt(), 
        in.readInt(), 
        (in.readInt() == 0) ? (in.readInt() == 1) : null
      );
    }

    public AutoValue_Product[] newArray(int size) {
      return new AutoValue_Product[size];
    }
  };

}
