/*
 * Parcels a ProductPacket: a from/to int pair, a price serialized as a BigDecimal, and an optional
 * promo price guarded by an int flag. CREATOR reads the four values back in the same order.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import javax.annotation.Nullable;

final class AutoValue_ProductPacket extends $AutoValue_ProductPacket {

  public static final Parcelable.Creator<AutoValue_ProductPacket> CREATOR = new Parcelable.Creator<AutoValue_ProductPacket>() {
    @Override
    public AutoValue_ProductPacket createFromParcel(Parcel in) {
      // Reads from, to, price, then a flag. Only a flag of 0 is followed by a serialized promo
      // price; any other flag leaves promoPrice null.
      return new AutoValue_ProductPacket(
          in.readInt(),
          in.readInt(),
          (BigDecimal) in.readSerializable(),
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null
      );
    }

    @Override
    public AutoValue_ProductPacket[] newArray(int size) {
      return new AutoValue_ProductPacket[size];
    }
  };

  AutoValue_ProductPacket(
      int from,
      int to,
      BigDecimal price,
      @Nullable BigDecimal promoPrice) {
    super(from, to, price, promoPrice);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(from());
    dest.writeInt(to());
    dest.writeSerializable(price());
    // A missing promo price is written as a lone 1. A present one is written as 0 followed by the
    // serialized BigDecimal.
    if (promoPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(promoPrice());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
