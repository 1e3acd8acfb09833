/*
 * Immutable created order read from JSON via its generated builder: id, number, amount to pay,
 * realisation date and a nested Payment, which Jackson deserialises with that class's own builder.
 * Each key is declared twice, on the getter and on the setter, and the two must match.
 */
package com.garlaro.solnovo.domain.model.order_response;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Order.Builder.class)
public abstract class Order implements Parcelable {

    @JsonProperty("id")
    public abstract Integer id();

    @JsonProperty("number")
    public abstract String number();

    /**
     * BigDecimal keeps decimal amounts from the JSON exact, without binary floating-point
     * rounding.
     */
    @JsonProperty("price_to_pay")
    public abstract BigDecimal priceToPay();

    /**
     * The Java name uses "realization" but the key is "realisation_date"; the JSON spelling must
     * stay on both annotations. The value is kept as a raw string and is not parsed as a date.
     */
    @JsonProperty("realisation_date")
    public abstract String realizationDate();

    @JsonProperty("payment")
    public abstract Payment payment();

    public static Builder builder() {
        return new $AutoValue_Order.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("number")
        public abstract Builder number(String number);

        @JsonProperty("price_to_pay")
        public abstract Builder priceToPay(BigDecimal priceToPay);

        @JsonProperty("realisation_date")
        public abstract Builder realizationDate(String realizationDate);

        @JsonProperty("payment")
        public abstract Builder payment(Payment payment);

        public abstract Order build();
    }
}
