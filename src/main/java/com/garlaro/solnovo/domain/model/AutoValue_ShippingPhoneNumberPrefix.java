/*
 * Parcels a phone prefix and its code as two strings, written and read in the same order: prefix,
 * then code.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ShippingPhoneNumberPrefix extends $AutoValue_ShippingPhoneNumberPrefix {

  AutoValue_ShippingPhoneNumberPrefix(
      String prefix,
      String code) {
    super(prefix, code);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString encodes null by itself, so no flag precedes either value.
    dest.writeString(prefix());
    dest.writeString(code());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_ShippingPhoneNumberPrefix> CREATOR = new Parcelable.Creator<AutoValue_ShippingPhoneNumberPrefix>() {
    @Override
    public AutoValue_ShippingPhoneNumberPrefix createFromParcel(Parcel in) {
      // The first string read becomes prefix and the second code; swapping these reads would
      // silently exchange the two fields.
      return new AutoValue_ShippingPhoneNumberPrefix(
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_ShippingPhoneNumberPrefix[] newArray(int size) {
      return new AutoValue_ShippingPhoneNumberPrefix[size];
    }
  };
}
