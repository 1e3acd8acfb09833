/*
 * Immutable, Parcelable result of an order payment request, built by Jackson through the nested
 * Builder from the keys amount, id, currency, provider, description, continueUrl and url. Unlike
 * the snake_case keys of the other order models, the two URL keys are camelCase in the JSON. No
 * property is marked @Nullable, so build() fails when any of the seven keys is missing.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;

@AutoValue
@JsonDeserialize(builder = $AutoValue_ResponseOrderPayment.Builder.class)
public abstract class ResponseOrderPayment implements Parcelable {

    /**
     * BigDecimal keeps the amount exactly as sent, so 19.99 stays 19.99 rather than becoming a
     * nearby binary double.
     */
    @JsonProperty("amount")
    public abstract BigDecimal amount();

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("currency")
    public abstract String currency();

    @JsonProperty("provider")
    public abstract String provider();

    @JsonProperty("description")
    public abstract String description();

    @JsonProperty("continueUrl")
    public abstract String continueUrl();

    @JsonProperty("url")
    public abstract String url();

    public static Builder builder() {
        return new $AutoValue_ResponseOrderPayment.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("amount")
        public abstract Builder amount(BigDecimal amount);

        @JsonProperty("id")
        public abstract Builder id(String id);

        @JsonProperty("currency")
        public abstract Builder currency(String currency);

        @JsonProperty("provider")
        public abstract Builder provider(String provider);

        @JsonProperty("description")
        public abstract Builder description(String description);

        @JsonProperty("continueUrl")
        public abstract Builder continueUrl(String continueUrl);

        @JsonProperty("url")
        public abstract Builder url(String url);

        /**
         * Fails unless all seven setters have been called with non-null values.
         */
        public abstract ResponseOrderPayment build();
    }
}
