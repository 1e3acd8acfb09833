/*
 * Builds a horizontal row of tappable wallet labels from a channel list and keeps at most one of
 * them selected. Each label's click handler reads the shared selectedWallet field, clears the
 * selected state of every child, reselects itself only if it was not already the pick, and then
 * tells the listener which channel was tapped and whether it is now picked.
 */
package pl.syvelia.paymentsmobile.dotpay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.events.OnSelectedPaymentWalletListener;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.utils.ViewHelper;

/**
 * The wallets (Masterpass, the web checkout, Google Pay) a card can be paid with instead. Tapping
 * a wallet picks it; tapping the picked one again goes back to the typed card.
 */
public class PaymentWalletView extends LinearLayout {

    private Channel selectedWallet;

    public PaymentWalletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Hidden when there is no wallet.
     */
    public void setRecyclerViewAdapter(List<Channel> wallets, final OnSelectedPaymentWalletListener listener) {
        removeAllViews();
        // The old labels were just removed, so any earlier pick refers to a view that is gone and
        // must not survive a rebuild.
        selectedWallet = null;
        for (final Channel wallet : wallets) {
            TextView walletTv = (TextView) inflate(getContext(), R.layout.dpsdk_payment_wallet_item, null);
            walletTv.setText(wallet.getName());
            walletTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This compares by reference and must be taken before
                    // deselectAllPaymentWallets resets the field; afterwards every tap would look
                    // like a new pick.
                    boolean select = selectedWallet != wallet;
                    deselectAllPaymentWallets();
                    if (select) {
                        selectedWallet = wallet;
                        v.setSelected(true);
                    }
                    // The listener is called on both taps, with false when the tap cleared the
                    // pick.
                    listener.selectPaymentWallet(wallet, select);
                }
            });
            addView(walletTv);
        }
        ViewHelper.setVisible(this, !wallets.isEmpty());
    }

    /**
     * Clears the field and every child's selected flag without calling the listener.
     */
    public void deselectAllPaymentWallets() {
        selectedWallet = null;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }
}
