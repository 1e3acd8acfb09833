/*
 * Builds key and value pairs either from JSON via the builder or from code via create. The key is
 * required and the value may be null.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * A key and value for an analytics bundle.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_StringPair.Builder.class)
public abstract class StringPair implements Parcelable {

    @JsonProperty("first")
    public abstract String first();

    @Nullable
    @JsonProperty("second")
    public abstract String second();

    /**
     * A shortcut for the builder. A null first makes build fail, while a null second is allowed.
     */
    public static StringPair create(String first, String second) {
        return builder()
                .first(first)
                .second(second)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_StringPair.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("first")
        public abstract Builder first(String first);

        @JsonProperty("second")
        public abstract Builder second(String second);

        public abstract StringPair build();
    }
}
