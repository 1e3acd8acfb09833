/*
 * Supplies pickup-point lists through two RxJava observables, and uses the local storage
 * repository as a cache for both. The plain list is reused for under five minutes, and only when
 * the requested type matches the last fetched one; the session's collection time and the static
 * type field track this. Otherwise the stored list is deleted and fetched again. The delivery list
 * is cached per type under its own key and is reused only when a checksum request returns the same
 * md5 as the stored copy. That path always makes one network call, and makes a second only on a
 * mismatch or when nothing is stored for the type.
 */
package com.garlaro.solnovo.data.repository.collectionpoints;

import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.exceptions.NoInternetConnectionException;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPoint;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.domain.repository.CollectionPointRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.exceptions.Exceptions;

public class CollectionPointsRepositoryImpl implements CollectionPointRepository {

    /**
     * Storage key for the plain list. One key serves every type, so only the most recently fetched
     * type is held.
     */
    private static final String COLLECTION_POINT_KEY = "collectionPointKey";
    /**
     * Prefix for the delivery cache, with the type appended: type "A" is stored under
     * "deliveryCollectionPointKeyA", so each type keeps its own entry.
     */
    private static final String DELIVERY_COLLECTION_POINT_KEY = "deliveryCollectionPointKey";
    private final EmpikMainAPIService mEmpikAPIService;
    private final UserSession mUserSession;
    private final String mApiVersion;
    private final String mPlatform;
    private final UserSettings mUserSettings;
    /**
     * Cache lifetime in milliseconds: 5 * 60 * 1000 = 300,000.
     */
    private static final int FIVE_MINUTES = 5 * 60 * 1000;

    // Static, as the stored list it describes is shared by every instance.
    private static String mCollectionPointType;

    private final LocalStorageRepository mLocalStorageRepository;

    @Inject
    public CollectionPointsRepositoryImpl(EmpikMainAPIService empikAPIService,
                                          UserSession userSession,
                                          @Named("apiVersion") String apiVersionString,
                                          @Named("operatingSystemName") String platform,
                                          UserSettings userSettings,
                                          LocalStorageRepository localStorageRepository) {
        mEmpikAPIService = empikAPIService;
        mUserSession = userSession;
        mApiVersion = apiVersionString;
        mLocalStorageRepository = localStorageRepository;
        mPlatform = platform;
        mUserSettings = userSettings;
    }

    /**
     * Cache check, worked through: after a fetch at 1,000,000 ms, a call at 1,200,000 ms gives
     * 200,000 < 300,000 and reads storage, while a call at 1,400,000 ms gives 400,000, fails the
     * test and fetches again. String.valueOf turns a null type into "null", the same way the type
     * is recorded after a fetch, so two null requests match.
     */
    @Override
    public Observable<ArrayList<EmpikCollectionPointData>> getEmpikCollectionPoints(String deliveryPointType) {

        // A fresh cache is served without a network call, but only when the stored list was
        // fetched for the same deliveryPointType.
        if (mUserSession.getCollectionTime() != null && System.currentTimeMillis() - mUserSession.getCollectionTime() < FIVE_MINUTES
                && String.valueOf((Object) deliveryPointType).equals(mCollectionPointType)) {
            return Observable.just(getCollectionPointState());
        }

        // Clears the stored list before fetching, so if the fetch fails no earlier list remains
        // under the key.
        saveCollectionPointState(null);

        // The request uses the user's API language plus the injected API version and platform
        // name.
        return mEmpikAPIService.getCollectionPoints(mUserSettings.getApiLanguage(), mApiVersion, mPlatform, deliveryPointType)
                .onErrorReturn(throwable -> {
                    // Rethrows instead of supplying a fallback value, so a failure still ends the
                    // stream with an error.
                    throw Exceptions.propagate(throwable);
                })
                .flatMap(empikCollectionPoint -> {
                    // A null body is reported as NoInternetConnectionException rather than emitted
                    // as a list.
                    if (empikCollectionPoint == null) {
                        return Observable.error(new NoInternetConnectionException());
                    }
                    // Time and type are recorded before storing, so the next call with the same
                    // type within 300,000 ms takes the cached path.
                    mUserSession.setCollectionTime(System.currentTimeMillis());
                    mCollectionPointType = String.valueOf((Object) deliveryPointType);
                    // Storage and the subscriber receive two separate ArrayList copies of the
                    // response list, so the emitted list is not the object handed to storage.
                    saveCollectionPointState(new ArrayList<>(empikCollectionPoint.collectionPointsData()));
                    return Observable.just(new ArrayList<>(empikCollectionPoint.collectionPointsData()));
                });
    }

