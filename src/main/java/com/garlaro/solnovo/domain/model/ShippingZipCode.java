/*
 * Zip-code rules for a delivery: a city-validation flag, a validation pattern string and a format
 * string. All three are required and are read from JSON through the builder.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_ShippingZipCode.Builder.class)
public abstract class ShippingZipCode implements Parcelable {

    /**
     * All three arguments must be non-null. cityValidation is a boxed Boolean, so passing null
     * throws in the setter rather than meaning false.
     */
    public static ShippingZipCode create(Boolean cityValidation, String validationPattern, String format) {
        return ShippingZipCode.builder()
                .cityValidation(cityValidation)
                .validationPattern(validationPattern)
                .format(format)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_ShippingZipCode.Builder();
    }

    @JsonProperty("cityValidation")
    public abstract Boolean cityValidation();

    /**
     * Stored as a plain String. This class neither compiles it nor checks the format string
     * against it.
     */
    @JsonProperty("validationPattern")
    public abstract String validationPattern();

    @JsonProperty("format")
    public abstract String format();


    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("cityValidation")
        public abstract Builder cityValidation(Boolean cityValidation);

        @JsonProperty("validationPattern")
        public abstract Builder validationPattern(String validationPattern);

        @JsonProperty("format")
        public abstract Builder format(String format);

        public abstract ShippingZipCode build();
    }

}
