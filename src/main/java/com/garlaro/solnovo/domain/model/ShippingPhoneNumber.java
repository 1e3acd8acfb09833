/*
 * Phone-number rules for a delivery: an optional list of prefixes and a required list of type
 * strings, built by Jackson or by create().
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = AutoValue_ShippingPhoneNumber.Builder.class)
public abstract class ShippingPhoneNumber implements Parcelable {

    /**
     * prefixes may be null but types may not. For example, create(null, list) builds, while
     * create(list, null) throws in the types setter.
     */
    public static ShippingPhoneNumber create(ArrayList<ShippingPhoneNumberPrefix> shippingPhoneNumberPrefixes, ArrayList<String> types) {
        return ShippingPhoneNumber.builder()
                .prefixes(shippingPhoneNumberPrefixes)
                .types(types)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_ShippingPhoneNumber.Builder();
    }

    @Nullable
    @JsonProperty("prefixes")
    public abstract ArrayList<ShippingPhoneNumberPrefix> prefixes();

    @JsonProperty("types")
    public abstract ArrayList<String> types();


    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("prefixes")
        public abstract Builder prefixes(ArrayList<ShippingPhoneNumberPrefix> prefixes);

        @JsonProperty("types")
        public abstract Builder types(ArrayList<String> types);

        public abstract ShippingPhoneNumber build();
    }

}
