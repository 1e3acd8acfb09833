package pl.weldarex.masterpass;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentInformation;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MasterpassProbe {
    @Rule
    public final AppRule app = new AppRule();

    static void dump(String tag, View v, int depth) {
        String s = "  ".repeat(depth) + v.getClass().getSimpleName()
                + (v.getId() > 0 ? " #" + safeName(v) : "")
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
                + (v.getVisibility() != View.VISIBLE ? " [vis=" + v.getVisibility() + "]" : "")
                + (v.isEnabled() ? "" : " [disabled]");
        System.out.println(tag + s);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(tag, ((ViewGroup) v).getChildAt(i), depth + 1);
        }
    }

    static String safeName(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return String.valueOf(v.getId()); }
    }

    static void show(Activity a, String name) throws Exception {
        System.out.println("=== " + a.getClass().getName());
        dump("| ", a.getWindow().getDecorView(), 0);
        AppRule.screenshot(a, "mp-" + name);
    }

    static void screenshotDialog(android.app.Dialog d, String name) throws Exception {
        AppRule.settle();
        View view = d.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void type(Activity a, int id, String text) {
        ((pl.weldarex.masterpass.ui.custom.MCWEditText) a.findViewById(id)).setText(text);
        AppRule.settle();
    }

    @Test
    public void probe() throws Exception {
        System.setProperty("robolectric.logging", "stdout");
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(main.getApplication()).getNextStartedActivity()) != null; ) System.out.println("PENDING " + i);
        PaymentManager.getInstance().setApplicationLanguage("pl");
        PaymentInformation info = new PaymentInformation("123456", 49.99, "Order 7", "PLN");
        info.setControl("order-7");
        java.util.Map<String, String> sender = new java.util.HashMap<>();
        sender.put("firstname", "Jan"); sender.put("lastname", "Kowalski"); sender.put("email", "jan@example.com"); sender.put("phone", "600100200");
        info.setSenderInformation(sender);
        PaymentManager.getInstance().initialize(main, info);
        AppRule.settle();
        Activity methods = app.next();
        show(methods, "0-methods");
        android.widget.ListView list = methods.findViewById(pl.syvelia.paymentsmobile.dotpay.R.id.paymentMethodsList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(pl.syvelia.paymentsmobile.dotpay.R.id.favorieBrandTv);
            if (name != null && "Masterpass".contentEquals(name.getText())) {
                int pos = list.getPositionForView(row);
                list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
            }
        }
        AppRule.settle();
        Activity form = app.next();
        show(form, "0-form");
        ((android.widget.CheckBox) form.findViewById(pl.syvelia.paymentsmobile.dotpay.R.id.regulationCb)).setChecked(true);
        ((android.widget.CheckBox) form.findViewById(pl.syvelia.paymentsmobile.dotpay.R.id.personalDataCb)).setChecked(true);
        AppRule.settle();
        show(form, "0-form-filled");
        AppRule.click(form, form.getString(pl.syvelia.paymentsmobile.dotpay.R.string.dpsdk_next));
        Activity phone = app.next();
        show(phone, "1-phone");
        ((pl.weldarex.masterpass.ui.custom.MCWEditText) phone.findViewById(R.id.phoneNumberEditText)).setText("600100200");
        AppRule.settle();
        show(phone, "1-phone-filled");
        AppRule.click(phone, "Next");
        Activity reg = app.next();
        show(reg, "2-registration");
        type(reg, R.id.otpRegistrationViewSmsCodeEditText, app.wallet.smsCode("600100200"));
        reg.findViewById(R.id.mcwCheckboxButton).performClick();
        AppRule.settle();
        show(reg, "2-registration-filled");
        AppRule.click(reg, "Next");
        Activity pairing = app.next();
        show(pairing, "3-pairing");
        AppRule.click(pairing, "Remember me at Merchant 123456");
        Activity back = app.back();
        System.out.println("BACK " + back);
        Activity add = app.next();
        show(add, "4-addcard");
        type(add, R.id.addCardNumberEditText, "1234567812345678");
        show(add, "4-addcard-invalid");
        type(add, R.id.addCardNumberEditText, "5555555555554444");
        AppRule.click(add, "Choose");
        androidx.fragment.app.DialogFragment picker = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) add).getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f);
            if (f instanceof pl.weldarex.masterpass.ui.custom.MCWDatePickerDialogFragment) picker = (androidx.fragment.app.DialogFragment) f;
        }
        dump("D ", picker.getDialog().getWindow().getDecorView(), 0);
        screenshotDialog(picker.getDialog(), "mp-5-datepicker");
        ((android.widget.NumberPicker) picker.getDialog().findViewById(R.id.customDateYearPicker)).setValue(2);
        picker.getDialog().findViewById(R.id.customDateConfirmButton).performClick();
        AppRule.settle();
        type(add, R.id.addCardCvcCvvCodeEditText, "123");
        show(add, "4-addcard-filled");
        AppRule.click(add, "Next");
        System.out.println("FINISHING " + add.isFinishing());
        Activity b = app.back();
        while (b.isFinishing()) { System.out.println("BACK " + b); b = app.back(); }
        System.out.println("BACK TO " + b);
        show(b, "9-after");
        Activity n = app.next();
        System.out.println("NEXT " + n);
        if (n != null) show(n, "9-next");
    }
}
