/*
 * Parcels a payment. type is written directly, while promoCode, voucherValue and voucherCode each
 * get a 1/0 null marker before their value. createFromParcel reads the same sequence in the same
 * order.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Payment extends $AutoValue_Payment {

  AutoValue_Payment(
    String type,
    String promoCode,
    Double voucherValue,
    String voucherCode) {
    super(type, promoCode, voucherValue, voucherCode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString accepts null, so type needs no marker even though the other three fields have
    // one.
    dest.writeString(type());
    if (promoCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(promoCode());
    }
    // voucherValue is unboxed to a double only after the null check. For example, 12.5 is written
    // as marker 0 followed by the double 12.5 and is read back boxed.
    if (voucherValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(voucherValue());
    }
    if (voucherCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(voucherCode());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Payment> CREATOR = new Parcelable.Creator<AutoValue_Payment>() {
    public AutoValue_Payment createFromParcel(Parcel in) {
      return new AutoValue_Payment(
        in.readString(), 
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? in.readDouble() : null,
        (in.readInt() == 0) ? in.readString() : null
      );
    }

    public AutoValue_Payment[] newArray(int size) {
      return new AutoValue_Payment[size];
    }
  };

}
