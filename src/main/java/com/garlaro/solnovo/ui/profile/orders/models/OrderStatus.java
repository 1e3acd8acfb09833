package com.garlaro.solnovo.ui.profile.orders.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Status of an order: id is the fixed key (e.g. "canceled"), name the text shown to the user.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_OrderStatus.Builder.class)
public abstract class OrderStatus implements Parcelable {

    /**
     * Compare statuses by id. name is the text shown to the user.
     */
    @JsonProperty("id")
    public abstract String id();

    /**
     * Both are required, and they travel in the parcel as id, then name.
     */
    @JsonProperty("name")
    public abstract String name();

    public static Builder builder() {
        return new $AutoValue_OrderStatus.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(String id);

        @JsonProperty("name")
        public abstract Builder name(String name);

        public abstract OrderStatus build();
    }
}
