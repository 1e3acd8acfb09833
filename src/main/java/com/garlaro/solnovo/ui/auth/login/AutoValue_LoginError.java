/*
 * Writes the single msg string to a Parcel and reads it back through CREATOR, which Android looks
 * up by that exact field name when unparcelling.
 */
package com.garlaro.solnovo.ui.auth.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of LoginError.
 */
final class AutoValue_LoginError extends $AutoValue_LoginError {

  AutoValue_LoginError(String msg) {
    super(msg);
  }

  public static final Parcelable.Creator<AutoValue_LoginError> CREATOR
      = new Parcelable.Creator<AutoValue_LoginError>() {
    @Override
    public AutoValue_LoginError createFromParcel(Parcel in) {
      return new AutoValue_LoginError(
          in.readString());
    }

    @Override
    public AutoValue_LoginError[] newArray(int size) {
      return new AutoValue_LoginError[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must stay in step with createFromParcel: one string and nothing else.
    dest.writeString(msg());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
