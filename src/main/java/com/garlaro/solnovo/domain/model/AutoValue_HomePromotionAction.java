/*
 * Parcels a HomePromotionAction made of a required type string, an optional item id and an
 * optional url. The two optional values each carry an int presence flag, and CREATOR reads the
 * three values back in the order they were written.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_HomePromotionAction extends $AutoValue_HomePromotionAction {

  public static final Parcelable.Creator<AutoValue_HomePromotionAction> CREATOR = new Parcelable.Creator<AutoValue_HomePromotionAction>() {
    @Override
    public AutoValue_HomePromotionAction createFromParcel(Parcel in) {
      // The conditional mixes an int read with null, so its type is Integer. A flag of 1 therefore
      // yields null rather than 0, while a flag of 0 reads the stored id.
      return new AutoValue_HomePromotionAction(
          in.readString(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_HomePromotionAction[] newArray(int size) {
      return new AutoValue_HomePromotionAction[size];
    }
  };

  AutoValue_HomePromotionAction(
      String type,
      @Nullable Integer itemId,
      @Nullable String url) {
    super(type, itemId, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // type is written without a flag, unlike itemId and url, and the reader takes it straight with
    // readString.
    dest.writeString(type());
    if (itemId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(itemId());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
