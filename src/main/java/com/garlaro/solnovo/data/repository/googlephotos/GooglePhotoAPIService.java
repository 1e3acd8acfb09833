/*
 * Retrofit endpoints for the Google Photos Picker API. Each method takes the complete
 * Authorization header value, which the caller builds as "Bearer " plus the token. createSession
 * opens a picking session, session reads its current state, and getPhotos returns one page of the
 * session's picked items.
 */
package com.garlaro.solnovo.data.repository.googlephotos;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface GooglePhotoAPIService {

    @POST("/v1/sessions")
    Single<PickingSession> createSession(@Header("Authorization") String bearer);

    @GET("/v1/sessions/{sessionId}")
    Single<PickingSessionInfo> session(@Header("Authorization") String bearer, @Path("sessionId") String sessionId);

    /**
     * pageToken selects which page to return. The response's nextPageToken, when present, asks for
     * the page after it.
     */
    @GET("/v1/mediaItems")
    Single<MediaItemsResponse> getPhotos(@Header("Authorization") String bearer,
                                         @Query("sessionId") String sessionId,
                                         @Query("pageSize") Integer pageSize,
                                         @Query("pageToken") String pageToken);
}
