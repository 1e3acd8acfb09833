/*
 * Immutable value holding a create-order reply's message, status flag and Order, with JSON names
 * on the accessors. The constructor and every builder setter reject null, so a built instance
 * always has all three fields set. equals and hashCode use these same fields, so equal objects
 * also get equal hashes. The Builder takes values in any order, and build() either creates the
 * concrete AutoValue_CreateOrderResponse or reports every field still unset.
 */
package com.garlaro.solnovo.domain.model.order_response;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_CreateOrderResponse extends CreateOrderResponse {

    private final String msg;
    private final Boolean status;
    private final Order order;

    /**
     * Fields are checked in declaration order, so when several are null the exception names the
     * first one: msg, then status, then order.
     */
    $AutoValue_CreateOrderResponse(String msg, Boolean status, Order order) {
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (order == null) {
            throw new NullPointerException("Null order");
        }
        this.order = order;
    }

    @Override
    @JsonProperty("msg")
    public String msg() {
        return msg;
    }

    @Override
    @JsonProperty("status")
    public Boolean status() {
        return status;
    }

    @Override
    @JsonProperty("order")
    public Order order() {
        return order;
    }

    @Override
    public String toString() {
        return "CreateOrderResponse{msg=" + msg + ", status=" + status + ", order=" + order + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's accessors, not its fields, so any
        // CreateOrderResponse subclass with the same three values counts as equal.
        if (o instanceof CreateOrderResponse) {
            CreateOrderResponse response = (CreateOrderResponse) o;
            return msg.equals(response.msg())
                    && status.equals(response.status())
                    && order.equals(response.order());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is XORed in and the result is multiplied by 1000003, so field order
        // matters: swapping two values generally changes the hash.
        return ((msg.hashCode() ^ 0xf4243) * 1000003 ^ status.hashCode()) * 1000003 ^ order.hashCode();
    }

    static class Builder extends CreateOrderResponse.Builder {

        private String msg;
        private Order order;
        private Boolean status;

        @Override
        public CreateOrderResponse.Builder msg(String msg) {
            if (msg == null) {
                throw new NullPointerException("Null msg");
            }
            this.msg = msg;
            return this;
        }

        @Override
        public CreateOrderResponse.Builder status(Boolean status) {
            if (status == null) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            return this;
        }

        @Override
        public CreateOrderResponse.Builder order(Order order) {
            if (order == null) {
                throw new NullPointerException("Null order");
            }
            this.order = order;
            return this;
        }

        @Override
        public CreateOrderResponse build() {
            // The setters already refuse null, so a null here only means that setter was never
            // called.
            if (msg != null && status != null && order != null) {
                return new AutoValue_CreateOrderResponse(msg, status, order);
            }
            // Names each unset field with a leading space; with only msg set, the message reads
            // "Missing required properties: status order".
            StringBuilder missing = new StringBuilder();
            if (msg == null) {
                missing.append(" msg");
            }
            if (status == null) {
                missing.append(" status");
            }
            if (order == null) {
                missing.append(" order");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
