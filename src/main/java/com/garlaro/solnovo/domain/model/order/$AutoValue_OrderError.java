/*
 * Pairs an error message with a numeric code as an immutable value. Jackson exposes the code under
 * the JSON name "error_code" and the message as "msg". Both fields are optional, so the
 * constructor, the Builder and build() accept null for either, and equals and hashCode handle null
 * field by field.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("PMD")
abstract class $AutoValue_OrderError extends OrderError {

    private final String msg;
    private final Integer errorCode;

    $AutoValue_OrderError(
            String msg,
            Integer errorCode) {
        this.msg = msg;
        this.errorCode = errorCode;
    }

    @Override
    @JsonProperty(value = "msg")
    public String msg() {
        return msg;
    }

    @Override
    @JsonProperty(value = "error_code")
    public Integer errorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "OrderError{"
                + "msg=" + msg + ", "
                + "errorCode=" + errorCode
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderError) {
            OrderError that = (OrderError) o;
            // Two errors match only when both msg and errorCode match, and null matches only null.
            // Integer.equals compares values, so a boxed 404 equals any other boxed 404.
            return ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
                    && ((this.errorCode == null) ? (that.errorCode() == null) : this.errorCode.equals(that.errorCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (msg == null) ? 0 : this.msg.hashCode();
        h *= 1000003;
        h ^= (errorCode == null) ? 0 : this.errorCode.hashCode();
        return h;
    }

    @SuppressWarnings("PMD.BeanMembersShouldSerialize")
    static class Builder extends OrderError.Builder {
        private String msg;
        private Integer errorCode;
        Builder() {
        }
        @Override
        public OrderError.Builder msg(String msg) {
            this.msg = msg;
            return this;
        }
        @Override
        public OrderError.Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }
        @Override
        public OrderError build() {
            // No field is required, so a Builder that was never touched builds an error with both
            // fields null.
            return new AutoValue_OrderError(
                    this.msg,
                    this.errorCode);
        }
    }

}
