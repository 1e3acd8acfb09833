/*
 * Adds Parcelable support to the agreement value. writeToParcel writes the type, the flag as an
 * int, and then a null marker followed by the context, and CREATOR reads them back in the same
 * order.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Agreement extends $AutoValue_Agreement {

  public static final Parcelable.Creator<AutoValue_Agreement> CREATOR
      = new Parcelable.Creator<AutoValue_Agreement>() {
    @Override
    public AutoValue_Agreement createFromParcel(Parcel in) {
      // Reads must mirror writeToParcel exactly. A marker of 0 means a context string follows and
      // 1 means null, so a context of "x" is stored as 0 then "x".
      return new AutoValue_Agreement(
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_Agreement[] newArray(int size) {
      return new AutoValue_Agreement[size];
    }
  };

  AutoValue_Agreement(
      String type,
      Boolean value,
      String context) {
    super(type, value, context);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    // Stores true as 1 and false as 0; the read side turns them back with readInt() == 1.
    dest.writeInt(value() ? 1 : 0);
    if (context() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(context());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
