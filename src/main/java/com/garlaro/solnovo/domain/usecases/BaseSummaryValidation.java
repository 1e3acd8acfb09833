/*
 * Validates checkout summary fields (phone, NIP, postal code) and looks up postal-code data to
 * mark addresses and invoice data as city-validated. Each check method clears the shared flags
 * with resetValues, sets them, and signals failure as a BaseSummaryValidationException on an rx
 * Single. Postal-code lookups consult a static cache shared by all instances; a miss runs
 * checkPostalCode, then the repository, storing successes and 404 answers. The synchronous has*
 * methods read ShippingMethod rules and the validated flags that validateZipCodeAddress and
 * validateZipCodeInvoice set.
 */
package com.garlaro.solnovo.domain.usecases;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.garlaro.solnovo.domain.exceptions.BaseSummaryValidationException;
import com.garlaro.solnovo.domain.exceptions.ZipCodeInvalidException;
import com.garlaro.solnovo.domain.model.PhoneValidationErrorMessage;
import com.garlaro.solnovo.domain.model.ShippingDeliveryDataRules;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.ShippingMethodType;
import com.garlaro.solnovo.domain.model.location.PostalCodeResponse;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.repository.LocationRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;
import com.garlaro.solnovo.ui.summary.model.ClientData;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Single;
import rx.exceptions.Exceptions;
import rx.functions.Func0;
import rx.functions.Func1;

public class BaseSummaryValidation {

    protected ValidationUtils mValidationUtils;

    /**
     * Failure flags, package-visible so subclasses in this package share them; each check method
     * clears them through resetValues before setting its own.
     */
    boolean mIsNipEmpty;
    boolean mIsNipInvalid;
    boolean mIsPostalCodeEmpty;
    boolean mIsPostalCodeInvalid;
    boolean mIsPhoneNumberEmpty;
    /**
     * Set when getPhoneValidationErrorMessage returns a message; every reader treats it as a
     * failure.
     */
    boolean mIsPhoneNumberValid;

    final LocationRepository locationRepository;
    private final UserSettings userSettings;
    /**
     * Static, so one list serves every instance until clearZipCodeCache replaces it. A pair with a
     * null response records a code the server answered with 404. Entries are only added, and
     * lookups scan the list in order.
     */
    private static ArrayList<Pair<String, PostalCodeResponse>> cache = new ArrayList<>();

    @Inject
    public BaseSummaryValidation(ValidationUtils validationUtils, LocationRepository locationRepository, UserSettings userSettings) {
        mValidationUtils = validationUtils;
        this.locationRepository = locationRepository;
        this.userSettings = userSettings;
    }

    /**
     * Phone flags go in the first two exception positions, with the error message attached; a
     * passing number emits null.
     */
    public Single<String> checkPhoneNumber(String phoneNumber, String language, String prefix, ShippingDeliveryDataRules shippingDeliveryDataRules) {
        resetValues();

        PhoneValidationErrorMessage phoneErrorMessage = null;

        if (mValidationUtils.isFieldValid(phoneNumber)) {
            mIsPhoneNumberEmpty = true;
        } else {
            phoneErrorMessage = mValidationUtils.getPhoneValidationErrorMessage(phoneNumber, prefix, shippingDeliveryDataRules, language);
            if (phoneErrorMessage != null) {
                mIsPhoneNumberValid = true;
            }
        }

        if (mIsPhoneNumberEmpty || mIsPhoneNumberValid) {
            BaseSummaryValidationException e = new BaseSummaryValidationException(mIsPhoneNumberEmpty, mIsPhoneNumberValid, false, false, false, false, false);
            e.setPhoneErrorMessage(phoneErrorMessage);
            return Single.error(e);
        }

        return Single.just(null);
    }

    /**
     * An empty value is reported without calling isValidNip; the NIP flags fill the fifth and
     * sixth exception positions.
     */
    public Single<String> checkNipNumber(String nipNumber, String language) {
        resetValues();

        if (mValidationUtils.isFieldValid(nipNumber)) {
            mIsNipEmpty = true;
        } else if (!mValidationUtils.isValidNip(nipNumber, language)) {
            mIsNipInvalid = true;
        }

        if (mIsNipEmpty || mIsNipInvalid) {
            return Single.error(new BaseSummaryValidationException(false, false, false, false, mIsNipEmpty, mIsNipInvalid, false));
        }

        return Single.just(null);
    }

    /**
     * Emits true for a non-empty code that passes the asynchronous format check. An empty code
     * fails at once with the fourth flag set, and a bad format fails with the third.
     */
    public Single<Boolean> checkPostalCode(String postalCode, String language) {
        resetValues();

        if (mValidationUtils.isFieldValid(postalCode)) {
            mIsPostalCodeEmpty = true;
        }

        if (mIsPostalCodeEmpty) {
            return Single.error(new BaseSummaryValidationException(false, false, mIsPostalCodeInvalid, true, false, false, false));
        }

        return mValidationUtils.isZipCodeFormatValid(postalCode, language, locationRepository).flatMap(isValid -> {
            mIsPostalCodeInvalid = !isValid;
            if (mIsPostalCodeInvalid) {
                return Single.error(new BaseSummaryValidationException(false, false, true, false, false, false, false));
            }
            return Single.just(true);
        });
    }

