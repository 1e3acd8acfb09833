/*
 * Feeds a list widget with one row per home category. Each row shows the matching product
 * category's title and image, a prefix with highlighted text, and an optional struck-through old
 * price. The category list is copied at construction and never changed afterwards, so positions
 * stay stable. Rows are recycled through a ViewHolder kept in the view's tag. A product category
 * is found by scanning every ProductCategory for one whose id equals the home category's id.
 */
package com.garlaro.solnovo.ui.shop.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.HomeCategory;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;

import java.util.ArrayList;
import java.util.List;

class HomeAdapter extends BaseAdapter {
    private final LayoutInflater mLayoutInflater;
    private final ArrayList<HomeCategory> mCategories = new ArrayList<>();
    private final String userLang;

    HomeAdapter(Context context, List<HomeCategory> categories, String userLang) {
        mLayoutInflater = LayoutInflater.from(context);
        // Copies into the adapter's own list, so later adds or removes on the caller's list don't
        // change the rows.
        mCategories.addAll(categories);
        this.userLang = userLang;
    }

    @Override
    public int getCount() {
        return mCategories.size();
    }

    @Override
    public Object getItem(int position) {
        return mCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids can't tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        View view;

        // A row is inflated only when there is no recycled view; otherwise the holder stored in
        // its tag is reused. That is why each branch below sets or clears every field: text,
        // visibility or image left over from an earlier row would otherwise show.
        if (convertView == null) {
            view = mLayoutInflater.inflate(R.layout.item_home, parent, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (ViewHolder) view.getTag();
        }

        final HomeCategory category = mCategories.get(position);
        // May be null when no ProductCategory matches the id; the title and image are then left
        // empty.
        final ProductCategory productCategory = getProductCategory(vh.mTitle.getContext(), category);

        if (productCategory != null) {
            new SpanHelper(vh.mTitle.getContext(), vh.mTitle)
                    .add(SpanType.TXT_BROWNISH_GRAY_BOLD, vh.mTitle.getContext().getString(productCategory.getTitleResId()).toUpperCase())
                    .setToTextView();
        } else {
            vh.mTitle.setText("");
        }

        new SpanHelper(vh.mSubTitle.getContext(), vh.mSubTitle)
                .add(SpanType.TXT_WARM_GRAY, category.prefix())
                .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                .add(SpanType.TXT_ORANGE_BOLD, category.text())
                .setToTextView();

        // When crossText is null the old price is set to GONE, so the row takes no space for it.
        if (category.crossText() != null) {
            vh.mOldPrice.setVisibility(View.VISIBLE);
            new SpanHelper(vh.mOldPrice.getContext(), vh.mOldPrice)
                    .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                    .add(SpanType.TXT_STRIKE_THROUGH, category.crossText())
                    .setToTextView();
        } else {
            vh.mOldPrice.setVisibility(View.GONE);
        }

        if (productCategory != null) {
            // The chosen image also depends on the user language passed in at construction.
            int resId = productCategory.getImageResId(parent.getContext(), userLang);

            vh.mProduct.setImageResource(resId);
        } else {
            vh.mProduct.setImageDrawable(null);
        }
        return vh.mRoot;
    }

    /**
     * @return null if category was not found
     */
    public ProductCategory getProductCategory(Context context, int position) {
        return getProductCategory(context, mCategories.get(position));
    }

    HomeCategory getHomeCategory(int position) {
        return mCategories.get(position);
    }

    /**
     * Scans all ProductCategory values in order, and the first whose context-dependent id matches
     * wins, so duplicate ids resolve to the earlier constant. With no match it records two
     * Crashlytics keys before returning null: the first constant's title in the current language,
     * and the unmatched id.
     */
    private ProductCategory getProductCategory(Context context, HomeCategory cat) {
        for (ProductCategory category : ProductCategory.values()) {
            if (category.getId(context) == cat.id()) {
                return category;
            }
        }
        // This guard keeps values()[0] from throwing when the enum has no constants.
        if (ProductCategory.values().length > 0) {
            FirebaseCrashlytics.getInstance().setCustomKey("HomeAdapter" + 1,
                    "null ProductCategory lang: " + context.getString(ProductCategory.values()[0].getTitleResId()));
        }
        FirebaseCrashlytics.getInstance().setCustomKey("HomeAdapter" + 2, "null ProductCategory: " + cat.id());
        return null;
    }

    static class ViewHolder {
        @BindView(R.id.title) TextView mTitle;
        @BindView(R.id.subTitle) TextView mSubTitle;
        @BindView(R.id.oldPrice) TextView mOldPrice;
        @BindView(R.id.product) ImageView mProduct;

        View mRoot;

        /**
         * Binds the annotated fields first, then keeps the root so getView can return it.
         */
        ViewHolder(View root) {
            ButterKnife.bind(this, root);
            mRoot = root;
        }
    }
}
