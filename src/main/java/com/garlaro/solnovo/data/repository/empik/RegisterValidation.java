/*
 * Registration validation errors from the server, holding the messages for the email field as a
 * list of strings. Jackson builds it through the builder named in JsonDeserialize, and the email
 * list is required.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_RegisterValidation.Builder.class)
public abstract class RegisterValidation {

    @JsonProperty(value = "email")
    public abstract List<String> email();

    public static Builder builder() {
        return new AutoValue_RegisterValidation.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "email")
        public abstract Builder email(List<String> email);

        public abstract RegisterValidation build();
    }
}
