/*
 * Adds Android parcel support to the generated ProfileItem value class. writeToParcel and CREATOR
 * must keep the same field sequence and null marker, because a parcel holds no field names.
 * describeContents reports no special contents.
 */
package com.garlaro.solnovo.ui.profile.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of ProfileItem; fields are written and read in constructor order.
 */
final class AutoValue_ProfileItem extends $AutoValue_ProfileItem {

  AutoValue_ProfileItem(Integer title, Integer image, Integer action, Boolean additionalView) {
    super(title, image, action, additionalView);
  }

  public static final Parcelable.Creator<AutoValue_ProfileItem> CREATOR
      = new Parcelable.Creator<AutoValue_ProfileItem>() {
    @Override
    public AutoValue_ProfileItem createFromParcel(Parcel in) {
      // Title, a presence flag and action are read in sequence; a flag of 0 means an image int
      // follows, any other flag yields a null image, and a final 1 becomes true, anything else
      // false.
      return new AutoValue_ProfileItem(
          in.readInt(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_ProfileItem[] newArray(int size) {
      return new AutoValue_ProfileItem[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // title() and action() are unboxed into writeInt, so a null in either throws
    // NullPointerException while the item is being written.
    dest.writeInt(title());
    if (image() == null) {
      // 1 is the null marker for image, and no value follows, which is why the reader reads
      // another int only after seeing 0.
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(image());
    }
    dest.writeInt(action());
    dest.writeInt(additionalView() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
