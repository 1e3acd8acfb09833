/*
 * Robolectric tests of adding a card in the wallet during an order's payment. They run on a fixed
 * 360x640dp xhdpi screen. Each test reaches the add-card screen through the Wallet steps: launch,
 * pay with the Masterpass channel, register the phone number. The tests then check the card field
 * rules, what is written to preferences, and that the flow survives an activity recreation.
 */
package pl.weldarex.masterpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.garlaro.solnovo.testing.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.activity.WebViewProxyActivity;
import pl.weldarex.masterpass.utils.MCWConfiguration;

/** A card added in the wallet (number, expiry from the picker, CVV) pays for the order at once. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddCardTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void addedCardPaysAndPaymentGoesOn() {
        Activity next = Wallet.firstPayment(app, false);
        assertTrue(next instanceof WebViewProxyActivity);
        // 4990.00 is the order's 49.90 scaled by 100, so the wallet reports the amount in
        // hundredths. Wallet.item() picks the wallet item out of the token that the payment model
        // holds.
        assertEquals("4990.00", app.wallet.amount(Wallet.item())); // the order's 49.90 PLN
    }

    @Test
    public void numberFailingLuhnOrShortCvvIsRefused() {
        Activity add = Wallet.register(app, Wallet.pay(app, Wallet.start(app), "order-1", "Masterpass"), false);
        // The last digit breaks the Luhn check of the well-known test number 5555555555554444. The
        // number field therefore shows an error, and Next stays off.
        Wallet.card(add, "5555555555554445", "123");
        assertNotNull(Wallet.error(add, R.id.addCardNumberEditText));
        assertFalse(Wallet.enabled(add, R.id.addCardNextButton));
        // A valid number clears the error, but a two-digit CVV still keeps Next disabled until a
        // third digit is typed.
        Wallet.card(add, "5555555555554444", "12");
        assertNull(Wallet.error(add, R.id.addCardNumberEditText));
        assertFalse(Wallet.enabled(add, R.id.addCardNextButton));
        Wallet.type(add, R.id.addCardCvcCvvCodeEditText, "123");
        assertTrue(Wallet.enabled(add, R.id.addCardNextButton));
    }

    @Test
    public void cvvIsNotStoredAsTyped() {
        Activity main = Wallet.start(app);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(main);
        List<String> stored = new ArrayList<>();
        // Android's preference manager does not keep a strong reference to listeners. The local
        // variable keeps this one alive until the card is submitted.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (shared, key) -> {
            if (MCWConfiguration.CARD_CVV.equals(key)) {
                stored.add(shared.getString(key, ""));
            }
        };
        preferences.registerOnSharedPreferenceChangeListener(listener);
        Activity add = Wallet.register(app, Wallet.pay(app, main, "order-1", "Masterpass"), false);
        Wallet.card(add, "5555555555554444", "123");
        AppRule.click(add, "Next");
        assertFalse(stored.isEmpty());
        // The CVV must be written at least once, yet never as the plain typed value.
        assertFalse(stored.contains("123"));
    }

    @Test
    public void expiryPickerShownAtARotationLetsTheCardBeAdded() {
        Activity add = Wallet.register(app, Wallet.pay(app, Wallet.start(app), "order-1", "Masterpass"), false);
        AppRule.click(add, "Choose");
        // Recreating the activity while the expiry picker is open mimics a rotation. The later
        // card steps run on the new instance and must still enable Next.
        add = app.recreate();
        Wallet.card(add, "5555555555554444", "123");
        assertTrue(Wallet.enabled(add, R.id.addCardNextButton));
    }
}
