/*
 * Validates the invoice form for either a private person or a company through InvoiceValidation
 * and reports the outcome to the attached view. Each validate method copies the form values into
 * presenter fields and then starts a restartable whose factory reads those fields, so the fields
 * must be set before start. Each restartable runs the use case on the io scheduler, delivers on
 * the main thread, and stops itself after the first success or error, so it does not run again
 * when a view reattaches.
 */
package com.garlaro.solnovo.ui.summary.invoice;

import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.InvoiceValidation;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataPresenter;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SummaryInvoicePresenter extends BaseSummaryDataPresenter<BaseSummaryDataView> {

  /**
   * These ids tell apart the two restartables registered in onCreate; start and stop must use the
   * matching id.
   */
  public static final int PRIVATE_PERSON_VALIDATION_RESTARTABLE_ID = 1;

  public static final int COMPANY_VALIDATION_RESTARTABLE_ID = 2;

  @Inject
  UserSettings mUserSettings;

  @Inject
  InvoiceValidation mInvoiceValidation;

  /**
   * Saved and restored across presenter recreation by SummaryInvoicePresenter$$Icepick.
   */
  protected String mCompany;

  protected String postCode;

  @Override
  protected void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    restartableFirst(PRIVATE_PERSON_VALIDATION_RESTARTABLE_ID,
        () -> mInvoiceValidation.privatePersonExecute(mName, mSurname, mStreet, mStreetNum, mCity, mPostalCode,
            mCountryShortcut).toObservable().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()),
        (view, success) -> {
          view.onValidationSuccess();
          stop(PRIVATE_PERSON_VALIDATION_RESTARTABLE_ID);
        }, (view, throwable) -> {
          view.onValidationError(throwable);
          stop(PRIVATE_PERSON_VALIDATION_RESTARTABLE_ID);
        }
    );

    restartableFirst(COMPANY_VALIDATION_RESTARTABLE_ID,
        () -> mInvoiceValidation.companyExecute(mCompany, mStreet, mStreetNum, mCity, mPostalCode, mNipNumber,
            mCountryShortcut).toObservable().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()),
        (view, success) -> {
          view.onValidationSuccess();
          stop(COMPANY_VALIDATION_RESTARTABLE_ID);
        }, (view, throwable) -> {
          view.onValidationError(throwable);
          stop(COMPANY_VALIDATION_RESTARTABLE_ID);
        }
    );
  }

  void validatePrivatePersonForm(String name, String surname, String street, String streetNumber, String city,
                                 String postCode, String countryCode) {
    // mName, mSurname and the address fields are inherited; this path leaves mCompany and
    // mNipNumber holding whatever the last company validation set.
    mName = name;
    mSurname = surname;
    mStreet = street;
    mStreetNum = streetNumber;
    mCity = city;
    mPostalCode = postCode;
    mCountryShortcut = countryCode;

    start(PRIVATE_PERSON_VALIDATION_RESTARTABLE_ID);
  }

  void validateCompanyForm(String company, String street, String streetNumber, String city,
                           String postCode, String nip, String countryCode) {
    // The company path does not touch mName or mSurname, so they keep the values from any earlier
    // private-person validation.
    mCompany = company;
    mStreet = street;
    mStreetNum = streetNumber;
    mCity = city;
    mPostalCode = postCode;
    mNipNumber = nip;
    mCountryShortcut = countryCode;

    start(COMPANY_VALIDATION_RESTARTABLE_ID);
  }

  @Override
  public UserSettings getUserSettings() {
    return mUserSettings;
  }
}
