/*
 * Parcels a PromoCode as its code and text strings followed by its expiry date. CREATOR reads them
 * back in that order.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_PromoCode extends $AutoValue_PromoCode {

  public static final Parcelable.Creator<AutoValue_PromoCode> CREATOR = new Parcelable.Creator<AutoValue_PromoCode>() {
    @Override
    public AutoValue_PromoCode createFromParcel(Parcel in) {
      // expire is read through readSerializable and cast back to Date. None of the three fields
      // carries a null flag.
      return new AutoValue_PromoCode(
          in.readString(),
          in.readString(),
          (Date) in.readSerializable()
      );
    }

    @Override
    public AutoValue_PromoCode[] newArray(int size) {
      return new AutoValue_PromoCode[size];
    }
  };

  AutoValue_PromoCode(
      String code,
      String text,
      Date expire) {
    super(code, text, expire);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(code());
    dest.writeString(text());
    dest.writeSerializable(expire());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
