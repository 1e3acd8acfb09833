/*
 * Describes an immutable Extra, made of a type string, an order number and a content string, that
 * can be read from JSON through its builder and passed in a Parcel via AutoValue_Extra.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Extra.Builder.class)
public abstract class Extra implements Parcelable {

    @JsonProperty(value = "type")
    public abstract String type();

    @JsonProperty(value = "order")
    public abstract Integer order();

    @JsonProperty(value = "content")
    public abstract String content();

    /**
     * builder is the only way to create an Extra; all three properties are required, so build
     * fails unless type, order and content are all set to non-null values.
     */
    public static Builder builder() {
        return new $AutoValue_Extra.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "type")
        public abstract Builder type(String type);

        @JsonProperty(value = "order")
        public abstract Builder order(Integer order);

        @JsonProperty(value = "content")
        public abstract Builder content(String content);

        public abstract Extra build();
    }
}
