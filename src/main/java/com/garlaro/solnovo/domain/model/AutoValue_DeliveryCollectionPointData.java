/*
 * Turns a pick-up point record of ten values into an Android Parcel and rebuilds it from one.
 * writeToParcel writes the inherited accessor values in a fixed sequence. CREATOR.createFromParcel
 * reads them back in that same sequence as constructor arguments, which Java evaluates left to
 * right. Any field that is added, removed or reordered must change in both places together.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_DeliveryCollectionPointData extends $AutoValue_DeliveryCollectionPointData {

    /**
     * Android looks up this public static field by name to rebuild instances. The class loader
     * passed for the phone list is what readArrayList uses to resolve element classes.
     */
    public static final Parcelable.Creator<AutoValue_DeliveryCollectionPointData> CREATOR = new Parcelable.Creator<AutoValue_DeliveryCollectionPointData>() {
        @Override
        public AutoValue_DeliveryCollectionPointData createFromParcel(Parcel in) {
            return new AutoValue_DeliveryCollectionPointData(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readArrayList(DeliveryCollectionPointData.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_DeliveryCollectionPointData[] newArray(int size) {
            return new AutoValue_DeliveryCollectionPointData[size];
        }
    };

    AutoValue_DeliveryCollectionPointData(
            final String id,
            final String name,
            final String street,
            final String city,
            final Double lat,
            final Double lon,
            final ArrayList<String> phone,
            final String postalCode,
            final String workingHours,
            final String type) {
        super(
                id,
                name,
                street,
                city,
                lat,
                lon,
                phone,
                postalCode,
                workingHours,
                type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(street());
        dest.writeString(city());
        // lat and lon are Double objects unboxed to primitives here, so both must be non-null when
        // written; the reader boxes the primitives again for the constructor.
        dest.writeDouble(lat());
        dest.writeDouble(lon());
        // writeList stores the element count and then each element, and readArrayList in CREATOR
        // reads that back into a new ArrayList.
        dest.writeList(phone());
        dest.writeString(postalCode());
        dest.writeString(workingHours());
        dest.writeString(type());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
