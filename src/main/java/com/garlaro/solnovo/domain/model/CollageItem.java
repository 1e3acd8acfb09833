/*
 * Abstract value type for one rectangular cell of a collage: x and y start/end bounds plus an
 * optional photo. Instances come from the Builder, either directly or through create. Jackson
 * deserializes through the same Builder, using the keys xStart, xEnd, yStart, yEnd and photo.
 * Parcelable is declared here and implemented by the concrete subclass.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_CollageItem.Builder.class)
public abstract class CollageItem implements Parcelable {

    @JsonProperty("xStart")
    public abstract int xStart();

    @JsonProperty("xEnd")
    public abstract int xEnd();

    @JsonProperty("yStart")
    public abstract int yStart();

    @JsonProperty("yEnd")
    public abstract int yEnd();

    /**
     * photo is the only nullable property, so a cell may exist with no photo assigned.
     */
    @JsonProperty("photo")
    @Nullable
    public abstract Photo photo();

    /**
     * Same cell as the given item, holding the given photo.
     */
    public static CollageItem create(CollageItem item, Photo photo) {
        // Copies all four bounds from item and sets only the photo. item must not be null, while
        // photo may be. item itself is only read, and a new instance is returned.
        return builder()
                .xStart(item.xStart())
                .xEnd(item.xEnd())
                .yStart(item.yStart())
                .yEnd(item.yEnd())
                .photo(photo)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_CollageItem.Builder();
    }

    /**
     * The builder setters carry the same JsonProperty keys as the accessors, so JSON input and
     * output use matching names.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("xStart")
        public abstract Builder xStart(int xStart);

        @JsonProperty("xEnd")
        public abstract Builder xEnd(int xEnd);

        @JsonProperty("yStart")
        public abstract Builder yStart(int yStart);

        @JsonProperty("yEnd")
        public abstract Builder yEnd(int yEnd);

        @JsonProperty("photo")
        public abstract Builder photo(Photo photo);

        public abstract CollageItem build();
    }
}
