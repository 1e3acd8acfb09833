/*
 * Wrapper for a reply whose config object is read into an UploadConfig. Jackson fills it through
 * the builder, and uploadConfig() returns that nested object.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.garlaro.solnovo.domain.model.UploadConfig;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_ConfigResponse.Builder.class)
public abstract class ConfigResponse {

    /**
     * This property is not marked Nullable, so the config key must be present for build() to
     * succeed.
     */
    @JsonProperty(value = "config")
    public abstract UploadConfig uploadConfig();

    public static Builder builder() {
        return new AutoValue_ConfigResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "config")
        public abstract Builder uploadConfig(UploadConfig uploadConfig);

        public abstract ConfigResponse build();
    }
}
