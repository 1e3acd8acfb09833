package pl.syvelia.paymentsmobile.dotpay.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.utils.LanguageHelper;

/**
 * Base of the SDK's screens: they show in the payment language and build their views in setUpView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setUpView so the views inflated there use the payment language.
        // AppSDK.initialize must have run or this throws NullPointerException.
        LanguageHelper.setLanguage(this, AppSDK.getInstance().getPreferencesManager().getApplicationLanguage());
        setUpView(savedInstanceState);
    }

    public abstract void setUpView(Bundle savedInstanceState);
}
