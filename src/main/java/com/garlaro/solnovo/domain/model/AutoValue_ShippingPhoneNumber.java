/*
 * Parcels shipping phone-number rules as two lists, prefixes and then types, written with
 * writeList and read back with readArrayList in that same order. writeList encodes a null list by
 * itself, which covers the nullable prefixes without a flag.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import javax.annotation.Nullable;

final class AutoValue_ShippingPhoneNumber extends $AutoValue_ShippingPhoneNumber {

  AutoValue_ShippingPhoneNumber(
      @Nullable ArrayList<ShippingPhoneNumberPrefix> prefixes,
      ArrayList<String> types) {
    super(prefixes, types);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(prefixes());
    dest.writeList(types());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_ShippingPhoneNumber> CREATOR = new Parcelable.Creator<AutoValue_ShippingPhoneNumber>() {
    @Override
    public AutoValue_ShippingPhoneNumber createFromParcel(Parcel in) {
      // The first list read becomes prefixes and the second types; ShippingPhoneNumber's class
      // loader lets readArrayList rebuild the ShippingPhoneNumberPrefix elements.
      return new AutoValue_ShippingPhoneNumber(
          in.readArrayList(ShippingPhoneNumber.class.getClassLoader()),
          in.readArrayList(ShippingPhoneNumber.class.getClassLoader()));
    }

    @Override
    public AutoValue_ShippingPhoneNumber[] newArray(int size) {
      return new AutoValue_ShippingPhoneNumber[size];
    }
  };
}
