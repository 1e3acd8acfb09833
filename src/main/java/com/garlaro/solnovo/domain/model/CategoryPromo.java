/*
 * Abstract value type tying a category id to a promo code. Jackson deserializes it through the
 * Builder class named in JsonDeserialize, mapping category_id and promo_code onto the builder
 * setters. Parcelable is declared here for the concrete subclass to implement.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_CategoryPromo.Builder.class)
public abstract class CategoryPromo implements Parcelable {

    @JsonProperty("category_id")
    public abstract int categoryId();

    /**
     * Holds a nested PromoCode object. It is not marked nullable, unlike the optional fields
     * elsewhere in this package.
     */
    @JsonProperty("promo_code")
    public abstract PromoCode promoCode();

    /**
     * Each call starts a new builder, so separate builds do not share state.
     */
    public static Builder builder() {
        return new $AutoValue_CategoryPromo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("category_id")
        public abstract Builder categoryId(int categoryId);

        @JsonProperty("promo_code")
        public abstract Builder promoCode(PromoCode promoCode);

        public abstract CategoryPromo build();
    }
}
