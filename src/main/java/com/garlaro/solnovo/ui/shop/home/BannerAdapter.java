/*
 * Shows home promotions as swipeable full-width banner pages, loading each image with Glide and
 * hiding the page's progress bar once the load succeeds or fails. Each page is a BannerHolder,
 * which binds its views with ButterKnife and serves as the page key object that isViewFromObject
 * matches against the inflated root. A banner click picks a Navigator call from the promotion's
 * action type and then logs an analytics event through the hosting activity. Because
 * getItemPosition returns POSITION_NONE, setData followed by notifyDataSetChanged recreates every
 * page from the new list.
 */
package com.garlaro.solnovo.ui.shop.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.HomePromotion;
import com.garlaro.solnovo.domain.model.StringPair;
import com.garlaro.solnovo.ui.CategoriesNavigationKt;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

class BannerAdapter extends PagerAdapter {

    /**
     * Replaced wholesale by setData, never mutated in place, so pages always index the list that
     * getCount last reported.
     */
    private ArrayList<HomePromotion> mPromotions = new ArrayList<>();
    private Context mContext;
    private int mScreenWidth;
    private Navigator mNavigator;

    BannerAdapter(Context context, List<HomePromotion> promos, Navigator navigator) {

        mContext = context;
        // A null list leaves the adapter empty, so getCount is 0.
        if (promos != null) {
            mPromotions.addAll(promos);
        }
        // Read once here; it selects the image resolution and sets the decoded width for every
        // page.
        mScreenWidth = Utils.getScreenWidth(context);
        mNavigator = navigator;
    }

    public void setData(List<HomePromotion> promos) {

        // Copied so later changes to the caller's list do not shift pages; unlike the constructor,
        // a null list throws here.
        mPromotions = new ArrayList<>(promos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return mPromotions.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without attaching because PagerAdapter expects instantiateItem to add the page
        // to the container itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, container, false);
        container.addView(view);

        BannerHolder holder = new BannerHolder(view, position);
        holder.mProgress.setVisibility(View.VISIBLE);

        // The decoded height is width divided by this ratio, e.g. a 1080 px screen with a ratio of
        // 2 gives a 1080x540 request.
        float ratio = mContext.getResources().getFraction(R.fraction.banner_aspect_ration, 1, 1);
        // Glide throws IllegalArgumentException when the load cannot start, such as for a
        // destroyed activity; it is printed and the page is still returned with its spinner
        // showing.
        try {
            Glide.with(mContext)
                    .load(Utils.getImageForResolution(mPromotions.get(position).urls(), mScreenWidth))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .override(mScreenWidth, (int) (mScreenWidth / ratio))
                    .listener(new RequestListener<String, GlideDrawable>() {

                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // After destroyItem unbinds the holder, its views are null, so a late
                            // callback must not touch them.
                            if (holder.mProgress != null) {
                                holder.mProgress.setVisibility(View.GONE);
                            }

                            // Returning false lets Glide carry on with its default handling of the
                            // failure or result.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            if (holder.mProgress != null) {
                                holder.mProgress.setVisibility(View.GONE);
                            }

                            return false;
                        }
                    })
                    .into(holder.product);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The object is the BannerHolder returned by instantiateItem for this page.
        BannerHolder holder = (BannerHolder) object;

        container.removeView(holder.rootView);
        // Unbinding nulls the holder's views; each holder is destroyed once, so unbind runs once.
        holder.reset();
    }

    /**
     * Returns POSITION_NONE so notifyDataSetChanged rebuilds existing pages from the current
     * list.
     */
    @Override
    public int getItemPosition(Object object) {

        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return (object instanceof BannerHolder) && (((BannerHolder) object).rootView == view);
    }

    class BannerHolder {

        @BindView(R.id.progress_bar)
        ProgressBar mProgress;

        @BindView(R.id.product)
        ImageView product;

        View rootView;

        private Unbinder mUnbinder;

        private int position;

        BannerHolder(View view, final int position) {

            mUnbinder = ButterKnife.bind(this, view);

            this.position = position;

            // Reads the promotion at click time by position; setData rebuilds the pages, so the
            // index matches the current list.
            View.OnClickListener l = view1 -> {
                // Dispatches on the action type string; an unmatched type navigates nowhere but
                // still logs below, and a null type throws.
                switch (mPromotions.get(position).action().type()) {
                    case "CATEGORY":
                        CategoriesNavigationKt.openCategories(mNavigator);
                        break;
                    case "PRODUCT":
                        mNavigator.navigateToCategoriesProduct(mPromotions.get(position).action().itemId());
                        break;
                    case "URL":
                        mNavigator.openWebPage(mPromotions.get(position).action().url());
                        break;
                }

                // Logging runs for every click, whichever action was taken.
                ArrayList<StringPair> pairs = mPromotions.get(position).bundle();
                logCategory(mPromotions.get(position).faKey(), pairs);
            };

            product.setOnClickListener(l);

            rootView = view;
        }

        void reset() {

            mUnbinder.unbind();
        }
    }

    /**
     * Builds an analytics Bundle from the pairs: a value that parses as an int is stored as an
     * int, e.g. ("count","3") becomes 3, while anything else, including null, is stored as a
     * String. The context must be a BaseActivity or the cast throws.
     */
    private void logCategory(String key, ArrayList<StringPair> pairs) {

        Bundle extra = new Bundle();
        for (StringPair p : pairs) {
            String pair = p.second();
            try {
                int inPair = Integer.parseInt(pair);
                extra.putInt(p.first(), inPair);
            } catch (Exception e) {
                extra.putString(p.first(), p.second());
            }
        }
        ((BaseActivity) mContext).logAnalyticsEvent(key, extra);
    }
}
