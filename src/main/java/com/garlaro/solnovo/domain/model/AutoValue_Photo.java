/*
 * Writes a photo record of fifteen values to a Parcel and rebuilds it. Most optional values (ids,
 * editedUrl, height, width, source, storage, filename, uuid) are preceded by an int marker: 1
 * means null and nothing follows, and 0 means the value follows. url, thumbnailUrl, dateModified
 * and count are written without a marker, and photoState and operation are nested Parcelables. The
 * CREATOR reads markers and values in exactly this order, relying on left-to-right evaluation of
 * constructor arguments.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.solnovo.domain.model.order.Operation;

final class AutoValue_Photo extends $AutoValue_Photo {

    public static final Parcelable.Creator<AutoValue_Photo> CREATOR = new Parcelable.Creator<AutoValue_Photo>() {
        @Override
        public AutoValue_Photo createFromParcel(Parcel in) {
            // Each ternary reads its marker before deciding whether to read a value. Only when the
            // marker is 0 does it consume the following string or int, so skipped nulls leave no
            // gap.
            return new AutoValue_Photo(
                    in.readInt() == 0? in.readString() : null,
                    in.readInt() == 0? in.readString() : null,
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0? in.readInt() : null,
                    in.readInt() == 0? in.readInt() : null,
                    in.readInt() == 0? in.readString() : null,
                    in.readLong(),
                    in.readInt(),
                    in.readParcelable(Photo.class.getClassLoader()),
                    in.readParcelable(Photo.class.getClassLoader()),
                    in.readInt() == 0? in.readString() : null,
                    in.readInt() == 0? in.readString() : null,
                    in.readInt() == 0? in.readString() : null,
                    in.readInt() == 0? in.readString() : null);
        }

        @Override
        public AutoValue_Photo[] newArray(int size) {
            return new AutoValue_Photo[size];
        }
    };

    AutoValue_Photo(
            final String id,
            final String storageId,
            final String url,
            final String thumbnailUrl,
            final Integer height,
            final Integer width,
            final String editedUrl,
            final long dateModified,
            final Integer count,
            final PhotoState photoState,
            final Operation operation,
            final String source,
            final String storage,
            final String filename,
            final String uuid) {
        super(
                id,
                storageId,
                url,
                thumbnailUrl,
                height,
                width,
                editedUrl,
                dateModified,
                count,
                photoState,
                operation,
                source,
                storage,
                filename,
                uuid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marker scheme: a null id writes only the int 1. An id of "a1" writes 0 and then "a1".
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        if (storageId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(storageId());
        }
        // url and thumbnailUrl have no marker; writeString encodes null itself, so both are read
        // back with a plain readString.
        dest.writeString(url());
        dest.writeString(thumbnailUrl());
        // height is a nullable Integer: null writes 1, and a height of 600 writes 0 and then 600,
        // which the reader boxes back into an Integer.
        if (height() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(height());
        }
        if (width() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(width());
        }
        if (editedUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(editedUrl());
        }
        dest.writeLong(dateModified());
        // count is an Integer written with writeInt and no marker, so it must be non-null here;
        // the reader's readInt is boxed back for the constructor.
        dest.writeInt(count());
        // Both nested objects are written with their class names, and the reader uses Photo's
        // class loader to resolve PhotoState and Operation.
        dest.writeParcelable(photoState(), flags);
        dest.writeParcelable(operation(), flags);
        if (source() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(source());
        }
        if (storage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(storage());
        }
        if (filename() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(filename());
        }
        if (uuid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(uuid());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
