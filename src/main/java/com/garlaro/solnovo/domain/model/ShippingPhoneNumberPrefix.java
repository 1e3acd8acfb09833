/*
 * One prefix entry pairing a prefix string with a code string, both required. It is built by
 * Jackson through the builder or by create().
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_ShippingPhoneNumberPrefix.Builder.class)
public abstract class ShippingPhoneNumberPrefix implements Parcelable {

    public static ShippingPhoneNumberPrefix create(String prefix, String code) {
        return ShippingPhoneNumberPrefix.builder()
                .prefix(prefix)
                .code(code)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_ShippingPhoneNumberPrefix.Builder();
    }

    @JsonProperty("prefix")
    public abstract String prefix();

    @JsonProperty("code")
    public abstract String code();


    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("prefix")
        public abstract Builder prefix(String prefix);

        @JsonProperty("code")
        public abstract Builder code(String code);

        public abstract ShippingPhoneNumberPrefix build();
    }

}
