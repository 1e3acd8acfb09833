/*
 * One photo of a cloud album as read from JSON: an id, a storage name, full and thumb addresses,
 * two optional smaller views and the full size. It is Parcelable so it can be put into an Intent
 * or Bundle. The parcel code lives in AutoValue_EmpikPhotoResponse, and builder() returns the
 * $AutoValue_EmpikPhotoResponse builder.
 */
package com.garlaro.solnovo.data.repository.empik;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_EmpikPhotoResponse.Builder.class)
public abstract class EmpikPhotoResponse implements Parcelable {

    @JsonProperty(value = "id")
    public abstract String id();

    @JsonProperty(value = "storage")
    public abstract String storage();

    @JsonProperty(value = "full")
    public abstract String full();

    @JsonProperty(value = "thumb")
    public abstract String thumb();

    /**
     * midview and preview are the only properties here that may be null, and they are the ones the
     * parcel code writes behind a presence flag.
     */
    @JsonProperty(value = "midview")
    @Nullable
    public abstract String midview();

    @JsonProperty(value = "preview")
    @Nullable
    public abstract String preview();

    /**
     * The JSON keys full_width and full_height map to width() and height(). These are primitive
     * ints, so they can never be null and are parcelled without a flag.
     */
    @JsonProperty(value = "full_width")
    public abstract int width();

    @JsonProperty(value = "full_height")
    public abstract int height();

    public static Builder builder() {
        return new $AutoValue_EmpikPhotoResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "id")
        public abstract Builder id(String id);

        @JsonProperty(value = "storage")
        public abstract Builder storage(String storage);

        @JsonProperty(value = "full")
        public abstract Builder full(String full);

        @JsonProperty(value = "thumb")
        public abstract Builder thumb(String thumb);

        @JsonProperty(value = "midview")
        public abstract Builder midview(String midview);

        @JsonProperty(value = "preview")
        public abstract Builder preview(String preview);

        /**
         * The setter names differ from the JSON keys. Jackson matches the annotation here, not the
         * method name.
         */
        @JsonProperty(value = "full_width")
        public abstract Builder width(int width);

        @JsonProperty(value = "full_height")
        public abstract Builder height(int height);

        public abstract EmpikPhotoResponse build();
    }
}
