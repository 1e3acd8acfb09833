/*
 * Holds an invitation code record made of code text, expiry text and an optional used flag. It
 * gives the record value semantics through field-by-field equals, hashCode and toString. The
 * constructor and the Builder both reject a null code or expiry, but the used flag may stay null.
 * Jackson takes the JSON names from the accessor annotations and builds instances through the
 * nested Builder, whose build() returns the Parcelable subclass.
 */
package com.garlaro.solnovo.data.repository.invitation;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

abstract class $AutoValue_InvitationCode extends InvitationCode {

    private final String code;
    private final String expiresAt;
    private final Boolean isUsed;

    $AutoValue_InvitationCode(
            String code,
            String expiresAt,
            @Nullable Boolean isUsed) {
        // Required fields fail fast here, so equals, hashCode and toString can dereference them
        // later without null checks.
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (expiresAt == null) {
            throw new NullPointerException("Null expiresAt");
        }
        this.expiresAt = expiresAt;
        // isUsed is optional and is stored as given, so null means no flag was supplied, which is
        // different from false.
        this.isUsed = isUsed;
    }

    @JsonProperty("code")
    @Override
    public String code() {
        return code;
    }

    @JsonProperty("expires_at")
    @Override
    public String expiresAt() {
        return expiresAt;
    }

    @JsonProperty("is_used")
    @Nullable
    @Override
    public Boolean isUsed() {
        return isUsed;
    }

    @Override
    public String toString() {
        return "InvitationCode{"
                + "code=" + code + ", "
                + "expiresAt=" + expiresAt + ", "
                + "isUsed=" + isUsed
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The comparison goes through the abstract InvitationCode accessors, so any implementation
        // with equal code, expiry and flag counts as equal, and a null flag matches only another
        // null flag.
        if (o == this) {
            return true;
        }
        if (o instanceof InvitationCode) {
            InvitationCode that = (InvitationCode) o;
            return (this.code.equals(that.code()))
                    && (this.expiresAt.equals(that.expiresAt()))
                    && (this.isUsed == null ? that.isUsed() == null : this.isUsed.equals(that.isUsed()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplying by 1000003 before each XOR makes the field order part of the hash, and a
        // null flag adds 0.
        int h = 1;
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.expiresAt.hashCode();
        h *= 1000003;
        h ^= (isUsed == null) ? 0 : this.isUsed.hashCode();
        return h;
    }

    /**
     * Collects values for Jackson and for the static factory. Its setters reject null for the
     * required fields at once, and build() checks again for setters that were never called.
     */
    static class Builder extends InvitationCode.Builder {
        private String code;
        private String expiresAt;
        private Boolean isUsed;

        Builder() {
        }

        @Override
        public InvitationCode.Builder code(String code) {
            if (code == null) {
                throw new NullPointerException("Null code");
            }
            this.code = code;
            return this;
        }
        @Override
        public InvitationCode.Builder expiresAt(String expiresAt) {
            if (expiresAt == null) {
                throw new NullPointerException("Null expiresAt");
            }
            this.expiresAt = expiresAt;
            return this;
        }
        @Override
        public InvitationCode.Builder isUsed(Boolean isUsed) {
            this.isUsed = isUsed;
            return this;
        }
        @Override
        public InvitationCode build() {
            // Every absent required property is reported together, so if neither setter was called
            // the message is "Missing required properties: code expiresAt".
            if (this.code == null
                    || this.expiresAt == null) {
                StringBuilder missing = new StringBuilder();
                if (this.code == null) {
                    missing.append(" code");
                }
                if (this.expiresAt == null) {
                    missing.append(" expiresAt");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_InvitationCode(
                    this.code,
                    this.expiresAt,
                    this.isUsed);
        }
    }

}
