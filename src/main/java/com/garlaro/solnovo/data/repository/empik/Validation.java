/*
 * Per-field error messages for a photo upload: lists of strings under title and album_id, read by
 * Jackson through the builder in JsonDeserialize.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_Validation.Builder.class)
public abstract class Validation {

    @JsonProperty(value = "title")
    public abstract List<String> title();

    /**
     * Both lists are required, so an error reply that names only one field fails to build.
     */
    @JsonProperty(value = "album_id")
    public abstract List<String> albumId();

    public static Builder builder() {
        return new AutoValue_Validation.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "title")
        public abstract Builder title(List<String> title);

        @JsonProperty(value = "album_id")
        public abstract Builder albumId(List<String> albumId);

        public abstract Validation build();
    }
}
