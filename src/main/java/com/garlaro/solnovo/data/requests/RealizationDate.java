/*
 * Declares an id and date pair that Jackson builds from JSON through the named builder and that
 * can be written to a Parcel. Neither property is marked @Nullable.
 */
package com.garlaro.solnovo.data.requests;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_RealizationDate.Builder.class)
public abstract class RealizationDate implements Parcelable {

    @JsonProperty("id")
    public abstract Integer id();

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @JsonProperty("date")
    public abstract String date();

    public static Builder builder() {
        return new $AutoValue_RealizationDate.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("date")
        public abstract Builder date(String date);

        public abstract RealizationDate build();
    }
}
