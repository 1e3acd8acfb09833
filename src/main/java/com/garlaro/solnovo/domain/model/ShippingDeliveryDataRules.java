/*
 * Pairs the phone-number rules with the zip-code rules. It is read from JSON through the AutoValue
 * builder or assembled in code with create().
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_ShippingDeliveryDataRules.Builder.class)
public abstract class ShippingDeliveryDataRules implements Parcelable {

    /**
     * Shortcut over builder(). Both arguments are required, so a null for either throws in its
     * builder setter instead of producing a half-filled object.
     */
    public static ShippingDeliveryDataRules create(ShippingPhoneNumber shippingPhoneNumber, ShippingZipCode shippingZipCode) {
        return ShippingDeliveryDataRules.builder()
                .phoneNumber(shippingPhoneNumber)
                .zipCode(shippingZipCode)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_ShippingDeliveryDataRules.Builder();
    }

    @JsonProperty("phoneNumber")
    public abstract ShippingPhoneNumber phoneNumber();

    @JsonProperty("zipCode")
    public abstract ShippingZipCode zipCode();


    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("phoneNumber")
        public abstract Builder phoneNumber(ShippingPhoneNumber phoneNumber);

        @JsonProperty("zipCode")
        public abstract Builder zipCode(ShippingZipCode zipCode);

        public abstract ShippingDeliveryDataRules build();
    }

}
