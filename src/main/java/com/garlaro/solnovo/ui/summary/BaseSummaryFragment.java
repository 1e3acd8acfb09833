/*
 * Runs the shared checkout summary flow: it gathers client, delivery, invoice, pickup point and
 * payment choices, builds an order and starts its online payment. Child screens return choices
 * through onActivityResult. The fragment keeps them in fields, copies them into the hosting
 * SummaryMainActivity and rebuilds the list through the subclass's setAdapter. Presenter callbacks
 * drive the chain: onGetShippingMethodSuccess asks for summary info, and onSummaryInfoSuccess
 * stores mDiscountRequest, which getPayment and the delivery section need. onCheckUpdateSuccess
 * builds the CreateOrder, onCreateOrderSuccess starts runPayment, and onGetOrderPaymentDataSuccess
 * picks the PayU web flow or the PaymentManager flow.
 */
package com.garlaro.solnovo.ui.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovo.Sanitize;
import com.solnovo.shipping.ShippingInfo;
import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketDiscountItem;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.domain.model.PaymentType;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.ShippingMethodType;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.CreateOrder;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.model.order.Payment;
import com.garlaro.solnovo.domain.model.order.Product;
import com.garlaro.solnovo.domain.model.order.ProductOrder;
import com.garlaro.solnovo.domain.model.order.Shipping;
import com.garlaro.solnovo.domain.model.order.User;
import com.garlaro.solnovo.domain.model.order_response.CreateOrderResponse;
import com.garlaro.solnovo.domain.model.order_response.CreateOrderResult;
import com.garlaro.solnovo.domain.model.order_response.Order;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.basket.BasketUtils;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderPayment;
import com.garlaro.solnovo.ui.summary.collect_poland.SummaryAdapter;
import com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressActivity;
import com.garlaro.solnovo.ui.summary.listener.SummaryDataListener;
import com.garlaro.solnovo.ui.summary.main.SummaryMainActivity;
import com.garlaro.solnovo.ui.summary.main.SummaryMainDataListener;
import com.garlaro.solnovo.ui.summary.model.ClientData;
import com.garlaro.solnovo.ui.utils.FilterUtil;
import com.garlaro.solnovo.ui.utils.Utils;
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails;
import com.payu.android.front.sdk.payment_library_core_android.events.PaymentAuthorization;
import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.WebPaymentStatus;
import com.payu.android.front.sdk.payment_library_webview_module.web.event.PaymentDetails;
import com.payu.android.front.sdk.payment_library_webview_module.web.service.WebPaymentService;
import com.payu.android.front.sdk.payment_library_webview_module.web.view.WebPaymentActivity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentEndedEventArgs;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentManagerCallback;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentInformation;

import retrofit2.HttpException;

/**
 * P is the presenter whose callbacks arrive through the BaseCreateOrderView methods below;
 * subclasses supply the screen-specific pieces through the abstract methods.
 */
