/*
 * Payment details of an order, read from JSON through the generated builder. type is required,
 * while link may be absent or null.
 */
package com.garlaro.solnovo.domain.model.order_response;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Payment.Builder.class)
public abstract class Payment implements Parcelable {

    @JsonProperty("type")
    public abstract String type();

    /**
     * The only nullable property here, so a payment without a link still builds; callers must
     * check for null before using it.
     */
    @JsonProperty("link")
    @Nullable
    public abstract String link();

    public static Builder builder() {
        return new $AutoValue_Payment.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("type")
        public abstract Builder type(String type);

        @JsonProperty("link")
        public abstract Builder link(String link);

        public abstract Payment build();
    }
}
