/*
 * Holds the order request body as an immutable, parcelable AutoValue value: product lines,
 * shipping, an optional invoice, payment, an optional album id and optional system info, under the
 * JSON keys listed below. The order can be put together in stages. create copies an existing order
 * through toBuilder and swaps in new shipping, invoice and system parts. Products, payment and
 * album id keep their values.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_CreateOrder.Builder.class)
public abstract class CreateOrder implements Parcelable {

//    {
//        "products": [...],
//        "shipping": {...}, // obiekt!
//        "invoice": {...}, // nullable obiekt!
//        "payment": {...}, // obiekt!
//        "album_id": "xxxxxxxx-qwer-1234-1234-qwerasdf", // nullable
//        "system": { // nullable obiekt!
//        "version": string,
//                "platform": string,
//                "device": string
//    }
//    }

    public static CreateOrder create(final CreateOrder createOrder, Shipping shipping, InvoiceData invoiceData, InfoSystem infoSystem) {
        // toBuilder starts from every current value, so only the three replaced parts change;
        // invoiceData and infoSystem may be null because both properties are @Nullable, but
        // shipping may not.
        return createOrder.toBuilder()
                .shipping(shipping)
                .invoice(invoiceData)
                .system(infoSystem)
                .build();
    }

    /**
     * AutoValue implements this to return a builder that already holds this instance's values.
     */
    public abstract Builder toBuilder();


    @JsonProperty("products")
    public abstract List<ProductOrder> products();

    @JsonProperty("shipping")
    public abstract Shipping shipping();

    @Nullable
    @JsonProperty("invoice")
    public abstract InvoiceData invoice();

    @JsonProperty("payment")
    public abstract Payment payment();

    @Nullable
    @JsonProperty("album_id")
    public abstract String albumId();

    @Nullable
    @JsonProperty("system")
    public abstract InfoSystem system();


    public static Builder builder() {
        return new AutoValue_CreateOrder.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("products")
        public abstract Builder products(List<ProductOrder> products);

        @JsonProperty("shipping")
        public abstract Builder shipping(Shipping shipping);

        @JsonProperty("invoice")
        public abstract Builder invoice(InvoiceData invoiceData);

        @JsonProperty("payment")
        public abstract Builder payment(Payment payment);

        @JsonProperty("album_id")
        public abstract Builder albumId(String albumId);

        @JsonProperty("system")
        public abstract Builder system(InfoSystem infoSystem);

        public abstract CreateOrder build();

    }
}
