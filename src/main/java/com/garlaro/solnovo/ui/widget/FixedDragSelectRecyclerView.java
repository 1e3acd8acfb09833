/*
 * Runs drag selection as a small state machine. setDragSelectActive records the start and tells
 * the adapter to snapshot its selection. dispatchTouchEvent then passes each new position under
 * the finger to the adapter as a range. Lifting the finger, a cancelled gesture or detaching ends
 * the drag through stopDrag. While a drag is active, every touch is consumed here, so the list
 * doesn't scroll by touch; instead a runnable reposted on the main looper scrolls it near the
 * edges.
 */
package com.garlaro.solnovo.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that, once a drag selection is started at a position, selects every item the
 * finger moves over until it is lifted, and scrolls while the finger is near its top or bottom
 * edge. Its adapter must be a CustomDragSelectRecyclerViewAdapter; other adapters just scroll.
 */
public class FixedDragSelectRecyclerView extends RecyclerView {

    /**
     * These set the height of the top and bottom zones that trigger auto-scroll, the scroll step
     * and the repeat interval; at density 2 that is a 112 px zone and a 32 px step every 25 ms.
     */
    private static final int HOTSPOT_DP = 56;
    private static final int AUTO_SCROLL_DELAY_MS = 25;
    private static final int AUTO_SCROLL_STEP_DP = 16;

    private boolean mDragSelectActive;
    private boolean mSelecting = true;
    private int mInitialSelection = NO_POSITION;
    private int mLastDraggedIndex = NO_POSITION;
    /**
     * The smallest and largest positions reached in this drag, so the adapter can restore
     * positions the finger has moved back off.
     */
    private int mMinReached;
    private int mMaxReached;
    private int mAutoScrollStep;
    private final Handler mAutoScrollHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // A zero step ends the loop because the runnable stops reposting itself, so leaving
            // the edge zone stops the scrolling without removing the callback.
            if (mAutoScrollStep != 0) {
                scrollBy(0, mAutoScrollStep);
                mAutoScrollHandler.postDelayed(this, AUTO_SCROLL_DELAY_MS);
            }
        }
    };

    public FixedDragSelectRecyclerView(Context context) {
        super(context);
    }

    public FixedDragSelectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedDragSelectRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts (or ends) a drag that selects items, beginning at initialSelection.
     */
    public boolean setDragSelectActive(boolean active, int initialSelection) {
        return setDragSelectActive(active, initialSelection, true);
    }

    /**
     * Starts (or ends) a drag beginning at initialSelection; select false makes the drag deselect.
     * Returns false when the adapter can't drag-select or the position is out of range.
     */
    protected boolean setDragSelectActive(boolean active, int initialSelection, boolean select) {
        if (!active) {
            stopDrag();
            return true;
        }
        // A second start while a drag is active is refused, as is a position outside the adapter's
        // current items.
        if (mDragSelectActive || !(getAdapter() instanceof CustomDragSelectRecyclerViewAdapter)
                || initialSelection < 0 || initialSelection >= getAdapter().getItemCount()) {
            return false;
        }
        mSelecting = select;
        mInitialSelection = initialSelection;
        mLastDraggedIndex = initialSelection;
        mMinReached = initialSelection;
        mMaxReached = initialSelection;
        mDragSelectActive = true;
        ((CustomDragSelectRecyclerViewAdapter<?>) getAdapter()).startDragSelection(initialSelection, select);
        return true;
    }

    public boolean isDragSelectActive() {
        return mDragSelectActive;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!mDragSelectActive || getAdapter() == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                updateAutoScroll(e.getY());
                int index = getItemPosition(e);
                // Touches between items, or on the position already handled, are skipped, so the
                // adapter is called only when the position really changes.
                if (index != NO_POSITION && index != mLastDraggedIndex) {
                    mLastDraggedIndex = index;
                    mMinReached = Math.min(mMinReached, index);
                    mMaxReached = Math.max(mMaxReached, index);
                    ((CustomDragSelectRecyclerViewAdapter<?>) getAdapter())
                            .selectRange(mInitialSelection, index, mMinReached, mMaxReached, mSelecting);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ending the drag here removes any pending auto-scroll callback, so the handler doesn't
        // keep scrolling a detached view.
        stopDrag();
        super.onDetachedFromWindow();
    }

    private int getItemPosition(MotionEvent e) {
        View child = findChildViewUnder(e.getX(), e.getY());
        return child == null ? NO_POSITION : getChildAdapterPosition(child);
    }

    private void updateAutoScroll(float y) {
        float density = getResources().getDisplayMetrics().density;
        float hotspot = HOTSPOT_DP * density;
        int step = (int) (AUTO_SCROLL_STEP_DP * density);
        int newStep = y < hotspot ? -step : (y > getHeight() - hotspot ? step : 0);
        // The runnable is posted only when scrolling starts; while it runs, changing
        // mAutoScrollStep just reverses or stops it, which keeps several loops from stacking up.
        if (newStep != 0 && mAutoScrollStep == 0) {
            mAutoScrollStep = newStep;
            mAutoScrollHandler.post(mAutoScrollRunnable);
        } else {
            mAutoScrollStep = newStep;
        }
    }

    private void stopDrag() {
        mDragSelectActive = false;
        mAutoScrollStep = 0;
        mAutoScrollHandler.removeCallbacks(mAutoScrollRunnable);
    }
}
