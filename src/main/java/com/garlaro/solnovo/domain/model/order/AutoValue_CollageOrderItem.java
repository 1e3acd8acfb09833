/*
 * Android Parcel support for a collage order item: id, width, height, position, a list of
 * operations and an optional collage order. A Parcel carries no field names, so writeToParcel and
 * createFromParcel must handle the same values in the same order.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CollageOrderItem extends $AutoValue_CollageOrderItem {

    AutoValue_CollageOrderItem(
            String id,
            Integer width,
            Integer height,
            Integer pozX,
            Integer pozY,
            List<Operation> operations,
            Integer collageOrder) {
        super(id, width, height, pozX, pozY, operations, collageOrder);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        // width, height, pozX and pozY are unboxed into plain ints, so they must be non-null when
        // the item is parceled.
        dest.writeInt(width());
        dest.writeInt(height());
        dest.writeInt(pozX());
        dest.writeInt(pozY());
        dest.writeList(operations());
        // The nullable collageOrder uses a marker int: 1 alone means null, and 0 is followed by
        // the value. createFromParcel reads the marker first and reads the value only after a 0.
        if (collageOrder() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(collageOrder());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_CollageOrderItem> CREATOR = new Parcelable.Creator<AutoValue_CollageOrderItem>() {
        public AutoValue_CollageOrderItem createFromParcel(Parcel in) {
            // The operations list is read with this type's class loader, so Parcelable elements
            // written by writeList can be resolved again.
            return new AutoValue_CollageOrderItem(
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readArrayList(CollageOrderItem.class.getClassLoader()),
                    (in.readInt() == 0) ? Integer.valueOf(in.readInt()) : null
            );
        }

        public AutoValue_CollageOrderItem[] newArray(int size) {
            return new AutoValue_CollageOrderItem[size];
        }
    };

}
