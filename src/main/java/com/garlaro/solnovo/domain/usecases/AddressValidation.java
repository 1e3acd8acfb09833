/*
 * Validates a full delivery-address form on top of the base summary checks. checkFullForm clears
 * every flag and sets flags field by field. It then either builds the result at once or, for a
 * non-empty postal code, waits for the asynchronous format check before checkResult reads the
 * flags. Failures arrive as one DeliveryAddressValidationException carrying every flag and any
 * phone error message. The flags are instance fields, so calls on one instance share them.
 */
package com.garlaro.solnovo.domain.usecases;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlaro.solnovo.domain.exceptions.DeliveryAddressValidationException;
import com.garlaro.solnovo.domain.model.PhoneValidationErrorMessage;
import com.garlaro.solnovo.domain.model.ShippingDeliveryDataRules;
import com.garlaro.solnovo.domain.model.location.Region;
import com.garlaro.solnovo.domain.repository.LocationRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Single;

public class AddressValidation extends BaseSummaryValidation {
    private boolean mIsNameEmpty;
    private boolean mIsSurnameEmpty;

    private boolean mIsStreetEmpty;
    private boolean mIsStreetNumEmpty;
    private boolean mIsCityEmpty;
    /**
     * Set only when the number passes the empty test and getPhoneValidationErrorMessage returns a
     * message.
     */
    @Nullable private PhoneValidationErrorMessage phoneErrorMessage = null;

    @Inject
    public AddressValidation(ValidationUtils validationUtils, LocationRepository locationRepository, UserSettings userSettings) {
        super(validationUtils, locationRepository, userSettings);
    }

    public Single<String> checkFullForm(final String name, final String surname, final String phoneNumber, @Nullable final String prefix,
                                  final String postalCode, final String street, final String streetNum, final String city, final String language,
                                  ShippingDeliveryDataRules shippingDeliveryDataRules) {
        // Flags outlive each call, so without this reset an earlier failure would be reported
        // again.
        resetValues();

        if (mValidationUtils.isFieldValid(name)) {
            mIsNameEmpty = true;
        }

        if (mValidationUtils.isFieldValid(surname)) {
            mIsSurnameEmpty = true;
        }

        if (mValidationUtils.isFieldValid(phoneNumber)) {
            mIsPhoneNumberEmpty = true;
        } else {
            phoneErrorMessage = mValidationUtils.getPhoneValidationErrorMessage(phoneNumber, prefix, shippingDeliveryDataRules, language);
            if (phoneErrorMessage != null) {
                // Any phone error message makes this flag count as a failure in checkResult.
                mIsPhoneNumberValid = true;
            }
        }

        if (mValidationUtils.isFieldValid(street)) {
            mIsStreetEmpty = true;
        }

        if (mValidationUtils.isFieldValid(streetNum)) {
            mIsStreetNumEmpty = true;
        }

        if (mValidationUtils.isFieldValid(city)) {
            mIsCityEmpty = true;
        }

        if (mValidationUtils.isFieldValid(postalCode)) {
            mIsPostalCodeEmpty = true;
        }

        // An empty code is already a failure, so the format check is skipped and the result is
        // built synchronously.
        if (mIsPostalCodeEmpty) {
            return checkResult();
        }

        // checkResult runs inside the callback, so it reads the flags only after the format check
        // has answered.
        return mValidationUtils.isZipCodeFormatValid(postalCode, language, locationRepository).flatMap(isValid -> {
            mIsPostalCodeInvalid = !isValid;
            return checkResult();
        });
    }

    /**
     * Any set flag fails the whole form; on success the Single emits null rather than a string.
     */
    @NonNull
    private Single<String> checkResult() {
        if (mIsNameEmpty || mIsSurnameEmpty || mIsPhoneNumberEmpty || mIsPhoneNumberValid || mIsPostalCodeInvalid || mIsPostalCodeEmpty || mIsStreetEmpty || mIsStreetNumEmpty || mIsCityEmpty) {
            return Single.error(new DeliveryAddressValidationException(mIsNameEmpty, mIsSurnameEmpty, mIsPhoneNumberEmpty, mIsPhoneNumberValid, mIsPostalCodeInvalid, mIsPostalCodeEmpty, mIsStreetEmpty, mIsStreetNumEmpty, mIsCityEmpty,phoneErrorMessage));
        }
        return Single.just(null);
    }

    /**
     * Does not call super; base-class checks that call resetValues() run this override when the
     * instance is of this type.
     */
    @Override
    protected void resetValues() {
        mIsPhoneNumberEmpty = false;
        mIsPhoneNumberValid = false;
        mIsPostalCodeEmpty = false;
        mIsPostalCodeInvalid = false;
        mIsNameEmpty = false;
        mIsSurnameEmpty = false;
        mIsStreetEmpty = false;
        mIsStreetNumEmpty = false;
        mIsCityEmpty = false;
        phoneErrorMessage = null;
    }

    /**
     * Delegates straight to the repository without checking the postal code first.
     */
    public Single<Region> getRegion(String postalCode) {
        return locationRepository.getRegion(postalCode);
    }
}
