/*
 * Gives the splash screen access to stored settings and session state: launch flag, language,
 * endpoint and login status, plus the performance tracker the activity uses for its trace. Most
 * methods are single reads or writes. getAnonymousSessionToken starts an asynchronous request
 * whose result is written into the session, and wasAppOpened can also clear the hint flags.
 */
package com.garlaro.solnovo.ui.splash;

import com.solnovo.analytics.PerformanceAnalytics;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashViewType> {
    @Inject
    UserSettings mUserSettings;
    @Inject
    UserSession mUserSession;
    @Inject
    AnonymousSessionTokenRepository mAnonymousSessionTokenRepository;
    @Inject
    SettingsStorage mSettingsStorage;
    @Inject
    PerformanceAnalytics performance;

    public String getLanguage() {
        return mUserSettings.getLanguage();
    }

    /**
     * When the app was not opened before, this also clears the stored hint flags, so the
     * hints show on first use.
     */
    public boolean wasAppOpened() {
        // The clearing repeats on every call until setAppOpened runs, and the splash calls this
        // several times during one launch.
        if (!mSettingsStorage.wasAppOpened()) {
            mSettingsStorage.clearCollageHintShown();
            mSettingsStorage.clearMoveHintShown();
            mSettingsStorage.clearManyHintShown();
            mSettingsStorage.clearPressHintShown();
            mSettingsStorage.clearBookHintShown();
            mSettingsStorage.clearFillBookHintShown();
            mSettingsStorage.clearCalendarHintShown();
            mSettingsStorage.clearBookChangeOrderHintShown();
        }

        // Read from storage again rather than cached, so the result reflects any setAppOpened call
        // made since.
        return mSettingsStorage.wasAppOpened();
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    String getEndpoint() {
        return mSettingsStorage.getEndpoint();
    }

    boolean isLoggedIn() {
        return mUserSession.isLoggedIn();
    }

    boolean isAnonymousUser() {
        // A user counts as anonymous as soon as any token is stored in the session.
        return mUserSession.getAnonymousToken() != null;
    }

    void getAnonymousSessionToken(String appToken) {
        // The request runs on an IO thread and the token is stored on the main thread. On error
        // nothing is stored, so isAnonymousUser stays false and the next launch asks again.
        mAnonymousSessionTokenRepository.getAnonymousSessionToken(appToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> mUserSession.setAnonymousToken(response.token()),
                        throwable -> {
                            // errors are ignored
                        }
                );
    }

    public boolean hasLanguageSet() {
        // A null language sends the splash to the language screen.
        return mUserSettings.getLanguage() != null;
    }

    boolean isDebugBuild() {
        return false;
    }

    boolean showEndpointChooser() {
        // A null endpoint makes the splash open the endpoint chooser instead of the normal flow.
        return mSettingsStorage.getEndpoint() == null;
    }

    public void setAppOpened() {
        mSettingsStorage.setAppOpened();
    }
}
