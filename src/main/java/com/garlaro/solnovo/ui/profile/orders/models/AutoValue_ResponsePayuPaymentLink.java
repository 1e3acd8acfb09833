/*
 * Adds Android Parcelable support to the payment-link value. writeToParcel writes continueUrl and
 * then paymentUrl, and CREATOR reads the two strings back in that same order to call the
 * constructor.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ResponsePayuPaymentLink extends $AutoValue_ResponsePayuPaymentLink {

  AutoValue_ResponsePayuPaymentLink(String continueUrl, String paymentUrl) {
    super(continueUrl, paymentUrl);
  }

  public static final Parcelable.Creator<AutoValue_ResponsePayuPaymentLink> CREATOR
      = new Parcelable.Creator<AutoValue_ResponsePayuPaymentLink>() {
    @Override
    public AutoValue_ResponsePayuPaymentLink createFromParcel(Parcel in) {
      // Each readString consumes the next value in the parcel, so the first read is continueUrl
      // and the second is paymentUrl. This order must stay matched with writeToParcel.
      return new AutoValue_ResponsePayuPaymentLink(
          in.readString(), in.readString());
    }

    @Override
    public AutoValue_ResponsePayuPaymentLink[] newArray(int size) {
      return new AutoValue_ResponsePayuPaymentLink[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(continueUrl());
    dest.writeString(paymentUrl());
  }

  /**
   * Returns 0 to declare that the parcel holds no special objects such as file descriptors; only
   * the two strings are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
