/*
 * Describes one promotion read from JSON: an id, image URLs, the action to run, and optional
 * analytics data. Jackson builds it through the builder. create derives a copy with analytics data
 * attached, taking id, urls and action from the given promotion.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import javax.annotation.Nullable;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = $AutoValue_HomePromotion.Builder.class)
public abstract class HomePromotion implements Parcelable {

    @JsonProperty(value = "id")
    public abstract int id();

    @JsonProperty(value = "urls")
    public abstract PromotionImageUrl urls();

    @JsonProperty(value = "action")
    public abstract HomePromotionAction action();

    @JsonProperty(value = "faBundle")
    @Nullable
    public abstract ArrayList<StringPair> bundle();

    @JsonProperty(value = "faKey")
    @Nullable
    public abstract String faKey();

    /**
     * Same promotion with the analytics key and bundle set.
     */
    public static HomePromotion create(HomePromotion promotion, List<StringPair> bundle, String faKey) {
        // Builds a new instance instead of changing promotion, because AutoValue values are
        // immutable. The passed promotion stays as it was.
        return builder()
                .id(promotion.id())
                .urls(promotion.urls())
                .action(promotion.action())
                .bundle(new ArrayList<>(bundle))
                .faKey(faKey)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_HomePromotion.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "id")
        public abstract Builder id(int id);

        @JsonProperty(value = "urls")
        public abstract Builder urls(PromotionImageUrl urls);

        @JsonProperty(value = "action")
        public abstract Builder action(HomePromotionAction action);

        @JsonProperty(value = "faBundle")
        public abstract Builder bundle(ArrayList<StringPair> bundle);

        @JsonProperty(value = "faKey")
        public abstract Builder faKey(String faKey);

        public abstract HomePromotion build();
    }
}
