/*
 * Presenter behind the main screen's view: it holds injected repositories and settings, and it
 * answers the view's questions about basket size, login, language, event access and feature flags,
 * each by delegating to one injected object. onCreate registers a check of new invitation rewards.
 * checkNewInvitingCodes starts that check only when the referral flag is on, and its result
 * reaches MainView on the main thread while errors are dropped. Basket cleanup depends on a
 * persisted CREATE_ORDER_SUCCESS flag: checkCreateOrderSuccessFlag clears basket state when the
 * flag is true, and deleteBasketState stores false again. MainActivityPresenter_MembersInjector
 * fills the fields.
 */
package com.garlaro.solnovo.ui;

import android.os.Bundle;

import com.solnovo.Repository;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.analytics.HomeAnalytics;
import com.solnovo.deeplinks.DeepLinkPort;
import com.solnovo.home.FirebaseHomeAnalytics;
import com.solnovo.listing.FirebaseListingAnalytics;
import com.solnovo.listing.ListingAnalytics;
import com.solnovo.listing.ProductData;
import com.solnovo.listing.ProductQualifier;
import com.solnovo.listing.ProductTypeData;
import com.solnovo.listing.ProductTypeQualifier;
import com.solnovo.listing.performancemonitor.SolnoVoListingPerformanceAnalytics;
import com.solnovo.productdetails.domain.usecase.GetProducersUseCase;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.ExternalProjectRepository;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageKey;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivityPresenter;

import javax.annotation.Nullable;
import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivityPresenter extends BaseMainActivityPresenter<MainView> {

    @Nullable
    @Inject
    LocalStorageRepository mLocalStorageRepository;

    @Nullable
    @Inject
    LocalFilesRepository mLocalFilesRepository;

    @Nullable
    @Inject
    BasketStorage mBasketStorage;

    @Inject
    UserStorage mUserStorage;

    @Inject
    UserSession mUserSession;

    @Inject
    UserSettings mUserSettings;

    @Inject
    GooglePhotosHelper mGooglePhotosHelper;

    @Inject
    DiscountRepository discountRepository;

    /**
     * Public and qualified, so the injector must supply the binding tagged ProductQualifier rather
     * than any Repository<ProductData>.
     */
    @ProductQualifier
    @Inject
    public Repository<ProductData> productRepo;
    @ProductTypeQualifier
    @Inject
    public Repository<ProductTypeData> productTypeRepo;

    @Inject
    public ExternalProjectRepository externalProjectRepository;

    @Inject
    ConfigRepository configRepository;

    @Inject
    DeepLinkPort deepLinkPort;

    @Inject
    SolnoVoListingPerformanceAnalytics listingPerformanceAnalytics;

    @Inject
    GetProducersUseCase getProducersUseCase;

    /**
     * Id of the restartable that onCreate registers and checkNewInvitingCodes starts; both calls
     * must use this same value.
     */
    private static final int CHECK_NEW_INVITING_CODES = 2;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The factory lambda builds a request that subscribes on the IO scheduler and observes on
        // the Android main thread, delivering the count to MainView::onNewInvitationRewards; the
        // empty error handler discards failures.
        restartableFirst(CHECK_NEW_INVITING_CODES,
                () -> discountRepository
                        .getNewInvitationRewardsNumber()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                MainView::onNewInvitationRewards,
                (view, throwable) -> {});
    }

    int getBasketSize() {
        return mBasketStorage.getSize();
    }

    public boolean showProductDetails2025() {
        return configRepository.showProductDetails2025();
    }

    void removeTempFiles() {
        // Temp photo files and the Google Photos helper are cleared only when both the basket and
        // the user storage report a size of 0 or less.
        if (mBasketStorage.getSize() <= 0 && mUserStorage.getUserStorage().size() <= 0) {
            mLocalFilesRepository.removeTempPhotoFiles();
            mGooglePhotosHelper.clear();
        }
    }

    void checkNewInvitingCodes() {
        // The restartable is started only from here, so with showRecommend off the rewards request
        // is not made.
        if (showReferral())
            start(CHECK_NEW_INVITING_CODES);
    }

    public boolean showReferral() {
        return configRepository.showRecommend();
    }

    boolean isLoggedIn() {
        return mUserSession.isLoggedIn();
    }

    public BasketStorage getBasketStorage() {
        return mBasketStorage;
    }

    boolean isPl() {
        // True when the user's language equals the Polish shortcut from the same settings object;
        // a null language here would throw on equals.
        return mUserSettings.getLanguage().equals(mUserSettings.getPlLanguageShortcut());
    }

    boolean canAccessEvent() {
        return mUserSettings.canAccessEvent();
    }

    boolean isAlreadyRegisteredToEvent() {
        return mUserSettings.isAlreadyRegisteredToEvent();
    }

    boolean getCreateOrderSuccessFlag() {
        // With no local storage injected the flag reads as false, so checkCreateOrderSuccessFlag
        // leaves the basket alone.
        if (mLocalStorageRepository == null)
            return false;

        Boolean flag = mLocalStorageRepository.load(LocalStorageKey.CREATE_ORDER_SUCCESS);
        // A missing stored value reads as false; only a stored Boolean true gives true.
        if (flag != null)
            return mLocalStorageRepository.load(LocalStorageKey.CREATE_ORDER_SUCCESS).equals(true);
        else
            return false;
    }

    void checkCreateOrderSuccessFlag() {
        // Basket state is cleared only after a successful order was recorded.
        if (!getCreateOrderSuccessFlag())
            return;

        deleteBasketState();
    }

    void deleteBasketState() {
        // If any of the three nullable dependencies is missing, nothing is reset, including the
        // flag itself.
        if (mLocalFilesRepository == null ||
                mBasketStorage == null ||
                mLocalStorageRepository == null)
            return;

        // Clears the basket contents, album id and promo code, deletes a set of local photo files
        // through LocalFilesRepository, then stores false so the next checkCreateOrderSuccessFlag
        // call does nothing.
        mBasketStorage.setBasketStorage(null);
        mBasketStorage.setAlbumId(null);
        mBasketStorage.setPromoCode(null);
        mLocalFilesRepository.removeHuaweiDrivePhotoFiles();
        mLocalStorageRepository.save(LocalStorageKey.CREATE_ORDER_SUCCESS, false);
    }

    @Inject
    SolnoVoAnalytics analytics;

    ListingAnalytics getListingAnalytics() {
        // Returns a new FirebaseListingAnalytics on each call, bound to the shared analytics
        // object and the currency read at that moment.
        return new FirebaseListingAnalytics(analytics, mUserSettings.getCurrency());
    }

    HomeAnalytics getHomeAnalytics() {
        return new FirebaseHomeAnalytics(analytics, mUserSettings.getCurrency());
    }

    GetProducersUseCase getProducersUseCase() {
        return getProducersUseCase;
    }
}
