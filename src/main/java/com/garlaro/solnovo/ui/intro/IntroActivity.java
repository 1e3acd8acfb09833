package com.garlaro.solnovo.ui.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;

import javax.inject.Inject;

import kotlin.Unit;

import nucleus.factory.RequiresPresenter;

/**
 * Intro screen shown once the first location is chosen; every exit path opens the main screen.
 */
@RequiresPresenter(IntroPresenter.class)
public class IntroActivity extends BaseActivity<IntroPresenter> {

    @Inject
    Navigator mNavigator;

    public static Intent create(Context context) {
        return new Intent(context, IntroActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the onboarding callbacks fire, since they use mNavigator.
        getActivityComponent().inject(this);

        Analytics.logEvent("first_open", null, Analytics.Types.SALES_MANAGO);

        // The callbacks return Unit so they can be passed as Kotlin function types from Java.
        onboarding.OnboardingKt.installOnboarding(
                this,
                OnboardingKt.onboardingModel(getResources()),
                this::handlePageDisplayed,
                this::handleSkip,
                this::handleCompleted);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.startScreen("Tutorial");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    @Override
    public void onBackPressed() {
        // Back counts as a skip, logging the same event as the skip button, and also closes this
        // screen.
        Analytics.logEvent("tutorial_skip", null, Analytics.Types.FIREBASE);
        mNavigator.openMainActivity(null, null);
        finish();
    }

    private Unit handleCompleted() {
        Analytics.logEvent("tutorial_complete", null, Analytics.Types.FIREBASE);
        mNavigator.openMainActivity(null, null);
        return Unit.INSTANCE;
    }

    private Unit handleSkip() {
        Analytics.logEvent("tutorial_skip", null, Analytics.Types.FIREBASE);
        mNavigator.openMainActivity(null, null);
        return Unit.INSTANCE;
    }

    /**
     * The page number is part of the event name, so page 2 logs as tutorial_shown_2.
     */
    private Unit handlePageDisplayed(int page) {
        Analytics.logEvent("tutorial_shown_" + page, null, Analytics.Types.FIREBASE);
        return Unit.INSTANCE;
    }

    @Override
    public int getContentResId() {
        return 0;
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
    public int getTextViewId() {
        return R.id.firebase;
    }
}
