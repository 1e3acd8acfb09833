/*
 * Parcelable layer for Shippings. writeToParcel and CREATOR move the shipping option's id, name,
 * price, type and three optional fields through a Parcel in one fixed order, and the superclass
 * constructor receives the values. Prices travel as Serializable BigDecimal so that their scale
 * survives.
 */
package com.garlaro.solnovo.data.repository.products;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import javax.annotation.Nullable;

final class AutoValue_Shippings extends $AutoValue_Shippings {

  public static final Parcelable.Creator<AutoValue_Shippings> CREATOR = new Parcelable.Creator<AutoValue_Shippings>() {
    @Override
    public AutoValue_Shippings createFromParcel(Parcel in) {
      // The reads follow the write order exactly: int, string, BigDecimal, string, then three
      // flag-guarded optionals. Changing one side alone shifts every later field.
      return new AutoValue_Shippings(
          in.readInt(),
          in.readString(),
          (BigDecimal) in.readSerializable(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null
      );
    }

    @Override
    public AutoValue_Shippings[] newArray(int size) {
      return new AutoValue_Shippings[size];
    }
  };

  AutoValue_Shippings(
      Integer id,
      String name,
      BigDecimal price,
      String type,
      @Nullable String version,
      @Nullable String updatedAt,
      @Nullable BigDecimal freeIfOrderOver) {
    super(id, name, price, type, version, updatedAt, freeIfOrderOver);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id() is an Integer that writeInt unboxes, so a null id throws NullPointerException here.
    dest.writeInt(id());
    dest.writeString(name());
    // writeSerializable keeps the exact BigDecimal; for example, 9.90 keeps its scale of 2 when
    // read back.
    dest.writeSerializable(price());
    dest.writeString(type());
    if (version() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(version());
    }
    if (updatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(updatedAt());
    }
    // The last optional uses the same flags as the strings, 1 for null and 0 for a value that
    // follows, so the reader checks the flag before calling readSerializable.
    if (freeIfOrderOver() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(freeIfOrderOver());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
