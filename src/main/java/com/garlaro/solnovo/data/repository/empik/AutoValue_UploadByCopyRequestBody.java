/*
 * Makes the single ruid string Parcelable: writeToParcel writes ruid() as one string, and CREATOR
 * reads exactly one string back, so both sides must change together.
 */
package com.garlaro.solnovo.data.repository.empik;

final class AutoValue_UploadByCopyRequestBody extends $AutoValue_UploadByCopyRequestBody {

  AutoValue_UploadByCopyRequestBody(
      String ruid) {
    super(ruid);
  }

  public static final android.os.Parcelable.Creator<AutoValue_UploadByCopyRequestBody> CREATOR
      = new android.os.Parcelable.Creator<AutoValue_UploadByCopyRequestBody>() {
    @Override
    @SuppressWarnings({"unchecked", "UseValueOf"})
    public AutoValue_UploadByCopyRequestBody createFromParcel(android.os.Parcel in) {
      return new AutoValue_UploadByCopyRequestBody(in.readString());
    }

    @Override
    public AutoValue_UploadByCopyRequestBody[] newArray(int size) {
      return new AutoValue_UploadByCopyRequestBody[size];
    }
  };

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeString(ruid());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no special objects such as file descriptors.
    return 0;
  }

}
