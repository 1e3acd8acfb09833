/*
 * Adds Android Parcel support to ExternalProjectRequestBody, so instances can be passed between
 * Android components. writeToParcel and CREATOR must handle the fields in the same order: prodId
 * as an int, then editor, language and token as strings.
 */
package com.garlaro.solnovo.data.repository.external_project;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ExternalProjectRequestBody extends $AutoValue_ExternalProjectRequestBody {

    AutoValue_ExternalProjectRequestBody(
            Integer prodId,
            String editor,
            String language,
            String token) {
        super(prodId, editor, language, token);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances. The reads must keep the same
     * sequence as writeToParcel, or the values would land in the wrong fields.
     */
    public static final Parcelable.Creator<AutoValue_ExternalProjectRequestBody> CREATOR
            = new Parcelable.Creator<AutoValue_ExternalProjectRequestBody>() {
        public AutoValue_ExternalProjectRequestBody createFromParcel(Parcel in) {
            return new AutoValue_ExternalProjectRequestBody(
                    (Integer) in.readInt(), (String) in.readString(), (String) in.readString(),
                    (String) in.readString());
        }

        public AutoValue_ExternalProjectRequestBody[] newArray(int size) {
            return new AutoValue_ExternalProjectRequestBody[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // prodId() is unboxed to a primitive int here, which is safe because the fields are never
        // null.
        dest.writeInt(prodId());
        dest.writeString(editor());
        dest.writeString(language());
        dest.writeString(token());
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

}
