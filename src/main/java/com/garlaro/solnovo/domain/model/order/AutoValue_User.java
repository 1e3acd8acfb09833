/*
 * Makes User parcelable on Android. It hands all six properties to the $AutoValue_User superclass,
 * writes them to a Parcel in a fixed order, and its CREATOR reads them back in that same order.
 * The email goes behind an int flag so that a null email survives the round trip, while the nested
 * objects and lists go through writeParcelable and writeList.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.solnovo.domain.model.Agreement;
import com.garlaro.solnovo.ui.summary.model.ClientData;

import java.util.List;

final class AutoValue_User extends $AutoValue_User {

    AutoValue_User(
            String email,
            ClientData clientData,
            InvoiceData invoice,
            List<Integer> pickups,
            List<Address> deliveryAddress,
            List<Agreement> agreements) {
        super(email, clientData, invoice, pickups, deliveryAddress, agreements);
    }

    public static final Parcelable.Creator<AutoValue_User> CREATOR = new Parcelable.Creator<AutoValue_User>() {

        @Override
        public AutoValue_User createFromParcel(Parcel in) {
            // Reads the fields in exactly the order writeToParcel writes them; a flag of 0 means a
            // string follows, and any other value gives a null email.
            return new AutoValue_User(
                    in.readInt() == 0 ? in.readString() : null,
                    in.<ClientData>readParcelable(User.class.getClassLoader()),
                    in.<InvoiceData>readParcelable(User.class.getClassLoader()),
                    in.<List<Integer>>readArrayList(User.class.getClassLoader()),
                    in.<List<Address>>readArrayList(User.class.getClassLoader()),
                    in.<List<Agreement>>readArrayList(User.class.getClassLoader())
                    );
        }

        @Override
        public AutoValue_User[] newArray(int size) {
            return new AutoValue_User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 marks a null email and writes no string, while flag 0 is followed by the string;
        // reordering any write here breaks createFromParcel.
        if (email() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(email());
        }
        dest.writeParcelable(clientData(), flags);
        dest.writeParcelable(invoice(), flags);
        dest.writeList(pickups());
        dest.writeList(deliveryAddress());
        dest.writeList(agreements());
    }
}
