/*
 * Holds a promotion code with its display text and expiry time, read from JSON through the
 * builder.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
@JsonDeserialize(builder = $AutoValue_PromoCode.Builder.class)
public abstract class PromoCode implements Parcelable {

    @JsonProperty("code")
    public abstract String code();

    @JsonProperty("text")
    public abstract String text();

    /**
     * Jackson reads and writes expire as a string in the pattern year-month-day
     * hour:minute:second. The pattern carries no time zone, so the ObjectMapper's time zone, UTC
     * by default, decides the instant.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonProperty("expire")
    public abstract Date expire();

    public static Builder builder() {
        return new $AutoValue_PromoCode.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("code")
        public abstract Builder code(String code);

        @JsonProperty("text")
        public abstract Builder text(String text);

        /**
         * The builder repeats the same format because Jackson reads the value through this setter,
         * not through the accessor.
         */
        @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
        @JsonProperty("expire")
        public abstract Builder expire(Date expire);

        public abstract PromoCode build();
    }
}
