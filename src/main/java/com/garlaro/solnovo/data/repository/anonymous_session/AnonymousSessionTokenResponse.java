/*
 * Value type for the token returned by the anonymous session endpoint, made Parcelable and
 * readable from JSON. Jackson builds it through the nested Builder named in @JsonDeserialize, and
 * create(token) goes through the same builder. As a result a null token throws
 * NullPointerException, and a token that was never set throws IllegalStateException.
 */
package com.garlaro.solnovo.data.repository.anonymous_session;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = $AutoValue_AnonymousSessionTokenResponse.Builder.class)
public abstract class AnonymousSessionTokenResponse implements Parcelable {
    @JsonProperty(value = "token")
    public abstract String token();

    public abstract static class Builder {
        @JsonProperty(value = "token")
        public abstract Builder token(String token);

        public abstract AnonymousSessionTokenResponse build();
    }

    public static AnonymousSessionTokenResponse create(String token) {
        return builder()
                .token(token)
                .build();
    }

    public static AnonymousSessionTokenResponse.Builder builder() {
        return new $AutoValue_AnonymousSessionTokenResponse.Builder();
    }
}
