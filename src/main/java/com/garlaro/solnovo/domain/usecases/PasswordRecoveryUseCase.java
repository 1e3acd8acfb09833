/*
 * Checks an e-mail address with ValidationUtils and, if it passes, asks UserAccountRepository for
 * password recovery in the API language from UserSettings. The Single carries no value, only
 * success or failure.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.exceptions.ValidationFailedException;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Single;

/**
 * Asks the server to send a password reset e-mail; an invalid address fails with
 * ValidationFailedException before any request.
 */
public class PasswordRecoveryUseCase {
  private final UserAccountRepository mUserAccountRepository;
  private final ValidationUtils mValidationUtils;
  private final UserSettings mUserSettings;

  @Inject
  public PasswordRecoveryUseCase(UserAccountRepository userAccountRepository, ValidationUtils validationUtils,
                                 UserSettings userSettings) {
    mUserAccountRepository = userAccountRepository;
    mValidationUtils = validationUtils;
    mUserSettings = userSettings;
  }

  public Single<Void> execute(String email) {
    // The failure is returned as an error Single, not thrown, so callers get it on the same path
    // as request errors.
    if (!mValidationUtils.isEmailValid(email)) {
      return Single.error(new ValidationFailedException());
    }
    // The language is read on each call, so a changed setting applies to the next request. The
    // address is sent as given, without trimming.
    return mUserAccountRepository.passwordRecovery(email, mUserSettings.getApiLanguage());
  }
}
