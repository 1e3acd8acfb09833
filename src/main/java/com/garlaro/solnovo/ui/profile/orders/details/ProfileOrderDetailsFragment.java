/*
 * Shows one order's details in a list and lets the user pay for it through Dotpay or PayU. The
 * presenter delivers the order to onOrderSuccess or onOrderFailed, and payment data to
 * onGetOrderPaymentDataSuccess or onGetOrderPaymentDataError. A pay-button click fetches payment
 * data, which goes to Dotpay when the provider is "dotpay" and to PayU's web payment otherwise.
 * After a reported success, the list is cleared and the order reloaded, so the rows and pay
 * buttons reflect the new paid state. The Dotpay path reads mOrder, so it depends on the order
 * having loaded first.
 */
package com.garlaro.solnovo.ui.profile.orders.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.profile.orders.models.OrderSingle;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderPayment;
import com.garlaro.solnovo.ui.profile.orders.models.Suborder;
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails;
import com.payu.android.front.sdk.payment_library_core_android.events.PaymentAuthorization;
import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.WebPaymentStatus;
import com.payu.android.front.sdk.payment_library_webview_module.web.event.PaymentDetails;
import com.payu.android.front.sdk.payment_library_webview_module.web.service.WebPaymentService;
import com.payu.android.front.sdk.payment_library_webview_module.web.view.WebPaymentActivity;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentEndedEventArgs;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentManagerCallback;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentInformation;

@RequiresPresenter(ProfileOrderDetailsPresenter.class)
public class ProfileOrderDetailsFragment extends BaseFragment<ProfileOrderDetailsPresenter> implements OrderDetailsView, PaymentManagerCallback {

    /**
     * Null until the first onOrderSuccess, unless restored from saved state, in which case
     * onCreate skips the network load.
     */
    protected OrderSingle mOrder;

    /**
     * Replaced on every payment-data response, including with null, and read by both payment paths
     * and their validity checks.
     */
    protected ResponseOrderPayment mOrderPayment;

    Integer mOrderId;

    /**
     * Used only to build the adapter.
     */
    String mRealisationDate;

    @BindView(R.id.profile_order_detail_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    FrameLayout mProgressBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.order_pay)
    Button mPayButton;
    @BindView(R.id.order_pay2)
    Button mPayButton2;
    @BindView(R.id.shadow)
    View shadow;
    @Inject
    Navigator mNavigator;
    private static final String INTENT_WEB_AUTHORIZATION_EXTRA = "INTENT_WEB_AUTHORIZATION_EXTRA";
    /**
     * Request code whose activity result reloads the order.
     */
    private final int PAY_PAL_PAYMENT_METHOD_REQUEST = 124;

    @Inject
    UserSettings mUserSettings;

    /**
     * Sets the fields directly instead of through fragment arguments; after that, they survive
     * recreation only through the saved-state bundle.
     */
    public static ProfileOrderDetailsFragment create(Integer orderId, String realisationDate) {
        ProfileOrderDetailsFragment fragment = new ProfileOrderDetailsFragment();
        fragment.mOrderId = orderId;
        fragment.mRealisationDate = realisationDate;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must precede any use of mNavigator or mUserSettings, including
        // runPaymentIntent.
        getFragmentComponent().inject(this);

        // On first creation this starts the load, and onOrderSuccess later builds the list; a
        // restored order skips the request.
        if (mOrder == null) {
            getPresenter().getOrder(mOrderId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_order_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.item_vertical_divider_white_four_strong));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(itemDecoration);

        // When the order was restored, the list is built at once; otherwise it waits for
        // onOrderSuccess.
        if (mOrder != null) {
            setUpAdapter();
        }

        setUpActionBar();
    }

    /**
     * PayU needs both the payment link and the continue URL to be non-empty.
     */
    private boolean isPayuPaymentDataValid() {
        return mOrderPayment != null && !Strings.isNullOrEmpty(mOrderPayment.url()) && !Strings.isNullOrEmpty(mOrderPayment.continueUrl());
    }

    /**
     * Called only from runDotPayPayment, which runs only after onGetOrderPaymentDataSuccess has
     * seen a non-null payment, so mOrderPayment is not null here.
     */
    private boolean isDotpayPaymentDataValid() {
        return mOrderPayment.amount() != null
                && mOrderPayment.description() != null
                && mOrderPayment.currency() != null;
    }

