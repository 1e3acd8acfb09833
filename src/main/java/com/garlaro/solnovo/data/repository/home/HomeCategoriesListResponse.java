/*
 * Home screen category list read from the categories key. The Java name homeCategories differs
 * from the JSON key, and the JsonProperty on both the getter and the builder setter bridges the
 * two.
 */
package com.garlaro.solnovo.data.repository.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.garlaro.solnovo.domain.model.HomeCategory;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_HomeCategoriesListResponse.Builder.class)
public abstract class HomeCategoriesListResponse {

    @JsonProperty("categories")
    public abstract List<HomeCategory> homeCategories();

    /**
     * create builds the value directly from a list. A null list is refused because the property is
     * not marked Nullable.
     */
    public static HomeCategoriesListResponse create(List<HomeCategory> homeCategories) {
        return builder()
                .homeCategories(homeCategories)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_HomeCategoriesListResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("categories")
        public abstract Builder homeCategories(List<HomeCategory> homeCategories);

        public abstract HomeCategoriesListResponse build();
    }
}
