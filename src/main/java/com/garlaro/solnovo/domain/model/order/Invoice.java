/*
 * Describes an immutable Invoice pairing optional invoice data under the key invoice_data with a
 * required payment, deserialized from JSON through the $AutoValue_Invoice builder.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Invoice.Builder.class)
public abstract class Invoice implements Parcelable {

    @JsonProperty(value = "invoice_data")
    @Nullable
    public abstract InvoiceData invoice();

    @JsonProperty(value = "payment")
    public abstract Payment payment();

    public static Builder builder() {
        return new $AutoValue_Invoice.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "invoice_data")
        public abstract Builder invoice(InvoiceData invoice);

        @JsonProperty(value = "payment")
        public abstract Builder payment(Payment payment);

        public abstract Invoice build();
    }
}
