/*
 * Builds one tappable filter preview tile. getItem inflates the item layout, sizes the image as a
 * square, sets the title for the filter and asks Glide to load the url into a MyTarget. When the
 * bitmap arrives, MyTarget applies the filter to a copy, shows the result and hides the progress
 * bar. A click on the tile passes the filter to the given listener.
 */
package com.garlaro.solnovo.ui.edit_photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Filters;
import com.garlaro.solnovo.ui.utils.ImageTransformations;
import com.garlaro.solnovo.ui.utils.Utils;

public class FilterView {

    /**
     * Margin on each side of a tile, in dp; it is converted to pixels before use.
     */
    private static final float MARGIN_DIP = 7.5f;

    /**
     * Replaced on every getItem call, so it refers only to the most recent tile's target.
     */
    private MyTarget mMyTarget;

    public View getItem(final Context context, final Filters filter, String url, final IOnFilterClickListener onFilterClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter, null);

        final ImageView imageView = (ImageView) view.findViewById(R.id.image);
        TextView filterName = (TextView) view.findViewById(R.id.title);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        float width = Utils.getScreenWidth(context);
        float margin = Utils.DPtoPX(MARGIN_DIP, context.getResources());
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // Subtracts ten margins from the screen width and splits the rest into four equal squares;
        // for a 1080 px screen and a 15 px margin this gives (1080 − 150) / 4 = 232 px after
        // truncation.
        int imageWidth = (int) ((width - (margin * 10)) / 4);
        lp.width = imageWidth;
        lp.height = imageWidth;
        lp.setMargins((int) margin, lp.topMargin, (int) margin, lp.bottomMargin);
        imageView.setLayoutParams(lp);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onFilterClickListener.onFilterClick(filter);
            }
        });

        switch (filter) {
            case ORIGINAL:
                filterName.setText(R.string.edit_photo_filter_normal);
                break;
            case SEPIATONE:
                filterName.setText(R.string.edit_photo_filter_sepia);
                break;
            case GRAYSCALE:
                filterName.setText(R.string.edit_photo_filter_grayscale);
                break;
            case SUNSHINE:
                filterName.setText(R.string.edit_photo_filter_sunshine);
                break;
            case VINTAGE:
                filterName.setText(R.string.edit_photo_filter_vintage);
                break;
        }

        mMyTarget = new MyTarget();
        mMyTarget.setData(imageView, filter, progressBar);

        // The image is decoded at the tile's pixel size with a center crop so the filtered preview
        // fills the square view; ARGB_8888 gives the filter full colour and alpha to work on.
        Glide.with(context)
             .load(url)
             .asBitmap()
             .format(DecodeFormat.PREFER_ARGB_8888)
             .override(imageWidth, imageWidth)
             .centerCrop()
             .into(mMyTarget);

        return view;
    }

    private class MyTarget extends SimpleTarget<Bitmap> {

        private ImageView mImageView;
        private Filters mFilter;
        private ProgressBar mProgressBar;

        public void setData(final ImageView imageView, final Filters filter, final ProgressBar progressBar) {
            mImageView = imageView;
            mFilter = filter;
            mProgressBar = progressBar;
        }

        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
            // The filter works on a mutable copy of the delivered bitmap rather than on the bitmap
            // Glide handed over.
            ImageTransformations instagramFilter = new ImageTransformations(resource.copy(resource.getConfig(), true));
            instagramFilter.addFilter(mFilter);
            mImageView.setImageBitmap(instagramFilter.getTransformedBitmap());
            mProgressBar.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
        }
    }
}
