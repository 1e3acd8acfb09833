/*
 * Feeds a ListView of agreement rows, each a check box with text and an optional readMore link.
 * getView reuses row views through a tagged holder, sets the check state from the item and picks
 * the text by the item's type string. Telemarketing and newsletter rows start with short text and
 * a read-more link. Tapping that link switches the row to longer text and a privacy policy link,
 * and sets an adapter-wide flag so later renderings of that type show the long form. Check box
 * taps go to the listener passed in, and updateList swaps the data and redraws.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.widget.LinkCheckBox;

import java.util.ArrayList;

public class ProfileAgreementsAdapter extends BaseAdapter {

    private final Navigator mNavigator;
    private final Context mContext;
    private ArrayList<ProfileAgreementsItem> mList;
    private final View.OnClickListener mCheckBoxOnClickListener;
    /**
     * These flags are adapter-wide, not per row. They are set to true only in the extended methods
     * and never back to false in this class, so they survive updateList.
     */
    private Boolean isShowExtendedAgreementNewsletterText = false;
    private Boolean isShowExtendedAgreementTelemarketingText = false;

    /**
     * The list is held by reference, not copied, so getCount and getItem see any later change to
     * it; call updateList or notifyDataSetChanged after changing it.
     */
    ProfileAgreementsAdapter(Context context, Navigator navigator, ArrayList<ProfileAgreementsItem> profileList,
                             View.OnClickListener mCheckBoxOnClickListener) {
        this.mList = profileList;
        this.mNavigator = navigator;
        this.mContext = context;
        this.mCheckBoxOnClickListener = mCheckBoxOnClickListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow an item when updateList reorders the
        // data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProfileAgreementsHolder holder;
        // A new row creates its holder and stores it as the view tag. A recycled row gets its
        // holder back from the tag, which assumes every convertView came from this method.
        if (convertView == null) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_profile_agreement, parent, false);
            holder = new ProfileAgreementsHolder(view);
            view.setTag(holder);
        } else {
            holder = (ProfileAgreementsHolder) convertView.getTag();
        }

        final ProfileAgreementsItem currentItem = (ProfileAgreementsItem) getItem(position);
        holder.checkBox.setChecked(currentItem.value());
        // The tag carries the item, so the shared check box listener can read which agreement was
        // clicked from the view it receives.
        holder.checkBox.setTag(currentItem);

        // The value class rejects a null type, so this string switch cannot throw on it.
        switch (currentItem.type()){
            case "telemarketing":
                if (isShowExtendedAgreementTelemarketingText){
                    showExtendedAgreementTelemarketingText(holder);
                } else {
                    showStandardAgreementTelemarketingText(holder);
                }
                break;
            case "newsletter":
                if (isShowExtendedAgreementNewsletterText){
                    showExtendedAgreementNewsletterText(holder);
                } else {
                    showStandardAgreementNewsletterText(holder);
                }
                break;
            case "invoice":
                // Invoice and medallia rows hide readMore, so a recycled view does not keep the
                // link it had before.
                holder.readMore.setVisibility(View.GONE);
                new SpanHelper(parent.getContext(), holder.checkBox)
                        .add(SpanType.TXT_BROWNISH_GRAY, R.string.profile_agreement_invoice)
                        .setToTextView();
                break;

            case "medallia":
                holder.readMore.setVisibility(View.GONE);
                new SpanHelper(parent.getContext(), holder.checkBox)
                        .add(SpanType.TXT_BROWNISH_GRAY, R.string.profile_agreement_medallia)
                        .setToTextView();
                break;
        }

        // Set on every render, after the per-type setup, so a recycled view always carries the
        // current listener.
        holder.checkBox.setOnClickListener(mCheckBoxOnClickListener);


        return holder.mRoot;
    }

    /**
     * Called from getView when the flag is already set, and from the read-more link's click.
     * Setting the flag here keeps the long text when the list later redraws.
     */
    private void showExtendedAgreementTelemarketingText(ProfileAgreementsHolder holder){
        holder.readMore.setVisibility(View.VISIBLE);
        isShowExtendedAgreementTelemarketingText = true;
        new SpanHelper(mContext, holder.checkBox)
                .add(SpanType.TXT_BROWNISH_GRAY, R.string.profile_agreement_telemarketing_more)
                .setToTextView();
        new SpanHelper(mContext, holder.readMore)
                .add(SpanType.CLICKABLE_ORANGE, R.string.profile_privacy_policy)
                .setOnClickListener(view -> goToPrivacyPolicyPage())
                .setToTextView();

        holder.checkBox.setOnClickListener(mCheckBoxOnClickListener);
    }

    private void showExtendedAgreementNewsletterText(ProfileAgreementsHolder holder){
        holder.readMore.setVisibility(View.VISIBLE);
        isShowExtendedAgreementNewsletterText = true;
        new SpanHelper(mContext, holder.checkBox)
                .add(SpanType.TXT_BROWNISH_GRAY, R.string.profile_agreement_newsletter_more)
                .setToTextView();
        new SpanHelper(mContext, holder.readMore)
                .add(SpanType.CLICKABLE_ORANGE, R.string.profile_privacy_policy)
                .setOnClickListener(view -> goToPrivacyPolicyPage())
                .setToTextView();

        holder.checkBox.setOnClickListener(mCheckBoxOnClickListener);
    }

    /**
     * The read-more click captures this holder, so it expands whichever row the holder shows at
     * click time; getView replaces the listener whenever the row is rebound.
     */
    private void showStandardAgreementTelemarketingText(ProfileAgreementsHolder holder){
        holder.readMore.setVisibility(View.VISIBLE);
        new SpanHelper(mContext, holder.checkBox)
                .add(SpanType.TXT_BROWNISH_GRAY, R.string.profile_agreement_telemarketing_less)
                .setToTextView();
        new SpanHelper(mContext, holder.readMore).add(SpanType.CLICKABLE_ORANGE, R.string.register_privacy_read_more)
                .setOnClickListener(view -> showExtendedAgreementTelemarketingText(holder))
                .setToTextView();
    }

    private void showStandardAgreementNewsletterText(ProfileAgreementsHolder holder){
        holder.readMore.setVisibility(View.VISIBLE);
        new SpanHelper(mContext, holder.checkBox)
                .add(SpanType.TXT_BROWNISH_GRAY, R.string.profile_agreement_newsletter_less)
                .setToTextView();
        new SpanHelper(mContext, holder.readMore).add(SpanType.CLICKABLE_ORANGE, R.string.register_privacy_read_more)
                .setOnClickListener(view -> showExtendedAgreementNewsletterText(holder))
                .setToTextView();
    }
    /**
     * Keeps a row's bound views and its root view, so getView can reuse them without looking the
     * views up again.
     */
    class ProfileAgreementsHolder {

        @BindView(R.id.item_profile_agreement_checkbox)
        LinkCheckBox checkBox;

        @BindView(R.id.item_profile_agreement_read_more)
        TextView readMore;

        View mRoot;

        ProfileAgreementsHolder(View mRoot) {
            // Needs the inflated row, and fills the annotated fields from it through the view
            // binding class.
            ButterKnife.bind(this, mRoot);
            this.mRoot = mRoot;
        }
    }

    private void goToPrivacyPolicyPage() {
        // Opens a static page identified by a fixed key string.
        mNavigator.navigateToStaticPageFragment("polityka_prywatnosci");
    }

    /**
     * Replaces the list reference and asks the ListView to redraw; the expanded-text flags stay as
     * they were.
     */
    void updateList(ArrayList<ProfileAgreementsItem> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
}
