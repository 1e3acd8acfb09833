/*
 * Parcels a PaymentError holding only its message string.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PaymentError extends $AutoValue_PaymentError {

  public static final Parcelable.Creator<AutoValue_PaymentError> CREATOR = new Parcelable.Creator<AutoValue_PaymentError>() {
    @Override
    public AutoValue_PaymentError createFromParcel(Parcel in) {
      return new AutoValue_PaymentError(
          in.readString()
      );
    }

    @Override
    public AutoValue_PaymentError[] newArray(int size) {
      return new AutoValue_PaymentError[size];
    }
  };

  AutoValue_PaymentError(
      String msg) {
    super(msg);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString and readString carry a null msg themselves, so no flag is written before it.
    dest.writeString(msg());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
