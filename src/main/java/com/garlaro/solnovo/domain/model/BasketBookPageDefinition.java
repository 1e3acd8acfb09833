/*
 * Pairs a page's sizes with its collage item as an immutable, Parcelable value. Jackson fills it
 * from the JSON keys pageSizes and photoBookCollageItem through
 * $AutoValue_BasketBookPageDefinition.Builder.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_BasketBookPageDefinition.Builder.class)
public abstract class BasketBookPageDefinition implements Parcelable {


    @JsonProperty("pageSizes")
    public abstract PageSizes pageSizes();

    @JsonProperty("photoBookCollageItem")
    public abstract PhotoBookCollageItem photoBookCollageItem();

    /**
     * Runs builder(), both setters and build() in one call. BasketItem.copyDefinition uses it to
     * rebuild each page.
     */
    public static BasketBookPageDefinition create(PageSizes pageSizes, PhotoBookCollageItem photoBookCollageItem) {
        return builder()
                .pageSizes(pageSizes)
                .photoBookCollageItem(photoBookCollageItem)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_BasketBookPageDefinition.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty("pageSizes")
        public abstract Builder pageSizes(PageSizes pageSizes);

        @JsonProperty("photoBookCollageItem")
        public abstract Builder photoBookCollageItem(PhotoBookCollageItem photoBookCollageItem);

        public abstract BasketBookPageDefinition build();

    }

}
