/*
 * Presenter for the location-choice screen. It builds the fixed market list, stores the chosen
 * country code as the language, and drives two background requests: fetching an anonymous token
 * and logging out. onCreate registers both requests under integer ids, and getAnonymousToken and
 * logOutFromEmpik later launch them with start(id), so onCreate must run first. Results are
 * observed on the main thread and reported to the ChooseLocationView. Session, settings, basket,
 * product and remote-config work is handed to the injected repositories.
 */
package com.garlaro.solnovo.ui.location.choose;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenRepository;
import com.garlaro.solnovo.domain.model.location.Location;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.LogoutUseCase;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseLocationPresenter extends BasePresenter<ChooseLocationView> {

    @Inject
    LogoutUseCase logout;

    @Inject
    UserSettings mUserSettings;

    @Inject
    SettingsStorage mSettingsStorage;

    @Inject
    UserSession mUserSession;

    @Inject
    BasketStorage basketStorage;

    @Inject
    AnonymousSessionTokenRepository mAnonymousSessionTokenRepository;

    @Inject
    UserAccountRepository mUserAccountRepository;

    @Inject
    LogRepository logRepository;

    @Inject
    ConfigRepository configRepository;

    @Inject
    ProductsRepository productsRepository;

    /**
     * These ids tie each start and stop call to the request registered in onCreate, so the two
     * values must stay distinct.
     */
    private final int LOG_OUT_RESTARTABLE_ID = 1;
    private final int GET_ANONYMOUS_TOKEN_RESTARTABLE_ID = 2;

    @State protected String appInstanceToken;

    /**
     * The factory lambda reads appInstanceToken when the request starts, not at registration, so
     * the value set by getAnonymousToken is the one that gets sent.
     */
    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Anonymous profile - get_anonymous_token
        restartableFirst(
                GET_ANONYMOUS_TOKEN_RESTARTABLE_ID,
                () -> mUserAccountRepository
                        .getAnonymousToken(appInstanceToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (v, t) -> {
                    // On success the token goes into the session before the view is told, so
                    // isAnonymousUser already returns true when onTokenFinished runs.
                    mUserSession.setAnonymousToken(t.token());
                    v.onTokenFinished();
                    stop(GET_ANONYMOUS_TOKEN_RESTARTABLE_ID);
                },
                (v, t) -> {
                    // On failure the view still gets onTokenFinished and the session token is left
                    // unchanged, so the screen carries on without a new token.
                    v.onTokenFinished();
                    stop(GET_ANONYMOUS_TOKEN_RESTARTABLE_ID);
                });

        // Logged in profile - log_out
        restartableFirst(
                LOG_OUT_RESTARTABLE_ID,
                () -> mUserAccountRepository
                        .logOut()
                        .toObservable()
                        .doOnTerminate(logout::logout)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (v, o) -> {
                    // Because of doOnTerminate, logout::logout has already run before this
                    // callback, whether the remote call succeeded or failed.
                    v.onLogoutSuccess();
                    stop(LOG_OUT_RESTARTABLE_ID);
                },
                (v, e) -> {
                    // The local logout has still happened here; only the message shown to the view
                    // differs from the success path.
                    v.onLogoutError();
                    stop(LOG_OUT_RESTARTABLE_ID);
                });

    }


    /**
     * The chosen Location's country code doubles as the language; picking the Czech entry, for
     * example, stores "cs".
     */
    void setLanguage(Location location) {
        mUserSettings.setLanguage(location.countryCode());
    }

    String getLanguage() {
        return mUserSettings.getLanguage();
    }

    boolean showEndpointChooser() {
        return mSettingsStorage.getEndpoint() == null;
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    public void setAppOpened(){
        mSettingsStorage.setAppOpened();
    }

    /**
     * Each call builds a new list of six markets in a fixed order with ids 1 to 6. Each entry
     * pairs a name resource, a code that setLanguage later stores, and an icon.
     */
    public ArrayList<Location> getLocationList() {
        ArrayList<Location> mList = new ArrayList<>();
        mList.add(Location.create(R.string.country_poland_2, "pl", 1, R.drawable.market_icon_pl));
        mList.add(Location.create(R.string.country_czech_republic_2, "cs", 2, R.drawable.market_icon_cz));
        mList.add(Location.create(R.string.country_slovakia_2, "sk", 3, R.drawable.market_icon_sk));
        mList.add(Location.create(R.string.country_romania_2, "ro", 4, R.drawable.market_icon_ro));
        mList.add(Location.create(R.string.country_bulgaria_2, "bg", 5, R.drawable.market_icon_bg));
        mList.add(Location.create(R.string.country_hungary_2, "hu", 6, R.drawable.market_icon_hu));

        return mList;
    }

    boolean isLoggedIn() {
        return mUserSession.isLoggedIn();
    }

    boolean isAnonymousUser() {
        // Any non-null token counts, whichever of the two token requests set it.
        return mUserSession.getAnonymousToken() != null;
    }

    /**
     * Unlike getAnonymousToken, this request is not registered in onCreate and its subscription is
     * not kept. On success it overwrites the session token, and on failure nothing changes.
     */
    void getAnonymousSessionToken(String instanceToken){
        mAnonymousSessionTokenRepository
                .getAnonymousSessionToken(instanceToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(anonymousSessionTokenResponse -> {
                    mUserSession.setAnonymousToken(anonymousSessionTokenResponse.token());
                }, throwable -> {
                    // errors are ignored
                });
    }

    public void clearBasket() {
        basketStorage.clearBasketStorage();
    }

    /**
     * A logged-in user goes through the remote request. Otherwise only the local logout runs, and
     * the view is told at once on the calling thread.
     */
    public void logOutFromEmpik() {
        if(mUserSession.isLoggedIn()) {
            start(LOG_OUT_RESTARTABLE_ID);
        } else {
            logout.logout();
            getView().onLogoutSuccess();
        }
    }

    public void resetRemoteConfig(OnCompleteListener<Boolean> listener) {
        configRepository.reset(listener);
    }

    public void initRemoteConfig(OnCompleteListener<Boolean> listener) {
        configRepository.initRemoteConfig(listener);
    }

    public void getAnonymousToken() {
        // The token must be copied into the field before start, because the registered factory
        // reads the field rather than taking a parameter.
        appInstanceToken = mSettingsStorage.getAppInstanceToken();
        start(GET_ANONYMOUS_TOKEN_RESTARTABLE_ID);
    }

    public void resetProducts() {
        productsRepository.resetProducts();
    }

    public boolean disableCrowdinTranslations() {
        return configRepository.disableCrowdinTranslations();
    }
}
