/*
 * Read from JSON through the builder named in @JsonDeserialize. Unlike the Parcelable models
 * beside it, it has no Parcelable support, so it cannot be written to a Parcel or Bundle as such.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Where photos of one cloud album are uploaded: as files, or as copies of photos already stored.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_UploadConfig.Builder.class)
public abstract class UploadConfig {

    @JsonProperty("upload_url")
    public abstract String uploadUrl();

    @JsonProperty("upload_by_copy_url")
    public abstract String uploadByCopyUrl();

    public static Builder builder() {
        return new AutoValue_UploadConfig.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("upload_url")
        public abstract Builder uploadUrl(String uploadUrl);

        @JsonProperty("upload_by_copy_url")
        public abstract Builder uploadByCopyUrl(String uploadByCopyUrl);

        public abstract UploadConfig build();
    }
}
