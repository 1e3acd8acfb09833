/*
 * Runs the payment-method selection screen. setUpView styles the toolbar from Configuration,
 * places a PaymentMethodsFragment in its container and binds that fragment as the Callbacks
 * receiver. Going back, by the hardware key or the toolbar home arrow, runs the default back
 * handling and then decides the next step from the payment model shared through AppSDK's data
 * manager. A chosen channel with a real id opens PaymentActivity. A channel with id 0 posts a
 * CANCELLED PaymentEndedEventArgs on EventBus, finishes and clears the data manager. No channel at
 * all posts the same event and stops there. The first back key-down also notifies the fragment
 * through Callbacks.
 */
package pl.syvelia.paymentsmobile.dotpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import de.greenrobot.event.EventBus;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentEndedEventArgs;
import pl.syvelia.paymentsmobile.dotpay.fragment.PaymentMethodsFragment;
import pl.syvelia.paymentsmobile.dotpay.model.ProcessResult;
import pl.syvelia.paymentsmobile.dotpay.utils.AnimationHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ResourcesHelper;

public class PaymentMethodsActivity extends BaseActivity
{
    Toolbar toolbar;
    /**
     * Channel id that determinePaymentAction treats as "nothing really chosen", which sends it
     * down the cancel path instead of opening PaymentActivity.
     */
    public static final int NOT_SELECTED_CHANNEL_ID = 0;
    private PaymentMethodsFragment paymentMethodsFragment;
    private Callbacks mCallbacks;
    @Override
    public void setUpView(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dpsdk_channel_activity);
        initToolBar();
        startPaymentMethodsFragment();
        // Must run after startPaymentMethodsFragment. Before that the field is null, the
        // instanceof test fails and setup throws IllegalStateException.
        initCallback();
    }

    private void initToolBar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(ResourcesHelper.getColor(this,
                Configuration.getToolBarBackgroundColor()));
        toolbar.setTitleTextColor(ResourcesHelper.getColor(this,Configuration.getToolBarTitleTextColor()));
        toolbar.setTitle(R.string.dpsdk_channel_form_title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    private void startPaymentMethodsFragment()
    {
        paymentMethodsFragment = PaymentMethodsFragment.newInstance();
        AnimationHelper.startAnimatedFragment(this, R.id.paymentMethod_fragment_container, paymentMethodsFragment, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar home arrow goes through the same onBackPressed path as the hardware back
            // button, so both reach determinePaymentAction.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first. The payment decision follows it, whichever branch is
        // taken.
        super.onBackPressed();
        determinePaymentAction();
    }

    private void determinePaymentAction()
    {
        // The null check reads getLastSelectedChannel, while getChannelId reads
        // getLast_selected_channel. The id is only consulted after this check passes.
        if(AppSDK.getInstance().getDataManager().getPaymentModel().getLastSelectedChannel() != null)
        {
            if(getChannelId() != PaymentMethodsActivity.NOT_SELECTED_CHANNEL_ID)
            {
                startPaymentActivity();
            }
            else
            {
                cancelPaymentAction();
            }
        }
        else
        {
            // Without a chosen channel the cancellation is reported, but, unlike
            // cancelPaymentAction, the activity is not finished and the data manager is not
            // cleared here.
            EventBus.getDefault().post(
                    new PaymentEndedEventArgs(null,
                            new ProcessResult("CANCELLED",
                                    getString(R.string.dpsdk_payment_cancelled))));
        }
    }

    private void cancelPaymentAction()
    {
        // Listeners get the CANCELLED result before the screen closes. The shared payment data is
        // then cleared, so a later flow starts empty.
        EventBus.getDefault().post(new PaymentEndedEventArgs(null, new ProcessResult("CANCELLED", getString(R.string.dpsdk_payment_cancelled))));
        finish();
        AppSDK.getInstance().getDataManager().clear();
    }

    private void startPaymentActivity()
    {
        startActivity(new Intent(this, PaymentActivity.class));
        AnimationHelper.startAnimatedActivity(this, AnimationHelper.AnimationDirection.LEFT_RIGHT);
    }

    private int getChannelId()
    {
        return AppSDK.getInstance().getDataManager().getPaymentModel().getLast_selected_channel().getId();
    }

    private void initCallback()
    {
        if(!(paymentMethodsFragment instanceof Callbacks))
        {
            throw new IllegalStateException("Fragment must implement the callbacks.");
        }

        mCallbacks = (Callbacks)paymentMethodsFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means holding the key notifies the fragment only once, on the first
        // key-down. The event still reaches super.onKeyDown afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
        {
            if(mCallbacks != null)
            {
                mCallbacks.onBackPressedCallback();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Contract the hosted fragment must implement. It lets the activity forward a hardware back
     * press to the fragment.
     */
    public interface Callbacks
    {
        void onBackPressedCallback();
    }
}
