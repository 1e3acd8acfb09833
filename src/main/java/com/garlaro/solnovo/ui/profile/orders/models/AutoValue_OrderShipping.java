/*
 * Lets shipping data be passed in an Android Parcel. It writes the two Address values and the
 * collection point as nested parcelables, then reads them back in the same order.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.solnovo.domain.model.order.Address;

/**
 * Parcelable form of OrderShipping; fields are written and read in constructor order.
 */
final class AutoValue_OrderShipping extends $AutoValue_OrderShipping {

  AutoValue_OrderShipping(Address address, Address clientData, OrderCollectionPoint collectionPoint) {
    super(address, clientData, collectionPoint);
  }

  public static final Parcelable.Creator<AutoValue_OrderShipping> CREATOR
      = new Parcelable.Creator<AutoValue_OrderShipping>() {
    @Override
    public AutoValue_OrderShipping createFromParcel(Parcel in) {
      // Both addresses come first, read with Address's class loader, and the collection point
      // comes last. readParcelable returns null where null was written, which fits these nullable
      // properties.
      return new AutoValue_OrderShipping(
          in.readParcelable(Address.class.getClassLoader()),
          in.readParcelable(Address.class.getClassLoader()),
          in.readParcelable(OrderCollectionPoint.class.getClassLoader()));
    }

    @Override
    public AutoValue_OrderShipping[] newArray(int size) {
      return new AutoValue_OrderShipping[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records a null marker for a missing value, so an order with only a
    // collection point, or only an address, still round-trips.
    dest.writeParcelable(address(), flags);
    dest.writeParcelable(clientData(), flags);
    dest.writeParcelable(collectionPoint(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
