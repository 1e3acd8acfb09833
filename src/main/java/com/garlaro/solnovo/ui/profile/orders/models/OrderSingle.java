/*
 * Describes one order as returned by the single-order request. Jackson reads snake-case keys into
 * the builder, and build() returns the parcelable AutoValue subclass. The BigDecimal amounts keep
 * exact decimal values. Only invoice is marked nullable, so every other property must be present
 * for build() to succeed.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.domain.model.order.InvoiceData;

import java.math.BigDecimal;
import java.util.List;

/**
 * One order with its shipping, payment and suborders, as the order details screen shows it.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_OrderSingle.Builder.class)
public abstract class OrderSingle implements Parcelable {

    @JsonProperty("id")
    public abstract Integer id();

    /**
     * BigDecimal keeps the decimal value exactly, with no binary rounding.
     */
    @JsonProperty("total")
    public abstract BigDecimal total();

    /**
     * Read from the JSON key price_to_pay, kept apart from total.
     */
    @JsonProperty("price_to_pay")
    public abstract BigDecimal priceToPay();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("shipping")
    public abstract OrderShipping shipping();

    /**
     * The only nullable property here, so an order without an invoice still builds.
     */
    @Nullable
    @JsonProperty("invoice")
    public abstract InvoiceData invoice();

    @JsonProperty("payment")
    public abstract Payment payment();

    /**
     * Each element is a Suborder built by Jackson through that class's own builder.
     */
    @JsonProperty("suborders")
    public abstract List<Suborder> suborders();

    /**
     * Boxed Boolean read from the JSON key paid. Its parcel form is an int flag.
     */
    @JsonProperty("paid")
    public abstract Boolean paid();

    /**
     * Start here. build() fails unless every property except invoice has been set.
     */
    public static Builder builder() {
        return new $AutoValue_OrderSingle.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("total")
        public abstract Builder total(BigDecimal total);

        @JsonProperty("price_to_pay")
        public abstract Builder priceToPay(BigDecimal priceToPay);

        @JsonProperty("type")
        public abstract Builder type(String type);

        @JsonProperty("shipping")
        public abstract Builder shipping(OrderShipping shipping);

        @JsonProperty("invoice")
        public abstract Builder invoice(InvoiceData invoice);

        @JsonProperty("payment")
        public abstract Builder payment(Payment payment);

        @JsonProperty("suborders")
        public abstract Builder suborders(List<Suborder> suborders);

        @JsonProperty("paid")
        public abstract Builder paid(Boolean paid);

        /**
         * Checks required properties and returns the parcelable subclass.
         */
        public abstract OrderSingle build();
    }
}
