/*
 * Builds the card screen from the launching intent. The PAYMENT_EVENT_KEY extra decides both the
 * toolbar title and which fragment is shown. The REGISTRATION_DATA bundle, or one assembled by
 * payerData when it is absent, supplies the twelve strings passed to either fragment's
 * newInstance. The fragment is added only on a fresh start, and the up arrow closes the activity.
 */
package pl.syvelia.paymentsmobile.dotpay.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.fragment.PaymentCardManagerFragment;
import pl.syvelia.paymentsmobile.dotpay.fragment.PaymentCardRegistrationFragment;
import pl.syvelia.paymentsmobile.dotpay.managers.PreferencesManager;
import pl.syvelia.paymentsmobile.dotpay.utils.AnimationHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ResourcesHelper;

/**
 * The payer's cards: with a registration type ("PAYMENT_EVENT_KEY") the card registration form,
 * without one the saved cards screen. REGISTRATION_DATA carries the merchant, currency, language
 * and payer data under PaymentCardManagerFragment's keys; without it they come from the settings
 * and the running payment.
 */
public class CreditCardRegistrationActivity extends BaseActivity {

    public static final String REGISTRATION_DATA = "registration_data";
    public static final String PAYMENT_EVENT_KEY = "PAYMENT_EVENT_KEY";

    @Override
    public void setUpView(Bundle savedInstanceState) {
        setContentView(R.layout.dpsdk_activity_main);
        // Without a passed bundle, payerData builds one from the stored settings and the current
        // PaymentModel; keys missing from a passed bundle come out as null strings.
        Bundle data = getIntent().getBundleExtra(REGISTRATION_DATA);
        if (data == null) {
            data = payerData();
        }
        // The cast expects the extra to be a CardRegistrationType or absent, and its presence
        // alone chooses the registration form over the saved cards list.
        PaymentCardRegistrationFragment.CardRegistrationType cardRegistrationType =
                (PaymentCardRegistrationFragment.CardRegistrationType) getIntent().getSerializableExtra(PAYMENT_EVENT_KEY);
        initToolBar(cardRegistrationType != null ? R.string.dpsdk_card_registration_title : R.string.dpsdk_saved_cards_title);
        // After a recreation the fragment manager restores the fragment already in
        // fragment_container, so adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            AnimationHelper.startAnimatedFragment(this, R.id.fragment_container, cardRegistrationType != null
                    ? registrationFragment(cardRegistrationType, data) : cardManagerFragment(data), false);
        }
    }

    private void initToolBar(int titleResId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Configuration holds resource ids, so ResourcesHelper turns them into colour values for
        // this activity.
        toolbar.setBackgroundColor(ResourcesHelper.getColor(this, Configuration.getToolBarBackgroundColor()));
        toolbar.setTitleTextColor(ResourcesHelper.getColor(this, Configuration.getToolBarTitleTextColor()));
        toolbar.setTitle(titleResId);
        setSupportActionBar(toolbar);
        // The support action bar is non-null because setSupportActionBar was just called; the up
        // arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private Fragment registrationFragment(PaymentCardRegistrationFragment.CardRegistrationType cardRegistrationType, Bundle data) {
        return PaymentCardRegistrationFragment.newInstance(cardRegistrationType,
                data.getString(PaymentCardManagerFragment.MERCHANT_ID), data.getString(PaymentCardManagerFragment.CURRENCY),
                data.getString(PaymentCardManagerFragment.LANGUAGE), data.getString(PaymentCardManagerFragment.FIRST_NAME),
                data.getString(PaymentCardManagerFragment.LAST_NAME), data.getString(PaymentCardManagerFragment.EMAIL),
                data.getString(PaymentCardManagerFragment.PHONE), data.getString(PaymentCardManagerFragment.CITY),
                data.getString(PaymentCardManagerFragment.STREET), data.getString(PaymentCardManagerFragment.BUILDING),
                data.getString(PaymentCardManagerFragment.LOCAL), data.getString(PaymentCardManagerFragment.POST_CODE));
    }

    private Fragment cardManagerFragment(Bundle data) {
        return PaymentCardManagerFragment.newInstance(
                data.getString(PaymentCardManagerFragment.MERCHANT_ID), data.getString(PaymentCardManagerFragment.CURRENCY),
                data.getString(PaymentCardManagerFragment.LANGUAGE), data.getString(PaymentCardManagerFragment.FIRST_NAME),
                data.getString(PaymentCardManagerFragment.LAST_NAME), data.getString(PaymentCardManagerFragment.EMAIL),
                data.getString(PaymentCardManagerFragment.PHONE), data.getString(PaymentCardManagerFragment.CITY),
                data.getString(PaymentCardManagerFragment.STREET), data.getString(PaymentCardManagerFragment.BUILDING),
                data.getString(PaymentCardManagerFragment.LOCAL), data.getString(PaymentCardManagerFragment.POST_CODE));
    }

    /**
     * The payer data are the payment form's sender fields of the running payment.
     */
    private Bundle payerData() {
        // Reads the AppSDK singleton, so AppSDK.initialize must have run, and the DataManager must
        // return a PaymentModel, before this screen opens without REGISTRATION_DATA.
        PreferencesManager preferences = AppSDK.getInstance().getPreferencesManager();
        Map<String, String> sender = AppSDK.getInstance().getDataManager().getPaymentModel().getSenderInformation();
        // With no sender data the empty map makes every payer value below null, while merchant,
        // currency and language still come from the settings.
        if (sender == null) {
            sender = new HashMap<>();
        }
        Bundle data = new Bundle();
        data.putString(PaymentCardManagerFragment.MERCHANT_ID, preferences.getMerchant_Id());
        data.putString(PaymentCardManagerFragment.CURRENCY, preferences.getCurrency());
        data.putString(PaymentCardManagerFragment.LANGUAGE, preferences.getApplicationLanguage());
        data.putString(PaymentCardManagerFragment.FIRST_NAME, sender.get("firstname"));
        data.putString(PaymentCardManagerFragment.LAST_NAME, sender.get("lastname"));
        data.putString(PaymentCardManagerFragment.EMAIL, sender.get("email"));
        data.putString(PaymentCardManagerFragment.PHONE, sender.get("phone"));
        data.putString(PaymentCardManagerFragment.CITY, sender.get("city"));
        data.putString(PaymentCardManagerFragment.STREET, sender.get("street"));
        // The form's street_n1 and street_n2 fields go under the fragment's BUILDING and LOCAL
        // keys.
        data.putString(PaymentCardManagerFragment.BUILDING, sender.get("street_n1"));
        data.putString(PaymentCardManagerFragment.LOCAL, sender.get("street_n2"));
        data.putString(PaymentCardManagerFragment.POST_CODE, sender.get("postcode"));
        return data;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this activity and returns to whatever started it, rather than navigating to a
        // declared parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
