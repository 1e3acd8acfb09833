/*
 * Runs the main screen: a fragment container with a bottom bar of four numbered tabs and a
 * separate categories button, driven by an injected navigator and a presenter. onCreate sets a
 * fragment factory and runs injection. On a fresh launch it opens the home tab and acts on the
 * launching intent's product id, screen name or deep link. On recreation it reapplies the saved
 * tab and bar visibility. While resumed, it forwards connectivity changes to React Native as an
 * event. It also keeps the basket and invitation badges current, runs a location-event check with
 * its permission flow, and sets up notifications on newer Android versions.
 */
package com.garlaro.solnovo.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.solnovo.LegacyListingNavigator;
import com.solnovo.analytics.HasHomeAnalytics;
import com.solnovo.analytics.HomeAnalytics;
import com.solnovo.deeplinks.DeepLinkError;
import com.solnovo.deeplinks.DeeplinksKt;
import com.solnovo.deeplinks.HasDeepLinkController;
import com.solnovo.deeplinks.ListingDeepLink;
import com.solnovo.listing.HasListingAnalytics;
import com.solnovo.listing.HasListingNavigator;
import com.solnovo.listing.HasListingPerformanceMonitor;
import com.solnovo.listing.ListingDetailsFragment;
import com.solnovo.listing.ListingAnalytics;
import com.solnovo.listing.ListingNavigator;
import com.solnovo.listing.ListingPerformanceAnalytics;
import com.solnovo.productdetails.domain.HasProductDetailsComponent;
import com.solnovo.productdetails.domain.usecase.GetProducersUseCase;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.location_event.LocationEventUtil;
import com.garlaro.solnovo.ui.utils.GTMHelper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import nucleus.factory.RequiresPresenter;

/**
 * The presenter comes from the nucleus annotation, so getPresenter() returns a
 * MainActivityPresenter.
 */
@RequiresPresenter(MainActivityPresenter.class)

