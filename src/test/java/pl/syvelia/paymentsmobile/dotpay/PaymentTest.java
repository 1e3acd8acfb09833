package pl.syvelia.paymentsmobile.dotpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.widget.BasePaymentPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import pl.syvelia.paymentsmobile.dotpay.events.PaymentEndedEventArgs;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentManagerCallback;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentInformation;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentTest {
    @Rule
    public final AppRule app = new AppRule();

    private final List<String> ended = new ArrayList<>();

    /** Starts the order's payment as the order summary does, from the launched app. */
    private Activity pay(String control, String email) {
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        shadowOf(main.getApplication()).clearNextStartedActivities(); // the notification permission request
        UserSettings settings = ((EmpikApplication) main.getApplication()).getApplicationComponent().getUserSettings();
        Address address = Address.builder().id(1).name("Jan").surname("Kowalski").street("Polna").streetNum("1")
                .postalCode("00-001").city("Warszawa").phoneNumber("+48 600100200").hasValidatedZipCode(true).build();
        PaymentInformation information = new BasePaymentPresenter<>().createPayment(settings.getDotPayMerchantId(),
                address, null, email, new BigDecimal("49.90"), control, "PLN", "Order " + control, null);
        Configuration.setToolBarBackgroundColor(com.garlaro.solnovo.R.color.bloodOrange);
        Configuration.setToolBarTitleTextColor(com.garlaro.solnovo.R.color.white);
        PaymentManager.getInstance().setApplicationLanguage(settings.getPaymentLanguage());
        PaymentManager.getInstance().setPaymentManagerCallback(new PaymentManagerCallback() {
            @Override
            public void onPaymentSuccess(PaymentEndedEventArgs args) {
                ended.add("success " + args.getPaymentResult().getStatus());
            }

            @Override
            public void onPaymentFailure(PaymentEndedEventArgs args) {
                ended.add("failure");
            }
        });
        PaymentManager.getInstance().initialize(main, information);
        AppRule.settle();
        return app.next();
    }

    @Test
    public void orderPaymentGoesThroughChannelsFormWebAndResult() throws Exception {
        Activity channels = pay("1001", "jan@example.com");
        AppRule.screenshot(channels, "dotpay-1-channels");
        AppRule.click(channels, "Fast bank transfer");
        Activity form = app.next();
        AppRule.screenshot(form, "dotpay-2-form");
        ((CheckBox) form.findViewById(R.id.regulationCb)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.personalDataCb)).setChecked(true);
        AppRule.click(form, form.getString(R.string.dpsdk_next));
        AppRule.settle();
        Activity web = app.next();
        AppRule.screenshot(web, "dotpay-3-web");
        System.out.println("WEB " + web);
    }
}
