/*
 * Abstract value type for a calendar mask: a name and a map of string keys to mask URLs. Jackson
 * builds instances through the Builder class named in JsonDeserialize, matching the JSON keys name
 * and masks to the annotated builder setters. Parcelable is declared here and left to the concrete
 * subclass to implement.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Map;

@AutoValue
@JsonDeserialize(builder = $AutoValue_CalendarMask.Builder.class)
public abstract class CalendarMask implements Parcelable {

    @JsonProperty("name")
    public abstract String name();

    /**
     * The JSON key masks feeds the maskUrl accessor, so the key and the Java name differ.
     */
    @JsonProperty("masks")
    public abstract Map<String, String> maskUrl();

    /**
     * Returns a fresh, empty builder. Both properties must be supplied before build().
     */
    public static Builder builder() {
        return new $AutoValue_CalendarMask.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("masks")
        public abstract Builder maskUrl(Map<String, String> maskUrl);

        public abstract CalendarMask build();
    }
}
