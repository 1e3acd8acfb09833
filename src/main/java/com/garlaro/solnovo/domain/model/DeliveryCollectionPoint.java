/*
 * Wraps a list of collection point records together with an md5 string, as an immutable,
 * Parcelable value that Jackson fills from the keys md5 and collection_points. The key
 * collection_points maps to the accessor collectionPointsData, so renaming it needs matching
 * @JsonProperty changes on both the accessor and the builder setter.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = $AutoValue_DeliveryCollectionPoint.Builder.class)
public abstract class DeliveryCollectionPoint implements Parcelable {

    @JsonProperty("md5")
    public abstract String md5();

    @JsonProperty("collection_points")
    public abstract List<DeliveryCollectionPointData> collectionPointsData();

    /**
     * The list comes first and md5 second, the reverse of the accessor order.
     */
    public static DeliveryCollectionPoint create(List<DeliveryCollectionPointData> collectionPointsData, String md5) {
        return builder()
                .collectionPointsData(collectionPointsData)
                .md5(md5)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_DeliveryCollectionPoint.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty("collection_points")
        public abstract Builder collectionPointsData(List<DeliveryCollectionPointData> collectionPointsData);

        @JsonProperty("md5")
        public abstract Builder md5(String md5);

        public abstract DeliveryCollectionPoint build();

    }

}
