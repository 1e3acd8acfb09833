/*
 * Records the whole edit state of one photo: two matrices, rotation, flips, filter, minimum scale,
 * product size, the list of operations and the edited size. It can be written to a Parcel and read
 * back from JSON through the builder. No property is @Nullable, so all twelve must be set for
 * build to succeed.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.garlaro.solnovo.domain.model.order.Operation;
import com.garlaro.solnovo.ui.utils.ParcelableMatrix;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;

@AutoValue
@JsonDeserialize(builder = $AutoValue_PhotoState.Builder.class)
public abstract class PhotoState implements Parcelable {

    @JsonProperty("baseMatrix")
    public abstract ParcelableMatrix baseMatrix();

    @JsonProperty("supportMatrix")
    public abstract ParcelableMatrix supportMatrix();

    /**
     * Rotation is a plain int, and no unit or range is enforced here, so writers and readers must
     * agree on both.
     */
    @JsonProperty("rotation")
    public abstract int rotation();

    @JsonProperty("flipHorizontal")
    public abstract boolean flipHorizontal();

    @JsonProperty("flipVertical")
    public abstract boolean flipVertical();

    /**
     * The filter is kept as a plain int with no range check, so any mapping to a filter choice is
     * up to the code that sets it.
     */
    @JsonProperty("filter")
    public abstract int filter();

    @JsonProperty("minScale")
    public abstract float minScale();

    @JsonProperty("productWidth")
    public abstract float productWidth();

    @JsonProperty("productHeight")
    public abstract float productHeight();

    /**
     * Declared as ArrayList, not List, and required, so it must be set, possibly empty, before
     * build.
     */
    @JsonProperty("operations")
    public abstract ArrayList<Operation> operations();

    /**
     * editedHeight and editedWidth are whole numbers, kept apart from the float product size
     * above.
     */
    @JsonProperty("editedHeight")
    public abstract int editedHeight();

    @JsonProperty("editedWidth")
    public abstract int editedWidth();

    public static Builder builder() {
        return new $AutoValue_PhotoState.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("baseMatrix")
        public abstract Builder baseMatrix(ParcelableMatrix baseMatrix);

        @JsonProperty("supportMatrix")
        public abstract Builder supportMatrix(ParcelableMatrix supportMatrix);

        @JsonProperty("rotation")
        public abstract Builder rotation(int rotation);

        @JsonProperty("flipHorizontal")
        public abstract Builder flipHorizontal(boolean flipHorizontal);

        @JsonProperty("flipVertical")
        public abstract Builder flipVertical(boolean flipVertical);

        @JsonProperty("filter")
        public abstract Builder filter(int filter);

        @JsonProperty("minScale")
        public abstract Builder minScale(float minScale);

        @JsonProperty("productWidth")
        public abstract Builder productWidth(float productWidth);

        @JsonProperty("productHeight")
        public abstract Builder productHeight(float productHeight);

        @JsonProperty("operations")
        public abstract Builder operations(ArrayList<Operation> operations);

        @JsonProperty("editedHeight")
        public abstract Builder editedHeight(int editedHeight);

        @JsonProperty("editedWidth")
        public abstract Builder editedWidth(int editedWidth);

        public abstract PhotoState build();
    }
}
