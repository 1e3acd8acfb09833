/*
 * Lets a full order be written to and rebuilt from an Android Parcel. It writes nine properties in
 * constructor order, using an int for id, serialization for the two BigDecimal amounts, nested
 * parcelables for shipping, invoice and payment, a list for suborders and an int flag for paid.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.solnovo.domain.model.order.InvoiceData;

import java.math.BigDecimal;
import java.util.List;

/**
 * Parcelable form of OrderSingle; fields are written and read in constructor order.
 */
final class AutoValue_OrderSingle extends $AutoValue_OrderSingle {

  AutoValue_OrderSingle(Integer id, BigDecimal total, BigDecimal priceToPay, String type, OrderShipping shipping, InvoiceData invoice, Payment payment, List<Suborder> suborders, Boolean paid) {
    super(id, total, priceToPay, type, shipping, invoice, payment, suborders, paid);
  }

  public static final Parcelable.Creator<AutoValue_OrderSingle> CREATOR
      = new Parcelable.Creator<AutoValue_OrderSingle>() {
    @Override
    public AutoValue_OrderSingle createFromParcel(Parcel in) {
      // BigDecimal is not Parcelable, so it travels through readSerializable and is cast back.
      // Suborders are read with Suborder's class loader. paid is rebuilt by comparing the flag
      // with 1, so a stored 1 gives true and a stored 0 gives false.
      return new AutoValue_OrderSingle(
          in.readInt(),
          (BigDecimal) in.readSerializable(),
          (BigDecimal) in.readSerializable(),
          in.readString(),
          in.readParcelable(OrderShipping.class.getClassLoader()),
          in.readParcelable(InvoiceData.class.getClassLoader()),
          in.readParcelable(Payment.class.getClassLoader()),
          in.readArrayList(Suborder.class.getClassLoader()),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_OrderSingle[] newArray(int size) {
      return new AutoValue_OrderSingle[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeSerializable(total());
    dest.writeSerializable(priceToPay());
    dest.writeString(type());
    dest.writeParcelable(shipping(), flags);
    dest.writeParcelable(invoice(), flags);
    dest.writeParcelable(payment(), flags);
    // writeList writes each Suborder through its own parcel support, and readArrayList above
    // reverses this.
    dest.writeList(suborders());
    // Encodes the boolean as 1 for true and 0 for false to match the == 1 test on read.
    dest.writeInt(paid() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
