/*
 * Profile screen listing the user's orders under two tabs, mobile and web, with a progress bar
 * while loading. When the view is created and no orders are stored, it asks ProfileOrdersPresenter
 * for them. onOrderSuccess stores the full list, and filterList passes ProfileOrderAdapter only
 * the orders whose type matches mOrderFilter. Selecting a tab changes mOrderFilter and
 * mTabPosition and filters again; the orders, filter and tab position are marked @State so they
 * can be kept across recreation. Tapping an order on the mobile tab opens its details through
 * Navigator.
 */
package com.garlaro.solnovo.ui.profile.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.profile.orders.models.OrderMultiple;
import com.garlaro.solnovo.ui.profile.orders.models.OrderView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProfileOrdersPresenter.class)
public class ProfileOrdersFragment extends BaseFragment<ProfileOrdersPresenter> implements OrderView {

    // region fields
    public static final String WWW = "www",
            MOBILE = "mobile";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.progress_bar)
    FrameLayout mProgressBar;

    /**
     * Every order fetched, unfiltered; the adapter receives only the part that matches
     * mOrderFilter.
     */
    @State
    ArrayList<OrderMultiple> mOrders = new ArrayList<>();

    @Inject
    Navigator mNavigator;

    @State
    String mOrderFilter;
    /**
     * -1 means no tab has been chosen yet, so setTabToItsLastPosition leaves the tabs alone.
     */
    @State
    int mTabPosition = -1;

    private ProfileOrderAdapter mAdapter;
    // endregion fields

    // region lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before the click listener uses mNavigator.
        getFragmentComponent().inject(this);
        // Each creation starts on the mobile filter, which matches tab 0.
        mOrderFilter = MOBILE;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_profile_orders, container, false);
        ButterKnife.bind(this, view);
        // An empty list is taken to mean nothing was loaded, so a fetch starts. The
        // incrementIdling call here is paired with decrementIdling in onOrderSuccess or
        // onOrderFailed.
        if (mOrders.isEmpty()) {
            mProgressBar.setVisibility(View.VISIBLE);
            incrementIdling();
            getPresenter().getOrders();
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
        // The adapter is first built with the full list; filterList below replaces its rows with
        // the filtered ones.
        mAdapter = new ProfileOrderAdapter(mOrders, getCurrency());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(), RecyclerView.VERTICAL, false));
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.item_vertical_divider_white_four));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickListener(mOnClickListener);
        // The tab listener must be in place before setTabToItsLastPosition selects a tab, so that
        // the selection updates the filter and the click listener.
        setUpTabs();

        setTabToItsLastPosition();
        if (!mOrders.isEmpty()) {
            mProgressBar.setVisibility(View.GONE);
        }
        filterList();

        return view;
    }

    private String getCurrency() {
        return getPresenter().getUserSettings().getCurrencySymbol();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpActionBar();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.profile_orders);
    }
    // endregion lifecycle

    // region onCreateView
    private void setUpTabs() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs while no orders are loaded, for example after a failed fetch,
                // tries the fetch again.
                if (mOrders.isEmpty()) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    getPresenter().getOrders();
                }
                int position = tab.getPosition();
                mTabPosition = position;
                // Tab 0 shows mobile orders with clicks leading to details. Tab 1 shows web orders
                // with clicks turned off, which matches the hidden arrow in the adapter.
                switch (position) {
                    case 0:
                        mOrderFilter = MOBILE;
                        mAdapter.setOnClickListener(mOnClickListener);
                        break;
                    case 1:
                        mOrderFilter = WWW;
                        mAdapter.setOnClickListener(null);
                        break;
                    default:
                        break;
                }
                filterList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    // endregion onCreateView

    @Override
    public void onOrderSuccess(List<OrderMultiple> orders) {
        // Copied into a new ArrayList, the type the @State field holds.
        mOrders = new ArrayList<>(orders);
        filterList();
        hideProgressBar();
        decrementIdling();
    }

    /**
     * Keeps only orders whose type equals mOrderFilter exactly. For example, with mOrderFilter set
     * to MOBILE, a www order is left out.
     */
    private void filterList() {
        final ArrayList<OrderMultiple> ordersFiltered = new ArrayList<>();
        for (OrderMultiple orderMultiple : mOrders) {
            if (orderMultiple.type().equals(mOrderFilter)) {
                ordersFiltered.add(orderMultiple);
            }
        }
        mAdapter.updateList(ordersFiltered);
    }

    @Override
    public void onOrderFailed(Throwable error) {
        hideProgressBar();
        showErrorView(mTabLayout, getString(R.string.common_connection_error));
        decrementIdling();
    }

    private ProfileOrderAdapter.OrdersList mOnClickListener = new ProfileOrderAdapter.OrdersList() {
        @Override
        public void onClickListener(OrderMultiple orderMultiple) {
            mNavigator.navigateToProfileOrderDetailsFragment(orderMultiple.id(), orderMultiple.realisationDate());
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        ((BaseMainActivity) getActivity()).showNavigationBottomBar();
        // The analytics screen name follows the current filter; any filter other than MOBILE
        // counts as desktop.
        if (mOrderFilter.compareTo(MOBILE) == 0) {
            Analytics.startScreen("UserMobileOrders");
        } else {
            Analytics.startScreen("UserDesktopOrders");
        }
        checkMedallia();
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    private void setTabToItsLastPosition() {
        if (mTabPosition != -1) {
            // getTabAt returns null for a position out of range, and then nothing is selected.
            TabLayout.Tab tab = mTabLayout.getTabAt(mTabPosition);
            if (tab != null) {
                tab.select();
            }
        }
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }
}
