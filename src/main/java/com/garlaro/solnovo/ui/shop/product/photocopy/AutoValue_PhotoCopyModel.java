/*
 * Adds Android parceling to the photo copy model. writeToParcel writes id, photo, flag, height and
 * width in a fixed order, and CREATOR reads them back in that same order to rebuild an equal
 * instance.
 */
package com.garlaro.solnovo.ui.shop.product.photocopy;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.solnovo.domain.model.Photo;

final class AutoValue_PhotoCopyModel extends $AutoValue_PhotoCopyModel {

    AutoValue_PhotoCopyModel(
            int id,
            Photo photo,
            Boolean isButtonVisible,
            Float height,
            Float width) {
        super(id, photo, isButtonVisible, height, width);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id());
        dest.writeParcelable(this.photo(), flags);
        // The flag travels as an int, 1 for true and 0 for false, and the reader treats only 1 as
        // true. Reordering any write would misalign every read after it.
        dest.writeInt(this.isButtonVisible() ? 1 : 0);
        dest.writeFloat(this.height());
        dest.writeFloat(this.width());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_PhotoCopyModel> CREATOR
            = new Parcelable.Creator<AutoValue_PhotoCopyModel>() {
        @Override
        public AutoValue_PhotoCopyModel createFromParcel(Parcel in) {
            return new AutoValue_PhotoCopyModel(
                    in.readInt(),
                    (Photo) in.readParcelable(PhotoCopyModel.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readFloat(),
                    in.readFloat());
        }

        @Override
        public AutoValue_PhotoCopyModel[] newArray(int size) {
            return new AutoValue_PhotoCopyModel[size];
        }
    };

}
