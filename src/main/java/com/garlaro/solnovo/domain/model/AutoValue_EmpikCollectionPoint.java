/*
 * Parcels an EmpikCollectionPoint as its single list of collection point data. The list is written
 * with writeList and rebuilt by CREATOR with readArrayList.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_EmpikCollectionPoint extends $AutoValue_EmpikCollectionPoint {

  public static final Parcelable.Creator<AutoValue_EmpikCollectionPoint> CREATOR = new Parcelable.Creator<AutoValue_EmpikCollectionPoint>() {
    @Override
    public AutoValue_EmpikCollectionPoint createFromParcel(Parcel in) {
      // readArrayList resolves each element's class with EmpikCollectionPoint's class loader. The
      // elements must be values a Parcel can write, such as Parcelable objects.
      return new AutoValue_EmpikCollectionPoint(
          in.readArrayList(EmpikCollectionPoint.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_EmpikCollectionPoint[] newArray(int size) {
      return new AutoValue_EmpikCollectionPoint[size];
    }
  };

  AutoValue_EmpikCollectionPoint(
      List<EmpikCollectionPointData> collectionPointsData) {
    super(collectionPointsData);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(collectionPointsData());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
