/*
 * Validates the full delivery-address form off the main thread and reports the outcome to the
 * attached view. validateFullForm copies its inputs into presenter fields and starts a restartable
 * task. The task factory registered in onCreate reads those fields when it runs, so they must be
 * set before start is called. Both outcomes stop the task so it does not run again.
 */
package com.garlaro.solnovo.ui.summary.delivery_address;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.ShippingDeliveryDataRules;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.usecases.AddressValidation;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SummaryDeliveryAddressPresenter extends BaseSummaryDataPresenter<DeliveryAddressView> {
    @Inject
    AddressValidation mAddressUseCase;
    @Inject
    ProductsRepository mProductsRepository;

    private static final int FORM_VALIDATION_RESTARTABLE_ID = 2;

    /**
     * When true, a passing check is silent and only failures reach the view. The flag is saved
     * with the presenter state, so a restarted check still sees it.
     */
    protected Boolean showOnlyValidationFail;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // restartableFirst delivers just the first result, and only while a view is attached. The
        // check runs on the io scheduler and its result comes back on the main thread.
        restartableFirst(
            FORM_VALIDATION_RESTARTABLE_ID,
            () -> mAddressUseCase.checkFullForm(
                    mName,
                    mSurname,
                    mPhoneNumber,
                    phonePrefix,
                    mPostalCode,
                    mStreet,
                    mStreetNum,
                    mCity,
                    mCountryShortcut,
                    shippingDeliveryDataRules
                )
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()),
            (v, result) -> {
                if(!showOnlyValidationFail) {
                    v.onValidationSuccess();
                }
                // Stopping clears the started state, so a recreated presenter does not repeat a
                // check that already finished.
                stop(FORM_VALIDATION_RESTARTABLE_ID);
            },
            (v, e) -> {
                v.onValidationError(e);
                stop(FORM_VALIDATION_RESTARTABLE_ID);
            }
        );
    }

    void validateFullForm(String name, String surname, String phoneNumber, String phonePrefix, String street, String streetNum, String postNo, String city, String countryShortcut, ShippingDeliveryDataRules shippingDeliveryDataRules, Boolean showOnlyValidationFail) {
        mName = name;
        mSurname = surname;
        mPhoneNumber = phoneNumber;
        this.phonePrefix = phonePrefix;
        mStreet = street;
        mStreetNum = streetNum;
        mPostalCode = postNo;
        mCity = city;
        mCountryShortcut = countryShortcut;
        this.shippingDeliveryDataRules = shippingDeliveryDataRules;
        this.showOnlyValidationFail = showOnlyValidationFail;
        start(FORM_VALIDATION_RESTARTABLE_ID);
    }
}
