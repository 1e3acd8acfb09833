package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Summary row with the fixed consumer information text; it has nothing to bind.
 */
public class SummaryUokikHolder extends RecyclerView.ViewHolder {

    /**
     * This is a plain ViewHolder, not a BaseSummaryViewHolder, so no views are bound and taps are
     * not reported.
     */
    public SummaryUokikHolder(View itemView) {
        super(itemView);
    }
}
