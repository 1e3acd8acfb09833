/*
 * Holds the action of a home promotion as read from JSON: a required type string plus an optional
 * item id and an optional URL. Jackson fills it through the builder, and Parcelable lets it be put
 * in a Parcel along with its promotion.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_HomePromotionAction.Builder.class)
public abstract class HomePromotionAction implements Parcelable {

    @JsonProperty(value = "type")
    public abstract String type();

    /**
     * Integer rather than int, so a missing "item_id" stays null instead of becoming 0.
     */
    @JsonProperty(value = "item_id")
    @Nullable
    public abstract Integer itemId();

    @JsonProperty(value = "url")
    @Nullable
    public abstract String url();

    public static Builder builder() {
        return new $AutoValue_HomePromotionAction.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "type")
        public abstract Builder type(String type);

        @JsonProperty(value = "item_id")
        public abstract Builder itemId(Integer itemId);

        @JsonProperty(value = "url")
        public abstract Builder url(String url);

        public abstract HomePromotionAction build();
    }
}
