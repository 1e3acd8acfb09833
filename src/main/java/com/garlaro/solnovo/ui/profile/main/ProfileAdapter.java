/*
 * Turns a list of ProfileItem values into list rows. getView reuses rows through a
 * ProfileViewHolder kept as the view tag, fills the title, image, spacer and badge from the item,
 * and sets a debounced click that passes the item's action to the registered listener. The
 * StaticPage labels only matter for items whose action is 9.
 */
package com.garlaro.solnovo.ui.profile.main;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.StaticPage;
import com.garlaro.solnovo.ui.MainActivity;

import java.util.List;

public class ProfileAdapter extends BaseAdapter {

    private List<ProfileItem> mProfiles;
    private OnProfileItemClick mListener;
    private StaticPage labels;
    /**
     * Time of the last accepted click, shared by all rows, so the 500 ms gap applies across the
     * whole list.
     */
    private long lastClickTime = 0;

    public ProfileAdapter(List<ProfileItem> profileItems, StaticPage labels) {
        mProfiles = profileItems;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return mProfiles.size();
    }

    @Override
    public Object getItem(int position) {
        return mProfiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProfileViewHolder holder;

        // A new row stores its holder as the view tag, and a reused row gets the holder back from
        // that tag, so each view stays paired with one holder.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_profile, parent, false);
            holder = new ProfileViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProfileViewHolder) convertView.getTag();
        }

        final ProfileItem item = (ProfileItem) getItem(position);

        holder.mTitle.setText(item.title());

        if (item.image() != null) {
            holder.mImage.setImageResource(item.image());
            holder.mImage.setVisibility(View.VISIBLE);
        } else {
            holder.mImage.setVisibility(View.GONE);
        }

        if (item.additionalView())
            holder.mSpace.setVisibility(View.VISIBLE);
        else
            holder.mSpace.setVisibility(View.GONE);

        Context context = holder.mTitle.getContext();

        // A reused row may still show a badge from an earlier item, so the badge is hidden first
        // and shown again only by the action 9 branch.
        holder.badgeCount.setVisibility(View.GONE);

        // action 9: the inviting item, titled from the labels and showing a codes badge
        if (item.action() != null && item.action() == 9) {
            // Paragraph tags are stripped so the content can sit inline in bold after the title:
            // title "Invite" with content "<p>5 codes</p>" gives "Invite <b>5 codes</b>".
            String content = labels.content().replace("<p>", "").replace("</p>", "");
            holder.mTitle.setText(Html.fromHtml(labels.title() + " <b>" + content + "</b>"));
            // The row's context must be a MainActivity or the cast throws. A null or zero count
            // leaves the badge hidden.
            Integer invitingCodesNumber = ((MainActivity) context).invitingCodesNumber;

            if (invitingCodesNumber != null && invitingCodesNumber > 0) {
                holder.badgeCount.setVisibility(View.VISIBLE);
                holder.badgeCountLabel.setText(String.valueOf(invitingCodesNumber));
            }
        }

        holder.mRoot.setOnClickListener(view -> {
            // A click within 500 ms of the last accepted one is dropped and does not update the
            // time. Clicks at 1000, 1300 and 1600 ms deliver the first and the third, since 1600 -
            // 1000 = 600.
            if (System.currentTimeMillis() - lastClickTime < 500) {
                return;
            } else {
                lastClickTime = System.currentTimeMillis();
            }
            // With no listener set, clicks are still debounced but nothing receives them.
            if (mListener != null) {
                mListener.onClick(view, item.action());
            }
        });

        return holder.mRoot;
    }

    public void setOnNextClickListener(OnProfileItemClick listener) {
        mListener = listener;
    }

    // VIEW HOLDER
    static class ProfileViewHolder {

        @BindView(R.id.profile_space)
        View mSpace;
        @BindView(R.id.profile_image)
        ImageView mImage;
        @BindView(R.id.profile_title)
        TextView mTitle;

        @BindView(R.id.badgeCount)
        View badgeCount;
        @BindView(R.id.badgeCountLabel)
        TextView badgeCountLabel;

        /**
         * Root view of the row, kept so getView can return it and attach the click listener to it.
         */
        View mRoot;

        public ProfileViewHolder(View view) {
            ButterKnife.bind(this, view);
            mRoot = view;
        }
    }

    public interface OnProfileItemClick {
        void onClick(View view, Integer action);
    }
}
