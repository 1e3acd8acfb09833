/*
 * Immutable client_id and client_secret pair that Jackson reads through its generated AutoValue
 * builder; both keys map to the getter and to the builder setter.
 */
package com.garlaro.solnovo.domain.model.order_response;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Credentials.Builder.class)
public abstract class Credentials implements Parcelable {

    @JsonProperty("client_id")
    public abstract String clientId();

    @JsonProperty("client_secret")
    public abstract String clientSecret();

    public static Builder builder() {
        return new $AutoValue_Credentials.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("client_id")
        public abstract Builder clientId(String clientId);

        @JsonProperty("client_secret")
        public abstract Builder clientSecret(String clientSecret);

        public abstract Credentials build();
    }
}
