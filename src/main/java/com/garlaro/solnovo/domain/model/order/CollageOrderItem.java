/*
 * Holds one photo placed in a collage as an immutable, parcelable AutoValue value. It keeps the
 * photo id, the photo's width and height, its poz_x and poz_y values, a list of operations and a
 * collage order number, each under the snake_case JSON key shown below. Jackson reads it through
 * the annotated Builder, whose setters carry the same keys as the getters. The two create
 * overloads build it in code, one with a collage order and one without.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = $AutoValue_CollageOrderItem.Builder.class)
public abstract class CollageOrderItem implements Parcelable {

//    {
//        "id": string, \\ id zdjęcia
//            "width": #,
//            "height": #,
//            "poz_x": #,
//            "poz_y": #,
//            "operations": [ ..., ...],
//            "collage_order": |null
//    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("width")
    public abstract Integer width();

    @JsonProperty("height")
    public abstract Integer height();

    /**
     * The Java names pozX and pozY map to the JSON keys poz_x and poz_y; the builder setters carry
     * the same keys, so written and read JSON agree.
     */
    @JsonProperty("poz_x")
    public abstract Integer pozX();

    @JsonProperty("poz_y")
    public abstract Integer pozY();

    @JsonProperty("operations")
    public abstract List<Operation> operations();

    @JsonProperty("collage_order")
    public abstract Integer collageOrder();

    public static CollageOrderItem create(String id, Integer width, Integer height, Integer pozX, Integer pozY, List<Operation> operations, Integer collageOrder) {
        return builder()
                .id(id)
                .width(width)
                .height(height)
                .pozX(pozX)
                .pozY(pozY)
                .operations(operations)
                .collageOrder(collageOrder)
                .build();
    }

    /**
     * Leaves collageOrder unset on the builder and sets every other property as the seven-argument
     * overload does.
     */
    public static CollageOrderItem create(String id, Integer width, Integer height, Integer pozX, Integer pozY, List<Operation> operations) {
        return builder()
                .id(id)
                .width(width)
                .height(height)
                .pozX(pozX)
                .pozY(pozY)
                .operations(operations)
                .build();
    }

    /**
     * Returns a fresh builder with nothing set; each property must be set before build is called.
     */
    public static Builder builder() {
        return new AutoValue_CollageOrderItem.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("id")
        public abstract Builder id(String id);

        @JsonProperty("width")
        public abstract Builder width(Integer width);

        @JsonProperty("height")
        public abstract Builder height(Integer height);

        @JsonProperty("poz_x")
        public abstract Builder pozX(Integer pozX);

        @JsonProperty("poz_y")
        public abstract Builder pozY(Integer pozY);

        @JsonProperty("operations")
        public abstract Builder operations(List<Operation> operations);

        @JsonProperty("collage_order")
        public abstract Builder collageOrder(Integer collageOrder);

        public abstract CollageOrderItem build();

    }
}
