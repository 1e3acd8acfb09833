/*
 * Parcels a PromotionImageUrl as six strings, s320 through s1440, in ascending order. CREATOR
 * reads them back in the same order. writeString and readString carry null themselves, so no flags
 * are written.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PromotionImageUrl extends $AutoValue_PromotionImageUrl {

  public static final Parcelable.Creator<AutoValue_PromotionImageUrl> CREATOR = new Parcelable.Creator<AutoValue_PromotionImageUrl>() {
    @Override
    public AutoValue_PromotionImageUrl createFromParcel(Parcel in) {
      // The reads map in order onto s320, s480, s560, s720, s1080 and s1440. Swapping two reads
      // would silently swap those two fields.
      return new AutoValue_PromotionImageUrl(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_PromotionImageUrl[] newArray(int size) {
      return new AutoValue_PromotionImageUrl[size];
    }
  };

  AutoValue_PromotionImageUrl(
      String s320,
      String s480,
      String s560,
      String s720,
      String s1080,
      String s1440) {
    super(s320, s480, s560, s720, s1080, s1440);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(s320());
    dest.writeString(s480());
    dest.writeString(s560());
    dest.writeString(s720());
    dest.writeString(s1080());
    dest.writeString(s1440());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
