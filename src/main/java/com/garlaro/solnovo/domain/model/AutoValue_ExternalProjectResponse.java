/*
 * Parcels an ExternalProjectResponse whose two fields, projectId and url, may each be null. Each
 * string is guarded by an int flag so that a null survives the round trip. CREATOR reads the flags
 * and values in the order writeToParcel writes them.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_ExternalProjectResponse extends $AutoValue_ExternalProjectResponse {

  public static final Parcelable.Creator<AutoValue_ExternalProjectResponse> CREATOR = new Parcelable.Creator<AutoValue_ExternalProjectResponse>() {
    @Override
    public AutoValue_ExternalProjectResponse createFromParcel(Parcel in) {
      // projectId is read first, then url. For each one, a flag of 0 reads the string and any
      // other flag gives null without touching further data.
      return new AutoValue_ExternalProjectResponse(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_ExternalProjectResponse[] newArray(int size) {
      return new AutoValue_ExternalProjectResponse[size];
    }
  };

  AutoValue_ExternalProjectResponse(
      @Nullable String projectId,
      @Nullable String url) {
    super(projectId, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null field is written as a lone 1, so the reader never tries to read a string that was not
    // written.
    if (projectId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(projectId());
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
