/*
 * Declares a disabled delivery point with a single id, read from JSON through the builder named in
 * @JsonDeserialize and passed between Android components as Parcelable. create() and Jackson both
 * build through $AutoValue_DisabledPoint.Builder, so any checks that builder makes apply to both
 * paths.
 */
package com.garlaro.solnovo.data.requests;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = $AutoValue_DisabledPoint.Builder.class)
public abstract class DisabledPoint implements Parcelable {

    @JsonProperty("id") public abstract String id();

    public static DisabledPoint create(String id) {
        return builder().id(id).build();
    }

    public static Builder builder() {
        return new $AutoValue_DisabledPoint.Builder();
    }

    public static abstract class Builder {
        @JsonProperty("id") public abstract Builder id(String id);

        public abstract DisabledPoint build();
    }
}
