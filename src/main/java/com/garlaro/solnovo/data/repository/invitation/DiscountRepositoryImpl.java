/*
 * Serves discount and invitation data by calling the remote API service with the current API
 * language, the API version and the session token, and turns the responses into RxJava
 * Observables. Invitation rewards fetched from the server are compared with a list of viewed codes
 * kept in local storage under one key. That comparison yields the number of unused codes the user
 * has not yet seen. saveViewedCodes writes that stored list, and getNewInvitationRewardsNumber
 * reads it.
 */
package com.garlaro.solnovo.data.repository.invitation;

import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.data.repository.cart_promo.CartPromoRequestBody;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.order.Product;
import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class DiscountRepositoryImpl implements DiscountRepository {

    /**
     * This one key is shared by saveViewedCodes and getViewedCodes, so changing it leaves lists
     * saved earlier unreachable.
     */
    private static final String KEY_VIEWED_DISCOUNTS = "VIEWED_DISCOUNTS_KEY";

    private final LocalStorageRepository localStorageRepository;
    private final EmpikMainAPIService mEmpikAPIService;
    private final UserSession mUserSession;
    private final String mApiVersion;
    private final String mOperatingSystemName;
    private final UserSettings mUserSettings;

    @Inject
    public DiscountRepositoryImpl(EmpikMainAPIService empikAPIService, UserSession userSession,
                                  @Named("apiVersion") String apiVersion,
                                  @Named("operatingSystemName") String operatingSystemName,
                                  UserSettings userSettings, LocalStorageRepository localStorageRepository) {
        mEmpikAPIService = empikAPIService;
        mUserSession = userSession;
        mApiVersion = apiVersion;
        mOperatingSystemName = operatingSystemName;
        mUserSettings = userSettings;
        this.localStorageRepository = localStorageRepository;
    }

    @Override
    public Observable<DiscountRequest> checkDiscount(@Nullable BigDecimal discountValue, @Nullable String discountType, @Nullable String discountCode, @Nullable List<Product> productList) {
        // The product list and the code are wrapped into one request body, while the discount
        // value and type are passed as separate arguments.
        CartPromoRequestBody requestBody = CartPromoRequestBody.create(productList, discountCode);

        return mEmpikAPIService.sendDiscountCode(mUserSettings.getApiLanguage(), mApiVersion, discountValue, discountType, requestBody, null, mOperatingSystemName, mUserSession.getToken());
    }

    @Override
    public Observable<String> getInvitationCode() {
        // Unwraps the response to just its code string. A response can only be built with a
        // non-null invitationCode, so p.invitationCode() is safe to dereference here.
        return mEmpikAPIService.getInvitationCode(mUserSettings.getApiLanguage(), mApiVersion, mUserSession.getToken())
                .flatMap(p -> Observable.just(p.invitationCode().code()));
    }

    @Override
    public Observable<List<InvitationCode>> getInvitationRewards() {
        // Emits the list held by the rewards response, which is non-null by construction but may
        // be empty.
        return mEmpikAPIService.getInvitationRewards(mUserSettings.getApiLanguage(), mApiVersion, mUserSession.getToken())
                .flatMap(p -> Observable.just(p.codes()));
    }

    @Override
    public Observable<Integer> getNewInvitationRewardsNumber() {
        // When isPl() is false or the user is logged out, no request is made and 0 is emitted at
        // once.
        if (isPl() && isLoggedIn()) {
            return getInvitationRewards().flatMap(codes -> {
                List<InvitationCode> viewedCodes = getViewedCodes();
                // With no saved list, every returned code counts, used ones included; for example,
                // 3 codes from the server give 3.
                if (viewedCodes == null) {
                    return Observable.just(codes.size());
                }

                int newDiscounts = 0;
                // A code counts as new when it is non-null, has an explicit false used flag and
                // its text matches no viewed code. For example, server codes A (unused), B
                // (unused) and C (used) with viewed [A] give 1.
                for (InvitationCode code : codes) {
                    if (code != null && code.isUsed() != null && !code.isUsed()) {
                        boolean isNew = true;
                        for (InvitationCode viewedCode : viewedCodes) {
                            // compareTo returning 0 means the code strings are equal, and the
                            // expiry and flag of the viewed entry are ignored.
                            if (code.code().compareTo(viewedCode.code()) == 0) {
                                isNew = false;
                                break;
                            }
                        }
                        if (isNew) {
                            newDiscounts++;
                        }
                    }
                }
                return Observable.just(newDiscounts);
            });
        } else {
            return Observable.just(0);
        }
    }

    @Override
    public void saveViewedCodes(ArrayList<InvitationCode> codes) {
        // A null list clears the stored key instead of saving, so the next count treats every
        // returned code as new.
        if (codes != null) {
            localStorageRepository.saveObject(KEY_VIEWED_DISCOUNTS, codes);
        } else {
            localStorageRepository.deleteObject(KEY_VIEWED_DISCOUNTS);
        }
    }

    private List<InvitationCode> getViewedCodes() {
        // The anonymous TypeReference keeps the generic type ArrayList<InvitationCode>, so the
        // stored list is read back with InvitationCode elements.
        return localStorageRepository.loadGenericsObject(KEY_VIEWED_DISCOUNTS, new TypeReference<ArrayList<InvitationCode>>() {});
    }

    private boolean isPl() {
        // Calls equals on getLanguage(), so that value must be non-null.
        return mUserSettings.getLanguage().equals(mUserSettings.getPlLanguageShortcut());
    }

    private boolean isLoggedIn() {
        return mUserSession.isLoggedIn();
    }
}
