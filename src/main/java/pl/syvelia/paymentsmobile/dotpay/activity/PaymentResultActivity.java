/*
 * Shows the payment outcome. onCreate inflates the result layout, colours the toolbar and the
 * result container from Configuration, and places a ResultFragment in that container. The hardware
 * back key is swallowed, so the user cannot leave this screen by pressing back; leaving depends on
 * what the fragment offers.
 */
package pl.syvelia.paymentsmobile.dotpay.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.fragment.ResultFragment;
import pl.syvelia.paymentsmobile.dotpay.utils.AnimationHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ResourcesHelper;

public class PaymentResultActivity extends AppCompatActivity
{
    Toolbar toolbar;
    FrameLayout resultContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        setContentView(R.layout.dpsdk_activity_result);
        super.onCreate(savedInstanceState);
        initToolBar();
        setUpStyle();
        initFragment();
    }

    private void initFragment()
    {
        // The last argument is false here, while WebViewProxyActivity passes true for its
        // fragment.
        AnimationHelper.startAnimatedFragment(this, R.id.result_container, ResultFragment.newInstance(), false);
    }

    private void setUpStyle()
    {
        resultContainer = findViewById(R.id.result_container);
        // The container takes its background colour from Configuration, so the result screen
        // follows the host app's theme settings.
        resultContainer.setBackgroundColor(ResourcesHelper.getColor(this, Configuration.getPaymentResultBackgroundColor()));
    }

    private void initToolBar()
    {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.dpsdk_payment_title_header);
        toolbar.setBackgroundColor(ResourcesHelper.getColor(this, Configuration.getToolBarBackgroundColor()));
        toolbar.setTitleTextColor(ResourcesHelper.getColor(this, Configuration.getToolBarTitleTextColor()));
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the first back key-down, so the default back handling never sees
        // it. Other keys, and repeats of back, still go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
