/*
 * Lets the order history reply be passed in an Android Parcel by writing its list of rows and
 * reading it back as an ArrayList.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of ResponseOrderMultiple; fields are written and read in constructor order.
 */
final class AutoValue_ResponseOrderMultiple extends $AutoValue_ResponseOrderMultiple {

  AutoValue_ResponseOrderMultiple(List<OrderMultiple> orders) {
    super(orders);
  }

  public static final Parcelable.Creator<AutoValue_ResponseOrderMultiple> CREATOR
      = new Parcelable.Creator<AutoValue_ResponseOrderMultiple>() {
    @Override
    public AutoValue_ResponseOrderMultiple createFromParcel(Parcel in) {
      // readArrayList needs OrderMultiple's class loader to find each element's CREATOR. The
      // result is then checked for null by the constructor.
      return new AutoValue_ResponseOrderMultiple(
          in.readArrayList(OrderMultiple.class.getClassLoader()));
    }

    @Override
    public AutoValue_ResponseOrderMultiple[] newArray(int size) {
      return new AutoValue_ResponseOrderMultiple[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each OrderMultiple element is written through its own parcel support.
    dest.writeList(orders());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
