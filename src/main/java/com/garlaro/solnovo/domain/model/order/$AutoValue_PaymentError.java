/*
 * Wraps a single required message string as an immutable value that Jackson serializes as "msg".
 * The constructor and the Builder's setter both reject null. build() reports the property as
 * missing if the setter was never called, so every instance carries a non-null msg.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("PMD")
abstract class $AutoValue_PaymentError extends PaymentError {

    private final String msg;

    $AutoValue_PaymentError(String msg) {
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
    }

    @Override
    @JsonProperty(value = "msg")
    public String msg() {
        return msg;
    }

    @Override
    public String toString() {
        return "PaymentError{"
                + "msg=" + msg
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentError) {
            PaymentError that = (PaymentError) o;
            // msg is never null, so String.equals is called directly, and differences in case or
            // whitespace make two errors unequal.
            return (this.msg.equals(that.msg()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field, the hash is 1000003 XOR msg.hashCode(). For msg "a", whose hash is 97,
        // that gives 999970.
        int h = 1;
        h *= 1000003;
        h ^= msg.hashCode();
        return h;
    }

    @SuppressWarnings("PMD.BeanMembersShouldSerialize")
    static class Builder extends PaymentError.Builder {
        private String msg;
        Builder() {
        }
        @Override
        public PaymentError.Builder msg(String msg) {
            if (msg == null) {
                throw new NullPointerException("Null msg");
            }
            this.msg = msg;
            return this;
        }
        @Override
        public PaymentError build() {
            String missing = "";
            if (this.msg == null) {
                missing += " msg";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PaymentError(
                    this.msg);
        }
    }

}
