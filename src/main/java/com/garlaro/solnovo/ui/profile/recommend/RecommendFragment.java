/*
 * Referral screen with two tabs: the user's invitation code and the rewards earned. onResume asks
 * the presenter only for data not yet held. The three static pages load as a chain: the promo page
 * triggers the no-promo page, which triggers the share page. Each success callback stores its
 * result and calls setUpTabs, which does nothing until all five values are present. At that point
 * it hides the progress bar, shows the page for lastPos and starts listening for tab changes. The
 * values are restored through RecommendFragment$$Icepick, so a recreated screen can show its tabs
 * without reloading.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.repository.invitation.InvitationCode;
import com.garlaro.solnovo.domain.model.StaticPage;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RecommendPresenter.class)
public class RecommendFragment extends BaseFragment<RecommendPresenter> implements RecommendView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progress_bar) View progressBar;
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @Inject Navigator navigator;
    /**
     * Selected tab index: 0 shows the promo code page, and any other value shows the rewards page.
     */
    Integer lastPos = 0;
    ArrayList<InvitationCode> codes;
    String code;
    StaticPage noPromoStatic;
    StaticPage promoStatic;
    StaticPage shareStatic;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend,container,false);
    }

    @Override protected String getScreenTitle() {
        return getString(R.string.recommend_tab_recommend);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpActionBar();
        setUpTabs();
    }

    private void setUpTabs() {
        // Whichever result arrives last passes this check. For example, if the share page loads
        // after the code and rewards, onShareMessageSuccess is the call that builds the tabs.
        if (code == null || codes == null || promoStatic == null || noPromoStatic == null || shareStatic == null) return;
        progressBar.setVisibility(View.GONE);
        // Shows the saved tab right away, so a restored lastPos of 1 opens the rewards page
        // without a tab event.
        switchPage(lastPos);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // Ignores a selection event for the page already shown, so the child fragment is
                // not replaced for nothing.
                if(lastPos == tab.getPosition()) return;
                lastPos = tab.getPosition();
                switchPage(lastPos);
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    private void switchPage(int pos) {
        if(pos == 0){
            navigator.showPromoCodeChildFragment(this,code,promoStatic,shareStatic);
        } else {
            // Opening the rewards tab saves the codes as viewed and resets the host's inviting
            // points, so the host activity must be a MainActivity.
            getPresenter().saveViewedCodes(codes);
            ((MainActivity) getActivity()).resetInvitingPoints();
            navigator.showRewardChildFragment(this,codes,noPromoStatic);
        }
    }

    @Override public int getChildContentResId() {
        return R.id.tabContent;
    }

    @Override public void onResume() {
        super.onResume();
        // Paired with stopScreen in onPause, so each visible period of the screen is timed.
        Analytics.startScreen("ReferralScreen");

        if(code == null){
            getPresenter().getInvitationCode();
        }
        if(codes == null){
            getPresenter().getRewards();
        }
        // The else-if picks up the page chain where it stopped. For example, with the promo and
        // no-promo pages already held but no share page, only the share page is requested.
        if(promoStatic == null){
            getPresenter().startStaticPromo();
        } else if(noPromoStatic == null){
            getPresenter().startStaticNoPromo();
        } else if(shareStatic == null){
            getPresenter().startShareStatic();
        }
    }

    @Override public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    @Override public void onInvitationCodeSuccess(String code) {
        this.code = code;
        setUpTabs();
    }

    /**
     * Every failed request shows the same connection error, anchored to the toolbar; the data
     * already loaded is kept.
     */
    @Override public void onDownloadFailed(@NonNull Throwable error) {
        showErrorView(toolbar, getString(R.string.common_connection_error));
    }

    @Override public void onRewardCodesSuccess(List<InvitationCode> result) {
        // Copied into an ArrayList so that it can be written to saved state.
        codes = new ArrayList<>(result);
        setUpTabs();
    }

    @Override public void onNoPromoSuccess(StaticPage item) {
        this.noPromoStatic = item;
        // Continues the chain to the last of the three static pages.
        getPresenter().startShareStatic();
    }

    @Override public void onPromoSuccess(StaticPage item) {
        this.promoStatic = item;
        // Continues the chain to the no-promo page.
        getPresenter().startStaticNoPromo();
    }

    @Override public void onShareMessageSuccess(StaticPage item) {
        this.shareStatic = item;
        setUpTabs();
    }
}
