/*
 * Public type for a price that may carry a discount percent. Jackson builds it through the
 * builder, whose setter annotations map "value" and "discount_percent", and the static factory
 * uses the same builder.
 */
package com.garlaro.solnovo.domain.model.prices;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

@JsonDeserialize(builder = $AutoValue_DiscountablePrice.Builder.class)
public abstract class DiscountablePrice implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_DiscountablePrice.Builder();
    }

    /**
     * Sets only value, so discountPercent stays null. For example, create(9.99) gives value 9.99
     * with no discount.
     */
    public static DiscountablePrice create(double value) {
        return DiscountablePrice.builder()
                .value(value)
                .build();
    }

    @JsonProperty("value")
    public abstract double value();

    @JsonProperty("discount_percent")
    @Nullable
    public abstract String discountPercent();

    public interface Builder {
        @JsonProperty("value")
        Builder value(double value);

        @JsonProperty("discount_percent")
        Builder discountPercent(@Nullable String discountPercent);

        DiscountablePrice build();
    }
}
