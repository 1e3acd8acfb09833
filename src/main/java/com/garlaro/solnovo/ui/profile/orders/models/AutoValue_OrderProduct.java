/*
 * Lets an order product be passed in an Android Parcel by writing its one name string and reading
 * it back into the constructor.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of OrderProduct; fields are written and read in constructor order.
 */
final class AutoValue_OrderProduct extends $AutoValue_OrderProduct {

  AutoValue_OrderProduct(String name) {
    super(name);
  }

  public static final Parcelable.Creator<AutoValue_OrderProduct> CREATOR
      = new Parcelable.Creator<AutoValue_OrderProduct>() {
    @Override
    public AutoValue_OrderProduct createFromParcel(Parcel in) {
      return new AutoValue_OrderProduct(
          in.readString());
    }

    @Override
    public AutoValue_OrderProduct[] newArray(int size) {
      return new AutoValue_OrderProduct[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Holds the only field, so the parcel contains exactly one string per product.
    dest.writeString(name());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
