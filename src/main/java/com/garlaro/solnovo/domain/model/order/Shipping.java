/*
 * Holds the shipping part of an order as an immutable, parcelable AutoValue value: address,
 * shipping method id, collection point id, delivery point id, cost and country code. All six are
 * @Nullable, so any of them may be absent. create derives a new Shipping from an existing one,
 * keeping the method, points and cost while replacing the country code and address.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Shipping.Builder.class)
public abstract class Shipping implements Parcelable {

//    {
//        "address": {...}, // obiekt!
//            "shipping_method_id": number | null,
//            "collection_point_id": string | null,
//            "delivery_point_id": string | null,
//            "cost": number | null,
//            "country_code": string
//    }

    @Nullable
    @JsonProperty("address")
    public abstract Address address();

    @Nullable
    @JsonProperty("shipping_method_id")
    public abstract Integer shippingMethodId();

    @Nullable
    @JsonProperty("collection_point_id")
    public abstract String collectionPointId();

    @Nullable
    @JsonProperty("delivery_point_id")
    public abstract String deliveryPointId();

    /**
     * BigDecimal keeps the cost exact, and it may be null.
     */
    @Nullable
    @JsonProperty("cost")
    public abstract BigDecimal cost();

    @Nullable
    @JsonProperty("country_code")
    public abstract String countryCode();

    /**
     * Copies shippingMethodId, collectionPointId, deliveryPointId and cost from shipping, then
     * takes countryCode from code and the address from the argument, dropping the old ones.
     * shipping must be non-null, while code and address may be null. For example, a Shipping with
     * method 3 and cost 9.99 passed with code PL keeps method 3 and cost 9.99 and gets country
     * code PL.
     */
    public static Shipping create(final Shipping shipping, String code, Address address) {
        return builder()
                .shippingMethodId(shipping.shippingMethodId())
                .collectionPointId(shipping.collectionPointId())
                .countryCode(code)
                .deliveryPointId(shipping.deliveryPointId())
                .address(address)
                .cost(shipping.cost())
                .build();
    }

    public static Builder builder() {
        return new AutoValue_Shipping.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("shipping_method_id")
        public abstract Builder shippingMethodId(Integer shippingMethodId);

        @JsonProperty("address")
        public abstract Builder address(Address address);

        @JsonProperty("collection_point_id")
        public abstract Builder collectionPointId(String collectionPointId);

        @JsonProperty("delivery_point_id")
        public abstract Builder deliveryPointId(String deliveryPointId);

        @JsonProperty("cost")
        public abstract Builder cost(BigDecimal cost);
        
        @JsonProperty("country_code")
        public abstract Builder countryCode(String countryCode);

        public abstract Shipping build();

    }
}
