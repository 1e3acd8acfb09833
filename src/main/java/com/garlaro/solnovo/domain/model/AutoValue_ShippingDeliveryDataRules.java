/*
 * Parcels a pair of shipping validation rules, a ShippingPhoneNumber and a ShippingZipCode, by
 * writing each as a nested Parcelable and reading them back in the same order. No null flags are
 * used because writeParcelable and readParcelable encode null themselves.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ShippingDeliveryDataRules extends $AutoValue_ShippingDeliveryDataRules {

  AutoValue_ShippingDeliveryDataRules(
      ShippingPhoneNumber phoneNumber,
      ShippingZipCode zipCode) {
    super(phoneNumber, zipCode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(phoneNumber(), flags);
    dest.writeParcelable(zipCode(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_ShippingDeliveryDataRules> CREATOR = new Parcelable.Creator<AutoValue_ShippingDeliveryDataRules>() {
    @Override
    public AutoValue_ShippingDeliveryDataRules createFromParcel(Parcel in) {
      // Reads phoneNumber first and zipCode second, matching writeToParcel; the casts fix the
      // generic return of readParcelable to the constructor's parameter types.
      return new AutoValue_ShippingDeliveryDataRules(
          (ShippingPhoneNumber) in.readParcelable(ShippingDeliveryDataRules.class.getClassLoader()),
          (ShippingZipCode) in.readParcelable(ShippingDeliveryDataRules.class.getClassLoader()));
    }

    @Override
    public AutoValue_ShippingDeliveryDataRules[] newArray(int size) {
      return new AutoValue_ShippingDeliveryDataRules[size];
    }
  };
}
