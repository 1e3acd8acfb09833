/*
 * Drives the order summary screen for home delivery and pickup points: it builds a list of summary
 * rows from basket, address, invoice, client and point data, and turns the bottom button into the
 * next missing checkout step. setAdapter rebuilds the list on view creation, on resume and after a
 * point error, then refreshes the filled flags and then the button text.
 * onFinishSummaryButtonClick walks the same order of checks as
 * adjustBottomButtonTextToFragmentState and opens the activity for the first unmet step, or asks
 * for the order once all steps are met. The chosen pickup point lives in olzaCollectionPoint,
 * which the companion Icepick class keeps across state restore.
 */
package com.garlaro.solnovo.ui.summary.collect_home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnovo.shipping.ShippingInfo;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.domain.model.ShippingMethodType;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.model.order.User;
import com.garlaro.solnovo.ui.summary.BaseSummaryFragment;
import com.garlaro.solnovo.ui.summary.collect_poland.SummaryAdapter;
import com.garlaro.solnovo.ui.summary.main.SummaryMainActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(SummaryHomePresenter.class)
public class SummaryHomeFragment extends BaseSummaryFragment<SummaryHomePresenter> {

    /**
     * Chosen pickup point; package-private so the Icepick saver can read and write it, and null
     * until setDeliveryPoint stores one.
     */
    DeliveryCollectionPointData olzaCollectionPoint;

    /**
     * The basket is copied into a new list, so later changes to the caller's list don't reach the
     * summary, and a null list throws NullPointerException here; the other arguments are stored as
     * given.
     */
    public static SummaryHomeFragment create(List<BasketItem> basketItems, String promoCode,
                                             InvoiceData invoiceData, BigDecimal orderValue, User user, Address address, boolean copyAddressData) {
        SummaryHomeFragment fragment = new SummaryHomeFragment();
        fragment.mBasketItems = new ArrayList<>(basketItems);
        fragment.mPromoCode = promoCode;
        fragment.mInvoiceData = invoiceData;
        fragment.mOrderValue = orderValue;
        fragment.mAddress = address;
        fragment.mCopyAddressData = copyAddressData;
        fragment.mUser = user;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        // Injection runs before the view is returned, so injected members are ready when
        // onViewCreated builds the list.
        getFragmentComponent().inject(this);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(mRecyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.item_vertical_divider_white_four_strong));
        mRecyclerView.addItemDecoration(divider);

        setAdapter();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list on every resume so it reflects the current shipping info and fields;
        // the screen name matches getLoggingScreenName and is stopped again in onPause.
        setAdapter();
        Analytics.startScreen("CartDeliverOrder");
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    @Override
    protected String getLoggingScreenName() { return "CartDeliverOrder"; }

    @Override
    public void goToAnotherSection(Integer layoutReource) {
        // Ignored while clicks are blocked; only the collection point row gets extra handling
        // after the base navigation.
        if (!canClick()) return;
        super.goToAnotherSection(layoutReource);

        if (layoutReource == R.layout.item_summary_collect_point) {
            if (shippingInfo().selectedShippingType() == ShippingMethodType.DeliveryPoint) {
                final String shippingMethodKey = getSelectedShippingMethod().providerKey();
                // A missing provider key clears the points and rebuilds the list instead of
                // opening the map.
                if (checkSelectedProviderKey(shippingMethodKey)) return;
                mNavigator.startDeliverySummaryMapActivity(this, REQUEST_POINT_LIST, getDeliveryPoint(), shippingMethodKey);
            } else {
                // Reaching the point row with any shipping type other than DeliveryPoint ends in a
                // RuntimeException.
                throw new RuntimeException("Unsupported Shipping Method Type");
            }
        }
    }

    /**
     * Returns the stored point only while a shipping method is selected, so callers get null once
     * the method is gone even if olzaCollectionPoint is still set.
     */
    private DeliveryCollectionPointData getDeliveryPoint() {
        if (getSelectedShippingMethod() == null) {
            return null;
        }
        return olzaCollectionPoint;
    }

