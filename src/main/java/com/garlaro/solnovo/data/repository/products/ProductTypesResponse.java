/*
 * Immutable wrapper around the product-type list, which Jackson reads from the camelCase
 * "productTypes" key through the AutoValue builder; changing it means creating a new instance.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.domain.model.ProductType;

import java.util.List;

import javax.annotation.Nonnull;

@AutoValue
@JsonDeserialize(builder = AutoValue_ProductTypesResponse.Builder.class)
public abstract class ProductTypesResponse {
    @JsonProperty("productTypes")
    public abstract List<ProductType> productTypes();

    @Nonnull
    public final ProductTypesResponse withProductTypes(@Nonnull List<ProductType> value) {
        return create(value);
    }

    public static ProductTypesResponse create(List<ProductType> productTypes) {
        return ProductTypesResponse.builder()
                .productTypes(productTypes)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_ProductTypesResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("productTypes")
        public abstract Builder productTypes(List<ProductType> value);

        public abstract ProductTypesResponse build();
    }

}
