/*
 * Runs the order's online payment and the saved-card screens under Robolectric. pay launches the
 * app and builds PaymentInformation as the order screens do. It registers a callback that records
 * outcomes in ended, starts PaymentManager and returns the first screen opened. The helpers act as
 * a user would: tap finds a shown view by its text and clicks it or its list row, and send ticks
 * both agreement boxes before tapping next. payOnPage follows the payment page's return link by
 * hand, and registerCard, swipeAway and runServices drive the card screens. PaymentManager is
 * reached through getInstance, so its callback, language and cards persist between calls within a
 * test.
 */
package pl.syvelia.paymentsmobile.dotpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.widget.BasePaymentPresenter;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import pl.syvelia.paymentsmobile.dotpay.activity.PaymentMethodsActivity;
import pl.syvelia.paymentsmobile.dotpay.activity.PaymentResultActivity;
import pl.syvelia.paymentsmobile.dotpay.activity.WebViewProxyActivity;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentEndedEventArgs;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentManagerCallback;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentInformation;
import pl.syvelia.paymentsmobile.dotpay.service.SyncService;

/** The order's online payment and the payer's saved cards, from the launched app against the payment stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentTest {
    @Rule
    public final AppRule app = new AppRule();

    /** What reached the app's PaymentManagerCallback: "success STATUS" or "failure CODE". */
    private final List<String> ended = new ArrayList<>();

    /** Starts the order's payment as the order screens do (runDotPayPayment); the callback's calls go to ended. */
    public static Activity pay(AppRule app, String control, String email, List<String> ended) {
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        shadowOf(main.getApplication()).clearNextStartedActivities(); // the notification permission request
        UserSettings settings = ((EmpikApplication) main.getApplication()).getApplicationComponent().getUserSettings();
        // The address is complete and its postal code is marked validated, so only the control
        // value and the email differ between tests.
        Address address = Address.builder().id(1).name("Jan").surname("Kowalski").street("Polna").streetNum("1")
                .postalCode("00-001").city("Warszawa").phoneNumber("+48 600100200").hasValidatedZipCode(true).build();
        // The control value ties a payment to its test. For example, paidCardPaymentEndsCompleted
        // marks "1002" as paid on app.payments before paying with that control, and a null email
        // reaches the form as an empty field.
        PaymentInformation information = new BasePaymentPresenter<>().createPayment(settings.getDotPayMerchantId(),
                address, null, email, new BigDecimal("49.90"), control, "PLN", "Order " + control, null);
        // Toolbar colours and the language are set before initialize, since initialize opens the
        // payment library's first screen.
        Configuration.setToolBarBackgroundColor(com.garlaro.solnovo.R.color.bloodOrange);
        Configuration.setToolBarTitleTextColor(com.garlaro.solnovo.R.color.white);
        PaymentManager.getInstance().setApplicationLanguage(settings.getPaymentLanguage());
        PaymentManager.getInstance().setPaymentManagerCallback(new PaymentManagerCallback() {
            @Override
            public void onPaymentSuccess(PaymentEndedEventArgs args) {
                // Success records the payment result's status and failure records the process
                // result's status. ended therefore reads, for example, "success completed" or
                // "failure CANCELLED".
                ended.add("success " + args.getPaymentResult().getStatus());
            }

            @Override
            public void onPaymentFailure(PaymentEndedEventArgs args) {
                ended.add("failure " + args.getProcessResult().getStatus());
            }
        });
        PaymentManager.getInstance().initialize(main, information);
        AppRule.settle();
        // Returns the activity that initialize started, which the tests expect to be the payment
        // channel list.
        return app.next();
    }

    private Activity pay(String control, String email) {
        return pay(app, control, email, ended);
    }

    /** Taps the list row or enabled view that shows this text, as a finger would. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("No view shows " + text, view);
        // Climbs from the matched text to the nearest ancestor that is clickable or sits directly
        // in an AdapterView. List rows take clicks through their adapter view, not through a
        // listener of their own.
        while (!(view.getParent() instanceof AdapterView) && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            // The click goes through performItemClick with the row's position and id, which is
            // what fires the list's OnItemClickListener.
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else if (view.isEnabled()) {
            view.performClick();
        }
        AppRule.settle();
    }

    private static TextView find(View view, String text) {
        // Depth-first search: a TextView matches only if its text equals the string exactly and it
        // is shown, so hidden copies are ignored and the first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Accepts the form's agreements and sends it. */
    private static void send(Activity form) {
        // performClick toggles each box, so calling send on a form whose boxes are already ticked
        // would untick them.
        form.findViewById(R.id.regulationCb).performClick();
        form.findViewById(R.id.personalDataCb).performClick();
        tap(form, form.getString(R.string.dpsdk_next));
    }

    /** The payer follows the payment page's link back to the shop (Robolectric's WebView loads no page). */
    private void payOnPage() throws IOException {
        Activity web = app.next();
        assertTrue(web instanceof WebViewProxyActivity);
        // The payment page's WebView is the fragment container's first child.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.fragment_container)).getChildAt(0);
        // The page is fetched directly from the URL the activity asked the WebView to load, and
        // its first href is taken as the link the payer would follow.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(new String(
                new URL(shadowOf(page).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(link.find());
        // The link is handed to the activity's own WebViewClient, as a tap inside the page would
        // be, and that leads on to PaymentResultActivity.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link.group(1));
        AppRule.settle();
        Activity result = app.next();
        assertTrue(result instanceof PaymentResultActivity);
        tap(result, result.getString(R.string.dpsdk_finish));
    }

    @Test
    public void unpaidOrderGoesThroughChannelsFormPageAndResult() throws IOException {
        Activity channels = pay("1001", "jan@example.com");
        assertTrue(channels instanceof PaymentMethodsActivity);
        // Picking a channel opens its form; send submits it, and payOnPage then returns through
        // the page and the result screen.
        tap(channels, "Fast bank transfer");
        send(app.next());
        payOnPage();
        // The app's own callbacks take a "rejected" result to onPaymentFailure.
        assertEquals(List.of("success rejected"), ended);
    }

    @Test
    public void paidCardPaymentEndsCompleted() throws IOException {
        app.payments.setPaid("1002");
        tap(pay("1002", "jan@example.com"), "Payment card");
        Activity form = app.next();
        type(form, R.id.creditCardNumberEt, "4111 1111 1111 1111");
        ((Spinner) form.findViewById(R.id.cardMonthSpinner)).setSelection(11);
        type(form, R.id.cardSecurityCodeEt, "123");
        send(form);
        payOnPage();
        assertEquals(List.of("success completed"), ended);
    }

    @Test
    public void formRefusesEmptyOrMalformedEmail() {
        // With a null email the form's email field is empty, so even with both boxes ticked the
        // next button stays disabled.
        tap(pay("1003", null), "Fast bank transfer");
        Activity form = app.next();
        form.findViewById(R.id.regulationCb).performClick();
        form.findViewById(R.id.personalDataCb).performClick();
        assertFalse(form.findViewById(R.id.nextBt).isEnabled());
        // "jan@" has no domain: the tap goes through, but validation sets the email error and
        // starts nothing.
        type(form, R.id.personalEmailEt, "jan@");
        tap(form, form.getString(R.string.dpsdk_next));
        assertEquals(form.getString(R.string.dpsdk_validation_email),
                ((EditText) form.findViewById(R.id.personalEmailEt)).getError().toString());
        // A null from app.next means no activity was started.
        assertNull(app.next());
        assertTrue(ended.isEmpty());
    }

    @Test
    public void cancelledOrUnreachablePaymentEndsAsFailure() {
        Activity channels = pay("1004", "jan@example.com");
        // A back press needs both a key-down and a key-up event. Leaving the channel list this way
        // cancels the payment, which is recorded as "failure CANCELLED".
        channels.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        channels.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppRule.settle();
        // With the payments server stopped, a second initialize cannot reach it and ends as
        // "failure CONNECTION_ERROR". The same callback records both outcomes in order.
        app.payments.stop();
        PaymentManager.getInstance().initialize(channels, new PaymentInformation("700001", 10, "Order 1005", "PLN"));
        AppRule.settle();
        assertEquals(List.of("failure CANCELLED", "failure CONNECTION_ERROR"), ended);
    }

    /** From the channel list's "Add card": the typed card is registered on the payment server and saved. */
    private void registerCard(Activity channels, String number) {
        shadowOf(channels).clickMenuItem(R.id.actionAddCard);
        Activity form = app.next();
        type(form, R.id.cardNumberEt, number);
        type(form, R.id.securityCodeEt, "123");
        // Tapping the date field opens a dialog, and its positive button accepts the date it
        // offers.
        form.findViewById(R.id.dateEt).performClick();
        AppRule.settle();
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        type(form, R.id.cardHolderNameTv, "Jan");
        type(form, R.id.cardHolderLastNameTv, "Kowalski");
        type(form, R.id.emailEv, "jan@example.com");
        tap(form, form.getString(R.string.dpsdk_save_card));
    }

    /**
     * Clicks a button on the most recent dialog, which must be an AppCompat AlertDialog for the
     * cast to succeed.
     */
    private static void tapDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        AppRule.settle();
    }

    @Test
    public void registrationRefusesNumberFailingLuhnCheck() {
        registerCard(pay("1007", "jan@example.com"), "4111 1111 1111 1112");
        // A refused number starts no activity and leaves PaymentManager's card list empty.
        assertNull(app.next());
        assertTrue(PaymentManager.getInstance().getPaymentCardList().isEmpty());
    }

    /** Runs the services the app started, as the system would. */
    private static void runServices(Activity activity) {
        // Drains every started-service intent. Each SyncService intent is created and given one
        // start command with startId 1, and intents for other services are dropped.
        for (Intent intent; (intent = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(SyncService.class.getName())) {
                Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
                AppRule.settle();
            }
        }
    }

    /** Swipes the first row to the left. */
    private static void swipeAway(RecyclerView list) {
        // Only the first visible row is swiped.
        View row = list.getChildAt(0);
        // Eleven events in all: a down at 80% of the row's width, nine moves each 7% further left,
        // and an up at 10% (0.8 - 0.07 * 10). That is a drag across 70% of the width at the row's
        // vertical centre.
        for (int i = 0; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), i == 0 ? MotionEvent.ACTION_DOWN
                    : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, row.getWidth() * (0.8f - 0.07f * i),
                    row.getTop() + row.getHeight() / 2f, 0));
        }
        AppRule.settle();
    }

    @Test
    public void typedCardIsRegisteredListedMadeDefaultAndDeletedWithUndo() throws IOException {
        Activity channels = pay("1008", "jan@example.com");
        registerCard(channels, "5555 5555 5555 4444");
        // app.back returns to the channel list, which must now show the new card masked down to
        // its last four digits.
        assertTrue(app.back() instanceof PaymentMethodsActivity);
        assertNotNull(find(channels.getWindow().getDecorView(), "**** **** **** 4444"));
        shadowOf(channels).clickMenuItem(R.id.actionSavedCards);
        Activity cards = app.next();
        // The saved-cards screen starts SyncService, and running it fills the list with the one
        // registered card.
        runServices(cards);
        RecyclerView list = cards.findViewById(R.id.creditCardsList);
        assertEquals(1, list.getAdapter().getItemCount());
        String cardId = PaymentManager.getInstance().getPaymentCardList().get(0).getPaymentCardId();

        // Tapping the card opens a dialog, and its positive button makes the card the default,
        // showing the default marker.
        tap(cards, "**** **** **** 4444");
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(cardId, PaymentManager.getInstance().getDefaultPaymentCardId());
        assertEquals(View.VISIBLE, cards.findViewById(R.id.creditCardDefaultImg).getVisibility());

        // A swipe removes the row from the adapter at once, and undo puts it back.
        swipeAway(list);
        assertEquals(0, list.getAdapter().getItemCount());
        tap(cards, cards.getString(R.string.dpsdk_undo));
        assertEquals(1, list.getAdapter().getItemCount());

        // This swipe is not undone. Leaving with home and then back, and running the started
        // services, removes the card for good and leaves the default card id as an empty string.
        swipeAway(list);
        shadowOf(cards).clickMenuItem(android.R.id.home);
        app.back();
        runServices(cards);
        assertTrue(PaymentManager.getInstance().getPaymentCardList().isEmpty());
        assertEquals("", PaymentManager.getInstance().getDefaultPaymentCardId());
        // Requests the card's URL on app.payments, with the customer id stored in the SDK's
        // preferences as the query parameter.
        HttpURLConnection delete = (HttpURLConnection) new URL(app.payments.baseUrl() + "cards/" + cardId + "/?"
                + "credit_card_customer_id=" + AppSDK.getInstance().getPreferencesManager().getCreditCardCustomerId())
                .openConnection();
        delete.setRequestMethod("DELETE");
        assertEquals(404, delete.getResponseCode()); // the server no longer holds the card
    }
}
