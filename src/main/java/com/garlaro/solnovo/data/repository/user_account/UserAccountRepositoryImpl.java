/*
 * Carries out account operations against the remote API service: login, social login,
 * registration, social-login registration, password recovery and change, logout, anonymous session
 * tokens and account deletion. Each call adds the shared context it needs from injected state.
 * That includes the API version read from its provider at call time, the operating system name,
 * the device name from Platform, and the session token, email and API language. Most calls then
 * turn selected HTTP failures into domain exceptions inside onErrorReturn. Its function always
 * throws, so it never supplies a substitute value, and any failure it does not recognise is
 * rethrown through Exceptions.propagate.
 */
package com.garlaro.solnovo.data.repository.user_account;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.data.Platform;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenResponse;
import com.garlaro.solnovo.domain.exceptions.EmailNotConnectedException;
import com.garlaro.solnovo.domain.exceptions.NoEmailException;
import com.garlaro.solnovo.domain.exceptions.NoInternetConnectionException;
import com.garlaro.solnovo.domain.exceptions.WrongCredentialsException;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.auth.login.LoginError;

import java.io.IOException;
import java.net.ConnectException;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Single;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

public class UserAccountRepositoryImpl implements UserAccountRepository {

    /**
     * Compared for exact equality with the msg of a 412 error body to choose between
     * NoEmailException and EmailNotConnectedException.
     */
    private static final String EMAIL_NOT_CONNECTED_ERROR = "E-mail not connected";
    private static final String NO_EMAIL_ERROR = "E-mail unavailable";
    private final EmpikMainAPIService mEmpikAPIService;
    /**
     * Held as a provider and read with get() inside each method, so every request uses the version
     * current at that call rather than one fixed at construction.
     */
    private final Provider<String> apiVersion;
    private final String mOsName;
    private final Platform mPlatform;
    /**
     * Source of the session token for logout, account deletion and password change, and of the
     * email for password change.
     */
    private final UserSession mUserSession;
    /**
     * Used only to parse the error bodies of 412 responses.
     */
    private final ObjectMapper mObjectMapper;
    /**
     * Source of the API language sent with logout, anonymous token requests, account deletion and
     * password change.
     */
    private final UserSettings mUserSettings;

    @Inject
    public UserAccountRepositoryImpl(EmpikMainAPIService empikAPIService, @Named("apiVersion") Provider<String> apiVersion,
                                     @Named("operatingSystemName") String osName, Platform platform, UserSession userSession, UserSettings userSettings, @Named("json") ObjectMapper objectMapper) {
        this.mEmpikAPIService = empikAPIService;
        this.apiVersion = apiVersion;
        this.mOsName = osName;
        this.mPlatform = platform;
        this.mUserSession = userSession;
        this.mObjectMapper = objectMapper;
        this.mUserSettings = userSettings;

    }

    @Override
    public Single<LoginResponse> login(String email, String password, String clientId, boolean rememberMe, String pushNotificationId, String analyticsId) {
        // apiVersion.get() is evaluated twice here, filling two separate argument positions of the
        // service call.
        return mEmpikAPIService.login(email, password, clientId, mPlatform.getDeviceName(), mOsName, rememberMe, apiVersion.get(), pushNotificationId, apiVersion.get(), analyticsId)
                .onErrorReturn(new Func1<Throwable, LoginResponse>() {
                    @Override
                    public LoginResponse call(Throwable e) {
                        if (e instanceof HttpException) {
                            // HTTP 401 means the credentials were rejected and becomes
                            // WrongCredentialsException. Any other status or non-HTTP error goes
                            // to Exceptions.propagate, which rethrows unchecked errors as they are
                            // and wraps checked ones in a RuntimeException.
                            if (((HttpException) e).code() == 401) {
                                throw new WrongCredentialsException();
                            }
                        }
                        throw Exceptions.propagate(e);
                    }
                }).map(new Func1<LoginResponse, LoginResponse>() {
                    @Override
                    public LoginResponse call(LoginResponse response) {
                        return response;
                    }
                });
    }

