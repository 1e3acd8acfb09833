/*
 * Builds a PaymentInformation for the payment library from order data. Sender name and address
 * fields come from the invoice data when it is present, and otherwise from the address. Email and
 * phone are added on top, and each field is written only when its value is non-null. The resulting
 * map uses the library's sender keys, listed as constants, and the control string is set last.
 */
package com.garlaro.solnovo.ui.widget;

import androidx.collection.ArrayMap;

import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.math.BigDecimal;
import java.util.Map;

import javax.inject.Inject;

import pl.syvelia.paymentsmobile.dotpay.model.PaymentInformation;

public class BasePaymentPresenter<ViewType> extends BasePresenter<ViewType> {

    @Inject
    UserSettings mUserSettings;

    /**
     * Key names of the sender information map that the payment library expects. street_n1 holds
     * the building number and street_n2 the flat number.
     */
    private static final String DOTPAY_FIRSTNAME = "firstname";
    private static final String DOTPAY_LASTNAME = "lastname";
    private static final String DOTPAY_STREET = "street";
    private static final String DOTPAY_STREET_NUMBER = "street_n1";
    private static final String DOTPAY_FLAT_NUMBER = "street_n2";
    private static final String DOTPAY_POST_CODE = "postcode";
    private static final String DOTPAY_CITY = "city";
    private static final String DOTPAY_PHONE = "phone";
    private static final String DOTPAY_EMAIL = "email";

    public PaymentInformation createPayment(String url, Address address, InvoiceData invoiceData, String email, BigDecimal amount, String control, String orderId, String currencyCode, String phoneNumber) {
        // The library takes the amount as a double, so the BigDecimal is converted here.
        PaymentInformation paymentInformation = new PaymentInformation(url, amount.doubleValue(), currencyCode, orderId);
        Map<String, String> data = new ArrayMap<>();

        // Invoice data wins even when an address is also given. When invoiceData is null, address
        // must be non-null, because its fields are then read directly.
        if (invoiceData != null) {
            data.putAll(fillSenderDataByInvoice(invoiceData));
        } else {
            data.putAll(fillSenderDataByAddress(address));
        }

        if (email != null) {
            data.put(DOTPAY_EMAIL, email);
        }

        // The address's phone number takes precedence. The phoneNumber argument is used only when
        // the address or its number is missing.
        if (address != null && address.phoneNumber() != null) {
            data.put(DOTPAY_PHONE, address.phoneNumber());
        } else if (phoneNumber != null) {
            data.put(DOTPAY_PHONE, phoneNumber);
        }

        paymentInformation.setSenderInformation(data);
        paymentInformation.setControl(control);

        return paymentInformation;
    }

    /**
     * Copies the seven invoice name and address fields, skipping nulls so that absent values leave
     * no key in the map.
     */
    private Map<String, String> fillSenderDataByInvoice(InvoiceData data) {
        Map<String, String> senderInfo = new ArrayMap<>();

        if (data.name() != null) {
            senderInfo.put(DOTPAY_FIRSTNAME, data.name());
        }
        if (data.surname() != null) {
            senderInfo.put(DOTPAY_LASTNAME, data.surname());
        }
        if (data.street() != null) {
            senderInfo.put(DOTPAY_STREET, data.street());
        }
        if (data.streetNum() != null) {
            senderInfo.put(DOTPAY_STREET_NUMBER, data.streetNum());
        }
        if (data.flatNum() != null) {
            senderInfo.put(DOTPAY_FLAT_NUMBER, data.flatNum());
        }
        if (data.postalCode() != null) {
            senderInfo.put(DOTPAY_POST_CODE, data.postalCode());
        }
        if (data.city() != null) {
            senderInfo.put(DOTPAY_CITY, data.city());
        }

        return senderInfo;
    }

    /**
     * Writes the same seven keys as the invoice variant, read from the address. billingAdress must
     * be non-null.
     */
    private Map<String, String> fillSenderDataByAddress(Address billingAdress) {
        Map<String, String> senderInfo = new ArrayMap<>();

        if (billingAdress.name() != null) {
            senderInfo.put(DOTPAY_FIRSTNAME, billingAdress.name());
        }
        if (billingAdress.surname() != null) {
            senderInfo.put(DOTPAY_LASTNAME, billingAdress.surname());
        }
        if (billingAdress.street() != null) {
            senderInfo.put(DOTPAY_STREET, billingAdress.street());
        }
        if (billingAdress.streetNum() != null) {
            senderInfo.put(DOTPAY_STREET_NUMBER, billingAdress.streetNum());
        }
        if (billingAdress.flatNum() != null) {
            senderInfo.put(DOTPAY_FLAT_NUMBER, billingAdress.flatNum());
        }
        if (billingAdress.postalCode() != null) {
            senderInfo.put(DOTPAY_POST_CODE, billingAdress.postalCode());
        }
        if (billingAdress.city() != null) {
            senderInfo.put(DOTPAY_CITY, billingAdress.city());
        }

        return senderInfo;
    }
}
