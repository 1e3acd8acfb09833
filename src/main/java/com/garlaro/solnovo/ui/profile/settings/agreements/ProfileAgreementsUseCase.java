/*
 * Checks a phone number typed for the telemarketing opt-in. The result combines two
 * ValidationUtils checks. The format check is run against the language currently stored in
 * UserSettings.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import javax.inject.Inject;

public class ProfileAgreementsUseCase {
    private final ValidationUtils mValidationUtils;
    private final UserSettings mUserSettings;

    @Inject
    public ProfileAgreementsUseCase(ValidationUtils validationUtils, UserSettings userSettings) {
        mValidationUtils = validationUtils;
        mUserSettings = userSettings;
    }

    public boolean isPhoneNumberValid(String phoneNumber) {
        return !mValidationUtils.isFieldValid(phoneNumber) && mValidationUtils.isPhoneNumberFormatValid(phoneNumber, mUserSettings.getLanguage());
    }
}
