/*
 * Describes how an order is paid: a required type string plus an optional promo code, voucher
 * value and voucher code, all held immutably. Jackson writes voucherValue as "value", voucherCode
 * as "code" and promoCode as "promo_code", so these JSON names differ from the Java names. The
 * Builder collects fields through its setters, and build() checks that type was set before calling
 * the constructor. The constructor checks type against null again.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("PMD")
abstract class $AutoValue_Payment extends Payment {

    private final String type;
    private final String promoCode;
    private final Double voucherValue;
    private final String voucherCode;

    $AutoValue_Payment(
            String type,
            String promoCode,
            Double voucherValue,
            String voucherCode) {
        // Only type is mandatory. The other three fields may be null, and equals and hashCode
        // handle each of them with nulls in mind.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.promoCode = promoCode;
        this.voucherValue = voucherValue;
        this.voucherCode = voucherCode;
    }

    @Override
    @JsonProperty(value = "type")
    public String type() {
        return type;
    }

    @Override
    @JsonProperty(value = "promo_code")
    public String promoCode() {
        return promoCode;
    }

    @Override
    @JsonProperty(value = "value")
    public Double voucherValue() {
        return voucherValue;
    }

    @Override
    @JsonProperty(value = "code")
    public String voucherCode() {
        return voucherCode;
    }

    @Override
    public String toString() {
        return "Payment{"
                + "type=" + type + ", "
                + "promoCode=" + promoCode + ", "
                + "voucherValue=" + voucherValue + ", "
                + "voucherCode=" + voucherCode
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Payment) {
            Payment that = (Payment) o;
            // type is compared directly because it is never null. Double.equals treats NaN as
            // equal to itself and 0.0 as unequal to -0.0.
            return (this.type.equals(that.type()))
                    && ((this.promoCode == null) ? (that.promoCode() == null) : this.promoCode.equals(that.promoCode()))
                    && ((this.voucherValue == null) ? (that.voucherValue() == null) : this.voucherValue.equals(that.voucherValue()))
                    && ((this.voucherCode == null) ? (that.voucherCode() == null) : this.voucherCode.equals(that.voucherCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Fields are mixed in the order type, promoCode, voucherValue, voucherCode, and each step
        // multiplies by 1000003 before the XOR. A null field contributes 0.
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (promoCode == null) ? 0 : this.promoCode.hashCode();
        h *= 1000003;
        h ^= (voucherValue == null) ? 0 : this.voucherValue.hashCode();
        h *= 1000003;
        h ^= (voucherCode == null) ? 0 : this.voucherCode.hashCode();
        return h;
    }

    static class Builder extends Payment.Builder {
        private String type;
        private String promoCode;
        private Double voucherValue;
        private String voucherCode;
        Builder() {
        }
        @Override
        public Payment.Builder type(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public Payment.Builder promoCode(String promoCode) {
            this.promoCode = promoCode;
            return this;
        }
        @Override
        public Payment.Builder voucherValue(Double voucherValue) {
            this.voucherValue = voucherValue;
            return this;
        }
        @Override
        public Payment.Builder voucherCode(String voucherCode) {
            this.voucherCode = voucherCode;
            return this;
        }
        @Override
        public Payment build() {
            // missing stays empty when type is set. Otherwise the exception message reads "Missing
            // required properties: type".
            String missing = "";
            if (this.type == null) {
                missing += " type";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Payment(
                    this.type,
                    this.promoCode,
                    this.voucherValue,
                    this.voucherCode);
        }
    }

}
