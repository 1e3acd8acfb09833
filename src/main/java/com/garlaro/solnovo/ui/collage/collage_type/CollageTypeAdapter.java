/*
 * Shows each collage layout as a grid cell with its image, a bold count of its items, and a
 * background highlight on the clicked position. The limit passed to the constructor dims any
 * layout that needs more items than that limit. A click records the position and forwards it to
 * the listener set through setOnClickListener. If no listener is set, a click does nothing.
 */
package com.garlaro.solnovo.ui.collage.collage_type;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.ui.photos.IClickListener;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;

class CollageTypeAdapter extends RecyclerView.Adapter<CollageTypeAdapter.ViewHolder> {

    /**
     * The list is held by reference. getItemCount and onBindViewHolder read it directly, so
     * changes to it appear only after the adapter is notified.
     */
    private ArrayList<Collage> mCollagesList;
    /**
     * This is compared with each layout's item count. A layout with more items than this value is
     * drawn at reduced alpha.
     */
    private int mMaxItems;
    private Integer mPositionClicked;
    private IClickListener mListener;

    CollageTypeAdapter(ArrayList<Collage> collagesList, Integer positionClicked, Integer maxItems) {
        mCollagesList = collagesList;
        mPositionClicked = positionClicked;
        mMaxItems = maxItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_collage_type, viewGroup, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Collage item = mCollagesList.get(position);

        holder.mImage.setImageResource(Utils.getImageResourceFromName(holder.itemView.getContext(), item.image()));
        // Both branches set the background, because a recycled holder keeps whatever colour it was
        // last given.
        if (holder.getAdapterPosition() == mPositionClicked) {
            holder.mImage.setBackgroundColor(ContextCompat.getColor(holder.mImage.getContext(), R.color.whiteFour));
        } else {
            holder.mImage.setBackgroundColor(ContextCompat.getColor(holder.mImage.getContext(), android.R.color.transparent));
        }

        // For example, with mMaxItems 3, a layout of 4 items is drawn at 0.4 alpha and a layout of
        // 3 items at full alpha. Alpha is also set in both branches because holders are recycled.
        if (item.items().size() > mMaxItems) {
            holder.itemView.setAlpha(0.4f);
        } else holder.itemView.setAlpha(1);

        new SpanHelper(holder.mNumber.getContext(), holder.mNumber)
                .add(SpanType.TXT_WARM_GRAY_BOLD, Integer.toString(item.items().size()))
                .setToTextView();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it stays correct after items move.
                    mPositionClicked = holder.getAdapterPosition();
                    mListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCollagesList.size();
    }

    public void setOnClickListener(IClickListener listener) {
        mListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collage_type_item)
        ImageView mImage;
        @BindView(R.id.collage_type_item_number)
        TextView mNumber;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
