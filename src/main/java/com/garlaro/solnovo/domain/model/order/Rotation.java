/*
 * Describes an immutable rotation as a degree count and a direction string, read from the JSON
 * keys degrees and direction through the $AutoValue_Rotation builder.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Rotation.Builder.class)
public abstract class Rotation implements Parcelable {

    @JsonProperty("degrees")
    public abstract Integer degrees();

    @JsonProperty("direction")
    public abstract String direction();

    public static Rotation create(int degrees, String direction) {
        return builder()
                .degrees(degrees)
                .direction(direction)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_Rotation.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("degrees")
        public abstract Builder degrees(Integer degrees);

        @JsonProperty("direction")
        public abstract Builder direction(String direction);

        public abstract Rotation build();
    }
}
