/*
 * Shows the reward codes passed to create in a list, or shows an info group instead when there are
 * none. In both cases the info header and content are filled from the noPromoStatic page. create
 * sets the two fields directly on the new instance rather than through arguments; the Icepick
 * state class saves and restores them across recreation.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.repository.invitation.InvitationCode;
import com.garlaro.solnovo.domain.model.StaticPage;
import com.garlaro.solnovo.ui.base.BaseFragment;

import java.util.ArrayList;

public class RewardFragment extends BaseFragment {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.infoGroup) Group infoGroup;
    @BindView(R.id.infoHeader) TextView infoHeader;
    @BindView(R.id.infoContent) TextView infoContent;
    ArrayList<InvitationCode> codes;
    StaticPage noPromoStatic;

    public static Fragment create(ArrayList<InvitationCode> codes, StaticPage noPromoStatic) {
        RewardFragment fragment = new RewardFragment();
        fragment.noPromoStatic = noPromoStatic;
        fragment.codes = codes;
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reward, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpActionBar();

        // A null list and an empty list both lead to the info group; otherwise the list gets a
        // vertical LinearLayoutManager and a RewardAdapter over the same list.
        if (codes != null && !codes.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            RewardAdapter adapter = new RewardAdapter(codes);
            LinearLayoutManager manager1 = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(manager1);
            recyclerView.setAdapter(adapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } else {
            infoGroup.setVisibility(View.VISIBLE);
        }
        String text;
        // On N and above the mode flag is required; FROM_HTML_MODE_LEGACY parses like the
        // one-argument form below it. toString drops the spans, so only plain text is shown.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(noPromoStatic.content(), Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            //noinspection deprecation
            text = Html.fromHtml(noPromoStatic.content()).toString();
        }

        // The title is shown as given, with no HTML parsing.
        infoHeader.setText(noPromoStatic.title());
        infoContent.setText(text);
    }
}
