/*
 * Moves the main view horizontally through the offset mMainLeft, which runs from 0 when closed to
 * minus the menu width when open. ViewDragHelper captures drags on the main view and clamps them
 * to that range. On release, the row settles toward open or closed by fling velocity or by the
 * halfway point. open and close move the row the same way in code. When motion stops, settle turns
 * the final offset into the opened state, and setOpened tells both listeners once per change.
 * onLayout reads mMainLeft, so a relayout keeps the row where it was dragged.
 */
package com.garlaro.solnovo.ui.basket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row that reveals a menu behind it: the first child is the menu, pinned to the right edge, the
 * second is the main view, which the user drags left to open the menu.
 */
public class SwipeRevealLayoutFix extends ViewGroup {

    /**
     * onSlide reports a fraction from 0 when closed to 1 when fully open.
     */
    public interface SwipeListener {
        void onClosed(SwipeRevealLayoutFix view);

        void onOpened(SwipeRevealLayoutFix view);

        void onSlide(SwipeRevealLayoutFix view, float slideOffset);
    }

    /**
     * Told when the layout settles open or closed, so ViewBinderHelperFix can keep its states.
     */
    interface StateListener {
        void onStateChanged(SwipeRevealLayoutFix view, boolean opened);
    }

    private final ViewDragHelper mDragHelper;
    private View mMainView;
    private View mSecondaryView;
    /**
     * Written by the drag callback and moveTo, and read by onLayout and the release decision.
     */
    private int mMainLeft = 0;
    /**
     * Changed only through setOpened, which ignores repeated values.
     */
    private boolean mOpened = false;
    /**
     * When set, touches fall back to ViewGroup's handling and no drag is captured.
     */
    private boolean mLockDrag = false;
    /**
     * Pixels per second; a slower release is decided by position instead.
     */
    private int mMinFlingVelocity = 300;
    private SwipeListener mSwipeListener;
    private StateListener mStateListener;

    public SwipeRevealLayoutFix(Context context) {
        this(context, null);
    }

    public SwipeRevealLayoutFix(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mDragCallback is already set here because field initializers run before the constructor
        // body.
        mDragHelper = ViewDragHelper.create(this, 1.0f, mDragCallback);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child is the menu and the second is the main view; children past the second
        // are measured but never laid out. With a single child the menu width is 0, so the row
        // cannot open.
        if (getChildCount() >= 2) {
            mSecondaryView = getChildAt(0);
            mMainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mMainView = getChildAt(0);
        }
    }

    public void setSwipeListener(SwipeListener listener) {
        mSwipeListener = listener;
    }

    void setStateListener(StateListener listener) {
        mStateListener = listener;
    }

    /**
     * Velocity in pixels per second above which a released drag opens or closes by its direction.
     */
    public void setMinFlingVelocity(int velocity) {
        mMinFlingVelocity = velocity;
    }

    public void setLockDrag(boolean lock) {
        mLockDrag = lock;
    }

    public boolean isDragLocked() {
        return mLockDrag;
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    private void moveTo(boolean open, boolean animation) {
        if (mMainView == null) {
            return;
        }
        // For a menu 240 px wide, open targets -240 and close targets 0.
        int left = open ? -getSecondaryWidth() : 0;
        // Animation needs a laid-out row, because only then does the menu's measured width give
        // the true target.
        if (animation && isLaidOut()) {
            // smoothSlideViewTo returns false when the view is already at the target, so settle
            // reports the state at once.
            if (mDragHelper.smoothSlideViewTo(mMainView, left, mMainView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                settle();
            }
        } else {
            // Before the first layout the menu width is unknown; onLayout places an open row.
            mDragHelper.abort();
            // onLayout applies this offset on the next pass.
            mMainLeft = left;
            requestLayout();
            setOpened(open);
        }
    }

    private int getSecondaryWidth() {
        return mSecondaryView == null ? 0 : mSecondaryView.getMeasuredWidth();
    }

    /**
     * Reports the state the main view came to rest in, once per change.
     */
    private void settle() {
        // Open only at the full menu width: with a 240 px menu, -240 is open and -100 is closed.
        // The nonzero check makes a zero-width menu count as closed, since 0 <= -0 would otherwise
        // hold.
        setOpened(mMainLeft != 0 && mMainLeft <= -getSecondaryWidth());
    }

    private void setOpened(boolean opened) {
        if (opened == mOpened) {
            return;
        }
        mOpened = opened;
        // SwipeListener is told first, then StateListener.
        if (mSwipeListener != null) {
            if (opened) mSwipeListener.onOpened(this);
            else mSwipeListener.onClosed(this);
        }
        if (mStateListener != null) {
            mStateListener.onStateChanged(this, opened);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // The row takes the largest child width and height, resolved against the parent's specs.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // The menu matches the row height, so it covers the area that the main view leaves.
        if (mSecondaryView != null && mSecondaryView.getMeasuredHeight() != getMeasuredHeight()) {
            // Keeps the menu's width but forces it to the row's exact height.
            mSecondaryView.measure(MeasureSpec.makeMeasureSpec(mSecondaryView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (mSecondaryView != null) {
            // Pins the menu to the right edge: in a 1080 px row, a 240 px menu spans 840 to 1080.
            mSecondaryView.layout(width - mSecondaryView.getMeasuredWidth(), 0, width, mSecondaryView.getMeasuredHeight());
        }
        if (mMainView != null) {
            // An open state set before measuring left mMainLeft at 0; it is corrected here once
            // the menu width is known.
            if (mOpened && mMainLeft == 0) {
                mMainLeft = -getSecondaryWidth();
            }
            mMainView.layout(mMainLeft, 0, mMainLeft + mMainView.getMeasuredWidth(), mMainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mLockDrag || mMainView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // The helper steals the gesture from children once it becomes a horizontal drag of the
        // main view.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLockDrag || mMainView == null) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to the helper.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances a settle or slide animation by one frame; passing true lets the helper post its
        // idle callback instead of calling it during drawing.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final ViewDragHelper.Callback mDragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the main view moves, and never while locked.
            return !mLockDrag && child == mMainView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A range of 0, meaning no menu, gives the helper no horizontal range to drag through.
            return getSecondaryWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // With a 240 px menu, a proposed -300 becomes -240 and +20 becomes 0.
            return Math.max(-getSecondaryWidth(), Math.min(0, left));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int target;
            // A fast leftward release opens the row, and a fast rightward release closes it.
            if (xvel <= -mMinFlingVelocity) {
                target = -getSecondaryWidth();
            } else if (xvel >= mMinFlingVelocity) {
                target = 0;
            } else {
                // With a 240 px menu the halfway mark is -120: a release at -150 opens and one at
                // -90 closes.
                target = mMainLeft < -getSecondaryWidth() / 2 ? -getSecondaryWidth() : 0;
            }
            mDragHelper.settleCapturedViewAt(target, releasedChild.getTop());
            // The settle animation runs only while computeScroll keeps being invalidated.
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayoutFix.this);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Saved so that a relayout or a release keeps the dragged position.
            mMainLeft = left;
            int range = getSecondaryWidth();
            if (mSwipeListener != null && range > 0) {
                // For example, a left of -60 with a 240 px menu reports 0.25; the range check
                // avoids dividing by zero.
                mSwipeListener.onSlide(SwipeRevealLayoutFix.this, -left / (float) range);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Drags and animated moves both end in the idle state, so settle reports each final
            // state once.
            if (state == ViewDragHelper.STATE_IDLE) {
                settle();
            }
        }
    };
}
