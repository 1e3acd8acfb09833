/*
 * Holds the coordinates of one geocode result as lat and lng doubles read from JSON.
 */
package com.garlaro.solnovo.domain.model.geocode;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Location.Builder.class)
public abstract class Location implements Parcelable {

    @JsonProperty(value = "lat")
    public abstract Double lat();

    @JsonProperty(value = "lng")
    public abstract Double lng();

    public static Builder builder() {
        return new $AutoValue_Location.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "lat")
        public abstract Builder lat(Double lat);

        @JsonProperty(value = "lng")
        public abstract Builder lng(Double lng);

        public abstract Location build();
    }
}
