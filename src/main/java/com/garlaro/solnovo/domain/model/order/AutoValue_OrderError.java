/*
 * Parcels an OrderError's nullable message and error code, each behind an int flag where 0 means a
 * value follows and 1 means null.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_OrderError extends $AutoValue_OrderError {

  public static final Parcelable.Creator<AutoValue_OrderError> CREATOR = new Parcelable.Creator<AutoValue_OrderError>() {
    @Override
    public AutoValue_OrderError createFromParcel(Parcel in) {
      // Example: error code 5 with no message is written as 1, 0, 5. Here msg's flag 1 gives null
      // without a read, and errorCode's flag 0 is followed by reading 5.
      return new AutoValue_OrderError(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null
      );
    }

    @Override
    public AutoValue_OrderError[] newArray(int size) {
      return new AutoValue_OrderError[size];
    }
  };

  AutoValue_OrderError(
      @Nullable String msg,
      @Nullable Integer errorCode) {
    super(msg, errorCode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (msg() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(msg());
    }
    if (errorCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(errorCode());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
