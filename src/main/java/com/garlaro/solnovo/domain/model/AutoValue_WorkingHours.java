/*
 * Parcels a WorkingHours of seven nullable strings named pn, wt, sr, cw, pt, sb and nd. Each
 * string is preceded by an int flag: 0 means a string follows, and 1 means null. CREATOR reads the
 * flags and strings in the same fixed order that writeToParcel writes them.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_WorkingHours extends $AutoValue_WorkingHours {

  public static final Parcelable.Creator<AutoValue_WorkingHours> CREATOR = new Parcelable.Creator<AutoValue_WorkingHours>() {
    @Override
    public AutoValue_WorkingHours createFromParcel(Parcel in) {
      // The seven reads map in order onto pn, wt, sr, cw, pt, sb and nd. When a flag is not 0,
      // that field becomes null and no string is consumed.
      return new AutoValue_WorkingHours(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_WorkingHours[] newArray(int size) {
      return new AutoValue_WorkingHours[size];
    }
  };

  AutoValue_WorkingHours(
      @Nullable String pn,
      @Nullable String wt,
      @Nullable String sr,
      @Nullable String cw,
      @Nullable String pt,
      @Nullable String sb,
      @Nullable String nd) {
    super(pn, wt, sr, cw, pt, sb, nd);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Every field uses the same pattern: a lone 1 for null, or 0 followed by the string. Adding a
    // field means adding it at the same position here and in CREATOR.
    if (pn() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pn());
    }
    if (wt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(wt());
    }
    if (sr() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(sr());
    }
    if (cw() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(cw());
    }
    if (pt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pt());
    }
    if (sb() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(sb());
    }
    if (nd() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(nd());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
