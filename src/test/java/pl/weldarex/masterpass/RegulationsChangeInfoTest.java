/*
 * After a first payment without pairing, app.wallet changes its terms. The SMS-code login of the
 * second order then lands on the terms screen instead of the card list. Accepting the terms and
 * going back must open the card list.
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
import pl.weldarex.masterpass.ui.regulationschangeinfo.MCWRegulationsChangeInfoActivity;

/** After the wallet's terms change, login asks to accept them before the cards. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegulationsChangeInfoTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void changedTermsAreAcceptedBeforeCards() {
        Activity from = Wallet.firstPayment(app, false);
        app.wallet.changeTerms();
        // otpLogin returns whatever opens after its skipped pairing screen, so here that is the
        // terms screen, not the cards.
        Activity terms = Wallet.otpLogin(app, Wallet.pay(app, from, "order-2", "Masterpass"), "secret123");
        assertTrue(terms instanceof MCWRegulationsChangeInfoActivity);
        Wallet.press(terms, R.id.regulationsChangeInfoAcceptButton);
        app.back();
        assertTrue(app.next() instanceof MCWCardListActivity);
    }
}
