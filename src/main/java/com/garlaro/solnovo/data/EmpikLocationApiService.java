/*
 * Looks up postal and regional data for a postcode through two Retrofit GET calls, each yielding a
 * single result.
 */
package com.garlaro.solnovo.data;

import com.garlaro.solnovo.domain.model.location.PostalCodeResponse;
import com.garlaro.solnovo.domain.model.location.RegionResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface EmpikLocationApiService {

    /**
     * A relative path, appended to the base URL's path; the postcode is sent as zipCode here but
     * as postCode in getRegion.
     */
    @GET("{lang}/{api_version}/front/city")
    Single<PostalCodeResponse> getPostalCode(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("zipCode") String zipCode);

    @GET("{lang}/{api_version}/front/region")
    Single<RegionResponse> getRegion(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("postCode") String postCode, @Query("countryCode") String countryCode);
}
