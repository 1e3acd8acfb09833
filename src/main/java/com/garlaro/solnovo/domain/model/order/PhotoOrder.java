/*
 * Describes one photo in an order: its id, its position (order), a count, and an optional list of
 * Operations. It is read from JSON through the $AutoValue_PhotoOrder builder and parceled by
 * AutoValue_PhotoOrder.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;
import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_PhotoOrder.Builder.class)
public abstract class PhotoOrder implements Parcelable {

    @JsonProperty(value = "id")
    public abstract String id();

    @JsonProperty(value = "order")
    public abstract Integer order();

    @JsonProperty(value = "count")
    public abstract Integer count();

    /**
     * operations is the only optional property, so a photo with no edits may omit the key. id,
     * order and count are required, and build fails if any is unset.
     */
    @JsonProperty(value = "operations")
    @Nullable
    public abstract List<Operation> operations();

    public static Builder builder() {
        return new $AutoValue_PhotoOrder.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "id")
        public abstract Builder id(String id);

        @JsonProperty(value = "order")
        public abstract Builder order(Integer order);

        @JsonProperty(value = "count")
        public abstract Builder count(Integer count);

        /**
         * The list is passed to the builder as given, and PhotoOrder does not copy it here.
         */
        @JsonProperty(value = "operations")
        public abstract Builder operations(List<Operation> operations);

        public abstract PhotoOrder build();
    }
}
