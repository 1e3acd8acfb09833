/*
 * Shows the user's invitation code under a header and body taken from HTML static-page content,
 * and lets the user share the code or open a rules page. The fragment gets its three data fields
 * from create(); PromoCodeFragment$$Icepick reads and writes these same fields. The view binding
 * fills the TextViews and routes clicks to onCopyClick and onRulesClick. onCopyClick builds a
 * plain-text share message from the share page, offers it through a chooser when an app can handle
 * it, and then logs an analytics event.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.StaticPage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.IllegalFormatException;

import javax.inject.Inject;

public class PromoCodeFragment extends BaseFragment {

    /**
     * Package-private so that the state helper and the view binding in this package can assign
     * these fields directly.
     */
    String promoCode;
    StaticPage promoStatic;
    StaticPage share;
    @BindView(R.id.code) TextView code;
    @BindView(R.id.copy) TextView copy;
    @BindView(R.id.infoHeader) TextView infoHeader;
    @BindView(R.id.infoContent) TextView infoContent;
    @BindView(R.id.rules) TextView rules;
    @Inject Navigator navigator;

    /**
     * The values are stored only in fields, not in an arguments Bundle, so after the system
     * recreates the fragment they come back only through saved state.
     */
    public static Fragment create(String promoCode, StaticPage promoStatic, StaticPage share){
        PromoCodeFragment f = new PromoCodeFragment();
        f.promoStatic = promoStatic;
        f.promoCode = promoCode;
        f.share = share;
        return f;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects navigator before any click handler can use it.
        getFragmentComponent().inject(this);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_promo_code,container,false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // OR-ing in the underline flag keeps the paint flags the view already had.
        rules.setPaintFlags(rules.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        code.setText(promoCode);
        // promoStatic must already hold a page here, either from create() or from restored state,
        // or these calls throw.
        infoHeader.setText(Utils.getStringFromHtml(promoStatic.title()));
        infoContent.setText(Utils.getStringFromHtml(promoStatic.content()));
    }

    @OnClick(R.id.rules) void onRulesClick() {
        // Opens a static page by this fixed key.
        navigator.navigateToStaticPageFragment("pr_regulamin");
    }

    /**
     * Despite the view name, this shares the code instead of copying it to the clipboard.
     */
    @OnClick(R.id.copy) void onCopyClick(){
        PackageManager pm = getActivity().getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String shareContent = Utils.getStringFromHtml(share.content());
        // The page content acts as a format pattern: "Use %s" with code "ABC" gives "Use ABC"; a
        // stray % in the content falls back to a plain replacement of "%s".
        try {
            shareContent = String.format(shareContent,promoCode);
        } catch (IllegalFormatException e) {
            // String.valueOf keeps replace from throwing on a null code; a null code is inserted
            // as the text "null".
            shareContent = shareContent.replace("%s", String.valueOf(promoCode));
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        // Skips the chooser when no installed app accepts ACTION_SEND with text/plain, where
        // startActivity would otherwise throw.
        if (sendIntent.resolveActivity(pm) != null) {
            startActivity(Intent.createChooser(sendIntent, ""));
        }
        // Runs whether or not a chooser was shown, so each tap counts as one share attempt.
        logClickEvent();
    }

    /**
     * Sends a fixed referral event; only the millisecond timestamp and country_code change between
     * calls. The cast requires the host activity to be a BaseActivity.
     */
    private void logClickEvent() {
        Bundle clickEventBundle = new Bundle();
        clickEventBundle.putString("event_category", "referral");
        clickEventBundle.putString("event_action", "referral_click_share_code");
        clickEventBundle.putString("event_label", "");
        clickEventBundle.putString("event_value", "");
        clickEventBundle.putString("timestamp", String.valueOf(System.currentTimeMillis()));
        clickEventBundle.putString("client_id", "FALSE");
        clickEventBundle.putString("user_location", "");
        clickEventBundle.putString("user_ip", "");
        clickEventBundle.putString("country_code", ((BaseActivity) getActivity()).getLanguage());
        Analytics.logEvent("referral_click_share_code", clickEventBundle, Analytics.Types.FIREBASE);
    }
}
