/*
 * Immutable request value pairing a product list with a voucher code, both nullable. create fills
 * both fields in one call. builder() is also what Jackson uses through the JsonDeserialize
 * annotation, so reading and writing share the products and voucher_code keys.
 */
package com.garlaro.solnovo.data.repository.cart_promo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.garlaro.solnovo.domain.model.order.Product;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Body of a cart summary or discount check: the basket's products with their quantities and the
 * voucher code.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_CartPromoRequestBody.Builder.class)
public abstract class CartPromoRequestBody {

    @Nullable
    @JsonProperty("products")
    public abstract List<Product> products();

    @Nullable
    @JsonProperty("voucher_code")
    public abstract String voucherCode();

    /**
     * Either argument may be null: the builder keeps it and build() does not fail. For example,
     * create(null, null) gives a body with no products and no code.
     */
    public static CartPromoRequestBody create(List<Product> products, String voucherCode) {
        return builder()
                .products(products)
                .voucherCode(voucherCode)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_CartPromoRequestBody.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("products")
        public abstract Builder products(List<Product> products);

        /**
         * Both the getter and this setter carry voucher_code, so JSON read into a builder and JSON
         * written from the value use the same key.
         */
        @JsonProperty("voucher_code")
        public abstract Builder voucherCode(String voucherCode);

        public abstract CartPromoRequestBody build();
    }
}
