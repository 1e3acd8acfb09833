/*
 * Gives one price tier of a product: the range from and to, its price, and an optional promotional
 * price, all read from JSON through the builder. BigDecimal keeps the decimal prices exact instead
 * of rounding them as binary floats.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;
import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_ProductPacket.Builder.class)
public abstract class ProductPacket implements Parcelable {

    @JsonProperty("from")
    public abstract int from();

    @JsonProperty("to")
    public abstract int to();

    @JsonProperty("price")
    public abstract BigDecimal price();

    /**
     * Null when the JSON has no promo_price. This differs from price, which must be present for
     * build to succeed.
     */
    @JsonProperty("promo_price")
    @Nullable
    public abstract BigDecimal promoPrice();

    public static Builder builder() {
        return new $AutoValue_ProductPacket.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("from")
        public abstract Builder from(int from);

        @JsonProperty("to")
        public abstract Builder to(int to);

        @JsonProperty("price")
        public abstract Builder price(BigDecimal price);

        @JsonProperty("promo_price")
        public abstract Builder promoPrice(BigDecimal promoPrice);

        public abstract ProductPacket build();
    }
}
