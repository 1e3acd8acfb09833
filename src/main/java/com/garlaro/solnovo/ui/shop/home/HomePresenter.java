/*
 * Drives the shop home screen by registering two background loads in onCreate: front promotions
 * and recommendation labels. Each load runs on the io scheduler and reports to the HomeView on the
 * main thread. Neither load runs until the view calls getFrontPromotions or getRecommendLabels,
 * which start them by id. The promotion load stays registered and can be started again, while the
 * labels load stops itself after its first result. The remaining methods answer view questions
 * from the session and config repositories, and handleTinaClick turns a tapped promotion into
 * navigation and an analytics event.
 */
package com.garlaro.solnovo.ui.shop.home;

import android.os.Bundle;

import com.solnovo.listing.ListingSource;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.HomePromotion;
import com.garlaro.solnovo.domain.model.StringPair;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.HomeRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.ProfileStaticPage;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Page key passed to getStaticPage when the recommendation labels are loaded.
     */
    public static final String RECOMMEND_LABELS = "pr_recommend_app";
    @Inject
    ListingSource service;

    /**
     * Ids that tie each restartable registered in onCreate to the start and stop calls below; the
     * two must stay distinct.
     */
    private static final int HOME_PROMOTIONS_RESTARTABLE_ID = 1;
    private static final int RECOMMEND_RESTARTABLE_ID = 3;

    @Inject
    HomeRepository mHomeRepository;

    @Inject
    UserStorage mUserStorage;

    @Inject
    UserSettings mUserSettings;

    @Inject
    UserSession mUserSession;

    @Inject
    ProfileStaticPage mProfileStaticPage;

    @Inject
    DiscountRepository discountRepository;

    @Inject
    ConfigRepository configRepository;

    @Inject
    ProductsRepository productsRepository;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Work is subscribed on the io scheduler and observed on the main thread, so the HomeView
        // callbacks run on the UI thread.
        restartableLatestCache(HOME_PROMOTIONS_RESTARTABLE_ID,
                () -> mHomeRepository.frontPromotions()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()), HomeView::onPromotionsSuccess,
                HomeView::onPromotionsError);
        // Both callbacks stop this id after delivering, so each getRecommendLabels call yields at
        // most one success or failure.
        restartableLatestCache(RECOMMEND_RESTARTABLE_ID, () -> mProfileStaticPage.getStaticPage(RECOMMEND_LABELS)
                        .toObservable().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, staticPage) -> {
                    view.onRecommendLabelsSuccess(staticPage);
                    stop(RECOMMEND_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    view.onRecommendLabelsFailed(throwable);
                    stop(RECOMMEND_RESTARTABLE_ID);
                });
    }

    void getFrontPromotions() {
        // Starts the promotions load registered in onCreate under this id.
        start(HOME_PROMOTIONS_RESTARTABLE_ID);
    }

    void clearStorage() {
        // Passing null clears whatever the user storage currently holds.
        mUserStorage.setUserStorage(null);
    }

    boolean shouldShowRateDialog() {
        // Delegates the decision to the session, passing it a fixed string literal.
        return mUserSession.shouldShowRateDialog("2.37.1");
    }

    boolean isLoggedIn(){
        return mUserSession.isLoggedIn();
    }

    void getRecommendLabels() {
        start(RECOMMEND_RESTARTABLE_ID);
    }

    public boolean showRecommended() {
        // Both config flags must be true; if either is false the recommendations stay hidden.
        return configRepository.showRecommend() && configRepository.showRecommendOnHomePage();
    }

    public boolean displayAd() {
        return configRepository.homeListingGoogleAd();
    }

    @Nonnull
    Unit handleTinaClick(@Nonnull HomePromotion promotion, @Nonnull Navigator navigation) {
        Integer itemId = promotion.action().itemId();
        String type = promotion.action().type();
        // Objects.equals tolerates a null type, so product navigation happens only with a non-null
        // itemId and a type of exactly "PRODUCT".
        if (itemId != null && Objects.equals(type, "PRODUCT")) {
            navigation.navigateToCategoriesProduct(itemId);
        }
        // This check is independent of the product branch, so a promotion with both an item id and
        // a url triggers both navigations.
        String url = promotion.action().url();
        if (url != null) {
            navigation.openWebPage(url);
        }
        ArrayList<StringPair> bundle = promotion.bundle();
        // An analytics event is sent only when the promotion carries a bundle.
        if (bundle != null) {
            logCategory(promotion.faKey(), bundle);
        }
        return Unit.INSTANCE;
    }


    /**
     * Copies each pair into a Bundle, storing numbers as ints and anything else as strings; for
     * example ("slot","3") becomes putInt 3, while ("name","abc") stays a string. A repeated key
     * keeps the last value.
     */
    private void logCategory(String eventName, ArrayList<StringPair> bundle) {
        Bundle list = new Bundle();
        for (StringPair stringPair : bundle) {
            String second = stringPair.second();
            try {
                int i = Integer.parseInt(second);
                list.putInt(stringPair.first(), i);
            } catch (Exception e) {
                list.putString(stringPair.first(), stringPair.second());
            }

        }
        // The promotion's faKey becomes the Firebase event name.
        Analytics.logEvent(eventName, list, Analytics.Types.FIREBASE);
    }

}
