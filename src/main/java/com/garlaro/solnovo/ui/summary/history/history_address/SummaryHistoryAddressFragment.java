/*
 * Lets the user pick a delivery address from previous addresses, and opens the delivery-address
 * screen at once when the list is empty and no state was saved. A picked address that isn't yet
 * validated goes to the presenter, which validates its postal code in the background and calls
 * back onPostalCodeValidationSuccess or onPostalCodeValidationError. The validated copy replaces
 * the list entry at the remembered position. An address that passes hasValidAddress finishes the
 * host activity with RESULT_OK and the address; any other address opens the delivery-address
 * screen, whose REQUEST_ADDRESS results are passed on to the host the same way.
 */
package com.garlaro.solnovo.ui.summary.history.history_address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.summary.BaseSummaryHistoryFragment;
import com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(SummaryHistoryAddressPresenter.class)
public class SummaryHistoryAddressFragment extends BaseSummaryHistoryFragment<SummaryHistoryAddressPresenter> implements HistoryAddressView {

    @Inject Navigator mNavigator;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.summary_history_skip) Button mSkip;
    @BindView(R.id.progress) View progressBar;

    Address mAddress;
    Boolean mCopyAddressData;
    /**
     * Starts empty so a fragment built without create still has a list; create replaces it with a
     * new list holding the caller's entries, so removals and inserts here leave the caller's list
     * alone.
     */
    ArrayList<Address> mList = new ArrayList<>();
    /**
     * Index in mList of the address whose postal code is being validated; it is boxed so it can be
     * saved and restored, and it stays null until the first unvalidated pick.
     */
    Integer position;
    ShippingMethod shippingMethod;
    /**
     * Request code for every launch of the delivery-address screen; onActivityResult ignores
     * results that carry any other code.
     */
    public static final int REQUEST_ADDRESS = 2000;
    /**
     * Extra key for the address, both in results from the delivery-address screen and in the
     * result this fragment returns.
     */
    public static final String ADDRESS_DATA = "addressData";

    /**
     * The list argument must be non-null because the ArrayList copy constructor reads it;
     * copyAddressData is autoboxed into mCopyAddressData.
     */
    public static SummaryHistoryAddressFragment create(Address address, List<Address> mList, boolean copyAddressData, ShippingMethod shippingMethod) {
        SummaryHistoryAddressFragment fragment = new SummaryHistoryAddressFragment();
        fragment.mAddress = address;
        fragment.mList = new ArrayList<>(mList);
        fragment.mCopyAddressData = copyAddressData;
        fragment.shippingMethod = shippingMethod;
        return fragment;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With an empty list and no saved state there is nothing to show, so a blank view is
        // returned and onViewCreated launches the delivery-address screen instead; with saved
        // state the layout is inflated even for an empty list, so a recreated fragment doesn't
        // launch the screen again.
        if (mList.isEmpty() && savedInstanceState == null) {
            return new View(inflater.getContext());
        }
        return inflater.inflate(R.layout.fragment_history_address, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mNavigator is injected here, so it must happen before the branch below uses it to launch
        // the delivery-address screen.
        getFragmentComponent().inject(this);
        if (mList.isEmpty() && savedInstanceState == null) {
            mNavigator.startSummaryDeliveryAddressActivity(this, REQUEST_ADDRESS, false, mAddress, mCopyAddressData);
        } else {
            initRecyclerView();
        }
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.summary_history_delivery_address_toolbar);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.startScreen("CartPreviousDeliveryAddresses");
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    private final SummaryHistoryAddressAdapter.OnItemClickListener mOnItemClickListener = this::pickItem;

    private void initRecyclerView() {
        SummaryHistoryAddressAdapter adapter = new SummaryHistoryAddressAdapter(mList, getContext(), true,
                R.drawable.ic_delivery_addres_header, R.string.summary_history_delivery_address_header_text);
        adapter.setOnItemClickListener(mOnItemClickListener);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL));
    }

    @SuppressWarnings("unused")
    @Optional @OnClick(R.id.summary_history_skip)
    public void onSkipButtonClick() {
        Analytics.logEvent("previous_address_skipped", null, Analytics.Types.FIREBASE);
        mNavigator.startSummaryDeliveryAddressActivity(this, REQUEST_ADDRESS, true, mAddress, mCopyAddressData);
    }

    @Override
    protected void pickItem(int position) {
        Address address = mList.get(position);
        // An address already validated for this shipping method skips the network call; otherwise
        // the progress view shows, the index is remembered, and the answer arrives through one of
        // the two postal-code callbacks.
        if (getPresenter().hasValidatedAddress(address, shippingMethod)) {
            onValidatedAddressSelected(address);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // Read back in onPostalCodeValidationSuccess to know which entry to replace, and saved
            // with the fragment state so it survives recreation.
            this.position = position;
            getPresenter().validateAddress(address);
        }
    }

    @Override
    public void onPostalCodeValidationSuccess(Address address) {
        progressBar.setVisibility(View.GONE);

        // intValue() makes this remove(int) rather than remove(Object), which would look for an
        // equal element. add(position, ...) then unboxes to insert at the same index: for a list
        // of 4 and position 2, the size stays 4 and only index 2 changes.
        mList.remove(position.intValue());
        mList.add(position, address);

        onValidatedAddressSelected(address);
    }

    private void onValidatedAddressSelected(Address address) {
        // An address that fails hasValidAddress for the shipping method opens the delivery-address
        // screen with this address passed in, so the user can complete it.
        if (getPresenter().hasValidAddress(address, shippingMethod)) {
            onValidAddressSelected(address);
        } else {
            mNavigator.startSummaryDeliveryAddressActivity(this, REQUEST_ADDRESS, true, address, mCopyAddressData);
        }
    }

    @Override
    public void onPostalCodeValidationError(Throwable throwable) {
        progressBar.setVisibility(View.GONE);
        // The list and the remembered position are left unchanged, so the user can pick again
        // after the error.
        showErrorView(mToolbar, getString(R.string.common_connection_error));
    }

    private void onValidAddressSelected(Address address) {
        Analytics.logEvent("previous_address_chosen", null, Analytics.Types.FIREBASE);
        // Addresses taken from the history return false for both the copy flag and the
        // clear-invoice flag.
        finishActivityWithDeliveryAddressData(address, false, false);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_ADDRESS) return;

        if (resultCode == Activity.RESULT_OK) {
            // Passes the edited address on to the host activity: copyAddressData comes from the
            // result extras, and clearInvoiceData defaults to false when absent.
            finishActivityWithDeliveryAddressData(data.getParcelableExtra(ADDRESS_DATA), data.getExtras().getBoolean("copyAddressData"), data.getBooleanExtra("clearInvoiceData", false));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // When the list is empty this fragment shows only a blank view, so a cancel finishes
            // the host activity; with entries the user stays on the list.
            if (mList.isEmpty()) {
                mNavigator.finishActivity();
            }
        } else if (resultCode == SummaryDeliveryAddressActivity.SWITCH_TO_COLLECT_POINT_ACTIVITY) {
            // Forwarded unchanged so the host activity can switch to the collect-point flow.
            mNavigator.finishActivityWithResult(SummaryDeliveryAddressActivity.SWITCH_TO_COLLECT_POINT_ACTIVITY);
        }
    }

    /**
     * Uses the same three extra keys that the delivery-address screen result carries, so the host
     * reads both paths alike.
     */
    private void finishActivityWithDeliveryAddressData(Address address, boolean showCopyAddressData, boolean clearInvoiceAddress) {
        Intent intent = new Intent();
        intent.putExtra(ADDRESS_DATA, address);
        intent.putExtra("copyAddressData", showCopyAddressData);
        intent.putExtra("clearInvoiceData", clearInvoiceAddress);
        mNavigator.finishActivityWithResult(Activity.RESULT_OK, intent);
    }
}
