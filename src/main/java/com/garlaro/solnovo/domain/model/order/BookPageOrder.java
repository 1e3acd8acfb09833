/*
 * Holds one book page of an order as an immutable AutoValue value: a list of collage items plus an
 * order number, under the JSON keys collage and order. Jackson builds it through the annotated
 * Builder, and create is a shortcut that sets both fields in code.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_BookPageOrder.Builder.class)
public abstract class BookPageOrder {

//    {
//        "collage": [...],
//            "order": | null
//    }

    @JsonProperty("collage")
    public abstract List<CollageOrderItem> collage();

    @JsonProperty("order")
    public abstract Integer order();

    public static BookPageOrder create(List<CollageOrderItem> collage, Integer order) {
        return builder()
                .collage(collage)
                .order(order)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_BookPageOrder.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("collage")
        public abstract Builder collage(List<CollageOrderItem> collage);

        @JsonProperty("order")
        public abstract Builder order(Integer order);

        public abstract BookPageOrder build();

    }
}
