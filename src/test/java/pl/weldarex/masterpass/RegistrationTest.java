/*
 * Both tests start the app and open order-1's phone screen for PHONE. The first registers through
 * Wallet.register with remember, which presses the pairing button. It checks that the add-card
 * screen follows and that the pairing flag is saved in the default shared preferences. The second
 * types a code other than the one sent and expects the refusal.
 */
package pl.weldarex.masterpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.garlaro.solnovo.testing.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import pl.weldarex.masterpass.ui.addcard.MCWAddCardActivity;
import pl.weldarex.masterpass.ui.registration.MCWRegistrationActivity;

/** A new number: registration with the SMS code, pairing with the shop, then the add-card screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegistrationTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void newNumberRegistersAndPairsWithShop() {
        Activity add = Wallet.register(app, Wallet.pay(app, Wallet.start(app), "order-1", "Masterpass"), true);
        assertTrue(add instanceof MCWAddCardActivity);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(add).getBoolean("isSdkPairedWithMerchant", false));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        Activity phone = Wallet.pay(app, Wallet.start(app), "order-1", "Masterpass");
        Wallet.type(phone, R.id.phoneNumberEditText, Wallet.PHONE);
        AppRule.click(phone, "Next");
        Activity registration = app.next();
        assertTrue(registration instanceof MCWRegistrationActivity);
        String code = app.wallet.smsCode(Wallet.PHONE);
        // The typed code must differ from the sent one. If the code is 000000, 111111 is typed;
        // any other code gets 000000.
        Wallet.type(registration, R.id.otpRegistrationViewSmsCodeEditText, code.equals("000000") ? "111111" : "000000");
        registration.findViewById(R.id.mcwCheckboxButton).performClick();
        AppRule.click(registration, "Next");
        Wallet.press(app.next(), R.id.pairingSkipButton);
        // As with a wrong password, the pairing screen still opens. Going back from it returns to
        // this same registration screen, and nothing further opens.
        assertEquals(registration, app.back());
        assertTrue(AppRule.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                registration.getString(R.string.error_invalid_sms_code)));
        assertNull(app.next());
    }
}
