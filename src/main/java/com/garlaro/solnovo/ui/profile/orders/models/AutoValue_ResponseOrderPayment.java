/*
 * Lets a payment reply travel in an Android Parcel. It writes id, amount and provider directly,
 * then guards each of the four optional strings with an int marker so that null survives the round
 * trip.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Parcelable form of ResponseOrderPayment; fields are written and read in constructor order.
 */
final class AutoValue_ResponseOrderPayment extends $AutoValue_ResponseOrderPayment {

  AutoValue_ResponseOrderPayment(String id, BigDecimal amount, String provider, String currency, String description, String url, String continueUrl) {
    super(id, amount, provider, currency, description, url, continueUrl);
  }

  public static final Parcelable.Creator<AutoValue_ResponseOrderPayment> CREATOR
      = new Parcelable.Creator<AutoValue_ResponseOrderPayment>() {
    @Override
    public AutoValue_ResponseOrderPayment createFromParcel(Parcel in) {
      // Each optional field starts with a marker: 0 means a string follows and 1 means null with
      // nothing after it. For example, a null currency writes only 1, the reader yields null
      // without calling readString, and the next readInt then belongs to description.
      return new AutoValue_ResponseOrderPayment(
          in.readString(),
          (BigDecimal) in.readSerializable(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ResponseOrderPayment[] newArray(int size) {
      return new AutoValue_ResponseOrderPayment[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeSerializable(amount());
    dest.writeString(provider());
    // The marker must be written before the value, and the four blocks must keep the same order as
    // the reads above, or every later field shifts.
    if (currency() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(currency());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    if (continueUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(continueUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
