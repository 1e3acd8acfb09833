/*
 * Adds Parcel support to PostalCodeResponse: the locality list is written with writeList and
 * rebuilt with readArrayList in createFromParcel.
 */
package com.garlaro.solnovo.domain.model.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_PostalCodeResponse extends $AutoValue_PostalCodeResponse {

  public static final Parcelable.Creator<AutoValue_PostalCodeResponse> CREATOR
      = new Parcelable.Creator<AutoValue_PostalCodeResponse>() {
    @Override
    public AutoValue_PostalCodeResponse createFromParcel(Parcel in) {
      return new AutoValue_PostalCodeResponse(
          in.readArrayList(PostalCodeResponse.class.getClassLoader())
          );
    }

    @Override
    public AutoValue_PostalCodeResponse[] newArray(int size) {
      return new AutoValue_PostalCodeResponse[size];
    }
  };

  AutoValue_PostalCodeResponse(
      ArrayList<String> allowedLocalities) {
    super(allowedLocalities);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the whole list as a single value, which createFromParcel reads back as one list.
    dest.writeList(allowedLocalities());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
