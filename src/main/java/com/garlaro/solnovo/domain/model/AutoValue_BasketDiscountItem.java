/*
 * Parcelable form of a basket discount item: a total stored as a serialized BigDecimal, a promo
 * code, an optional voucher code, a product list and an optional shipping method id.
 * createFromParcel reads these back in the order writeToParcel wrote them.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

final class AutoValue_BasketDiscountItem extends $AutoValue_BasketDiscountItem {

  public static final Parcelable.Creator<AutoValue_BasketDiscountItem> CREATOR
      = new Parcelable.Creator<AutoValue_BasketDiscountItem>() {
    @Override
    public AutoValue_BasketDiscountItem createFromParcel(Parcel in) {
      // The cast to BigDecimal depends on the first entry being the serialized total. The last
      // entry is a marker, followed by an int only when the marker is 0. A shipping id of 3 is
      // stored as 0 then 3, while null is stored as 1 alone and reads back as null.
      return new AutoValue_BasketDiscountItem(
          (BigDecimal) in.readSerializable(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(BasketDiscountItem.class.getClassLoader()),
          in.readInt() == 0 ? in.readInt() : null
      );
    }

    @Override
    public AutoValue_BasketDiscountItem[] newArray(int size) {
      return new AutoValue_BasketDiscountItem[size];
    }
  };

  AutoValue_BasketDiscountItem(
      BigDecimal total,
      String promoCode,
      String voucherCode,
      ArrayList<com.garlaro.solnovo.domain.model.order.Product> products,
      Integer shippingMethod) {
    super(total, promoCode, voucherCode, products, shippingMethod);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(total());
    dest.writeString(promoCode());
    if (voucherCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(voucherCode());
    }
    // writeList stores each product with its runtime type, and readArrayList resolves those types
    // through the BasketDiscountItem class loader.
    dest.writeList(products());
    if (shippingMethodId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(shippingMethodId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
