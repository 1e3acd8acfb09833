/*
 * Holds the user's account data as an immutable, parcelable AutoValue value. It carries the email,
 * client data under the collection_point_data key, invoice data, collection point ids, delivery
 * addresses and agreements. Jackson reads it through the annotated Builder, and create sets all
 * six properties. The AutoValue_User subclass handles the Parcel layout, writing the properties in
 * a fixed order.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.domain.model.Agreement;
import com.garlaro.solnovo.ui.summary.model.ClientData;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = $AutoValue_User.Builder.class)
public abstract class User implements Parcelable {

//    {
//        "email": "...",
//            "delivery_addresses": [{...}, {...}],
//            "collection_points": [...],
//            "invoice": {...},
//            "collection_point_data": {...},
//        "agreements": [...]
//    }

    @JsonProperty("email")
    public abstract String email();

    /**
     * The Java name clientData maps to the JSON key collection_point_data on both the getter and
     * the builder setter.
     */
    @JsonProperty("collection_point_data")
    public abstract ClientData clientData();

    @JsonProperty("invoice")
    public abstract InvoiceData invoice();

    /**
     * collection_points holds plain integers, exposed as pickups; delivery_addresses holds whole
     * Address objects.
     */
    @JsonProperty("collection_points")
    public abstract List<Integer> pickups();

    @JsonProperty("delivery_addresses")
    public abstract List<Address> deliveryAddress();

    @JsonProperty("agreements")
    public abstract List<Agreement> agreements();

    /**
     * Sets all six properties by name, with addresses filling deliveryAddress and invoiceData
     * filling invoice.
     */
    public static User create(final String email, final ClientData clientData, final InvoiceData invoiceData, final List<Integer> pickups, final List<Address> addresses, final List<Agreement> agreements) {
        return builder()
                .email(email)
                .clientData(clientData)
                .invoice(invoiceData)
                .pickups(pickups)
                .deliveryAddress(addresses)
                .agreements(agreements)
                .build();
    }

    /**
     * Returns a fresh builder with nothing set; each property must be set before build.
     */
    public static Builder builder() {
        return new AutoValue_User.Builder();
    }


    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("email")
        public abstract Builder email(String email);

        @JsonProperty("collection_point_data")
        public abstract Builder clientData(ClientData clientData);

        @JsonProperty("invoice")
        public abstract Builder invoice(InvoiceData invoiceData);

        @JsonProperty("collection_points")
        public abstract Builder pickups(List<Integer> pickups);

        @JsonProperty("delivery_addresses")
        public abstract Builder deliveryAddress(List<Address> deliveryAddress);

        @JsonProperty("agreements")
        public abstract Builder agreements(List<Agreement> agreements);

        public abstract User build();

    }
}
