/*
 * Value type for the version-check reply, carrying message, url and type text fields read from
 * JSON keys of the same names. Both Jackson and create(...) go through
 * AutoValue_AppVersionResponse.Builder. That builder accepts null for any field and never rejects
 * a build.
 */
package com.garlaro.solnovo.data.repository.app_version;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_AppVersionResponse.Builder.class)
public abstract class AppVersionResponse {
    @JsonProperty(value = "message")
    public abstract String message();

    @JsonProperty(value = "url")
    public abstract String url();

    @JsonProperty(value = "type")
    public abstract String type();

    public abstract static class Builder {
        @JsonProperty(value = "message")
        public abstract Builder message(String message);

        @JsonProperty(value = "url")
        public abstract Builder url(String url);

        @JsonProperty(value = "type")
        public abstract Builder type(String type);

        public abstract AppVersionResponse build();
    }

    public static AppVersionResponse create(String message, String url, String type) {
        return builder()
                .message(message)
                .url(url)
                .type(type)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_AppVersionResponse.Builder();
    }
}
