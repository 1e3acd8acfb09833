/*
 * Home screen promotion list read from the promos key. The Java name promotions differs from the
 * JSON key, and the JsonProperty on both the getter and the builder setter bridges the two.
 */
package com.garlaro.solnovo.data.repository.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.garlaro.solnovo.domain.model.HomePromotion;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_HomePromotionsListResponse.Builder.class)
public abstract class HomePromotionsListResponse {

    @JsonProperty("promos")
    public abstract List<HomePromotion> promotions();

    /**
     * create builds the value directly from a list. A null list is refused because the property is
     * not marked Nullable.
     */
    public static HomePromotionsListResponse create(List<HomePromotion> promotions) {
        return builder()
                .promotions(promotions)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_HomePromotionsListResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("promos")
        public abstract Builder promotions(List<HomePromotion> promotions);

        public abstract HomePromotionsListResponse build();
    }
}
