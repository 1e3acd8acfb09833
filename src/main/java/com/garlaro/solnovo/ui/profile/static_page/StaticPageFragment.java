/*
 * Displays a server-provided HTML page whose key is mType. onCreate asks StaticPagePresenter to
 * load it, and the presenter calls back onStaticPageSuccess or onError, which fill mTitle and
 * mContent, set up the action bar and hide the progress bar. mType, mContent and mTitle are kept
 * across recreation, and onViewCreated redraws from them without a new request. Both
 * event-registration callbacks do nothing here; a subclass overrides them.
 */
package com.garlaro.solnovo.ui.profile.static_page;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.repository.location_event.RegisterEventResponse;
import com.garlaro.solnovo.domain.model.StaticPage;
import com.garlaro.solnovo.ui.base.BaseFragment;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(StaticPagePresenter.class)
public class StaticPageFragment extends BaseFragment<StaticPagePresenter> implements StaticPageView {
    @BindView(R.id.static_page_text) TextView mStaticPageText;
    @BindView(R.id.progress_bar) FrameLayout mProgressBar;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @State protected String mType;
    @State String mContent;
    @State String mTitle;

    public static StaticPageFragment create(String staticPageType) {
        StaticPageFragment fragment = new StaticPageFragment();
        fragment.mType = staticPageType;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
        // Loads only when both fields are null. Once either is set, by success, by onError setting
        // mTitle to an empty string, or by restored state, no new request is made.
        if(mContent == null && mTitle == null) getPresenter().startStaticPage(mType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return inflater.inflate(R.layout.fragment_static_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh fragment reaches this point with both fields null, so the progress bar stays
        // until the presenter answers.
        if (mContent != null) {
            hideProgressbar();
            setContentWithText(mContent);
        }

        if(mTitle != null) setUpActionBar();
    }

    @Override
    protected String getScreenTitle() {
        return mTitle;
    }

    @Override
    public void onStaticPageSuccess(StaticPage staticPage) {
        mContent = staticPage.content();
        mTitle = staticPage.title();

        setUpActionBar();
        setContentWithText(mContent);
        hideProgressbar();
    }

    @Override
    public void onError(Throwable throwable) {
        // Empty rather than null, so onCreate and onViewCreated treat the page as answered after
        // recreation.
        mTitle = "";
        showErrorView(mToolbar, getString(R.string.common_connection_error));
        setUpActionBar();
        hideProgressbar();
    }

    @Override
    public void onEventRegistrationSuccess(RegisterEventResponse mRegisterEventData) {

    }

    @Override
    public void onEventRegistrationError(String message) {

    }

    @SuppressWarnings("deprecation")
    private void setContentWithText(String content) {
        // API 24 and up take the explicit legacy flag; older versions only have the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            mStaticPageText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        else
            mStaticPageText.setText(Html.fromHtml(content));

        // Makes links in the rendered HTML clickable.
        mStaticPageText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void hideProgressbar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkMedallia();
    }
}