    /**
     * The defer moves the cache lookup to subscription time. A Single made before a
     * clearZipCodeCache call or another lookup therefore sees the cache as it is when subscribed,
     * and each resubscription scans it again.
     */
    public Single<PostalCodeResponse> getPostalCodeDataDefer(final String postalCode, String language) {
        return Single.defer((Func0<Single<PostalCodeResponse>>) () -> getPostalCodeData(postalCode, language));
    }

    private Single<PostalCodeResponse> getPostalCodeData(final String postalCode, String language) {
        for (Pair<String, PostalCodeResponse> objectPostalCodeResponsePair : cache) {
            if (objectPostalCodeResponsePair.first.compareTo(postalCode) == 0) {
                // A cached null means an earlier 404, so the code fails with
                // ZipCodeInvalidException and the server is not asked again.
                if (objectPostalCodeResponsePair.second == null) {
                    throw Exceptions.propagate(new ZipCodeInvalidException());
                }
                return Single.just(objectPostalCodeResponsePair.second);
            }
        }
        // On a miss, checkPostalCode runs first; its empty or format errors pass through uncached,
        // and only a code that passes reaches the repository.
        return Single.defer((Func0<Single<PostalCodeResponse>>) () -> checkPostalCode(postalCode, language).flatMap(ignored -> locationRepository.getPostalCode(postalCode).onErrorReturn((Func1<Throwable, PostalCodeResponse>) throwable -> {
            // IOExceptions, thrown directly or as the cause, are rethrown without being cached, so
            // a later call retries the server.
            if (throwable instanceof IOException || (throwable.getCause() != null && throwable.getCause() instanceof IOException)) {
                throw Exceptions.propagate(throwable);
            }

            if (throwable instanceof HttpException) {
                // Example: a first lookup of 12345 that gets a 404 stores (12345, null) and fails
                // with ZipCodeInvalidException; a second lookup of 12345 finds that entry and
                // fails the same way with no request.
                if (((HttpException) throwable).code() == 404) {
                    // Only a 404 is cached as invalid; other HTTP errors are rethrown and not
                    // cached.
                    cache.add(new Pair<>(postalCode, null));
                    throw Exceptions.propagate(new ZipCodeInvalidException());
                }
            }
            throw Exceptions.propagate(throwable);
        }).map(postalCodeResponse -> {
            // Only a successful server response reaches this point and is cached.
            cache.add(new Pair<>(postalCode, postalCodeResponse));
            return postalCodeResponse;
        })));
    }

    protected void resetValues() {
        mIsNipEmpty = false;
        mIsNipInvalid = false;
        mIsPostalCodeEmpty = false;
        mIsPostalCodeInvalid = false;
        mIsPhoneNumberEmpty = false;
        mIsPhoneNumberValid = false;
    }

    /**
     * A city matching an allowed locality gives Address.create(address, true), while an invalid
     * code or a non-matching city gives Address.clearZipCode(address). Errors other than
     * ZipCodeInvalidException, such as network failures, fail the Single.
     */
    public Single<Address> validateZipCodeAddress(final Address address, String language) {
        return getPostalCodeDataDefer(address.postalCode(), language)
                .onErrorReturn((Func1<Throwable, PostalCodeResponse>) throwable -> {
                    // Turning the invalid-code error into a null response lets isCityValid return
                    // false, so the address is cleared instead of the stream failing.
                    if (throwable instanceof ZipCodeInvalidException) {
                        return null;
                    }

                    throw Exceptions.propagate(throwable);
                }).map(postalCodeResponse -> {
                    if (isCityValid(postalCodeResponse, address.city())) {
                        return Address.create(address, true);
                    }
                    return Address.clearZipCode(address);
                });
    }

