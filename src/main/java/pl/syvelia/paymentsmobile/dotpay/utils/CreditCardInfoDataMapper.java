/*
 * Converts card records parsed from JSON into PaymentCardInfo payment methods, either one at a
 * time or as a list. The list form calls the single form for each element and keeps the input
 * order.
 */
package pl.syvelia.paymentsmobile.dotpay.utils;

import java.util.ArrayList;
import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;

/**
 * Turns stored cards into the payment methods the lists show.
 */
public class CreditCardInfoDataMapper {

    /**
     * The card fields pass through unchanged. The last three constructor arguments are fixed to
     * false, null and false, and the type is set to CARD.
     */
    public static PaymentCardInfo transform(CreditCardInfo creditCardInfo) {
        PaymentCardInfo paymentCardInfo = new PaymentCardInfo(creditCardInfo.getMaskedNumber(), creditCardInfo.getCreditCardId(),
                creditCardInfo.getBrandName(), creditCardInfo.getBrandCodename(), creditCardInfo.getBrandLogo(),
                creditCardInfo.getRegistrationDate(), creditCardInfo.isCvvRequired(), false, null, false);
        paymentCardInfo.setPaymentMethodType(PaymentMethod.PaymentMethodType.CARD);
        return paymentCardInfo;
    }

    /**
     * An empty list gives a new empty list. A null list throws in the loop.
     */
    public static List<PaymentCardInfo> transform(List<CreditCardInfo> creditCardInfos) {
        List<PaymentCardInfo> paymentCardInfos = new ArrayList<>();
        for (CreditCardInfo creditCardInfo : creditCardInfos) {
            paymentCardInfos.add(transform(creditCardInfo));
        }
        return paymentCardInfos;
    }
}
