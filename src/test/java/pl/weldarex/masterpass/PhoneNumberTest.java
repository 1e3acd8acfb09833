/*
 * The test starts the app, opens order-1 through the Masterpass channel and checks the phone
 * screen's validation. An empty number disables the login button and shows an error text under the
 * field; typing PHONE enables the button again.
 */
package pl.weldarex.masterpass;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import pl.weldarex.masterpass.ui.phonenumber.MCWPhoneNumberActivity;

/** The wallet's first screen, reached from the payment module's Masterpass channel. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneNumberTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void emptyNumberIsRefused() {
        Activity phone = Wallet.pay(app, Wallet.start(app), "order-1", "Masterpass");
        assertTrue(phone instanceof MCWPhoneNumberActivity);
        Wallet.type(phone, R.id.phoneNumberEditText, "");
        // enabled reads the inner mcwButton view of the module's button, not the wrapper whose id
        // is passed.
        assertFalse(Wallet.enabled(phone, R.id.phoneNumberLoginButton));
        // error gives null unless the field's error text view is shown, so a non-null result means
        // the message is visible.
        assertNotNull(Wallet.error(phone, R.id.phoneNumberEditText));
        Wallet.type(phone, R.id.phoneNumberEditText, Wallet.PHONE);
        assertTrue(Wallet.enabled(phone, R.id.phoneNumberLoginButton));
    }
}
