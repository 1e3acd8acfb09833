/*
 * Abstract value type for a product's pricing: an id, a regular price and an optional discounted
 * price, both prices held as BigDecimal. Jackson deserializes it through the Builder class named
 * in JsonDeserialize, using the keys id, regular_price and discounted_price. Parcelable is
 * declared for the concrete subclass to implement.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;
import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_DiscountProduct.Builder.class)
public abstract class DiscountProduct implements Parcelable {

    /**
     * The id is a boxed Integer rather than an int.
     */
    @JsonProperty("id")
    public abstract Integer id();

    @JsonProperty("regular_price")
    public abstract BigDecimal regularPrice();

    /**
     * discountedPrice is the only nullable property, so a product can carry just its regular
     * price.
     */
    @JsonProperty("discounted_price")
    @Nullable
    public abstract BigDecimal discountedPrice();

    /**
     * Returns a new builder. id and regularPrice are not marked nullable, unlike discountedPrice.
     */
    public static Builder builder() {
        return new $AutoValue_DiscountProduct.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("regular_price")
        public abstract Builder regularPrice(BigDecimal regularPrice);

        @JsonProperty("discounted_price")
        public abstract Builder discountedPrice(BigDecimal discountedPrice);

        public abstract DiscountProduct build();
    }
}
