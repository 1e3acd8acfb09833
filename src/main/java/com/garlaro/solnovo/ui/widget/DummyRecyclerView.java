package com.garlaro.solnovo.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that is never shown: attaching an ItemTouchHelper to it detaches the helper
 * from the list it was on.
 */
public class DummyRecyclerView extends RecyclerView {

    /**
     * There is no constructor taking attributes, so this view can't be inflated from layout XML.
     */
    public DummyRecyclerView(Context context) {
        super(context);
    }
}
