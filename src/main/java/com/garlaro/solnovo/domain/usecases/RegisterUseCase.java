/*
 * Validates registration input and forwards it to UserAccountRepository, storing the returned
 * token and email in the session when the resulting Single succeeds. There are three flows: an
 * email sign-up with full field checks; a social sign-up through register, with login and password
 * in place of email and password; and a second social flow through socialLoginRegistration that
 * returns a LoginResponse. Every failed check returns an already failed Single with a
 * RegisterFormValidationException, and the repository is not called. The exception's five flags
 * mean email, password, terms, privacy and phone, in that order.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.data.repository.user_account.LoginResponse;
import com.garlaro.solnovo.data.repository.user_account.RegisterResponse;
import com.garlaro.solnovo.domain.exceptions.RegisterFormValidationException;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Single;
import rx.exceptions.Exceptions;
import rx.functions.Action1;

public class RegisterUseCase {

    private final UserAccountRepository mUserAccountRepository;
    private final UserSession mUserSession;
    private final UserSettings mUserSettings;
    private final ValidationUtils mValidationUtils;

    @Inject
    public RegisterUseCase(UserAccountRepository userAccountRepository,ValidationUtils validationUtils,UserSession userSession,UserSettings userSettings){
        this.mUserAccountRepository = userAccountRepository;
        this.mValidationUtils = validationUtils;
        this.mUserSession = userSession;
        this.mUserSettings = userSettings;
    }

    /**
     * Phone must be non-null. Spaces are stripped before any check, and calling replace on null
     * throws at once instead of returning a failed Single.
     */
    public Single<RegisterResponse> execute(String email, String password, String referralCode, boolean terms,boolean privacy,
                                           boolean newsletter,String phone,String prefix,String clientId,String gaId){

        final String finalPhone = phone.replace(" ", "");

        // Checks stop at the first failure, in the order email, password, phone, terms, privacy,
        // so only one flag is ever set.
        if(!mValidationUtils.isEmailValid(email)){
            return Single.error(new RegisterFormValidationException(true,false,false,false,false));
        }

        if(!mValidationUtils.isPasswordValid(password)){
            return Single.error(new RegisterFormValidationException(false,true,false,false,false));
        }

        // A phone that is empty after stripping skips the format check. For example, "612 345"
        // becomes "612345" and is checked against prefix, while " " becomes "" and is accepted.
        if(finalPhone.length() > 0  && !mValidationUtils.isPhoneNumberFormatValid(finalPhone,prefix)){
            return Single.error(new RegisterFormValidationException(false,false,false,false,true));
        }

        if (!terms) {
            return Single.error(new RegisterFormValidationException(false,false,true,false,false));
        }

        if (!privacy) {
            return Single.error(new RegisterFormValidationException(false,false,false,true,false));
        }

        // terms && privacy is always true here because both were checked above. The stripped
        // phone, not the raw one, is what gets sent.
        return mUserAccountRepository
                .register(email, password, null, null, referralCode, terms && privacy, newsletter, mUserSettings.getApiLanguage(), finalPhone,clientId,gaId)
                .doOnSuccess(new Action1<RegisterResponse>() {
                    @Override
                    public void call(RegisterResponse response) {
                        mUserSession.setToken(response.token());
                        mUserSession.setEmail(response.email());

                        // Within this class, only the email flow records the last used email.
                        mUserSettings.setLastEmail(response.email());

                        mUserSession.setAnonymousToken(null);
                    }
                });

    }

    /**
     * Skips the email, password and phone checks. login and password fill the two slots after the
     * nulled email and password, and no phone is sent.
     */
    public Single<RegisterResponse> executeViaSocial(String login, String password, String referral, boolean terms,boolean privacy,boolean newsletter,String clientId,String gaId) {
        if (!terms) {
            return Single.error(new RegisterFormValidationException(false,false,true,false,false));
        }

        if (!privacy) {
            return Single.error(new RegisterFormValidationException(false,false,false,true,false));
        }

        return mUserAccountRepository
                .register(null, null, login, password, referral, terms && privacy, newsletter, mUserSettings.getApiLanguage(),null,clientId,gaId)
                .doOnSuccess(new Action1<RegisterResponse>() {
                    @Override
                    public void call(RegisterResponse response) {
                        // Throwing inside doOnSuccess turns the success into an error for the
                        // subscriber, so the session stays unchanged when the token or email is
                        // missing. The message joins the server msg with which of the two fields
                        // was null.
                        if (response.token() == null || response.email() == null) {
                            throw Exceptions.propagate(new Exception(response.msg() + "token == null: " + (response.token() == null) + " email == null " + (response.email() == null)));
                        }

                        mUserSession.setToken(response.token());
                        mUserSession.setEmail(response.email());

                        mUserSession.setAnonymousToken(null);
                    }
                });
    }

    /**
     * tac and didomi map onto the terms and privacy flags. platformAllowEmail is passed in two
     * argument positions to socialLoginRegistration.
     */
    public Single<LoginResponse> executeViaSocial2(UserAccountRepository.SocialType socialType,
                                                   String accessToken,
                                                   String platformId,
                                                   boolean tac,
                                                   boolean didomi,
                                                   boolean platformAllowEmail,
                                                   String referralCode,
                                                   String campaignCode
    ) {
        if (!tac) {
            return Single.error(new RegisterFormValidationException(false,false,true,false,false));
        }

        if (!didomi) {
            return Single.error(new RegisterFormValidationException(false,false,false,true,false));
        }

        return mUserAccountRepository
                .socialLoginRegistration(socialType, accessToken, tac && didomi, platformAllowEmail,mUserSettings.getApiLanguage(),platformId,referralCode, platformAllowEmail, campaignCode)
                .doOnSuccess(new Action1<LoginResponse>() {
                    @Override
                    public void call(LoginResponse loginResponse) {
                        // Same guard as in executeViaSocial, but the error carries only the server
                        // msg.
                        if (loginResponse.token() == null || loginResponse.user().email() == null) {
                            throw Exceptions.propagate(new Exception(loginResponse.msg()));
                        }

                        mUserSession.setToken(loginResponse.token());
                        mUserSession.setEmail(loginResponse.user().email());

                        mUserSession.setAnonymousToken(null);
                    }
                });
    }
}
