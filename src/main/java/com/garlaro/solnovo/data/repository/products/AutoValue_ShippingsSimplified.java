/*
 * Makes ShippingsSimplified values Parcelable by writing its four properties into an Android
 * Parcel and reading them back through CREATOR. Each nullable property is preceded by an int
 * marker, so writeToParcel and createFromParcel must stay in step, field by field and in the same
 * order.
 */
package com.garlaro.solnovo.data.repository.products;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import javax.annotation.Nullable;

final class AutoValue_ShippingsSimplified extends $AutoValue_ShippingsSimplified {

  public static final Parcelable.Creator<AutoValue_ShippingsSimplified> CREATOR = new Parcelable.Creator<AutoValue_ShippingsSimplified>() {
    @Override
    public AutoValue_ShippingsSimplified createFromParcel(Parcel in) {
      return new AutoValue_ShippingsSimplified(
          in.readString(),
          (BigDecimal) in.readSerializable(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null
      );
    }

    @Override
    public AutoValue_ShippingsSimplified[] newArray(int size) {
      return new AutoValue_ShippingsSimplified[size];
    }
  };

  AutoValue_ShippingsSimplified(
      String name,
      BigDecimal price,
      @Nullable String description,
      @Nullable BigDecimal freeIfOrderOver) {
    super(name, price, description, freeIfOrderOver);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeSerializable(price());
    // Marker 1 stands for null and is written alone. Marker 0 is followed by the string itself.
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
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