    /**
     * Case-insensitive exact match against each allowed locality; a null response never matches.
     */
    private boolean isCityValid(PostalCodeResponse postalCodeResponse, String city) {
        if (postalCodeResponse == null) {
            return false;
        }

        for (String locality : postalCodeResponse.allowedLocalities()) {
            if (city.compareToIgnoreCase(locality) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same flow as validateZipCodeAddress, producing InvoiceData.create(invoiceData, true) or
     * InvoiceData.clearZipCode(invoiceData).
     */
    public Single<InvoiceData> validateZipCodeInvoice(final InvoiceData invoiceData, String language) {
        return getPostalCodeDataDefer(invoiceData.postalCode(), language)
                .onErrorReturn((Func1<Throwable, PostalCodeResponse>) throwable -> {
                    if (throwable instanceof ZipCodeInvalidException) {
                        return null;
                    }

                    throw Exceptions.propagate(throwable);
                }).flatMap(postalCodeResponse -> {
                    if (isCityValid(postalCodeResponse, invoiceData.city())) {
                        return Single.just(InvoiceData.create(invoiceData, true));
                    }
                    return Single.just(InvoiceData.clearZipCode(invoiceData));
                });
    }

    /**
     * True only when the method, its rules, their zip-code rule and its cityValidation value are
     * all non-null, meaning city validation is configured.
     */
    private boolean hasZipCodeValidationField(ShippingMethod shippingMethod) {
        return !(shippingMethod == null || shippingMethod.shippingDeliveryDataRules() == null || shippingMethod.shippingDeliveryDataRules().zipCode() == null || shippingMethod.shippingDeliveryDataRules().zipCode().cityValidation() == null);
    }

    /**
     * The phone must pass first, so a null address or shipping method gives false. With city
     * validation configured and on, the address also needs a DeliveryAddress method, a validated
     * zip-code flag of true and a postal code. For example, cityValidation true with another
     * method type gives false.
     */
    public boolean hasValidAddress(Address address, final ShippingMethod shippingMethod) {
        if (!hasValidPhone(address, shippingMethod)) {
            return false;
        }

        if (!hasZipCodeValidationField(shippingMethod)) {
            return true;
        }

        if (!shippingMethod.shippingDeliveryDataRules().zipCode().cityValidation()) {
            return true;
        }

        return shippingMethod.shippingDeliveryDataRules().zipCode().cityValidation() && shippingMethod.shippingMethodType() == ShippingMethodType.DeliveryAddress && address != null && address.hasValidatedZipCode() != null && address.hasValidatedZipCode() && address.postalCode() != null;
    }

    private boolean hasValidPhone(@Nullable Address address, final ShippingMethod shippingMethod) {
        return address != null && hasValidPhone(address.phoneZoneNumber(), address.phoneNumber(), shippingMethod);
    }

    /**
     * Uses the language from user settings; the phone counts as valid when no error message comes
     * back.
     */
    private boolean hasValidPhone(String prefix, String phone, final ShippingMethod shippingMethod) {
        if (shippingMethod == null) {
            return false;
        }
        String language = userSettings.getLanguage();
        return mValidationUtils.getPhoneValidationErrorMessage(phone, prefix, shippingMethod.shippingDeliveryDataRules(), language) == null;
    }

    /**
     * Ignores the phone. It returns false only when city validation is on, the method is
     * DeliveryAddress, the address and its postal code exist, and the validated flag is null or
     * false. A null address gives true here but false in hasValidAddress.
     */
    public boolean hasValidatedAddress(Address address, final ShippingMethod shippingMethod) {
        if (!hasZipCodeValidationField(shippingMethod)) {
            return true;
        }

        return !shippingMethod.shippingDeliveryDataRules().zipCode().cityValidation() || shippingMethod.shippingMethodType() != ShippingMethodType.DeliveryAddress || address == null || (address.hasValidatedZipCode() != null && address.hasValidatedZipCode()) || address.postalCode() == null;
    }

    /**
     * As hasValidatedAddress but with no shipping-method type condition.
     */
    public boolean hasValidatedInvoice(InvoiceData invoiceData, final ShippingMethod shippingMethod) {
        if (!hasZipCodeValidationField(shippingMethod)) {
            return true;
        }

        return !shippingMethod.shippingDeliveryDataRules().zipCode().cityValidation() || invoiceData == null || (invoiceData.hasValidatedZipCode() != null && invoiceData.hasValidatedZipCode()) || invoiceData.postalCode() == null;
    }

    /**
     * With city validation configured and on, the invoice data must exist, have a validated
     * zip-code flag of true and have a postal code; the phone is not checked.
     */
    public boolean hasValidInvoice(InvoiceData invoiceData, final ShippingMethod shippingMethod) {
        if (!hasZipCodeValidationField(shippingMethod)) {
            return true;
        }

        if (!shippingMethod.shippingDeliveryDataRules().zipCode().cityValidation()) {
            return true;
        }

        return shippingMethod.shippingDeliveryDataRules().zipCode().cityValidation() && invoiceData != null && invoiceData.hasValidatedZipCode() != null && invoiceData.hasValidatedZipCode() && invoiceData.postalCode() != null;
    }

    /**
     * Only the phone is checked; a null clientData or shipping method fails.
     */
    public boolean hasValidClientData(@Nullable ClientData clientData, final ShippingMethod shippingMethod) {
        if (!hasValidPhone(clientData, shippingMethod)) {
            return false;
        }

        return true;
    }

    private boolean hasValidPhone(@Nullable ClientData clientData, final ShippingMethod shippingMethod) {
        return clientData != null && hasValidPhone(clientData.phonePrefix(), clientData.phone(), shippingMethod);
    }

    /**
     * Replaces the static list, so every instance forgets its cached responses and codes cached as
     * invalid are looked up again.
     */
    public void clearZipCodeCache() {
        cache = new ArrayList<>();
    }
}
