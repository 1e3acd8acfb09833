/*
 * Immutable pair of a client id and a client secret, written to JSON as client_id and
 * client_secret. Both values are required: the constructor and each builder setter throw
 * NullPointerException on null, and build() throws IllegalStateException naming whichever were
 * never set. equals and hashCode use both strings, so two instances with the same id and secret
 * are interchangeable.
 */
package com.garlaro.solnovo.domain.model.order_response;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Credentials extends Credentials {

    private final String clientId;
    private final String clientSecret;

    $AutoValue_Credentials(String clientId, String clientSecret) {
        if (clientId == null) {
            throw new NullPointerException("Null clientId");
        }
        this.clientId = clientId;
        if (clientSecret == null) {
            throw new NullPointerException("Null clientSecret");
        }
        this.clientSecret = clientSecret;
    }

    @Override
    @JsonProperty("client_id")
    public String clientId() {
        return clientId;
    }

    @Override
    @JsonProperty("client_secret")
    public String clientSecret() {
        return clientSecret;
    }

    @Override
    public String toString() {
        return "Credentials{clientId=" + clientId + ", clientSecret=" + clientSecret + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Credentials and compares through its accessors, so the concrete subclass
        // does not matter.
        if (o instanceof Credentials) {
            Credentials credentials = (Credentials) o;
            return clientId.equals(credentials.clientId())
                    && clientSecret.equals(credentials.clientSecret());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in clientId and then clientSecret; equal pairs give equal hashes, while an id and
        // secret with their values swapped generally do not.
        return (clientId.hashCode() ^ 0xf4243) * 1000003 ^ clientSecret.hashCode();
    }

    static class Builder extends Credentials.Builder {

        private String clientId;
        private String clientSecret;

        @Override
        public Credentials.Builder clientId(String clientId) {
            if (clientId == null) {
                throw new NullPointerException("Null clientId");
            }
            this.clientId = clientId;
            return this;
        }

        @Override
        public Credentials.Builder clientSecret(String clientSecret) {
            if (clientSecret == null) {
                throw new NullPointerException("Null clientSecret");
            }
            this.clientSecret = clientSecret;
            return this;
        }

        @Override
        public Credentials build() {
            if (clientId != null && clientSecret != null) {
                return new AutoValue_Credentials(clientId, clientSecret);
            }
            // With neither value set the message is "Missing required properties: clientId
            // clientSecret"; with one of them set, only the other is listed.
            StringBuilder missing = new StringBuilder();
            if (clientId == null) {
                missing.append(" clientId");
            }
            if (clientSecret == null) {
                missing.append(" clientSecret");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
