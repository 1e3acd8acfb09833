/*
 * Runs client-data validation for the activity off the main thread. validateBasicForm stores the
 * form values in fields and starts restartable 1, whose factory reads those fields when it runs,
 * so the fields must be set before start. The use case runs on the io scheduler and its result is
 * delivered on the main thread to the attached view. Either outcome stops the restartable, so it
 * is not repeated when the view is re-created.
 */
package com.garlaro.solnovo.ui.summary.client;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.ShippingDeliveryDataRules;
import com.garlaro.solnovo.domain.usecases.ClientDataValidation;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataPresenter;

import javax.inject.Inject;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SummaryClientDataPresenter extends BaseSummaryDataPresenter<ClientDataView> {

    /**
     * Same id for the restartable's registration, its start and both stop calls.
     */
    public static final int BASIC_FORM_VALIDATION_RESTARTABLE_ID = 1;

    @State
    protected String mPhoneNumber;
    @State
    protected String mCountryShortcut;
    @State
    protected Boolean showOnlyValidationFail;

    @State
    protected String mName;
    @State
    protected String mSurname;
    @State
    protected String mStreet;

    @Inject
    ClientDataValidation mClientDataValidation;

      @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

          // restartableFirst takes only the first item or error of the single validation result.
          restartableFirst(BASIC_FORM_VALIDATION_RESTARTABLE_ID, () ->
              mClientDataValidation.checkBasicForm(mName,
                        mSurname, mPhoneNumber,
                        phonePrefix, mCountryShortcut, shippingDeliveryDataRules)
                        .toObservable()
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribeOn(Schedulers.io()),
                (view, ok) -> {
                        // In errors-only mode a pass is ignored, so prefilling the form never
                        // closes the screen.
                        if (!showOnlyValidationFail) {
                            view.onValidationSuccess();
                        }
                        stop(BASIC_FORM_VALIDATION_RESTARTABLE_ID);
                    },
                (view, error) -> {
                    view.onValidationError(error);
                    stop(BASIC_FORM_VALIDATION_RESTARTABLE_ID);
                });
    }

    /**
     * countryShortcut receives the activity's language value.
     */
    void validateBasicForm(String name, String surname, String phoneNumber,
                           String phoneNumberPrefix, String countryShortcut,
                           ShippingDeliveryDataRules shippingDeliveryDataRules, boolean onlyValidationFail) {
        this.mName = name;
        this.mSurname = surname;
        this.mPhoneNumber = phoneNumber;
        this.mCountryShortcut = countryShortcut;
        this.phonePrefix = phoneNumberPrefix;
        this.shippingDeliveryDataRules = shippingDeliveryDataRules;
        this.showOnlyValidationFail = onlyValidationFail;
        start(BASIC_FORM_VALIDATION_RESTARTABLE_ID);
    }
}
