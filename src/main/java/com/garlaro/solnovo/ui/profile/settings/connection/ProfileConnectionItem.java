/*
 * Immutable linked-account row, built from JSON by Jackson through the AutoValue builder or in
 * code through create. build() throws when title, image, connection flag or type is missing; only
 * the account name may be null. The adapter passes title and image straight to setText and
 * setImageResource, and the generated subclass carries the Parcel form.
 */
package com.garlaro.solnovo.ui.profile.settings.connection;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Linked-account row: title and icon resources, whether the account is linked, its type (0 own account, 2 Google, 4 Huawei) and the linked account's name.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_ProfileConnectionItem.Builder.class)
public abstract class ProfileConnectionItem implements Parcelable {

    @JsonProperty("title")
    public abstract Integer title();

    @JsonProperty("image")
    public abstract Integer image();

    @JsonProperty("is_connected")
    public abstract Boolean isConnected();

    @JsonProperty("type")
    public abstract Integer type();

    /**
     * Absent or null in JSON leaves this null, which the adapter shows by hiding the name line.
     */
    @Nullable
    @JsonProperty("account_name")
    public abstract String accountName();

    public static Builder builder() {
        return new $AutoValue_ProfileConnectionItem.Builder();
    }

    /**
     * Positional shortcut for the builder, taking the arguments in constructor order; any null
     * other than accountName is rejected by the builder.
     */
    public static ProfileConnectionItem create(Integer title, Integer image, Boolean isConnected, Integer type, String accountName) {
        return builder()
                .title(title)
                .image(image)
                .isConnected(isConnected)
                .type(type)
                .accountName(accountName)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("title")
        public abstract Builder title(Integer title);

        @JsonProperty("image")
        public abstract Builder image(Integer image);

        @JsonProperty("is_connected")
        public abstract Builder isConnected(Boolean isConnected);

        @JsonProperty("type")
        public abstract Builder type(Integer type);

        @JsonProperty("account_name")
        public abstract Builder accountName(String accountName);

        public abstract ProfileConnectionItem build();
    }
}
