/*
 * Hosts the order summary screen. On creation it loads the basket items, promo code and order
 * value through the presenter. On a first start it opens the collection-point summary when the
 * language matches the PL shortcut, and the home-delivery summary otherwise. Child screens push
 * the data they collect back through the setters, the Icepick injector saves those fields across
 * recreation, and goToSummaryPoint reuses them. Leaving the screen normally asks for confirmation,
 * while finishWithoutDialog closes it directly.
 */
package com.garlaro.solnovo.ui.summary.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.model.order.User;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.summary.model.ClientData;
import com.garlaro.solnovo.ui.utils.TestUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(SummaryMainPresenter.class)
public class SummaryMainActivity extends BaseActivity<SummaryMainPresenter> {

    /**
     * Not saved by the Icepick injector; it is reread from basket storage on every onCreate,
     * including after recreation.
     */
    ArrayList<BasketItem> mBasketItems;
    protected boolean mCopyAddressData;
    EmpikCollectionPointData mCollectionPointData;
    ClientData mClientData;
    String mPromoCode;
    InvoiceData mInvoiceData;
    User mUser;
    Address mAddress;
    BigDecimal mOrderValue;
    @BindView(R.id.button_order) Button mOrder;

    @Inject Navigator mNavigator;

    private SummaryMainDataListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        incrementIdling();
        mBasketItems = getPresenter().getBasketItemsFromStorage();
        mPromoCode = getPresenter().getPromoCode();
        mOrderValue = getPresenter().getOrderValue();

        decrementIdling();
        // Only a fresh start navigates; after recreation the saved fields come back through the
        // bundle and the initial navigation is not repeated.
        if (savedInstanceState == null) {
            if (getPresenter().isPL()) {
                // Passes false as the final flag, whereas goToSummaryPoint passes true for the
                // same destination.
                mNavigator.navigateToSummaryPoint(mBasketItems, mPromoCode, mClientData, mInvoiceData, mOrderValue, mUser, mCollectionPointData, false);
            }
            else {
                mNavigator.navigateToSummaryHome(mBasketItems, mPromoCode, mInvoiceData, mOrderValue, mUser, mAddress, mCopyAddressData);
            }
        }

        // Runs after navigation. If the basket has no album id but holds a legacy product that
        // needs photos, an analytics event is logged and the screen closes without the
        // back-confirmation dialog.
        if (getPresenter().nullAlbumIDException()) {
            FirebaseAnalytics.getInstance(this).logEvent("nullAlbumIDException", null);
            finishWithoutDialog();
        }
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.summary_title);
    }

    /**
     * Reopens the collection-point summary with whatever client, invoice, user and
     * collection-point data the setters have stored so far.
     */
    public void goToSummaryPoint() {
        mNavigator.navigateToSummaryPoint(mBasketItems, mPromoCode, mClientData, mInvoiceData, mOrderValue, mUser, mCollectionPointData, true);
    }

    /**
     * Each setter below only stores the value; the order value, promo code and these fields are
     * later read by the navigator calls and the Icepick save.
     */
    public void setClientData(ClientData clientData) {
        mClientData = clientData;
    }

    public void setInvoiceData(InvoiceData invoiceData) {
        mInvoiceData = invoiceData;
    }

    public void setAddressData(Address address) {
        mAddress = address;
    }

    public void setCopyAddressData(boolean copyAddressData) {
        mCopyAddressData = copyAddressData;
    }

    public void setCollectionPointData(EmpikCollectionPointData collectionPointData) {
        mCollectionPointData = collectionPointData;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public void showOrderButton() {
        mOrder.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also removes the button's space from the layout, not just its drawing.
     */
    public void hideOrderButton() {
        mOrder.setVisibility(View.GONE);
    }

    public void setListener(SummaryMainDataListener listener) {
        mListener = listener;
    }

    @OnClick (R.id.button_order)
    public void onButtonOrderClick(View view) {
        // Forwards to whichever listener setListener stored most recently.
        mListener.onOrderClick();
    }

    public void finishWithoutDialog() {
        // Calls BaseActivity's finish directly, skipping the confirmation dialog that the override
        // below shows.
        super.finish();
    }

    @Override
    public void finish() {
        // Under an Espresso test the dialog is skipped, so tests can close the screen in one step.
        if (TestUtils.isRunningEspressoTest()) {
            super.finish();
        }
        else {
            // The dialog cannot be cancelled by tapping outside it. "No" only dismisses it, and
            // "Yes" calls the superclass finish from the lambda, so the override is not entered
            // again.
            new AlertDialog.Builder(this, R.style.DialogStyle).setMessage(R.string.summary_confirm_back).setCancelable(false).setNegativeButton(R.string.summary_confirm_no, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.summary_confirm_yes, (dialog, which) -> super.finish()).create().show();
        }
    }

    /**
     * Same effect as showOrderButton or hideOrderButton, chosen by the flag.
     */
    public void isToolbarButtonVisible(boolean isVisible) {
        if(isVisible){
            mOrder.setVisibility(View.VISIBLE);
        }
        else{
            mOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentResId() {
        return R.id.summary_container;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_summary_main;
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }
}
