/*
 * Parcelable layer for EmpikPhotoResponse. writeToParcel puts the photo's fields into a Parcel,
 * and CREATOR reads them back in the same order into a new instance. The constructor hands all
 * field values to the $AutoValue_EmpikPhotoResponse superclass.
 */
package com.garlaro.solnovo.data.repository.empik;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_EmpikPhotoResponse extends $AutoValue_EmpikPhotoResponse {

  public static final Parcelable.Creator<AutoValue_EmpikPhotoResponse> CREATOR = new Parcelable.Creator<AutoValue_EmpikPhotoResponse>() {
    @Override
    public AutoValue_EmpikPhotoResponse createFromParcel(Parcel in) {
      // The reads must mirror writeToParcel exactly: four strings, then a flag before each
      // optional string, then width and height. Reordering either side shifts every later field.
      return new AutoValue_EmpikPhotoResponse(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt()
      );
    }

    @Override
    public AutoValue_EmpikPhotoResponse[] newArray(int size) {
      return new AutoValue_EmpikPhotoResponse[size];
    }
  };

  AutoValue_EmpikPhotoResponse(
      String id,
      String storage,
      String full,
      String thumb,
      @Nullable String midview,
      @Nullable String preview,
      int width,
      int height) {
    super(id, storage, full, thumb, midview, preview, width, height);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(storage());
    dest.writeString(full());
    dest.writeString(thumb());
    // Flag 1 means null and nothing follows; flag 0 means a string follows. For example, a null
    // midview and a preview of "p" write 1, 0, "p".
    if (midview() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(midview());
    }
    if (preview() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(preview());
    }
    dest.writeInt(width());
    dest.writeInt(height());
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel carries no file descriptors.
    return 0;
  }

}
