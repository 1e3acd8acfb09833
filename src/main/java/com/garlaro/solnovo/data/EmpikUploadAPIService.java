/*
 * Declares two Retrofit upload calls, both posting to a caller-supplied URL. One sends the photo
 * file inside a multipart form, and the other sends query values and a body that identify a photo
 * by id, URL and storage.
 */
package com.garlaro.solnovo.data;

import com.garlaro.solnovo.data.repository.empik.EmpikUploadPhotoResponse;
import com.garlaro.solnovo.data.repository.empik.ProgressRequestBody;
import com.garlaro.solnovo.data.repository.empik.UploadByCopyRequestBody;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface EmpikUploadAPIService {

    /**
     * Each metadata part is a raw RequestBody, so its value goes out unconverted. The quoted part
     * name makes the file part's header read name="file"; filename="file.jpg" for every upload.
     */
    @Multipart
    @POST
    Observable<EmpikUploadPhotoResponse> uploadPhoto(@Url String url, @Part("album_id") RequestBody albumId, @Part("source") RequestBody source, @Part("os") RequestBody os, @Part("api_version") RequestBody apiVersion, @Part("guid") RequestBody guid, @Part("origin_application") RequestBody originApplication, @Part("channel") RequestBody channel, @Part("ruid") RequestBody ruid, @Part("file\"; filename=\"file.jpg") ProgressRequestBody file);

    @POST
    Observable<EmpikUploadPhotoResponse> uploadPhotoByCopy(@Url String url, @Query("album_id") String albumId, @Query("album_storage") String albumStorage, @Query("photo_id") String photoId, @Query("photo_url") String photoUrl, @Query("photo_storage") String photoStorage, @Query("origin_application") String originApplication, @Query("channel") String channel, @Body UploadByCopyRequestBody body);
}
