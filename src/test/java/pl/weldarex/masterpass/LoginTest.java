/*
 * The second order's SMS-code login gives the number the password secret123 and is then cancelled.
 * On the third order, the phone screen opens the password screen. A wrong password still reaches
 * the pairing screen, but skipping it and going back opens nothing and shows the invalid-password
 * dialog. The right password then leads through pairing to the card list.
 */
package pl.weldarex.masterpass;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowDialog;

import pl.weldarex.masterpass.ui.cardlist.MCWCardListActivity;
import pl.weldarex.masterpass.ui.login.MCWLoginActivity;

/** A number with a password logs in with it; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void passwordLogsIn() {
        Activity from = Wallet.firstPayment(app, false);
        Activity cards = Wallet.otpLogin(app, Wallet.pay(app, from, "order-2", "Masterpass"), "secret123");
        // Cancelling the card list ends order-2 unpaid; leave backs out of the finishing wallet
        // screens to the screen order-3 starts from.
        AppRule.click(cards, "Cancel");
        Activity phone = Wallet.pay(app, Wallet.leave(app), "order-3", "Masterpass");
        Wallet.type(phone, R.id.phoneNumberEditText, Wallet.PHONE);
        AppRule.click(phone, "Next");
        // With a password set, Next no longer opens the SMS-code screen that otpLogin asserts, so
        // these steps are typed out here.
        Activity login = app.next();
        assertTrue(login instanceof MCWLoginActivity);
        Wallet.type(login, R.id.passwordEditText, "wrong123");
        Wallet.press(login, R.id.loginButton);
        // The refusal only shows after this step: the pairing screen opens even for a wrong
        // password, and going back from it leaves the login screen with the error dialog.
        Wallet.press(app.next(), R.id.pairingSkipButton);
        app.back();
        assertNull(app.next());
        assertTrue(AppRule.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                login.getString(R.string.error_invalid_password)));
        ShadowDialog.getLatestDialog().dismiss();
        Wallet.type(login, R.id.passwordEditText, "secret123");
        // One-element array so the lambda can hand out the pairing screen. settleUntil repeats the
        // press until that screen opens, and the array then holds it for the steps below.
        Activity[] pairing = new Activity[1];
        AppRule.settleUntil(() -> { // the module drops a tap within half a second of the last: the user taps again
            Wallet.press(login, R.id.loginButton);
            return (pairing[0] = app.next()) != null;
        });
        Wallet.press(pairing[0], R.id.pairingSkipButton);
        app.back();
        assertTrue(app.next() instanceof MCWCardListActivity);
    }
}
