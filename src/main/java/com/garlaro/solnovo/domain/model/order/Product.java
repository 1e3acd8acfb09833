/*
 * Holds a product reference as an immutable, parcelable AutoValue value: a numeric id, a quantity
 * and a legacy flag. Jackson reads it through the annotated Builder, and code can build it with
 * create.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Product.Builder.class)
public abstract class Product implements Parcelable {

//    {
//        "id": #,
//            "quantity": #,
//            legacy: boolean
//    }

    @JsonProperty("id")
    public abstract Integer id();

    @JsonProperty("quantity")
    public abstract Integer quantity();

    @JsonProperty("legacy")
    public abstract Boolean legacy();

    public static Product create(Integer id, Integer quantity, Boolean legacy) {
        return builder()
                .id(id)
                .quantity(quantity)
                .legacy(legacy)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_Product.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("quantity")
        public abstract Builder quantity(Integer quantity);

        @JsonProperty("legacy")
        public abstract Builder legacy(Boolean legacy);

        public abstract Product build();

    }
}
