/*
 * Parcels a zip-code rule, a city-validation switch, a validation pattern and a format string,
 * writing and reading them in that fixed order.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ShippingZipCode extends $AutoValue_ShippingZipCode {

  AutoValue_ShippingZipCode(
      Boolean cityValidation,
      String validationPattern,
      String format) {
    super(cityValidation, validationPattern, format);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // cityValidation is written as a bare 1 or 0 with no null flag; on reading, only 1 maps to
    // true and any other int to false.
    dest.writeInt(cityValidation() ? 1 : 0);
    dest.writeString(validationPattern());
    dest.writeString(format());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_ShippingZipCode> CREATOR = new Parcelable.Creator<AutoValue_ShippingZipCode>() {
    @Override
    public AutoValue_ShippingZipCode createFromParcel(Parcel in) {
      return new AutoValue_ShippingZipCode(
          in.readInt() == 1,
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_ShippingZipCode[] newArray(int size) {
      return new AutoValue_ShippingZipCode[size];
    }
  };
}
