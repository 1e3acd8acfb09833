/*
 * Validates address inputs and looks up postal code or region data for a BaseSummaryDataView,
 * running each job as a restartable task registered by ID in onCreate. The validate and check
 * methods first copy their arguments into @State fields and then start the matching ID. The
 * registered factories read those fields only when a task runs, so the fields must be set before
 * start. Work is subscribed on the IO scheduler, results are observed on the main thread, and each
 * callback hands them to the view. Shipping rules come from user settings, falling back to an
 * electronic shipping method.
 */
package com.garlaro.solnovo.ui.summary;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.ShippingDeliveryDataRules;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.ShippingMethodType;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.AddressValidation;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.Collection;
import java.util.Objects;

import javax.inject.Inject;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseSummaryDataPresenter<ViewType extends BaseSummaryDataView> extends BasePresenter<ViewType> {

    /**
     * These IDs key the tasks registered in onCreate, and start and stop find a task only by this
     * number, so every ID must stay distinct; the last two are public so other classes can refer
     * to them.
     */
    private static final int POSTAL_CODE_VALIDATION_RESTARTABLE_ID = 100;
    private static final int PHONE_NUMBER_VALIDATION_RESTARTABLE_ID = 200;
    private static final int NIP_VALIDATION_RESTARTABLE_ID = 300;
    public static final int POSTAL_CODE_RESTARTABLE_ID = 301;
    public static final int REGION_RESTARTABLE_ID = 302;

    @Inject
    protected UserSettings mUserSettings;
    @Inject
    protected AddressValidation mAddressValidation;

    @State
    protected String mPostalCode;
    @State
    protected String mPhoneNumber;
    @State
    protected String mNipNumber;
    @State
    protected String mName;
    @State
    protected String mSurname;
    @State
    protected String mStreet;
    @State
    protected String mStreetNum;
    @State
    protected String mCity;
    @State
    protected String mCountryShortcut;
    @State
    protected String phonePrefix;
    @State
    protected ShippingDeliveryDataRules shippingDeliveryDataRules;

    public BaseSummaryDataPresenter() {
    }

    @Override
    protected void onCreate(final Bundle savedState) {
        super.onCreate(savedState);

        // The factory lambda runs when the task starts, so it reads the field values at that
        // moment, not the values present at registration.
        restartableFirst(POSTAL_CODE_VALIDATION_RESTARTABLE_ID,
            () -> mAddressValidation
                .checkPostalCode(
                    mPostalCode,
                    mCountryShortcut
                )
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()),
            (view, ignore) -> {
                // A passing check tells the view nothing; only a failure reaches
                // onValidationError. In every callback here the task stops its own ID after one
                // outcome.
                stop(POSTAL_CODE_VALIDATION_RESTARTABLE_ID);
            },
            (view, error) -> {
                view.onValidationError(error);
                stop(POSTAL_CODE_VALIDATION_RESTARTABLE_ID);
            }
        );

        restartableFirst(NIP_VALIDATION_RESTARTABLE_ID,
            () -> mAddressValidation
                .checkNipNumber(
                    mNipNumber,
                    mCountryShortcut
                )
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()),
            (view, ignore) -> {
                stop(NIP_VALIDATION_RESTARTABLE_ID);
            },
            (view, error) -> {
                view.onValidationError(error);
                stop(NIP_VALIDATION_RESTARTABLE_ID);
            }
        );

        // Unlike the other checks, the phone check also takes the prefix and the delivery rules
        // that validatePhoneNumber stored just before starting it.
        restartableFirst(PHONE_NUMBER_VALIDATION_RESTARTABLE_ID,
            () -> mAddressValidation
                .checkPhoneNumber(
                    mPhoneNumber,
                    mCountryShortcut,
                    phonePrefix,
                    shippingDeliveryDataRules
                )
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()),
            (view, ignore) -> {
                stop(PHONE_NUMBER_VALIDATION_RESTARTABLE_ID);
            },
            (view, error) -> {
                view.onValidationError(error);
                stop(PHONE_NUMBER_VALIDATION_RESTARTABLE_ID);
            }
        );

        // The region lookup sends only the postal code, without a country; checkPostalCode picks
        // it when isRo is true.
        restartableFirst(REGION_RESTARTABLE_ID, () ->
                        mAddressValidation.getRegion(mPostalCode)
                                .toObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io()),
                (view, region) -> {
                    view.onRegionSuccess(region);
                    stop(REGION_RESTARTABLE_ID);
                },
                (view, error) -> {
                    view.onRegionError(error);
                    stop(REGION_RESTARTABLE_ID);
                });

        restartableFirst(
            POSTAL_CODE_RESTARTABLE_ID,
            () -> mAddressValidation
                .getPostalCodeDataDefer(mPostalCode, mCountryShortcut)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()),
            (view, response) -> {
                    view.onPostalCodeSuccess(response);
                    stop(POSTAL_CODE_RESTARTABLE_ID);
            },
            (view, error) -> {
                view.onPostalCodeError(error);
                stop(POSTAL_CODE_RESTARTABLE_ID);
            }
        );
    }

    void validatePostalCode(String postalCode, String countryShortcut) {
        mPostalCode = postalCode;
        mCountryShortcut = countryShortcut;

        start(POSTAL_CODE_VALIDATION_RESTARTABLE_ID);
    }

    void validatePhoneNumber(String phoneNumber, String prefix, String countryShortcut) {
        mPhoneNumber = phoneNumber;
        phonePrefix = prefix;
        mCountryShortcut = countryShortcut;
        // Uses getShippingMethod's electronic-method fallback when no shipping method is selected.
        ShippingMethod shippingMethod = getShippingMethod();
        // The rules are read once, when the call is made. If there is neither a selected nor an
        // electronic method, the phone check receives null rules.
        shippingDeliveryDataRules = shippingMethod != null ? shippingMethod.shippingDeliveryDataRules() : null;

        start(PHONE_NUMBER_VALIDATION_RESTARTABLE_ID);
    }

    void validateNipNumber(String mNipNumber, String mCountryShortcut) {
        // The parameters share the fields' names, so this. is needed, or the assignments would
        // only change the parameters.
        this.mNipNumber = mNipNumber;
        this.mCountryShortcut = mCountryShortcut;
        start(NIP_VALIDATION_RESTARTABLE_ID);
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    public String getLanguage() {
        return mUserSettings.getLanguage();
    }

    public String getApiLanguage() { return mUserSettings.getApiLanguage(); }

    public String getCountryShortcut() {
        return mUserSettings.getLanguage();
    }

    public boolean isRo() {
        // Example: when getLanguage and getRoLanguageShortcut return equal strings, this is true.
        // getLanguage must not return null, because equals is called on its result.
        return mUserSettings.getLanguage().equals(mUserSettings.getRoLanguageShortcut());
    }

    // Falls back to the electronic shipping method when none is selected
    private ShippingMethod getShippingMethod() {
        // The selected method comes first. Otherwise the first Electronic method in the
        // collection's iteration order is used. The result is null if the collection is null or
        // has no electronic method.
        ShippingMethod shippingMethod = getSelectedShipping();
        if (shippingMethod != null) {
            return shippingMethod;
        }
        Collection<ShippingMethod> shippingMethods = mUserSettings.getShippings();
        if (shippingMethods != null) {
            for (ShippingMethod method : shippingMethods) {
                // Objects.equals also handles a null method type, which then simply does not
                // match.
                if (Objects.equals(method.shippingMethodType(), ShippingMethodType.Electronic)) {
                    return method;
                }
            }
        }
        return null;
    }

    public boolean isOnlineValidationEnabled() {
        // For the Ro language this is always true. For other languages the result is the shipping
        // rules' cityValidation flag, and false whenever the rules, zipCode or the flag is null.
        // Example: zipCode().cityValidation() returning FALSE gives false, and so does a method
        // with no rules.
        if (isRo()) {
            return true;
        }
        ShippingMethod shippingMethod = getShippingMethod();
        if (shippingMethod != null) {
            if (shippingMethod.shippingDeliveryDataRules() != null &&
                    shippingMethod.shippingDeliveryDataRules().zipCode() != null &&
                    shippingMethod.shippingDeliveryDataRules().zipCode().cityValidation() != null)
                return shippingMethod.shippingDeliveryDataRules().zipCode().cityValidation();
        }
        return false;
    }

    public void checkPostalCode(String postalCode, String countryShortcut) {
        mPostalCode = postalCode;
        mCountryShortcut = countryShortcut;

        // Example: for the Ro language the view later gets onRegionSuccess or onRegionError; for
        // any other language it gets onPostalCodeSuccess or onPostalCodeError.
        if (isRo())
            start(REGION_RESTARTABLE_ID);
        else
            start(POSTAL_CODE_RESTARTABLE_ID);
    }

    public ShippingMethod getSelectedShipping() {
        return mUserSettings.getSelectedShipping();
    }
}
