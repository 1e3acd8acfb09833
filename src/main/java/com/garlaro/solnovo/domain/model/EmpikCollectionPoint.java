/*
 * Wraps the "collection_points" array of a JSON response as an immutable, Parcelable list of
 * EmpikCollectionPointData. Jackson fills it through the builder named in @JsonDeserialize.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = $AutoValue_EmpikCollectionPoint.Builder.class)
public abstract class EmpikCollectionPoint implements Parcelable {

    @JsonProperty("collection_points")
    public abstract List<EmpikCollectionPointData> collectionPointsData();

    public static Builder builder() {
        return new $AutoValue_EmpikCollectionPoint.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("collection_points")
        public abstract Builder collectionPointsData(List<EmpikCollectionPointData> col);

        public abstract EmpikCollectionPoint build();
    }
}
