/*
 * Jackson builds this value from a JSON object's msg key through the generated builder named in
 * @JsonDeserialize; AutoValue_LoginError supplies the Parcelable part.
 */
package com.garlaro.solnovo.ui.auth.login;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Error body of a refused sign-in; msg tells why.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_LoginError.Builder.class)
public abstract class LoginError implements Parcelable {

    @JsonProperty("msg")
    public abstract String msg();

    public static Builder builder() {
        return new $AutoValue_LoginError.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("msg")
        public abstract Builder msg(String msg);

        public abstract LoginError build();
    }
}
