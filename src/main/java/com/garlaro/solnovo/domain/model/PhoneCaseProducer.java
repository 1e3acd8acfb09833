/*
 * Pairs a phone case producer's name with the list of product types it offers. It is read from
 * JSON through the builder or made in code with create.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;

@AutoValue
@JsonDeserialize(builder = $AutoValue_PhoneCaseProducer.Builder.class)
public abstract class PhoneCaseProducer implements Parcelable {

    @JsonProperty(value = "name")
    public abstract String name();

    /**
     * Declared as ArrayList rather than List, so Jackson and callers deal with that concrete type.
     */
    @JsonProperty(value = "productType")
    public abstract ArrayList<ProductType> productType();

    public static PhoneCaseProducer create(String name, ArrayList<ProductType> productType) {
        return builder()
                .name(name)
                .productType(productType)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_PhoneCaseProducer.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "name")
        public abstract Builder name(String name);

        @JsonProperty(value = "productType")
        public abstract Builder productType(ArrayList<ProductType> productType);

        public abstract PhoneCaseProducer build();
    }
}
