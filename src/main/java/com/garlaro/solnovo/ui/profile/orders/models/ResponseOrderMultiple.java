/*
 * Wraps the list returned by the order history request. Jackson fills it through the builder, and
 * the AutoValue subclass handles parcels.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * Reply of the order history request.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_ResponseOrderMultiple.Builder.class)
public abstract class ResponseOrderMultiple implements Parcelable {

    /**
     * Required property. An empty list is allowed, but a missing orders key makes build() fail.
     */
    @JsonProperty("orders")
    public abstract List<OrderMultiple> orders();

    /**
     * Entry point for building the reply by hand or through Jackson.
     */
    public static Builder builder() {
        return new $AutoValue_ResponseOrderMultiple.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("orders")
        public abstract Builder orders(List<OrderMultiple> orders);

        public abstract ResponseOrderMultiple build();
    }
}
