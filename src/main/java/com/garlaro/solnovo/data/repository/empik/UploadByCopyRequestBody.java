/*
 * Holds the JSON request body with a single "ruid" field, made through create or a builder so the
 * value is set once and then read through ruid().
 */
package com.garlaro.solnovo.data.repository.empik;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class UploadByCopyRequestBody implements Parcelable {

    @JsonProperty("ruid") public abstract String ruid();

    public static UploadByCopyRequestBody create(String ruid) {
        return UploadByCopyRequestBody.builder().ruid(ruid)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_UploadByCopyRequestBody.Builder();
    }

    public abstract static class Builder {

        /**
         * The argument is written out under the JSON key "ruid".
         */
        @JsonProperty("ruid") public abstract Builder ruid(String projectId);

        public abstract UploadByCopyRequestBody build();
    }

}
