/*
 * Lets an order status be passed in an Android Parcel by writing id and then name, and reading
 * them back in that order.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of OrderStatus; fields are written and read in constructor order.
 */
final class AutoValue_OrderStatus extends $AutoValue_OrderStatus {

  AutoValue_OrderStatus(String id, String name) {
    super(id, name);
  }

  public static final Parcelable.Creator<AutoValue_OrderStatus> CREATOR
      = new Parcelable.Creator<AutoValue_OrderStatus>() {
    @Override
    public AutoValue_OrderStatus createFromParcel(Parcel in) {
      // The first string read becomes id and the second becomes name, which mirrors writeToParcel.
      return new AutoValue_OrderStatus(
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_OrderStatus[] newArray(int size) {
      return new AutoValue_OrderStatus[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The sequence must match createFromParcel, since Parcel keeps no field names.
    dest.writeString(id());
    dest.writeString(name());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
