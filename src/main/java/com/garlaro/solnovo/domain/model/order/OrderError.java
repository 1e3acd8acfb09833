/*
 * Describes an immutable error result with an optional message and an optional numeric code, read
 * from the JSON keys msg and error_code through the $AutoValue_OrderError builder.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_OrderError.Builder.class)
public abstract class OrderError implements Parcelable {

    @JsonProperty(value = "msg")
    @Nullable
    public abstract String msg();

    @JsonProperty(value = "error_code")
    @Nullable
    public abstract Integer errorCode();

    public static Builder builder() {
        return new $AutoValue_OrderError.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "msg")
        public abstract Builder msg(String msg);

        @JsonProperty(value = "error_code")
        public abstract Builder errorCode(Integer errorCode);

        public abstract OrderError build();
    }
}
