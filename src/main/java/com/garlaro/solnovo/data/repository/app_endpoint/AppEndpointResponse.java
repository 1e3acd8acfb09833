/*
 * Immutable value holding the single url field of the endpoint reply. Jackson builds it through
 * the builder, whose url setter carries the JSON name, and the concrete class refuses a null or
 * missing url.
 */
package com.garlaro.solnovo.data.repository.app_endpoint;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * The API address the server assigns to this device.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_AppEndpointResponse.Builder.class)
public abstract class AppEndpointResponse {

    @JsonProperty("url")
    public abstract String url();

    public static Builder builder() {
        return new AutoValue_AppEndpointResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("url")
        public abstract Builder url(String url);

        public abstract AppEndpointResponse build();
    }
}
