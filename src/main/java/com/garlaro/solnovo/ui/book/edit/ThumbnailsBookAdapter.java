/*
 * Extends the calendar thumbnail adapter with one extra item at the end: a button that reports
 * taps to the AdapterListener. getItemCount adds one to the parent's count, and only the last
 * position is typed as the button. Every other position is created and bound by the parent.
 */
package com.garlaro.solnovo.ui.book.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.ui.calendar.ThumbnailsAdapter;

import java.util.List;

public class ThumbnailsBookAdapter extends ThumbnailsAdapter {
    private static final int ITEM_DETAILS = 0;
    private static final int ITEM_BUTTON = 1;

    private final AdapterListener listener;

    ThumbnailsBookAdapter(List<Photo> photoList, List<Integer> usageInfo, Integer imageSizeInPx, AdapterListener listener) {
        super(photoList, usageInfo, imageSizeInPx);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // If the parent reports 5 items, the count is 6, so position 5 is the button and positions
        // 0 to 4 are photo details.
        return position != getItemCount() - 1 ? ITEM_DETAILS : ITEM_BUTTON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == ITEM_BUTTON) {
            holder = new ButtonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_book_thumbnail_button, viewGroup, false));
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            // Sizes the button image as a square with the side length passed to the constructor.
            buttonViewHolder.mImage.setLayoutParams(new ConstraintLayout.LayoutParams(mImageSizeInPx, mImageSizeInPx));
        } else {
            holder = super.onCreateViewHolder(viewGroup, viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // The button has no data to bind, and its position is one past the parent's range.
        if (getItemViewType(position) == ITEM_BUTTON) {
            return;
        }

        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    /**
     * Non-static, so onAddMore can reach the adapter's listener.
     */
    class ButtonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView mImage;

        ButtonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.click)
        void onAddMore() {
            listener.onAddMoreClick();
        }
    }

    public interface AdapterListener {
        void onAddMoreClick();
    }
}
