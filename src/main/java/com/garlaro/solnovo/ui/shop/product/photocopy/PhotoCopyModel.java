/*
 * Immutable value for one prints-editor row, built through an AutoValue builder that Jackson also
 * uses when deserialising. JSON keys reach the builder methods through their JsonProperty names.
 * The create overloads copy an existing row while replacing a single value.
 */
package com.garlaro.solnovo.ui.shop.product.photocopy;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.garlaro.solnovo.domain.model.Photo;
import com.google.auto.value.AutoValue;

/**
 * One row of the prints editor: a photo with its place in the item and the print's size.
 * isButtonVisible is true while the row's removal can still be undone.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_PhotoCopyModel.Builder.class)
public abstract class PhotoCopyModel implements Parcelable {

    @JsonProperty("id")
    public abstract int id();

    @JsonProperty("photo")
    public abstract Photo photo();

    /**
     * None of these properties is marked nullable, so AutoValue's build() rejects any row, whether
     * built in code or from JSON, that leaves one of them unset.
     */
    @JsonProperty("is_button_visible")
    public abstract Boolean isButtonVisible();

    @JsonProperty("height")
    public abstract Float height();

    @JsonProperty("width")
    public abstract Float width();

    /**
     * Callers pass width before height, although the builder chain sets height first. The order of
     * the builder calls does not matter, but the order of the arguments does.
     */
    public static PhotoCopyModel create(int id, Photo photo, boolean isButtonVisible, Float width, Float height) {
        return builder()
                .id(id)
                .photo(photo)
                .isButtonVisible(isButtonVisible)
                .height(height)
                .width(width)
                .build();
    }

    /**
     * The same row with another photo, e.g. the photo returned by the editor.
     */
    public static PhotoCopyModel create(Photo photo, PhotoCopyModel photoCopyModel) {
        return create(photoCopyModel.id(), photo, photoCopyModel.isButtonVisible(), photoCopyModel.width(), photoCopyModel.height());
    }

    /**
     * Keeps every value except the visibility flag. For example, create(row, false) on a row with
     * id 3 gives id 3, the same photo and size, and the flag false.
     */
    public static PhotoCopyModel create(PhotoCopyModel photoCopyModel, boolean isButtonVisible) {
        return create(photoCopyModel.id(), photoCopyModel.photo(), isButtonVisible, photoCopyModel.width(), photoCopyModel.height());
    }

    /**
     * The sole way to obtain a builder. Both the create methods and Jackson's deserialisation go
     * through it.
     */
    public static Builder builder() {
        return new $AutoValue_PhotoCopyModel.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("photo")
        public abstract Builder photo(Photo photo);

        @JsonProperty("is_button_visible")
        public abstract Builder isButtonVisible(Boolean isButtonVisible);

        @JsonProperty("height")
        public abstract Builder height(Float height);

        @JsonProperty("width")
        public abstract Builder width(Float width);

        public abstract PhotoCopyModel build();
    }
}
