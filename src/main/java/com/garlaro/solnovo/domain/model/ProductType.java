/*
 * Immutable product-type record built with an AutoValue builder. Jackson reads JSON into it
 * through that builder, matching each JSON key named in @JsonProperty to the setter with the same
 * key. Parcelable lets instances travel in Android bundles; its methods are not declared here, so
 * a generated subclass must supply them. compareTo orders instances by the optional sortID and
 * puts unset values last.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = AutoValue_ProductType.Builder.class)
public abstract class ProductType implements Parcelable, Comparable<ProductType> {

    /**
     * Page-type strings kept as constants. productPageType() is a plain String, so nothing here
     * limits it to these two values.
     */
    public static final String PRODUCT_PAGE_TYPE_NATIVE = "native";
    public static final String PRODUCT_PAGE_TYPE_REACT = "react";

    public static Builder builder() {
        return new AutoValue_ProductType.Builder();
    }

    @JsonProperty("id")
    public abstract int id();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("image")
    public abstract String image();

    @JsonProperty("shortName")
    public abstract String shortName();

    @JsonProperty("modelName")
    public abstract String modelName();

    @JsonProperty("brandName")
    public abstract String brandName();

    @JsonProperty("description")
    public abstract String description();

    @JsonProperty("categoryId")
    public abstract int categoryId();

    @JsonProperty("item_name")
    public abstract String itemName();

    @JsonProperty("modelSystemName")
    public abstract ArrayList<String> modelSystemName();

    @Nullable
    @JsonProperty("sortID")
    public abstract Integer sortID();

    @JsonProperty("product_page_type")
    public abstract String productPageType();

    /**
     * Items with a sortID come before items without one, and two null sortIDs tie. Otherwise the
     * values compare numerically, so sortID 2 against 7 gives a negative result and 7 against null
     * gives -1.
     */
    @Override
    public int compareTo(ProductType productType) {
        if (sortID() == null && productType.sortID() == null) {
            return 0;
        } else if (sortID() == null ){
            return 1;
        } else if (productType.sortID() == null) {
            return -1;
        } else {
            return sortID().compareTo(productType.sortID());
        }
    }

    /**
     * Jackson calls these setters by JSON key before build(). Each key must equal the getter's
     * key, or a field written out as JSON will not be read back in.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("image")
        public abstract Builder image(String image);

        @JsonProperty("shortName")
        public abstract Builder shortName(String shortName);

        @JsonProperty("modelName")
        public abstract Builder modelName(String modelName);

        @JsonProperty("brandName")
        public abstract Builder brandName(String brandName);

        @JsonProperty("description")
        public abstract Builder description(String description);

        @JsonProperty("categoryId")
        public abstract Builder categoryId(int categoryId);

        @JsonProperty("item_name")
        public abstract Builder itemName(String itemName);

        @JsonProperty("modelSystemName")
        public abstract Builder modelSystemName(ArrayList<String> modelSystemName);

        @JsonProperty("sortID")
        public abstract Builder sortID(Integer sortID);

        @JsonProperty("product_page_type")
        public abstract Builder productPageType(String productPageType);


        public abstract ProductType build();
    }
}
