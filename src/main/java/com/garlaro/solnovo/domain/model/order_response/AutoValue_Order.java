/*
 * Parcels an Order as id, number, priceToPay, realizationDate and payment, written and read in
 * that sequence.
 */
package com.garlaro.solnovo.domain.model.order_response;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_Order extends $AutoValue_Order {

  public static final Parcelable.Creator<AutoValue_Order> CREATOR = new Parcelable.Creator<AutoValue_Order>() {
    @Override
    public AutoValue_Order createFromParcel(Parcel in) {
      return new AutoValue_Order(
          in.readInt(),
          in.readString(),
          (BigDecimal) in.readSerializable(),
          in.readString(),
          in.readParcelable(Order.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Order[] newArray(int size) {
      return new AutoValue_Order[size];
    }
  };

  AutoValue_Order(
      Integer id,
      String number,
      BigDecimal priceToPay,
      String realizationDate,
      Payment payment) {
    super(id, number, priceToPay, realizationDate, payment);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeInt unboxes id, so id must be non-null. The price keeps its exact scale through
    // serialization, so 12.50 reads back as 12.50 rather than 12.5.
    dest.writeInt(id());
    dest.writeString(number());
    dest.writeSerializable(priceToPay());
    dest.writeString(realizationDate());
    dest.writeParcelable(payment(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
