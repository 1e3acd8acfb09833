/*
 * Exercises the profile tab of the launched app under Robolectric against the local backend held
 * by app.backend. It checks results on screen and by calling that backend directly over HTTP. Most
 * tests start from registered, which opens the profile tab, creates an account through the login
 * screen's register link and returns to MainActivity logged in. Some tests call app.backend.stop
 * to force connection errors. They restart it on the port parsed from the stored endpoint, and
 * then repeat the action or recreate the activity. Dialog text is read from ShadowDialog's latest
 * dialog, and private state (mNavigator, the backend's users map) through ReflectionHelpers.
 */
package com.garlaro.solnovo.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.garlaro.solnovo.BuildConfig;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.auth.login.LoginActivity;
import com.garlaro.solnovo.ui.auth.password_recovery.PasswordRecoveryActivity;
import com.garlaro.solnovo.ui.auth.register.RegisterActivity;
import com.garlaro.solnovo.ui.endpoint_chooser.EndpointChooserActivity;
import com.garlaro.solnovo.ui.location.LocationActivity;
import com.garlaro.solnovo.ui.profile.settings.agreements.ProfileAgreementsItem;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The profile tab's jobs from the launched app against the stand-in backend: account, orders, settings, pages. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    /**
     * Registered by registered and used to log in through the UI and through logIn. Tests that
     * change it compare against it to show the old password was refused.
     */
    private static final String PASSWORD = "Secret123!";

    /**
     * Supplies launch, activity stepping, recreate and the backend that tests stop and start.
     */
    @Rule
    public final AppRule app = new AppRule();

    private MainActivity openProfile() {
        // The market is chosen before launch so the app starts straight into MainActivity, which
        // reach then returns.
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        main.findViewById(R.id.profile).performClick();
        AppRule.settle();
        return main;
    }

    /**
     * Clicks the login text on the profile tab; the login screen is the activity started next.
     */
    private Activity openLogin(MainActivity main) {
        AppRule.click(main, main.getString(R.string.profile_login));
        return app.next();
    }

    /** Registers through the login screen's register link and comes back to the profile tab, logged in. */
    private MainActivity registered(String email) {
        MainActivity main = openProfile();
        Activity login = openLogin(main);
        login.findViewById(R.id.register).performClick();
        AppRule.settle();
        Activity register = app.next();
        type(register, R.id.email, email);
        type(register, R.id.password, PASSWORD);
        ((CheckBox) register.findViewById(R.id.accept_personal_data)).setChecked(true);
        register.findViewById(R.id.register).performClick();
        AppRule.settle();
        // The form only finishes on a successful registration. Checking this here stops later
        // tests from running logged out.
        assertTrue(register.isFinishing());
        // These two backs close the register and login activities, leaving MainActivity current.
        app.back();
        app.back();
        return main;
    }

    private static void type(Activity activity, int id, String text) {
        ((CustomTextInputLayout) activity.findViewById(id)).setText(text);
    }

    /** Clicks a row of the shown list, scrolling the list down first when the row is below the screen. */
    private static void row(Activity activity, String text) {
        if (!AppRule.showsContaining(activity.getWindow().getDecorView(), text)) {
            scrollDown(activity.getWindow().getDecorView());
            AppRule.settle();
        }
        AppRule.click(activity, text);
    }

    private static void scrollDown(View view) {
        // Jumps every shown ListView in the tree to its last item, not just the first one found. A
        // list of 12 rows is set to selection 11.
        if (view instanceof ListView && view.isShown()) {
            ((ListView) view).setSelection(((ListView) view).getCount() - 1);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollDown(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static boolean shows(Activity activity, int textId) {
        return AppRule.showsContaining(activity.getWindow().getDecorView(), activity.getString(textId));
    }

    /**
     * Throws if no dialog was shown or if the latest one has no message view.
     */
    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Calls the stand-in backend as another client would; returns the answer's HTTP code. */
    private static int post(String path, String contentType, String body) throws IOException {
        // The URL is the stored endpoint, then "pl/", the API version and path joined by slashes,
        // as in <endpoint>pl/<API_VERSION>/login.
        String url = new SettingsStorage(ApplicationProvider.getApplicationContext()).getEndpoint()
                + "pl/" + BuildConfig.API_VERSION + "/" + path;
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", contentType);
        // The body is encoded with the platform's default charset.
        c.getOutputStream().write(body.getBytes());
        // getResponseCode returns 4xx codes instead of throwing, so callers can assert a refusal
        // such as 401.
        return c.getResponseCode();
    }

    private static int logIn(String email, String password) throws IOException {
        // The form fields are not URL-encoded; the addresses and passwords used here are passed as
        // they stand.
        return post("login", "application/x-www-form-urlencoded", "email=" + email + "&password=" + password);
    }

    @Test
    public void registerThenLogOutAndLogInWithThatAccount() throws IOException {
        MainActivity main = registered("ala@example.com");
        assertTrue(AppRule.showsContaining(main.getWindow().getDecorView(), "ala@example.com"));

        // Logging out brings back the login entry and removes the account's email from the tab.
        row(main, main.getString(R.string.profile_log_out));
        assertTrue(shows(main, R.string.profile_login));
        assertFalse(AppRule.showsContaining(main.getWindow().getDecorView(), "ala@example.com"));

        Activity login = openLogin(main);
        type(login, R.id.email, "ala@example.com");
        type(login, R.id.password, PASSWORD);
        login.findViewById(R.id.login).performClick();
        AppRule.settle();
        assertTrue(login.isFinishing());
        app.back();
        assertTrue(AppRule.showsContaining(main.getWindow().getDecorView(), "ala@example.com"));
        // The account made through the UI is also accepted by the backend directly.
        assertEquals(200, logIn("ala@example.com", PASSWORD));
    }

    @Test
    public void formsRefuseAnEmptyEmailAWrongPasswordAndMissingConsent() {
        MainActivity main = registered("ola@example.com");
        row(main, main.getString(R.string.profile_log_out));
        Activity login = openLogin(main);

        // An empty email is refused with the email error before a wrong password is tried.
        type(login, R.id.email, "");
        type(login, R.id.password, PASSWORD);
        login.findViewById(R.id.login).performClick();
        AppRule.settle();
        assertTrue(shows(login, R.string.common_error_email));

        type(login, R.id.email, "ola@example.com");
        type(login, R.id.password, "wrong-password");
        login.findViewById(R.id.login).performClick();
        AppRule.settle();
        assertTrue(shows(login, R.string.login_wrong_login_or_password));
        // A wrong password keeps the login screen open.
        assertFalse(login.isFinishing());

        login.findViewById(R.id.register).performClick();
        AppRule.settle();
        Activity register = app.next();
        type(register, R.id.email, "new@example.com");
        type(register, R.id.password, PASSWORD);
        // The consent box is left unticked, so the form shows the personal-data error and stays
        // open.
        register.findViewById(R.id.register).performClick();
        AppRule.settle();
        assertTrue(shows(register, R.string.register_error_personal_data));
        assertFalse(register.isFinishing());
        register.findViewById(R.id.toolbarBackArrow).performClick();
        assertTrue(register.isFinishing()); // the first back leaves the form
    }

    @Test
    public void passwordRecoverySendsTheResetForTheEmail() {
        Activity login = openLogin(openProfile());
        login.findViewById(R.id.reset_password).performClick();
        AppRule.settle();
        Activity recovery = app.next();
        assertTrue(recovery instanceof PasswordRecoveryActivity);

        // "nobody" fails the email format check, so nothing is sent.
        type(recovery, R.id.email, "nobody");
        recovery.findViewById(R.id.send).performClick();
        AppRule.settle();
        assertTrue(shows(recovery, R.string.common_error_email));

        type(recovery, R.id.email, "ala@example.com");
        recovery.findViewById(R.id.send).performClick();
        AppRule.settle();
        // A well-formed address brings up the success message in a dialog.
        assertEquals(recovery.getString(R.string.password_recovery_success), dialogText());
    }

    @Test
    public void ordersListThePlacedOrderAndItsDetailsPayAgain() throws IOException {
        MainActivity main = registered("ewa@example.com");
        // The session token lets the order be placed straight through the backend, bypassing the
        // shop screens.
        String token = ((EmpikApplication) main.getApplication()).getApplicationComponent().getUserSession().getToken();
        assertEquals(200, post("orders/create?token=" + token, "application/json", "{\"products\":[{\"id\":101,"
                + "\"quantity\":3}],\"shipping\":{\"shipping_method_id\":2,\"collection_point_id\":\"1001\","
                + "\"address\":{\"name\":\"Ewa\",\"surname\":\"Nowak\",\"phone_number\":\"500600700\"}},"
                + "\"payment\":{\"type\":\"online\"}}"));

        AppRule.click(main, main.getString(R.string.profile_orders));
        // The order number is checked only by its prefix, "SV/" plus the current year plus "/".
        String number = "SV/" + java.time.LocalDate.now().getYear() + "/";
        assertTrue(AppRule.showsContaining(main.getWindow().getDecorView(), number));
        // Switching to the web tab hides the order, and switching to the mobile tab shows it
        // again.
        AppRule.click(main, main.getString(R.string.profile_orders_web));
        assertFalse(AppRule.showsContaining(main.getWindow().getDecorView(), number));
        AppRule.click(main, main.getString(R.string.profile_orders_mobile));
        assertTrue(AppRule.showsContaining(main.getWindow().getDecorView(), number));
        // findText returns the full shown text containing the prefix, which is what AppRule.click
        // needs.
        AppRule.click(main, findText(main.getWindow().getDecorView(), number));
        main.findViewById(R.id.order_pay2).performClick();
        AppRule.settle();
        // Paying starts another activity. The assertion message carries its class name so a
        // mismatch shows up in the failure.
        Intent payment = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertTrue(payment.getComponent().getClassName(),
                payment.getComponent().getClassName().startsWith("pl.syvelia.paymentsmobile.dotpay"));
    }

    /**
     * Searches depth-first and returns the whole text of the first shown TextView that contains
     * part, or null when none does.
     */
    private static String findText(View view, String part) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = findText(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void settingsChangeThePasswordAfterRefusingAWrongOldOne() throws IOException {
        MainActivity main = registered("ida@example.com");
        AppRule.click(main, main.getString(R.string.profile_settings));
        row(main, main.getString(R.string.profile_settings_password_change));

        // A wrong old password is refused with the password error.
        type(main, R.id.profile_password_old_password, "not-my-password");
        type(main, R.id.profile_password_new_password, "NewSecret456");
        main.findViewById(R.id.profile_password_save).performClick();
        AppRule.settle();
        assertTrue(shows(main, R.string.common_error_password));

        // Only the old field is retyped. The new field still holds "NewSecret456" from the first
        // attempt.
        type(main, R.id.profile_password_old_password, PASSWORD);
        main.findViewById(R.id.profile_password_save).performClick();
        AppRule.settle();
        assertTrue(shows(main, R.string.profile_settings_title));
        // The backend accepts the new password and answers 401 to the old one.
        assertEquals(200, logIn("ida@example.com", "NewSecret456"));
        assertEquals(401, logIn("ida@example.com", PASSWORD));
    }

    @Test
    public void settingsShowAgreementsLinkedAccountsAndLanguage() {
        MainActivity main = registered("eva@example.com");
        AppRule.click(main, main.getString(R.string.profile_settings));
        row(main, main.getString(R.string.profile_agreement));
        assertTrue(shows(main, R.string.profile_agreement_newsletter_less));
        // Each settings subpage is left with back and settle before the next row is opened.
        main.onBackPressed();
        AppRule.settle();

        row(main, main.getString(R.string.profile_settings_connection));
        assertTrue(AppRule.showsContaining(main.getWindow().getDecorView(), "eva@example.com"));
        main.onBackPressed();
        AppRule.settle();

        row(main, main.getString(R.string.profile_settings_language_settings));
        // The language row opens the location picker as a new activity.
        assertTrue(app.next() instanceof LocationActivity);
    }

    @Test
    public void tickingAnAgreementStoresItTicked() {
        MainActivity main = registered("una@example.com");
        AppRule.click(main, main.getString(R.string.profile_settings));
        row(main, main.getString(R.string.profile_agreement));
        agreementBox(main, "newsletter").performClick();
        // Waits until the mask is hidden again before reading the box.
        awaitAgreements(main);
        assertTrue(agreementBox(main, "newsletter").isChecked());
    }

    @Test
    public void anAgreementTheServerCouldNotStoreIsShownUntickedAgain() {
        MainActivity main = registered("ula@example.com");
        AppRule.click(main, main.getString(R.string.profile_settings));
        row(main, main.getString(R.string.profile_agreement));
        // The backend is stopped before the tick, so the change cannot be stored and the box must
        // come back unticked.
        app.backend.stop();
        agreementBox(main, "newsletter").performClick();
        awaitAgreements(main);
        assertFalse(agreementBox(main, "newsletter").isChecked());
    }

    @Test
    public void agreementsThatFailedToLoadAreFetchedAgainAfterARotation() throws IOException {
        MainActivity main = registered("ola@example.com");
        AppRule.click(main, main.getString(R.string.profile_settings));
        // The backend is stopped before the agreements page opens, so its first load fails with
        // the connection error.
        app.backend.stop();
        row(main, main.getString(R.string.profile_agreement));
        assertTrue(shows(main, R.string.common_connection_error));
        // Restarts on the port parsed from the stored endpoint, so the app's base URL works again.
        app.backend.start(URI.create(new SettingsStorage(main).getEndpoint()).getPort());
        // recreate returns a new activity, which is used for the check. The agreements now load
        // where the first attempt failed.
        main = (MainActivity) app.recreate();
        assertTrue(shows(main, R.string.profile_agreement_newsletter_less));
    }

    @Test
    public void linkedAccountsStayListedAfterARotation() {
        MainActivity main = registered("rea@example.com");
        AppRule.click(main, main.getString(R.string.profile_settings));
        row(main, main.getString(R.string.profile_settings_connection));
        // After recreation the linked-accounts page still lists the account's email.
        main = (MainActivity) app.recreate();
        assertTrue(AppRule.showsContaining(main.getWindow().getDecorView(), "rea@example.com"));
    }

    @Test
    public void optingIntoTelemarketingWithoutAPhoneNumberAsksForIt() {
        MainActivity main = registered("tea@example.com");
        AppRule.click(main, main.getString(R.string.profile_settings));
        row(main, main.getString(R.string.profile_agreement));
        agreementBox(main, "telemarketing").performClick();
        // Ticking telemarketing with no phone number stored opens a dialog asking for one.
        AppRule.settle(); // the dialog shows
        assertEquals(main.getString(R.string.profile_agreement_dialog_message), dialogText());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("500600700"); // the field shows "500 600 700"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitAgreements(main);
        assertTrue(agreementBox(main, "telemarketing").isChecked());
        // The backend stored value true with the number as context.
        assertEquals(Arrays.asList(true, "500600700"), storedTelemarketing("tea@example.com"));

        // Opting out drops the number, so opting in again asks for it again; a cancel there leaves it unticked.
        agreementBox(main, "telemarketing").performClick();
        awaitAgreements(main);
        agreementBox(main, "telemarketing").performClick();
        // Opting in after opting out opens a fresh dialog, not the first one again.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRule.settle();
        assertFalse(agreementBox(main, "telemarketing").isChecked());
        // Cancelling leaves the box unticked, and the backend holds false with no context.
        assertEquals(Arrays.asList(false, null), storedTelemarketing("tea@example.com"));
    }

    /** The value and context of the account's telemarketing agreement as the stand-in backend stored them. */
    @SuppressWarnings("unchecked")
    private List<Object> storedTelemarketing(String email) {
        // The backend's private users map goes from email to a user map whose "agreements" list
        // holds one map per agreement type. findFirst().get() throws if the account has no
        // telemarketing entry.
        Map<String, Map<String, Object>> users = ReflectionHelpers.getField(app.backend, "users");
        Map<String, Object> agreement = ((List<Map<String, Object>>) users.get(email).get("agreements")).stream()
                .filter(a -> a.get("type").equals("telemarketing")).findFirst().get();
        return Arrays.asList(agreement.get("value"), agreement.get("context"));
    }

    /** Waits until the list shows the agreements as the stand-in backend stored them, fetched again after its answer. */
    private static void awaitAgreements(Activity activity) {
        // The mask view is looked up once and then polled until it stops being VISIBLE.
        View mask = activity.findViewById(R.id.mask);
        AppRule.settleUntil(() -> mask.getVisibility() != View.VISIBLE);
    }

    private static CheckBox agreementBox(Activity activity, String type) {
        ListView list = activity.findViewById(R.id.profile_agreements_list_view);
        // The loop has no bound and ends only on a match. If no laid-out row holds that type,
        // getChildAt runs past the last child and the call throws instead of returning.
        for (int i = 0; ; i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.item_profile_agreement_checkbox);
            if (((ProfileAgreementsItem) box.getTag()).type().equals(type)) {
                return box;
            }
        }
    }

    @Test
    public void faqShowsTheServersPage() {
        MainActivity main = openProfile();
        row(main, main.getString(R.string.profile_faq));
        assertTrue(AppRule.showsContaining(main.getWindow().getDecorView(), "Prints ship within two days."));
    }

    @Test
    public void eventRegistrationGivesAParticipantNumberAndSaysWhyASendFailed() throws IOException {
        app.marketChosen("pl");
        // ANDROID_ID is set before registered launches the app.
        Settings.Secure.putString(((Application) ApplicationProvider.getApplicationContext()).getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3");
        MainActivity main = registered("iza@example.com");
        ((Navigator) ReflectionHelpers.getField(main, "mNavigator")).navigateToEmpikEvenInfoFragment();
        AppRule.settle();
        AppRule.click(main, main.getString(R.string.event_continue));

        // With the backend stopped, sending the answer brings up a dialog with a non-empty reason.
        // The dialog is dismissed before retrying.
        app.backend.stop();
        sendEventAnswer(main);
        assertFalse(dialogText().isEmpty());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();

        app.backend.start(URI.create(new SettingsStorage(main).getEndpoint()).getPort());
        sendEventAnswer(main);
        // Once the backend is started again, the same send shows a participant number starting
        // with "E1-".
        assertTrue(AppRule.showsContaining(main.getWindow().getDecorView(), "E1-"));
    }

    private static void sendEventAnswer(MainActivity main) {
        main.findViewById(R.id.accept).performClick();
        AppRule.settle();
        android.app.AlertDialog answer = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) ((ViewGroup) answer.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0)).setText("My answer");
        answer.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppRule.settle();
    }

    @Test
    public void recommendShowsAndSharesTheInvitationCode() throws Exception {
        MainActivity main = registered("ina@example.com");
        // The tab's shown text only contains the label, so findText supplies the full text for row
        // to click.
        row(main, findText(main.getWindow().getDecorView(), main.getString(R.string.recommend_tab_recommend)));
        String code = ((TextView) main.findViewById(R.id.code)).getText().toString();
        assertTrue(code, code.startsWith("INV-"));
        // An activity is registered for ACTION_SEND with text/plain, so a plain-text share intent
        // resolves to at least one target.
        ComponentName messenger = new ComponentName("org.example.messenger", "org.example.messenger.Share"); // shares text
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(messenger);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(messenger, send);
        main.findViewById(R.id.copy).performClick();
        Intent chooser = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        // The chooser carries the real share intent in EXTRA_INTENT, and its text must contain the
        // shown code.
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains(code));
        AppRule.click(main, main.getString(R.string.recommend_tab_get_reward));
        assertTrue(AppRule.showsContaining(main.getWindow().getDecorView(), "Invite friends to get rewards."));
    }

    @Test
    public void endpointChooserShowsTheDeviceIdAndReportsAnUnreachableServer() {
        // Clearing the endpoint makes launch stop at the location picker. Choosing Poland then
        // opens the endpoint chooser.
        new SettingsStorage(ApplicationProvider.getApplicationContext()).setEndpoint(null);
        app.launch();
        Activity picker = app.reach(LocationActivity.class);
        AppRule.click(picker, picker.getString(R.string.country_poland_2));
        Activity chooser = app.next();
        assertTrue(chooser instanceof EndpointChooserActivity);
        // The device UUID in settings must appear on the chooser screen.
        String uuid = new SettingsStorage(chooser).getUUID();
        assertTrue(AppRule.showsContaining(chooser.getWindow().getDecorView(), uuid));

        app.backend.stop();
        chooser.findViewById(R.id.getConfiguration).performClick();
        AppRule.settle();
        assertTrue(shows(chooser, R.string.common_connection_error));
        // After the failed request, the button is enabled again so the user can retry.
        assertTrue(chooser.findViewById(R.id.getConfiguration).isEnabled());
    }

    @Test
    public void deleteAccountRefusesAWrongPasswordThenDeletesAndLogsOut() throws IOException {
        MainActivity main = registered("una@example.com");
        AppRule.click(main, main.getString(R.string.profile_settings));
        row(main, main.getString(R.string.profile_settings_delete));
        main.findViewById(R.id.button_delete_account).performClick();
        AppRule.settle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();

        ((CustomTextInputLayout) dialog.findViewById(R.id.profile_delete_password)).setText("wrong-password");
        dialog.findViewById(R.id.button_delete).performClick();
        AppRule.settle();
        // A wrong password leaves the dialog open with the delete error message.
        assertEquals(main.getString(R.string.account_delete_error), dialogText());

        ((CustomTextInputLayout) dialog.findViewById(R.id.profile_delete_password)).setText(PASSWORD);
        dialog.findViewById(R.id.button_delete).performClick();
        AppRule.settle();
        // After deletion the backend refuses the old credentials.
        assertEquals(401, logIn("una@example.com", PASSWORD));
        dialog.findViewById(R.id.bOK).performClick();
        AppRule.settle();
        // Reopening the profile tab shows the login entry, so the app has logged out.
        main.findViewById(R.id.profile).performClick();
        AppRule.settle();
        assertTrue(shows(main, R.string.profile_login));
    }
}
