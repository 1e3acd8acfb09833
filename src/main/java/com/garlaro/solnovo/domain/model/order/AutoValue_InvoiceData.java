/*
 * Parcel support for invoice data, where each of the twelve fields may be null. Each field is
 * written as a marker int, 1 for null, or 0 followed by the value. createFromParcel reads markers
 * and values in the same declared order. Adding, removing or reordering a field therefore means
 * changing both sides together, or every later slot is read as the wrong field.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InvoiceData extends $AutoValue_InvoiceData {

  /**
   * The parameter order here, with electronicInvoice between street and streetNum, is also the
   * slot order that both methods below use.
   */
  AutoValue_InvoiceData(
    String nip,
    String companyName,
    String name,
    String surname,
    String street,
    Boolean electronicInvoice,
    String streetNum,
    String flatNum,
    String postalCode,
    String city,
    String country,
    Boolean hasValidatedZipCode) {
    super(nip, companyName, name, surname, street, electronicInvoice, streetNum, flatNum, postalCode, city, country, hasValidatedZipCode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (nip() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(nip());
    }
    if (companyName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(companyName());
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
    // A Boolean is stored as an int after its marker: true gives the pair 0, 1, false gives 0, 0,
    // and null gives a lone 1.
    if (electronicInvoice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(electronicInvoice() ? 1 : 0);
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
    if (city() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(city());
    }
    if (country() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(country());
    }
    // hasValidatedZipCode uses the same three-way encoding as electronicInvoice, so a null flag
    // survives the round trip instead of turning into false.
    if (hasValidatedZipCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(hasValidatedZipCode() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_InvoiceData> CREATOR = new Parcelable.Creator<AutoValue_InvoiceData>() {
    public AutoValue_InvoiceData createFromParcel(Parcel in) {
      // Boolean slots read a second int and compare it with 1, so any value other than 1 after a 0
      // marker comes back as false.
      return new AutoValue_InvoiceData(
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? (in.readInt() == 1) : null,
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? (in.readInt() == 1) : null
      );
    }

    public AutoValue_InvoiceData[] newArray(int size) {
      return new AutoValue_InvoiceData[size];
    }
  };

}
