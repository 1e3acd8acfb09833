/*
 * Parcelable form of the client data: writeToParcel writes name, surname, phone and phonePrefix as
 * four strings, and CREATOR reads them back in the same order.
 */
package com.garlaro.solnovo.ui.summary.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ClientData extends $AutoValue_ClientData {

  AutoValue_ClientData(String name, String surname, String phone, String phonePrefix) {
    super(name, surname, phone, phonePrefix);
  }

  public static final Parcelable.Creator<AutoValue_ClientData> CREATOR
      = new Parcelable.Creator<AutoValue_ClientData>() {
    @Override
    public AutoValue_ClientData createFromParcel(Parcel in) {
      // The read order must match the write order; swapping two fields here would load each value
      // into the other.
      return new AutoValue_ClientData(
          in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public AutoValue_ClientData[] newArray(int size) {
      return new AutoValue_ClientData[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(surname());
    dest.writeString(phone());
    dest.writeString(phonePrefix());
  }

  @Override
  public int describeContents() {
    // Zero, because no file descriptors are written.
    return 0;
  }
}
