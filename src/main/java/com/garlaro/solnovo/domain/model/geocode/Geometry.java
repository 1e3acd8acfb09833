/*
 * Sits between Result and Location in the geocode JSON, holding the "location" object of one
 * result.
 */
package com.garlaro.solnovo.domain.model.geocode;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Geometry.Builder.class)
public abstract class Geometry implements Parcelable {

    /**
     * Required, so a geometry object without location makes build fail during deserialization.
     */
    @JsonProperty(value = "location")
    public abstract Location location();

    public static Builder builder() {
        return new $AutoValue_Geometry.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "location")
        public abstract Builder location(Location location);

        public abstract Geometry build();
    }
}
