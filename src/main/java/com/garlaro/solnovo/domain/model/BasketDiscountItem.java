/*
 * Bundles a discount total, promo and voucher codes, a product list and a shipping method id into
 * one immutable, Parcelable value. Jackson reads it from snake_case JSON keys through the builder
 * named in @JsonDeserialize. That builder's setters carry the same @JsonProperty names as the
 * accessors, so a key renamed on one side must be renamed on the other. create() builds the same
 * value in code.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.domain.model.order.Product;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.annotation.Nonnull;

@AutoValue
@JsonDeserialize(builder = $AutoValue_BasketDiscountItem.Builder.class)
public abstract class BasketDiscountItem implements Parcelable {

    /**
     * BigDecimal keeps the total as an exact decimal, so an amount such as 0.10 is not rounded the
     * way it would be in a double.
     */
    @JsonProperty("total")
    public abstract BigDecimal total();

    @JsonProperty("promo_code")
    public abstract String promoCode();

    @JsonProperty("voucher_code")
    public abstract String voucherCode();

    /**
     * The type is the concrete ArrayList rather than List, so both deserialized and built values
     * must supply that class.
     */
    @JsonProperty("products")
    public abstract ArrayList<Product> products();


    @JsonProperty("shipping_method_id")
    public abstract Integer shippingMethodId();


    /**
     * The result always comes from build(), so it is never null.
     */
    @Nonnull
    public static BasketDiscountItem create(BigDecimal total, String promoCode, String voucherCode, ArrayList<Product> products, Integer shippingMethodId) {
        return builder()
                .total(total)
                .promoCode(promoCode)
                .voucherCode(voucherCode)
                .products(products)
                .shippingMethodId(shippingMethodId)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_BasketDiscountItem.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty("total")
        public abstract Builder total(BigDecimal total);

        @JsonProperty("promo_code")
        public abstract Builder promoCode(String promoCode);

        @JsonProperty("voucher_code")
        public abstract Builder voucherCode(String voucherCode);

        @JsonProperty("products")
        public abstract Builder products(ArrayList<Product> products);

        @JsonProperty("shipping_method_id")
        public abstract Builder shippingMethodId(Integer shippingMethodId);

        public abstract BasketDiscountItem build();

    }

}
