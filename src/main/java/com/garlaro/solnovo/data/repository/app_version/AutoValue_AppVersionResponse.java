/*
 * Concrete immutable form of AppVersionResponse, storing the three strings and defining
 * null-tolerant equality, hashing and a readable form over them. Its private constructor is
 * reached only through the nested Builder, which Jackson and the static factory use.
 */
package com.garlaro.solnovo.data.repository.app_version;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_AppVersionResponse extends AppVersionResponse {

    private final String message;
    private final String url;
    private final String type;

    /**
     * Private but still reachable from the nested Builder, because both are in the same top-level
     * class; nothing here rejects null.
     */
    private AutoValue_AppVersionResponse(
            String message,
            String url,
            String type) {
        this.message = message;
        this.url = url;
        this.type = type;
    }

    @JsonProperty(value = "message")
    @Override
    public String message() {
        return message;
    }

    @JsonProperty(value = "url")
    @Override
    public String url() {
        return url;
    }

    @JsonProperty(value = "type")
    @Override
    public String type() {
        return type;
    }

    @Override
    public String toString() {
        return "AppVersionResponse{"
                + "message=" + message + ", "
                + "url=" + url + ", "
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AppVersionResponse) {
            AppVersionResponse that = (AppVersionResponse) o;
            // Each field is compared null-safely through the other object's accessors, so two
            // responses with all three fields null are equal.
            return (this.message == null ? that.message() == null : this.message.equals(that.message()))
                    && (this.url == null ? that.url() == null : this.url.equals(that.url()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order message, url, type; a null field contributes 0. For
        // example, all-null fields give ((1000003 ^ 0) * 1000003 ^ 0) * 1000003 ^ 0.
        int h = 1;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        return h;
    }

    /**
     * Mutable and unchecked; fields left unset stay null, and setters return this so calls can be
     * chained.
     */
    static final class Builder extends AppVersionResponse.Builder {
        private String message;
        private String url;
        private String type;
        Builder() {
        }
        @Override
        public AppVersionResponse.Builder message(String message) {
            this.message = message;
            return this;
        }
        @Override
        public AppVersionResponse.Builder url(String url) {
            this.url = url;
            return this;
        }
        @Override
        public AppVersionResponse.Builder type(String type) {
            this.type = type;
            return this;
        }
        @Override
        public AppVersionResponse build() {
            // Copies the current field values, so the same builder can keep being changed after
            // build() without affecting the returned response.
            return new AutoValue_AppVersionResponse(
                    this.message,
                    this.url,
                    this.type);
        }
    }

}
