/*
 * Immutable, Parcelable pair of links, paymentUrl and continueUrl, read from JSON by Jackson
 * through the nested Builder. Both keys must be present and non-null, because build() rejects any
 * property left unset.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_ResponsePayuPaymentLink.Builder.class)
public abstract class ResponsePayuPaymentLink implements Parcelable {

    @JsonProperty("paymentUrl")
    public abstract String paymentUrl();

    @JsonProperty("continueUrl")
    public abstract String continueUrl();

    public static Builder builder() {
        return new $AutoValue_ResponsePayuPaymentLink.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("paymentUrl")
        public abstract Builder paymentUrl(String paymentUrl);

        @JsonProperty("continueUrl")
        public abstract Builder continueUrl(String continueUrl);

        /**
         * Fails if either URL was never set.
         */
        public abstract ResponsePayuPaymentLink build();
    }
}
