/*
 * Describes a product of a suborder, deserialized by Jackson through its builder and parcelable
 * through its AutoValue subclass.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * A product of a suborder, listed by name.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_OrderProduct.Builder.class)
public abstract class OrderProduct implements Parcelable {

    @JsonProperty("name")
    public abstract String name();

    /**
     * Starts a builder. name must be set before build(), or build() fails.
     */
    public static Builder builder() {
        return new $AutoValue_OrderProduct.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Binds the JSON key name to this setter during deserialization.
         */
        @JsonProperty("name")
        public abstract Builder name(String name);

        public abstract OrderProduct build();
    }
}
