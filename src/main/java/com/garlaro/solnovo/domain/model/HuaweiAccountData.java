/*
 * Groups four account strings (name, token, union id and authorization code) under the JSON keys
 * shown, built through the generated builder and passed around as a Parcelable.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_HuaweiAccountData.Builder.class)
public abstract class HuaweiAccountData implements Parcelable {

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("token")
    public abstract String token();

    @JsonProperty("union_id")
    public abstract String unionId();

    @JsonProperty("authorization_code")
    public abstract String authorizationCode();

    /**
     * All four values are required and non-null; build() throws if any setter was skipped, and a
     * null passed to a setter is rejected.
     */
    public static Builder builder() {
        return new AutoValue_HuaweiAccountData.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("token")
        public abstract Builder token(String token);

        @JsonProperty("union_id")
        public abstract Builder unionId(String unionId);

        @JsonProperty("authorization_code")
        public abstract Builder authorizationCode(String authorizationCode);

        public abstract HuaweiAccountData build();
    }
}
