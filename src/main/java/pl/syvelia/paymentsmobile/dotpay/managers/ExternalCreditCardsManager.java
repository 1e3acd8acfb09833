/*
 * Keeps cards held outside the SDK's database in two insertion-ordered maps keyed by payment card
 * id: cards currently listed and cards removed but not yet handed on. Removing and restoring move
 * an entry from one map to the other, and getConvertedDeletedCards empties the deleted map, so
 * each removal is handed over once.
 */
package pl.syvelia.paymentsmobile.dotpay.managers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;

/**
 * Cards kept outside the SDK's database, held for this run only. A removed card stays listed as
 * deleted until the payment server has removed it too.
 */
public class ExternalCreditCardsManager {

    /**
     * Created on the first getInstance call; every caller then shares this one object and its
     * maps.
     */
    private static ExternalCreditCardsManager instance;

    /**
     * Listed cards, kept in the order they were put in.
     */
    private final Map<String, CreditCardInfo> creditCards = new LinkedHashMap<>();
    /**
     * Removed cards keyed by the same id, so removing one card twice leaves a single entry.
     */
    private final Map<String, CreditCardInfo> deletedCreditCards = new LinkedHashMap<>();

    public static ExternalCreditCardsManager getInstance() {
        if (instance == null) {
            instance = new ExternalCreditCardsManager();
        }
        return instance;
    }

    /**
     * A removed card counts as not external until it is restored.
     */
    public boolean isCreditCardExternal(String creditCardId) {
        return creditCards.containsKey(creditCardId);
    }

    public CreditCardInfo getCreditCardInfo(String creditCardId) {
        return creditCards.get(creditCardId);
    }

    /**
     * An unknown or removed id is ignored, and the flag is set on the stored object itself.
     */
    public void updatePaymentCardInfoCvvRequired(String creditCardId, boolean isCvvRequired) {
        CreditCardInfo creditCardInfo = creditCards.get(creditCardId);
        if (creditCardInfo != null) {
            creditCardInfo.setCvvRequired(isCvvRequired);
        }
    }

    /**
     * Does nothing for a card that is not listed, so a second removal keeps the first deleted
     * entry.
     */
    public void removeCreditCard(PaymentCardInfo paymentCardInfo) {
        CreditCardInfo creditCardInfo = creditCards.remove(paymentCardInfo.getPaymentCardId());
        if (creditCardInfo != null) {
            deletedCreditCards.put(paymentCardInfo.getPaymentCardId(), creditCardInfo);
        }
    }

    /**
     * Only a card still in the deleted map comes back; once getConvertedDeletedCards has drained
     * it, this does nothing.
     */
    public void restoreCreditCard(PaymentCardInfo paymentCardInfo) {
        CreditCardInfo creditCardInfo = deletedCreditCards.remove(paymentCardInfo.getPaymentCardId());
        if (creditCardInfo != null) {
            creditCards.put(paymentCardInfo.getPaymentCardId(), creditCardInfo);
        }
    }

    /**
     * Hands over the deleted cards once; the caller removes them from the payment server.
     */
    public List<CreditCardInfo> getConvertedDeletedCards() {
        // Copied before clear, because values() is a live view that clear would empty.
        List<CreditCardInfo> deleted = new ArrayList<>(deletedCreditCards.values());
        deletedCreditCards.clear();
        return deleted;
    }
}
