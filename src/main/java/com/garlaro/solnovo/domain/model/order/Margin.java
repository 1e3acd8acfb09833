/*
 * Describes an immutable 2D point with Float x and y, read from JSON keys of the same names
 * through the $AutoValue_Margin builder; Croping uses it for each corner.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Margin.Builder.class)
public abstract class Margin implements Parcelable {

    @JsonProperty(value = "x")
    public abstract Float x();

    @JsonProperty(value = "y")
    public abstract Float y();

    /**
     * create boxes the two float arguments, so create(0.1f, 0.9f) yields x 0.1 and y 0.9, with
     * both required fields set.
     */
    public static Margin create(float x, float y) {
        return builder()
                .x(x)
                .y(y)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_Margin.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "x")
        public abstract Builder x(Float x);

        @JsonProperty(value = "y")
        public abstract Builder y(Float y);

        public abstract Margin build();
    }
}
