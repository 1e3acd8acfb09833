/*
 * Decides which screen follows app launch and times that with a performance trace. When the
 * app-opened flag is unset, onCreate routes at once to language selection, the endpoint chooser or
 * the normal flow. Otherwise onCreate clears two flags, and onStart starts a Branch session and a
 * Firebase dynamic-link lookup, each of whose callbacks may replace the intent with one carrying a
 * "screen" extra. Once both flags are true, startNextActivityWithNormalFlow requests an anonymous
 * token if needed and logs push analytics. It then opens the intro or the main screen with the
 * screen and product id.
 */
package com.garlaro.solnovo.ui.splash;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.solnovo.analytics.TraceJob;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.analytics.firebase.UserProperty;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.services.UploadPhotosService;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.location.LocationFlow;

import io.branch.referral.Branch;

import java.util.Calendar;
import java.util.Collections;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

import timber.log.Timber;

@RequiresPresenter(SplashPresenter.class)
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashViewType {
    @Inject
    Navigator mNavigator;
    @Inject
    SettingsStorage mSettingsStorage;
    @Inject
    ConfigRepository configRepository;

    /**
     * Both start true, so onLinksJobFinished can proceed when no link work is pending. onCreate
     * sets them false only when the app was opened before, and then both callbacks must each set
     * theirs back.
     */
    private boolean branchFinished = true, deepLinkFinished = true;
    private TraceJob trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Started first so the measured time covers the routing, which ends with trace.stop in
        // startNextActivityWithNormalFlow.
        trace = getPresenter().performance.start("ef_splash_time", Collections.emptyMap());
        // A splash that is not the task root and was either started from the launcher or found
        // UploadPhotosService running closes at once. The return skips analytics, injection and
        // all routing.
        if (!isTaskRoot() && (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) || isUploadServiceRunning())) {
            finish();
            return;
        }

        Analytics.trackOpenApp();
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true);
        // Injection must come before any use of mNavigator or mSettingsStorage, which the branches
        // below need.
        getActivityComponent().inject(this);

        // When this is true nothing is routed here, because routing waits for the link callbacks
        // started in onStart.
        if (getPresenter().wasAppOpened()) {
            branchFinished = false;
            deepLinkFinished = false;
        } else {
            Analytics.setUserProperty("user_logged", "false");
            if (getPresenter().hasLanguageSet()) {
                // With a language set but no stored endpoint, the endpoint chooser opens instead
                // of the normal flow.
                if (getPresenter().showEndpointChooser()) {
                    mNavigator.openEndpointChooser();
                } else {
                    startNextActivityWithNormalFlow();
                }
            } else {
                openChooseLanguageScreen();
            }
        }
    }

    private boolean isUploadServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE lifts the cap on how many running services are listed, so the
        // class-name match checks every one returned.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                Integer.MAX_VALUE)) {
            if (UploadPhotosService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void openChooseLanguageScreen() {
        // Opens the location screen in the launch flow and closes the splash so it is not left in
        // the back stack.
        mNavigator.startLocationActivity(LocationFlow.LAUNCH, 0);
        mNavigator.finishActivity();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected String getScreenTitle() {
        return null;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes getIntent in onStart, initBranch and initDeepLinks read the
        // latest launch data.
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Branch starts only when the app was opened before, while the dynamic-link lookup runs on
        // every start.
        if (getPresenter().wasAppOpened()) {
            initBranch();
        }

        initDeepLinks();
    }

    private void initBranch() {
        Branch.sessionBuilder(this)
                .withCallback(branchReferralInitListener)
                .withData(getIntent() != null ? getIntent().getData() : null)
                .init();
    }

    /**
     * If the app was never opened, the callback only marks Branch as done. Otherwise any exception
     * from reading "screen", including null referringParams, is caught, so branchFinished is still
     * set and routing is not blocked.
     */
    private final Branch.BranchReferralInitListener branchReferralInitListener = (referringParams, error) -> {
        if (!getPresenter().wasAppOpened()) {
            this.branchFinished = true;
            return;
        }

        try {
            setIntentScreen(referringParams.getString("screen"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.branchFinished = true;
        onLinksJobFinished();
    };

    private void initDeepLinks() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    if (pendingDynamicLinkData != null) {
                        Uri deepLink = pendingDynamicLinkData.getLink();
                        if (deepLink != null) {
                            setIntentScreen(deepLink.getQueryParameter("screen"));
                        }
                    }
                    deepLinkFinished = true;
                    onLinksJobFinished();
                })
                .addOnFailureListener(this, e -> {
                    Timber.e("FirebaseDynamicLinks failed" + e.getLocalizedMessage());
                    deepLinkFinished = true;
                    onLinksJobFinished();
                });
    }

    /**
     * The intent is replaced, not amended, and then holds only "screen". Extras such as
     * "extraProductId", "EXTRA_DELAY" and "EXTRA_TYPE" are gone, so later reads get their
     * defaults: product id -1 and no push event. A null screen keeps the old intent.
     */
    private void setIntentScreen(String screen) {
        if (screen != null) {
            Intent i = new Intent();
            i.putExtra("screen", screen);
            setIntent(i);
        }
    }

    private void onLinksJobFinished() {
        if (branchFinished && deepLinkFinished) {
            startNextActivityWithNormalFlow();
        }
    }

    private void startNextActivityWithNormalFlow() {
        // A token is requested only when the user is neither logged in nor holding an anonymous
        // token. The request is asynchronous, and navigation does not wait for it.
        if (!getPresenter().isLoggedIn() && !getPresenter().isAnonymousUser()) {
            String token = mSettingsStorage.getAppInstanceToken();
            getPresenter().getAnonymousSessionToken(token);
        }
        if (getPresenter().isDebugBuild()) {
            Toast.makeText(this, getPresenter().getEndpoint(), Toast.LENGTH_LONG).show();
        }

        logFirebasePushEvent();

        Analytics.setUserProperty("last_open_date",
                UserProperty.formatDate(Calendar.getInstance()));
        if (getPresenter().wasAppOpened()) {
            String screen = getIntent().getStringExtra("screen");
            // -1 is passed when the intent carries no product id.
            int productId = getIntent().getIntExtra("extraProductId", -1);

            mNavigator.openMainActivity(screen, productId);
        } else {
            // The opened flag is set before the intro starts, so the next launch waits for the
            // link callbacks and opens the main screen.
            getPresenter().setAppOpened();
            mNavigator.startIntroActivity();
        }
        trace.stop(null);
    }

    private void logFirebasePushEvent() {
        int pushType;
        int pushDelay = getIntent().getIntExtra("EXTRA_DELAY", 0);
        // Short-circuit evaluation means pushType is read only when the delay is positive.
        // Example: EXTRA_DELAY 3 with EXTRA_TYPE 1 logs "push_project_open" with push_hours_delay
        // 3. Type 0 logs the basket event and any type of 2 or more logs the order event. A zero
        // delay or a missing type logs nothing.
        if (pushDelay > 0 && ((pushType = getIntent().getIntExtra("EXTRA_TYPE", -1)) > -1)) {
            Bundle eventBundle = new Bundle();
            eventBundle.putInt("push_hours_delay", pushDelay);
            if (pushType == 0) {
                Analytics.logEvent("push_basket_open", eventBundle, Analytics.Types.FIREBASE);
            } else if (pushType == 1) {
                Analytics.logEvent("push_project_open", eventBundle, Analytics.Types.FIREBASE);
            } else {
                Analytics.logEvent("push_order_open", eventBundle, Analytics.Types.FIREBASE);
            }
        }
    }

    @Override
    public int getTextViewId() {
        return 0;
    }

    @Override
    public void navigateBack() {
        finish();
    }
}