    private void runDotPayPayment() {
        String merchantId = getPresenter().getDotPayMerchantId();
        // A merchant id of "-1", or a missing amount, description or currency, stops the payment
        // with an error message and a recorded exception.
        if (merchantId.equals("-1") || !isDotpayPaymentDataValid()) {
            handlePaymentError("missing_payment_data_for_dotpay");
            return;
        }

        // Combines the order's shipping address and invoice, the session email, and the payment
        // amount, id (as text), currency and description; the phone may be null.
        PaymentInformation paymentInformation =
                getPresenter().createPayment(merchantId,
                        mOrder.shipping().address(),
                        mOrder.invoice(),
                        getPresenter().getEmail(),
                        mOrderPayment.amount(),
                        mOrderPayment.id().toString(),
                        mOrderPayment.currency(),
                        mOrderPayment.description(),
                        getPhone());

        runPaymentIntent(paymentInformation);
    }

    /**
     * The user sees a generic message, while logMessage tells the recorded non-fatal exceptions
     * apart.
     */
    private void handlePaymentError(String logMessage) {
        showErrorView(mToolbar, getString(R.string.profile_paypal_link_error));
        FirebaseCrashlytics.getInstance().recordException(new RuntimeException(logMessage));
    }

    /**
     * Both pay buttons land here. Analytics records "toolbar" for order_pay and "button" for
     * order_pay2, and the provider is picked only when the payment data arrives.
     */
    @OnClick({R.id.order_pay, R.id.order_pay2})
    void runPayment(View v) {
        Bundle contentProperties = new Bundle();
        contentProperties.putString("from", v.getId() == R.id.order_pay ? "toolbar" : "button");
        Analytics.logEvent("send_payment_request", contentProperties, Analytics.Types.FIREBASE);
        getPresenter().getOrderPaymentData(mOrderId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 501 is the code runPayuIntent uses. A null result intent triggers neither the
            // success nor the failure handling.
            case 501:
                if (data != null) {
                    PaymentDetails paymentDetails = WebPaymentService.extractPaymentResult(data);
                    // Only a SUCCESS status counts; null details or any other status go to the
                    // failure path.
                    boolean success = paymentDetails != null && paymentDetails.getWebPaymentStatus() == WebPaymentStatus.SUCCESS;

                    if (success) {
                        onPayuPaymentSuccess();
                    } else {
                        onPayuPaymentFailure();
                    }
                }
                break;
            case PAY_PAL_PAYMENT_METHOD_REQUEST:
                // Reload the order to update its payment state
                showProgressBar();
                getPresenter().getOrder(mOrderId);
                break;
        }
    }

    private void runPayuPayment() {
        if (!isPayuPaymentDataValid()) {
            handlePaymentError("missing_payment_data_for_payu");
            return;
        }

        runPayuIntent(mOrderPayment.url(), mOrderPayment.continueUrl());
    }

    /**
     * Builds a pay-by-link authorization from the two URLs and opens the web payment screen; its
     * result returns to onActivityResult under 501.
     */
    private void runPayuIntent(String link, String continueUrl) {
        AuthorizationDetails authorizationDetails = new AuthorizationDetails.Builder()
                .withAuthorizationType(PaymentAuthorization.PAY_BY_LINK)
                .withLink(link)
                .withContinueUrl(continueUrl)
                .build();

        Intent webAuthorizationIntent = new Intent(getActivity(), WebPaymentActivity.class);
        webAuthorizationIntent.putExtra(INTENT_WEB_AUTHORIZATION_EXTRA, authorizationDetails);

        startActivityForResult(webAuthorizationIntent, 501);
    }

    /**
     * Returns null when the shipping has no client data.
     */
    private String getPhone() {
        String phone = mOrder.shipping().clientData() != null
                ? mOrder.shipping().clientData().phoneNumber()
                : null;

        return phone;
    }

