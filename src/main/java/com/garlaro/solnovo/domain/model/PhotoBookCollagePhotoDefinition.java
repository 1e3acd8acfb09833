/*
 * Describes one slot in a collage: a float position, a float size and the photo placed in it,
 * which may be null for an empty slot. The four factories differ only in where the photo comes
 * from: given explicitly, taken from another definition, forced to null, or copied along with the
 * geometry. PhotoBookCollageItem uses createNoPhoto and copy to clone whole layouts.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_PhotoBookCollagePhotoDefinition.Builder.class)
public abstract class PhotoBookCollagePhotoDefinition implements Parcelable {

    /**
     * Position and size are plain floats with no range check here; whatever units or scale they
     * use is up to the code that produces and reads them.
     */
    @JsonProperty("xPosition")
    public abstract float xPosition();

    @JsonProperty("yPosition")
    public abstract float yPosition();

    @JsonProperty("width")
    public abstract float width();

    @JsonProperty("height")
    public abstract float height();

    @JsonProperty("photo")
    @Nullable
    public abstract Photo photo();

    public static PhotoBookCollagePhotoDefinition create(float xPosition, float yPosition, float width, float height, Photo photo) {
        return builder()
                .xPosition(xPosition)
                .yPosition(yPosition)
                .width(width)
                .height(height)
                .photo(photo)
                .build();
    }

    /**
     * Reuses the geometry of originCollage and puts the given photo, possibly null, in the slot,
     * for example to fill or replace one slot of an existing layout.
     */
    public static PhotoBookCollagePhotoDefinition create(PhotoBookCollagePhotoDefinition originCollage, Photo photo) {
        return builder()
                .xPosition(originCollage.xPosition())
                .yPosition(originCollage.yPosition())
                .width(originCollage.width())
                .height(originCollage.height())
                .photo(photo)
                .build();
    }

    /**
     * Keeps the slot's position and size with no photo in it.
     */
    public static PhotoBookCollagePhotoDefinition createNoPhoto(PhotoBookCollagePhotoDefinition originCollage) {
        return builder()
                .xPosition(originCollage.xPosition())
                .yPosition(originCollage.yPosition())
                .width(originCollage.width())
                .height(originCollage.height())
                .photo(null)
                .build();
    }

    /**
     * Gives the same values as the source, photo included; since the values are immutable this
     * yields an equal definition, useful when a fresh list must be built around them.
     */
    public static PhotoBookCollagePhotoDefinition copy(PhotoBookCollagePhotoDefinition originCollage) {
        return builder()
                .xPosition(originCollage.xPosition())
                .yPosition(originCollage.yPosition())
                .width(originCollage.width())
                .height(originCollage.height())
                .photo(originCollage.photo())
                .build();
    }

    public static Builder builder() {
        return new AutoValue_PhotoBookCollagePhotoDefinition.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("xPosition")
        public abstract Builder xPosition(float xPosition);

        @JsonProperty("yPosition")
        public abstract Builder yPosition(float yPosition);

        @JsonProperty("width")
        public abstract Builder width(float width);

        @JsonProperty("height")
        public abstract Builder height(float height);

        @JsonProperty("photo")
        public abstract Builder photo(Photo photo);

        public abstract PhotoBookCollagePhotoDefinition build();

    }
}
