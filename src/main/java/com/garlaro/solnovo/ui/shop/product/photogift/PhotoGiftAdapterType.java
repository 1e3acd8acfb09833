/*
 * Lists products as checkable text rows, each labelled with its productPage entry at index
 * mPosition. A row is checked when that entry equals the selected product's entry at the same
 * index. In collage mode, products whose collageType is -1 are dimmed and disabled. Clicks go from
 * ViewHolder through onItemClick to the PhotoGiftListener along with mPosition. Only selectItem
 * and reloadItems redraw the list.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Product;

import java.util.ArrayList;

public class PhotoGiftAdapterType extends RecyclerView.Adapter<PhotoGiftAdapterType.ViewHolder> implements PhotoGiftDataListener {

    private final ArrayList<Product> mList;
    private final PhotoGiftListener mListener;
    private Product mLastItemClicked;
    private final int mPosition;
    private final boolean mIsCollage;

    PhotoGiftAdapterType(final ArrayList<Product> list, final PhotoGiftListener listener, int position, boolean isCollage) {
        mList = list;
        mListener = listener;
        mPosition = position;
        mIsCollage = isCollage;
    }

    @Override public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_photo_gift_size, parent, false);
        return new ViewHolder(view, this);
    }

    @Override public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Product subscription = mList.get(position);
        // Both the enabled state and the alpha are set on every bind, so a recycled row never
        // keeps the previous product's dimming.
        setItemEnabled(isItemEnabled(subscription), holder.mTextView);
        holder.mTextView.setText(subscription.productPage().get(mPosition));
        holder.setProduct(subscription);
        // Each productPage needs more than mPosition entries, or get throws.
        if (mLastItemClicked != null && mLastItemClicked.productPage().get(mPosition).equals(subscription.productPage().get(mPosition))) {
            holder.mTextView.setChecked(true);
        } else {
            holder.mTextView.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onItemClick(Product product) {
        // Records the choice without redrawing, so the check marks move only after selectItem or
        // reloadItems.
        mLastItemClicked = product;
        mListener.onItemClick(product, mPosition);
    }

    /**
     * A row is disabled only when all three hold: collage mode is on, collageType is non-null, and
     * it equals -1. Example: collageType -1 with mIsCollage true is disabled, while collageType -1
     * with mIsCollage false, collageType 2, or a null collageType stays enabled.
     */
    private boolean isItemEnabled(Product subscription) {
        return subscription.collageType() == null ||
                !mIsCollage ||
                subscription.collageType() != -1;
    }

    public void selectItem(Product product) {
        mLastItemClicked = product;
        notifyDataSetChanged();
    }

    /**
     * Disabled rows drop to 30 percent opacity, and enabled rows return to full opacity.
     */
    public void setItemEnabled(boolean enabled, CheckedTextView textview) {
        textview.setEnabled(enabled);

        if (enabled) {
            textview.setAlpha(1f);
        } else {
            textview.setAlpha(0.3f);
        }
    }

    @Override
    public void reloadItems(ArrayList<Product> products, Product image) {
        mList.clear();
        mList.addAll(products);
        mLastItemClicked = image;
        notifyDataSetChanged();
    }

    /**
     * Keeps the product given at bind time and hands it to the adapter when its text view is
     * clicked.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_size)
        CheckedTextView mTextView;
        private final PhotoGiftDataListener mListener;
        private Product mProduct;

        public ViewHolder(View itemView, PhotoGiftDataListener listener) {
            super(itemView);
            // Binding assigns mTextView and connects its click to onTextViewClick, so it must run
            // before the holder is used.
            ButterKnife.bind(this, itemView);
            mListener = listener;
        }

        @OnClick(R.id.image_size)
        public void onTextViewClick() {
            // mProduct is null until setProduct has been called, so a click before the first bind
            // passes null.
            mListener.onItemClick(mProduct);
        }

        public void setProduct(Product subscription) {
            mProduct = subscription;
        }
    }
}
