/*
 * Holds the payment part of an order as an immutable, parcelable AutoValue value: payment type,
 * promo code, and a voucher code with its value, under the JSON keys type, promo_code, code and
 * value. There is no create method, so code builds it with builder() and must set all four
 * properties, none of which is @Nullable.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Payment.Builder.class)
public abstract class Payment implements Parcelable {
//    {
//        "type": "...",
//            "promo_code": "..."
//        "code": "voucher_code",
//            "value": 7.99
//    }

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("promo_code")
    public abstract String promoCode();

    /**
     * The Java name voucherCode maps to the plain JSON key code, and voucherValue maps to value.
     */
    @JsonProperty("code")
    public abstract String voucherCode();

    @JsonProperty("value")
    public abstract Double voucherValue();

    public static Builder builder() {
        return new AutoValue_Payment.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("type")
        public abstract Builder type(String type);

        @JsonProperty("promo_code")
        public abstract Builder promoCode(String promoCode);

        @JsonProperty("code")
        public abstract Builder voucherCode(String voucherCode);

        @JsonProperty("value")
        public abstract Builder voucherValue(Double voucherValue);

        public abstract Payment build();

    }
}
