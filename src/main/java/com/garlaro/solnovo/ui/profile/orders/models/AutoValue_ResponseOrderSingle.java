/*
 * Lets the single-order reply be passed in an Android Parcel by nesting its OrderSingle as a
 * parcelable.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of ResponseOrderSingle; fields are written and read in constructor order.
 */
final class AutoValue_ResponseOrderSingle extends $AutoValue_ResponseOrderSingle {

  AutoValue_ResponseOrderSingle(OrderSingle order) {
    super(order);
  }

  public static final Parcelable.Creator<AutoValue_ResponseOrderSingle> CREATOR
      = new Parcelable.Creator<AutoValue_ResponseOrderSingle>() {
    @Override
    public AutoValue_ResponseOrderSingle createFromParcel(Parcel in) {
      // OrderSingle's class loader lets readParcelable find the CREATOR for the nested order.
      return new AutoValue_ResponseOrderSingle(
          in.readParcelable(OrderSingle.class.getClassLoader()));
    }

    @Override
    public AutoValue_ResponseOrderSingle[] newArray(int size) {
      return new AutoValue_ResponseOrderSingle[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The nested order writes all its own fields, so this one call carries the whole order.
    dest.writeParcelable(order(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
