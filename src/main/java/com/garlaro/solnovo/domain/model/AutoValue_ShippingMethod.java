/*
 * Moves a shipping option through an Android Parcel: its key, id, name, price, free-shipping
 * threshold, delivery window, provider details, accepted payment types and delivery-data rules.
 * writeToParcel emits the fields in a fixed sequence and puts an int flag, 1 for null and 0 for
 * present, before each nullable value. CREATOR rebuilds the instance by reading that sequence
 * straight into the constructor arguments. Enums travel as their constant names, and the
 * BigDecimal threshold travels through Java serialization.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.annotation.Nullable;

final class AutoValue_ShippingMethod extends $AutoValue_ShippingMethod {

  AutoValue_ShippingMethod(
      @Nullable String key,
      Integer id,
      String name,
      Float price,
      @Nullable BigDecimal freeIfOrderOver,
      @Nullable ShippingMethodType shippingMethodType,
      @Nullable Integer minDeliveryTime,
      @Nullable Integer maxDeliveryTime,
      String providerKey,
      @Nullable String providerLogo,
      @Nullable String shipmentDateMin,
      @Nullable String shipmentDateMax,
      @Nullable Boolean express,
      @Nullable ShippingMethodLabelType shippingMethodLabelType,
      @Nullable ArrayList<PaymentType> paymentTypes,
      @Nullable com.garlaro.solnovo.domain.model.ShippingDeliveryDataRules shippingDeliveryDataRules) {
    super(key, id, name, price, freeIfOrderOver, shippingMethodType, minDeliveryTime, maxDeliveryTime, providerKey, providerLogo, shipmentDateMin, shipmentDateMax, express, shippingMethodLabelType, paymentTypes, shippingDeliveryDataRules);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (key() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(key());
    }
    // id and price are written bare with no presence flag, and name and providerKey go through
    // writeString, which encodes null by itself.
    dest.writeInt(id());
    dest.writeString(name());
    dest.writeFloat(price());
    if (freeIfOrderOver() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(freeIfOrderOver());
    }
    if (shippingMethodType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Enums travel by constant name; on reading, Enum.valueOf throws IllegalArgumentException
      // for a name the enum lacks, so renaming or removing a constant makes parcels that hold the
      // old name unreadable.
      dest.writeString(shippingMethodType().name());
    }
    if (minDeliveryTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(minDeliveryTime());
    }
    if (maxDeliveryTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(maxDeliveryTime());
    }
    dest.writeString(providerKey());
    if (providerLogo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(providerLogo());
    }
    if (shipmentDateMin() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(shipmentDateMin());
    }
    if (shipmentDateMax() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(shipmentDateMax());
    }
    if (express() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // express is stored as 1 or 0 after its presence flag, so a null, a false and a true write
      // 1, then 0 0, then 0 1.
      dest.writeInt(express() ? 1 : 0);
    }
    if (shippingMethodLabelType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(shippingMethodLabelType().name());
    }
    // paymentTypes goes in without a flag because writeList records a null list itself; nested
    // delivery-data rules likewise rely on writeParcelable's own null handling.
    dest.writeList(paymentTypes());
    dest.writeParcelable(shippingDeliveryDataRules(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_ShippingMethod> CREATOR = new Parcelable.Creator<AutoValue_ShippingMethod>() {
    @Override
    public AutoValue_ShippingMethod createFromParcel(Parcel in) {
      // Arguments are read inline, and Java evaluates them left to right, so their textual order
      // is the parcel order; each flagged field reads the flag and then, only when it is 0, the
      // value.
      return new AutoValue_ShippingMethod(
          (in.readInt() == 0) ? in.readString() : null,
          in.readInt(),
          in.readString(),
          in.readFloat(),
          (in.readInt() == 0) ? (BigDecimal) in.readSerializable() : null,
          (in.readInt() == 0) ? Enum.valueOf(ShippingMethodType.class, in.readString()) : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          in.readString(),
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? (in.readInt() == 1) : null,
          (in.readInt() == 0) ? Enum.valueOf(ShippingMethodLabelType.class, in.readString()) : null,
          in.readArrayList(ShippingMethod.class.getClassLoader()),
          (com.garlaro.solnovo.domain.model.ShippingDeliveryDataRules) in.readParcelable(ShippingMethod.class.getClassLoader()));
    }

    @Override
    public AutoValue_ShippingMethod[] newArray(int size) {
      return new AutoValue_ShippingMethod[size];
    }
  };
}
