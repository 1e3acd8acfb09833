/*
 * Parcelable form of a collection point listing, made of an md5 string and a list of collection
 * point data. writeToParcel writes the string and then the list, and createFromParcel reads them
 * in that order, resolving list elements through the DeliveryCollectionPoint class loader.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_DeliveryCollectionPoint extends $AutoValue_DeliveryCollectionPoint {

  public static final Parcelable.Creator<AutoValue_DeliveryCollectionPoint> CREATOR
      = new Parcelable.Creator<AutoValue_DeliveryCollectionPoint>() {
    @Override
    public AutoValue_DeliveryCollectionPoint createFromParcel(Parcel in) {
      return new AutoValue_DeliveryCollectionPoint(
          in.readString(),
          in.readArrayList(DeliveryCollectionPoint.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_DeliveryCollectionPoint[] newArray(int size) {
      return new AutoValue_DeliveryCollectionPoint[size];
    }
  };

  AutoValue_DeliveryCollectionPoint(
      String md5,
      List<DeliveryCollectionPointData> collectionPointsData) {
    super(md5, collectionPointsData);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(md5());
    // The list is written with writeList, so each element must be a type that a Parcel can write
    // as a value.
    dest.writeList(collectionPointsData());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
