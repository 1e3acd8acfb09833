/*
 * Adds Parcelable support to the agreement value class, so items can be written to and read from a
 * Parcel. writeToParcel and CREATOR must handle the fields in the same order: type, then value as
 * an int, then a presence flag followed by context.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProfileAgreementsItem extends $AutoValue_ProfileAgreementsItem {

    AutoValue_ProfileAgreementsItem(String type, Boolean value,
            String context) {
        super(type, value, context);
    }

    public static final Parcelable.Creator<AutoValue_ProfileAgreementsItem> CREATOR
            = new Parcelable.Creator<AutoValue_ProfileAgreementsItem>() {
        @Override
        public AutoValue_ProfileAgreementsItem createFromParcel(Parcel in) {
            return new AutoValue_ProfileAgreementsItem(
                    in.readString(),in.readInt() == 1,
                    in.readInt() == 0? in.readString() : null
                    );
        }

        @Override
        public AutoValue_ProfileAgreementsItem[] newArray(int size) {
            return new AutoValue_ProfileAgreementsItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        // value() is never null after construction, so unboxing it here cannot throw; true becomes
        // 1 and false becomes 0.
        dest.writeInt(value() ? 1 : 0);
        // The flag is inverted: 1 marks a missing context and 0 a present one. For example, a
        // context of "x" writes 0 and then "x".
        if (context() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(context());
        }
    }
}
