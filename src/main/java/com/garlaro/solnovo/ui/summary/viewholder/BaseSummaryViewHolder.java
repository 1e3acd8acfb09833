package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garlaro.solnovo.ui.summary.listener.SummaryViewHolderListener;

/**
 * Binds a summary row's views; with a listener, a tap on the row reports the row's view type,
 * which is its layout id.
 */
public abstract class BaseSummaryViewHolder extends RecyclerView.ViewHolder {

    public BaseSummaryViewHolder(View itemView) {
        super(itemView);
        // Binding here fills the subclasses' @BindView fields before their constructors go on.
        ButterKnife.bind(this, itemView);
    }

    public BaseSummaryViewHolder(View itemView, SummaryViewHolderListener listener) {
        this(itemView);
        // The view type is read at tap time, so the type reported is the one currently bound.
        itemView.setOnClickListener(view -> listener.notifyAboutClick(getItemViewType()));
    }
}
