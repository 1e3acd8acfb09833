/*
 * Describes an immutable payment error holding a single required message from the JSON key msg,
 * built through the $AutoValue_PaymentError builder.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_PaymentError.Builder.class)
public abstract class PaymentError implements Parcelable {

    @JsonProperty(value = "msg")
    public abstract String msg();

    public static Builder builder() {
        return new $AutoValue_PaymentError.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "msg")
        public abstract Builder msg(String msg);

        public abstract PaymentError build();
    }
}
