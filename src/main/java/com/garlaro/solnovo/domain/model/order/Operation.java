/*
 * Describes one editing step for a photo, with optional cropping, filter, rotation and flip parts.
 * It is read from JSON through the $AutoValue_Operation builder, and PhotoOrder holds these steps
 * in a list.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Operation.Builder.class)
public abstract class Operation implements Parcelable {

    @JsonProperty(value = "croping")
    @Nullable
    public abstract Croping croping();

    @JsonProperty(value = "filter")
    @Nullable
    public abstract Filter filter();

    @JsonProperty(value = "rotation")
    @Nullable
    public abstract Rotation rotation();

    @JsonProperty(value = "flip")
    @Nullable
    public abstract Flip flip();

    /**
     * create passes each argument straight to its setter, so a null argument leaves the matching
     * part null rather than failing.
     */
    public static Operation create(Croping croping, Filter filter, Rotation rotation, Flip flip) {
        return builder()
                .croping(croping)
                .filter(filter)
                .rotation(rotation)
                .flip(flip)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_Operation.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "croping")
        public abstract Builder croping(Croping croping);

        @JsonProperty(value = "filter")
        public abstract Builder filter(Filter filter);

        @JsonProperty(value = "rotation")
        public abstract Builder rotation(Rotation rotation);

        @JsonProperty(value = "flip")
        public abstract Builder flip(Flip flip);

        public abstract Operation build();
    }
}
