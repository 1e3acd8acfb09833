/*
 * Represents a collage as an immutable, Parcelable value read from JSON by Jackson: an id, a type
 * id, an image, its items, a file, a border flag and the full photo list. The four create
 * overloads that take an existing Collage copy its id, typeId and image. They replace some of
 * items, file, hasBorder and allPhotos, so an update always yields a new object. The last create
 * builds a collage from raw values.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Collage.Builder.class)
public abstract class Collage implements Parcelable {

    /**
     * Replaces items, file, hasBorder and allPhotos, keeping only id, typeId and image from
     * collage.
     */
    public static Collage create(Collage collage, String file, boolean hasBorder, ArrayList<Photo> allPhotos, ArrayList<CollageItem> collageItems) {

        return builder()
                .id(collage.id())
                .typeId(collage.typeId())
                .image(collage.image())
                .items(collageItems)
                .file(file)
                .hasBorder(hasBorder)
                .allPhotos(allPhotos)
                .build();
    }

    /**
     * Replaces items and allPhotos while carrying over file and hasBorder from collage.
     */
    public static Collage create(Collage collage, ArrayList<CollageItem> collageItems, ArrayList<Photo> allPhotos) {

        return builder()
                .id(collage.id())
                .typeId(collage.typeId())
                .image(collage.image())
                .items(collageItems)
                .file(collage.file())
                .hasBorder(collage.hasBorder())
                .allPhotos(allPhotos)
                .build();
    }

    /**
     * Like the previous overload, but also replaces file; hasBorder still comes from collage.
     */
    public static Collage create(Collage collage, ArrayList<CollageItem> collageItems, ArrayList<Photo> allPhotos, String file) {

        return builder()
                .id(collage.id())
                .typeId(collage.typeId())
                .image(collage.image())
                .items(collageItems)
                .file(file)
                .hasBorder(collage.hasBorder())
                .allPhotos(allPhotos)
                .build();
    }

    /**
     * Replaces only allPhotos. items is the source's own list, so a change to that list shows in
     * both collages.
     */
    public static Collage create(Collage collage, ArrayList<Photo> allPhotos) {

        return builder()
                .id(collage.id())
                .typeId(collage.typeId())
                .image(collage.image())
                .items(collage.items())
                .file(collage.file())
                .hasBorder(collage.hasBorder())
                .allPhotos(allPhotos)
                .build();
    }


    @JsonProperty("id")
    public abstract int id();

    @JsonProperty("typeId")
    public abstract int typeId();

    @JsonProperty("image")
    public abstract String image();

    @JsonProperty("items")
    public abstract ArrayList<CollageItem> items();

    @JsonProperty("file")
    public abstract String file();

    @JsonProperty("hasBorder")
    public abstract Boolean hasBorder();

    @JsonProperty("allPhotos")
    public abstract ArrayList<Photo> allPhotos();

    /**
     * The collageItems parameter feeds the items property.
     */
    public static Collage create(int id, int typeId, String image, ArrayList<CollageItem> collageItems, String file, Boolean hasBorder, ArrayList<Photo> allPhotos) {
        return builder()
                .id(id)
                .typeId(typeId)
                .image(image)
                .items(collageItems)
                .file(file)
                .hasBorder(hasBorder)
                .allPhotos(allPhotos)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_Collage.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("typeId")
        public abstract Builder typeId(int typeId);

        @JsonProperty("image")
        public abstract Builder image(String image);

        @JsonProperty("items")
        public abstract Builder items(ArrayList<CollageItem> collageItems);

        @JsonProperty("file")
        public abstract Builder file(String file);

        @JsonProperty("hasBorder")
        public abstract Builder hasBorder(Boolean hasBorder);

        @JsonProperty("allPhotos")
        public abstract Builder allPhotos(ArrayList<Photo> allPhotos);

        public abstract Collage build();

    }

}
