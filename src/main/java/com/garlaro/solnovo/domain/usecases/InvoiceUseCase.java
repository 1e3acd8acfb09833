/*
 * Validates invoice form input for either a private person or a company and reports the outcome as
 * a Single. The Single emits null on success or fails with an InvoiceFormValidationException that
 * carries one flag per field. Each execute method clears the flags and fills them from synchronous
 * emptiness checks. Unless the postal code is empty, it then waits on the repository-backed zip
 * code format check before a checkResult method turns the flags into the result. The postal code
 * and nip flags are inherited and are cleared for both paths by resetValues.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.exceptions.InvoiceFormValidationException;
import com.garlaro.solnovo.domain.repository.LocationRepository;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Single;

public class InvoiceUseCase extends BaseSummaryUseCase {
  /**
   * These per-field flags live on the instance between the synchronous checks and the asynchronous
   * zip check. They persist across calls, which is why every execute begins with resetValues.
   */
  private boolean mIsNameEmpty;
  private boolean mIsSurnameEmpty;
  private boolean mIsCompanyEmpty;
  private boolean mIsStreetEmpty;
  private boolean mIsStreetNumEmpty;
  private boolean mIsCityEmpty;

  @Inject
  public InvoiceUseCase(
      ValidationUtils mValidationUtils,
      LocationRepository locationRepository) {
    super(mValidationUtils, locationRepository);
  }

  /**
   * Every field is checked rather than stopping at the first empty one, so one error reports all
   * problems; for example, an empty name and an empty surname produce an exception with both of
   * its first two flags set.
   */
  public Single<String> privatePersonExecute(
      String name,
      String surname,
      String street,
      String streetNum,
      String city,
      String postalCode,
      String countryCode) {
    resetValues();

    if (mValidationUtils.isEmptyField(name)) {
      mIsNameEmpty = true;
    }

    if (mValidationUtils.isEmptyField(surname)) {
      mIsSurnameEmpty = true;
    }

    if (mValidationUtils.isEmptyField(street)) {
      mIsStreetEmpty = true;
    }

    if (mValidationUtils.isEmptyField(streetNum)) {
      mIsStreetNumEmpty = true;
    }

    if (mValidationUtils.isEmptyField(city)) {
      mIsCityEmpty = true;
    }

    if (mValidationUtils.isEmptyField(postalCode)) {
      mIsPostalCodeEmpty = true;
    }

    // An empty postal code skips the format lookup, so mIsPostalCodeInvalid stays false and only
    // the emptiness flag is reported.
    if (mIsPostalCodeEmpty) {
      return checkResult();
    }

    return mValidationUtils.isZipCodeFormatValid(postalCode, countryCode, locationRepository)
        .flatMap(isZipValid -> {
          // A false result from the zip lookup marks the code invalid; the other flags were
          // already set when execute was called.
          mIsPostalCodeInvalid = !isZipValid;

          return checkResult();
        });
  }

  private Single<String> checkResult() {
    if (mIsNameEmpty ||
        mIsSurnameEmpty ||
        mIsStreetEmpty ||
        mIsStreetNumEmpty ||
        mIsPostalCodeEmpty ||
        mIsPostalCodeInvalid ||
        mIsCityEmpty) {

      // The private-person exception keeps false in the three slots that the company path fills
      // with the company and nip flags.
      return Single.error(new InvoiceFormValidationException(
          mIsNameEmpty,
          mIsSurnameEmpty,
          false,
          false,
          mIsPostalCodeEmpty,
          mIsStreetEmpty,
          mIsStreetNumEmpty,
          mIsCityEmpty,
          false,
          mIsPostalCodeInvalid));
    }

    // Success is signalled by a null value rather than by a string.
    return Single.just(null);
  }

  public Single<String> companyExecute(
      String companyName,
      String street,
      String streetNum,
      String city,
      String postalCode,
      String nip,
      String countryCode) {
    resetValues();

    if (mValidationUtils.isEmptyField(companyName)) {
      mIsCompanyEmpty = true;
    }

    if (mValidationUtils.isEmptyField(street)) {
      mIsStreetEmpty = true;
    }

    if (mValidationUtils.isEmptyField(streetNum)) {
      mIsStreetNumEmpty = true;
    }

    if (mValidationUtils.isEmptyField(city)) {
      mIsCityEmpty = true;
    }

    // Emptiness is tested first, so at most one of mIsNipEmpty and mIsNipInvalid is set, and a
    // blank nip never reaches isValidNip.
    if (mValidationUtils.isEmptyField(nip)) {
      mIsNipEmpty = true;
    } else if (!mValidationUtils.isValidNip(nip, countryCode)) {
      mIsNipInvalid = true;
    }

    if (mValidationUtils.isEmptyField(postalCode)) {
      mIsPostalCodeEmpty = true;
    }

    if (mIsPostalCodeEmpty) {
      return checkResultCompany();
    }

    return mValidationUtils.isZipCodeFormatValid(postalCode, countryCode, locationRepository)
        .flatMap(isZipValid -> {
          mIsPostalCodeInvalid = !isZipValid;

          return checkResultCompany();
        });
  }

  private Single<String> checkResultCompany() {
    if (mIsCompanyEmpty ||
        mIsNipEmpty ||
        mIsNipInvalid ||
        mIsStreetEmpty ||
        mIsStreetNumEmpty ||
        mIsPostalCodeEmpty ||
        mIsPostalCodeInvalid ||
        mIsCityEmpty) {

      return Single.error(new InvoiceFormValidationException(
          false,
          false,
          mIsCompanyEmpty,
          mIsNipEmpty,
          mIsPostalCodeEmpty,
          mIsStreetEmpty,
          mIsStreetNumEmpty,
          mIsCityEmpty,
          mIsNipInvalid,
          mIsPostalCodeInvalid));
    }

    return Single.just(null);
  }

  /**
   * Clears both the flags declared here and the inherited postal code and nip flags, so a field
   * left empty in an earlier call cannot fail the next one.
   */
  @Override protected void resetValues() {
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
