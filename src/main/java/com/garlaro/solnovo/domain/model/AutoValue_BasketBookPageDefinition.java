/*
 * Parcelable form of a basket book page definition, which holds page sizes and a collage item.
 * Both are written as nested Parcelables and read back in the same order. Each read uses the
 * BasketBookPageDefinition class loader to resolve the nested class.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BasketBookPageDefinition extends $AutoValue_BasketBookPageDefinition {

  public static final Parcelable.Creator<AutoValue_BasketBookPageDefinition> CREATOR
      = new Parcelable.Creator<AutoValue_BasketBookPageDefinition>() {
    @Override
    public AutoValue_BasketBookPageDefinition createFromParcel(Parcel in) {
      return new AutoValue_BasketBookPageDefinition(
          in.readParcelable(BasketBookPageDefinition.class.getClassLoader()),
          in.readParcelable(BasketBookPageDefinition.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_BasketBookPageDefinition[] newArray(int size) {
      return new AutoValue_BasketBookPageDefinition[size];
    }
  };

  AutoValue_BasketBookPageDefinition(
      PageSizes pageSizes,
      PhotoBookCollageItem photoBookCollageItem) {
    super(pageSizes, photoBookCollageItem);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flags are passed to the nested writers unchanged. pageSizes must be written first, because
    // createFromParcel reads the first entry as the first constructor argument.
    dest.writeParcelable(pageSizes(), flags);
    dest.writeParcelable(photoBookCollageItem(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
