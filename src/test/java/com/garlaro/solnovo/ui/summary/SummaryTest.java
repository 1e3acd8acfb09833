package com.garlaro.solnovo.ui.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.basket.BasketTest;
import com.garlaro.solnovo.ui.checkout.CheckOutActivity;
import com.garlaro.solnovo.ui.checkout.CheckOutTest;
import com.garlaro.solnovo.ui.summary.client.SummaryClientDataActivity;
import com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressActivity;
import com.garlaro.solnovo.ui.summary.delivery_type.DeliveryTypeActivity;
import com.garlaro.solnovo.ui.summary.end.SummaryEndActivity;
import com.garlaro.solnovo.ui.summary.history.SummaryHistoryActivity;
import com.garlaro.solnovo.ui.summary.invoice.SummaryInvoiceActivity;
import com.garlaro.solnovo.ui.summary.main.SummaryMainActivity;
import com.garlaro.solnovo.ui.summary.payment_options.PaymentTypeActivity;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SummaryTest {
    @Rule
    public final AppRule app = new AppRule();

    static void type(Activity a, int id, String text) {
        ((CustomTextInputLayout) a.findViewById(id)).setText(text);
    }

    /** The summary, reached from the launch through the basket and the upload. */
    private SummaryMainActivity summary() throws Exception {
        MainActivity main = BasketTest.basketOfMugAndPoster(app);
        CheckOutActivity checkOut = CheckOutTest.uploading(app, main);
        checkOut.findViewById(R.id.check_out_forward_button).performClick();
        AppRule.settle();
        return (SummaryMainActivity) app.next();
    }

    /** Fills the address form as a customer does, leaving out the fields named. */
    static void fillAddress(Activity form, int... leftOut) {
        int[] ids = {R.id.summary_address_delivery_name, R.id.summary_address_delivery_surname,
                R.id.summary_address_delivery_street, R.id.summary_address_delivery_street_number,
                R.id.summary_address_delivery_postal_code, R.id.summary_address_delivery_city_name,
                R.id.summary_address_delivery_phone_number};
        String[] values = {"Anna", "Nowak", "Marszałkowska", "10", "00-950", "Warszawa", "600100200"};
        next:
        for (int i = 0; i < ids.length; i++) {
            for (int id : leftOut) {
                if (id == ids[i]) {
                    continue next;
                }
            }
            type(form, ids[i], values[i]);
        }
    }

    /**
     * Orders by courier: each click of the summary's button opens the first step still missing, which is filled
     * as a customer does, paying by the given way; returns the screen that the order opens.
     */
    private Activity orderByCourier(int payment) throws Exception {
        return order(summary(), payment);
    }

    private Activity order(SummaryMainActivity summary, int payment) {
        for (int step = 0; step < 8; step++) {
            Activity shown = next(summary);
            if (shown instanceof DeliveryTypeActivity) {
                AppRule.click(shown, "Courier");
                shown.findViewById(R.id.save).performClick();
            } else if (shown instanceof SummaryHistoryActivity) {
                Activity form = app.next(); // no earlier addresses: the form opens at once
                assertTrue(form instanceof SummaryDeliveryAddressActivity);
                fillAddress(form);
                form.findViewById(R.id.summary_address_delivery_save).performClick();
                AppRule.settle();
                app.back();
            } else if (shown instanceof SummaryClientDataActivity) {
                type(shown, R.id.summary_client_data_name, "Anna");
                type(shown, R.id.summary_client_data_surname, "Nowak");
                type(shown, R.id.summary_client_data_phone_number, "600100200");
                shown.findViewById(R.id.summary_client_data_save).performClick();
            } else if (shown instanceof PaymentTypeActivity) {
                shown.findViewById(payment).performClick();
            } else if (shown instanceof SummaryInvoiceActivity) {
                int[] ids = {R.id.invoice_name, R.id.invoice_surname, R.id.invoice_street, R.id.invoice_street_number,
                        R.id.invoice_postal_code, R.id.invoice_city_name};
                String[] values = {"Anna", "Nowak", "Marszałkowska", "10", "00-950", "Warszawa"};
                for (int i = 0; i < ids.length; i++) {
                    type(shown, ids[i], values[i]);
                }
                shown.findViewById(R.id.invoice_save).performClick();
            } else {
                return shown;
            }
            AppRule.settle();
            app.back();
        }
        return null;
    }

    @Test
    public void courierOrderGoesThroughTheFormsToTheEndScreen() throws Exception {
        Activity end = orderByCourier(R.id.delivery); // cash on delivery
        assertTrue("reached " + end, end instanceof SummaryEndActivity);
        assertEquals(0, ((EmpikApplication) end.getApplication()).getApplicationComponent().getBasketStorage().getSize());
    }

    @Test
    public void cardOrderIsHandedToTheOnlinePayment() throws Exception {
        Activity payment = orderByCourier(R.id.card);
        assertTrue("reached " + payment, payment.getClass().getName().startsWith("pl.syvelia.paymentsmobile.dotpay."));
    }

    @Test
    public void addressFormRefusesEmptyAndWrongFields() throws Exception {
        SummaryMainActivity summary = summary();
        Activity form = afterDeliveryType(summary, "Courier");

        fillAddress(form, R.id.summary_address_delivery_surname);
        form.findViewById(R.id.summary_address_delivery_save).performClick();
        AppRule.settle();
        assertTrue(((CustomTextInputLayout) form.findViewById(R.id.summary_address_delivery_surname)).isErrorVisible());
        assertFalse(form.isFinishing());

        fillAddress(form);
        type(form, R.id.summary_address_delivery_postal_code, "0095");
        form.findViewById(R.id.summary_address_delivery_save).performClick();
        AppRule.settle();
        assertTrue(((CustomTextInputLayout) form.findViewById(R.id.summary_address_delivery_postal_code)).isErrorVisible());
        assertFalse(form.isFinishing());
    }

    @Test
    public void pickupPointIsChosenFromTheListOfPoints() throws Exception {
        SummaryMainActivity summary = summary();
        Activity points = afterDeliveryType(summary, "Pickup in store"); // no earlier points: the history opens them at once
        // its overlay waits for the map, which can't come up here; it lifts once the points are in, as the user comes back
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(points);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(points);
        points.findViewById(R.id.summary_toolbar_change_map).performClick(); // the list (no map under Robolectric)
        AppRule.settle();
        AppRule.click(points, "Store Rynek");
        app.back();
        app.back();
        TextView point = summary.findViewById(R.id.summary_collect_point_message);
        assertTrue(point.getText().toString(), point.getText().toString().startsWith("Store Rynek"));
        Activity end = order(summary, R.id.delivery); // the backend refuses an order whose point it doesn't hold
        assertTrue("reached " + end, end instanceof SummaryEndActivity);
    }

    /** Chooses the delivery type the summary asks for first; returns the screen of the step after it. */
    private Activity afterDeliveryType(SummaryMainActivity summary, String type) {
        Activity types = next(summary);
        AppRule.click(types, type);
        types.findViewById(R.id.save).performClick();
        AppRule.settle();
        app.back();
        next(summary);
        return app.next();
    }

    /**
     * Clicks the summary's button and returns the screen that it opens; as a user, clicks again while the summary
     * ignores clicks that come within a second of its last one.
     */
    private Activity next(SummaryMainActivity summary) {
        Activity[] shown = new Activity[1];
        AppRule.settleUntil(() -> {
            summary.findViewById(R.id.summary_below_button).performClick();
            AppRule.settle();
            return (shown[0] = app.next()) != null;
        });
        return shown[0];
    }
}
