/*
 * Declares the invitation code value type. Its abstract accessors map to the JSON keys code,
 * expires_at and is_used, Jackson deserializes it through the Builder, and create is a shortcut
 * that runs the same Builder checks.
 */
package com.garlaro.solnovo.data.repository.invitation;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

@JsonDeserialize(builder = $AutoValue_InvitationCode.Builder.class)
public abstract class InvitationCode implements Parcelable {

    @JsonProperty("code")
    public abstract String code();

    @JsonProperty("expires_at")
    public abstract String expiresAt();

    @Nullable
    @JsonProperty("is_used")
    public abstract Boolean isUsed();

    /**
     * Throws NullPointerException for a null code or expiry, while a null isUsed is accepted and
     * kept as null.
     */
    public static InvitationCode create(String code, String expiresAt, Boolean isUsed) {
        return InvitationCode.builder()
                .code(code)
                .expiresAt(expiresAt)
                .isUsed(isUsed)
                .build();
    }

    /**
     * Returns a fresh mutable builder on each call, so builders are not shared.
     */
    public static Builder builder() {
        return new $AutoValue_InvitationCode.Builder();
    }

    public abstract static class Builder {

        @JsonProperty("code")
        public abstract Builder code(String code);

        @JsonProperty("expires_at")
        public abstract Builder expiresAt(String expiresAt);

        @JsonProperty("is_used")
        public abstract Builder isUsed(Boolean isUsed);

        public abstract InvitationCode build();
    }
}
