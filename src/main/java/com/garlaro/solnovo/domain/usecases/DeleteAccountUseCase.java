/*
 * Guards account deletion behind a non-empty password check, then forwards the password to the
 * account repository and returns its Single unchanged.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.exceptions.DeleteAccountFormValidationException;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Single;

public class DeleteAccountUseCase {

    private final ValidationUtils mValidationUtils;
    private final UserAccountRepository mUserAccountRepository;

    @Inject
    public DeleteAccountUseCase(ValidationUtils validationUtils,
                                UserAccountRepository userAccountRepository) {
        mValidationUtils = validationUtils;
        mUserAccountRepository = userAccountRepository;
    }

    /**
     * Validates input and deletes account.
     * When a validation error occurs, error is DeleteAccountFormValidationException.
     */
    public Single<Void> execute(String password) {
        // An empty password stops here with a failed Single, so the repository is never called; no
        // other password rule is applied.
        if (mValidationUtils.isEmpty(password)) {
            return Single.error(new DeleteAccountFormValidationException());
        }

        return mUserAccountRepository.deleteAccount(password);
    }
}
