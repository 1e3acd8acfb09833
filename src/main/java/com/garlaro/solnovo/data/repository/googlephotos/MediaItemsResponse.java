/*
 * Jackson model of one page of picked media items from the Picker API, plus the nested file,
 * metadata and media-type types. withNextPage merges pages into one response, so a chain of paged
 * calls ends as a single object that holds every item.
 */
package com.garlaro.solnovo.data.repository.googlephotos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.collections.CollectionsKt;

public class MediaItemsResponse {
    @JsonProperty(value = "mediaItems")
    public final List<PickedMediaItem> pickedMediaItems;
    @JsonProperty(value = "nextPageToken")
    @Nullable
    public final String nextPageToken;

    /**
     * The constructor parameters carry the same JSON names as the fields, so Jackson can build
     * this class through the constructor, as its two fields are final.
     */
    public MediaItemsResponse(
            @JsonProperty(value = "mediaItems") List<PickedMediaItem> mediaItems,
            @JsonProperty(value = "nextPageToken") String nextPageToken
    ) {
        this.pickedMediaItems = mediaItems;
        this.nextPageToken = nextPageToken;
    }

    @Nonnull
    public MediaItemsResponse withNextPage(@Nonnull MediaItemsResponse next) {
        return new MediaItemsResponse(
                CollectionsKt.plus(pickedMediaItems, next.pickedMediaItems),
                next.nextPageToken
        );
    }

    public enum MediaType {
        TYPE_UNSPECIFIED,
        PHOTO,
        VIDEO
    }

    public static class MediaFileMetadata {
        /**
         * Plain ints, so a missing height or width becomes 0. The repository rejects items whose
         * height or width is 0.
         */
        @JsonProperty(value = "height")
        public int height;
        @JsonProperty(value = "width")
        public int width;
    }

    public static class MediaFile {
        @JsonProperty(value = "baseUrl")
        public String baseUrl;
        @JsonProperty(value = "mediaFileMetadata")
        public MediaFileMetadata mediaFileMetadata;
        @JsonProperty(value = "mimeType")
        public String mimeType;
        @JsonProperty(value = "filename")
        public String filename;
    }

    public static class PickedMediaItem {
        @JsonProperty(value = "id")
        public String id;
        @JsonProperty(value = "createTime")
        public String createTime;
        /**
         * Jackson maps the JSON string onto the enum constant with the same name.
         */
        @JsonProperty(value = "type")
        public MediaType type;
        @JsonProperty(value = "mediaFile")
        public MediaFile mediaFile;
    }
}
