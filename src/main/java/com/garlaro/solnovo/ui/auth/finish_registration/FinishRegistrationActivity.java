/*
 * An injected BaseActivity that adds a FinishRegistrationFragment to its content container when
 * first created. Layout, container, title and text view ids come from the BaseActivity getters
 * overridden below.
 */
package com.garlaro.solnovo.ui.auth.finish_registration;

import android.os.Bundle;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Hosts the finish-registration form; the social account token comes in the
 * FinishRegistrationFragment.EXTRA_TOKEN extra, and the result is RESULT_OK once registered.
 */
public class FinishRegistrationActivity extends BaseActivity {

    @Inject
    Navigator mNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        // Runs only on first creation. After a restore, the fragment manager re-adds the saved
        // fragment, and replacing it again would drop that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContentResId(), new FinishRegistrationFragment())
                    .commit();
        }
    }

    @Override
    public int getContentResId() {
        return R.id.content;
    }

    @Override
    protected String getScreenTitle() {
        // No screen title is supplied.
        return null;
    }

    @Override
    public int getLayoutId() {
        // Uses the login activity's layout; R.id.content inside it receives the fragment.
        return R.layout.activity_login;
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }
}
