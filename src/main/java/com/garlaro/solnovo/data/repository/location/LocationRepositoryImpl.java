/*
 * Fetches region and postal-code data from EmpikLocationApiService, passing the user's current API
 * language and the injected API version on each request.
 */
package com.garlaro.solnovo.data.repository.location;

import com.garlaro.solnovo.data.EmpikLocationApiService;
import com.garlaro.solnovo.domain.model.location.PostalCodeResponse;
import com.garlaro.solnovo.domain.model.location.Region;
import com.garlaro.solnovo.domain.repository.LocationRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import rx.Single;

@Singleton
public class LocationRepositoryImpl implements LocationRepository {

    private final String mApiVersion;
    private final EmpikLocationApiService mEmpikLocationApiService;
    private final UserSettings mUserSettings;

    @Inject
    public LocationRepositoryImpl(EmpikLocationApiService empikLocationApiService,
                                  UserSettings userSettings,
                                  @Named("apiVersion") String apiVersion) {
        mEmpikLocationApiService = empikLocationApiService;
        mUserSettings = userSettings;
        mApiVersion = apiVersion;
    }

    @Override
    public Single<Region> getRegion(String regionId) {
        // The API language is read fresh on each call and passed twice, as the first and fourth
        // arguments. flatMap unwraps the response so subscribers receive only its region(); an
        // error from the service passes through unchanged.
        return mEmpikLocationApiService.getRegion(mUserSettings.getApiLanguage(), mApiVersion, regionId, mUserSettings.getApiLanguage())
                .flatMap(regionResponse -> Single.just(regionResponse.region()));
    }

    @Override
    public Single<PostalCodeResponse> getPostalCode(String postalCode) {
        // Returns the service's Single as it is, with no mapping.
        return mEmpikLocationApiService.getPostalCode(mUserSettings.getApiLanguage(), mApiVersion, postalCode);
    }
}