    /**
     * A null argument deletes the key instead of saving; the fetch path clears the cache this way.
     */
    private void saveCollectionPointState(ArrayList<EmpikCollectionPointData> empikCollectionPointData) {
        if (empikCollectionPointData != null) {
            mLocalStorageRepository.saveObject(COLLECTION_POINT_KEY, empikCollectionPointData);
        } else {
            mLocalStorageRepository.deleteObject(COLLECTION_POINT_KEY);
        }
    }

    /**
     * Reads back through a Jackson TypeReference. The anonymous subclass keeps the generic element
     * type EmpikCollectionPointData for deserialization.
     */
    private ArrayList<EmpikCollectionPointData> getCollectionPointState() {
        return mLocalStorageRepository.loadGenericsObject(COLLECTION_POINT_KEY, new TypeReference<ArrayList<EmpikCollectionPointData>>() {
        });
    }

    /**
     * Every subscription first asks the checksum endpoint. The full list is downloaded only when
     * nothing is stored for this type or the stored md5 differs. When both md5 values are equal,
     * the stored list is emitted and no second request is made.
     */
    @Override
    public Observable<ArrayList<DeliveryCollectionPointData>> getDeliveryCollectionPoints(String deliveryPointType) {

        return mEmpikAPIService.getDeliveryCollectionPointsChecksum(mUserSettings.getApiLanguage(), mApiVersion, mPlatform, deliveryPointType)
                .flatMap(checkSumWrapper -> {
                    DeliveryCollectionPoint deliveryCollectionPoint = getDeliveryCollectionPointState(deliveryPointType);

                    // compareTo returning 0 means the two md5 strings are identical.
                    if (deliveryCollectionPoint != null && checkSumWrapper.md5().compareTo(deliveryCollectionPoint.md5()) == 0) {
                        // Emits a new ArrayList built from the stored entry's list.
                        ArrayList<DeliveryCollectionPointData> deliveryCollectionPointsData = new ArrayList<>(deliveryCollectionPoint.collectionPointsData());
                        return Observable.just(deliveryCollectionPointsData);
                    }

                    // Mismatch or empty cache: fetch the full list with the same parameters as the
                    // checksum call.
                    return mEmpikAPIService.getDeliveryPoints(mUserSettings.getApiLanguage(), mApiVersion, mPlatform, deliveryPointType)
                            .onErrorReturn(throwable -> {
                                throw Exceptions.propagate(throwable);
                            })
                            .flatMap(deliveryCollectionPoint1 -> {
                                if (deliveryCollectionPoint1 == null) {
                                    return Observable.error(new NoInternetConnectionException());
                                }
                                // The whole response, md5 included, replaces the entry under the
                                // per-type key, so the next checksum comparison uses the new
                                // value.
                                saveDeliveryCollectionPointState(deliveryCollectionPoint1, deliveryPointType);
                                return Observable.just(new ArrayList<>(deliveryCollectionPoint1.collectionPointsData()));
                            });
                });
    }

    /**
     * Null deletes the per-type entry; a non-null value overwrites it.
     */
    private void saveDeliveryCollectionPointState(DeliveryCollectionPoint deliveryCollectionPoint, String deliveryPointType) {
        if (deliveryCollectionPoint != null) {
            mLocalStorageRepository.saveObject(DELIVERY_COLLECTION_POINT_KEY + deliveryPointType, deliveryCollectionPoint);
        } else {
            mLocalStorageRepository.deleteObject(DELIVERY_COLLECTION_POINT_KEY + deliveryPointType);
        }
    }

    /**
     * Loads by the same per-type key used when saving, so each type reads only its own entry.
     */
    private DeliveryCollectionPoint getDeliveryCollectionPointState(String deliveryPointType) {
        return mLocalStorageRepository.loadGenericsObject(DELIVERY_COLLECTION_POINT_KEY + deliveryPointType, new TypeReference<DeliveryCollectionPoint>() {
        });
    }
}