public class
MainActivity extends BaseMainActivity<MainActivityPresenter> implements MainView, HasHomeAnalytics, HasListingAnalytics, HasListingNavigator, HasListingPerformanceMonitor, HasProductDetailsComponent {
    /**
     * These ids match the numeric tags on the nav buttons, which onNavButtonClick and setSelection
     * parse. In onCreate, 0 means no tab to select. The categories button stores -1.
     */
    public static final int SHOP   = 1;
    public static final int PHOTOS = 2;
    public static final int PROFILE = 3;
    public static final int CARD = 4;
    /**
     * These are values of the "screen" intent extra that handleNotification compares against
     * exactly.
     */
    public static final String CART = "Cart";
    public static final String REFERRAL = "Referral";
    /**
     * The two request codes tell the permission results apart, but only the location code is
     * handled in onPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 123;

    private static final int PERMISSIONS_NOTIFICATIONS = 124;

    /**
     * Both permissions are requested together, and onPermissionsResult looks only at the first
     * result, the coarse one.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    };

    @BindView(R.id.badge_count_container)
    View mBadgeCountContainer;
    @BindView(R.id.badge_count_label)
    TextView mCountLabel;
    @BindView(R.id.navigation_bottom_bar)
    LinearLayout mNavigationBottomBar;
    @BindView(R.id.separator)
    View mSeparator;
    @BindView(R.id.promoBadgeCountContainer)
    View promoBadgeCountContainer;
    @BindView(R.id.promoBadgeCountLabel)
    TextView promoBadgeCountLabel;
    /**
     * It is looked up in the decor view rather than bound with the tabs. Every setSelection
     * unchecks it.
     */
    private CheckedTextView categoriesButton;
    @BindViews({R.id.shop, R.id.photos, R.id.profile, R.id.card})
    List<AppCompatCheckedTextView> mNavButtons;

    /**
     * These three fields go into the saved state bundle, so the values here apply only on a fresh
     * start. invitingCodesNumber stays null until a count is set.
     */
    protected int mSelectedTab = SHOP;
    protected boolean mBottomVisible = true;
    public Integer invitingCodesNumber;

    private Snackbar snackbar;
    /**
     * checkEvent replaces it on each run. The denied-permission branch creates one only if it is
     * still null.
     */
    private LocationEventUtil utils;
    /**
     * It is set by the inject call at the start of onCreate and is null before that.
     */
    @Inject
    public Navigator mNavigator;
    @Inject
    UserSettings userSettings;

    /**
     * Returns true as soon as any network reports connected. It returns false when the service,
     * the network array or every NetworkInfo is missing or disconnected.
     */
    private boolean isConnectedToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            Network[] networks = connectivityManager.getAllNetworks();

            if (networks != null) {
                for (Network network : networks) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);

                    if (networkInfo != null && networkInfo.isConnected()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * The connectivity broadcast is registered in onResume and removed in onPause, so changes are
     * only seen while the activity is in the foreground.
     */
    private final IntentFilter networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered from this activity, so the context it is delivered is the
            // activity itself.
            MainActivity activity = (MainActivity) context;
            if (activity == null) return;

            ReactContext rContext = ((EmpikApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();

            boolean isConnected = isConnectedToInternet(context);

            // With no React context yet, the status is dropped, not queued.
            if (rContext == null) return;
            // JavaScript listeners get a boolean under the "is_connected_to_internet" event name.
            rContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("is_connected_to_internet", isConnected);
        }
    };

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle bundle) {
        // The factory has to be set before super.onCreate, because fragments restored from the
        // saved state are created during that call.
        getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                // Fragments saved under this class name come back as a TemporaryFragment. Every
                // other class is instantiated normally.
                if (Objects.equals(className, "com.swmansion.rnscreens.ScreenFragment")) {
                    return new TemporaryFragment();
                } else {
                    return super.instantiate(classLoader, className);
                }
            }
        });

        // Injection runs before super.onCreate so mNavigator and userSettings are set before any
        // later step uses them.
        createActivityComponent().inject(this);
        super.onCreate(bundle);

        // requireViewById throws if the layout lacks this id instead of returning null.
        categoriesButton = (CheckedTextView) ViewCompat.requireViewById(getWindow().getDecorView(), R.id.menu_categories);
        categoriesButton.setOnClickListener(view -> {
            // -1 matches no tab tag, so all tabs are unchecked. The categories button is checked
            // afterwards because setSelection unchecks it.
            setSelection(-1);
            categoriesButton.setChecked(true);
            CategoriesNavigationKt.openCategories(mNavigator);
        });
        // Product pages hide the tab bar; a listing, as the categories, shows it again when back on screen.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // This runs on every back-stack change, push or pop, and checks whatever fragment is
            // currently in the content container.
            if (getSupportFragmentManager().findFragmentById(getContentResId()) instanceof ListingDetailsFragment) showNavigationBottomBar();
        });
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false);
        getPresenter().checkCreateOrderSuccessFlag();
        // Both badges are refreshed from current state on every create, fresh or restored.
        setBasketBadgeCount();
        setInvitationRewardsBadgeCount();

        // A null bundle means a fresh launch. Only then do the home tab, temp-file cleanup, intent
        // handling, the event check and the resize flag run, so rotation repeats none of them.
        if (bundle == null) {
            this.showHomeTab();

            this.clearUnusedFiles();
            this.handleNotification();

            this.checkEvent();

            setResizeFlag();

        } else {
            if (!mBottomVisible) {
                hideNavigationBottomBar();
            }
        }

        // On a fresh start this is SHOP unless handleNotification changed it. After restore it is
        // the saved value, and -1 (categories open) unchecks every tab.
        if (mSelectedTab != 0) {
            setSelection(mSelectedTab);
        }

        // This runs on every create, restored ones included.
        checkNotificationPermission();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((EmpikApplication) getApplication()).getReactNativeHost().getReactInstanceManager().onActivityResult(this, requestCode, resultCode, data);
    }

    private void handleNotification() {
        // -1 marks an absent id, and a present product id takes precedence over any "screen"
        // extra.
        int extraProductId = getIntent().getIntExtra("extraProductId", -1);
        if (extraProductId != -1) {
            mNavigator.navigateToCategoriesProduct(extraProductId);
        } else {
            String extra = getIntent().getStringExtra("screen");
            if (extra == null) {
                return;
            }
            if (extra.equals(CART)) {
                mNavigator.showBasketTab();
                setSelection(MainActivity.CARD);
            } else if (extra.equals(REFERRAL) && this.getPresenter().showReferral() && this.getPresenter().isLoggedIn()) {
                mNavigator.navigateToRecommendFragmentPush();
                setSelection(MainActivity.PROFILE);
            } else {
                // The deep link runs on an io thread, so the error callback may run off the main
                // thread. That is why the toast goes through runOnUiThread.
                Completable.fromAction(() -> DeeplinksKt.runDeepLink(getPresenter().deepLinkPort, listingNavigator(), error -> {
                    if (error instanceof DeepLinkError.NoRoute) {
                        Bundle bundle = new Bundle();
                        bundle.putString("route", ((DeepLinkError.NoRoute) error).getRoute());

                        // NoRoute errors are logged with their unmatched route, and Unexpected
                        // ones go to Crashlytics. Every error, of any kind, shows the same
                        // connection-error toast.
                        FirebaseAnalytics.getInstance(this).logEvent("dynamic_link_error", bundle);
                    }

                    if (error instanceof DeepLinkError.Unexpected) {
                        Throwable throwable = ((DeepLinkError.Unexpected) error).getError();
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    }

                    runOnUiThread(() -> {
                        Toast.makeText(this, R.string.common_connection_error, Toast.LENGTH_SHORT).show();
                    });

                    // A Kotlin function returning Unit must return Unit.INSTANCE when written in
                    // Java.
                    return Unit.INSTANCE;
                }, extra))
                .subscribeOn(Schedulers.io())
                .subscribe();
            }
        }
    }

    @OnClick({R.id.shop, R.id.photos, R.id.card, R.id.profile})
    void onNavButtonClick(CheckedTextView view) {
        // The tag holds the tab id as text, e.g. "3" for PROFILE, and a non-numeric tag throws
        // NumberFormatException.
        int tab = Integer.parseInt(view.getTag().toString());

        switch (tab) {
            case SHOP:
                this.showHomeTab();
                break;
            case PHOTOS:
                Analytics.logEvent("screen_photos", null, Analytics.Types.FIREBASE);
                mNavigator.showPhotoTab();
                break;
            case PROFILE:
                Analytics.logEvent("screen_profile", null, Analytics.Types.FIREBASE);
                mNavigator.showProfile();
                break;
            case CARD:
                Analytics.logEvent("screen_cart", null, Analytics.Types.FIREBASE);
                mNavigator.showBasketTab();
                break;
        }
        // Selection and bar visibility are set after the navigator call for every tag, including
        // one that matches no case.
        setSelection(tab);
        showNavigationBottomBar();
    }

    /**
     * For selecting custom tab. You can use setSelection(MainActivity.PROFILE) instead of setSelection(3)
     * MainActivity.SHOP - start screen after launching application
     */
    @Override
    public void setSelection(int tab) {
        for (CheckedTextView checkedTextView : mNavButtons) {
            // Only the button whose tag equals tab is checked. For -1 or 0, none is.
            checkedTextView.setChecked(Integer.parseInt(checkedTextView.getTag().toString()) == tab);
        }
        this.mSelectedTab = tab;
        // Selecting any tab clears the categories button. Its click listener re-checks it after
        // calling this.
        categoriesButton.setChecked(false);
    }

    public int getSelection() {
        return mSelectedTab;
    }

    @Override
    public void showHomeTab() {
        Analytics.logEvent("screen_shop", null, Analytics.Types.FIREBASE);
        // This cast requires the Application to implement HasDeepLinkController. A listing id is
        // passed only when consume() returns a link, otherwise null.
        HasDeepLinkController element = (HasDeepLinkController) getApplication();
        ListingDeepLink consume = element.deepLinkController().consume();
        String listingId = null;

        if (consume != null) listingId = consume.getId();

        mNavigator.showHomeTab(listingId);
    }

    @Override
    public void showNavigationBottomBar() {
        mNavigationBottomBar.setVisibility(View.VISIBLE);
        mSeparator.setVisibility(View.VISIBLE);
        // The flag mirrors the bar's visibility so it can be saved and reapplied after recreation.
        mBottomVisible = true;
    }

    @Override
    public void hideNavigationBottomBar() {
        mNavigationBottomBar.setVisibility(View.GONE);
        mSeparator.setVisibility(View.GONE);
        mBottomVisible = false;
    }

    /**
     * Tab roots are on the back stack too (Navigator.navigateTo): with only the root left, back
     * closes the activity, as with an empty stack.
     */
    @Override
    public void navigateBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.navigateBack();
        } else {
            finish();
        }
    }

    @Override
    public int getContentResId() {
        return R.id.fragmentContainer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected String getScreenTitle() {
        return null;
    }

    @Override
    public void setBasketBadgeCount() {
        int cnt = getPresenter().getBasketSize();

        // Zero hides the badge. Any other count is shown as its decimal text.
        if (cnt == 0) {
            mBadgeCountContainer.setVisibility(View.GONE);
        } else {
            mBadgeCountContainer.setVisibility(View.VISIBLE);
            mCountLabel.setText(Integer.toString(cnt));
        }
    }

    @Override
    public void clearUnusedFiles() {
        // This is called only on a fresh launch, from onCreate.
        this.getPresenter().removeTempFiles();
        this.getPresenter().getBasketStorage().clearDamagedRemovedList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-checks inviting codes and re-enables in-app messages.
        getPresenter().checkNewInvitingCodes();
        fixFirebaseInAppMessaging();

        // Registering here and removing in onPause keeps each registration matched by exactly one
        // unregister.
        registerReceiver(networkReceiver, networkFilter);
    }

    @Override
    protected void onPause() {
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    private void fixFirebaseInAppMessaging() {
        // Messages are unsuppressed at once. After 2000 ms the display gets this activity's
        // started and resumed callbacks. The try covers only scheduling; exceptions inside the
        // delayed callback are not caught here.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false);
        try {
            // A Handler built without a looper uses the current thread's looper, which here is the
            // main thread.
            new Handler().postDelayed(() -> {
                FirebaseInAppMessagingDisplay.getInstance().onActivityStarted(MainActivity.this);
                FirebaseInAppMessagingDisplay.getInstance().onActivityResumed(MainActivity.this);
            }, 2000);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onNewInvitationRewards(Integer value) {
        // A null or 0 value hides the promo badge.
        this.invitingCodesNumber = value;
        setInvitationRewardsBadgeCount();
    }

    public void resetInvitingPoints() {
        // It stores 0 rather than null; either one hides the badge.
        invitingCodesNumber = 0;
        setInvitationRewardsBadgeCount();
    }

    public void setInvitationRewardsBadgeCount() {
        // Null is checked first so the comparison with 0 never unboxes a null.
        if (null == invitingCodesNumber || 0 == invitingCodesNumber) {
            promoBadgeCountContainer.setVisibility(View.GONE);
        } else {
            promoBadgeCountContainer.setVisibility(View.VISIBLE);
            promoBadgeCountLabel.setText(Integer.toString(invitingCodesNumber));
        }
    }

    @Override
    public void onPermissionsResult(int requestCode, int[] grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST:
                // Only the location request is handled; any other request code, the notification
                // one included, is ignored.
                if (grantResults.length <= 0) {
                    // If user interaction was interrupted, the permission request
                    // is cancelled and you receive empty arrays.
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission was granted.
                    checkEvent();
                } else {
                    // Permission denied: offer a shortcut to the location settings
                    if (utils == null) utils = new LocationEventUtil();
                    // The snackbar's action opens the location settings through the navigator.
                    snackbar = utils.showErrorSnackBar(this, v -> mNavigator.openLocationSettings());
                    snackbar.show();
                    // It is posted on the bar view so the dismissal runs on the main thread 7000
                    // ms later.
                    mNavigationBottomBar.postDelayed(() -> {
                        if (snackbar != null) {
                            snackbar.dismiss();
                        }
                    }, 7000);
                }
                break;
        }
    }

    private void checkEvent() {
        // A fresh util is created on each check, and the denied-permission branch reuses it
        // when an earlier call has set it.
        utils = new LocationEventUtil();

        // Each guard returns early. Nothing is requested outside the event date, when isPl() is
        // false, when already registered, or when canAccessEvent() is true.
        if (!utils.isEventDate()) return;

        if (!getPresenter().isPl()) return;

        if (getPresenter().isAlreadyRegisteredToEvent()) return;

        if (getPresenter().canAccessEvent()) return;

        // With permission, location is requested right away. Otherwise the system dialog is shown,
        // and a grant reruns this check from onPermissionsResult.
        if (utils.checkLocationPermission(this)) {
            utils.requestLocation(this, mNavigator, userSettings);
        } else {
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, LOCATION_PERMISSION_REQUEST);
        }
    }

    public void setResizeFlag() {
        // The resize setting is enabled only when the basket is empty at launch.
        if (getPresenter().getBasketSize() == 0) {
            userSettings.setEnableUploadPhotosResize();
        }
    }

    @Override
    public ListingNavigator listingNavigator() {
        // A new wrapper is built on every call, not cached.
        return new LegacyListingNavigator(mNavigator, new GTMHelper(this));
    }

    @Override
    public ListingAnalytics listingAnalytics() {
        return getPresenter().getListingAnalytics();
    }

    @Override
    public HomeAnalytics homeAnalytics() {
        return getPresenter().getHomeAnalytics();
    }

    @Override
    public ListingPerformanceAnalytics listingPerformanceAnalytics() {
        return getPresenter().listingPerformanceAnalytics;
    }

    @Override
    public GetProducersUseCase getProducersUseCase() {
        return getPresenter().getProducersUseCase();
    }

    private void checkNotificationPermission() {
        // Below API 31 nothing is set up, including the notification channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return;

        String name = getString(R.string.notification_chanel_others);
        String id = "my_channel_02";
        // This is a low-importance channel with a fixed id, created again on every create;
        // repeating the call with the same id leaves one channel.
        NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(mChannel);

        // The runtime notification permission exists only from API 33, so earlier versions stop
        // after creating the channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return;

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // The result comes back with PERMISSIONS_NOTIFICATIONS, which onPermissionsResult does
            // not act on.
            requestPermissions(new String[]{ Manifest.permission.POST_NOTIFICATIONS }, PERMISSIONS_NOTIFICATIONS);
        }
    }
}
