/*
 * Immutable product-list payload that Jackson deserializes through the AutoValue builder:
 * "products" becomes the list of Product entries and "hash" a string carried alongside them.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.domain.model.Product;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_ProductResponse.Builder.class)
public abstract class ProductResponse {
    @JsonProperty("hash")
    public abstract String hash();

    @JsonProperty("products")
    public abstract List<Product> products();

    /**
     * The argument order is products then hash, the reverse of the getter declarations. Both must
     * be non-null for build() to succeed.
     */
    public static ProductResponse create(List<Product> products, String hash) {
        return ProductResponse.builder()
                .products(products)
                .hash(hash)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_ProductResponse.Builder();
    }
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("hash")
        public abstract Builder hash(String value);
        @JsonProperty("products")
        public abstract Builder products(List<Product> value);
        public abstract ProductResponse build();
    }

}
