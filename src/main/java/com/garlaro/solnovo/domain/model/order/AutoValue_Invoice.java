/*
 * Parcels an Invoice as two nested Parcelables, the nullable invoice data followed by the payment,
 * read back in the same order.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_Invoice extends $AutoValue_Invoice {

  public static final Parcelable.Creator<AutoValue_Invoice> CREATOR = new Parcelable.Creator<AutoValue_Invoice>() {
    @Override
    public AutoValue_Invoice createFromParcel(Parcel in) {
      // Both objects use Invoice's class loader to find their CREATOR. readParcelable returns null
      // wherever writeParcelable stored null, so the nullable invoice data survives without a
      // separate flag.
      return new AutoValue_Invoice(
          in.readParcelable(Invoice.class.getClassLoader()),
          in.readParcelable(Invoice.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Invoice[] newArray(int size) {
      return new AutoValue_Invoice[size];
    }
  };

  AutoValue_Invoice(
      @Nullable InvoiceData invoice,
      Payment payment) {
    super(invoice, payment);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(invoice(), flags);
    dest.writeParcelable(payment(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
