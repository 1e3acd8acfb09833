/*
 * Parcels a Flip's two nullable Booleans, horizontal then vertical, each as a null flag (0 means
 * present, 1 means null) followed, when present, by 1 for true or 0 for false.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_Flip extends $AutoValue_Flip {

  public static final Parcelable.Creator<AutoValue_Flip> CREATOR = new Parcelable.Creator<AutoValue_Flip>() {
    @Override
    public AutoValue_Flip createFromParcel(Parcel in) {
      // Example: horizontal true with vertical null is stored as 0, 1, 1; the first pair reads
      // back as true, and the lone 1 reads back as null with no further read.
      return new AutoValue_Flip(
          in.readInt() == 0 ? (in.readInt() == 1) : null,
          in.readInt() == 0 ? (in.readInt() == 1) : null
      );
    }

    @Override
    public AutoValue_Flip[] newArray(int size) {
      return new AutoValue_Flip[size];
    }
  };

  AutoValue_Flip(
      @Nullable Boolean horizontal,
      @Nullable Boolean vertical) {
    super(horizontal, vertical);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (horizontal() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(horizontal() ? 1 : 0);
    }
    if (vertical() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(vertical() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
