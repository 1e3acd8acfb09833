/*
 * Checks the contact fields name, surname and phone number, and reports every failing field at
 * once in one ClientDataValidationException carried by a failed Single. Results are kept in
 * instance fields, some of them inherited. resetValues clears them at the start of each check, so
 * flags from one call never carry into the next.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.exceptions.ClientDataValidationException;
import com.garlaro.solnovo.domain.model.PhoneValidationErrorMessage;
import com.garlaro.solnovo.domain.model.ShippingDeliveryDataRules;
import com.garlaro.solnovo.domain.repository.LocationRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Single;

public class ClientDataValidation extends BaseSummaryValidation {

    private boolean mIsNameEmpty;
    private boolean mIsSurnameEmpty;
    /**
     * Holds the message returned for a phone number that reached the rule check and failed it; it
     * stays null when the number passed or was caught by the empty check.
     */
    private PhoneValidationErrorMessage phoneErrorMessage = null;

    @Inject
    public ClientDataValidation(final ValidationUtils validationUtils,
                                final LocationRepository locationRepository,
                                final UserSettings userSettings) {
        super(validationUtils, locationRepository, userSettings);
    }

    public Single<String> checkBasicForm(final String name,
                                         final String surname,
                                         final String phoneNumber,
                                         final String locale,
                                         final String countryCode,
                                         final ShippingDeliveryDataRules shippingDeliveryDataRules) {
        resetValues();

        // A true result from isFieldValid is what marks a field as missing here; each field is
        // tested on its own, so several flags can be set together.
        if (mValidationUtils.isFieldValid(name)) mIsNameEmpty = true;
        if (mValidationUtils.isFieldValid(surname)) mIsSurnameEmpty = true;

        if (mValidationUtils.isFieldValid(phoneNumber)) {
            mIsPhoneNumberEmpty = true;
        } else {
            // The rule lookup runs only when isFieldValid returned false for the number; a
            // non-null message sets mIsPhoneNumberValid to true and is passed on in the exception.
            phoneErrorMessage = mValidationUtils.getPhoneValidationErrorMessage(phoneNumber, locale, shippingDeliveryDataRules, countryCode);
            if (phoneErrorMessage != null) {
                mIsPhoneNumberValid = true;
            }
        }

        if (mIsNameEmpty || mIsSurnameEmpty || mIsPhoneNumberEmpty || mIsPhoneNumberValid) {
            return Single.error(new ClientDataValidationException(mIsNameEmpty, mIsSurnameEmpty, mIsPhoneNumberEmpty, mIsPhoneNumberValid, phoneErrorMessage));
        } else {
            return Single.just(null);
        }
    }

    @Override
    protected void resetValues() {
        mIsPhoneNumberEmpty = false;
        mIsPhoneNumberValid = false;
        mIsNameEmpty = false;
        mIsSurnameEmpty = false;
        phoneErrorMessage = null;
    }
}
