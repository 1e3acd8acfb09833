/*
 * Public type of the location record. Jackson deserializes it through $AutoValue_Location.Builder,
 * matching the JSON keys name, country_code, id and flag to the annotated builder methods. Code
 * creates instances with create(...) or builder(). Both paths end in the builder's build(), which
 * requires every property to be set.
 */
package com.garlaro.solnovo.domain.model.location;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = $AutoValue_Location.Builder.class)
public abstract class Location implements Parcelable {

    /**
     * Convenience factory; passing null for countryCode, id or flag throws NullPointerException
     * from the matching builder setter before build() runs.
     */
    public static Location create(int name, String countryCode, Integer id, Integer flag) {
        return builder()
                .name(name)
                .countryCode(countryCode)
                .id(id)
                .flag(flag)
                .build();
    }

    /**
     * Returns a new builder on each call, so builders are never shared.
     */
    public static Builder builder() {
        return new $AutoValue_Location.Builder();
    }

    @JsonProperty(value = "name")
    public abstract int name();

    @JsonProperty(value = "country_code")
    public abstract String countryCode();

    @JsonProperty(value = "id")
    public abstract Integer id();

    @JsonProperty(value = "flag")
    public abstract Integer flag();

    /**
     * These annotations drive deserialization, so changing a key here changes which JSON field
     * fills the property.
     */
    public abstract static class Builder {
        @JsonProperty(value = "name")
        public abstract Builder name(int val);

        @JsonProperty(value = "country_code")
        public abstract Builder countryCode(String val);

        @JsonProperty(value = "id")
        public abstract Builder id(Integer val);

        @JsonProperty(value = "flag")
        public abstract Builder flag(Integer val);

        public abstract Location build();
    }
}
