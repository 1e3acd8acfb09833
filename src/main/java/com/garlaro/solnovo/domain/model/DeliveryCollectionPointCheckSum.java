/*
 * Carries only the md5 string of a JSON object as an immutable, Parcelable value. It uses the same
 * md5 key as DeliveryCollectionPoint but holds none of the point data.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_DeliveryCollectionPointCheckSum.Builder.class)
public abstract class DeliveryCollectionPointCheckSum implements Parcelable {

    @JsonProperty("md5")
    public abstract String md5();

    public static DeliveryCollectionPointCheckSum create(String md5) {
        return builder()
                .md5(md5)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_DeliveryCollectionPointCheckSum.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty("md5")
        public abstract Builder md5(String md5);

        public abstract DeliveryCollectionPointCheckSum build();

    }

}
