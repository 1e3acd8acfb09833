/*
 * Adds Android Parcelable support to the delete-account body. writeToParcel stores the password as
 * one string, and CREATOR reads that string back into a new instance through the constructor,
 * which rejects null.
 */
package com.garlaro.solnovo.data.repository.user_account;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DeleteAccountBody extends $AutoValue_DeleteAccountBody {

  public static final Parcelable.Creator<AutoValue_DeleteAccountBody> CREATOR = new Parcelable.Creator<AutoValue_DeleteAccountBody>() {
    @Override
    public AutoValue_DeleteAccountBody createFromParcel(Parcel in) {
      // Reads exactly the one string that writeToParcel writes, so the fields in the two methods
      // must stay in the same order.
      return new AutoValue_DeleteAccountBody(in.readString());
    }

    @Override
    public AutoValue_DeleteAccountBody[] newArray(int size) {
      return new AutoValue_DeleteAccountBody[size];
    }
  };

  AutoValue_DeleteAccountBody(String password) {
    super(password);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(password());
  }

  @Override
  public int describeContents() {
    // Zero reports that the parcelled content holds no file descriptors.
    return 0;
  }

}
