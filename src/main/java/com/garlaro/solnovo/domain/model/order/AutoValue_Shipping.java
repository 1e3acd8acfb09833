/*
 * Parcel support for shipping details, where all six fields may be null. The method id, country
 * code, both point ids and the cost each sit behind a 1/0 marker, and the cost itself goes through
 * Java serialization. The address is nested with writeParcelable, which already encodes null.
 * createFromParcel reads every slot back in write order.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import javax.annotation.Nullable;

final class AutoValue_Shipping extends $AutoValue_Shipping {

  AutoValue_Shipping(
    @Nullable Integer shippingMethodId,
    @Nullable String countryCode,
    @Nullable String collectionPointId,
    @Nullable String deliveryPointId,
    @Nullable Address address,
    @Nullable BigDecimal cost) {
    super(shippingMethodId, countryCode, collectionPointId, deliveryPointId, address, cost);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (shippingMethodId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The method id is unboxed only after the null check, so null never reaches writeInt.
      dest.writeInt(shippingMethodId());
    }
    if (countryCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(countryCode());
    }
    if (collectionPointId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(collectionPointId());
    }
    if (deliveryPointId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(deliveryPointId());
    }
    // Address is Parcelable, so it is nested here and rebuilt by readParcelable with Shipping's
    // class loader. A null address reads back as null.
    dest.writeParcelable(address(), flags);
    if (cost() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The cost is serialized only when present: null writes a lone 1, and a cost writes 0
      // followed by the serialized BigDecimal.
      dest.writeSerializable(cost());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Shipping> CREATOR = new Parcelable.Creator<AutoValue_Shipping>() {
    public AutoValue_Shipping createFromParcel(Parcel in) {
      return new AutoValue_Shipping(
        (in.readInt() == 0) ? in.readInt() : null,
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? in.readString() : null,
        in.readParcelable(Shipping.class.getClassLoader()),
        (in.readInt() == 0) ? (java.math.BigDecimal) in.readSerializable() : null
      );
    }

    public AutoValue_Shipping[] newArray(int size) {
      return new AutoValue_Shipping[size];
    }
  };

}
