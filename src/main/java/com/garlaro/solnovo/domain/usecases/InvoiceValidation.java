/*
 * Validates invoice details for either a private person or a company and reports all failing
 * fields at once through a failed Single carrying an InvoiceFormValidationException. Each entry
 * point first clears every flag with resetValues and then sets flags field by field. Unless the
 * postal code is missing, it then waits for an asynchronous zip code format check before building
 * the result. Both paths share the same instance flags, some of them inherited, so a result
 * reflects whatever the latest reset and checks left in them.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.exceptions.InvoiceFormValidationException;
import com.garlaro.solnovo.domain.repository.LocationRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Single;

public class InvoiceValidation extends BaseSummaryValidation {

    /**
     * Missing-field flags declared in this class; the postal code and NIP flags are inherited.
     */
    private boolean mIsNameEmpty;
    private boolean mIsSurnameEmpty;
    private boolean mIsCompanyEmpty;
    private boolean mIsStreetEmpty;
    private boolean mIsStreetNumEmpty;
    private boolean mIsCityEmpty;
    @Inject
    public InvoiceValidation(final ValidationUtils validationUtils,
                             final LocationRepository locationRepository,
                             final UserSettings userSettings) {
        super(validationUtils, locationRepository, userSettings);
    }

    public Single<String> privatePersonExecute(final String name,
                                               final String surname,
                                               final String street,
                                               final String streetNum,
                                               final String city,
                                               final String postalCode,
                                               final String countryCode) {

        resetValues();

        // A true result from isFieldValid marks the field as missing; every field is tested, so
        // several flags can be set in one call.
        if (mValidationUtils.isFieldValid(name)) mIsNameEmpty = true;
        if (mValidationUtils.isFieldValid(surname)) mIsSurnameEmpty = true;
        if (mValidationUtils.isFieldValid(street)) mIsStreetEmpty = true;
        if (mValidationUtils.isFieldValid(streetNum)) mIsStreetNumEmpty = true;
        if (mValidationUtils.isFieldValid(city)) mIsCityEmpty = true;
        if (mValidationUtils.isFieldValid(postalCode)) {
            mIsPostalCodeEmpty = true;
        }

        // With an empty postal code the format lookup is skipped and the result is built at once,
        // so mIsPostalCodeInvalid stays false; for example, an empty postal code and city give an
        // error with only those two flags set.
        if (mIsPostalCodeEmpty) {
            return checkResult();
        } else {
            // The lookup runs asynchronously through the location repository; its Boolean sets the
            // invalid flag before checkResult reads all flags.
            return mValidationUtils.isZipCodeFormatValid(postalCode, countryCode, locationRepository)
                    .flatMap(zipCodeValid -> {
                        mIsPostalCodeInvalid = !zipCodeValid;
                        return checkResult();
                    });
        }
    }

    private Single<String> checkResult() {
        if (mIsNameEmpty || mIsSurnameEmpty || mIsStreetEmpty || mIsStreetNumEmpty
                || mIsPostalCodeEmpty || mIsPostalCodeInvalid || mIsCityEmpty) {

            // Arguments are positional: the company, NIP-empty and NIP-invalid slots are always
            // false on the private-person path.
            return Single.error(new InvoiceFormValidationException(mIsNameEmpty, mIsSurnameEmpty, false, false, mIsPostalCodeEmpty,
                    mIsStreetEmpty, mIsStreetNumEmpty, mIsCityEmpty, false, mIsPostalCodeInvalid));

        } else {
            return Single.just(null);
        }
    }

    public Single<String> companyExecute(final String name,
                                         final String streetName,
                                         final String streetNumber,
                                         final String city,
                                         final String postalCode,
                                         final String nip,
                                         final String countryCode) {

        resetValues();

        if (mValidationUtils.isFieldValid(name)) mIsCompanyEmpty = true;
        if (mValidationUtils.isFieldValid(streetName)) mIsStreetEmpty = true;
        if (mValidationUtils.isFieldValid(streetNumber)) mIsStreetNumEmpty = true;
        if (mValidationUtils.isFieldValid(city)) mIsCityEmpty = true;
        // The NIP format is checked only when the NIP is present, so at most one of the two NIP
        // flags is set.
        if (mValidationUtils.isFieldValid(nip)) {
            mIsNipEmpty = true;
        } else if (!mValidationUtils.isValidNip(nip, countryCode)) {
            mIsNipInvalid = true;
        }

        // The postal code is tested after the other fields, but the same skip-or-lookup rule as in
        // privatePersonExecute applies.
        if (mValidationUtils.isFieldValid(postalCode)) mIsPostalCodeEmpty = true;

        if (mIsPostalCodeEmpty) {
            return checkResultCompany();
        } else {
            return mValidationUtils.isZipCodeFormatValid(postalCode, countryCode, locationRepository)
                    .flatMap(zipCodeValid -> {
                        mIsPostalCodeInvalid = !zipCodeValid;
                        return checkResultCompany();
                    });
        }
    }

    private Single<String> checkResultCompany() {
        if (mIsCompanyEmpty || mIsNipEmpty || mIsNipInvalid || mIsStreetEmpty || mIsStreetNumEmpty
                || mIsPostalCodeEmpty || mIsPostalCodeInvalid || mIsCityEmpty) {

            // The name and surname slots are always false here; the company name arrives through
            // the name parameter and sets mIsCompanyEmpty.
            return Single.error(new InvoiceFormValidationException(false, false, mIsCompanyEmpty, mIsNipEmpty, mIsPostalCodeEmpty,
                    mIsStreetEmpty, mIsStreetNumEmpty, mIsCityEmpty, mIsNipInvalid, mIsPostalCodeInvalid));
        } else {
            return Single.just(null);
        }
    }

    @Override
    protected void resetValues() {
        mIsNipEmpty = false;
        mIsNipInvalid = false;
        mIsPostalCodeEmpty = false;
        mIsPostalCodeInvalid = false;
        mIsNameEmpty = false;
        mIsSurnameEmpty = false;
        mIsCompanyEmpty = false;
        mIsStreetEmpty = false;
        mIsStreetNumEmpty = false;
        mIsCityEmpty = false;
    }
}
