/*
 * Parcels a StaticPage whose title and content may each be null. Each string is guarded by an int
 * flag, and CREATOR reads title first, then content.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_StaticPage extends $AutoValue_StaticPage {

  public static final Parcelable.Creator<AutoValue_StaticPage> CREATOR = new Parcelable.Creator<AutoValue_StaticPage>() {
    @Override
    public AutoValue_StaticPage createFromParcel(Parcel in) {
      // A flag of 0 means the string follows. Any other flag yields null and consumes nothing
      // more.
      return new AutoValue_StaticPage(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_StaticPage[] newArray(int size) {
      return new AutoValue_StaticPage[size];
    }
  };

  AutoValue_StaticPage(
      @Nullable String title,
      @Nullable String content) {
    super(title, content);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null field is written as a single 1, so the matching read never expects a string.
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (content() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(content());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
