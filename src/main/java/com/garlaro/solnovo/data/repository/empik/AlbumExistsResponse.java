/*
 * Declares an immutable JSON response with one Boolean field, "album". Its concrete class and
 * builder are AutoValue_AlbumExistsResponse, and Jackson deserializes through that builder, as
 * named in @JsonDeserialize.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_AlbumExistsResponse.Builder.class)
public abstract class AlbumExistsResponse {

    @JsonProperty(value = "album")
    public abstract Boolean album();

    public static Builder builder() {
        return new AutoValue_AlbumExistsResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "album")
        public abstract Builder album(Boolean album);

        public abstract AlbumExistsResponse build();
    }
}
