/*
 * Pairs a payment type string with its price as a BigDecimal, read from the JSON keys type and
 * price and parcelable for passing between components.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;

@AutoValue
@JsonDeserialize(builder = AutoValue_PaymentType.Builder.class)
public abstract class PaymentType implements Parcelable {

    @JsonProperty("type")
    public abstract String type();

    /**
     * Equality of the generated class compares price with BigDecimal.equals, which counts scale,
     * so prices of 1.0 and 1.00 make two otherwise equal PaymentType values unequal.
     */
    @JsonProperty("price")
    public abstract BigDecimal price();

    public static PaymentType create(String type, BigDecimal price) {
        return PaymentType.builder()
                .type(type)
                .price(price)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_PaymentType.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("type")
        public abstract Builder type(String type);

        @JsonProperty("price")
        public abstract Builder price(BigDecimal price);

        public abstract PaymentType build();
    }

}
