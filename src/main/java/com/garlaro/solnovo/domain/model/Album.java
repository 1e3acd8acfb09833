/*
 * Immutable, parcelable photo album summary. Several JSON keys differ from the accessor names:
 * "title" fills name, "cover_thumb" fills coverUrl and "img_count" fills numberOfPhotos. Jackson
 * builds instances through $AutoValue_Album.Builder. Because source is marked @JsonIgnore on both
 * the accessor and the setter, it never comes from JSON and can only be set in code through the
 * builder.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = $AutoValue_Album.Builder.class)
public abstract class Album implements Parcelable {

    @JsonProperty(value = "id")
    public abstract String id();

    @JsonProperty(value = "title")
    public abstract String name();

    @JsonProperty(value = "cover_thumb")
    public abstract String coverUrl();

    @JsonProperty(value = "storage")
    public abstract String storage();

    @JsonProperty(value = "img_count")
    public abstract int numberOfPhotos();

    @JsonIgnore
    public abstract String source();


    /**
     * The parameters put numberOfPhotos before storage, so callers must pass them in that order.
     * There is no source argument and source is never set here, so it keeps whatever the builder
     * holds by default.
     */
    public static Album create(String id, String name, String coverUrl, int numberOfPhotos, String storage) {
        return Album.builder()
            .id(id)
            .name(name)
            .coverUrl(coverUrl)
            .storage(storage)
            .numberOfPhotos(numberOfPhotos)
            .build();
    }

    public static Builder builder() {
        return new $AutoValue_Album.Builder();
    }

    public abstract static class Builder {

        @JsonProperty(value = "id")
        public abstract Builder id(String id);

        @JsonProperty(value = "title")
        public abstract Builder name(String name);

        @JsonProperty(value = "cover_thumb")
        public abstract Builder coverUrl(String coverUrl);

        @JsonProperty(value = "storage")
        public abstract Builder storage(String storage);

        @JsonProperty(value = "img_count")
        public abstract Builder numberOfPhotos(int numberOfPhotos);

        @JsonIgnore
        public abstract Builder source(String source);

        public abstract Album build();
    }


}
