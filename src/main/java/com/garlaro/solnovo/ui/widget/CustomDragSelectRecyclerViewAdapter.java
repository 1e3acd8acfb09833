package com.garlaro.solnovo.ui.widget;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Adapter that keeps a set of selected positions for drag selection. Selection changes notify the
 * changed rows and the selection listener; a drag works on the selection it started from, so
 * moving the finger back restores the rows it leaves.
 */
public abstract class CustomDragSelectRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final String KEY_SELECTED_INDICES = "drag_select_selected_indices";

    /**
     * Told the selected count after every change of the selection.
     */
    public interface SelectionListener {
        void onDragSelectionChanged(int count);
    }

    /**
     * The linked set keeps the order of selection for getSelectedIndices and holds each position
     * at most once.
     */
    private final LinkedHashSet<Integer> mSelectedIndices = new LinkedHashSet<>();
    private LinkedHashSet<Integer> mSelectionBeforeDrag;
    private SelectionListener mSelectionListener;

    public void setSelectionListener(SelectionListener selectionListener) {
        mSelectionListener = selectionListener;
    }

    public void fireSelectionListener() {
        if (mSelectionListener != null) {
            mSelectionListener.onDragSelectionChanged(mSelectedIndices.size());
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The tag is set here only, so subclasses that override this must call super to keep it.
        holder.itemView.setTag(holder);
    }

    /**
     * Positions that can't be selected are never added, e.g. headers and the progress row.
     */
    public boolean isIndexSelectable(int index) {
        return true;
    }

    public boolean isIndexSelected(int index) {
        return mSelectedIndices.contains(index);
    }

    public void setSelected(int index, boolean selected) {
        setSelectedNoListener(index, selected);
        fireSelectionListener();
    }

    /**
     * Changes one position without telling the listener, for callers that change many and fire
     * once at the end.
     */
    public void setSelectedNoListener(int index, boolean selected) {
        if (changeSelection(index, selected)) {
            notifyItemChanged(index);
        }
    }

    /**
     * Returns the new state of the position.
     */
    public boolean toggleSelected(int index) {
        // An unselectable position always ends up deselected, so toggling it never adds it.
        boolean selected = !isIndexSelected(index) && isIndexSelectable(index);
        setSelected(index, selected);
        return selected;
    }

    public void selectAll() {
        // changeSelection skips unselectable positions, and one full refresh stands in for a
        // notify per row.
        for (int i = 0; i < getItemCount(); i++) {
            changeSelection(i, true);
        }
        notifyDataSetChanged();
        fireSelectionListener();
    }

    public void clearSelected() {
        mSelectedIndices.clear();
        notifyDataSetChanged();
        fireSelectionListener();
    }

    public int getSelectedCount() {
        return mSelectedIndices.size();
    }

    /**
     * The indices in the order they were selected.
     */
    public Integer[] getSelectedIndices() {
        return mSelectedIndices.toArray(new Integer[0]);
    }

    public void saveInstanceState(Bundle out) {
        out.putIntegerArrayList(KEY_SELECTED_INDICES, new ArrayList<>(mSelectedIndices));
    }

    public void restoreInstanceState(Bundle in) {
        if (in == null || !in.containsKey(KEY_SELECTED_INDICES)) {
            return;
        }
        mSelectedIndices.clear();
        // The saved positions are restored as they are, without being checked against the current
        // item count or selectability.
        mSelectedIndices.addAll(in.getIntegerArrayList(KEY_SELECTED_INDICES));
        notifyDataSetChanged();
        fireSelectionListener();
    }

    /**
     * Called when a drag starts at the given position: remembers the selection to return to and
     * sets the first position.
     */
    void startDragSelection(int index, boolean select) {
        // This is a copy, so changes made during the drag don't alter the state that rows are
        // restored to.
        mSelectionBeforeDrag = new LinkedHashSet<>(mSelectedIndices);
        setSelected(index, select);
    }

    /**
     * Sets every position from one end of the drag to the other to the drag's state and gives the
     * other positions touched so far (min to max) their state from before the drag.
     */
    void selectRange(int from, int to, int min, int max, boolean select) {
        int start = Math.min(from, to);
        int end = Math.max(from, to);
        for (int i = min; i <= max; i++) {
            // Rows between the start and the finger take the drag's state. Rows reached earlier
            // but now outside that range get their earlier state back. For example, starting at 3,
            // reaching 8 and moving back to 5 restores rows 6 to 8.
            boolean selected = (i >= start && i <= end) ? select
                    : mSelectionBeforeDrag != null && mSelectionBeforeDrag.contains(i);
            if (changeSelection(i, selected)) {
                notifyItemChanged(i);
            }
        }
        fireSelectionListener();
    }

    private boolean changeSelection(int index, boolean selected) {
        if (selected && isIndexSelectable(index)) {
            return mSelectedIndices.add(index);
        }
        // This is true only when the set changed, so only changed rows are redrawn. Deselecting a
        // position that isn't selected returns false.
        return !selected && mSelectedIndices.remove(index);
    }
}
