/*
 * Describes an immutable crop made of a cropSet number and four corner Margins, usable from both
 * JSON and Parcel. Jackson builds it through the $AutoValue_Croping builder, using snake_case keys
 * that the accessors and the builder setters share, and create fills every field in one call. The
 * concrete class that holds the values and does the parceling is AutoValue_Croping.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Croping.Builder.class)
public abstract class Croping implements Parcelable {

    @JsonProperty(value = "crop_set")
    public abstract Integer cropSet();

    @JsonProperty(value = "left_top")
    public abstract Margin leftTop();

    @JsonProperty(value = "left_bottom")
    public abstract Margin leftBottom();

    @JsonProperty(value = "right_top")
    public abstract Margin rightTop();

    @JsonProperty(value = "right_bottom")
    public abstract Margin rightBottom();

    /**
     * create sets all five fields through the builder, so it enforces the same required-field
     * checks as JSON input.
     */
    public static Croping create(Integer cropSet, Margin leftTop, Margin leftBottom, Margin rightTop, Margin rightBottom) {
        return builder()
                .cropSet(cropSet)
                .leftTop(leftTop)
                .leftBottom(leftBottom)
                .rightTop(rightTop)
                .rightBottom(rightBottom)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_Croping.Builder();
    }

    /**
     * Each setter's JSON name must match its accessor's. Jackson deserializes through this
     * builder, so a mismatched key would leave the field unset and build would fail.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "crop_set")
        public abstract Builder cropSet(Integer cropSet);

        @JsonProperty(value = "left_top")
        public abstract Builder leftTop(Margin leftTop);

        @JsonProperty(value = "left_bottom")
        public abstract Builder leftBottom(Margin leftBottom);

        @JsonProperty(value = "right_top")
        public abstract Builder rightTop(Margin rightTop);

        @JsonProperty(value = "right_bottom")
        public abstract Builder rightBottom(Margin rightBottom);

        public abstract Croping build();
    }
}
