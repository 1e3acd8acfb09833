/*
 * Both tests first pay once with remember set, so registration presses the pairing button instead
 * of skipping it. paysAgain then starts order-2 and expects the one-step payment screen with no
 * login, a new wallet item and its amount. The second test has app.wallet expire its sessions
 * before order-2, and the same steps must still pass.
 */
package pl.weldarex.masterpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garlaro.solnovo.testing.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import pl.syvelia.paymentsmobile.dotpay.activity.WebViewProxyActivity;
import pl.weldarex.masterpass.ui.MCWPaymentActivity;

/** Paired with the shop, the wallet pays with the default card in one step and answers request 7100. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaymentActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void pairedWalletPaysWithDefaultCard() {
        paysAgain(Wallet.firstPayment(app, true));
    }

    @Test
    public void expiredSessionIsRefreshed() {
        Activity from = Wallet.firstPayment(app, true);
        app.wallet.expireSessions();
        paysAgain(from);
    }

    /**
     * from is the screen the first payment left open. The first item is read before pay because
     * item() reads the token of the payment module's current payment.
     */
    private void paysAgain(Activity from) {
        String first = Wallet.item();
        Activity payment = Wallet.pay(app, from, "order-2", "Masterpass");
        assertTrue(payment instanceof MCWPaymentActivity);
        assertTrue(Wallet.leave(app) instanceof WebViewProxyActivity);
        String item = Wallet.item();
        assertNotEquals(first, item);
        assertEquals("4990.00", app.wallet.amount(item));
    }
}
