/*
 * Parcels a list of shipping methods together with the ids of the best standard and best express
 * delivery methods. The list is written with writeList, so each ShippingMethod element goes
 * through its own Parcelable encoding. Each id gets a presence flag ahead of it.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ShippingMethodResponse extends $AutoValue_ShippingMethodResponse {

  AutoValue_ShippingMethodResponse(
      List<ShippingMethod> shippingMethods,
      Integer bestStandardDeliveryMethodId,
      Integer bestExpressDeliveryMethodId) {
    super(shippingMethods, bestStandardDeliveryMethodId, bestExpressDeliveryMethodId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(shippingMethods());
    // An absent id writes just 1, while an id of 7 writes 0 and then 7; createFromParcel reads the
    // flag before deciding whether to read the value.
    if (bestStandardDeliveryMethodId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(bestStandardDeliveryMethodId());
    }
    if (bestExpressDeliveryMethodId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(bestExpressDeliveryMethodId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_ShippingMethodResponse> CREATOR = new Parcelable.Creator<AutoValue_ShippingMethodResponse>() {
    @Override
    public AutoValue_ShippingMethodResponse createFromParcel(Parcel in) {
      // Reads follow the write order: list first, then the standard id, then the express id;
      // ShippingMethodResponse's loader resolves the ShippingMethod elements.
      return new AutoValue_ShippingMethodResponse(
          in.readArrayList(ShippingMethodResponse.class.getClassLoader()),
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null);
    }

    @Override
    public AutoValue_ShippingMethodResponse[] newArray(int size) {
      return new AutoValue_ShippingMethodResponse[size];
    }
  };
}
