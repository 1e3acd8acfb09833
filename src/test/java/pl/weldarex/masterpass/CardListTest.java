/*
 * After a first payment adds the card 5555555555554444 without pairing, order-2 goes through the
 * SMS-code login to the card list. There the test picks that card's row and pays. It then checks
 * three things: the payment module's web view follows, the token names a different wallet item
 * than the first payment's, and that item carries the expected amount.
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

/** A card chosen in the wallet's card list pays for the order. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CardListTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void chosenCardPays() {
        Activity from = Wallet.firstPayment(app, false);
        // item() reads the token of the payment module's current payment, so it has to be taken
        // here, before pay starts order-2.
        String first = Wallet.item();
        Activity cards = Wallet.otpLogin(app, Wallet.pay(app, from, "order-2", "Masterpass"), "secret123");
        // The row is found by its masked number; 4444 are the last four digits of the card that
        // firstPayment adds.
        AppRule.click(cards, "**** **** **** 4444");
        Wallet.press(cards, R.id.cardListPayButton);
        assertTrue(Wallet.leave(app) instanceof WebViewProxyActivity);
        String item = Wallet.item();
        assertNotEquals(first, item);
        assertEquals("4990.00", app.wallet.amount(item));
    }
}
