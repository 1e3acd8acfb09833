/*
 * Parcels a HomePromotion: an int id, two nested parcelables (urls and action), an optional list
 * of string pairs and an optional faKey string. writeToParcel and CREATOR walk these five values
 * in the same order, so the order must stay in step on both sides.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import javax.annotation.Nullable;

final class AutoValue_HomePromotion extends $AutoValue_HomePromotion {

  public static final Parcelable.Creator<AutoValue_HomePromotion> CREATOR = new Parcelable.Creator<AutoValue_HomePromotion>() {
    @Override
    public AutoValue_HomePromotion createFromParcel(Parcel in) {
      // Reads in the order id, urls, action, bundle, faKey. The nested objects and list elements
      // are resolved with HomePromotion's class loader.
      return new AutoValue_HomePromotion(
          in.readInt(),
          in.readParcelable(HomePromotion.class.getClassLoader()),
          in.readParcelable(HomePromotion.class.getClassLoader()),
          in.readArrayList(HomePromotion.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_HomePromotion[] newArray(int size) {
      return new AutoValue_HomePromotion[size];
    }
  };

  AutoValue_HomePromotion(
      int id,
      PromotionImageUrl urls,
      HomePromotionAction action,
      @Nullable ArrayList<StringPair> bundle,
      @Nullable String faKey) {
    super(id, urls, action, bundle, faKey);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeParcelable(urls(), flags);
    dest.writeParcelable(action(), flags);
    // writeList stores a null list as a length of -1, and readArrayList turns that back into null,
    // so bundle needs no separate flag.
    dest.writeList(bundle());
    // faKey gets an explicit flag: 1 means null, and 0 means a string follows.
    if (faKey() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(faKey());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
