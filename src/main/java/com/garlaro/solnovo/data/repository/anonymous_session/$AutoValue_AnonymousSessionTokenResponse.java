/*
 * Holds the single token string behind AnonymousSessionTokenResponse and rejects null when it is
 * constructed. Equality, hashing and the readable form all rest on that token. Its nested Builder
 * is the one Jackson uses to read the "token" JSON field, and the one the static factory methods
 * return. build() passes the collected token to the concrete Parcelable subclass.
 */
package com.garlaro.solnovo.data.repository.anonymous_session;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_AnonymousSessionTokenResponse extends AnonymousSessionTokenResponse {

    private final String token;

    $AutoValue_AnonymousSessionTokenResponse(final String token) {
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
    }

    @JsonProperty("token")
    @Override
    public String token() {
        return token;
    }

    @Override
    public String toString() {
        return "AnonymousSessionTokenResponse{"
                + "token=" + token
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AnonymousSessionTokenResponse) {
            AnonymousSessionTokenResponse that = (AnonymousSessionTokenResponse) o;
            // Compares through the other object's accessor, so any AnonymousSessionTokenResponse
            // with an equal token counts as equal, whatever its concrete class.
            return (this.token.equals(that.token()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Only the token feeds the hash, which keeps it consistent with equals; for token "abc"
        // the result is 1000003 ^ "abc".hashCode().
        h ^= this.token.hashCode();
        return h;
    }

    static class Builder extends AnonymousSessionTokenResponse.Builder {
        private String token;
        @Override
        public AnonymousSessionTokenResponse.Builder token(String token) {
            if (token == null) {
                throw new NullPointerException("Null token");
            }
            this.token = token;
            return this;
        }
        @Override
        public AnonymousSessionTokenResponse build() {
            // The setter already throws on null, so the token can be missing only when token(...)
            // was never called; builder().build() then throws "Missing required properties:
            // token".
            String missing = "";
            if (this.token == null) {
                missing += " token";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_AnonymousSessionTokenResponse(
                    this.token);
        }
    }

}
