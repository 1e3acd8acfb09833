/*
 * Parcel support for one ordered product: id, count, optional calendar start date, price, the
 * collage, photo, book-page and extra lists, and an optional legacy flag, project id and editor.
 * Ints are written raw and nullable scalars sit behind a 1/0 marker. The BigDecimal price goes
 * through Java serialization and the four lists through writeList. createFromParcel reads
 * everything back in the same sequence.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

final class AutoValue_ProductOrder extends $AutoValue_ProductOrder {

  AutoValue_ProductOrder(
    Integer productId,
    Integer count,
    String calendarBeginDate,
    BigDecimal itemPrice,
    List<CollageOrderItem> collage,
    List<PhotoOrder> photos,
    List<BookPageOrder> bookDefinition,
    List<Extra> extras,
    Boolean legacy,
    String projectId,
    String editor) {
    super(productId, count, calendarBeginDate, itemPrice, collage, photos, bookDefinition, extras, legacy, projectId, editor);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // productId and count are unboxed, so both must be set before the order is parceled.
    dest.writeInt(productId());
    dest.writeInt(count());
    if (calendarBeginDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(calendarBeginDate());
    }
    // Serialization keeps BigDecimal's digits and scale, so a price of 19.90 comes back as 19.90
    // rather than as a rounded double.
    dest.writeSerializable(itemPrice());
    // Each list is written with the type of every element and read back as an ArrayList using
    // ProductOrder's class loader. Elements must therefore be values that Parcel can write, such
    // as Parcelable items.
    dest.writeList(collage());
    dest.writeList(photos());
    dest.writeList(bookDefinition());
    dest.writeList(extras());
    if (legacy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(legacy() ? 1 : 0);
    }
    if (projectId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(projectId());
    }
    if (editor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(editor());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_ProductOrder> CREATOR = new Parcelable.Creator<AutoValue_ProductOrder>() {
    public AutoValue_ProductOrder createFromParcel(Parcel in) {
      // The cast after readSerializable relies on the price slot sitting in fourth place, exactly
      // where writeToParcel put it.
      return new AutoValue_ProductOrder(
        in.readInt(), 
        in.readInt(), 
        (in.readInt() == 0) ? in.readString() : null,
        (java.math.BigDecimal) in.readSerializable(),
        in.readArrayList(ProductOrder.class.getClassLoader()),
        in.readArrayList(ProductOrder.class.getClassLoader()),
        in.readArrayList(ProductOrder.class.getClassLoader()),
        in.readArrayList(ProductOrder.class.getClassLoader()),
        (in.readInt() == 0) ? (in.readInt() == 1) : null,
        (in.readInt() == 0) ? in.readString() : null,
        (in.readInt() == 0) ? in.readString() : null
      );
    }

    public AutoValue_ProductOrder[] newArray(int size) {
      return new AutoValue_ProductOrder[size];
    }
  };

}
