/*
 * Pairs a product id with a legacy flag, mapped from the JSON keys id and legacy and passed
 * between components as a Parcelable.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_GetShippingMethodsProduct.Builder.class)
public abstract class GetShippingMethodsProduct implements Parcelable {

    @JsonProperty("id")
    public abstract String id();

    /**
     * This is a boxed Boolean but not nullable, so a JSON null or a missing legacy key makes the
     * builder throw rather than default to false.
     */
    @JsonProperty("legacy")
    public abstract Boolean legacy();

    public static GetShippingMethodsProduct create(String id, Boolean legacy) {
        return builder()
                .id(id)
                .legacy(legacy)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_GetShippingMethodsProduct.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(String id);

        @JsonProperty("legacy")
        public abstract Builder legacy(Boolean legacy);

        public abstract GetShippingMethodsProduct build();
    }

}
