/*
 * Checks login form input and, when it passes, asks UserAccountRepository for a login, then
 * records the result in session, settings and analytics once the returned Single succeeds. There
 * are two entry points: email/password login, and social login, which skips the field checks but
 * still needs consent. A failed check never reaches the repository. It returns an already failed
 * Single carrying a LoginFormValidationException, whose three flags mark the email, the password
 * or the adult/consent condition.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.repository.user_account.LoginResponse;
import com.garlaro.solnovo.domain.exceptions.LoginFormValidationException;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Action1;

public class LoginUseCase {

    private final UserAccountRepository mUserAccountRepository;
    private final UserSession mUserSession;
    private final UserSettings mUserSettings;
    private final ValidationUtils mValidationUtils;
    private final Analytics analytics;

    @Inject
    public LoginUseCase(UserAccountRepository userAccountRepository, ValidationUtils validationUtils, UserSession userSession, UserSettings userSettings,
                 Analytics analytics) {
        this.analytics = analytics;
        this.mUserAccountRepository = userAccountRepository;
        this.mValidationUtils = validationUtils;
        this.mUserSession = userSession;
        this.mUserSettings = userSettings;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so an invalid email with an empty
     * password reports only the email flag (true, false, false).
     */
    public Single<LoginResponse> execute(String email, String password, String clientId, String gaId, boolean isAdult) {

        if (!mValidationUtils.isEmailValid(email)) {
            return Single.error(new LoginFormValidationException(true, false, false));
        }

        if (mValidationUtils.isEmpty(password)) {
            return Single.error(new LoginFormValidationException(false, true, false));
        }

        if (!isAdult) {
            return Single.error(new LoginFormValidationException(false, false, true));
        }

        // The API language is read from settings when execute is called, as an argument to login.
        return mUserAccountRepository
                .login(email, password, clientId, isAdult, mUserSettings.getApiLanguage(), gaId)
                .doOnSuccess(new Action1<LoginResponse>() {
                    @Override
                    public void call(LoginResponse loginResponse) {
                        analytics.setUserId(loginResponse.analyticsUserId());

                        mUserSession.setToken(loginResponse.token());
                        mUserSession.setEmail(loginResponse.user().email());
                        // Clearing the anonymous token after storing the real one leaves the
                        // session holding only the logged-in identity.
                        mUserSession.setAnonymousToken(null);

                        mUserSettings.setLastEmail(loginResponse.user().email());
                    }
                });
    }

    /**
     * Reuses the third flag for missing consent. Unlike execute, a success here neither sets the
     * analytics user ID nor remembers the last email.
     */
    public Single<LoginResponse> socialExecute(String login, String name, String clientId, String gaId, boolean consent) {
        if (!consent) {
            return Single.error(new LoginFormValidationException(false, false, true));
        }

        return mUserAccountRepository
                .socialLogin(login, name, clientId, consent, mUserSettings.getApiLanguage(), gaId)
                .doOnSuccess(new Action1<LoginResponse>() {
                    @Override
                    public void call(LoginResponse loginResponse) {
                        mUserSession.setToken(loginResponse.token());
                        mUserSession.setEmail(loginResponse.user().email());
                        mUserSession.setAnonymousToken(null);
                    }
                });
    }
}
