/*
 * Describes the purchase the payer confirms, created through PurchaseInfoBuilder with subtotal and
 * currency and otherwise mutable until build returns it. The SDK reads it through package-private
 * getters. toJSON sends the checkout page only a handful of fields. The builder and the built
 * object are the same instance, so setters called after build still change it.
 */
package com.pelvinex.checkout;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.Map;

/**
 * What is being paid for: the amounts, the currency and what the payer is shown. Built with
 * {@link PurchaseInfoBuilder}.
 */
public final class PurchaseInfo {

    /**
     * Subtotal and currency are final, fixed by the builder's constructor.
     */
    private final BigDecimal subTotal;
    private final String currency;
    private String userReviewAction;
    private String description;
    private String reviewMessage;
    private String merchantRequestId;
    private String referenceCallId;
    private String currencyFormat;
    private BigDecimal shippingHandling;
    private BigDecimal tax;
    private BigDecimal discount;
    private BigDecimal giftWrap;
    private BigDecimal misc;
    /**
     * Total stays null unless set; nothing here derives it from subtotal, tax or discount.
     */
    private BigDecimal total;
    private String orderId;
    private String promoCode;
    private boolean shippingAddressRequired;
    private boolean enableUserDataPrefill;
    /**
     * Created with the purchase, so getThreeDSSetup never returns null; both flags start false.
     */
    private final ThreeDSSetup threeDSSetup = new ThreeDSSetup();
    private Map<String, VisaConfigRequest> configRequestMap;

    /**
     * Private, so PurchaseInfoBuilder is the only way to create one.
     */
    private PurchaseInfo(BigDecimal subTotal, String currency) {
        this.subTotal = subTotal;
        this.currency = currency;
    }

    BigDecimal getSubTotal() { return subTotal; }
    String getCurrency() { return currency; }
    String getUserReviewAction() { return userReviewAction; }
    String getDescription() { return description; }
    String getReviewMessage() { return reviewMessage; }
    String getMerchantRequestId() { return merchantRequestId; }
    String getReferenceCallId() { return referenceCallId; }
    String getCurrencyFormat() { return currencyFormat; }
    BigDecimal getShippingHandling() { return shippingHandling; }
    BigDecimal getTax() { return tax; }
    BigDecimal getDiscount() { return discount; }
    BigDecimal getGiftWrap() { return giftWrap; }
    BigDecimal getMisc() { return misc; }
    BigDecimal getTotal() { return total; }
    String getOrderId() { return orderId; }
    String getPromoCode() { return promoCode; }
    boolean isShippingAddressRequired() { return shippingAddressRequired; }
    boolean isEnableUserDataPrefill() { return enableUserDataPrefill; }
    ThreeDSSetup getThreeDSSetup() { return threeDSSetup; }
    Map<String, VisaConfigRequest> getConfigRequestMap() { return configRequestMap; }

    /**
     * The purchase as the checkout page reads it.
     */
    JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        // BigDecimal is stored as a number, so 12.50 keeps its scale in the JSON; a null subtotal
        // drops the key.
        json.put("subTotal", subTotal);
        json.put("currency", currency);
        json.put("userReviewAction", userReviewAction);
        json.put("description", description);
        // With no total set, put removes the key, so the page receives no total field.
        json.put("total", total);
        json.put("orderId", orderId);
        return json;
    }

    /**
     * Whether 3-D Secure runs for this purchase.
     */
    static final class ThreeDSSetup {
        /**
         * Both flags are false unless set, so 3-D Secure is off and challenges aren't suppressed.
         */
        private boolean threeDSActive;
        private boolean suppress3DSChallenge;

        boolean isThreeDSActive() { return threeDSActive; }
        boolean isSuppress3DSChallenge() { return suppress3DSChallenge; }
    }

    public static final class PurchaseInfoBuilder {

        private final PurchaseInfo info;

        public PurchaseInfoBuilder(BigDecimal subTotal, String currency) {
            // Amount and currency aren't checked; a negative or null subtotal passes through
            // unchanged.
            info = new PurchaseInfo(subTotal, currency);
        }

        public PurchaseInfoBuilder setUserReviewAction(String userReviewAction) {
            info.userReviewAction = userReviewAction;
            return this;
        }

        public PurchaseInfoBuilder setDescription(String description) {
            info.description = description;
            return this;
        }

        public PurchaseInfo build() {
            // Returns the builder's own instance, not a copy.
            return info;
        }
    }
}
