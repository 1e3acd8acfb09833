/*
 * Resolves a region from a postal code, and postal codes from a city name.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.location.PostalCodeResponse;
import com.garlaro.solnovo.domain.model.location.Region;

import rx.Single;

public interface LocationRepository {
    Single<Region> getRegion(String postalCode);
    Single<PostalCodeResponse> getPostalCode(String cityName);
}
