/*
 * Immutable one-field value that Jackson fills from the "version" key through its AutoValue
 * builder; a missing key makes build() fail, and the setter rejects a null value.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_VersionResponse.Builder.class)
public abstract class VersionResponse {
    @JsonProperty("version")
    public abstract String version();

    /**
     * Convenience wrapper around the builder for code that already holds the version string.
     */
    public static VersionResponse create(String version) {
        return VersionResponse.builder()
                .version(version)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_VersionResponse.Builder();
    }
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("version")
        public abstract Builder version(String value);
        public abstract VersionResponse build();
    }

}
