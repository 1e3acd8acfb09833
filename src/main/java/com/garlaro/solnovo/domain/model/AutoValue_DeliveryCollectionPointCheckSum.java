/*
 * Parcelable wrapper around a single md5 string. writeToParcel writes it with writeString, and
 * CREATOR reads it back into a new instance through the package-private constructor.
 * describeContents returns 0 because no file descriptors are written.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DeliveryCollectionPointCheckSum extends $AutoValue_DeliveryCollectionPointCheckSum {

  public static final Parcelable.Creator<AutoValue_DeliveryCollectionPointCheckSum> CREATOR
      = new Parcelable.Creator<AutoValue_DeliveryCollectionPointCheckSum>() {
    @Override
    public AutoValue_DeliveryCollectionPointCheckSum createFromParcel(Parcel in) {
      return new AutoValue_DeliveryCollectionPointCheckSum(
          in.readString()
      );
    }

    @Override
    public AutoValue_DeliveryCollectionPointCheckSum[] newArray(int size) {
      return new AutoValue_DeliveryCollectionPointCheckSum[size];
    }
  };

  AutoValue_DeliveryCollectionPointCheckSum(
      String md5) {
    super(md5);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(md5());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
