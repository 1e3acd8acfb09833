/*
 * Login screen that, once injected, asks its Navigator to show the login fragment on every
 * onCreate. It gives BaseActivity its layout, content container id and text view id, and returns
 * null as its screen title.
 */
package com.garlaro.solnovo.ui.auth.login;

import android.os.Bundle;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

/**
 * Activity implementing Login in.
 */
@RequiresPresenter(LoginPresenter.class)
public class LoginActivity extends BaseActivity {

    @Inject
    Navigator mNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the navigation call, because mNavigator is null until injection.
        getActivityComponent().inject(this);

        mNavigator.navigateToLoginFragment();
    }

    @Override
    public int getContentResId() {
        return R.id.content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }

    @Override
    protected String getScreenTitle() {
        return null;
    }
}
