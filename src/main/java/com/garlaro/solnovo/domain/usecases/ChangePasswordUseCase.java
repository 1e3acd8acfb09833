/*
 * Validates a password change and, if both inputs pass, hands the old and new passwords to the
 * account repository. Validation failures come back as a failed Single, not as a thrown exception.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.exceptions.ChangePasswordValidationException;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Single;

public class ChangePasswordUseCase {

    private final ValidationUtils mValidationUtils;
    private final UserAccountRepository mUserAccountRepository;

    @Inject
    public ChangePasswordUseCase(ValidationUtils validationUtils,
                                 UserAccountRepository userAccountRepository) {
        mValidationUtils = validationUtils;
        mUserAccountRepository = userAccountRepository;
    }

    public Single<Void> execute(String oldPassword, String newPassword) {
        // Checks stop at the first failure, so an empty old password yields an exception with only
        // the first flag set, even when the new password is also invalid.
        if (mValidationUtils.isEmpty(oldPassword)) {
            return Single.error(new ChangePasswordValidationException(true, false));
        } else if (!mValidationUtils.isPasswordValid(newPassword)) {
            return Single.error(new ChangePasswordValidationException(false, true));
        }

        return mUserAccountRepository.changePassword(oldPassword, newPassword);
    }
}
