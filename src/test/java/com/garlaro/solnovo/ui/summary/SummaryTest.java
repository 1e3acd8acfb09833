/*
 * Robolectric tests of the order summary and the screens it opens. Each test reaches the summary
 * through the basket and upload helpers of the other test classes. It then keeps clicking the
 * summary's button, which opens the first step still missing, fills that step's form with the
 * address of the market it chose, and checks where the order ends: validation, earlier orders that
 * prefill steps, the handoff to a payment, and state kept across a rotation. The field `home` is
 * shared state: `summary(String)` sets it, and every form filled afterwards reads it.
 * `earlierOrder` has to run after the sign-in and before the summary opens, so that the history is
 * on the server in time.
 */
package com.garlaro.solnovo.ui.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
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

import com.payu.android.front.sdk.payment_library_webview_module.web.view.WebPaymentActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SummaryTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Casts the view to CustomTextInputLayout; an id of any other kind of view throws
     * ClassCastException.
     */
    static void type(Activity a, int id, String text) {
        ((CustomTextInputLayout) a.findViewById(id)).setText(text);
    }

    /** An address in each market the tests order in: street, number, postal code, city and a mobile number. */
    private static final Map<String, String[]> HOMES = Map.of(
            "pl", new String[]{"Marszałkowska", "10", "00-950", "Warszawa", "600100200"},
            "cs", new String[]{"Národní", "10", "110 00", "Praha", "601123456"},
            "hu", new String[]{"Váci utca", "10", "1052", "Budapest", "201234567"},
            "ro", new String[]{"Memorandumului", "28", "400001", "Cluj-Napoca", "722123456"});
    /**
     * Polish by default, for tests that open the summary from a check-out screen without naming a
     * market.
     */
    private String[] home = HOMES.get("pl");

    /** The summary, reached from the launch in the market through the basket and the upload. */
    private SummaryMainActivity summary(String market) throws Exception {
        // Set before the flow runs, so every form filled later uses this market's address.
        home = HOMES.get(market);
        return summary(CheckOutTest.uploading(app, BasketTest.basketOfMugAndPoster(app, market)));
    }

    private SummaryMainActivity summary(CheckOutActivity checkOut) {
        checkOut.findViewById(R.id.check_out_forward_button).performClick();
        AppRule.settle();
        return (SummaryMainActivity) app.next();
    }

    /** Fills the address form as a customer does, leaving out the fields named. */
    private void fillAddress(Activity form, int... leftOut) {
        // `ids` and `values` pair up by index: the street field (index 2) gets `home[0]`.
        int[] ids = {R.id.summary_address_delivery_name, R.id.summary_address_delivery_surname,
                R.id.summary_address_delivery_street, R.id.summary_address_delivery_street_number,
                R.id.summary_address_delivery_postal_code, R.id.summary_address_delivery_city_name,
                R.id.summary_address_delivery_phone_number};
        String[] values = {"Anna", "Nowak", home[0], home[1], home[2], home[3], home[4]};
        // The labelled continue skips a field whose id is in `leftOut`; leaving out the surname
        // types every value except index 1.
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
        return order(summary("pl"), payment);
    }

    private Activity order(SummaryMainActivity summary, int payment) {
        // Eight rounds are enough for the five step screens handled below. Each round settles and
        // returns to the summary before clicking again. A screen of any other kind ends the loop
        // and is returned.
        for (int step = 0; step < 8; step++) {
            Activity shown = next(summary);
            if (shown instanceof DeliveryTypeActivity) {
                AppRule.click(shown, "Courier");
                shown.findViewById(R.id.save).performClick();
            } else if (shown instanceof SummaryHistoryActivity) {
                // The history screen launches the address form by itself when there are no earlier
                // addresses.
                Activity form = app.next(); // no earlier addresses: the form opens at once
                assertTrue(form instanceof SummaryDeliveryAddressActivity);
                fillAddress(form);
                form.findViewById(R.id.summary_address_delivery_save).performClick();
                AppRule.settle();
                app.back();
            } else if (shown instanceof SummaryClientDataActivity) {
                type(shown, R.id.summary_client_data_name, "Anna");
                type(shown, R.id.summary_client_data_surname, "Nowak");
                type(shown, R.id.summary_client_data_phone_number, home[4]);
                shown.findViewById(R.id.summary_client_data_save).performClick();
            } else if (shown instanceof PaymentTypeActivity) {
                // `payment` is the view id of the option to click, such as `R.id.card` or
                // `R.id.delivery`.
                shown.findViewById(payment).performClick();
            } else if (shown instanceof SummaryInvoiceActivity) {
                int[] ids = {R.id.invoice_name, R.id.invoice_surname, R.id.invoice_street, R.id.invoice_street_number,
                        R.id.invoice_postal_code, R.id.invoice_city_name};
                String[] values = {"Anna", "Nowak", home[0], home[1], home[2], home[3]};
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
        // Reached only if eight steps pass without a final screen; the callers' `instanceof`
        // asserts then fail and report "reached null".
        return null;
    }

    @Test
    public void courierOrderGoesThroughTheFormsToTheEndScreen() throws Exception {
        Activity end = orderByCourier(R.id.delivery); // cash on delivery
        assertTrue("reached " + end, end instanceof SummaryEndActivity);
        // A placed order empties the basket.
        assertEquals(0, ((EmpikApplication) end.getApplication()).getApplicationComponent().getBasketStorage().getSize());
    }

    @Test
    public void cardOrderIsHandedToTheOnlinePayment() throws Exception {
        Activity payment = orderByCourier(R.id.card);
        // Only the package prefix of the screen's class is checked, since the payment screen lives
        // in an outside library.
        assertTrue("reached " + payment, payment.getClass().getName().startsWith("pl.syvelia.paymentsmobile.dotpay."));
    }

    @Test
    public void summaryShowsWordsAndItsTitleReadsBesideTheOrderButton() throws Exception {
        SummaryMainActivity summary = summary("pl");
        summary.showOrderButton();
        AppRule.settle();
        // Walks every string resource by reflection. A text fails only if it equals its own
        // resource name with underscores turned into spaces and is also on screen: text "order
        // title" under `order_title` shown in the window would fail.
        for (Field field : R.string.class.getFields()) { // no text is only its resource name in words
            String text = summary.getString(field.getInt(null));
            assertFalse(text, text.equalsIgnoreCase(field.getName().replace('_', ' '))
                    && AppRule.shows(summary.getWindow().getDecorView(), text));
        }
        ((Button) summary.findViewById(R.id.button_order)).setText(R.string.summary_order_and_pay_collect); // a long label
        AppRule.settle();
        // The toolbar title must stay within two lines next to the long label.
        assertTrue(((TextView) summary.findViewById(R.id.toolbarTitle)).getLineCount() <= 2);
    }

    @Test
    public void cardOrderInAMarketWithoutDotpayIsPaidThroughPayu() throws Exception {
        SummaryMainActivity summary = summary("hu");
        Activity payu = order(summary, R.id.card);
        assertTrue("reached " + payu, payu instanceof WebPaymentActivity);
        // the stand-in web payment ends at once; its result goes back to the summary as Android hands it back
        shadowOf(summary).receiveResult(payu.getIntent(), shadowOf(payu).getResultCode(), shadowOf(payu).getResultIntent());
        AppRule.settle();
        // The payment comes back unpaid, so the latest dialog must carry the payment error
        // message.
        Dialog unpaid = ShadowDialog.getLatestDialog();
        assertTrue(AppRule.shows(unpaid.getWindow().getDecorView(), summary.getString(R.string.check_out_payment_error_message)));
    }

    @Test
    public void addressFormTakesTheMarketsPostalCodeAndPhonePrefix() throws Exception {
        Activity form = afterDeliveryType(summary("cs"), "Courier");
        fillAddress(form);
        // The Czech market sets the phone prefix to +420 without the user typing it.
        assertEquals("+420", ((CustomTextInputLayout) form.findViewById(R.id.summary_address_delivery_phone_prefix)).getText().toString());
        form.findViewById(R.id.summary_address_delivery_save).performClick();
        AppRule.settle();
        // Finishing after save means the form accepted the Czech postal code and phone number.
        assertTrue(form.isFinishing());
    }

    @Test
    public void aRomanianPostalCodeGetsItsCounty() throws Exception {
        Activity form = afterDeliveryType(summary("ro"), "Courier");
        fillAddress(form);
        ((CustomTextInputLayout) form.findViewById(R.id.summary_address_delivery_postal_code)).getEditText().requestFocus();
        ((CustomTextInputLayout) form.findViewById(R.id.summary_address_delivery_city_name)).getEditText().requestFocus();
        AppRule.settle(); // the county is looked up as the postal code is left
        assertEquals("Cluj", ((TextView) form.findViewById(R.id.state_label)).getText().toString());
    }

    @Test
    public void theInvoiceAndDetailsOfAnEarlierOrderAreShown() throws Exception {
        MainActivity main = BasketTest.basketOfMugAndPoster(app);
        CheckOutActivity checkOut = CheckOutTest.uploading(app, main);
        // The text follows `shipping_method_id`, so it starts with method 2 and a collection
        // point, closes the shipping object after the address, and opens the invoice;
        // `earlierOrder` adds the last two closing braces.
        earlierOrder(main, "2, \"collection_point_id\": \"1002\", \"address\": {\"name\": \"Anna\", \"surname\": \"Nowak\", "
                + "\"phone_number\": \"600100200\", \"phone_zone_number\": \"+48\"}}, \"invoice\": {\"name\": \"Anna\", "
                + "\"surname\": \"Nowak\", \"street\": \"Wilcza\", \"street_num\": \"7\", \"postal_code\": \"00-538\", "
                + "\"city\": \"Warszawa\", \"country\": \"" + ((EmpikApplication) main.getApplication()).getApplicationComponent()
                .getUserSettings().getCurrentCountryName() + "\", \"electronic_invoice\": true"); // the shipping, then the invoice
        SummaryMainActivity summary = summary(checkOut);
        chooseDeliveryType(next(summary), "Pickup in store");
        assertTrue(soonShows(summary, R.id.summary_client_details_message, "Anna Nowak"));
        RecyclerView rows = summary.findViewById(R.id.recycler_view);
        // Scrolls to the last row, so that the invoice row is laid out and can be found by id.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // down to the invoice
        assertTrue(soonShows(summary, R.id.summary_invoice_company_name, "00-538"));
        assertTrue(AppRule.shows(rows, "Order") && AppRule.shows(rows, "Delivery") && !AppRule.shows(rows, "Discount")); // Total
    }

    @Test
    public void theAddressAndPointOfEarlierOrdersAreOfferedFirst() throws Exception {
        MainActivity main = BasketTest.basketOfMugAndPoster(app);
        CheckOutActivity checkOut = CheckOutTest.uploading(app, main);
        // Method 1 with a full address and a validated postal code is the courier order, whose
        // address should be offered first.
        earlierOrder(main, "1, \"address\": {\"name\": \"Anna\", \"surname\": \"Nowak\", \"street\": \"Wilcza\", "
                + "\"street_num\": \"7\", \"postal_code\": \"00-538\", \"city\": \"Warszawa\", \"country\": \"pl\", "
                + "\"phone_number\": \"600100200\", \"phone_zone_number\": \"+48\", \"hasValidatedZipCode\": true}");
        // Method 2 with a collection point is the pickup order, whose point should be offered
        // after the type is switched.
        earlierOrder(main, "2, \"collection_point_id\": \"1002\", \"address\": {\"name\": \"Anna\", \"surname\": \"Nowak\"}");
        SummaryMainActivity summary = summary(checkOut);
        chooseDeliveryType(next(summary), "Courier");
        assertTrue(soonShows(summary, R.id.summary_delivery_address_message, "Wilcza 7"));
        chooseDeliveryType(opened(() -> AppRule.click(summary, "Courier")), "Pickup in store"); // the type, changed
        assertTrue(soonShows(summary, R.id.summary_collect_point_message, "Store Rynek"));
    }

    @Test
    public void anEarlierAddressWithoutACountryIsNotOffered() throws Exception {
        MainActivity main = BasketTest.basketOfMugAndPoster(app);
        CheckOutActivity checkOut = CheckOutTest.uploading(app, main);
        // The same courier address as above but without a country, which must keep it from being
        // offered.
        earlierOrder(main, "1, \"address\": {\"name\": \"Anna\", \"surname\": \"Nowak\", \"street\": \"Wilcza\", "
                + "\"street_num\": \"7\", \"postal_code\": \"00-538\", \"city\": \"Warszawa\", "
                + "\"phone_number\": \"600100200\", \"phone_zone_number\": \"+48\", \"hasValidatedZipCode\": true}");
        Activity form = afterDeliveryType(summary(checkOut), "Courier");
        // With no usable earlier address, the step after the delivery type opens the address form
        // at once.
        assertTrue("reached " + form, form instanceof SummaryDeliveryAddressActivity);
    }

    @Test
    public void clientDetailsBeingEditedOutliveARotation() throws Exception {
        MainActivity main = BasketTest.basketOfMugAndPoster(app);
        CheckOutActivity checkOut = CheckOutTest.uploading(app, main);
        earlierOrder(main, "2, \"collection_point_id\": \"1002\", \"address\": {\"name\": \"Anna\", \"surname\": \"Nowak\", "
                + "\"phone_number\": \"600100200\", \"phone_zone_number\": \"+48\"}");
        SummaryMainActivity summary = summary(checkOut);
        chooseDeliveryType(next(summary), "Pickup in store");
        assertTrue(soonShows(summary, R.id.summary_client_details_message, "Anna Nowak"));
        String details = ((TextView) summary.findViewById(R.id.summary_client_details_message)).getText().toString();
        Activity form = opened(() -> AppRule.click(summary, details));
        assertTrue("reached " + form, form instanceof SummaryClientDataActivity);
        type(form, R.id.summary_client_data_surname, "Kowalska");

        Bundle saved = new Bundle(); // the device turns: the form is made anew from its saved state
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(form, saved);
        // `setup(saved)` recreates the form with the saved bundle from the same intent, as a real
        // rotation would.
        Activity turned = Robolectric.buildActivity(SummaryClientDataActivity.class, form.getIntent()).setup(saved).get();
        AppRule.settle();
        assertEquals("Kowalska", ((CustomTextInputLayout) turned.findViewById(R.id.summary_client_data_surname)).getText().toString());
    }

    /** True once the summary's row shows the text, as its answers come in (within a generous time). */
    private static boolean soonShows(Activity summary, int id, String text) {
        // The condition is checked again between rounds of settling, so rows whose data arrives
        // late can still match.
        return AppRule.settleUntil(() -> {
            TextView row = summary.findViewById(id);
            return row != null && row.getText().toString().replace('\u00a0', ' ').contains(text);
        });
    }

    /** An order that the customer signed in on this phone placed earlier, shipped as given (the method id first). */
    private static void earlierOrder(Activity main, String shipping) throws IOException {
        // The token of the signed-in session, which exists only after `CheckOutTest.uploading` has
        // logged in.
        String token = ((EmpikApplication) main.getApplication()).getApplicationComponent().getUserSession().getToken();
        HttpURLConnection c = (HttpURLConnection) new URL(new SettingsStorage(main).getEndpoint() + "pl/1/orders/create?token=" + token).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // One product and offline payment; the shipping text is spliced in after the method id
        // key, and the final braces close shipping and the whole body.
        c.getOutputStream().write(("{\"products\": [{\"id\": 201}], \"payment\": {\"type\": \"offline\"}, \"shipping\": {"
                + "\"shipping_method_id\": " + shipping + "}}").getBytes(StandardCharsets.UTF_8));
        // The order must be accepted, otherwise the history the test relies on is missing.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void addressFormRefusesEmptyAndWrongFields() throws Exception {
        SummaryMainActivity summary = summary("pl");
        Activity form = afterDeliveryType(summary, "Courier");

        // Everything but the surname is filled, so saving must mark the surname and keep the form
        // open.
        fillAddress(form, R.id.summary_address_delivery_surname);
        form.findViewById(R.id.summary_address_delivery_save).performClick();
        AppRule.settle();
        assertTrue(((CustomTextInputLayout) form.findViewById(R.id.summary_address_delivery_surname)).isErrorVisible());
        assertFalse(form.isFinishing());

        fillAddress(form);
        // Four digits without the dash do not match the Polish "00-950" pattern and must be
        // refused.
        type(form, R.id.summary_address_delivery_postal_code, "0095");
        form.findViewById(R.id.summary_address_delivery_save).performClick();
        AppRule.settle();
        assertTrue(((CustomTextInputLayout) form.findViewById(R.id.summary_address_delivery_postal_code)).isErrorVisible());
        assertFalse(form.isFinishing());

        // The toolbar shows the address form's title, and its back arrow closes the form without
        // saving.
        assertTrue(AppRule.shows(form.getWindow().getDecorView(), form.getString(R.string.summary_delivery_cost_address_toolbar_text)));
        form.findViewById(R.id.toolbarBackArrow).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void pickupPointIsChosenFromTheListOfPoints() throws Exception {
        SummaryMainActivity summary = summary("pl");
        Activity points = afterDeliveryType(summary, "Pickup in store"); // no earlier points: the history opens them at once
        // its overlay waits for the map, which can't come up here; it lifts once the points are in, as the user comes back
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(points);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(points);
        points.findViewById(R.id.summary_toolbar_change_map).performClick(); // the list (no map under Robolectric)
        AppRule.settle();
        AppRule.click(points, "Store Rynek");
        // Two backs return to the summary, which must now show the chosen point.
        app.back();
        app.back();
        TextView point = summary.findViewById(R.id.summary_collect_point_message);
        assertTrue(point.getText().toString(), point.getText().toString().startsWith("Store Rynek"));
        Activity end = order(summary, R.id.delivery); // the backend refuses an order whose point it doesn't hold
        assertTrue("reached " + end, end instanceof SummaryEndActivity);
    }

    /** Chooses the delivery type the summary asks for first; returns the screen of the step after it. */
    private Activity afterDeliveryType(SummaryMainActivity summary, String type) {
        // The first click opens the delivery types; the second opens the step after them, which
        // itself launches the next screen, returned by `app.next()`.
        chooseDeliveryType(next(summary), type);
        next(summary);
        return app.next();
    }

    /** Chooses the type on the delivery types screen that the summary opened. */
    private void chooseDeliveryType(Activity types, String type) {
        // Selects the type by its label, saves, settles and goes back so that the summary is on
        // top again.
        AppRule.click(types, type);
        types.findViewById(R.id.save).performClick();
        AppRule.settle();
        app.back();
    }

    /** Clicks the summary's button and returns the screen that it opens. */
    private Activity next(SummaryMainActivity summary) {
        // The summary's lower button always opens the first step still missing.
        return opened(() -> summary.findViewById(R.id.summary_below_button).performClick());
    }

    /**
     * Clicks and returns the screen that the click opens; as a user, clicks again while the summary ignores clicks
     * that come within a second of its last one.
     */
    private Activity opened(Runnable click) {
        // A one-element array lets the lambda hand back the screen it found.
        Activity[] shown = new Activity[1];
        // Each attempt clicks and settles. Attempts repeat until a screen opens, which gets past
        // clicks the summary drops because they came too soon after the last one.
        AppRule.settleUntil(() -> {
            click.run();
            AppRule.settle();
            // Stores the opened screen and stops waiting once there is one.
            return (shown[0] = app.next()) != null;
        });
        return shown[0];
    }
}
