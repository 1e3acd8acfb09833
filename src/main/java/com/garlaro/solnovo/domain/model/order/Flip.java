/*
 * Describes an immutable pair of optional flip flags, horizontal and vertical, read from JSON
 * through the $AutoValue_Flip builder and parceled by AutoValue_Flip.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Flip.Builder.class)
public abstract class Flip implements Parcelable {

    @JsonProperty(value = "horizontal")
    @Nullable
    public abstract Boolean horizontal();

    @JsonProperty(value = "vertical")
    @Nullable
    public abstract Boolean vertical();

    public static Flip create(boolean horizontal, boolean vertical) {
        return builder()
                .horizontal(horizontal)
                .vertical(vertical)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_Flip.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "horizontal")
        public abstract Builder horizontal(Boolean horizontal);

        @JsonProperty(value = "vertical")
        public abstract Builder vertical(Boolean vertical);

        public abstract Flip build();
    }
}
