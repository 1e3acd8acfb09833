/*
 * Parcel support for the linked-account row: writeToParcel writes the five properties as ints and
 * an optional string, and CREATOR reads them back in the same order into a new instance, so the
 * two sequences must change together.
 */
package com.garlaro.solnovo.ui.profile.settings.connection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of ProfileConnectionItem; fields are written and read in constructor order.
 */
final class AutoValue_ProfileConnectionItem extends $AutoValue_ProfileConnectionItem {

  AutoValue_ProfileConnectionItem(Integer title, Integer image, Boolean isConnected, Integer type, String accountName) {
    super(title, image, isConnected, type, accountName);
  }

  public static final Parcelable.Creator<AutoValue_ProfileConnectionItem> CREATOR
      = new Parcelable.Creator<AutoValue_ProfileConnectionItem>() {
    @Override
    public AutoValue_ProfileConnectionItem createFromParcel(Parcel in) {
      // The boolean comes back from its 1 or 0 int, and the account name is read only when its
      // marker int is 0.
      return new AutoValue_ProfileConnectionItem(
          in.readInt(),
          in.readInt(),
          in.readInt() == 1,
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ProfileConnectionItem[] newArray(int size) {
      return new AutoValue_ProfileConnectionItem[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(title());
    dest.writeInt(image());
    dest.writeInt(isConnected() ? 1 : 0);
    dest.writeInt(type());
    // Marker before the optional name: null writes just 1, while a name writes 0 and then the
    // string.
    if (accountName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(accountName());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
