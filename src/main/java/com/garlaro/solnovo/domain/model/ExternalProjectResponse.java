/*
 * Carries the project id and url returned for an external project, read from JSON through the
 * generated builder and parcelable for passing between components.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_ExternalProjectResponse.Builder.class)
public abstract class ExternalProjectResponse implements Parcelable {

    @JsonProperty("projectId")
    public abstract String projectId();

    @JsonProperty("url")
    public abstract String url();

    /**
     * Both values are required: build() throws if projectId or url was never set, and a null
     * passed to either setter is rejected.
     */
    public static Builder builder() {
        return new AutoValue_ExternalProjectResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("projectId")
        public abstract Builder projectId(String id);

        @JsonProperty("url")
        public abstract Builder url(String url);

        public abstract ExternalProjectResponse build();

    }

}
