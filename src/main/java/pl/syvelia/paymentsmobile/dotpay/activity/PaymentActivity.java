/*
 * Drives the send step of a payment from EventBus events: the form's CheckUserDataEvent and the
 * wallet success statuses of SyncEvent both lead to sendPayment. sendPayment posts the current
 * PaymentModel and, on a successful answer, stores the server's instruction in that model before
 * moving on. A refused or failed request posts PaymentEndedEventArgs and closes instead. One
 * progress dialog, created lazily, is shown and hidden both by this class and by SHOW_DIALOG and
 * HIDE_DIALOG events from elsewhere. Each way out of this screen calls finish.
 */
package pl.syvelia.paymentsmobile.dotpay.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import de.greenrobot.event.EventBus;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.communication.DotPayInvoker;
import pl.syvelia.paymentsmobile.dotpay.events.CheckUserDataEvent;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentEndedEventArgs;
import pl.syvelia.paymentsmobile.dotpay.events.SyncEvent;
import pl.syvelia.paymentsmobile.dotpay.fragment.UserDataFragment;
import pl.syvelia.paymentsmobile.dotpay.model.APIError;
import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentInstructionResult;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;
import pl.syvelia.paymentsmobile.dotpay.model.ProcessResult;
import pl.syvelia.paymentsmobile.dotpay.utils.AnimationHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ErrorUtils;
import pl.syvelia.paymentsmobile.dotpay.utils.ResourcesHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.StringHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the payer's form (UserDataFragment). Once the form posts CheckUserDataEvent, or a wallet
 * reports success, the payment is sent to the payment server and the payer goes on to its page in
 * WebViewProxyActivity. Back and a tap on the chosen channel return to the channel list.
 */
public class PaymentActivity extends BaseActivity implements UserDataFragment.OnChannelClickedListener {

    private ProgressDialog progressDialog;

    @Override
    public void setUpView(Bundle savedInstanceState) {
        setContentView(R.layout.dpsdk_activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ResourcesHelper.getColor(this, Configuration.getToolBarBackgroundColor()));
        toolbar.setTitleTextColor(ResourcesHelper.getColor(this, Configuration.getToolBarTitleTextColor()));
        toolbar.setTitle(R.string.dpsdk_payment_title_header);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on a first start; after a recreation the fragment manager restores the form itself.
        if (savedInstanceState == null) {
            AnimationHelper.startAnimatedFragment(this, R.id.fragment_container, new UserDataFragment(), false);
        }
        // registerSticky also delivers the latest sticky event of each subscribed type at once, so
        // a SyncEvent posted before this activity existed is still handled.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events reaching a destroyed activity, and dismissing the dialog
        // keeps its window from outliving the activity.
        EventBus.getDefault().unregister(this);
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * The wallets that the form starts (Masterpass, request code 7100) answer to this activity; the form handles them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment form = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (form != null) {
            form.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back does not pop to the previous activity; it starts the channel list anew and closes
        // this form.
        onChannelClicked();
    }

    @Override
    public void onChannelClicked() {
        startActivity(new Intent(this, PaymentMethodsActivity.class));
        AnimationHelper.startAnimatedActivity(this, AnimationHelper.AnimationDirection.LEFT_RIGHT);
        finish();
    }

    /**
     * EventBus calls onEventMainThread methods on the main thread, so the request and the dialog
     * are started there.
     */
    public void onEventMainThread(CheckUserDataEvent event) {
        sendPayment();
    }

    /**
     * Sticky events are taken off once handled, so a later payment does not see them again.
     */
    public void onEventMainThread(SyncEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Any other status is dropped: it was removed above and matches no case.
        switch (event.getStatus()) {
            case SyncEvent.SHOW_DIALOG:
                showProgressDialog();
                break;
            case SyncEvent.HIDE_DIALOG:
                hideProgressDialog();
                break;
            // The three wallet successes share one send; the wallet token goes out through the
            // PaymentModel, which makePayment reads.
            case SyncEvent.VISA_CHECKOUT_PAYMENT_SUCCESS:
            case SyncEvent.GOOGLE_PAY_PAYMENT_SUCCESS:
            case SyncEvent.MASTERPASS_PAYMENT_SUCCESS:
                sendPayment();
                break;
        }
    }

    /**
     * A payment the server refuses, or cannot be sent, ends the payment with a failure.
     */
    private void sendPayment() {
        // Captured once so the callback stores the instruction result in the same object that was
        // sent.
        final PaymentModel paymentModel = AppSDK.getInstance().getDataManager().getPaymentModel();
        // The dialog is not cancelable, so the payer cannot use the form until one of the
        // callbacks below hides it.
        showProgressDialog();
        DotPayInvoker.getInstance().makePayment(paymentModel).enqueue(new Callback<PaymentInstructionResult>() {
            @Override
            public void onResponse(Call<PaymentInstructionResult> call, Response<PaymentInstructionResult> response) {
                hideProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    paymentModel.setPaymentInstructionResult(response.body());
                    showPaymentPage(response.body());
                } else {
                    // An error carrying a detail shows that message; a null error or a null detail
                    // falls back to the generic unknown-error text.
                    APIError error = ErrorUtils.parseError(response);
                    endPayment(new ProcessResult("ERROR", error != null && error.getDetail() != null
                            ? error.getDetail() : getString(R.string.dpsdk_unknown_error)));
                }
            }

            @Override
            public void onFailure(Call<PaymentInstructionResult> call, Throwable t) {
                hideProgressDialog();
                // A transport failure, such as no network or a timeout, is reported with the
                // CONNECTION_ERROR status rather than ERROR.
                endPayment(new ProcessResult("CONNECTION_ERROR", getString(R.string.dpsdk_error_connection_message)));
            }
        });
    }

    /**
     * Without a page to go to, the result comes at once.
     */
    private void showPaymentPage(PaymentInstructionResult paymentInstructionResult) {
        // A null or empty redirect URL sends the payer straight to the result screen. Otherwise
        // only the process type travels in the intent, because the instruction was stored in the
        // PaymentModel before this call.
        if (StringHelper.isNullOrEmpty(paymentInstructionResult.getRedirect_url())) {
            startActivity(new Intent(this, PaymentResultActivity.class));
        } else {
            Bundle paymentData = new Bundle();
            paymentData.putInt(WebViewProxyActivity.PROCESS_TYPE, WebViewProxyActivity.PAY_4_TYPE);
            Intent intent = new Intent(this, WebViewProxyActivity.class);
            intent.putExtra(WebViewProxyActivity.PAYMENT_DATA, paymentData);
            startActivity(intent);
        }
        AnimationHelper.startAnimatedActivity(this, AnimationHelper.AnimationDirection.RIGHT_LEFT);
        finish();
    }

    private void endPayment(ProcessResult processResult) {
        // The first argument is null here, so listeners get only the status and the message.
        EventBus.getDefault().post(new PaymentEndedEventArgs(null, processResult));
        finish();
    }

    private void showProgressDialog() {
        // Made on first use and then reused, so repeated SHOW_DIALOG events show the same dialog
        // rather than stacking new ones.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.dpsdk_progress_info));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    private void hideProgressDialog() {
        // The dialog is null until the first show, so a hide that arrives first does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
