/*
 * Parcels a PhotoState holding two matrices, rotation, two flip switches, a filter id, a minimum
 * scale, the product size, a list of operations and the edited size. Booleans travel as 1 or 0
 * ints, and the list goes through writeList. CREATOR reads the twelve values in the order
 * writeToParcel writes them.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.solnovo.domain.model.order.Operation;
import com.garlaro.solnovo.ui.utils.ParcelableMatrix;

import java.util.ArrayList;

final class AutoValue_PhotoState extends $AutoValue_PhotoState {

  public static final Parcelable.Creator<AutoValue_PhotoState> CREATOR = new Parcelable.Creator<AutoValue_PhotoState>() {
    @Override
    public AutoValue_PhotoState createFromParcel(Parcel in) {
      // The read order is baseMatrix, supportMatrix, rotation, flipHorizontal, flipVertical,
      // filter, minScale, productWidth, productHeight, operations, editedHeight, editedWidth. Each
      // flip is true only when the int read is exactly 1.
      return new AutoValue_PhotoState(
          in.readParcelable(PhotoState.class.getClassLoader()),
          in.readParcelable(PhotoState.class.getClassLoader()),
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt(),
          in.readFloat(),
          in.readFloat(),
          in.readFloat(),
          in.readArrayList(PhotoState.class.getClassLoader()),
          in.readInt(),
          in.readInt()
      );
    }

    @Override
    public AutoValue_PhotoState[] newArray(int size) {
      return new AutoValue_PhotoState[size];
    }
  };

  AutoValue_PhotoState(
      ParcelableMatrix baseMatrix,
      ParcelableMatrix supportMatrix,
      int rotation,
      boolean flipHorizontal,
      boolean flipVertical,
      int filter,
      float minScale,
      float productWidth,
      float productHeight,
      ArrayList<Operation> operations,
      int editedHeight,
      int editedWidth) {
    super(baseMatrix, supportMatrix, rotation, flipHorizontal, flipVertical, filter, minScale, productWidth, productHeight, operations, editedHeight, editedWidth);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(baseMatrix(), flags);
    dest.writeParcelable(supportMatrix(), flags);
    dest.writeInt(rotation());
    // Each flip is stored as 1 when true and 0 when false. On reading, any value other than 1
    // becomes false.
    dest.writeInt(flipHorizontal() ? 1 : 0);
    dest.writeInt(flipVertical() ? 1 : 0);
    dest.writeInt(filter());
    dest.writeFloat(minScale());
    dest.writeFloat(productWidth());
    dest.writeFloat(productHeight());
    // The operations are written with writeList, so each Operation must be a value a Parcel can
    // write. readArrayList resolves them with PhotoState's class loader.
    dest.writeList(operations());
    // Height is written before width, which matches both the read order and the constructor's
    // parameter order.
    dest.writeInt(editedHeight());
    dest.writeInt(editedWidth());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
