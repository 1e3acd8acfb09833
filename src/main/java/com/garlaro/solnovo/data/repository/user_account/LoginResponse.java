/*
 * Declares the login response read from JSON. Jackson builds it through
 * AutoValue_LoginResponse.Builder, mapping the keys token, msg, user and gtm_uid onto the matching
 * builder setters and then calling build. The analytics id is the only required, non-null
 * property. create lets code build a response from the other three values.
 */
package com.garlaro.solnovo.data.repository.user_account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.garlaro.solnovo.domain.model.order.User;

import javax.annotation.Nonnull;

@JsonDeserialize(builder = AutoValue_LoginResponse.Builder.class)
public abstract class LoginResponse {
    /**
     * Sets analyticsUserId to an empty string, since this factory is given no value for it.
     */
    public static LoginResponse create(String token, String msg, User user) {
        return builder()
                .token(token)
                .msg(msg)
                .user(user)
                .analyticsUserId("")
                .build();
    }

    public static Builder builder() {
        return new AutoValue_LoginResponse.Builder();
    }

    @JsonProperty("token")
    public abstract String token();

    @JsonProperty("msg")
    public abstract String msg();

    @JsonProperty("user")
    public abstract User user();

    /**
     * The JSON key gtm_uid, not analyticsUserId, carries this value, both when reading through the
     * builder and when writing through this getter.
     */
    @JsonProperty("gtm_uid")
    @Nonnull
    public abstract String analyticsUserId();

    public abstract static class Builder {
        @JsonProperty("token")
        public abstract Builder token(String token);

        @JsonProperty("msg")
        public abstract Builder msg(String msg);

        @JsonProperty("user")
        public abstract Builder user(User user);

        @JsonProperty("gtm_uid")
        public abstract Builder analyticsUserId(@Nonnull String userId);

        public abstract LoginResponse build();
    }
}