    /**
     * Colours, version label, language and this fragment as callback are set on the PaymentManager
     * singleton before initialize, so the Dotpay result arrives in onPaymentSuccess or
     * onPaymentFailure.
     */
    private void runPaymentIntent(PaymentInformation paymentInformation) {
        Configuration.setToolBarBackgroundColor(R.color.bloodOrange);
        Configuration.setToolBarTitleTextColor(R.color.white);

        PaymentManager.getInstance().setApplicationVersion("Release version");
        PaymentManager.getInstance().setApplicationLanguage(mUserSettings.getPaymentLanguage());
        PaymentManager.getInstance().setPaymentManagerCallback(this);

        PaymentManager.getInstance().initialize(getActivity(), paymentInformation);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.profile_order_detail_title);
    }

    @Override
    public void onOrderSuccess(OrderSingle order) {
        mOrder = order;

        setUpAdapter();
    }

    @Override
    public void onOrderFailed(Throwable error) {
        hideProgressBar();
        managePayButtonsState();
        showErrorView(mToolbar, getString(R.string.profile_order_error));
    }

    /**
     * Buttons and shadow show only for a loaded, unpaid order whose payment type isn't "offline"
     * and with no suborder whose status id is "canceled". For example, an unpaid online order with
     * suborders "new" and "canceled" hides them.
     */
    private void managePayButtonsState() {
        boolean enabled = true;
        if(mOrder != null) {
            for(Suborder sub : mOrder.suborders())
                if(sub.status().id().equals("canceled")) {
                    enabled = false;
                    break;
                }
        }

        if (mOrder != null && !mOrder.paid() && !mOrder.payment().type().equals("offline") && enabled) {
            mPayButton.setVisibility(View.VISIBLE);
            mPayButton2.setVisibility(View.VISIBLE);
            shadow.setVisibility(View.VISIBLE);
        } else {
            mPayButton.setVisibility(View.GONE);
            mPayButton2.setVisibility(View.GONE);
            shadow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPaymentSuccess(PaymentEndedEventArgs paymentEndedEventArgs) {
        setLanguage();
        if (paymentEndedEventArgs != null && paymentEndedEventArgs.getPaymentResult() != null && paymentEndedEventArgs.getPaymentResult().getStatus() != null && paymentEndedEventArgs.getPaymentResult().getStatus().compareTo("rejected") == 0) {
            onPaymentFailure(null);
        } else {
            // Clearing the adapter keeps the old unpaid rows hidden until the reload reaches
            // onOrderSuccess or onOrderFailed, both of which hide the progress bar.
            mRecyclerView.setAdapter(null);

            // restore progressBar
            showProgressBar();
            // reload order
            getPresenter().getOrder(mOrderId);
        }
    }

    @Override
    public void onPaymentFailure(PaymentEndedEventArgs paymentEndedEventArgs) {
        setLanguage();
        Analytics.logEvent("missing_payment", null, Analytics.Types.SALES_MANAGO);
        showErrorView(mToolbar, getString(R.string.profile_order_payment_error_message));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).hideNavigationBottomBar();
        ((MainActivity) getActivity()).setLanguage();

        Analytics.startScreen("UserMobileOrderDetails");
    }

    @Override
    public void onPause() {
        super.onPause();

        Analytics.stopScreen();
    }

    @Override
    public void onGetOrderPaymentDataSuccess(ResponseOrderPayment orderPayment) {
        hideProgressBar();

        mOrderPayment = orderPayment;
        if (orderPayment != null && "dotpay".equals(orderPayment.provider())) {
            runDotPayPayment();
        } else {
            runPayuPayment();
        }
    }

    @Override
    public void onGetOrderPaymentDataError(Throwable error) {
        onGeneralError();
    }

    /**
     * The error and the hidden progress bar apply only when the host is a MainActivity; that
     * activity's toolbar anchors the message.
     */
    private void onGeneralError() {
        if (getActivity() instanceof MainActivity) {
            showErrorView(((MainActivity) getActivity()).getToolbar(), getString(R.string.common_connection_error));
            hideProgressBar();
        }
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Needs a loaded mOrder and builds a fresh adapter on every call.
     */
    private void setUpAdapter() {
        OrderDetailsAdapter adapter = new OrderDetailsAdapter(getActivity(), mOrder, mRealisationDate);
        mRecyclerView.setAdapter(adapter);
        managePayButtonsState();

        hideProgressBar();
    }

    /**
     * Same reload sequence as a successful Dotpay payment.
     */
    private void onPayuPaymentSuccess() {
        mRecyclerView.setAdapter(null);

        // restore progressBar
        showProgressBar();
        // reload order
        getPresenter().getOrder(mOrderId);
    }

    private void onPayuPaymentFailure() {
        Analytics.logEvent("missing_payment", null, Analytics.Types.SALES_MANAGO);
        showErrorView(mToolbar, getString(R.string.profile_order_payment_error_message));
    }
}
