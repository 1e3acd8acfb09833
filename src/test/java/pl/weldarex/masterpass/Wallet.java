package pl.weldarex.masterpass;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.widget.BasePaymentPresenter;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentInformation;
import pl.weldarex.masterpass.ui.custom.MCWDatePickerDialogFragment;
import pl.weldarex.masterpass.ui.custom.MCWEditText;
import pl.weldarex.masterpass.ui.otplogin.MCWOtpLoginActivity;

/** Steps of the wallet's screens, as a user goes through them from an order's payment. */
final class Wallet {
    static final String PHONE = "600100200";

    /**
     * Starts an order's payment from the shown activity as the order summary does, picks the channel or saved card
     * that shows this text, ticks the form's agreements and goes on: returns the screen that the wallet opens.
     */
    static Activity pay(AppRule app, Activity from, String control, String choice) {
        UserSettings settings = ((EmpikApplication) from.getApplication()).getApplicationComponent().getUserSettings();
        Address address = Address.builder().id(1).name("Jan").surname("Kowalski").street("Polna").streetNum("1")
                .postalCode("00-001").city("Warszawa").phoneNumber("+48 " + PHONE).hasValidatedZipCode(true).build();
        PaymentInformation information = new BasePaymentPresenter<>().createPayment(settings.getDotPayMerchantId(),
                address, null, "jan@example.com", new BigDecimal("49.90"), control, "PLN", "Order " + control, null);
        PaymentManager.getInstance().setApplicationLanguage(settings.getPaymentLanguage());
        PaymentManager.getInstance().initialize(from, information);
        AppRule.settle();
        Activity channels = app.next();
        tap(channels, choice);
        Activity form = app.next();
        ((CheckBox) form.findViewById(R.id.regulationCb)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.personalDataCb)).setChecked(true);
        AppRule.settle();
        AppRule.click(form, form.getString(R.string.dpsdk_next));
        return app.next();
    }

    /** Registers the phone number from the phone screen; pairs with the shop or not. Returns the add-card screen. */
    static Activity register(AppRule app, Activity phone, boolean remember) {
        type(phone, R.id.phoneNumberEditText, PHONE);
        AppRule.click(phone, "Next");
        Activity registration = app.next();
        type(registration, R.id.otpRegistrationViewSmsCodeEditText, app.wallet.smsCode(PHONE));
        registration.findViewById(R.id.mcwCheckboxButton).performClick();
        AppRule.click(registration, "Next");
        Activity pairing = app.next();
        press(pairing, remember ? R.id.pairingButton : R.id.pairingSkipButton);
        app.back();
        return app.next();
    }

    /** Types a card number, picks an expiry date in the picker and types the CVV. */
    static void card(Activity add, String number, String cvv) {
        type(add, R.id.addCardNumberEditText, number);
        DialogFragment[] picker = new DialogFragment[1];
        AppRule.settleUntil(() -> { // the module drops a tap within half a second of the last: the user taps again
            AppRule.click(add, "Choose");
            for (Fragment fragment : ((FragmentActivity) add).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MCWDatePickerDialogFragment) {
                    picker[0] = (DialogFragment) fragment;
                }
            }
            return picker[0] != null;
        });
        assertNotNull(picker[0]);
        ((NumberPicker) picker[0].getDialog().findViewById(R.id.customDateYearPicker)).setValue(2);
        picker[0].getDialog().findViewById(R.id.customDateConfirmButton).performClick();
        type(add, R.id.addCardCvcCvvCodeEditText, cvv);
    }

    /** The wallet's screens finish one after another; returns what the app opens or shows once they are gone. */
    static Activity leave(AppRule app) {
        Activity shown = app.back();
        while (shown.isFinishing()) {
            shown = app.back();
        }
        Activity next = app.next();
        return next != null ? next : shown;
    }

    /** The wallet's item id of the payment whose token the order's payment holds (the token is JSON in Base64). */
    static String item() {
        String token = AppSDK.getInstance().getDataManager().getPaymentModel().getMpchwToken();
        assertNotNull(token);
        return JsonParser.parseString(new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8))
                .getAsJsonObject().get("itemId").getAsString();
    }

    /** Launches the app to its main screen. */
    static Activity start(AppRule app) {
        app.marketChosen("pl").launch();
        return app.reach(MainActivity.class);
    }

    /** Registers and pays with a new card; the wallet then holds the card. Returns what the payment opens next. */
    static Activity firstPayment(AppRule app, boolean remember) {
        Activity add = register(app, pay(app, start(app), "order-1", "Masterpass"), remember);
        card(add, "5555555555554444", "123");
        AppRule.click(add, "Next");
        return leave(app);
    }

    /** From the phone screen of a known number without a password: SMS-code login that sets one, no pairing. */
    static Activity otpLogin(AppRule app, Activity phone, String password) {
        type(phone, R.id.phoneNumberEditText, PHONE);
        AppRule.click(phone, "Next");
        Activity otp = app.next();
        assertTrue(otp instanceof MCWOtpLoginActivity);
        type(otp, R.id.otpLoginSmsCodeEditText, app.wallet.smsCode(PHONE));
        type(otp, R.id.otpLoginPasswordEditText, password);
        press(otp, R.id.otpLoginButton);
        press(app.next(), R.id.pairingSkipButton);
        app.back();
        return app.next();
    }

    static void type(Activity activity, int id, String text) {
        ((MCWEditText) activity.findViewById(id)).setText(text);
        AppRule.settle();
    }

    /** Presses one of the module's buttons (the button inside its MCWButton view). */
    static void press(Activity activity, int id) {
        View button = activity.findViewById(id);
        while (button instanceof ViewGroup && !button.hasOnClickListeners()) {
            button = ((ViewGroup) button).getChildAt(0);
        }
        button.performClick();
        AppRule.settle();
    }

    static boolean enabled(Activity activity, int id) {
        return activity.findViewById(id).findViewById(R.id.mcwButton).isEnabled();
    }

    static String error(Activity activity, int id) {
        TextView error = activity.findViewById(id).findViewById(R.id.editTextErrorText);
        return error != null && error.isShown() ? error.getText().toString() : null;
    }

    private static void tap(Activity activity, String text) {
        View view = AppRule.find(activity.getWindow().getDecorView(), text);
        assertNotNull("No row shows " + text, view);
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        AppRule.settle();
    }

    private Wallet() {
    }
}
