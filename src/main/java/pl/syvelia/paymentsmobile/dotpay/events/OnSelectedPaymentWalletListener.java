/*
 * Callback for a channel chosen as a payment wallet, with its favourite flag.
 */
package pl.syvelia.paymentsmobile.dotpay.events;

import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;

public interface OnSelectedPaymentWalletListener {
    void selectPaymentWallet(Channel channel, Boolean isFavorite);
}
