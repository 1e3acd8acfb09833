/*
 * Pairs a product id with its price; both are required. Jackson fills them through the builder,
 * and AutoValue_UpdatedProduct writes them to a Parcel.
 */
package com.garlaro.solnovo.data.requests;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;

/**
 * A basket product whose price the server changed since the app loaded it.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_UpdatedProduct.Builder.class)
public abstract class UpdatedProduct implements Parcelable {

    @JsonProperty("id")
    public abstract Integer id();

    @JsonProperty("price")
    public abstract BigDecimal price();

    public static Builder builder() {
        return new $AutoValue_UpdatedProduct.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("price")
        public abstract Builder price(BigDecimal price);

        public abstract UpdatedProduct build();
    }
}
