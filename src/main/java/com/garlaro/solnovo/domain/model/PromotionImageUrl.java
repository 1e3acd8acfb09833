/*
 * Holds six promotion image URLs, keyed in JSON by the numbers 320 to 1440. The accessors add an s
 * prefix because a Java method name cannot begin with a digit.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_PromotionImageUrl.Builder.class)
public abstract class PromotionImageUrl implements Parcelable {

    @JsonProperty("320")
    public abstract String s320();

    @JsonProperty("480")
    public abstract String s480();

    @JsonProperty("560")
    public abstract String s560();

    @JsonProperty("720")
    public abstract String s720();

    @JsonProperty("1080")
    public abstract String s1080();

    @JsonProperty("1440")
    public abstract String s1440();

    public static Builder builder() {
        return new $AutoValue_PromotionImageUrl.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("320")
        public abstract Builder s320(String s320);

        @JsonProperty("480")
        public abstract Builder s480(String s480);

        @JsonProperty("560")
        public abstract Builder s560(String s560);

        @JsonProperty("720")
        public abstract Builder s720(String s720);

        @JsonProperty("1080")
        public abstract Builder s1080(String s1080);

        @JsonProperty("1440")
        public abstract Builder s1440(String s1440);

        public abstract PromotionImageUrl build();
    }
}
