/*
 * Immutable value type for one suborder read from JSON: Jackson fills the AutoValue-generated
 * builder through the setters whose JSON keys match, then calls build(), which throws if number,
 * realisation date or status was never set. The keys on the accessors and on the builder setters
 * name the same fields and must change together.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * Part of an order realised on its own, with its own number, status and products.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_Suborder.Builder.class)
public abstract class Suborder implements Parcelable {

    @JsonProperty("number")
    public abstract String number();

    @JsonProperty("realisation_date")
    public abstract String realisationDate();

    @JsonProperty("status")
    public abstract OrderStatus status();

    /**
     * The only optional property: a response without products still builds and yields null here,
     * so callers check before iterating.
     */
    @Nullable
    @JsonProperty("products")
    public abstract List<OrderProduct> products();

    public static Builder builder() {
        return new $AutoValue_Suborder.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("number")
        public abstract Builder number(String number);

        @JsonProperty("realisation_date")
        public abstract Builder realisationDate(String realisationDate);

        @JsonProperty("status")
        public abstract Builder status(OrderStatus status);

        @JsonProperty("products")
        public abstract Builder products(List<OrderProduct> products);

        public abstract Suborder build();
    }
}
