/*
 * Holds seven optional strings keyed pn, wt, sr, cw, pt, sb and nd, read from JSON through the
 * builder and Parcelable. Every property is @Nullable, so any key may be absent and reads back as
 * null. A JSON object with none of the keys still builds.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_WorkingHours.Builder.class)
public abstract class WorkingHours implements Parcelable {

    /**
     * Each value is kept as the raw string from JSON. No parsing or format check happens here, so
     * readers must cope with any text or null.
     */
    @JsonProperty(value = "pn")
    @Nullable
    public abstract String pn();

    @JsonProperty(value = "wt")
    @Nullable
    public abstract String wt();

    @JsonProperty(value = "sr")
    @Nullable
    public abstract String sr();

    @JsonProperty(value = "cw")
    @Nullable
    public abstract String cw();

    @JsonProperty(value = "pt")
    @Nullable
    public abstract String pt();

    @JsonProperty(value = "sb")
    @Nullable
    public abstract String sb();

    @JsonProperty(value = "nd")
    @Nullable
    public abstract String nd();

    public static Builder builder() {
        return new $AutoValue_WorkingHours.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "pn")
        public abstract Builder pn(String pn);

        @JsonProperty(value = "wt")
        public abstract Builder wt(String wt);

        @JsonProperty(value = "sr")
        public abstract Builder sr(String sr);

        @JsonProperty(value = "cw")
        public abstract Builder cw(String cw);

        @JsonProperty(value = "pt")
        public abstract Builder pt(String pt);

        @JsonProperty(value = "sb")
        public abstract Builder sb(String sb);

        @JsonProperty(value = "nd")
        public abstract Builder nd(String nd);

        public abstract WorkingHours build();
    }
}
