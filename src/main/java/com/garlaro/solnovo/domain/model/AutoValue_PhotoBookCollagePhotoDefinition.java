/*
 * Parcels one photo placement in a collage: four floats for x, y, width and height, followed by a
 * nested Photo. The float order and the Photo written last must match the CREATOR's reads, which
 * feed the constructor in the same sequence.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PhotoBookCollagePhotoDefinition extends $AutoValue_PhotoBookCollagePhotoDefinition {

    public static final Parcelable.Creator<AutoValue_PhotoBookCollagePhotoDefinition> CREATOR = new Parcelable.Creator<AutoValue_PhotoBookCollagePhotoDefinition>() {
        @Override
        public AutoValue_PhotoBookCollagePhotoDefinition createFromParcel(Parcel in) {
            return new AutoValue_PhotoBookCollagePhotoDefinition(
                    in.readFloat(),
                    in.readFloat(),
                    in.readFloat(),
                    in.readFloat(),
                    in.readParcelable(PhotoBookCollagePhotoDefinition.class.getClassLoader()));
        }

        @Override
        public AutoValue_PhotoBookCollagePhotoDefinition[] newArray(int size) {
            return new AutoValue_PhotoBookCollagePhotoDefinition[size];
        }
    };

    AutoValue_PhotoBookCollagePhotoDefinition(
            final float xPosition,
            final float yPosition,
            final float width,
            final float height,
            final Photo photo) {
        super(
                xPosition,
                yPosition,
                width,
                height,
                photo);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(xPosition());
        dest.writeFloat(yPosition());
        dest.writeFloat(width());
        dest.writeFloat(height());
        // writeParcelable stores the Photo class name and then the Photo's own marker-based
        // fields. The Photo is therefore rebuilt by its own CREATOR when this definition is read.
        dest.writeParcelable(photo(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
