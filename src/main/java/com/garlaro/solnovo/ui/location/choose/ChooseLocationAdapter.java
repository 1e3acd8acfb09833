/*
 * Shows a list of Location entries in a RecyclerView, each row with the location's name and flag
 * image. A tapped row's Location is reported to the one registered listener. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder from the list passed to the constructor.
 */
package com.garlaro.solnovo.ui.location.choose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.location.Location;

import java.util.List;

public class ChooseLocationAdapter extends RecyclerView.Adapter<ChooseLocationAdapter.ViewHolder> {

    private final List<Location> mList;
    private OnLocationClickListener mListener;

    public ChooseLocationAdapter(final List<Location> list) {
        // Kept by reference, not copied, so the row count follows the caller's list as it stands
        // when RecyclerView asks.
        mList = list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.location)
        TextView mLocation;
        @BindView(R.id.flag)
        ImageView flag;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Location location = mList.get(position);
        holder.mLocation.setText(location.name());
        holder.flag.setImageResource(location.flag());
        // mListener is read at click time, so a listener set after binding still gets clicks; with
        // none set, the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(location);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnLocationClickListener(final OnLocationClickListener listener) {
        mListener = listener;
    }

    interface OnLocationClickListener {
        void onClick(Location location);
    }
}
