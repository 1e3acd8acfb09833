/*
 * Lets the payment link reply travel in an Android Parcel. It writes msg directly and guards the
 * nullable link with an int marker.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of ResponsePayPalOrderLink; fields are written and read in constructor order.
 */
final class AutoValue_ResponsePayPalOrderLink extends $AutoValue_ResponsePayPalOrderLink {

  AutoValue_ResponsePayPalOrderLink(String msg, String link) {
    super(msg, link);
  }

  public static final Parcelable.Creator<AutoValue_ResponsePayPalOrderLink> CREATOR
      = new Parcelable.Creator<AutoValue_ResponsePayPalOrderLink>() {
    @Override
    public AutoValue_ResponsePayPalOrderLink createFromParcel(Parcel in) {
      // For link, a marker of 0 means a string follows and 1 means null. A reply with no link
      // writes 1 alone and reads back null without consuming a further string.
      return new AutoValue_ResponsePayPalOrderLink(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ResponsePayPalOrderLink[] newArray(int size) {
      return new AutoValue_ResponsePayPalOrderLink[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(msg());
    // The marker comes before the value so the reader can decide whether to call readString at
    // all.
    if (link() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(link());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
