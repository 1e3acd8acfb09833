/*
 * Hosts a web-view flow in a WebViewProxyFragment. The bundle stored in the Intent under
 * PAYMENT_DATA is passed to the fragment unchanged. Callers use the public key and type constants
 * to build that bundle. Back presses never close the screen directly; they open a confirmation
 * dialog, and only its OK action finishes the activity.
 */
package pl.syvelia.paymentsmobile.dotpay.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.fragment.WebViewProxyFragment;
import pl.syvelia.paymentsmobile.dotpay.utils.AnimationHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.DialogFactory;
import pl.syvelia.paymentsmobile.dotpay.utils.ResourcesHelper;

public class WebViewProxyActivity extends BaseActivity
{
    /**
     * Extra keys and process-type codes shared with the callers and the fragment. ONE_CLICK_TYPE,
     * REGISTRATION_TYPE and PAY_4_TYPE are the values expected under PROCESS_TYPE.
     */
    public static final String PAYMENT_CARD_DATA = "paymentCardData";
    public static final String PAYMENT_DATA = "paymentData";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String PROCESS_TYPE = "process_type";
    public static final int ONE_CLICK_TYPE = 1;
    public static final int REGISTRATION_TYPE = 2;
    public static final int PAY_4_TYPE = 4;
    public static final String CURRENCY = "currency";
    public static final String EMAIL = "email";
    public static final String LANGUAGE = "language";
    Toolbar toolbar;

    @Override
    public void setUpView(Bundle savedInstanceState)
    {
        setContentView(R.layout.dpsdk_activity_main);
        initToolBar();
        // The bundle is null when the Intent lacks a PAYMENT_DATA extra. The fragment then
        // receives null.
        startWebViewProxyFragment(getRegistrationData());
    }

    private void initToolBar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ResourcesHelper.getColor(this,
                Configuration.getToolBarBackgroundColor()));
        toolbar.setTitleTextColor(ResourcesHelper.getColor(this, Configuration.getToolBarTitleTextColor()));
        setSupportActionBar(toolbar);
    }

    private Bundle getRegistrationData()
    {
       // Only the PAYMENT_DATA extra is read. Other extras on the Intent are not passed to the
       // fragment.
       return getIntent().getBundleExtra(PAYMENT_DATA);
    }

    private void startWebViewProxyFragment(Bundle bundle)
    {
        AnimationHelper.startAnimatedFragment(this, R.id.fragment_container, WebViewProxyFragment.newInstance(bundle), true);
        // getSupportActionBar is non-null only because initToolBar has already called
        // setSupportActionBar. Swapping the order in setUpView would break this call.
        getSupportActionBar().setTitle(R.string.dpsdk_payment_detail_title_header);
    }

    @Override
    public void onBackPressed()
    {
        // Overrides the default so back never pops directly. The activity closes only when the
        // user confirms in the dialog.
        createSimpleOkErrorDialog();
    }

    public void createSimpleOkErrorDialog()
    {
        DialogFactory.createSimpleOkNoErrorDialog(this,
                getString(R.string.dpsdk_card_registration_cancelation),
                new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish runs only from the dialog's positive button. Dismissing the dialog
                // otherwise leaves the flow open.
                finish();
            }
        }).show();
    }
}
