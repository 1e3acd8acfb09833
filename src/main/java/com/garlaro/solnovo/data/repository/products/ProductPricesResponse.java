/*
 * Immutable top-level price payload that Jackson fills through the AutoValue builder. It takes a
 * list of per-product PriceResponse entries from "products" and category promo codes from
 * "promo_codes". Both lists are required, so an absent key makes build() fail instead of producing
 * an empty list.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.domain.model.CategoryPromo;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_ProductPricesResponse.Builder.class)
public abstract class ProductPricesResponse {
    @JsonProperty("products")
    public abstract List<PriceResponse> products();

    @JsonProperty("promo_codes")
    public abstract List<CategoryPromo> promoCodes();

    /**
     * Goes through the same builder that Jackson uses, so the same non-null rules apply to
     * instances built by hand.
     */
    public static ProductPricesResponse create(List<PriceResponse> products, List<CategoryPromo> promoCodes) {
        return ProductPricesResponse.builder()
                .products(products)
                .promoCodes(promoCodes)
                .build();
    }

   public static Builder builder() {
        return new AutoValue_ProductPricesResponse.Builder();
    }
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("products")
        public abstract Builder products(List<PriceResponse> value);
        @JsonProperty("promo_codes")
        public abstract Builder promoCodes(List<CategoryPromo> value);

        public abstract ProductPricesResponse build();
    }

}
