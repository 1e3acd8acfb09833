/*
 * Describes a book layout read from JSON: page count, back cover, background colour, default
 * collage ids, a collage type, cover and page dimensions and a list of empty pages. It is an
 * immutable, Parcelable value. Jackson fills it through the builder named in @JsonDeserialize,
 * matching the snake_case key on each setter, and create() sets all eight fields in code.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;

@AutoValue
@JsonDeserialize(builder = $AutoValue_BookDefinition.Builder.class)
public abstract class BookDefinition implements Parcelable {

    /**
     * Primitive int, so the builder requires pages_count to be set; a missing key makes build()
     * fail instead of defaulting to 0.
     */
    @JsonProperty("pages_count")
    public abstract int pagesCount();

    @JsonProperty("back_cover")
    public abstract String backCover();

    @JsonProperty("bg_color")
    public abstract String bgColor();

    @JsonProperty("default_collage_ids")
    public abstract ArrayList<Integer> defaultCollageIds();

    @JsonProperty("collage_type")
    public abstract Integer collageType();

    @JsonProperty("cover_dimens")
    public abstract PageSizes coverDimens();

    @JsonProperty("pages_dimen")
    public abstract PageSizes pagesDimen();

    /**
     * Kept as a mutable ArrayList that is shared with whoever built the value.
     */
    @JsonProperty("empty_pages")
    public abstract ArrayList<Integer> emptyPages();

    public static BookDefinition create(int pagesCount, String backCover, String bgColor, ArrayList<Integer> defaultCollageIds, Integer collageType, PageSizes coverDimens, PageSizes pagesDimen, ArrayList<Integer> emptyPages) {
        return builder()
                .pagesCount(pagesCount)
                .backCover(backCover)
                .bgColor(bgColor)
                .defaultCollageIds(defaultCollageIds)
                .collageType(collageType)
                .coverDimens(coverDimens)
                .pagesDimen(pagesDimen)
                .emptyPages(emptyPages)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_BookDefinition.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty("pages_count")
        public abstract Builder pagesCount(int pagesCount);

        @JsonProperty("back_cover")
        public abstract Builder backCover(String backCover);

        @JsonProperty("bg_color")
        public abstract Builder bgColor(String bgColor);

        @JsonProperty("default_collage_ids")
        public abstract Builder defaultCollageIds(ArrayList<Integer> defaultCollageIds);

        @JsonProperty("collage_type")
        public abstract Builder collageType(Integer collageType);

        @JsonProperty("cover_dimens")
        public abstract Builder coverDimens(PageSizes pageSizes);

        @JsonProperty("pages_dimen")
        public abstract Builder pagesDimen(PageSizes pageSizes);

        @JsonProperty("empty_pages")
        public abstract Builder emptyPages(ArrayList<Integer> emptyPages);

        public abstract BookDefinition build();

    }

}
