/*
 * Abstract value type for a JSON request body that carries a phone id and an answer, built through
 * a builder that rejects null for either one.
 */
package com.garlaro.solnovo.data.repository.location_event;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class RegisterBody implements Parcelable {

    @JsonProperty(value = "phone_id")
    public abstract String phoneId();

    @JsonProperty(value = "answer")
    public abstract String answer();

    /**
     * Throws a NullPointerException if either argument is null, because the builder's setters
     * reject null.
     */
    public static RegisterBody create(String phoneId, String answer) {
        return builder().phoneId(phoneId)
                .answer(answer)
                .build();
    }

    /**
     * Each call returns a new, empty builder whose build() yields the Parcelable subclass.
     */
    public static RegisterBody.Builder builder() {
        return new $AutoValue_RegisterBody.Builder();
    }

    public static abstract class Builder {

        @JsonProperty(value = "phone_id")
        public abstract Builder phoneId(String value);

        @JsonProperty(value = "answer")
        public abstract Builder answer(String value);

        public abstract RegisterBody build();

    }

}
