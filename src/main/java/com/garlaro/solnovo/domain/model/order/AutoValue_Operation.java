/*
 * Parcels an image operation as four nested Parcelables in a fixed order: cropping, filter,
 * rotation, then flip. createFromParcel reads them back in that sequence.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_Operation extends $AutoValue_Operation {

  public static final Parcelable.Creator<AutoValue_Operation> CREATOR = new Parcelable.Creator<AutoValue_Operation>() {
    @Override
    public AutoValue_Operation createFromParcel(Parcel in) {
      // Any of the four may be null. writeParcelable records a null marker and readParcelable
      // hands null back, so an operation with only a rotation still round-trips with the other
      // three null. All four use Operation's class loader.
      return new AutoValue_Operation(
          in.readParcelable(Operation.class.getClassLoader()),
          in.readParcelable(Operation.class.getClassLoader()),
          in.readParcelable(Operation.class.getClassLoader()),
          in.readParcelable(Operation.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Operation[] newArray(int size) {
      return new AutoValue_Operation[size];
    }
  };

  AutoValue_Operation(
      @Nullable Croping croping,
      @Nullable Filter filter,
      @Nullable Rotation rotation,
      @Nullable Flip flip) {
    super(croping, filter, rotation, flip);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(croping(), flags);
    dest.writeParcelable(filter(), flags);
    dest.writeParcelable(rotation(), flags);
    dest.writeParcelable(flip(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
