/*
 * Models one basket line as an immutable, Parcelable value read from JSON by Jackson. A line holds
 * an id, a count, a product and its photos, plus an optional collage, optional book page
 * definitions and an optional project id and link. Since fields cannot change, each edit goes
 * through a create/createBook overload or withPhotos: these copy the other fields from an existing
 * item and swap in the new values. copy() differs from the rest: it rebuilds the page-definition
 * list and each page's collage item instead of sharing them with the source.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

@JsonDeserialize(builder = $AutoValue_BasketItem.Builder.class)
@AutoValue
public abstract class BasketItem implements Parcelable {

    /**
     * Copies every field from basketItem except count, which takes the given value.
     */
    public static BasketItem create(BasketItem basketItem, Integer count) {
        return builder()
                .id(basketItem.id())
                .count(count)
                .product(basketItem.product())
                .photos(basketItem.photos())
                .basketBookDefinition(basketItem.basketBookDefinition())
                .collage(basketItem.collage())
                .projectId(basketItem.projectId())
                .antigroUrl(basketItem.antigroUrl())
                .build();
    }

    /**
     * Replaces only the collage; the other fields, including the page definitions, are the same
     * objects as in basketItem.
     */
    public static BasketItem create(BasketItem basketItem, Collage collage) {
        return builder()
                .id(basketItem.id())
                .count(basketItem.count())
                .product(basketItem.product())
                .photos(basketItem.photos())
                .collage(collage)
                .basketBookDefinition(basketItem.basketBookDefinition())
                .projectId(basketItem.projectId())
                .antigroUrl(basketItem.antigroUrl())
                .build();
    }

    /**
     * Replaces only the photo list, keeping the other seven fields from basketItem.
     */
    public static BasketItem create(BasketItem basketItem, List<Photo> photos) {
        return builder()
                .id(basketItem.id())
                .count(basketItem.count())
                .product(basketItem.product())
                .photos(photos)
                .collage(basketItem.collage())
                .basketBookDefinition(basketItem.basketBookDefinition())
                .projectId(basketItem.projectId())
                .antigroUrl(basketItem.antigroUrl())
                .build();
    }

    /**
     * Replaces only the product, keeping the other seven fields from basketItem.
     */
    public static BasketItem create(BasketItem basketItem, Product product) {
        return builder()
                .id(basketItem.id())
                .count(basketItem.count())
                .product(product)
                .photos(basketItem.photos())
                .collage(basketItem.collage())
                .basketBookDefinition(basketItem.basketBookDefinition())
                .projectId(basketItem.projectId())
                .antigroUrl(basketItem.antigroUrl())
                .build();
    }

    public static BasketItem createBook(int id, Product product, List<Photo> photo, ArrayList<BasketBookPageDefinition> basketBookPageDefinitions, int count) {
        return builder()
                .id(id)
                .count(count)
                .product(product)
                .photos(photo)
                .collage(null)
                .basketBookDefinition(basketBookPageDefinitions)
                .build();
    }


    /**
     * Turns an existing item into a book with new photos and page definitions, dropping any
     * collage. id, count, product, projectId and antigroUrl carry over.
     */
    public static BasketItem createBook(BasketItem basketItem, List<Photo> photos, ArrayList<BasketBookPageDefinition> basketBookPageDefinitions) {
        return builder()
                .id(basketItem.id())
                .count(basketItem.count())
                .product(basketItem.product())
                .photos(photos)
                .collage(null)
                .basketBookDefinition(basketBookPageDefinitions)
                .projectId(basketItem.projectId())
                .antigroUrl(basketItem.antigroUrl())
                .build();
    }

    /**
     * Goes through toBuilder(), which starts from all of this item's current values, so only
     * photos differ in the result.
     */
    public BasketItem withPhotos(List<Photo> photos) {
        return this.toBuilder()
                .photos(photos)
                .build();
    }

    /**
     * Unlike the other factories, this rebuilds the page definitions via copyDefinition, so
     * editing the copy's book pages leaves the original's alone. Photos, product and collage are
     * still shared references.
     */
    public static BasketItem copy(BasketItem basketItem) {
        return builder()
                .id(basketItem.id())
                .count(basketItem.count())
                .product(basketItem.product())
                .photos(basketItem.photos())
                .collage(basketItem.collage())
                .basketBookDefinition(copyDefinition(basketItem))
                .projectId(basketItem.projectId())
                .antigroUrl(basketItem.antigroUrl())
                .build();
    }

    /**
     * Returns a new list holding one new BasketBookPageDefinition per source page, in order. Each
     * reuses the page's pageSizes and copies its collage item through PhotoBookCollageItem.copy. A
     * null source list gives an empty list rather than null, so an item with no book pages copies
     * to [].
     */
    private static ArrayList<BasketBookPageDefinition> copyDefinition(BasketItem basketItem) {
        ArrayList<BasketBookPageDefinition> definitions = basketItem.basketBookDefinition();
        ArrayList<BasketBookPageDefinition> pagesDefinition = new ArrayList<>();
        if (definitions != null) {
            for (BasketBookPageDefinition pageDefinition : definitions) {
                // Calls copy only on a present collage item; pages without one carry null forward.
                if (pageDefinition.photoBookCollageItem() != null) {
                    pagesDefinition.add(BasketBookPageDefinition.create(pageDefinition.pageSizes(), PhotoBookCollageItem.copy(pageDefinition.photoBookCollageItem())));
                } else {
                    pagesDefinition.add(BasketBookPageDefinition.create(pageDefinition.pageSizes(), null));
                }
            }
        }
        return pagesDefinition;
    }


    @JsonProperty("id")
    public abstract Integer id();

    @JsonProperty("count")
    public abstract Integer count();

    @JsonProperty("product")
    public abstract Product product();

    @JsonProperty("photos")
    public abstract List<Photo> photos();

    @JsonProperty("collage")
    @Nullable
    public abstract Collage collage();

    @JsonProperty("basketBookDefinition")
    @Nullable
    public abstract ArrayList<BasketBookPageDefinition> basketBookDefinition();

    @JsonProperty("project_id")
    @Nullable
    public abstract String projectId();

    @JsonProperty("antigro_url")
    @Nullable
    public abstract String antigroUrl();

    public static Builder builder() {
        return new $AutoValue_BasketItem.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("count")
        public abstract Builder count(Integer count);

        @JsonProperty("product")
        public abstract Builder product(Product product);

        @JsonProperty("photos")
        public abstract Builder photos(List<Photo> photos);

        @JsonProperty("collage")
        public abstract Builder collage(Collage collage);

        @JsonProperty("basketBookDefinition")
        public abstract Builder basketBookDefinition(ArrayList<BasketBookPageDefinition> basketBookDefinition);

        @JsonProperty("project_id")
        public abstract Builder projectId(String projectId);

        @JsonProperty("antigro_url")
        public abstract Builder antigroUrl(String antigroUrl);

        public abstract BasketItem build();

    }
    /**
     * Starts a builder preloaded with this item's values; withPhotos relies on it.
     */
    public abstract Builder toBuilder();
}
