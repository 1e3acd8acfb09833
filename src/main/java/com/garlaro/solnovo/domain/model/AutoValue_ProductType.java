/*
 * Parcels a ProductType of twelve fields. Nullable strings and the nullable sortID each sit behind
 * an int presence flag (0 means a value follows, 1 means null). name, categoryId and id are
 * written bare, and the modelSystemName list relies on writeList's own null handling.
 * writeToParcel and CREATOR must list the fields in the same sequence.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import javax.annotation.Nullable;

final class AutoValue_ProductType extends $AutoValue_ProductType {

  public static final Parcelable.Creator<AutoValue_ProductType> CREATOR = new Parcelable.Creator<AutoValue_ProductType>() {
    @Override
    public AutoValue_ProductType createFromParcel(Parcel in) {
      // The sequence is: name; flagged shortName, brandName and modelName; plain categoryId and
      // id; flagged sortID; flagged image, itemName and description; the modelSystemName list;
      // flagged productPageType. For example, a type with only a name and ids set reads name,
      // three 1 flags, two ints, four 1 flags, the list and a final 1.
      return new AutoValue_ProductType(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(ProductType.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_ProductType[] newArray(int size) {
      return new AutoValue_ProductType[size];
    }
  };

  AutoValue_ProductType(
      String name,
      @Nullable String shortName,
      @Nullable String brandName,
      @Nullable String modelName,
      int categoryId,
      int id,
      @Nullable Integer sortID,
      @Nullable String image,
      @Nullable String itemName,
      @Nullable String description,
      @Nullable ArrayList<String> modelSystemName,
      @Nullable String productPageType) {
    super(name, shortName, brandName, modelName, categoryId, id, sortID, image, itemName, description, modelSystemName, productPageType);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // name is written without a flag because it is not marked nullable.
    dest.writeString(name());
    if (shortName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(shortName());
    }
    if (brandName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(brandName());
    }
    if (modelName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(modelName());
    }
    // categoryId and id are primitive ints, so they are written bare between the flagged groups.
    dest.writeInt(categoryId());
    dest.writeInt(id());
    // sortID is an Integer. A 0 flag is followed by its unboxed value, and a 1 flag stands for
    // null.
    if (sortID() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(sortID());
    }
    if (image() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(image());
    }
    if (itemName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(itemName());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    // writeList records a null list as length -1, which readArrayList turns back into null, so no
    // separate flag is needed here.
    dest.writeList(modelSystemName());
    // productPageType is the last field, and its flag closes the layout that CREATOR expects.
    if (productPageType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(productPageType());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
