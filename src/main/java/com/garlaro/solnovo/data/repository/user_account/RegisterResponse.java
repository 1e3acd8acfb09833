/*
 * Declares the registration answer as four nullable properties, which Jackson reads from JSON
 * through AutoValue_RegisterResponse.Builder. WrongCredentialsException can carry such an answer,
 * and since every property may be null, callers must check each one before use.
 */
package com.garlaro.solnovo.data.repository.user_account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.garlaro.solnovo.data.repository.empik.RegisterValidation;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Answer to a registration: the new session token and e-mail, or on a refusal the message and the
 * field errors.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_RegisterResponse.Builder.class)
public abstract class RegisterResponse {

    @Nullable
    @JsonProperty("token")
    public abstract String token();

    @Nullable
    @JsonProperty("email")
    public abstract String email();

    @Nullable
    @JsonProperty("msg")
    public abstract String msg();

    @Nullable
    @JsonProperty("validation")
    public abstract RegisterValidation validation();

    public static Builder builder() {
        return new AutoValue_RegisterResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("token")
        public abstract Builder token(String token);

        @JsonProperty("email")
        public abstract Builder email(String email);

        @JsonProperty("msg")
        public abstract Builder msg(String msg);

        @JsonProperty("validation")
        public abstract Builder validation(RegisterValidation validation);

        public abstract RegisterResponse build();
    }
}
