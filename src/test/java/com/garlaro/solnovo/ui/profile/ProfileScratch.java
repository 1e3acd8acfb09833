package com.garlaro.solnovo.ui.profile;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.EditText;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileScratch {
    @Rule
    public final AppRule app = new AppRule();

    static void type(Activity a, int id, String text) {
        ((CustomTextInputLayout) a.findViewById(id)).setText(text);
    }

    static void row(Activity a, String text) {
        try {
            AppRule.click(a, text);
        } catch (AssertionError e) {
            scroll(a.getWindow().getDecorView());
            AppRule.settle();
            AppRule.click(a, text);
        }
    }

    static void scroll(View v) {
        if (v instanceof ListView && v.isShown()) {
            ((ListView) v).setSelection(((ListView) v).getCount() - 1);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        }
    }

    MainActivity loggedIn(String email) throws Exception {
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        main.findViewById(R.id.profile).performClick();
        AppRule.settle();
        AppRule.click(main, main.getString(R.string.profile_login));
        Activity login = app.next();
        login.findViewById(R.id.register).performClick();
        AppRule.settle();
        Activity reg = app.next();
        type(reg, R.id.email, email);
        type(reg, R.id.password, "Secret123!");
        ((CheckBox) reg.findViewById(R.id.accept_personal_data)).setChecked(true);
        reg.findViewById(R.id.register).performClick();
        AppRule.settle();
        app.back();
        app.back();
        return main;
    }

    @Test
    public void d_static_recommend() throws Exception {
        MainActivity main = loggedIn("ela@example.com");
        row(main, main.getString(R.string.profile_faq));
        AppRule.screenshot(main, "p-faq");
        main.onBackPressed(); AppRule.settle();
        AppRule.screenshot(main, "p-after-faq");
        for (View v : new View[0]) {}
        try {
            AppRule.click(main, "Recommend the app 15% for you and a friend");
        } catch (AssertionError e) {
            System.out.println("NO RECOMMEND TEXT " + e);
        }
        AppRule.screenshot(main, "p-recommend");
        AppRule.click(main, main.getString(R.string.recommend_tab_get_reward));
        AppRule.screenshot(main, "p-reward");
    }

    @Test
    public void e_event() throws Exception {
        android.provider.Settings.Secure.putString(((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext()).getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3");
        MainActivity main = loggedIn("iza@example.com");
        ((com.garlaro.solnovo.ui.Navigator) org.robolectric.util.ReflectionHelpers.getField(main, "mNavigator")).navigateToEmpikEvenInfoFragment();
        AppRule.settle();
        AppRule.screenshot(main, "p-event-info");
        AppRule.click(main, main.getString(R.string.event_continue));
        AppRule.screenshot(main, "p-event-page");
        main.findViewById(R.id.accept).performClick();
        AppRule.settle();
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText e = findEdit(d.getWindow().getDecorView());
        e.setText("my answer");
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.settle();
        AppRule.screenshot(main, "p-event-done");
    }

    @Test
    public void f_orders() throws Exception {
        MainActivity main = loggedIn("ewa@example.com");
        String token = ((com.garlaro.solnovo.EmpikApplication) main.getApplication()).getApplicationComponent().getUserSession().getToken();
        String url = new com.garlaro.solnovo.infrastructure.SettingsStorage(main).getEndpoint() + "pl/" + com.garlaro.solnovo.BuildConfig.API_VERSION + "/orders/create?token=" + token;
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setDoOutput(true); c.setRequestMethod("POST"); c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("{\"products\":[{\"id\":101,\"quantity\":3}],\"shipping\":{\"shipping_method_id\":2,\"collection_point_id\":\"S1\"},\"payment\":{\"type\":\"online\"}}".getBytes());
        System.out.println("ORDER " + c.getResponseCode() + " " + new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes()));
        AppRule.click(main, main.getString(R.string.profile_orders));
        AppRule.screenshot(main, "p-orders");
    }

    @Test
    public void g_delete() throws Exception {
        MainActivity main = loggedIn("ida@example.com");
        AppRule.click(main, main.getString(R.string.profile_settings));
        row(main, main.getString(R.string.profile_settings_delete));
        AppRule.screenshot(main, "p-delete");
        main.findViewById(R.id.button_delete_account).performClick();
        AppRule.settle();
        androidx.fragment.app.DialogFragment d = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("deleteDialog");
        System.out.println("DIALOG " + d);
        AppRule.screenshot(main, "p-delete-dialog");
        View root = d.getDialog().getWindow().getDecorView();
        type2(root, R.id.profile_delete_password, "Secret123!");
        root.findViewById(R.id.button_delete).performClick();
        AppRule.settle();
        screenshotView(root, "p-delete-done");
    }

    static void type2(View root, int id, String text) {
        View v = root.findViewById(id);
        if (v instanceof CustomTextInputLayout) ((CustomTextInputLayout) v).setText(text); else ((EditText) v).setText(text);
    }

    static void screenshotView(View view, String name) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        try (java.io.OutputStream out = new java.io.FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void h_endpoint() throws Exception {
        android.app.Application a = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        new com.garlaro.solnovo.infrastructure.SettingsStorage(a).setEndpoint(null);
        app.launch();
        Activity picker = app.reach(com.garlaro.solnovo.ui.location.LocationActivity.class);
        AppRule.click(picker, picker.getString(R.string.country_poland_2));
        Activity next = app.next();
        System.out.println("NEXT " + next);
        AppRule.screenshot(next, "p-endpoint");
    }

    static EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = findEdit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}
