/*
 * Holds one product line of an order as an immutable, parcelable AutoValue value. It carries a
 * product id, calendar begin date, quantity and unit price, plus lists of collage items, photos,
 * extras and book page definitions, a legacy flag, a project id and an editor string. Collage
 * layouts can appear directly in collage, and inside each BookPageOrder of bookDefinition. Jackson
 * reads it through the Builder, whose keys are given on each setter. create fills every property
 * except bookDefinition.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = $AutoValue_ProductOrder.Builder.class)
public abstract class ProductOrder implements Parcelable {

//    {
//        "id": number,
//            "calendar_begin_date": "YYYY-mm-dd" | null,
//            "quantity": number,
//            "item_price": number,
//            "collage": [...],
//        "photos": [...],
//        "extras": [...],
//        "book_definition": [...]
//    }

    @JsonProperty("id")
    public abstract Integer productId();

    /**
     * Kept as the raw string from JSON rather than a parsed date, so its format stays as received.
     */
    @JsonProperty("calendar_begin_date")
    public abstract String calendarBeginDate();

    /**
     * Named count in Java, but this getter exposes it under the JSON key quantity.
     */
    @JsonProperty("quantity")
    public abstract Integer count();

    /**
     * BigDecimal keeps the unit price exact, with no binary rounding of decimal amounts such as
     * 7.99.
     */
    @JsonProperty("item_price")
    public abstract BigDecimal itemPrice();

    @JsonProperty("collage")
    public abstract List<CollageOrderItem> collage();

    @JsonProperty("photos")
    public abstract List<PhotoOrder> photos();

    @JsonProperty("extras")
    public abstract List<Extra> extras();

    @JsonProperty("book_definition")
    public abstract List<BookPageOrder> bookDefinition();

    @JsonProperty("legacy")
    public abstract Boolean legacy();

    @JsonProperty("project_ak")
    public abstract String projectId();

    @JsonProperty("editor")
    public abstract String editor();

    /**
     * Takes ten values and sets the matching properties, with the colleges argument filling
     * collage; bookDefinition is not among the arguments, so it stays unset on the builder.
     */
    public static ProductOrder create(Integer productId, String beginDate, Integer count, BigDecimal itemPrice, List<CollageOrderItem> colleges, List<PhotoOrder> photos, List<Extra> extras, Boolean legacy, String projectId, String editor) {
        return builder()
                .productId(productId)
                .calendarBeginDate(beginDate)
                .count(count)
                .itemPrice(itemPrice)
                .collage(colleges)
                .photos(photos)
                .extras(extras)
                .legacy(legacy)
                .projectId(projectId)
                .editor(editor)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_ProductOrder.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("product_id")
        public abstract Builder productId(Integer productId);

        @JsonProperty("calendar_begin_date")
        public abstract Builder calendarBeginDate(String beginDate);

        @JsonProperty("count")
        public abstract Builder count(Integer count);

        @JsonProperty("item_price")
        public abstract Builder itemPrice(BigDecimal itemPrice);

        @JsonProperty("collage")
        public abstract Builder collage(List<CollageOrderItem> pages);

        @JsonProperty("photos")
        public abstract Builder photos(List<PhotoOrder> photos);

        @JsonProperty("extras")
        public abstract Builder extras(List<Extra> extras);

        @JsonProperty("book_definition")
        public abstract Builder bookDefinition(List<BookPageOrder> bookDefinition);

        @JsonProperty("legacy")
        public abstract Builder legacy(Boolean legacy);

        @JsonProperty("project_id")
        public abstract Builder projectId(String projectId);

        @JsonProperty("editor")
        public abstract Builder editor(String editor);

        public abstract ProductOrder build();
    }
}
