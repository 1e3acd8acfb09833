/*
 * Immutable value for one product's price entry read from JSON. Jackson builds it through the
 * AutoValue builder, mapping each snake_case key onto the matching setter. Three helper methods
 * turn the nested prices object into BigDecimal amounts. No property is marked nullable, so the
 * generated builder rejects null in any setter, and build() fails if any key was never set,
 * including the primitive id.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.domain.model.ProductPacket;
import com.garlaro.solnovo.domain.model.PromoCode;
import com.garlaro.solnovo.domain.model.prices.Prices;
import com.garlaro.solnovo.domain.model.prices.PricesExtensionKt;

import java.math.BigDecimal;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_PriceResponse.Builder.class)
public abstract class PriceResponse {
    @JsonProperty("legacy")
    public abstract Boolean legacy();
    @JsonProperty("active")
    public abstract Boolean active();
    @JsonProperty("promo_code")
    public abstract PromoCode promoCode();
    @JsonProperty("id")
    public abstract int id();
    @JsonProperty("prices")
    public abstract Prices prices();
    @JsonProperty("packets")
    public abstract List<ProductPacket> packets();
    @JsonProperty("editor")
    public abstract List<String> editor();

    /**
     * Delegates to the Kotlin extension function over prices() on every call, with no caching;
     * discountedPrice() and historyPrice() below work the same way.
     */
    public BigDecimal price() {
        return PricesExtensionKt.price(prices());
    }

    public BigDecimal discountedPrice() {
        return PricesExtensionKt.discountedPrice(prices());
    }

    public BigDecimal historyPrice() {
        return PricesExtensionKt.historyPrice(prices());
    }

    public static Builder builder() {
        return new AutoValue_PriceResponse.Builder();
    }
    /**
     * The setter annotations repeat the getter keys so that Jackson can match JSON fields to
     * builder methods when it deserializes.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("legacy")
        public abstract Builder legacy(Boolean value);
        @JsonProperty("active")
        public abstract Builder active(Boolean value);
        @JsonProperty("promo_code")
        public abstract Builder promoCode(PromoCode value);
        @JsonProperty("id")
        public abstract Builder id(int value);

        @JsonProperty("prices")
        public abstract Builder prices(Prices value);
        @JsonProperty("packets")
        public abstract Builder packets(List<ProductPacket> value);
        @JsonProperty("editor")
        public abstract Builder editor(List<String> value);

        public abstract PriceResponse build();
    }
}
