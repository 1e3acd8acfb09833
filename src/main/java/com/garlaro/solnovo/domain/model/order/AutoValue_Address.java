/*
 * Carries an address across an Android Parcel. writeToParcel flattens the thirteen nullable fields
 * in a fixed order, and CREATOR reads them back in that same order through the package-private
 * constructor. Each field is preceded by an int flag: 0 means a value follows and 1 means the
 * field is null, so nulls round-trip without a value slot.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_Address extends $AutoValue_Address {

  /**
   * CREATOR is the static field Android looks up by name to unparcel this class; newArray only
   * allocates an array of the requested size, filled with nulls.
   */
  public static final Parcelable.Creator<AutoValue_Address> CREATOR = new Parcelable.Creator<AutoValue_Address>() {
    @Override
    public AutoValue_Address createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so each ternary reads its flag and then, only when
      // the flag is 0, its value, in exactly the sequence writeToParcel emits. Any nonzero flag
      // yields null without consuming a value. Reordering or adding a field on one side only
      // shifts every later read.
      return new AutoValue_Address(
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (in.readInt() == 1) : null
      );
    }

    @Override
    public AutoValue_Address[] newArray(int size) {
      return new AutoValue_Address[size];
    }
  };

  AutoValue_Address(
      @Nullable Integer id,
      @Nullable String name,
      @Nullable String surname,
      @Nullable String street,
      @Nullable String streetNum,
      @Nullable String flatNum,
      @Nullable String postalCode,
      @Nullable String countryCode,
      @Nullable String city,
      @Nullable String phoneNumber,
      @Nullable String phoneZoneNumber,
      @Nullable String country,
      @Nullable Boolean hasValidatedZipCode) {
    super(id, name, surname, street, streetNum, flatNum, postalCode, countryCode, city, phoneNumber, phoneZoneNumber, country, hasValidatedZipCode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: id 7 followed by a null name starts the stream as 0, 7, 1, and surname's flag comes
    // straight after, because a null field writes nothing but its flag.
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    if (surname() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(surname());
    }
    if (street() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(street());
    }
    if (streetNum() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(streetNum());
    }
    if (flatNum() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(flatNum());
    }
    if (postalCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(postalCode());
    }
    if (countryCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(countryCode());
    }
    if (city() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(city());
    }
    if (phoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(phoneNumber());
    }
    if (phoneZoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(phoneZoneNumber());
    }
    if (country() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(country());
    }
    if (hasValidatedZipCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Boolean takes a second int, 1 for true and 0 for false, which createFromParcel turns
      // back with == 1; true becomes the pair 0, 1 and false the pair 0, 0.
      dest.writeInt(hasValidatedZipCode() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel holds no special objects such as file descriptors.
    return 0;
  }

}
