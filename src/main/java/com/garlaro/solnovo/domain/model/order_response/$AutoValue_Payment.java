/*
 * Immutable payment description with a required type and an optional link, written to JSON as type
 * and link. Only type is null-checked, in the constructor, in its builder setter and in build().
 * link may be null everywhere, so equals and hashCode handle a missing link explicitly.
 */
package com.garlaro.solnovo.domain.model.order_response;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Payment extends Payment {

    private final String type;
    private final String link;

    $AutoValue_Payment(String type, String link) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        // link is optional
        this.link = link;
    }

    @Override
    @JsonProperty("type")
    public String type() {
        return type;
    }

    @Override
    @JsonProperty("link")
    public String link() {
        return link;
    }

    @Override
    public String toString() {
        return "Payment{type=" + type + ", link=" + link + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Payment) {
            Payment payment = (Payment) o;
            // Two payments are equal when their types match and their links are either both null
            // or equal text; a null link never equals a non-null one.
            return type.equals(payment.type())
                    && (link == null ? payment.link() == null : link.equals(payment.link()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null link adds 0 to the hash, which agrees with equals treating two null links as
        // equal.
        return (type.hashCode() ^ 0xf4243) * 1000003 ^ (link == null ? 0 : link.hashCode());
    }

    static class Builder extends Payment.Builder {

        private String link;
        private String type;

        @Override
        public Payment.Builder type(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        /**
         * Accepts null, and a later call replaces an earlier link, so passing null clears it.
         */
        @Override
        public Payment.Builder link(String link) {
            this.link = link;
            return this;
        }

        @Override
        public Payment build() {
            // Only type is required; a builder with just a link set fails with "Missing required
            // properties: type".
            if (type == null) {
                throw new IllegalStateException("Missing required properties:" + " type");
            }
            return new AutoValue_Payment(type, link);
        }
    }
}
