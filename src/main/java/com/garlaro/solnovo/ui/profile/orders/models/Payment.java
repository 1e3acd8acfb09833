/*
 * Describes an order's payment method as a single type string. Jackson fills it through the
 * builder, and the AutoValue subclass handles parcels.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Payment method of an order; type "offline" means it is not paid online.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_Payment.Builder.class)
public abstract class Payment implements Parcelable {

    /**
     * Required property. Both the builder and the constructor reject null.
     */
    @JsonProperty("type")
    public abstract String type();

    /**
     * Returns a builder whose build() fails if type was never set.
     */
    public static Builder builder() {
        return new $AutoValue_Payment.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("type")
        public abstract Builder type(String type);

        public abstract Payment build();
    }
}
