/*
 * Read from JSON through the builder and written to a Parcel as a whole. Either field may be
 * missing.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * A text page kept on the server (terms, help, recommend labels); content is HTML.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_StaticPage.Builder.class)
public abstract class StaticPage implements Parcelable {

    @Nullable
    @JsonProperty("title")
    public abstract String title();

    @Nullable
    @JsonProperty("content")
    public abstract String content();

    public static Builder builder() {
        return new $AutoValue_StaticPage.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("title")
        public abstract Builder title(String title);

        @JsonProperty("content")
        public abstract Builder content(String content);

        public abstract StaticPage build();
    }
}
