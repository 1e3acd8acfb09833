/*
 * Immutable line of an order: product id, count and price, deserialised by Jackson through the
 * generated builder and parcelled by AutoValue_Product.
 */
package com.garlaro.solnovo.domain.model.order_response;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Product.Builder.class)
public abstract class Product implements Parcelable {

    @JsonProperty("id")
    public abstract Integer id();

    @JsonProperty("count")
    public abstract Integer count();

    /**
     * BigDecimal keeps the price exact; it is written to a Parcel as a Serializable.
     */
    @JsonProperty("price")
    public abstract BigDecimal price();

    public static Builder builder() {
        return new $AutoValue_Product.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("count")
        public abstract Builder count(Integer count);

        @JsonProperty("price")
        public abstract Builder price(BigDecimal price);

        public abstract Product build();
    }
}
