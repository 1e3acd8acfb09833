/*
 * Same shape as the album list reply: a required albums list plus an optional raw app_data
 * payload, read by Jackson through the builder in JsonDeserialize.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.garlaro.solnovo.domain.model.Album;
import com.google.auto.value.AutoValue;

import java.util.List;
import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = AutoValue_EmpikUploadResponse.Builder.class)
public abstract class EmpikUploadResponse {

    /**
     * Kept as a plain Object, so any JSON value passes through untyped and may be null.
     */
    @JsonProperty(value = "app_data")
    @Nullable
    public abstract Object appData();

    /**
     * This property is required; a reply without albums cannot build.
     */
    @JsonProperty(value = "albums")
    public abstract List<Album> albums();

    public static Builder builder() {
        return new AutoValue_EmpikUploadResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "app_data")
        public abstract Builder appData(Object appData);

        @JsonProperty(value = "albums")
        public abstract Builder albums(List<Album> albums);

        public abstract EmpikUploadResponse build();
    }
}
