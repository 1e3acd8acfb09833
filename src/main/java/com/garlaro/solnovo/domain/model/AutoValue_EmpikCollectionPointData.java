/*
 * Writes a store pick-up point of eight strings and a nested WorkingHours object to a Parcel and
 * reads it back. writeToParcel and createFromParcel walk the same field order: id, name, street,
 * city, lat, lon, phone, postal code, then working hours. The constructor only forwards values to
 * the superclass, whose accessors writeToParcel reads.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EmpikCollectionPointData extends $AutoValue_EmpikCollectionPointData {

    public static final Parcelable.Creator<AutoValue_EmpikCollectionPointData> CREATOR = new Parcelable.Creator<AutoValue_EmpikCollectionPointData>() {
        @Override
        public AutoValue_EmpikCollectionPointData createFromParcel(Parcel in) {
            return new AutoValue_EmpikCollectionPointData(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readParcelable(EmpikCollectionPointData.class.getClassLoader()));
        }

        @Override
        public AutoValue_EmpikCollectionPointData[] newArray(int size) {
            return new AutoValue_EmpikCollectionPointData[size];
        }
    };

    AutoValue_EmpikCollectionPointData(
            final String id,
            final String name,
            final String street,
            final String city,
            final String lat,
            final String lon,
            final String phone,
            final String postalCode,
            final WorkingHours workingHours) {
        super(
                id,
                name,
                street,
                city,
                lat,
                lon,
                phone,
                postalCode,
                workingHours);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(street());
        dest.writeString(city());
        // Coordinates and phone travel as plain strings here, so nothing is unboxed and null
        // values pass through writeString.
        dest.writeString(lat());
        dest.writeString(lon());
        dest.writeString(phone());
        dest.writeString(postalCode());
        // writeParcelable records the object's class name before its contents and passes flags on
        // to the nested writeToParcel.
        dest.writeParcelable(workingHours(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
