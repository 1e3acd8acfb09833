/*
 * Binds one basket row and turns its clicks into listener calls by adapter position. The row has
 * two states. In the normal state the content and second containers are visible. In the
 * remove-confirm state the second container is hidden, a confirm layout sized to the row is shown,
 * and swipe dragging is locked. decreaseItemQuantity enters that state when the listener answers
 * true, and stopRemovingItem leaves it.
 */
package com.garlaro.solnovo.ui.basket;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomProductView;

public class BasketViewHolder extends RecyclerView.ViewHolder {

    /**
     * Receives every row action; the holder keeps no basket data, so the listener maps positions
     * to items.
     */
    private BasketDataListener mListener;

    @BindView(R.id.shadow)
    View mFakeShadow;

    @BindView(R.id.swipe_layout)
    SwipeRevealLayoutFix mSwipeLayout;
    @BindView(R.id.item_basket_image)
    CustomProductView mItemBasketImage;
    @BindView(R.id.item_basket_title)
    TextView mItemBasketTitle;
    @BindView(R.id.item_basket_description)
    TextView mItemBasketDescription;
    @BindView(R.id.item_basket_price)
    TextView mItemBasketPrice;
    @BindView(R.id.item_basket_more)
    ImageView mItemBasketMore;
    @BindView(R.id.item_basket_add)
    ImageView mItemBasketAdd;
    @BindView(R.id.item_basket_remove)
    ImageView mItemBasketRemove;
    @BindView(R.id.item_basket_price_discount)
    TextView mItemBasketPriceDiscount;
    @BindView(R.id.item_basket_edit)
    ImageView mItemBasketEdit;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.container_second)
    LinearLayout mContainerSecond;
    @BindView(R.id.confirm_delete)
    RelativeLayout mConfirmDeleteLayout;
    @BindView(R.id.back_button)
    TextView mBackButton;

    /**
     * Keeps the more button in step with the swipe state: hidden while open, shown again when
     * closed. INVISIBLE keeps its space in the row.
     */
    private SwipeRevealLayoutFix.SwipeListener mSwipeListener = new SwipeRevealLayoutFix.SwipeListener() {
        @Override
        public void onClosed(SwipeRevealLayoutFix view) {
            mItemBasketMore.setVisibility(View.VISIBLE);
        }

        @Override
        public void onOpened(SwipeRevealLayoutFix view) {
            mItemBasketMore.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onSlide(SwipeRevealLayoutFix view, float slideOffset) {

        }
    };

    public BasketViewHolder(View itemView, BasketDataListener listener) {
        super(itemView);
        mListener = listener;
        // Must run before the lines below, which use bound views that are null until then.
        ButterKnife.bind(this, itemView);

        // discounted price always has STRIKE_THRU
        mItemBasketPriceDiscount.setPaintFlags(mItemBasketPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mSwipeLayout.setSwipeListener(mSwipeListener);
        mSwipeLayout.setMinFlingVelocity(600);
    }

    @OnClick(R.id.item_basket_more)
    public void expand() {
        mSwipeLayout.open(true);
    }

    @OnClick(R.id.item_basket_add)
    public void increaseItemQuantity() {
        int positionOfGroup = getAdapterPosition();
        // -1 means the holder currently has no adapter position, so the click is dropped rather
        // than sent with an invalid index.
        if (positionOfGroup == -1) return;

        mListener.increaseQuantity(positionOfGroup);
    }

    @OnClick(R.id.item_basket_remove)
    public void decreaseItemQuantity() {
        int positionOfGroup = getAdapterPosition();
        if (positionOfGroup == -1) return;

        // The listener updates the quantity and answers true when the item should be offered for
        // removal instead; only then does the row switch to the confirm state.
        boolean askForRemove = mListener.decreaseQuantity(positionOfGroup);
        if (askForRemove) {
            setLayoutsVisibility(View.VISIBLE, View.INVISIBLE, View.VISIBLE);
            adjustConfirmDeleteLayoutSize();
            // Closes the swipe with animation and shows the more button directly, without waiting
            // for the onClosed callback.
            mSwipeLayout.close(true);
            mItemBasketMore.setVisibility(View.VISIBLE);

            // dont allow closing upper view for swipe
            mSwipeLayout.setLockDrag(true);
        }

    }

    @OnClick(R.id.back_button)
    public void stopRemovingItem() {
        mListener.stopRemoving(getAdapterPosition());
        setLayoutsVisibility(View.VISIBLE, View.VISIBLE, View.INVISIBLE);

        // allow closing upper view for swipe
        mSwipeLayout.setLockDrag(false);
    }

    @OnClick({R.id.item_basket_edit, R.id.container})
    public void editItem() {
        if (getAdapterPosition() == -1) return;

        // if asking for remove, parent layout is invisible
        if (mContainerSecond.getVisibility() == View.INVISIBLE) return;
        mListener.editItem(getAdapterPosition());
    }

    /**
     * Takes View visibility constants for three layouts, in order: content container, second
     * container, confirm-delete layout.
     */
    public void setLayoutsVisibility(int container, int containerSecond, int confirmDelete) {
        mContainer.setVisibility(container);
        mContainerSecond.setVisibility(containerSecond);
        mConfirmDeleteLayout.setVisibility(confirmDelete);
    }

    /**
     * Adjusts confirm delete layout size to the current list item size.
     */
    private void adjustConfirmDeleteLayoutSize() {
        // Uses the row's current size; a row not yet laid out would give a width and height of 0.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(itemView.getWidth(), itemView.getHeight());
        mConfirmDeleteLayout.setLayoutParams(layoutParams);
    }
}
