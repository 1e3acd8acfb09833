/*
 * Carries the page geometry of a product as read from JSON: width and height, size bounds, margins
 * and print offsets. Every field is boxed and none is @Nullable. Each JSON key must therefore be
 * present for the builder's build to succeed. Jackson maps the keys by the names in @JsonProperty.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_PageSizes.Builder.class)
public abstract class PageSizes implements Parcelable {

    /**
     * Width and height are Float while the bounds and offsets below are Integer, so only these two
     * can carry fractions.
     */
    @JsonProperty(value = "width")
    public abstract Float width();

    @JsonProperty(value = "height")
    public abstract Float height();

    /**
     * The min and max pairs are not compared with each other here. Any ordering between them holds
     * only as the JSON supplies it.
     */
    @JsonProperty(value = "maxHeight")
    public abstract Integer maxHeight();

    @JsonProperty(value = "minHeight")
    public abstract Integer minHeight();

    @JsonProperty(value = "maxWidth")
    public abstract Integer maxWidth();

    @JsonProperty(value = "minWidth")
    public abstract Integer minWidth();

    @JsonProperty(value = "marginTop")
    public abstract Integer marginTop();

    @JsonProperty(value = "marginLeft")
    public abstract Integer marginLeft();

    /**
     * printX and printY are stored exactly as read. No conversion against width or height happens
     * in this class.
     */
    @JsonProperty(value = "printX")
    public abstract Integer printX();

    @JsonProperty(value = "printY")
    public abstract Integer printY();

    public static Builder builder() {
        return new $AutoValue_PageSizes.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "width")
        public abstract Builder width(Float width);

        @JsonProperty(value = "height")
        public abstract Builder height(Float height);

        @JsonProperty(value = "maxHeight")
        public abstract Builder maxHeight(Integer maxHeight);

        @JsonProperty(value = "minHeight")
        public abstract Builder minHeight(Integer minHeight);

        @JsonProperty(value = "maxWidth")
        public abstract Builder maxWidth(Integer maxWidth);

        @JsonProperty(value = "minWidth")
        public abstract Builder minWidth(Integer minWidth);

        @JsonProperty(value = "marginTop")
        public abstract Builder marginTop(Integer marginTop);

        @JsonProperty(value = "marginLeft")
        public abstract Builder marginLeft(Integer marginLeft);

        @JsonProperty(value = "printX")
        public abstract Builder printX(Integer printX);

        @JsonProperty(value = "printY")
        public abstract Builder printY(Integer printY);

        public abstract PageSizes build();
    }
}
