/*
 * Reply to one photo upload. The new photo's id and url are required, while a message, a storage
 * name and per-field validation errors may be absent. Jackson builds it through the builder named
 * in JsonDeserialize.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = AutoValue_EmpikUploadPhotoResponse.Builder.class)
public abstract class EmpikUploadPhotoResponse {

    @JsonProperty(value = "id")
    public abstract String id();

    @JsonProperty(value = "msg")
    @Nullable
    public abstract String msg();

    @JsonProperty(value = "storage")
    @Nullable
    public abstract String storage();

    /**
     * This is required alongside id, so a reply lacking url fails at build() rather than producing
     * a partial value.
     */
    @JsonProperty(value = "url")
    public abstract String url();

    /**
     * This may be null. When present, each Validation lists the messages for title and album_id.
     */
    @JsonProperty(value = "validation")
    @Nullable
    public abstract Validation validation();

    public static Builder builder() {
        return new AutoValue_EmpikUploadPhotoResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "id")
        public abstract Builder id(String id);

        @JsonProperty(value = "msg")
        public abstract Builder msg(String msg);

        @JsonProperty(value = "storage")
        public abstract Builder storage(String storage);

        @JsonProperty(value = "url")
        public abstract Builder url(String url);

        @JsonProperty(value = "validation")
        public abstract Builder validation(Validation validation);

        public abstract EmpikUploadPhotoResponse build();
    }
}
