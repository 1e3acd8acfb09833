/*
 * Builds the shop home screen. It holds a child fragment with the main listing, an optional inline
 * ad, a swipeable promotion carousel that advances by itself, and a referral banner for logged-in
 * users. The presenter loads promotions and recommendation labels and reports back through
 * onPromotionsSuccess and onRecommendLabelsSuccess, which fill the carousel and the banner.
 * Promotions, labels and scroll position are @State fields, so a recreated fragment skips the
 * matching requests. Auto-advance runs on a main-looper Handler; it starts on resume or when
 * promotions arrive, and stops on pause.
 */
package com.garlaro.solnovo.ui.shop.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.solnovo.AdsKt;
import com.solnovo.ExtrasKt;
import com.solnovo.Sanitize;
import com.solnovo.analytics.AnalyticsKt;
import com.solnovo.home.PlaygroundHomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.HomeCategory;
import com.garlaro.solnovo.domain.model.HomePromotion;
import com.garlaro.solnovo.domain.model.StaticPage;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.shop.rate_dialog.RateDialogFragment;
import com.garlaro.solnovo.ui.widget.ErrorFullScreenView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

import timber.log.Timber;

@RequiresPresenter(HomePresenter.class)
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {
    /**
     * Milliseconds between automatic page changes, so 5000 gives one advance every five seconds.
     */
    private static final int SWITCH_IMAGE_DELAY = 5000;

    /**
     * The only message code the switcher Handler posts or removes.
     */
    private static final int EMPTY_MESSAGE = 1;

    public static final String EXTRA_LISTING_ID = "listing_id";

    @Inject Navigator mNavigator;
    @Inject UserSettings userSettings;

    @BindView(R.id.errorLayout) ErrorFullScreenView errorLayout;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    @State ArrayList<HomeCategory> mCategories;
    @State ArrayList<HomePromotion> mHomePromotions;

    @State int mScrollY = -1;
    @State StaticPage labels;

    private TextView promoText;
    private View promo;

    private ViewPager2 pager;
    private Handler mSwitcherHandler;

    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsKt.reportAtHome();
        // Injection runs in onCreate, so mNavigator and userSettings are set before any view
        // callback uses them.
        getFragmentComponent().inject(this);
    }

    /**
     * Stores the listing id, which may be null, in the arguments; loadPlaygroundHome later passes
     * it on to the child fragment.
     */
    public static HomeFragment create(@Nullable String listingId) {
        final HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_LISTING_ID, listingId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before getFrontPromotions, because onBannerReady uses pager without a null
        // check.
        configureTina();
        // The child fragment and the ad are mounted only on a fresh start, not when the fragment
        // is recreated from saved state.
        if (savedInstanceState == null) {
            loadPlaygroundHome();
            maybeLoadInlineGoogleAds();
        }

        if (mHomePromotions == null) {
            getPresenter().getFrontPromotions();
        }

        // Labels are requested only when the banner could be shown and none are held yet.
        // Otherwise the banner is drawn from what is held, and showPromoBanner rechecks every
        // condition itself.
        if (getPresenter().isLoggedIn() && getPresenter().showRecommended() && labels == null) {
            getPresenter().getRecommendLabels();
        } else {
            showPromoBanner();
        }

        getPresenter().clearStorage();

        maybeShowRateDialog();
    }

    private void loadPlaygroundHome() {
        FragmentManager fm = getChildFragmentManager();

        // Reuses an existing child with the "playground" tag, and replace then attaches it to the
        // container.
        Fragment fragment = fm.findFragmentByTag("playground");
        if (fragment == null) {
            fragment = new PlaygroundHomeFragment();
        }

        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }

        // Whatever consumeListingId returns for this fragment and key is stored under the same key
        // in the child's arguments, replacing any earlier value.
        args.putString(EXTRA_LISTING_ID, ExtrasKt.consumeListingId(this, EXTRA_LISTING_ID));

        fm.beginTransaction().replace(R.id.fragment_container, fragment, "playground").commit();
    }

    private void maybeLoadInlineGoogleAds() {
        if (getPresenter().displayAd()) {
            AdsKt.mountGoogleAdView(ViewCompat.requireViewById(requireView(), R.id.dynamic_listing_ad_host),
                    getString(R.string.ad_unit_id_listing));
        } else {
            Timber.d("Ads are disabled.");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing pager makes handleMessage stop auto-advancing once the view is gone.
        pager = null;
    }

    @SuppressWarnings("ConstantConditions")
    private void maybeShowRateDialog() {
        if (getPresenter().shouldShowRateDialog()) {
            final RateDialogFragment rateDialogFragment = new RateDialogFragment();
            mNavigator.showDialogFragment(getFragmentManager(), "rateTag", rateDialogFragment);
        }
    }

    private void configureTina() {
        // Uses requireView, which throws if there is no view yet; onViewCreated is its caller, so
        // the view exists.
        final View view = requireView().findViewById(R.id.tina);
        pager = view.findViewById(R.id.pager);
        pager.registerOnPageChangeCallback(pageChangeCallback());

        promo = view.findViewById(R.id.promo);
        promoText = view.findViewById(R.id.promoText);
        // A tap logs the referral event, selects the profile tab and opens the recommend screen.
        promo.setOnClickListener(clickedView -> {
            logClickEvent();

            ((MainActivity) getActivity()).setSelection(MainActivity.PROFILE);
            mNavigator.navigateToRecommendFragmentPush();
        });
        // Shows the banner at once when labels were restored from saved state.
        showPromoBanner();
    }

    private void showPromoBanner() {
        if (getPresenter().isLoggedIn() && getPresenter().showRecommended() && promoText != null && promo != null && labels != null) {
            // Strips paragraph tags so the content sits inline after the title. For example, title
            // "Invite" with content "<p>friends</p>" renders as "Invite friends", with the second
            // word bold.
            String text = labels.content().replace("<p>", "").replace("</p>", "");
            promoText.setText(Html.fromHtml(labels.title() + " <b>" + text + "</b>"));
            promo.setVisibility(View.VISIBLE);
        }
    }

    private void logClickEvent() {
        Bundle extras = new Bundle();
        extras.putString("event_category", "referral");
        extras.putString("event_action", "referral_click_home_page");
        extras.putString("event_label", "");
        extras.putString("event_value", "");
        extras.putString("timestamp", String.valueOf(System.currentTimeMillis()));
        extras.putString("client_id", "FALSE");
        extras.putString("user_location", "");
        extras.putString("user_ip", "");
        // The activity's language fills the country_code field.
        extras.putString("country_code", ((BaseActivity) getActivity()).getLanguage());

        Analytics.logEvent("referral_click_home_page", extras, Analytics.Types.FIREBASE);
    }

    private ViewPager2.OnPageChangeCallback pageChangeCallback() {
        return new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // reset timer after page change
                if (mSwitcherHandler != null) {
                    // Any scroll, by hand or automatic, pushes the next auto-advance a full five
                    // seconds away.
                    mSwitcherHandler.removeMessages(EMPTY_MESSAGE);
                    mSwitcherHandler.sendEmptyMessageDelayed(EMPTY_MESSAGE, SWITCH_IMAGE_DELAY);
                }
            }
        };
    }

    private void onBannerReady(List<HomePromotion> data) {
        // Stopping first discards the old Handler. startImageChanges does nothing while a Handler
        // exists, so this lets it build a fresh one for the new list.
        stopImageChanges();

        // Kept so startImageChanges can check the count, and so the list is saved across
        // recreation.
        mHomePromotions = new ArrayList<>(data);
        pager.setAdapter(TinaAdapterKt.tinaAdapter(data,
                promotion -> getPresenter().handleTinaClick(promotion, mNavigator)));

        TabLayout layout = requireView().findViewById(R.id.pager_indicator);

        new TabLayoutMediator(layout, pager,
                (tab, position) -> {}
        ).attach();

        startImageChanges();
    }

    @Override
    public void onResume() {
        super.onResume();
        startImageChanges();
        Analytics.startScreen("Shop");
        ((MainActivity) getActivity()).showNavigationBottomBar();
        ((MainActivity) getActivity()).setSupportActionBar(null);
        checkMedallia();
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
        stopImageChanges();
    }

    private void startImageChanges() {
        // With zero or one promotion there is nothing to rotate, so no Handler is made. The null
        // check keeps repeated calls, such as onResume after onBannerReady, from stacking timers.
        if (mSwitcherHandler == null && mHomePromotions != null && mHomePromotions.size() > 1) {
            mSwitcherHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Ends the loop once the view is destroyed or the pager has no adapter.
                    if (pager == null || Sanitize.call(pager, ViewPager2::getAdapter) == null) {
                        removeMessages(EMPTY_MESSAGE);
                    } else {
                        if (mSwitcherHandler != null) {
                            // Re-arms before scrolling. The scroll fires onPageScrolled, which
                            // removes and re-posts the message, so only one message stays pending.
                            mSwitcherHandler.sendEmptyMessageDelayed(EMPTY_MESSAGE, SWITCH_IMAGE_DELAY);
                        }

                        ViewPager2ExtensionKt.scrollToNextItem(pager);
                    }
                }
            };

            mSwitcherHandler.sendEmptyMessageDelayed(EMPTY_MESSAGE, SWITCH_IMAGE_DELAY);
        }
    }

    private void stopImageChanges() {
        if (mSwitcherHandler != null) {
            // Removing the pending message before clearing the field matters; without it the old
            // Handler would still deliver one more scroll.
            mSwitcherHandler.removeMessages(EMPTY_MESSAGE);
            mSwitcherHandler = null;
        }
    }

    @Override
    public void onPromotionsSuccess(List<HomePromotion> data) {
        onBannerReady(data);
    }

    @Override
    public void onPromotionsError(Throwable e) {

    }

    @Override
    public void onRecommendLabelsSuccess(StaticPage labels) {
        this.labels = labels;
        showPromoBanner();
    }

    @Override
    public void onRecommendLabelsFailed(Throwable e) {

    }
}
