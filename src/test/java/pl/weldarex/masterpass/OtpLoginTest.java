/*
 * The number registered by firstPayment without pairing starts order-2 and goes through
 * Wallet.otpLogin: SMS code, new password, skipped pairing. The test checks that this lands on the
 * card list and that the list shows the card added in the first payment.
 */
package pl.weldarex.masterpass;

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

import pl.weldarex.masterpass.ui.cardlist.MCWCardListActivity;

/** A known number without a password logs in with an SMS code, sets a password and sees its cards. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OtpLoginTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void smsCodeLogsInAndSetsPassword() {
        Activity from = Wallet.firstPayment(app, false);
        Activity cards = Wallet.otpLogin(app, Wallet.pay(app, from, "order-2", "Masterpass"), "secret123");
        assertTrue(cards instanceof MCWCardListActivity);
        // The masked number ends in 4444, the last digits of the 5555555555554444 that
        // firstPayment adds.
        assertTrue(AppRule.shows(cards.getWindow().getDecorView(), "**** **** **** 4444"));
    }
}
