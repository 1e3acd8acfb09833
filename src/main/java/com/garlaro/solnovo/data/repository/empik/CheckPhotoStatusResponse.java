/*
 * Value read from a photo status reply. It holds a required status string and an optional photo
 * id, and Jackson builds it through the builder named in JsonDeserialize.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = AutoValue_CheckPhotoStatusResponse.Builder.class)
public abstract class CheckPhotoStatusResponse {

    @JsonProperty(value = "status")
    public abstract String status();

    /**
     * The id is a boxed Long, so an absent photo_id stays null instead of becoming 0.
     */
    @JsonProperty(value = "photo_id")
    @Nullable
    public abstract Long photoId();

    public static Builder builder() {
        return new AutoValue_CheckPhotoStatusResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "status")
        public abstract Builder status(String status);

        @JsonProperty(value = "photo_id")
        public abstract Builder photoId(Long photoId);

        public abstract CheckPhotoStatusResponse build();
    }
}
