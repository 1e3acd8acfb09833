/*
 * Parcels a Payment as a type string and then a nullable link that is guarded by an int flag.
 */
package com.garlaro.solnovo.domain.model.order_response;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_Payment extends $AutoValue_Payment {

  public static final Parcelable.Creator<AutoValue_Payment> CREATOR = new Parcelable.Creator<AutoValue_Payment>() {
    @Override
    public AutoValue_Payment createFromParcel(Parcel in) {
      // type needs no flag because readString returns null for a stored null. The link's flag 0
      // means a string follows, and any other value gives null without a read.
      return new AutoValue_Payment(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_Payment[] newArray(int size) {
      return new AutoValue_Payment[size];
    }
  };

  AutoValue_Payment(
      String type,
      @Nullable String link) {
    super(type, link);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    // A null link is written as the single int 1, while a present link is written as 0 followed by
    // the string, matching the ternary in createFromParcel.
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
