/*
 * Immutable result of creating an order. Jackson builds it from JSON through the generated builder
 * named in @JsonDeserialize, calling each @JsonProperty setter for its key and then build(). It
 * carries a message, a status flag and the created Order.
 */
package com.garlaro.solnovo.domain.model.order_response;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_CreateOrderResponse.Builder.class)
public abstract class CreateOrderResponse implements Parcelable {

    @JsonProperty("msg")
    public abstract String msg();

    @JsonProperty("status")
    public abstract Boolean status();

    @JsonProperty("order")
    public abstract Order order();

    public static Builder builder() {
        return new $AutoValue_CreateOrderResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("msg")
        public abstract Builder msg(String msg);

        @JsonProperty("status")
        public abstract Builder status(Boolean status);

        @JsonProperty("order")
        public abstract Builder order(Order order);

        public abstract CreateOrderResponse build();
    }
}
