/*
 * Base fragment for summary history screens that binds a toolbar, sets up the action bar once the
 * activity exists, and shows errors in relation to that toolbar.
 */
package com.garlaro.solnovo.ui.summary;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.BasePresenter;

public abstract class BaseSummaryHistoryFragment<P extends BasePresenter> extends BaseFragment<P> {
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // It runs after super.onActivityCreated so the base fragment's own setup is finished
        // first.
        setUpActionBar();
    }

    protected abstract void pickItem(int position);

    protected void showErrorView(int title) {
        // The string resource ID is resolved to text here, so subclasses pass only an ID, and the
        // toolbar is passed along with it.
        showErrorView(mToolbar, getString(title));
    }
}
