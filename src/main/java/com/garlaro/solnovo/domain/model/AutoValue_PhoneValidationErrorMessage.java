/*
 * Parcels an int message value together with a list of Integer values. The int is written first,
 * then the list, and the CREATOR reads them in that order.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PhoneValidationErrorMessage extends $AutoValue_PhoneValidationErrorMessage {

    public static final Parcelable.Creator<AutoValue_PhoneValidationErrorMessage> CREATOR = new Parcelable.Creator<AutoValue_PhoneValidationErrorMessage>() {
        @Override
        public AutoValue_PhoneValidationErrorMessage createFromParcel(Parcel in) {
            // readArrayList returns an ArrayList, so whatever List type was written, the rebuilt
            // object holds an ArrayList with the same Integer elements.
            return new AutoValue_PhoneValidationErrorMessage(
                    in.readInt(),
                    in.readArrayList(PhoneValidationErrorMessage.class.getClassLoader()));
        }

        @Override
        public AutoValue_PhoneValidationErrorMessage[] newArray(int size) {
            return new AutoValue_PhoneValidationErrorMessage[size];
        }
    };

    AutoValue_PhoneValidationErrorMessage(
            final int message,
            final List<Integer> toAppend) {
        super(
                message,
                toAppend);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(message());
        // writeList stores each Integer with a type tag, which readArrayList uses to rebuild the
        // boxed values.
        dest.writeList(toAppend());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