    @Override
    protected void setDeliveryPoint(DeliveryCollectionPointData point) {
        // Stores the point that getDeliveryPoint returns and that the Icepick companion saves.
        olzaCollectionPoint = point;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void adjustBottomButtonTextToFragmentState() {
        // Waits on the presenter's shipping info, with an empty value as default, then checks
        // steps in the same order as onFinishSummaryButtonClick so the label names what a tap
        // would open. Example: DeliveryPoint with a point chosen but no client data gives the
        // complete-user-data label and hides the toolbar button.
        ShippingInfo currentShippingInfo = getPresenter().shippingInfo().blockingGet(ShippingInfo.empty());

        // Unlike the later steps, this case leaves the toolbar button as it is.
        if (!currentShippingInfo.complete()) {
            mSave.setText(getString(R.string.summary_select_delivery_type));
            return;
        }

        ShippingMethodType type = currentShippingInfo.selected() != null ?
                currentShippingInfo.selected().shippingMethodType() : null;


        if (type == ShippingMethodType.DeliveryPoint) {
            if (!mPointDataFilled) {
                mSave.setText(R.string.summary_complete_collect_point_data);
                hideToolbarButton();
                return;
            }
            if (!mUserDataFilled) {
                mSave.setText(getString(R.string.summary_complete_user_data));
                hideToolbarButton();
                return;
            }
        }

        if (!mDeliveryDataFilled && type == ShippingMethodType.DeliveryAddress) {
            mSave.setText(getString(R.string.summary_complete_delivery_data));
            hideToolbarButton();
            return;
        }
        if (shouldSelectPayment()) {
            mSave.setText(getString(R.string.summary_complete_payment));
            hideToolbarButton();
            return;
        }
        if (!mInvoiceDataFilled) {
            mSave.setText(getString(R.string.summary_complete_invoice));
            hideToolbarButton();
            return;
        }
        // Every step is met, so the button switches to its ready-to-order state.
        setReadyToOrderButtonState();
    }

    @Override
    public void onCreateOrderCollectionPointChangedError() {
        showErrorDialog(getString(R.string.pickup_not_possible_error));
        // Shows the error, forgets the points and rebuilds the list.
        clearPoints();
        setAdapter();
    }

    @Override
    public void clearPoints() {
        super.clearPoints();
        // With the discount request gone, the next setAdapter, when shipping info is complete,
        // calls onGetShippingMethodSuccess and skips building the list.
        mDiscountRequest = null;
    }

    @Override
    public void onCreateOrderEmpikPointNotAvailableError() {
    }

    @Override
    protected void onFinishSummaryButtonClick(boolean isToolbarMenuItem) {
        // Each tap first shows progress, then opens the activity for the first unmet step and
        // returns; only the null provider key path hides the progress again.
        if (!mSave.isEnabled()) return;
        if (!canClick()) return;
        setProgressVisible(true);

        ShippingInfo currentShippingInfo = shippingInfo();

        if (!currentShippingInfo.complete()) {
            mNavigator.startDeliveryTypeActivity(this, REQUEST_DELIVERY_TYPE_BUTTON);
            return;
        }

        ShippingMethodType type = currentShippingInfo.selectedShippingType();

        if (currentShippingInfo.selectedShippingType() == ShippingMethodType.DeliveryPoint) {
            if (!mPointDataFilled) {
                // selected() can be null here, which gives a null key, and that clears the points
                // instead of opening the map.
                String shippingMethodKey = currentShippingInfo.selected() == null ? null : currentShippingInfo.selected().providerKey();
                if (checkSelectedProviderKey(shippingMethodKey)) {
                    setProgressVisible(false);
                    return;
                }
                mNavigator.startDeliverySummaryMapActivity(this, REQUEST_POINT_BUTTON, getDeliveryPoint(), shippingMethodKey);
                return;
            }
            if (!mUserDataFilled) {
                mNavigator.startSummaryClientDataActivity(this, REQUEST_CLIENT_BUTTON,
                        mClientData);
                return;
            }
        }

        if (!mDeliveryDataFilled && type == ShippingMethodType.DeliveryAddress ) {
            mNavigator.startSummaryHistoryActivity(
                this,
                REQUEST_DELIVERY_BUTTON,
                mAddress,
                mUser,
                1,
                mCopyAddressData,
                getSelectedShippingMethod(),
                mDiscountRequest.disabledDeliveryPoints(),
                hasValidAddress()
            );
            return;
        }

        if (shouldSelectPayment()) {
            mNavigator.startPaymentOptionsActivity(this, REQUEST_PAYMENT_TYPE_BUTTON, getSelectedPaymentType(), getSelectedShippingMethod());
            return;
        }

        if (!mInvoiceDataFilled) {
            mNavigator.startInvoiceActivity(this, REQUEST_INVOICE_BUTTON,
                    mAddress, mCopyAddressData, mInvoiceData, hasValidInvoice(), !currentShippingInfo.electronicOnly());
            return;
        }

        // Reached only with every step met; the app version check comes before the purchase event,
        // whose "from" value tells the toolbar item apart from the bottom button.
        getPresenter().checkAppVersion();
        Bundle params = new Bundle();
        params.putString("from", isToolbarMenuItem ? "toolbar" : "button");
        Analytics.logEvent("delivery_send_purchase_request", params, Analytics.Types.FIREBASE);
    }

    @Override
    protected void setAdapter() {
        // The list is built only when a user is set and, for complete shipping info, a discount
        // request already exists; with complete info and no request it calls
        // onGetShippingMethodSuccess instead. The filled flags are refreshed after the adapter is
        // set and before the button text, which reads them. Example: with mUser null the old
        // adapter and flags stay, and only the button text is recomputed.
        ShippingInfo currentShippingInfo = shippingInfo();
        boolean canShowAdapter = mUser != null;

        if (currentShippingInfo.complete()) {
            if (currentShippingInfo.selectedShippingType() == ShippingMethodType.DeliveryAddress) {
                // Address delivery marks delivery data filled even when the list is not built.
                setDeliveryDataFilled();
            }

            if (mDiscountRequest == null) {
                onGetShippingMethodSuccess();
                canShowAdapter = false;
            }
        }

        if (canShowAdapter) {
            mAdapter = new SummaryAdapter(getActivity(), mBasketItems, mInvoiceData, mAddress,
                this, mDiscountRequest,
                "delivery",
                getPresenter().getUserSettings().getCurrentCountryName(),
                getPresenter().shippingInfo().blockingGet(),
                mClientData,
                getDeliveryPoint(),
                getSelectedPaymentType(),
                getPresenter().hasValidAddress(mAddress, currentShippingInfo.selected()),
                getPresenter().hasValidClientData(mClientData, currentShippingInfo.selected())
            );

            mRecyclerView.setAdapter(mAdapter);
            setProgressVisible(false);
            setSaveButtonVisible(true);
            setDeliveryDataFilled();
            setInvoiceDataFilled();
            setUserDataFilled();
            setPointDataFilled();
        }
        adjustBottomButtonTextToFragmentState();
    }

    private void setPointDataFilled() {
        // True only when a method is selected, a point is stored and the method is of type
        // DeliveryPoint; the pickup is logged only on the change from false to true, so repeated
        // rebuilds log it once.
        if (getSelectedShippingMethod() != null
                && getDeliveryPoint() != null
                && getSelectedShippingMethod().shippingMethodType() == ShippingMethodType.DeliveryPoint) {
            if (!mPointDataFilled) {
                logPickup("filled", getDeliveryPoint());
            }
            mPointDataFilled = true;
        } else {
            mPointDataFilled = false;
        }
    }

    @Override
    protected void navigateToSummaryEnd() {
        // Falls back to the saved fee and discount request when the adapter or request is null;
        // the order state is deleted before the host finishes, and the cast needs
        // SummaryMainActivity as host.
        BigDecimal courierFee = mAdapter == null ? mSavedCourierFee : mAdapter.getCourierFee();
        DiscountRequest discountRequest = mDiscountRequest == null ? mSavedDiscountRequest : mDiscountRequest;

        mNavigator.startSummaryEndActivity(
            mOrder.realizationDate(),
            getPresenter().getUserSettings().getCurrency(),
            true,
            mOrder.priceToPay(),
            courierFee,
            discountRequest,
            mOrder.id(),
            getSelectedShippingMethod()
        );
        getPresenter().deleteOrderState();
        ((SummaryMainActivity)getActivity()).finishWithoutDialog();
    }

    @Override
    protected String getPhone() {
        // No phone is supplied by this fragment.
        return null;
    }

    @Override
    protected String getEmpikCollectionPointId() {
        // No collection point id of this kind is supplied by this fragment.
        return null;
    }

    @Override
    protected String getDeliveryPointId() {
        // For DeliveryPoint it returns the id of the point from getDeliveryPoint, otherwise null.
        return shippingInfo().selectedShippingType() == ShippingMethodType.DeliveryPoint ? getDeliveryPoint().id() : null;
    }

    private boolean checkSelectedProviderKey(String shippingMethodKey) {
        // Returns true to tell the caller to stop, after the saved key in user settings is reset,
        // the points are cleared and the list is rebuilt.
        if (shippingMethodKey == null) {
            getPresenter().getUserSettings().setSelectedPLShippingMethodKey(null);
            clearPoints();
            setAdapter();
            /*
             * Return immediately so for case when pickup was deleted
             * we won't show map
             */
            return true;
        } else {
            return false;
        }
    }
}
