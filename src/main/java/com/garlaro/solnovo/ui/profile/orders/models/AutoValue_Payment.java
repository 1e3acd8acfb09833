/*
 * Lets a payment method travel in an Android Parcel by writing its one type string and reading it
 * back into the constructor.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Payment; fields are written and read in constructor order.
 */
final class AutoValue_Payment extends $AutoValue_Payment {

  AutoValue_Payment(String type) {
    super(type);
  }

  public static final Parcelable.Creator<AutoValue_Payment> CREATOR
      = new Parcelable.Creator<AutoValue_Payment>() {
    @Override
    public AutoValue_Payment createFromParcel(Parcel in) {
      // The constructor still rejects null, so a parcel that carries a null type fails here with
      // NullPointerException.
      return new AutoValue_Payment(
          in.readString());
    }

    @Override
    public AutoValue_Payment[] newArray(int size) {
      return new AutoValue_Payment[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