    @Override
    public Single<LoginResponse> socialLogin(String socialType, String socialToken, String email, boolean rememberMe, String pushNotificationId, String analyticsId) {
        // Reading the version once keeps both argument positions that take it on the same value.
        String version = apiVersion.get();
        return mEmpikAPIService.socialLogin(socialType, socialToken, email, mPlatform.getDeviceName(), mOsName, version, rememberMe, pushNotificationId, version, analyticsId).onErrorReturn(new Func1<Throwable, LoginResponse>() {
            @Override
            public LoginResponse call(Throwable e) {
                if (e instanceof HttpException) {
                    if (((HttpException) e).code() == 401) {
                        throw new WrongCredentialsException();
                    }

                    // For 412, the error body is parsed as LoginError and its message picks the
                    // domain exception; for example, a msg of exactly "E-mail unavailable" yields
                    // NoEmailException. Any other message, or a body that can't be read or parsed,
                    // falls through to rethrowing the original HttpException.
                    if (((HttpException) e).code() == 412) {
                        try {
                            LoginError error = mObjectMapper.readValue(((HttpException) e).response().errorBody().string(), LoginError.class);
                            if (error.msg().equals(NO_EMAIL_ERROR)) {
                                throw new NoEmailException();
                            } else if (error.msg().equals(EMAIL_NOT_CONNECTED_ERROR)) {
                                throw new EmailNotConnectedException();
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

                    }
                }
                throw Exceptions.propagate(e);
            }
        }).map(new Func1<LoginResponse, LoginResponse>() {
            @Override
            public LoginResponse call(LoginResponse response) {
                return response;
            }
        });
    }

    @Override
    public Single<RegisterResponse> register(String email, String password, String firstName, String lastName, String phoneNumber, boolean newsletterAgreement, boolean isCommercialAgreementChecked, String birthDate, String gender, String clientId, String captchaToken) {
        // The password fills two argument positions of the register call.
        return mEmpikAPIService.register(email, password, password, firstName, lastName, phoneNumber, newsletterAgreement, isCommercialAgreementChecked, mOsName, birthDate, apiVersion.get(), gender, clientId, captchaToken)
                .onErrorReturn(new Func1<Throwable, RegisterResponse>() {
                    @Override
                    public RegisterResponse call(Throwable e) {
                        if (e instanceof HttpException) {
                            // A 412 body is read as a RegisterResponse and passed to
                            // WrongCredentialsException, so the caller receives the parsed body.
                            // If reading fails, the stack trace is printed and handling continues
                            // with the checks below, ending in propagation of the original error.
                            if (((HttpException) e).code() == 412) {
                                try {
                                    RegisterResponse error = mObjectMapper.readValue(((HttpException) e).response().errorBody().string(), RegisterResponse.class);
                                        throw new WrongCredentialsException(error);
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        // ConnectException becomes NoInternetConnectionException. It is checked
                        // separately from HttpException, so an unreachable server is reported
                        // differently from a rejected request.
                        if (e instanceof ConnectException) {
                            throw new NoInternetConnectionException();
                        }
                        throw Exceptions.propagate(e);
                    }
                });
    }

    @Override
    public Single<Void> passwordRecovery(String email, String clientId) {
        String version = apiVersion.get();
        // No error mapping here: any failure reaches the caller as the service reports it.
        return mEmpikAPIService.passwordRecovery(email, mOsName, version, clientId, version);
    }

    @Override
    public Single<Void> logOut() {
        String version = apiVersion.get();
        // Sends the stored session token and API language, and errors pass through unmapped.
        return mEmpikAPIService.logOut(mUserSettings.getApiLanguage(), version, mUserSession.getToken(), mOsName, version);

    }

    @Override
    public Observable<AnonymousSessionTokenResponse> getAnonymousToken(String clientId) {
        // Returns an Observable rather than a Single, sends no session token, and applies no error
        // mapping.
        return mEmpikAPIService.getAnonymousSessionToken(mUserSettings.getApiLanguage(), apiVersion.get(), clientId);
    }

    @Override
    public Single<Void> deleteAccount(String passwordValue) {
        // create throws NullPointerException for a null password right here, before any request is
        // made, rather than as an error in the returned Single.
        DeleteAccountBody body = DeleteAccountBody.create(passwordValue);
        return mEmpikAPIService.deleteUser(apiVersion.get(), mUserSettings.getApiLanguage(), mUserSession.getToken(), body).onErrorReturn(e -> {
            if (e instanceof HttpException) {
                // A 401 becomes WrongCredentialsException, and everything else propagates.
                if (((HttpException) e).code() == 401) {
                    throw new WrongCredentialsException();
                }
            }
            throw Exceptions.propagate(e);
        });
    }


    @Override
    public Single<Void> changePassword(String oldPassword, String newPassword) {
        String version = apiVersion.get();
        // Email and token come from the current session rather than from the caller, and the
        // version fills two positions.
        return mEmpikAPIService.passwordChange(mUserSession.getEmail(), oldPassword, newPassword,
                mUserSettings.getApiLanguage(), version, version, mUserSession.getToken(), mOsName)
                .onErrorReturn(new Func1<Throwable, Void>() {
                    @Override
                    public Void call(Throwable e) {
                        if (e instanceof HttpException) {
                            if (((HttpException) e).code() == 401) {
                                throw new WrongCredentialsException();
                            }
                        }
                        throw Exceptions.propagate(e);
                    }
                });
    }

    @Override
    public Single<LoginResponse> socialLoginRegistration(SocialType socialType, String token, boolean newsletterAgreement, boolean isCommercialAgreementChecked, String cityId, String email, String phoneNumber, boolean marketingInformationAgreement, String birthDate) {

        // Only SocialType.HUAWEI is given a name; every other value, null included, keeps this
        // initial value.
        String socialTypeName = "";
        if (socialType == SocialType.HUAWEI) {
            socialTypeName = "huawei";
        }

        // The social token comes first and the type name second here, the reverse of the order
        // socialLogin passes them in.
        return mEmpikAPIService.register2(token,socialTypeName, phoneNumber, mPlatform.getDeviceName(), mOsName, apiVersion.get(),
                newsletterAgreement, isCommercialAgreementChecked, email, marketingInformationAgreement, cityId, birthDate)
                .onErrorReturn(new Func1<Throwable, LoginResponse>() {
                    @Override
                    public LoginResponse call(Throwable e) {
                        if (e instanceof HttpException) {

                            // Uses the same 412 message matching as socialLogin, but a 401 has no
                            // special case here, and a ConnectException becomes
                            // NoInternetConnectionException.
                            if (((HttpException) e).code() == 412) {
                                try {
                                    LoginError error = mObjectMapper.readValue(((HttpException) e).response().errorBody().string(), LoginError.class);
                                    if (error.msg().equals(NO_EMAIL_ERROR)) {
                                        throw new NoEmailException();
                                    } else if (error.msg().equals(EMAIL_NOT_CONNECTED_ERROR)) {
                                        throw new EmailNotConnectedException();
                                    }
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        if (e instanceof ConnectException) {
                            throw new NoInternetConnectionException();
                        }
                        throw Exceptions.propagate(e);
                    }
                });
    }
}