public abstract class BaseSummaryFragment<P extends BaseSummaryPresenter<? extends BaseCreateOrderView>> extends BaseFragment<P>
        implements SummaryDataListener, SummaryMainDataListener, BaseCreateOrderView, PaymentManagerCallback {

    /**
     * Each list/button pair is handled by one case in onActivityResult; the matching log calls
     * record "list" or "button" depending on which code came back.
     */
    protected static final int REQUEST_CLIENT_LIST = 1000;
    protected static final int REQUEST_CLIENT_BUTTON = 1001;
    protected static final int REQUEST_DELIVERY_LIST = 1002;
    protected static final int REQUEST_DELIVERY_BUTTON = 1003;
    protected static final int REQUEST_INVOICE_LIST = 1004;
    protected static final int REQUEST_INVOICE_BUTTON = 1005;
    protected static final int REQUEST_PAYMENT_TYPE = 1006;
    protected static final int REQUEST_PAYMENT_TYPE_BUTTON = 1007;
    protected static final int REQUEST_EMPIK_POINT_LIST = 1008;
    protected static final int REQUEST_EMPIK_POINT_BUTTON = 1009;
    protected static final int REQUEST_DELIVERY_TYPE_LIST = 1011;
    protected static final int REQUEST_DELIVERY_TYPE_BUTTON = 1012;
    protected static final int REQUEST_POINT_LIST = 1013;
    protected static final int REQUEST_POINT_BUTTON = 1014;
    /**
     * Key under which runPayuIntent hands the AuthorizationDetails to WebPaymentActivity.
     */
    protected static final String INTENT_WEB_AUTHORIZATION_EXTRA = "INTENT_WEB_AUTHORIZATION_EXTRA";
    /**
     * ONLINE is compared with the created order's payment type to decide whether to start a
     * payment; these four strings also choose the bottom button label in
     * getSaveButtonTextByPaymentType.
     */
    public static final String ONLINE = "online";
    public static final String OFFLINE = "offline";
    public static final String PROMO = "voucher";
    /**
     * Sent as the payment type by getPayment whenever the presenter holds a voucher code.
     */
    public static final String VOUCHER = "gift_card";
    @BindView(R.id.summary_below_button)
    protected Button mSave;
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.progress)
    protected RelativeLayout mProgress;
    @BindView(R.id.shadow)
    protected View shadow;
    @BindView(R.id.block_view)
    protected View mBlockUIView;
    /**
     * mInvoiceData, mAddress and mClientData are also pushed into SummaryMainActivity each time
     * they change here.
     */
    protected InvoiceData mInvoiceData;
    protected SummaryAdapter mAdapter;
    protected Address mAddress;
    protected String mPromoCode;
    protected User mUser;
    protected boolean mInvoiceDataFilled;
    protected boolean mDeliveryDataFilled;
    protected ArrayList<BasketItem> mBasketItems;
    protected BigDecimal mOrderValue;
    protected ClientData mClientData;
    /**
     * Copied from the adapter in onSaveInstanceState; it is one of the persisted fields, while the
     * adapter is not.
     */
    protected BigDecimal mSavedCourierFee;
    /**
     * Argument key whose value onCreate reads into voucherCode.
     */
    private static final String KEY_GIFTCARD_CODE = "KEY_GIFTCARD_CODE";

    @Inject
    protected Navigator mNavigator;
    @Nullable
    protected String voucherCode;
    protected boolean mCopyAddressData;
    protected Order mOrder;
    /**
     * Time in milliseconds of the last click that canClick let through.
     */
    private long lastTimeClicked = 0L;
    /**
     * Created on the first order attempt and then kept and persisted, so later attempts send the
     * same id.
     */
    String mOrderUUID;
    /**
     * Null until onSummaryInfoSuccess delivers it, and reset to null whenever shipping, payment
     * type or validation changes, which forces a new summary request.
     */
    protected DiscountRequest mDiscountRequest;
    protected ResponseOrderPayment mOrderPayment;
    protected DiscountRequest mSavedDiscountRequest;
    /**
     * True only while the PaymentManager flow started in runDotPayPayment is running; onResume
     * treats a still-true flag as a failed payment.
     */
    boolean mPaymentStarted = false;
    protected boolean mPointDataFilled;
    protected boolean mUserDataFilled;

    /**
     * Set in onCreateOrderError, together with blockUI.
     */
    boolean mIsUIBlocked;
    protected PaymentType paymentType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The voucher code argument is read before super.onCreate runs.
        final Bundle bundle = getArguments();
        voucherCode = bundle != null ? bundle.getString(KEY_GIFTCARD_CODE) : null;
        super.onCreate(savedInstanceState);
        // Registers this fragment as the host activity's listener, so onOrderClick and
        // goToAnotherSection calls reach it.
        setListener();
        // After recreation mUser comes back from saved state, so user data is only fetched when it
        // is still missing.
        if (mUser == null) {
            incrementIdling();
            getPresenter().getUserData();
        }
        // Basket items are kept by the presenter rather than in the Bundle. A fresh start clears
        // that stored copy and the shipping choices, while recreation reads the stored copy back.
        if (savedInstanceState != null) {
            mBasketItems = getPresenter().restoreBasketItemsState();
        } else {
            getPresenter().deleteBasketItemsState();
            getPresenter().clearShippings();
        }
        // The discount request is not among the persisted fields, so every creation starts without
        // one until a new summary arrives.
        mDiscountRequest = null;
    }

    @Override
    public void onGetShippingMethodSuccess() {
        // The old list is dropped while the summary reloads; setAdapter builds a new one in
        // onSummaryInfoSuccess.
        mRecyclerView.setAdapter(null);
        setProgressVisible(true);
        // getPaymentType may send null when no payment type is selected yet.
        getPresenter().getSummaryInfo(createSummaryInfoItem(), getPaymentType());
    }

    @Override
    public void onGetShippingMethodError(Throwable throwable) {
        onError(throwable);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the saved copies are persisted; a null request leaves the previous copy in place.
        if (mDiscountRequest != null)
            mSavedDiscountRequest = mDiscountRequest;
        if (mAdapter != null)
            mSavedCourierFee = mAdapter.getCourierFee();
        super.onSaveInstanceState(outState);
        // Basket items are stored through the presenter so that onCreate can restore them after
        // recreation.
        getPresenter().saveBasketItemsState(mBasketItems);
    }

    protected void showToolbarButton() {
        getMainActivity().showOrderButton();
    }

    protected void hideToolbarButton() {
        getMainActivity().hideOrderButton();
    }

    private void setListener() {
        getMainActivity().setListener(this);
    }

    private InvoiceData getInvoiceData() {
        return mInvoiceData;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When another screen changed the shipping and it is now complete, the stale discount is
        // dropped and the summary is requested again. onSummaryInfoSuccess then clears the changed
        // flag, so this runs once per change.
        if (getPresenter().getUserSettings().wasShippingChanged() && shippingInfo().complete()) {
            mDiscountRequest = null;
            onGetShippingMethodSuccess();
        }
        adjustBottomButtonTextToFragmentState();
        // Returning here while the PaymentManager flow is still marked as started means no success
        // callback cleared the flag. The language is restored and the failure dialog is offered.
        if (mPaymentStarted) {
            ((BaseActivity) getContext()).setLanguage();
            onPaymentFailure(null);
        }
    }

    protected abstract void adjustBottomButtonTextToFragmentState();

    /**
     * Builds one ProductOrder per basket item; mBasketItems must already be set.
     */
    private List<ProductOrder> getProductOrders() {
        final List<ProductOrder> productOrders = new ArrayList<>();
        for (final BasketItem item : mBasketItems) {
            final ProductOrder.Builder productBuilder = ProductOrder.builder().productId(BasketUtils.getBasketProductId(item))
                    .count(getItemCount(item)).itemPrice(item.product().price())
                    .collage(getPresenter().getCollageDefinition(item, getCollageMaxParts(), getCollageBorderSize()))
                    .photos(getPresenter().getPhotoOrders(item)).bookDefinition(getPresenter().getBookDefinition(item))
                    .legacy(item.product().legacy()).projectId(item.projectId()).editor(item.product().editor());
            // The calendar begin date is only set for products that carry a calendar date.
            if (item.product().calendarDate() != null) {
                productBuilder.calendarBeginDate(item.product().calendarDate().getDateFormat());
            }
            productOrders.add(productBuilder.build());
        }
        return productOrders;
    }

    private float getCollageBorderSize() {
        final TypedValue collageBorderSize = new TypedValue();
        // Reads the raw float value of the dimension resource, so it does not depend on screen
        // density.
        getResources().getValue(R.dimen.collage_border_size, collageBorderSize, true);
        return collageBorderSize.getFloat();
    }

    private float getCollageMaxParts() {
        final TypedValue collageMaxParts = new TypedValue();
        getResources().getValue(R.dimen.collage_max_parts, collageMaxParts, true);
        return collageMaxParts.getFloat();
    }

    protected void setProgressVisible(boolean visible) {
        // The save button is disabled while progress is shown, so an order cannot be started twice
        // during a request.
        mSave.setEnabled(!visible);
        mProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setSaveButtonVisible(boolean visible) {
        if (visible) {
            mSave.setVisibility(View.VISIBLE);
            shadow.setVisibility(View.VISIBLE);
        } else {
            mSave.setVisibility(View.GONE);
            shadow.setVisibility(View.GONE);
        }
    }

    /**
     * fromDrawer is true when the toolbar order button is used (onOrderClick) and false for the
     * bottom button.
     */
    protected abstract void onFinishSummaryButtonClick(boolean fromDrawer);

    @Override
    public void onOrderClick() {
        onFinishSummaryButtonClick(true);
    }

    @OnClick(R.id.summary_below_button)
    void onButtonClick() {
        onFinishSummaryButtonClick(false);
    }

    private BasketDiscountItem createSummaryInfoItem() {
        final ArrayList<Product> productsData = new ArrayList<>();
        for (final BasketItem item : mBasketItems) {
            // Each product carries its id, its photo count (which depends on whether it is a
            // legacy print) and its legacy flag.
            productsData.add(Product.create(BasketUtils.getBasketProductId(item),
                    BasketUtils.getBasketItemPhotosCount(item, isLegacyPrint(item.product())), item.product().legacy()));
        }
        // The request combines order value, promo code and the presenter's voucher code with these
        // products; the last argument is always null here.
        return BasketDiscountItem.create(mOrderValue, mPromoCode, getPresenter().getVoucherCode(), productsData, null);
    }

    protected int getItemCount(final BasketItem item) {
        int count;
        // Legacy prints count the copies of every photo, for example photos with counts 2 and 3
        // give 5. Other products use the item's own count.
        if (getPresenter().isLegacyPrint(item.product())) {
            count = 0;
            for (final Photo photo : item.photos()) {
                count += photo.count();
            }
        } else {
            count = item.count();
        }
        return count;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        switch (requestCode) {
            // 501 is the request code used by runPayuIntent; only a result with status SUCCESS
            // counts as paid, and a null intent is ignored.
            case 501:
                if (i != null) {
                    final PaymentDetails paymentDetails = WebPaymentService.extractPaymentResult(i);
                    if (paymentDetails != null && paymentDetails.getWebPaymentStatus() == WebPaymentStatus.SUCCESS) {
                        onPayuPaymentSuccess();
                    } else {
                        onPayuPaymentFailure();
                    }
                }
                break;
            case REQUEST_PAYMENT_TYPE_BUTTON:
            case REQUEST_PAYMENT_TYPE:
                onPaymentType(resultCode, i);
                break;
            case REQUEST_CLIENT_LIST:
            case REQUEST_CLIENT_BUTTON:
                if (resultCode == Activity.RESULT_OK) {
                    mClientData = i.getParcelableExtra("pointUserData");
                    // The adapter is built on the first result, and later results only refresh the
                    // client row and its validity.
                    if (mAdapter == null) {
                        setAdapter();
                    } else {
                        final ShippingMethod shipment = getSelectedShippingMethod();
                        mAdapter.updateClientData(mClientData, getPresenter().hasValidClientData(mClientData, shipment));
                    }
                    getMainActivity().setClientData(mClientData);
                    mUserDataFilled = true;
                    // The log source is "list" for REQUEST_CLIENT_LIST and "button" for any other
                    // code reaching this case.
                    logAddCustomerInfo(isDelivery(), requestCode != REQUEST_CLIENT_LIST ? "button" : "list");
                }
                break;
            case REQUEST_DELIVERY_LIST:
            case REQUEST_DELIVERY_BUTTON:
                onDelivery(resultCode, i, requestCode);
                break;
            case REQUEST_INVOICE_LIST:
            case REQUEST_INVOICE_BUTTON:
                if (resultCode == Activity.RESULT_OK) {
                    mInvoiceData = i.getParcelableExtra("invoiceClientData");
                    // The invoice case always rebuilds the adapter instead of updating one row.
                    setAdapter();
                    getMainActivity().setInvoiceData(mInvoiceData);
                    logAddInvoiceInfo(isDelivery(), requestCode != REQUEST_INVOICE_LIST ? "button" : "list");
                }
                break;
            case REQUEST_POINT_BUTTON:
            case REQUEST_POINT_LIST:
                if (resultCode == Activity.RESULT_OK) {
                    final DeliveryCollectionPointData data = i.getParcelableExtra("pointData");
                    // The subclass stores the point first, so the adapter built or updated next
                    // can show it.
                    setDeliveryPoint(data);
                    if (mAdapter == null) {
                        setAdapter();
                    } else {
                        mAdapter.updateDeliveryCollectionPoint(data);
                    }
                    mPointDataFilled = true;
                    logPickup(requestCode != REQUEST_POINT_LIST ? "button" : "list", data);
                }
                break;
        }
    }

    private void onPaymentType(int resultCode, Intent intent) {
        // A cancelled payment choice changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        paymentType = intent.getParcelableExtra("paymentTypeKey");
        // A new payment type invalidates the current discount, so mDiscountRequest stays null
        // until the next summary arrives.
        mDiscountRequest = null;
        setAdapter();
        logAddPaymentInfo();
    }

    private boolean isDelivery() {
        final ShippingMethod shippingMethod = getSelectedShippingMethod();
        // With no shipping method selected the flow counts as delivery; only PickupPoint counts as
        // pickup in the event names.
        if (shippingMethod == null) {
            return true;
        }
        return getSelectedShippingMethod().shippingMethodType() != ShippingMethodType.PickupPoint;
    }

    /**
     * RESULT_OK stores the chosen address and may also clear invoice data when the child screen
     * asks for it. Result code SWITCH_TO_COLLECT_POINT_ACTIVITY resets address and invoice, and
     * switches the flow to the pickup point section.
     */
    private void onDelivery(int resultCode, Intent i, int requestCode) {
        if (resultCode == Activity.RESULT_OK) {
            mAddress = i.getParcelableExtra("addressData");
            mCopyAddressData = i.getBooleanExtra("copyAddressData", false);
            final boolean clearInvoice = i.getBooleanExtra("clearInvoiceData", false);
            // setAdapter runs first; the adapter can still be null afterwards, hence the check
            // before updating the address row.
            setAdapter();
            if (mAddress != null && mAdapter != null) {
                final ShippingMethod shippingSelected = getSelectedShippingMethod();
                mAdapter.updateDeliveryAddress(mAddress, getPresenter().getUserSettings().getCurrentCountryName(),
                        getPresenter().hasValidAddress(mAddress, shippingSelected));
            }
            if (clearInvoice) {
                mInvoiceDataFilled = false;
                mInvoiceData = null;
                if (mAdapter != null)
                    mAdapter.updateInvoice(null);
                getMainActivity().setInvoiceData(null);
            }
            getMainActivity().setAddressData(mAddress);
            getMainActivity().setCopyAddressData(mCopyAddressData);
            mDeliveryDataFilled = true;
            Analytics.startScreen("CartDeliverOrder");
            // Logged as "list" only for REQUEST_DELIVERY_LIST.
            logDelivery(requestCode == REQUEST_DELIVERY_LIST ? "list" : "button", mAddress.city());
        } else if (resultCode == SummaryDeliveryAddressActivity.SWITCH_TO_COLLECT_POINT_ACTIVITY) {
            mAddress = null;
            mInvoiceData = null;
            mInvoiceDataFilled = false;
            mDeliveryDataFilled = false;
            mCopyAddressData = false;
            getMainActivity().setAddressData(mAddress);
            getMainActivity().setInvoiceData(mInvoiceData);
            getMainActivity().setCopyAddressData(mCopyAddressData);
            getMainActivity().goToSummaryPoint();
        }
        // Runs for every result code, including cancel, so the bottom button text follows the
        // current state.
        adjustBottomButtonTextToFragmentState();
    }

    @Override
    public void onSummaryInfoSuccess(final DiscountRequest discountRequest) {
        mDiscountRequest = discountRequest;
        // Clears the changed flag so that onResume does not request the summary again.
        getPresenter().getUserSettings().setShippingChanged(false);
        setAdapter();
        // Zip-code validation is requested only for data that is not validated yet; results come
        // back through the onZipCode callbacks.
        if (!hasValidatedAddress()) {
            getPresenter().validateAddress(mAddress);
        }
        if (!hasValidatedInvoice()) {
            getPresenter().validateInvoice(mInvoiceData);
        }

    }

    @Override
    public void onZipCodeAddressValidated(Address address) {
        getMainActivity().setAddressData(address);
        mAddress = address;
        // The flag is cleared first, so setDeliveryDataFilled sets it again and logs "filled"
        // whenever the validated address is valid.
        mDeliveryDataFilled = false;
        setDeliveryDataFilled();
        setAdapter();
    }

    @Override
    public void onZipCodeInvoiceValidated(InvoiceData invoiceData) {
        getMainActivity().setInvoiceData(invoiceData);
        mInvoiceData = invoiceData;
        // Cleared for the same reason as the delivery flag; setInvoiceDataFilled then re-evaluates
        // and logs the validated invoice.
        mInvoiceDataFilled = false;
        setInvoiceDataFilled();
        setAdapter();
    }

    protected boolean hasValidatedAddress() {
        final ShippingMethod selected = getSelectedShippingMethod();
        return getPresenter().hasValidatedAddress(mAddress, selected);
    }

    protected boolean hasValidAddress() {
        final ShippingMethod selected = getSelectedShippingMethod();
        return getPresenter().hasValidAddress(mAddress, selected);
    }

    protected boolean hasValidatedInvoice() {
        final ShippingMethod selected = getSelectedShippingMethod();
        return getPresenter().hasValidatedInvoice(mInvoiceData, selected);
    }

    protected boolean hasValidInvoice() {
        final ShippingMethod selected = getSelectedShippingMethod();
        return getPresenter().hasValidInvoice(mInvoiceData, selected);
    }

    @Override
    public void onZipCodeAddressValidateError(Throwable throwable) {
        onError(throwable);
    }

    @Override
    public void onZipCodeInvoiceValidateError(Throwable throwable) {
        onError(throwable);
    }

    @Override
    public void onValidationFailedException() {
        // Drops the cached zip-code results and rebuilds invoice and address with a false flag.
        // This makes the next summary run validate them again.
        getPresenter().clearZipCodeCache();
        setProgressVisible(false);
        mInvoiceData = InvoiceData.create(mInvoiceData, false);
        if (mAddress != null) {
            mAddress = Address.create(mAddress, false);
        }
        getMainActivity().setInvoiceData(mInvoiceData);
        getMainActivity().setAddressData(mAddress);
        // Shipping choices and discount are cleared as well, so the user must pick shipping again
        // before ordering.
        getPresenter().clearShippings();
        mDiscountRequest = null;
        new AlertDialog.Builder(getActivity(), R.style.DialogStyle).setMessage(getString(R.string.order_validation_error))
                .setCancelable(false).setPositiveButton(R.string.summary_dialog_ok, null).create().show();
        setAdapter();
    }

    @Override
    public void onSummaryInfoError(final Throwable e) {
        onError(e);
    }

    private void onError(@Nonnull Throwable e) {
        setProgressVisible(false);
        showError(getMainActivity().getToolbar(), e);
    }

    private void blockUI() {
        // Hides the toolbar order button, relabels the bottom button "try again" and shows the
        // overlay view.
        getMainActivity().isToolbarButtonVisible(false);
        mSave.setText(getString(R.string.common_try_again));
        mBlockUIView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateOrderError(@Nullable Throwable e) {
        mIsUIBlocked = true;
        setProgressVisible(false);
        blockUI();
        if (e != null) {
            // Connection errors, thrown directly or as the cause, only show the connection message
            // and are not sent to Crashlytics.
            if (e instanceof IOException ||
                    (e.getCause() != null && e.getCause() instanceof IOException)) {
                logConnectionError();
                super.showErrorView(getMainActivity().getToolbar(), getString(R.string.common_connection_error));
                return;
            }
            FirebaseCrashlytics.getInstance().log("Create order");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // A null error skips Crashlytics and is logged as a server error without a code.
        logServerError(e);
        super.showErrorView(getMainActivity().getToolbar(), getString(R.string.common_create_order_error));
    }

    @Override
    public Void onCreateOrderFailure(@Nonnull CreateOrderResult.Failure failure) {
        final int message;
        // Code 41 maps to the invalid-voucher message, 42 to the changed-voucher message, and any
        // other code to the generic voucher error.
        switch (failure.getCode()) {
            case 41:
                message = R.string.basket_voucher_code_invalid_error;
                break;
            case 42:
                message = R.string.basket_voucher_code_changed_error;
                break;
            default:
                message = R.string.basket_voucher_code_error;
        }
        setProgressVisible(false);
        showErrorView(getMainActivity().getToolbar(), message);
        // The return type is Void, so null is the only possible value.
        return null;
    }

    protected abstract String getLoggingScreenName();

    private void logConnectionError() {
        final Bundle params = new Bundle();
        params.putString("screen_name", getLoggingScreenName());
        params.putString("event_type", "create_order_request");
        params.putString("error_type", "connection_error");
        Analytics.logEvent("business_error", params, Analytics.Types.FIREBASE);
    }

    private void logServerError(Throwable e) {
        final Bundle params = new Bundle();
        params.putString("screen_name", getLoggingScreenName());
        params.putString("event_type", "create_order_request");
        params.putString("error_type", "server_error");
        try {
            // HTTP errors get an extra event whose name contains the status, for example
            // "create_order_api_unhandled_exception_500_". The error body, or an empty string,
            // goes into both events.
            if (e instanceof HttpException) {
                final int code = ((HttpException) e).code();
                final String errorBody;
                if (((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null)
                    errorBody = ((HttpException) e).response().errorBody().string();
                else
                    errorBody = "";
                final Bundle eventParams = new Bundle();
                eventParams.putString("msg", errorBody);
                eventParams.putString("user", getPresenter().getEmail());
                Analytics.logEvent("create_order_api_unhandled_exception_" + code + "_", eventParams, Analytics.Types.FIREBASE);
                params.putInt("code", code);
                params.putString("description ", errorBody);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        Analytics.logEvent("business_error", params, Analytics.Types.FIREBASE);
    }

    @Override
    public void onCheckUpdateError(Throwable throwable) {
        setProgressVisible(false);
        showErrorView(getMainActivity().getToolbar(), getString(R.string.common_connection_error));
    }

    @Override
    public void showErrorView(View view, CharSequence message) {
        super.showErrorView(view, message);
        // Every error shown through this overload also hides the bottom button and its shadow.
        setSaveButtonVisible(false);
    }

    @Override
    public void onCheckUpdateSuccess(final String updateMessage, final String updateUrl, final Boolean upToDate) {
        // The update dialog appears only when a message and URL are present and the app is not up
        // to date. Cancelling it hides the progress, and no order is created in that branch.
        if (updateMessage != null && updateUrl != null && !upToDate) {
            new AlertDialog.Builder(getActivity(), R.style.DialogStyle).setMessage(updateMessage)
                    .setOnCancelListener(dialog -> setProgressVisible(false))
                    .setPositiveButton(R.string.common_update, (dialog, which) -> {
                        dialog.dismiss();
                        mNavigator.startUpdateIntent(updateUrl);
                    }).create().show();
        } else {
            if (mOrderUUID == null) {
                mOrderUUID = Utils.getRandomUUID();
            }
            // Invoice, payment, products, shipping and album id are collected at this moment, so
            // getPayment needs mDiscountRequest from a finished summary.
            final CreateOrder createOrder = CreateOrder.builder().invoice(getInvoiceData()).payment(getPayment())
                    .products(getProductOrders()).shipping(getShipping()).albumId(getPresenter().getAlbumId()).build();
            getPresenter().createOrder(createOrder, mOrderUUID);
        }
    }

    private Shipping getShipping() {
        final ShippingInfo shippingInfo = shippingInfo();
        // Electronic-only orders send no address; both point ids come from the subclass.
        boolean electronicOnly = shippingInfo.electronicOnly();
        return Shipping.builder()
                .shippingMethodId(shippingInfo.retrofitShippingId())
                .collectionPointId(getEmpikCollectionPointId())
                .deliveryPointId(getDeliveryPointId())
                .address(!electronicOnly ? getAddress() : null)
                .build();
    }

    protected abstract String getEmpikCollectionPointId();

    protected abstract String getDeliveryPointId();

    private Payment getPayment() {
        final String voucherCode = getPresenter().getVoucherCode();
        // A voucher code held by the presenter wins and sends the gift_card type; otherwise the
        // type comes from the discount request.
        final String type = voucherCode != null ? VOUCHER : getPaymentTypeOrder();

        // An empty promo code is sent as null.
        return Payment.builder().type(type).promoCode(mPromoCode.isEmpty() ? null : mPromoCode)
                .voucherCode(voucherCode).voucherValue(mDiscountRequest.currentVoucherValue()).build();
    }

    @Override
    public void onUserDataSuccess(final User user) {
        mUser = user;
        mClientData = user.clientData();
        // Invoice and address come from the user's saved data through FilterUtil, and all four
        // values are mirrored into the host activity before the list is rebuilt.
        mInvoiceData = FilterUtil.getInstance(getPresenter().getUserSettings()).filterInvoice(user);
        mAddress = FilterUtil.getInstance(getPresenter().getUserSettings()).filterLastAddress(user);
        getMainActivity().setUser(user);
        getMainActivity().setClientData(mClientData);
        getMainActivity().setInvoiceData(mInvoiceData);
        getMainActivity().setAddressData(mAddress);
        setAdapter();
    }

    @Override
    public void onUserDataError(Throwable throwable) {
        onError(throwable);
    }

    protected SummaryMainActivity getMainActivity() {
        // The host activity must be a SummaryMainActivity, or this cast throws.
        return (SummaryMainActivity) getActivity();
    }

    protected void logAddCustomerInfo(boolean isDelivery, String from) {
        final Bundle params = getProductBundle(from);
        Analytics.logEvent((isDelivery ? "delivery" : "pickup") + "_add_customer_info", params, Analytics.Types.FIREBASE);
    }

    protected void logDelivery(String from, String city) {
        final Bundle params = getProductBundle(from);
        params.putString("city", city);
        Analytics.logEvent("add_delivery_info", params, Analytics.Types.FIREBASE);
    }

    protected void logPickup(String from, final EmpikCollectionPointData empikCollectionPointData) {
        logPickup(from, empikCollectionPointData.id(), empikCollectionPointData.name(), empikCollectionPointData.street(),
                empikCollectionPointData.city());
    }

    /**
     * Both overloads pass the point's id, name, street and city to the private logPickup.
     */
    protected void logPickup(String from, final DeliveryCollectionPointData deliveryCollectionPointData) {
        logPickup(from, deliveryCollectionPointData.id(), deliveryCollectionPointData.name(), deliveryCollectionPointData.street(),
                deliveryCollectionPointData.city());
    }

    private void logPickup(String from, String shopId, String shopName, String shopStreet, String shopCity) {
        final Bundle params = getProductBundle(from);
        params.putString("shop_id", shopId);
        params.putString("shop_name", shopName);
        params.putString("shop_street", shopStreet);
        params.putString("shop_city", shopCity);
        Analytics.logEvent("add_pickup_info", params, Analytics.Types.FIREBASE);
    }

    protected void logAddInvoiceInfo(boolean isDelivery, String from) {
        final Bundle params = getProductBundle(from);
        Analytics.logEvent((isDelivery ? "delivery" : "pickup") + "_add_invoice_info", params, Analytics.Types.FIREBASE);
    }

    /**
     * Whatever label is passed, such as "list", "button" or "filled", is stored as "from".
     */
    private Bundle getProductBundle(String invoice) {
        final Bundle invoiceStartBundle = new Bundle();
        invoiceStartBundle.putString("from", invoice);
        return invoiceStartBundle;
    }

    @Override
    public void onCreateOrderShippingChangedError() {
        // The server rejected the chosen shipping, so discount, pickup points and shipping choices
        // are cleared and the list is rebuilt before the dialog explains why.
        mDiscountRequest = null;
        clearPoints();
        getPresenter().clearShippings();
        setAdapter();
        new AlertDialog.Builder(getActivity(), R.style.DialogStyle).setMessage(getString(R.string.delivery_method_changed))
                .setCancelable(false).setPositiveButton(R.string.summary_dialog_ok, null).create().show();
    }

    @Override
    public void onPaymentSuccess(PaymentEndedEventArgs paymentEndedEventArgs) {
        mPaymentStarted = false;
        setLanguage();
        // Only a status equal to "rejected" counts as failure; missing arguments, result or status
        // all lead to the end screen.
        if (paymentEndedEventArgs == null || paymentEndedEventArgs.getPaymentResult() == null
                || paymentEndedEventArgs.getPaymentResult().getStatus() == null
                ||  paymentEndedEventArgs.getPaymentResult().getStatus().compareTo("rejected") != 0) {
            navigateToSummaryEnd();
        } else {
            onPaymentFailure(null);
        }
    }

    @Override
    public void onPaymentFailure(PaymentEndedEventArgs paymentEndedEventArgs) {
        setLanguage();
        // Both payment providers share this failure path and its retry dialog.
        onPayuPaymentFailure();
    }

    protected void runPayment() {
        // Needs mOrder from onCreateOrderSuccess; the payment data arrives in
        // onGetOrderPaymentDataSuccess or onGetOrderPaymentDataError.
        getPresenter().getOrderPaymentData(mOrder.id());
    }

    private void runPayuPayment() {
        if (isPayuPaymentDataValid()) {
            // PayU runs only when both the payment URL and the continue URL are non-empty.
            runPayuIntent(mOrderPayment.url(), mOrderPayment.continueUrl());
        } else {
            handlePaymentError("missing_payment_data_for_payu");
        }
    }

    private void handlePaymentError(String missing_payment_data_for_payu) {
        showErrorView(getMainActivity().getToolbar(), getString(R.string.profile_paypal_link_error));
        // The label passed in becomes the message of the exception recorded in Crashlytics.
        final Throwable e = new RuntimeException(missing_payment_data_for_payu);
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    private boolean isPayuPaymentDataValid() {
        return !Strings.isNullOrEmpty(mOrderPayment.url()) && !Strings.isNullOrEmpty(mOrderPayment.continueUrl());
    }


    private boolean isDotpayPaymentDataValid() {
        return mOrderPayment.amount() != null
                && mOrderPayment.description() != null
                && mOrderPayment.currency() != null;
    }

    private void runDotPayPayment() {
        final String merchantId = getPresenter().getDotPayMerchantId();
        // A merchant id of "-1" takes the error path, as does a missing amount, description or
        // currency.
        if (!merchantId.equals("-1")
                && isDotpayPaymentDataValid()) {
            final PaymentInformation paymentInformation = getPresenter().createPayment(merchantId, getAddress(), getInvoiceData(),
                    getPresenter().getUserSession().getEmail(), mOrderPayment.amount(), mOrderPayment.id().toString(),
                    mOrderPayment.currency(), mOrderPayment.description(), getPhone());
            // Set before the payment starts, so onResume can detect a return without a callback.
            mPaymentStarted = true;
            runPaymentIntent(paymentInformation);
        } else {
            handlePaymentError("missing_payment_data_or_merchantid_for_dotpay");
        }
    }

    private void runPaymentIntent(PaymentInformation paymentInformation) {
        Configuration.setToolBarBackgroundColor(R.color.bloodOrange);
        Configuration.setToolBarTitleTextColor(R.color.white);
        PaymentManager.getInstance().setApplicationLanguage(getPresenter().getUserSettings().getPaymentLanguage());
        // The callback is registered before initialize, so results reach onPaymentSuccess and
        // onPaymentFailure.
        PaymentManager.getInstance().setPaymentManagerCallback(this);
        PaymentManager.getInstance().initialize(getActivity(), paymentInformation);
    }

    private void runPayuIntent(String payuLink, String continueUrl) {
        final AuthorizationDetails details = new AuthorizationDetails.Builder()
                .withAuthorizationType(PaymentAuthorization.PAY_BY_LINK)
                .withLink(payuLink).withContinueUrl(continueUrl).build();
        final Intent intent = new Intent(getActivity(), WebPaymentActivity.class);
        intent.putExtra(INTENT_WEB_AUTHORIZATION_EXTRA, details);
        // 501 must match the case in onActivityResult that reads this result.
        startActivityForResult(intent, 501);
    }

    @Nullable
    protected ShippingMethod getSelectedShippingMethod() {
        return shippingInfo().selected();
    }

    private void onPayuPaymentSuccess() {
        mPaymentStarted = false;
        setLanguage();
        navigateToSummaryEnd();
    }

    private void onPayuPaymentFailure() {
        mPaymentStarted = false;
        setLanguage();
        Analytics.logEvent("missing_payment", null, Analytics.Types.SALES_MANAGO);
        new AlertDialog.Builder(getContext(), R.style.DialogStyle).setMessage(R.string.check_out_payment_error_message)
                .setCancelable(false)
                .setNegativeButton(R.string.check_out_payment_error_message_no, (dialog, which) -> navigateToSummaryEnd())
                .setPositiveButton(R.string.check_out_payment_error_message_yes, (dialog, which) -> {
                    dialog.dismiss();
                    runPayment();
                }).create().show();
    }

    protected abstract void setAdapter();

    protected abstract String getPhone();

    protected boolean canClick() {
        // Allows one click per second: after a click at 5000 ms, one at 5800 is refused and does
        // not move the timestamp, while one at 6000 passes.
        if (lastTimeClicked + 1000 > System.currentTimeMillis()) {
            return false;
        }
        lastTimeClicked = System.currentTimeMillis();
        return true;
    }

    protected abstract void setDeliveryPoint(DeliveryCollectionPointData data);

    protected void clearPoints() {
        mPointDataFilled = false;
    }

    protected boolean shouldShowCopyAddressDataButton() {
        final ShippingMethod shipment = getSelectedShippingMethod();
        // Pickup point shipping never offers address copying; otherwise, including when no method
        // is selected, the saved mCopyAddressData decides.
        if (shipment != null && shipment.shippingMethodType() == ShippingMethodType.PickupPoint) {
            return false;
        }
        return mCopyAddressData;
    }

    @Override
    public void goToAnotherSection(final Integer section) {
        // section is the layout id of the tapped list item. Progress is shown before the child
        // screen opens, and an unknown section opens nothing.
        setProgressVisible(true);
        switch (section) {
            case R.layout.item_summary_client:
                mNavigator.startSummaryClientDataActivity(this, REQUEST_CLIENT_LIST, mClientData);
                break;
            case R.layout.item_summary_invoice:
                mNavigator.startInvoiceActivity(this, REQUEST_INVOICE_LIST, mAddress, shouldShowCopyAddressDataButton(),
                        mInvoiceData, hasValidInvoice(), !shippingInfo().electronicOnly());
                break;
            case R.layout.item_summary_payment:
                mNavigator.startPaymentOptionsActivity(this, REQUEST_PAYMENT_TYPE, getSelectedPaymentType(),
                        getSelectedShippingMethod());
                break;
            case R.layout.item_summary_delivery_address:
                // This section needs mDiscountRequest, because its disabled delivery points are
                // passed along.
                mNavigator.startSummaryHistoryActivity(this, REQUEST_DELIVERY_LIST, mAddress, mUser, 1,
                        shouldShowCopyAddressDataButton(), getSelectedShippingMethod(), mDiscountRequest.disabledDeliveryPoints(),
                        hasValidAddress());
                break;
            case R.layout.item_summary_delivery_type:
                mNavigator.startDeliveryTypeActivity(this, REQUEST_DELIVERY_TYPE_LIST);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isLegacyPrint(com.garlaro.solnovo.domain.model.Product product) {
        return getPresenter().isLegacyPrint(product);
    }

    protected void showErrorDialog(final String message) {
        new AlertDialog.Builder(getActivity(), R.style.DialogStyle).setMessage(message)
                .setPositiveButton(getString(R.string.summary_dialog_ok), null).create().show();
    }

    protected void setUserDataFilled() {
        // The flag is set only for present and valid client data, and the "filled" event is logged
        // only when it changes from false to true.
        final boolean validClientData = getPresenter().hasValidClientData(mClientData, getSelectedShippingMethod());
        if (mClientData != null && validClientData) {
            if (!mUserDataFilled) {
                logAddCustomerInfo(isDelivery(), "filled");
            }
            mUserDataFilled = true;
        }
    }

    protected void setDeliveryDataFilled() {
        if (mAddress != null && hasValidAddress()) {
            if (!mDeliveryDataFilled)
                logDelivery("filled", mAddress.city());
            mDeliveryDataFilled = true;
        }
    }

    protected void setInvoiceDataFilled() {
        // The invoice counts only once shipping info is complete and the invoice is valid.
        if (mInvoiceData != null && shippingInfo().complete()) {
            if (hasValidInvoice()) {
                if (!mInvoiceDataFilled)
                    logAddInvoiceInfo(isDelivery(), "filled");
                mInvoiceDataFilled = true;
            }
        }
    }

    protected Address getAddress() {
        // Only DeliveryAddress shipping uses the stored address; other types build one from the
        // client data and the presenter's country code.
        if (shippingInfo().selectedShippingType() == ShippingMethodType.DeliveryAddress) {
            return mAddress;
        } else {
            return Address.create(mClientData, getPresenter().getCountryCode());
        }
    }

    protected abstract void navigateToSummaryEnd();

    @Override
    public void onCreateOrderSuccess(CreateOrderResponse response) {
        mOrder = response.order();
        getPresenter().setCreateOrderSuccessFlag(true);
        if (mAdapter == null) {
            setAdapter();
        }
        // Only the "online" payment type starts a payment (Objects.equals also tolerates a null
        // type); every other type goes straight to the end screen.
        if (Objects.equals(response.order().payment().type(), ONLINE)) {
            runPayment();
        } else {
            navigateToSummaryEnd();
        }
    }

    @Override
    public void onGetOrderPaymentDataSuccess(ResponseOrderPayment orderPayment) {
        mOrderPayment = orderPayment;
        // Provider "payu" starts the PayU web flow; any other provider, or a null one, goes to the
        // PaymentManager flow.
        if (orderPayment != null && orderPayment.provider() != null && mOrderPayment.provider().equals("payu")) {
            runPayuPayment();
        } else {
            runDotPayPayment();
        }
    }

    @Override
    public void onGetOrderPaymentDataError(Throwable error) {
        onError(error);
    }

    private String getPaymentTypeOrder() {
        // Requires a loaded mDiscountRequest.
        return mDiscountRequest.payment().type();
    }

    private String getPaymentType() {
        final PaymentType paymentType = getSelectedPaymentType();
        if (paymentType == null) {
            return null;
        }
        return paymentType.type();
    }

    @Nullable
    protected PaymentType getSelectedPaymentType() {
        // With exactly one payment type, or with no choice made and no choice required, the
        // cheapest type by price is used; otherwise it is the user's choice, which can be null.
        // For example, types priced 0 and 5 with no choice give the one priced 0, and an empty
        // list gives null.
        final List<PaymentType> paymentTypes = shippingInfo().paymentTypes();
        return (paymentTypes.size() == 1 || (paymentType == null && !shouldSelectPayment()))
                ? CollectionsKt.minByOrNull(paymentTypes, PaymentType::price) : paymentType;
    }

    protected final boolean shouldSelectPayment() {
        final ShippingMethod shipment = getSelectedShippingMethod();
        // A null payment-type list on the selected method is treated as empty.
        final List<PaymentType> paymentTypes = shipment != null ?
                Sanitize.value(shipment.paymentTypes(), Collections.emptyList()) : Collections.emptyList();
        // A choice is required only when none is made yet, a summary is loaded and SummaryModel
        // reports the payment as editable.
        return paymentType == null
                && mDiscountRequest != null
                && SummaryModel.paymentEditable(mDiscountRequest, paymentTypes);
    }

    protected String getSaveButtonTextByPaymentType(final String paymentType) {
        switch (paymentType) {
            case PROMO:
            case VOUCHER:
                return getString(R.string.summary_order_and_done);
            case ONLINE:
                return getString(R.string.summary_order_and_pay);
            case OFFLINE:
            // Offline and any unknown type both show the pay-on-collect label.
            default:
                return getString(R.string.summary_order_and_pay_collect);
        }
    }

    protected void setReadyToOrderButtonState() {
        // The label follows the effective payment type, which may be a default chosen by
        // getSelectedPaymentType, and the toolbar order button is shown as well.
        mSave.setText(getSaveButtonTextByPaymentType(getSelectedPaymentType().type()));
        showToolbarButton();
    }

    @Nonnull
    protected ShippingInfo shippingInfo() {
        // Waits for the presenter's value and falls back to ShippingInfo.empty() when none comes,
        // so callers never receive null.
        return getPresenter().shippingInfo().blockingGet(ShippingInfo.empty());
    }

    private void logAddPaymentInfo() {
        // Logs the type that onPaymentType has just stored.
        getPresenter().logAddPaymentInfoEvent(paymentType.type());
    }
}
