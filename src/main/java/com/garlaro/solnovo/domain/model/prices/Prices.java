/*
 * Public type for a product's set of prices. Jackson deserializes it through the annotated builder
 * and serializes it through the annotated accessors, and create offers a shortcut for a plain
 * price with no discount.
 */
package com.garlaro.solnovo.domain.model.prices;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonDeserialize(builder = $AutoValue_Prices.Builder.class)
public abstract class Prices implements Parcelable {

    @Nonnull
    public static Prices create(double price) {
        return builder()
                .current(price)
                .regular(DiscountablePrice.create(price))
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_Prices.Builder();
    }

    @JsonProperty("current")
    public abstract double current();

    @JsonProperty("regular")
    public abstract DiscountablePrice regular();

    @JsonProperty("omnibus")
    @Nullable
    public abstract DiscountablePrice omnibus();

    public interface Builder {
        @JsonProperty("current")
        Builder current(double value);

        @JsonProperty("regular")
        Builder regular(DiscountablePrice value);

        @JsonProperty("omnibus")
        Builder omnibus(@Nullable DiscountablePrice value);

        Prices build();
    }
}
