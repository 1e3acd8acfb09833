/*
 * Shows products as 200 by 200 image thumbnails. The item matching the current selection gets an
 * orange border and every other item a gray one. Two items count as matching when their
 * productPage entries at index mPosition are equal, so different products that share that entry
 * are all bordered orange. Clicks arrive from PhotoGiftRecyclerHolder through onItemClick, which
 * records the product and forwards it with mPosition to the PhotoGiftListener. Borders change only
 * when selectItem or reloadItems calls notifyDataSetChanged, because onItemClick does not.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PhotoGiftAdapterColor extends RecyclerView.Adapter<PhotoGiftRecyclerHolder> implements PhotoGiftDataListener {

    /**
     * The constructor keeps the caller's list reference, so reloadItems clears and refills that
     * same list in place.
     */
    private final ArrayList<Product> mList;
    private final PhotoGiftListener mListener;
    /**
     * Index into each product's productPage. It is used to match the selection and is sent with
     * every click as the type argument.
     */
    private int mPosition;
    private final Context mContext;
    private Product mLastItemClicked;
    /**
     * Maps each holder to its latest Glide target, so a recycled holder's earlier load can be
     * cancelled before a new one starts. Without this, a slow old load could put the wrong bitmap
     * on the row. There is one entry per holder, and entries are replaced, never removed.
     */
    private final Map<PhotoGiftRecyclerHolder, Target<Bitmap>> mTargets = new HashMap<>();

    PhotoGiftAdapterColor(final ArrayList<Product> list, Context context, final PhotoGiftListener listener, int position) {
        mList = list;
        mContext = context;
        mPosition = position;
        mListener = listener;
    }

    @Override public PhotoGiftRecyclerHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_gift_color, parent, false);
        return new PhotoGiftRecyclerHolder(view, this);
    }

    @Override public void onBindViewHolder(final PhotoGiftRecyclerHolder holder, final int position) {
        final Product subscription = mList.get(position);
        holder.setProduct(subscription);
        // On first bind there is no previous target, so nothing needs cancelling.
        Target<Bitmap> previous = mTargets.get(holder);
        if (previous != null) {
            Glide.clear(previous);
        }
        // The request is resized to 200 by 200, and the returned target is stored so the next bind
        // of this holder can clear it.
        mTargets.put(holder, Glide.with(mContext)
                .load(Utils.getImageUri(mContext, subscription.image()))
                .asBitmap()
                .override(200, 200)
                .listener(new RequestListener<Uri, Bitmap>() {
                    // On failure the row shows the item_empty placeholder. Returning true marks
                    // the failure as handled here, so the target's own failure handling is
                    // skipped.
                    @Override public boolean onException(final Exception e, final Uri model, final Target<Bitmap> target,
                                                         final boolean isFirstResource) {
                        holder.mImage.setImageResource(R.drawable.item_empty);
                        return true;
                    }

                    @Override public boolean onResourceReady(final Bitmap resource, final Uri model, final Target<Bitmap> target,
                                                             final boolean isFromMemoryCache, final boolean isFirstResource) {
                        // Returning false lets Glide deliver the bitmap to the SimpleTarget below,
                        // which sets it on the image.
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override public void onResourceReady(final Bitmap resource, final GlideAnimation<? super Bitmap> glideAnimation) {
                        holder.mImage.setImageBitmap(resource);
                    }
                }));
        // Each product's productPage must have more than mPosition entries, or get throws.
        // Example: with mPosition 1 and a selected productPage of A, Red, an item whose
        // productPage is B, Red gets the orange border.
        if (mLastItemClicked != null && mLastItemClicked.productPage().get(mPosition).equals(subscription.productPage().get(mPosition))) {
            holder.mImage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_orange));
            // The tag holds the id of the border drawable just applied, so other code can read the
            // current border state from the view.
            holder.mImage.setTag(R.drawable.border_orange);
        } else {
            holder.mImage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_gray));
            holder.mImage.setTag(R.drawable.border_gray);
        }
    }

    /**
     * Sets the selection from outside and redraws every row so the borders follow it.
     */
    public void selectItem(Product product) {
        mLastItemClicked = product;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onItemClick(Product product) {
        // No redraw happens here; the border updates only after selectItem or reloadItems runs.
        mLastItemClicked = product;
        mListener.onItemClick(product, mPosition);
    }

    @Override
    public void reloadItems(ArrayList<Product> products, Product image) {
        mList.clear();
        mList.addAll(products);
        mLastItemClicked = image;
        notifyDataSetChanged();
    }
}
