/*
 * Lets an order history row be written to and rebuilt from an Android Parcel. It writes id as an
 * int, four strings, then the nested status, and reads them back in exactly that order.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of OrderMultiple; fields are written and read in constructor order.
 */
final class AutoValue_OrderMultiple extends $AutoValue_OrderMultiple {

  AutoValue_OrderMultiple(Integer id, String number, String type, String realisationDate, String total, OrderStatus status) {
    super(id, number, type, realisationDate, total, status);
  }

  public static final Parcelable.Creator<AutoValue_OrderMultiple> CREATOR
      = new Parcelable.Creator<AutoValue_OrderMultiple>() {
    @Override
    public AutoValue_OrderMultiple createFromParcel(Parcel in) {
      // readInt returns a primitive that is boxed into the Integer id. The status is read with
      // OrderStatus's class loader so that its CREATOR can be found.
      return new AutoValue_OrderMultiple(
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readParcelable(OrderStatus.class.getClassLoader()));
    }

    @Override
    public AutoValue_OrderMultiple[] newArray(int size) {
      return new AutoValue_OrderMultiple[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id() is unboxed to write it. The sequence of these writes has to match the sequence of reads
    // in createFromParcel.
    dest.writeInt(id());
    dest.writeString(number());
    dest.writeString(type());
    dest.writeString(realisationDate());
    dest.writeString(total());
    dest.writeParcelable(status(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
