/*
 * Parcels a collage entry made of an int id and a list of photo-position definitions. The list is
 * written with writeList, so each definition is stored as a Parcelable and rebuilt through its own
 * creator when read back.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_PhotoBookCollageItem extends $AutoValue_PhotoBookCollageItem {

    public static final Parcelable.Creator<AutoValue_PhotoBookCollageItem> CREATOR = new Parcelable.Creator<AutoValue_PhotoBookCollageItem>() {
        @Override
        public AutoValue_PhotoBookCollageItem createFromParcel(Parcel in) {
            return new AutoValue_PhotoBookCollageItem(
                    in.readInt(),
                    in.readArrayList(PhotoBookCollageItem.class.getClassLoader()));
        }

        @Override
        public AutoValue_PhotoBookCollageItem[] newArray(int size) {
            return new AutoValue_PhotoBookCollageItem[size];
        }
    };

    AutoValue_PhotoBookCollageItem(
            final int id,
            final ArrayList<PhotoBookCollagePhotoDefinition> items) {
        super(
                id,
                items);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        // writeList writes each element's class name and then calls that element's own
        // writeToParcel, so every definition and its nested photo end up inline in this parcel.
        dest.writeList(items());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
