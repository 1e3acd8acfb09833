/*
 * Holder for one thumbnail row. Binding fills mImage and routes its clicks to onImageClick, which
 * passes the product most recently given to setProduct on to the listener. Until setProduct is
 * first called, a click passes null.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Product;

public class PhotoGiftRecyclerHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    ImageView mImage;
    /**
     * This is the adapter, which records the click and forwards it to its own PhotoGiftListener.
     */
    private PhotoGiftDataListener mListener;
    private Product mProduct;

    public PhotoGiftRecyclerHolder(View itemView, PhotoGiftDataListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mListener = listener;
    }

    @OnClick(R.id.image)
    public void onImageClick() {
        mListener.onItemClick(mProduct);
    }

    public void setProduct(Product subscription) {
        mProduct = subscription;
    }
}
