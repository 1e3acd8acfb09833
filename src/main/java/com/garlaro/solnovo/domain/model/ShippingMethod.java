/*
 * Immutable description of one shipping option: its price, an optional free-shipping threshold,
 * the delivery type and time window, the provider, accepted payment types and delivery data rules.
 * Jackson fills it through the generated builder named in @JsonDeserialize, and the two create()
 * overloads build it in code. Only id, name, price and providerKey are required; every other
 * property is @Nullable and may stay unset. The class has no setters, so the second create() is
 * how it offers a changed key: it rebuilds the whole instance.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_ShippingMethod.Builder.class)
public abstract class ShippingMethod implements Parcelable {

    /**
     * A providerKey() value kept as a constant. providerKey() itself is a plain String and may
     * hold other values.
     */
    public static final String PROVIDER_KEY_INPOST = "inpost";

    /**
     * Sets every property from its argument in one call. id, name, price and providerKey must be
     * non-null or their builder setters throw; the other arguments accept null.
     */
    public static ShippingMethod create(String key, Integer id, String name, Float price, BigDecimal freeIfOrderOver, ShippingMethodType shippingMethodType, Integer minDeliveryTime, Integer maxDeliveryTime, String providerKey, String providerLogo, String shipmentDateMin, String shipmentDateMax, Boolean express, ShippingMethodLabelType shippingMethodLabelType, ArrayList<PaymentType> paymentTypes, ShippingDeliveryDataRules shippingDeliveryDataRules) {
        return ShippingMethod
                .builder()
                .key(key)
                .id(id)
                .name(name)
                .price(price)
                .freeIfOrderOver(freeIfOrderOver)
                .shippingMethodType(shippingMethodType)
                .minDeliveryTime(minDeliveryTime)
                .maxDeliveryTime(maxDeliveryTime)
                .providerKey(providerKey)
                .providerLogo(providerLogo)
                .shipmentDateMin(shipmentDateMin)
                .shipmentDateMax(shipmentDateMax)
                .express(express)
                .shippingMethodLabelType(shippingMethodLabelType)
                .paymentTypes(paymentTypes)
                .shippingDeliveryDataRules(shippingDeliveryDataRules)
                .build();
    }

    /**
     * Copies the fifteen other properties from shippingMethod and replaces only key. For example,
     * a method with id 5 and key null comes back with id 5 and the new key. shippingMethod must be
     * non-null, while key may be null.
     */
    public static ShippingMethod create(ShippingMethod shippingMethod, String key) {
        return ShippingMethod
                .builder()
                .key(key)
                .id(shippingMethod.id())
                .name(shippingMethod.name())
                .price(shippingMethod.price())
                .freeIfOrderOver(shippingMethod.freeIfOrderOver())
                .shippingMethodType(shippingMethod.shippingMethodType())
                .minDeliveryTime(shippingMethod.minDeliveryTime())
                .maxDeliveryTime(shippingMethod.maxDeliveryTime())
                .providerKey(shippingMethod.providerKey())
                .providerLogo(shippingMethod.providerLogo())
                .shipmentDateMin(shippingMethod.shipmentDateMin())
                .shipmentDateMax(shippingMethod.shipmentDateMax())
                .express(shippingMethod.express())
                .paymentTypes(shippingMethod.paymentTypes())
                .shippingMethodLabelType(shippingMethod.shippingMethodLabelType())
                .shippingDeliveryDataRules(shippingMethod.shippingDeliveryDataRules())
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_ShippingMethod.Builder();
    }

    @JsonProperty("id")
    public abstract Integer id();

    /**
     * The second create() takes this value from its argument instead of copying it from the source
     * method.
     */
    @Nullable
    @JsonProperty("key")
    public abstract String key();

    @JsonProperty("name")
    public abstract String name();

    /**
     * price is a Float, while freeIfOrderOver is a BigDecimal, so comparing the two needs one side
     * converted.
     */
    @JsonProperty("price")
    public abstract Float price();

    @Nullable
    @JsonProperty("freeIfOrderOver")
    public abstract BigDecimal freeIfOrderOver();

    /**
     * Read from the JSON key "type". Under Jackson's default enum handling, an unknown string
     * fails deserialization.
     */
    @Nullable
    @JsonProperty("type")
    public abstract ShippingMethodType shippingMethodType();

    /**
     * Both bounds are optional and independent of each other; nothing here checks that min is not
     * above max.
     */
    @Nullable
    @JsonProperty("minDeliveryTime")
    public abstract Integer minDeliveryTime();

    @Nullable
    @JsonProperty("maxDeliveryTime")
    public abstract Integer maxDeliveryTime();

    @JsonProperty("providerKey")
    public abstract String providerKey();

    @Nullable
    @JsonProperty("providerLogo")
    public abstract String providerLogo();

    /**
     * Kept as raw strings; this class does no date parsing or format check.
     */
    @Nullable
    @JsonProperty("shipmentDateMin")
    public abstract String shipmentDateMin();

    @Nullable
    @JsonProperty("shipmentDateMax")
    public abstract String shipmentDateMax();

    @Nullable
    @JsonProperty("express")
    public abstract Boolean express();

    @Nullable
    @JsonProperty("paymentTypes")
    public abstract ArrayList<PaymentType> paymentTypes();

    /**
     * The JSON keys for this property and the next one differ from the getter names: they are
     * "labelType" and "deliveryDataRules".
     */
    @Nullable
    @JsonProperty("labelType")
    public abstract ShippingMethodLabelType shippingMethodLabelType();

    @Nullable
    @JsonProperty("deliveryDataRules")
    public abstract ShippingDeliveryDataRules shippingDeliveryDataRules();

    /**
     * Every setter carries the same JSON key as its getter so that Jackson can build through it.
     * build() throws if id, name, price or providerKey was never set.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("key")
        public abstract Builder key(String key);

        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("price")
        public abstract Builder price(Float price);

        @JsonProperty("freeIfOrderOver")
        public abstract Builder freeIfOrderOver(BigDecimal freeIfOrderOver);

        @JsonProperty("type")
        public abstract Builder shippingMethodType(ShippingMethodType shippingMethodType);

        @JsonProperty("minDeliveryTime")
        public abstract Builder minDeliveryTime(Integer minDeliveryTime);

        @JsonProperty("maxDeliveryTime")
        public abstract Builder maxDeliveryTime(Integer maxDeliveryTime);

        @JsonProperty("providerKey")
        public abstract Builder providerKey(String providerKey);

        @JsonProperty("providerLogo")
        public abstract Builder providerLogo(String providerLogo);

        @JsonProperty("shipmentDateMin")
        public abstract Builder shipmentDateMin(String shipmentDateMin);

        @JsonProperty("shipmentDateMax")
        public abstract Builder shipmentDateMax(String shipmentDateMax);

        @JsonProperty("express")
        public abstract Builder express(Boolean express);

        @JsonProperty("paymentTypes")
        public abstract Builder paymentTypes(ArrayList<PaymentType> paymentTypes);

        @JsonProperty("labelType")
        public abstract Builder shippingMethodLabelType(ShippingMethodLabelType shippingMethodLabelType);

        @JsonProperty("deliveryDataRules")
        public abstract Builder shippingDeliveryDataRules(ShippingDeliveryDataRules shippingDeliveryDataRules);

        public abstract ShippingMethod build();
    }

}
