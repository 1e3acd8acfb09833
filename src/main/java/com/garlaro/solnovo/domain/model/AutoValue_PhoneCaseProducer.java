/*
 * Parcels a PhoneCaseProducer as its name followed by its list of product types. CREATOR reads
 * both back in the same order.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_PhoneCaseProducer extends $AutoValue_PhoneCaseProducer {

  public static final Parcelable.Creator<AutoValue_PhoneCaseProducer> CREATOR = new Parcelable.Creator<AutoValue_PhoneCaseProducer>() {
    @Override
    public AutoValue_PhoneCaseProducer createFromParcel(Parcel in) {
      // readArrayList uses PhoneCaseProducer's class loader to resolve each ProductType element
      // that writeList stored.
      return new AutoValue_PhoneCaseProducer(
          in.readString(),
          in.readArrayList(PhoneCaseProducer.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_PhoneCaseProducer[] newArray(int size) {
      return new AutoValue_PhoneCaseProducer[size];
    }
  };

  AutoValue_PhoneCaseProducer(
      String name,
      ArrayList<ProductType> productType) {
    super(name, productType);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeList(productType());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
