/*
 * Models the part of a geocoding JSON response this package reads: results, each with a geometry
 * holding a location with lat and lng.
 */
package com.garlaro.solnovo.domain.model.geocode;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Geocode.Builder.class)
public abstract class Geocode implements Parcelable {

    /**
     * Required, so the response must contain a results array, possibly empty, for build to
     * succeed.
     */
    @JsonProperty(value = "results")
    public abstract List<Result> results();

    public static Builder builder() {
        return new $AutoValue_Geocode.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "results")
        public abstract Builder results(List<Result> results);

        public abstract Geocode build();
    }
}
