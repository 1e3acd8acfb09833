/*
 * Parcelable form of a basket entry. It holds an id and a count as ints, a product and a collage
 * as nested Parcelables, lists of photos and page definitions, and two optional strings. The
 * constructor order and the read order in createFromParcel both follow the write order. Each of
 * the two strings is preceded by a marker, 0 if present and 1 if null.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

final class AutoValue_BasketItem extends $AutoValue_BasketItem {

  public static final Parcelable.Creator<AutoValue_BasketItem> CREATOR
      = new Parcelable.Creator<AutoValue_BasketItem>() {
    @Override
    public AutoValue_BasketItem createFromParcel(Parcel in) {
      // Every nested object and list element resolves through the BasketItem class loader. The
      // seventh and eighth arguments, written from projectId() and antigroUrl(), fill the
      // projectIdentifier and antigroupUuid parameters.
      return new AutoValue_BasketItem(
          in.readInt(),
          in.readInt(),
          in.readParcelable(BasketItem.class.getClassLoader()),
          in.readArrayList(BasketItem.class.getClassLoader()),
          in.readParcelable(BasketItem.class.getClassLoader()),
          in.readArrayList(BasketItem.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_BasketItem[] newArray(int size) {
      return new AutoValue_BasketItem[size];
    }
  };

  AutoValue_BasketItem(
      Integer id,
      Integer count,
      Product product,
      List<Photo> photos,
      Collage collage,
      ArrayList<BasketBookPageDefinition> basketBookDefinition,
      String projectIdentifier,
      String antigroupUuid) {
    super(id, count, product, photos, collage, basketBookDefinition, projectIdentifier, antigroupUuid);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The id and count are the first two entries, with no marker before them, so they must stay
    // first on both sides.
    dest.writeInt(id());
    dest.writeInt(count());
    dest.writeParcelable(product(), flags);
    dest.writeList(photos());
    dest.writeParcelable(collage(), flags);
    dest.writeList(basketBookDefinition());
    if (projectId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(projectId());
    }
    if (antigroUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(antigroUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
