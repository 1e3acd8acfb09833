/*
 * Immutable value for one collection point of an order, filled from the JSON keys id, name, city,
 * address, postal_code and delivery_point, and passable between Android components as a
 * Parcelable. Jackson builds it through the nested Builder named in @JsonDeserialize: it calls the
 * setter annotated with each matching key and then build(). No property is marked @Nullable, so
 * AutoValue's build() rejects a key that was never set, and a setter rejects a null value.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_OrderCollectionPoint.Builder.class)
public abstract class OrderCollectionPoint implements Parcelable {

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("city")
    public abstract String city();

    @JsonProperty("address")
    public abstract String address();

    @JsonProperty("postal_code")
    public abstract String postalCode();

    @JsonProperty("delivery_point")
    public abstract String deliveryPoint();

    /**
     * Returns an empty builder, so callers can create an instance in code the same way Jackson
     * does.
     */
    public static Builder builder() {
        return new $AutoValue_OrderCollectionPoint.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(String id);

        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("city")
        public abstract Builder city(String city);

        @JsonProperty("address")
        public abstract Builder address(String address);

        @JsonProperty("postal_code")
        public abstract Builder postalCode(String postalCode);

        @JsonProperty("delivery_point")
        public abstract Builder deliveryPoint(String deliveryPoint);

        /**
         * Fails if any of the six properties was left unset.
         */
        public abstract OrderCollectionPoint build();
    }
}
