/*
 * Robolectric tests of the Visa Checkout path of the payment form and of the session controller
 * behind it. The first test drives a real payment to the channel list through the shared
 * PaymentTest steps and checks how the checkout launch fails. The second test builds a controller
 * directly around a bare activity.
 */
package com.pelvinex.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garlaro.solnovo.testing.AppRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import pl.syvelia.paymentsmobile.dotpay.PaymentTest;

/** The checkout button of the payment form, reached as the payer picks the Visa Checkout channel. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void paymentFormsCheckoutButtonCannotDecodeItsHiddenStrings() {
        // Handed to PaymentTest.pay. The test expects it to stay empty once the launch fails.
        List<String> ended = new ArrayList<>();
        Activity channels = PaymentTest.pay(app, "1009", "jan@example.com", ended);
        PaymentTest.tap(channels, "Visa Checkout");
        // The form builds the checkout's profile and purchase; the button's class then decodes its strings from
        // tables that the sources don't hold, and fails.
        Throwable error = assertThrows(ExceptionInInitializerError.class, app::next);
        // The cause must be an index error whose top frame lies in AbstractCheckoutButton itself.
        // That pins the failure to that class's static initialisation rather than to the form or
        // the channel list.
        assertTrue(error.getCause() instanceof ArrayIndexOutOfBoundsException);
        assertEquals(AbstractCheckoutButton.class.getName(), error.getCause().getStackTrace()[0].getClassName());
        assertTrue(ended.isEmpty());
    }

    @Test
    public void sessionControllerHandsItsHostActivityToTheLaunch() {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        // The anonymous subclass overrides onSummaryReady with an empty body, because the test
        // reads only the host and never reaches a summary.
        CheckoutSessionController controller = new CheckoutSessionController(new BaseSession(host, "key", "profile")) {
            @Override
            protected void onSummaryReady(VisaPaymentSummary summary) {
            }
        };
        // assertSame checks identity, so the controller must hand back the same instance, not an
        // equal one.
        assertSame(host, controller.getHostActivity());
    }
}
