/*
 * Describes a shipping option in reduced form: a name and a price, plus a description and a
 * free_if_order_over amount that may both be null. Jackson fills it from JSON through the builder,
 * and AutoValue_ShippingsSimplified carries it through a Parcel in that same property order.
 */
package com.garlaro.solnovo.data.repository.products;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;
import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_ShippingsSimplified.Builder.class)
public abstract class ShippingsSimplified implements Parcelable {

    @JsonProperty(value = "name")
    public abstract String name();

    @JsonProperty(value = "price")
    public abstract BigDecimal price();

    @JsonProperty(value = "description")
    @Nullable
    public abstract String description();

    @JsonProperty(value = "free_if_order_over")
    @Nullable
    public abstract BigDecimal freeIfOrderOver();

    public static Builder builder() {
        return new $AutoValue_ShippingsSimplified.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "name")
        public abstract Builder name(String name);

        @JsonProperty(value = "price")
        public abstract Builder price(BigDecimal price);

        @JsonProperty(value = "description")
        public abstract Builder description(String description);

        @JsonProperty(value = "free_if_order_over")
        public abstract Builder freeIfOrderOver(BigDecimal freeIfOrderOver);

        public abstract ShippingsSimplified build();
    }
}
