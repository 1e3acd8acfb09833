/*
 * Validates the postal code of an address chosen by the view and answers the view's validity
 * checks through BaseSummaryValidation. validateAddress stores the address and starts a
 * restartable registered in onCreate. The request runs on the io scheduler and its result reaches
 * the view on the main thread. The address is saved with the presenter state.
 */
package com.garlaro.solnovo.ui.summary.history.history_address;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.BaseSummaryValidation;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SummaryHistoryAddressPresenter extends BasePresenter<HistoryAddressView> {

    public static final int ADDRESS_VALIDATION_RESTARTABLE_ID = 1;

    @Inject BaseSummaryValidation baseSummaryValidation;
    @Inject UserSettings userSettings;

    Address address;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The factory reads the address field each time it runs, so validateAddress must set it
        // before start; whether the outcome is a success or an error, the handler stops the
        // restartable, so it isn't run again when the presenter is restored.
        restartableFirst(ADDRESS_VALIDATION_RESTARTABLE_ID,
                () -> baseSummaryValidation.validateZipCodeAddress(address, getLanguage())
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()),
                (view, validatedAddress) -> {
                    view.onPostalCodeValidationSuccess(validatedAddress);
                    stop(ADDRESS_VALIDATION_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    view.onPostalCodeValidationError(throwable);
                    stop(ADDRESS_VALIDATION_RESTARTABLE_ID);
                });
    }

    public void validateAddress(Address address) {
        this.address = address;
        start(ADDRESS_VALIDATION_RESTARTABLE_ID);
    }

    public String getLanguage() {
        return userSettings.getLanguage();
    }

    public boolean hasValidatedAddress(Address address, ShippingMethod shippingMethod) {
        return baseSummaryValidation.hasValidatedAddress(address, shippingMethod);
    }

    public boolean hasValidAddress(Address address, ShippingMethod shippingMethod) {
        return baseSummaryValidation.hasValidAddress(address, shippingMethod);
    }
}
