/*
 * Lets a suborder be passed in an Android Parcel. It writes number, realisation date, the nested
 * status and the product list, and reads them back in that order.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of Suborder; fields are written and read in constructor order.
 */
final class AutoValue_Suborder extends $AutoValue_Suborder {

  AutoValue_Suborder(String number, String realisationDate, OrderStatus status, List<OrderProduct> products) {
    super(number, realisationDate, status, products);
  }

  public static final Parcelable.Creator<AutoValue_Suborder> CREATOR
      = new Parcelable.Creator<AutoValue_Suborder>() {
    @Override
    public AutoValue_Suborder createFromParcel(Parcel in) {
      // The status is read with OrderStatus's class loader and the products with OrderProduct's,
      // so each nested CREATOR can be found.
      return new AutoValue_Suborder(
          in.readString(),
          in.readString(),
          in.readParcelable(OrderStatus.class.getClassLoader()),
          in.readArrayList(OrderProduct.class.getClassLoader()));
    }

    @Override
    public AutoValue_Suborder[] newArray(int size) {
      return new AutoValue_Suborder[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(number());
    dest.writeString(realisationDate());
    dest.writeParcelable(status(), flags);
    // writeList writes each OrderProduct through its own parcel support, which readArrayList
    // reverses.
    dest.writeList(products());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
