package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenResponse;
import com.garlaro.solnovo.data.repository.user_account.LoginResponse;
import com.garlaro.solnovo.data.repository.user_account.RegisterResponse;

import rx.Observable;
import rx.Single;

/**
 * Handles login by password or social token, registration, anonymous session tokens, password
 * recovery, logout, password change and account deletion.
 */
public interface UserAccountRepository {

    Single<LoginResponse> login(String email, String password, String captchaToken, boolean commercialCat, String grantType, String clientId);
    Single<LoginResponse> socialLogin(String provider, String accessToken, String tag, boolean tosConsent, String grantType, String clientId);

    /**
     * The social providers accepted by socialLoginRegistration; adding a provider means adding a
     * constant here.
     */
    enum SocialType {
        HUAWEI,
        FACEBOOK;
    }

    Single<RegisterResponse> register(String locale, String email, String password, String captchaToken, String url, boolean tosConsent, boolean newsletter, String tag, String userCity, String userEmail, String userFirstName);

    /**
     * Takes the provider as SocialType, while socialLogin takes the provider as a free string.
     */
    Single<LoginResponse> socialLoginRegistration(SocialType type, String socialToken, boolean tosConsent, boolean newsletter, String tag, String from, String grantType, boolean commercialCat, String clientId);

    /**
     * Fetches an anonymous session token for a device id, returned as an Observable rather than a
     * Single.
     */
    Observable<AnonymousSessionTokenResponse> getAnonymousToken(String deviceId);

    /**
     * The Single<Void> results here signal only success or failure, with no payload.
     */
    Single<Void> passwordRecovery(String locale, String url);

    Single<Void> logOut();

    Single<Void> changePassword(final String oldPassword, final String newPassword);

    Single<Void> deleteAccount(final String oldPassword);
}
