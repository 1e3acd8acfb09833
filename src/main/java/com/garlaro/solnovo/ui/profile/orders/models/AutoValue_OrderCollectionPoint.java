/*
 * Lets a collection point travel inside an Android Parcel. It writes its six strings in a fixed
 * sequence and reads them back in that same sequence to rebuild the value through the constructor.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of OrderCollectionPoint; fields are written and read in constructor order.
 */
final class AutoValue_OrderCollectionPoint extends $AutoValue_OrderCollectionPoint {

  AutoValue_OrderCollectionPoint(String id, String name, String city, String address, String postalCode, String deliveryPoint) {
    super(id, name, city, address, postalCode, deliveryPoint);
  }

  public static final Parcelable.Creator<AutoValue_OrderCollectionPoint> CREATOR
      = new Parcelable.Creator<AutoValue_OrderCollectionPoint>() {
    @Override
    public AutoValue_OrderCollectionPoint createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the first readString fills id and the sixth
      // fills deliveryPoint. Reordering these reads or the writes below swaps fields without any
      // error.
      return new AutoValue_OrderCollectionPoint(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_OrderCollectionPoint[] newArray(int size) {
      return new AutoValue_OrderCollectionPoint[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(city());
    dest.writeString(address());
    dest.writeString(postalCode());
    dest.writeString(deliveryPoint());
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel carries no file descriptors.
    return 0;
  }
}
