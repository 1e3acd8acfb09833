/*
 * Models one photo as an immutable value: server and storage ids, a uuid, image and thumbnail
 * urls, size, edit state, pending operation and a count, mapped to JSON through the generated
 * builder. Every change goes through a static factory that reads an existing Photo and builds a
 * new one, so callers replace the old instance rather than mutate it. The uuid is set in the first
 * create overload and copied by every other factory, making it the identifier that survives edits
 * and id clearing while id, url and storage can be swapped. isTheSamePhoto gives a looser match by
 * url or storage id.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garlaro.solnovo.domain.model.order.Operation;
import com.garlaro.solnovo.ui.utils.IdGenerator;

import java.util.Objects;

@AutoValue
@JsonDeserialize(builder = AutoValue_Photo.Builder.class)
public abstract class Photo implements Parcelable {

    private static final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    @Nullable
    @JsonProperty("id")
    public abstract String id();

    @Nullable
    @JsonProperty("storage_id")
    public abstract String storageId();

    @Nullable
    @JsonProperty("uuid")
    public abstract String uuid();

    @JsonProperty("url")
    public abstract String url();

    @JsonProperty("thumbnailUrl")
    public abstract String thumbnailUrl();

    @Nullable
    @JsonProperty("height")
    public abstract Integer height();

    @Nullable
    @JsonProperty("width")
    public abstract Integer width();

    @Nullable
    @JsonProperty("source")
    public abstract String source();

    @Nullable
    @JsonProperty("edited")
    public abstract String editedUrl();

    /**
     * This is a primitive long, so JSON without dateModified fails at build() instead of
     * defaulting to 0.
     */
    @JsonProperty("dateModified")
    public abstract long dateModified();

    @Nullable
    @JsonProperty("photoState")
    public abstract PhotoState photoState();

    @Nullable
    @JsonProperty("operation")
    public abstract Operation operation();

    @JsonProperty("count")
    public abstract Integer count();

    @Nullable
    @JsonProperty("storage")
    public abstract String storage();

    @Nullable
    @JsonProperty("filename")
    public abstract String filename();

    /**
     * Makes a new photo with a fresh uuid from IdGenerator; operation is left null.
     */
    public static Photo create(String id, String storageId, String url, String thumbnailUrl, Integer height, Integer width,
                               String source, String editedUrl, long dateModified, PhotoState photoState, Integer count,
                               String storage, String filename) {
        // Every call yields a new uuid, so two calls with the same arguments give Photo values
        // that are not equal; use the copy overloads to keep identity.
        return builder()
                .id(id)
                .storageId(storageId)
                .uuid(IdGenerator.getID())
                .url(url)
                .thumbnailUrl(thumbnailUrl)
                .height(height)
                .width(width)
                .source(source)
                .editedUrl(editedUrl)
                .dateModified(dateModified)
                .count(count)
                .photoState(photoState)
                .storage(storage)
                .filename(filename)
                .build();
    }

    /**
     * Keeps the original's id, uuid, urls and metadata and replaces editedUrl and photoState.
     * storageId is not set here, so the result has a null storageId and isTheSamePhoto can then
     * match it only by url.
     */
    public static Photo create(Photo originalPhoto, String editedUrl, PhotoState photoState) {
        return builder()
                .id(originalPhoto.id())
                .uuid(originalPhoto.uuid())
                .url(originalPhoto.url())
                .thumbnailUrl(originalPhoto.thumbnailUrl())
                .height(originalPhoto.height())
                .width(originalPhoto.width())
                .source(originalPhoto.source())
                .editedUrl(editedUrl)
                .dateModified(originalPhoto.dateModified())
                .photoState(photoState)
                .operation(originalPhoto.operation())
                .count(originalPhoto.count())
                .storage(originalPhoto.storage())
                .filename(originalPhoto.filename())
                .build();
    }

    /**
     * Takes id, url and storage from the upload result and height, width and operation from the
     * arguments, keeping uuid, thumbnail, edit state and count from the original. storageId is not
     * carried over and ends up null. Example: an original with uuid u1, id null and url A, plus an
     * upload result with id "7" and url B, gives a Photo with uuid u1, id "7" and url B.
     */
    public static Photo create(Photo originalPhoto, UploadedPhotoResult uploadedPhotoResult, Integer height, Integer width, Operation operation) {
        return builder()
                .id(uploadedPhotoResult.id())
                .uuid(originalPhoto.uuid())
                .url(uploadedPhotoResult.url())
                .thumbnailUrl(originalPhoto.thumbnailUrl())
                .height(height)
                .width(width)
                .source(originalPhoto.source())
                .editedUrl(originalPhoto.editedUrl())
                .dateModified(originalPhoto.dateModified())
                .photoState(originalPhoto.photoState())
                .operation(operation)
                .count(originalPhoto.count())
                .storage(uploadedPhotoResult.storage())
                .filename(originalPhoto.filename())
                .build();
    }

    /**
     * This is the only factory that copies all fifteen properties, so the result differs from the
     * original in count alone; a null count throws.
     */
    public static Photo create(Photo originalPhoto, Integer count) {
        return builder()
                .id(originalPhoto.id())
                .storageId(originalPhoto.storageId())
                .uuid(originalPhoto.uuid())
                .url(originalPhoto.url())
                .thumbnailUrl(originalPhoto.thumbnailUrl())
                .height(originalPhoto.height())
                .width(originalPhoto.width())
                .source(originalPhoto.source())
                .editedUrl(originalPhoto.editedUrl())
                .dateModified(originalPhoto.dateModified())
                .count(count)
                .operation(originalPhoto.operation())
                .photoState(originalPhoto.photoState())
                .storage(originalPhoto.storage())
                .filename(originalPhoto.filename())
                .build();
    }

    /**
     * Sets id to null and keeps uuid, urls and edit state, but also leaves storageId and storage
     * unset, so both are null in the result.
     */
    public static Photo clearId(Photo photo) {
        return builder()
                .id(null)
                .uuid(photo.uuid())
                .url(photo.url())
                .thumbnailUrl(photo.thumbnailUrl())
                .height(photo.height())
                .width(photo.width())
                .source(photo.source())
                .editedUrl(photo.editedUrl())
                .dateModified(photo.dateModified())
                .count(photo.count())
                .operation(photo.operation())
                .photoState(photo.photoState())
                .filename(photo.filename())
                .build();
    }

    /**
     * Drops the edited url and the photoState together while keeping id, uuid, url, operation and
     * storage; storageId is not copied and becomes null.
     */
    public static Photo clearEdited(Photo photo) {
        return builder()
                .id(photo.id())
                .uuid(photo.uuid())
                .url(photo.url())
                .thumbnailUrl(photo.thumbnailUrl())
                .height(photo.height())
                .width(photo.width())
                .source(photo.source())
                .editedUrl(null)
                .dateModified(photo.dateModified())
                .count(photo.count())
                .operation(photo.operation())
                .photoState(null)
                .storage(photo.storage())
                .filename(photo.filename())
                .build();
    }


    public static Builder builder() {
        return new AutoValue_Photo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("id")
        public abstract Builder id(String id);

        @JsonProperty("storage_id")
        public abstract Builder storageId(String storageId);

        @JsonProperty("uuid")
        public abstract Builder uuid(String uuid);

        @JsonProperty("url")
        public abstract Builder url(String url);

        @JsonProperty("thumbnailUrl")
        public abstract Builder thumbnailUrl(String thumbnailUrl);

        @JsonProperty("height")
        public abstract Builder height(Integer height);

        @JsonProperty("width")
        public abstract Builder width(Integer width);

        @JsonProperty("source")
        public abstract Builder source(String source);

        @JsonProperty("edited")
        public abstract Builder editedUrl(String editedUrl);

        @JsonProperty("dateModified")
        public abstract Builder dateModified(long dateModified);

        @Nullable
        @JsonProperty("photoState")
        public abstract Builder photoState(PhotoState photoState);

        @JsonProperty("operation")
        public abstract Builder operation(Operation operation);

        @JsonProperty("count")
        public abstract Builder count(Integer count);

        @JsonProperty("storage")
        public abstract Builder storage(String storage);

        @JsonProperty("filename")
        public abstract Builder filename(String filename);

        public abstract Photo build();
    }

    /**
     * Returns false when either argument is null. Otherwise a url match is enough; storageId
     * counts only when photo1's is non-null, so two photos without storage ids never match on that
     * key. Example: urls A and B with storageId s on both gives true; urls A and B with null
     * storageIds gives false.
     */
    public static boolean isTheSamePhoto(Photo photo1, Photo photo2) {
        if (photo1 == null || photo2 == null) {
            return false;
        }

        boolean urlsAreTheSame = Objects.equals(photo1.url(), photo2.url());
        boolean storageKeysAreTheSame = (photo1.storageId() != null) && Objects.equals(photo1.storageId(), photo2.storageId());

        return urlsAreTheSame || storageKeysAreTheSame;
    }
}
