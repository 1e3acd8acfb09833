/*
 * Parcels a home-screen category made of an int id, three optional strings, a list of StringPair
 * entries and an optional key. Each optional string is preceded by an int marker, and the CREATOR
 * reads that marker first to decide whether a string follows. Because constructor arguments are
 * evaluated left to right, the marker and value reads stay paired in field order.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_HomeCategory extends $AutoValue_HomeCategory {

    public static final Parcelable.Creator<AutoValue_HomeCategory> CREATOR = new Parcelable.Creator<AutoValue_HomeCategory>() {
        @Override
        public AutoValue_HomeCategory createFromParcel(Parcel in) {
            // For each optional field, the marker read comes first, and readString runs only when
            // the marker is 0. This keeps the read position aligned with what writeToParcel wrote.
            return new AutoValue_HomeCategory(
                    in.readInt(),
                    in.readInt() == 0? in.readString() : null,
                    in.readInt() == 0? in.readString() : null,
                    in.readInt() == 0? in.readString() : null,
                    in.readArrayList(HomeCategory.class.getClassLoader()),
                    in.readInt() == 0? in.readString() : null);
        }

        @Override
        public AutoValue_HomeCategory[] newArray(int size) {
            return new AutoValue_HomeCategory[size];
        }
    };

    AutoValue_HomeCategory(
            final int id,
            final String prefix,
            final String text,
            final String crossText,
            final ArrayList<StringPair> bundle,
            final String faKey) {
        super(
                id,
                prefix,
                text,
                crossText,
                bundle,
                faKey);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        // A null prefix writes just the int 1. A non-null value such as "New" writes 0 and then
        // the string, so the reader sees 0 and consumes "New".
        if (prefix() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(prefix());
        }
        if (text() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(text());
        }
        if (crossText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(crossText());
        }
        // The bundle list has no marker; writeList and readArrayList carry a null list themselves.
        dest.writeList(bundle());
        if (faKey() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(faKey());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
