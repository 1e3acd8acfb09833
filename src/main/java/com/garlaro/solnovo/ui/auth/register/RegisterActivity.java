/*
 * Hosts the sign-up screen. onCreate runs the base setup and injection, then has the injected
 * navigator show the registration fragment. The overrides hand the base activity its layout,
 * content container and text view ids, and a null screen title.
 */
package com.garlaro.solnovo.ui.auth.register;

import android.os.Bundle;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.auth.login.LoginPresenter;
import com.garlaro.solnovo.ui.base.BaseActivity;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(LoginPresenter.class)
public class RegisterActivity extends BaseActivity {
    @Inject
    Navigator mNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the next line, since mNavigator stays null until the activity
        // component fills it.
        getActivityComponent().inject(this);
        mNavigator.navigateToRegisterFragment();
    }

    @Override
    public int getContentResId() {
        return R.id.content;
    }

    @Override
    protected String getScreenTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }
}
