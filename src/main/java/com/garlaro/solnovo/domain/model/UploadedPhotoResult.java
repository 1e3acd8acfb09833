/*
 * Immutable result of one photo upload, tying the local file path to an id, url, storage and
 * errorCode. It has no Jackson or Parcelable support, unlike the other models.
 */
package com.garlaro.solnovo.domain.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UploadedPhotoResult {

    /**
     * Every property is required, so a null for any argument, errorCode included, throws in its
     * builder setter.
     */
    public static UploadedPhotoResult create(String localFilePath, String id, String url, String storage, Integer errorCode) {
        return UploadedPhotoResult.builder()
                .localFilePath(localFilePath)
                .id(id)
                .url(url)
                .storage(storage)
                .errorCode(errorCode)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_UploadedPhotoResult.Builder();
    }

    public abstract String localFilePath();

    public abstract String id();

    public abstract String url();

    public abstract String storage();

    public abstract Integer errorCode();


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder localFilePath(String localFilePath);

        public abstract Builder id(String id);

        public abstract Builder url(String url);

        public abstract Builder storage(String storage);

        public abstract Builder errorCode(Integer errorCode);

        public abstract UploadedPhotoResult build();
    }
}
