/*
 * Result of a shipping-method lookup: the list of methods plus two Integer ids, all required. It
 * is read from JSON through the builder or made in code with create().
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_ShippingMethodResponse.Builder.class)
public abstract class ShippingMethodResponse implements Parcelable {

    /**
     * All three arguments must be non-null; a null list or null id makes its builder setter throw.
     */
    public static ShippingMethodResponse create(List<ShippingMethod> shippingMethods, Integer bestStandardDeliveryMethodId, Integer bestExpressDeliveryMethodId) {
        return ShippingMethodResponse.builder()
                .shippingMethods(shippingMethods)
                .bestStandardDeliveryMethodId(bestStandardDeliveryMethodId)
                .bestExpressDeliveryMethodId(bestExpressDeliveryMethodId)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_ShippingMethodResponse.Builder();
    }

    /**
     * An empty JSON array still yields an empty list. Only a missing key or a null value fails.
     */
    @JsonProperty("shippingMethods")
    public abstract List<ShippingMethod> shippingMethods();

    /**
     * Holds only an id, not a ShippingMethod. Nothing here checks that it equals an id() in
     * shippingMethods(), so a caller searching the list must handle finding no match.
     */
    @JsonProperty("bestStandardDeliveryMethodId")
    public abstract Integer bestStandardDeliveryMethodId();

    @JsonProperty("bestExpressDeliveryMethodId")
    public abstract Integer bestExpressDeliveryMethodId();

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("shippingMethods")
        public abstract Builder shippingMethods(List<ShippingMethod> shippingMethods);

        @JsonProperty("bestStandardDeliveryMethodId")
        public abstract Builder bestStandardDeliveryMethodId(Integer bestStandardDeliveryMethodId);

        @JsonProperty("bestExpressDeliveryMethodId")
        public abstract Builder bestExpressDeliveryMethodId(Integer bestExpressDeliveryMethodId);

        public abstract ShippingMethodResponse build();

    }
}
