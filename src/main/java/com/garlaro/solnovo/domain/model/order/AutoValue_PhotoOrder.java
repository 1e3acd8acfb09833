/*
 * Parcels a PhotoOrder as id, order, count and the operations list, written and read in that
 * sequence; the list entries are Operation Parcelables.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import javax.annotation.Nullable;

final class AutoValue_PhotoOrder extends $AutoValue_PhotoOrder {

  public static final Parcelable.Creator<AutoValue_PhotoOrder> CREATOR = new Parcelable.Creator<AutoValue_PhotoOrder>() {
    @Override
    public AutoValue_PhotoOrder createFromParcel(Parcel in) {
      return new AutoValue_PhotoOrder(
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readArrayList(PhotoOrder.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_PhotoOrder[] newArray(int size) {
      return new AutoValue_PhotoOrder[size];
    }
  };

  AutoValue_PhotoOrder(
      String id,
      Integer order,
      Integer count,
      @Nullable List<Operation> operations) {
    super(id, order, count, operations);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    // writeInt unboxes order and count, so both must be non-null; id may be null because
    // writeString carries null.
    dest.writeInt(order());
    dest.writeInt(count());
    dest.writeList(operations());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
