/*
 * Describes one order history row read from JSON and passed between Android components. Jackson
 * builds it through the builder named in @JsonDeserialize, calling one setter per JSON key and
 * then build(). Parcel support comes from the AutoValue_OrderMultiple subclass that build()
 * returns.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * One row of the order history list; total is the order sum as a decimal string.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_OrderMultiple.Builder.class)
public abstract class OrderMultiple implements Parcelable {

    /**
     * Jackson matches this key on the getter for output and on the builder setter for input, so
     * both annotations must carry the same name.
     */
    @JsonProperty("id")
    public abstract Integer id();

    @JsonProperty("number")
    public abstract String number();

    @JsonProperty("type")
    public abstract String type();

    /**
     * Maps the snake-case key realisation_date to this camel-case property.
     */
    @JsonProperty("realisation_date")
    public abstract String realisationDate();

    @JsonProperty("total")
    public abstract String total();

    @JsonProperty("status")
    public abstract OrderStatus status();

    /**
     * This is the only public way to start a value. Callers set each property and then call
     * build().
     */
    public static Builder builder() {
        return new $AutoValue_OrderMultiple.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Setter annotations tell Jackson which JSON key feeds each builder method while it
         * deserializes.
         */
        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("number")
        public abstract Builder number(String number);

        @JsonProperty("type")
        public abstract Builder type(String type);

        @JsonProperty("realisation_date")
        public abstract Builder realisationDate(String realisationDate);

        @JsonProperty("total")
        public abstract Builder total(String total);

        @JsonProperty("status")
        public abstract Builder status(OrderStatus status);

        /**
         * build() throws IllegalStateException if a required property was never set.
         */
        public abstract OrderMultiple build();
    }
}
