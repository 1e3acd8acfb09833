/*
 * Parcels an order-creation response as a message, a status flag and the nested Order, written and
 * read in that sequence.
 */
package com.garlaro.solnovo.domain.model.order_response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CreateOrderResponse extends $AutoValue_CreateOrderResponse {

  public static final Parcelable.Creator<AutoValue_CreateOrderResponse> CREATOR = new Parcelable.Creator<AutoValue_CreateOrderResponse>() {
    @Override
    public AutoValue_CreateOrderResponse createFromParcel(Parcel in) {
      // status comes back as a plain comparison with 1, so a stored 1 gives true and a stored 0
      // gives false; the Order is read with CreateOrderResponse's class loader.
      return new AutoValue_CreateOrderResponse(
          in.readString(),
          in.readInt() == 1,
          in.readParcelable(CreateOrderResponse.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_CreateOrderResponse[] newArray(int size) {
      return new AutoValue_CreateOrderResponse[size];
    }
  };

  AutoValue_CreateOrderResponse(
      String msg,
      Boolean status,
      Order order) {
    super(msg, status, order);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(msg());
    // status is unboxed, so it must be non-null, and it is written as 1 for true and 0 for false.
    // msg may be null because writeString carries null.
    dest.writeInt(status() ? 1 : 0);
    dest.writeParcelable(order(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
