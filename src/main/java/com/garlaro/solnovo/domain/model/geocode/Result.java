/*
 * Wraps one entry of the geocode results array and exposes only its geometry.
 */
package com.garlaro.solnovo.domain.model.geocode;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Result.Builder.class)
public abstract class Result implements Parcelable {

    /**
     * Required, so each results entry needs a geometry object for deserialization to succeed.
     */
    @JsonProperty(value = "geometry")
    public abstract Geometry geometry();

    public static Builder builder() {
        return new $AutoValue_Result.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "geometry")
        public abstract Builder geometry(Geometry geometry);

        public abstract Result build();
    }
}
