/*
 * Fetches a file from a caller-given URL with an Authorization header, streaming the body
 * unbuffered for the caller to read and close.
 */
package com.garlaro.solnovo.data;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadAPIService {

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String url, @Header("Authorization") String authorization);
}
