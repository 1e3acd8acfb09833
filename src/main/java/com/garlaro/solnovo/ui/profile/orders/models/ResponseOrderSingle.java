/*
 * Wraps the order returned by the single-order request. Jackson deserializes the nested order
 * through its own builder, and the AutoValue subclass handles parcels.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Reply of the single-order request.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_ResponseOrderSingle.Builder.class)
public abstract class ResponseOrderSingle implements Parcelable {

    /**
     * Required property holding the whole order, read from the JSON key order.
     */
    @JsonProperty("order")
    public abstract OrderSingle order();

    /**
     * Returns a builder that needs order set before build().
     */
    public static Builder builder() {
        return new $AutoValue_ResponseOrderSingle.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("order")
        public abstract Builder order(OrderSingle order);

        public abstract ResponseOrderSingle build();
    }
}
