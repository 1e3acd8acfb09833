/*
 * Groups an int id with an ordered list of photo slot definitions, read from the JSON keys id and
 * items. The two copy factories rebuild the list element by element through
 * PhotoBookCollagePhotoDefinition, either keeping each slot's photo or emptying it, so a copy
 * never shares its ArrayList with the source.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;

@AutoValue
@JsonDeserialize(builder = AutoValue_PhotoBookCollageItem.Builder.class)
public abstract class PhotoBookCollageItem implements Parcelable {

    @JsonProperty("id")
    public abstract int id();

    @JsonProperty("items")
    public abstract ArrayList<PhotoBookCollagePhotoDefinition> items();

    public static PhotoBookCollageItem create(int id, ArrayList<PhotoBookCollagePhotoDefinition> definitions) {
        return builder()
                .id(id)
                .items(definitions)
                .build();
    }

    /**
     * Produces the same layout with every slot empty; slot count and order follow the source, and
     * an empty items list yields an empty copy.
     */
    public static PhotoBookCollageItem copyNoPhoto(PhotoBookCollageItem collageItem) {
        ArrayList<PhotoBookCollagePhotoDefinition> photoDefinitions = new ArrayList<>();
        for (PhotoBookCollagePhotoDefinition definition : collageItem.items()) {
            photoDefinitions.add(PhotoBookCollagePhotoDefinition.createNoPhoto(definition));
        }

        return builder()
                .id(collageItem.id())
                .items(photoDefinitions)
                .build();
    }

    /**
     * Copies each slot with its photo; the Photo objects themselves are shared with the source,
     * and only the list and slot values are new.
     */
    public static PhotoBookCollageItem copy(PhotoBookCollageItem collageItem) {
        ArrayList<PhotoBookCollagePhotoDefinition> photoDefinitions = new ArrayList<>();
        for (PhotoBookCollagePhotoDefinition definition : collageItem.items()) {
            photoDefinitions.add(PhotoBookCollagePhotoDefinition.copy(definition));
        }

        return builder()
                .id(collageItem.id())
                .items(photoDefinitions)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_PhotoBookCollageItem.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("items")
        public abstract Builder items(ArrayList<PhotoBookCollagePhotoDefinition> items);

        public abstract PhotoBookCollageItem build();
    }
}
