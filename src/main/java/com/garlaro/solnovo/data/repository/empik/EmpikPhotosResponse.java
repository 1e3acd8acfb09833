/*
 * Wraps the list under the photos key. Jackson reads it through the builder named in
 * JsonDeserialize, and AutoValue_EmpikPhotosResponse refuses a null or missing list.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * The photos of one cloud album.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_EmpikPhotosResponse.Builder.class)
public abstract class EmpikPhotosResponse {

    /**
     * The list is never null once built, but it may be empty.
     */
    @JsonProperty("photos")
    public abstract List<EmpikPhotoResponse> photos();

    public static Builder builder() {
        return new AutoValue_EmpikPhotosResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("photos")
        public abstract Builder photos(List<EmpikPhotoResponse> photos);

        public abstract EmpikPhotosResponse build();
    }
}
