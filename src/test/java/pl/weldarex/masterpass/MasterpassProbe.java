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
        MCWMasterpassSdk.configure(app.wallet.baseUrl(), "123456", "Merchant 123456", pl.weldarex.masterpass.model.sdk.MCWEnvironment.TEST);
        MCWMasterpassSdk.initializePayment(main, r -> System.out.println("RESULT " + r.getStatus() + " " + r.getData()),
                new pl.weldarex.masterpass.model.sdk.MCWPaymentData("Merchant 123456", "", "Jan", "Kowalski", "jan@example.com", null, null, "49.99", "PLN"));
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
        add.findViewById(R.id.editTextDatePickerButton).performClick();
        AppRule.settle();
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) add).getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f);
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                dump("D ", ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), 0);
            }
        }
        AppRule.screenshot(add, "mp-5-datepicker");
    }
}
