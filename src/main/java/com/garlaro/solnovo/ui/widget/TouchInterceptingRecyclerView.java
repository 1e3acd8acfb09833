/*
 * Lets the RecyclerView scroll only on horizontal drags and hands vertical drags and taps to one
 * external OnTouchListener. onInterceptTouchEvent always claims the gesture, so item views get no
 * touches, and onTouchEvent decides its meaning. Once movement passes an 8 dp slop, one axis is
 * picked. Horizontal moves go to the RecyclerView; vertical moves go to the listener while the
 * RecyclerView receives CANCEL. An UP without a drag reaches the listener rewritten as
 * ACTION_CLICK.
 */
package com.garlaro.solnovo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.garlaro.solnovo.ui.utils.Utils;

public class TouchInterceptingRecyclerView extends RecyclerView {

    private static final float TOUCH_SLOP_DPI = 8f;
    /**
     * Every constructor overwrites this with TOUCH_SLOP_DPI converted to pixels.
     */
    private float mTouchSlop = 20f;
    /**
     * Action value written into a tap's UP event before it reaches the listener, which can compare
     * getAction() against it.
     */
    public static final int ACTION_CLICK = -643234;
 	private float mStartX;
 	private float mStartY;
	/**
	 * At most one axis flag is set per gesture; both clear on UP or CANCEL.
	 */
	private boolean mIsBeingDraggedX;
    private boolean mIsBeingDraggedY;
    private OnTouchListener mOnTouchListener;

    public TouchInterceptingRecyclerView(Context context) {
        super(context);
        mTouchSlop = Utils.DPtoPX(TOUCH_SLOP_DPI, getResources());
    }

    public TouchInterceptingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = Utils.DPtoPX(TOUCH_SLOP_DPI, getResources());
    }

    public TouchInterceptingRecyclerView(Context context, AttributeSet attrs, int defStyle) { 
        super(context, attrs, defStyle);
        mTouchSlop = Utils.DPtoPX(TOUCH_SLOP_DPI, getResources());
   }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:

                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsBeingDraggedX = false;
                mIsBeingDraggedY = false;
                break;
        }
        // Always true, so every gesture goes to onTouchEvent; the switch only records the start
        // point and clears the drag flags.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        float x, y, xDiff, yDiff;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                return super.onTouchEvent(ev);

            case MotionEvent.ACTION_MOVE:
                x = ev.getX();
                y = ev.getY();
                xDiff = Math.abs(x - mStartX);
                yDiff = Math.abs(y - mStartY);

                // The axis is chosen once per gesture, ties go to vertical, and movement within
                // mTouchSlop picks nothing. Example: 30 px right and 10 px down with a 21 px slop
                // locks horizontal.
                if (!mIsBeingDraggedX && !mIsBeingDraggedY && xDiff > yDiff && Math.abs(xDiff) > mTouchSlop) {
                    mIsBeingDraggedX = true;
                }

                if (!mIsBeingDraggedY && !mIsBeingDraggedX && xDiff <= yDiff && Math.abs(yDiff) > mTouchSlop) {
                    mIsBeingDraggedY = true;
                }

                if (mIsBeingDraggedX) {
                    return super.onTouchEvent(ev);
                } else if (mIsBeingDraggedY) {
                    if (mOnTouchListener != null) {
                        mOnTouchListener.onTouch(this, ev);
                        // The listener sees the real MOVE first; the RecyclerView then gets the
                        // same event as CANCEL, ending its own handling of the gesture.
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(ev);
                    }
                    return true;
                } else {
                    return false;
                }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only an UP with no chosen axis counts as a tap. The RecyclerView never sees that
                // UP, and the flags need no reset because neither was set.
                if (!mIsBeingDraggedX && !mIsBeingDraggedY && ev.getAction() == MotionEvent.ACTION_UP) {
                    ev.setAction(ACTION_CLICK);
                    if (mOnTouchListener != null) mOnTouchListener.onTouch(this, ev);
                    return true;
                } else {
                    mIsBeingDraggedX = false;
                    mIsBeingDraggedY = false;
                    if (mOnTouchListener != null) mOnTouchListener.onTouch(this, ev);
                    return super.onTouchEvent(ev);
                }
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void addOnTouchListener(OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
    }
}
