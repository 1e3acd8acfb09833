/*
 * Parcels an Extra as type, order and content, written and read in that sequence.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Extra extends $AutoValue_Extra {

  public static final Parcelable.Creator<AutoValue_Extra> CREATOR = new Parcelable.Creator<AutoValue_Extra>() {
    @Override
    public AutoValue_Extra createFromParcel(Parcel in) {
      return new AutoValue_Extra(
          in.readString(),
          in.readInt(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Extra[] newArray(int size) {
      return new AutoValue_Extra[size];
    }
  };

  AutoValue_Extra(
      String type,
      Integer order,
      String content) {
    super(type, order, content);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    // writeInt unboxes order, so order must be non-null, while the two strings may be null because
    // writeString and readString carry null themselves.
    dest.writeInt(order());
    dest.writeString(content());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
