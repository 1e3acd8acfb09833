/*
 * Parcel support for a whole order request: products, shipping, optional invoice, optional album
 * id, payment and system info. Nested objects go through writeParcelable, which records their
 * class so readParcelable can rebuild them. The album id sits behind a 1/0 null marker. The reads
 * in createFromParcel follow the write order exactly.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_CreateOrder extends $AutoValue_CreateOrder {

    AutoValue_CreateOrder(
            List<ProductOrder> products,
            Shipping shipping,
            @Nullable InvoiceData invoice,
            @Nullable String albumId,
            Payment payment,
            @Nullable InfoSystem infoSystem) {
        super(products, shipping, invoice, albumId, payment, infoSystem);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(products());
        dest.writeParcelable(shipping(), flags);
        // writeParcelable accepts null, so a missing invoice or system info needs no marker of its
        // own and reads back as null.
        dest.writeParcelable(invoice(), flags);
        if (albumId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(albumId());
        }
        dest.writeParcelable(payment(), flags);
        dest.writeParcelable(system(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_CreateOrder> CREATOR = new Parcelable.Creator<AutoValue_CreateOrder>() {
        public AutoValue_CreateOrder createFromParcel(Parcel in) {
            return new AutoValue_CreateOrder(
                    in.readArrayList(CreateOrder.class.getClassLoader()),
                    in.readParcelable(CreateOrder.class.getClassLoader()),
                    in.readParcelable(CreateOrder.class.getClassLoader()),
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readParcelable(CreateOrder.class.getClassLoader()),
                    in.readParcelable(CreateOrder.class.getClassLoader())
            );
        }

        public AutoValue_CreateOrder[] newArray(int size) {
            return new AutoValue_CreateOrder[size];
        }
    };

}
