/*
 * Describes where an order is sent, with every property optional. Jackson fills it through the
 * builder, and the AutoValue subclass handles parcels.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.domain.model.order.Address;

/**
 * Where an order goes: a delivery address, or a collection point with the client's data.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_OrderShipping.Builder.class)
public abstract class OrderShipping implements Parcelable {

    @Nullable
    @JsonProperty("address")
    public abstract Address address();

    /**
     * Read from the JSON key client_data and, like the other properties here, allowed to be null.
     */
    @Nullable
    @JsonProperty("client_data")
    public abstract Address clientData();

    @Nullable
    @JsonProperty("collection_point")
    public abstract OrderCollectionPoint collectionPoint();

    /**
     * Returns a builder. Since all three properties are nullable, build() succeeds even when none
     * is set.
     */
    public static Builder builder() {
        return new $AutoValue_OrderShipping.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("address")
        public abstract Builder address(Address address);

        @JsonProperty("client_data")
        public abstract Builder clientData(Address clientData);

        @JsonProperty("collection_point")
        public abstract Builder collectionPoint(OrderCollectionPoint collectionPoint);

        public abstract OrderShipping build();
    }
}
