/*
 * Defines the public shape of the discount data: abstract accessors tagged with the JSON keys
 * Jackson writes, and a matching abstract Builder whose setters carry the same keys so
 * @JsonDeserialize can fill it from JSON. Code outside the package gets instances from builder(),
 * create() or toBuilder(), each returning a $AutoValue_DiscountRequest.Builder or a value built by
 * one, and that builder requires msg, total, discount and products. Parcelable is declared here
 * and implemented by AutoValue_DiscountRequest.
 */
package com.garlaro.solnovo.data.requests;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.garlaro.solnovo.data.repository.products.ShippingsSimplified;
import com.garlaro.solnovo.domain.model.DiscountProduct;
import com.garlaro.solnovo.domain.model.PaymentType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@JsonDeserialize(builder = $AutoValue_DiscountRequest.Builder.class)
public abstract class DiscountRequest implements Parcelable {

    @JsonProperty("msg") public abstract String msg();

    @JsonProperty("total") public abstract BigDecimal total();

    @JsonProperty("total_amount") public abstract BigDecimal totalAmount();

    @JsonProperty("discount") public abstract BigDecimal discount();

    /**
     * The keys current_gift_card_value and open_session below differ from the Java names, and JSON
     * must use the keys.
     */
    @JsonProperty("current_gift_card_value") public abstract Double currentVoucherValue();

    @JsonProperty("open_session") public abstract BigDecimal smallOrderCost();

    @JsonProperty("products") public abstract List<DiscountProduct> products();

    @JsonProperty("updated_products") public abstract List<UpdatedProduct> updatedProducts();

    @JsonProperty("realization_dates") public abstract List<RealizationDate> realizationDates();

    @JsonProperty("shippings") public abstract List<ShippingsSimplified> shippings();

    @JsonProperty("disabledDeliveryPoints") public abstract ArrayList<DisabledPoint> disabledDeliveryPoints();

    @JsonProperty("payment") public abstract PaymentType payment();

    /**
     * Takes no currentVoucherValue, so values made here always have it null; use builder() or
     * toBuilder() to set it. A null msg, total, discount or products throws NullPointerException
     * from the matching builder setter before build() runs.
     */
    public static DiscountRequest create(
            String msg,
            BigDecimal total,
            BigDecimal totalAmount,
            BigDecimal discount,
            BigDecimal smallOrderCost,
            List<DiscountProduct> products,
            List<UpdatedProduct> updatedProducts,
            List<RealizationDate> realizationDates,
            List<ShippingsSimplified> shippings,
            ArrayList<DisabledPoint> disabledDeliveryPoints,
            PaymentType payment) {
        return builder()
                .msg(msg)
                .total(total)
                .totalAmount(totalAmount)
                .discount(discount)
                .smallOrderCost(smallOrderCost)
                .products(products)
                .updatedProducts(updatedProducts)
                .realizationDates(realizationDates)
                .shippings(shippings)
                .disabledDeliveryPoints(disabledDeliveryPoints)
                .payment(payment)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_DiscountRequest.Builder();
    }


    /**
     * Returns a builder preloaded with this value's fields, so a copy differing in one field is
     * toBuilder().discount(x).build().
     */
    public abstract Builder toBuilder();

    public static abstract class Builder {
        @JsonProperty("msg") public abstract Builder msg(String msg);

        @JsonProperty("total") public abstract Builder total(BigDecimal total);

        @JsonProperty("total_amount") public abstract Builder totalAmount(BigDecimal totalAmount);

        @JsonProperty("discount") public abstract Builder discount(BigDecimal discount);

        @JsonProperty("current_gift_card_value") public abstract Builder currentVoucherValue(Double currentVoucherValue);

        @JsonProperty("open_session") public abstract Builder smallOrderCost(BigDecimal smallOrderCost);

        @JsonProperty("products") public abstract Builder products(List<DiscountProduct> products);

        @JsonProperty("updated_products") public abstract Builder updatedProducts(List<UpdatedProduct> updatedProducts);

        @JsonProperty("realization_dates") public abstract Builder realizationDates(List<RealizationDate> realizationDates);

        @JsonProperty("shippings") public abstract Builder shippings(List<ShippingsSimplified> shippings);

        /**
         * Typed as ArrayList to match the accessor and the stored field.
         */
        @JsonProperty("disabledDeliveryPoints") public abstract Builder disabledDeliveryPoints(ArrayList<DisabledPoint> disabledDeliveryPoints);

        @JsonProperty("payment") public abstract Builder payment(PaymentType payment);

        public abstract DiscountRequest build();
    }
}
