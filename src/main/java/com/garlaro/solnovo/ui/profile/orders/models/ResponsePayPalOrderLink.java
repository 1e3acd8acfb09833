/*
 * Wraps the reply of a payment link request: a message and an optional link. Jackson fills it
 * through the builder, and the AutoValue subclass handles parcels.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Reply carrying a PayPal payment link for an order; link is null when none was made.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_ResponsePayPalOrderLink.Builder.class)
public abstract class ResponsePayPalOrderLink implements Parcelable {

    /**
     * Required property. Only link is allowed to be null.
     */
    @JsonProperty("msg")
    public abstract String msg();

    @Nullable
    @JsonProperty("link")
    public abstract String link();

    /**
     * Returns a builder that needs msg set before build().
     */
    public static Builder builder() {
        return new $AutoValue_ResponsePayPalOrderLink.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("msg")
        public abstract Builder msg(String msg);

        @JsonProperty("link")
        public abstract Builder link(String link);

        public abstract ResponsePayPalOrderLink build();
    }
}
