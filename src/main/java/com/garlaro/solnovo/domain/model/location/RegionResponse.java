/*
 * Public wrapper for a single Region read from the JSON key "region" and deserialized through
 * AutoValue_RegionResponse.Builder. create(region) is shorthand for
 * builder().region(region).build(). Unlike the other types in this package, it does not implement
 * Parcelable.
 */
package com.garlaro.solnovo.domain.model.location;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_RegionResponse.Builder.class)
public abstract class RegionResponse {

    /**
     * A null region fails in the builder setter with NullPointerException before build() is
     * reached.
     */
    public static RegionResponse create(Region region) {
        return builder().region(region).build();
    }

    public static RegionResponse.Builder builder() {
        return new AutoValue_RegionResponse.Builder();
    }

    @JsonProperty(value = "region")
    public abstract Region region();

    public abstract static class Builder {
        @JsonProperty(value = "region")
        public abstract Builder region(Region val);

        public abstract RegionResponse build();
    }
}
