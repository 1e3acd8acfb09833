package com.garlaro.solnovo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Drag-select list whose drag can also deselect: the mode is chosen by the item the drag starts
 * on.
 */
public class CustomDragSelectRecyclerView extends FixedDragSelectRecyclerView {

    public CustomDragSelectRecyclerView(Context context) {
        super(context);
    }

    public CustomDragSelectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDragSelectRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean setDragSelectActive(boolean active, int initialSelection, boolean select) {
        // This override makes the method public, so callers can start a deselecting drag; the base
        // class keeps this form protected.
        return super.setDragSelectActive(active, initialSelection, select);
    }
}
