/*
 * Turns horizontal drags on RecyclerView rows into swipe-to-dismiss gestures. The intercept and
 * touch callbacks both feed handleTouchEvent. It records the touched row on down and starts a
 * swipe on move once the drag is mostly horizontal and the SwipeListener allows that side. The row
 * then slides with the finger, and on up finishSwipe takes over. reset clears the per-gesture
 * state after up or cancel. A dismissal animates the row off screen and tells the listener only
 * when the animation ends, passing the row's adapter position in a one-element array.
 */
package pl.syvelia.paymentsmobile.dotpay.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the rows of a RecyclerView be swiped away to either side. A row dragged past a third of
 * its width is dismissed; a shorter drag slides it back.
 */
public class SwipeableRecyclerViewTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Supplied by the owner: the can methods allow or refuse each direction per adapter position,
     * and the onDismissed methods run after the row has slid out.
     */
    public interface SwipeListener {
        boolean canSwipeLeft(int position);

        boolean canSwipeRight(int position);

        void onDismissedBySwipeLeft(RecyclerView recyclerView, int[] reverseSortedPositions);

        void onDismissedBySwipeRight(RecyclerView recyclerView, int[] reverseSortedPositions);
    }

    private final RecyclerView recyclerView;
    private final SwipeListener swipeListener;
    /**
     * Horizontal travel in pixels, the platform's scaled slop, that a drag must exceed before it
     * counts as a swipe.
     */
    private final int touchSlop;
    /**
     * Duration in milliseconds of both the slide-out and the snap-back animations.
     */
    private final long animationTime;

    /**
     * Per-gesture state: set on ACTION_DOWN and cleared by reset after up or cancel.
     */
    private View downView;
    private int downPosition = RecyclerView.NO_POSITION;
    private float downX;
    private float downY;
    private boolean swiping;

    public SwipeableRecyclerViewTouchListener(RecyclerView recyclerView, SwipeListener swipeListener) {
        this.recyclerView = recyclerView;
        this.swipeListener = swipeListener;
        this.touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        this.animationTime = recyclerView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
        // Once a swipe is under way this returns true, so the RecyclerView sends the rest of the
        // gesture to onTouchEvent instead of handling it itself.
        return handleTouchEvent(motionEvent);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
        handleTouchEvent(motionEvent);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private boolean handleTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The row is found in the RecyclerView's own coordinates, while the drag deltas
                // are measured from the raw screen position recorded here.
                downView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                downPosition = downView == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(downView);
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                swiping = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                // A down outside any row, or on a row without an adapter position, makes the whole
                // gesture pass through untouched.
                if (downView == null || downPosition == RecyclerView.NO_POSITION) {
                    return false;
                }
                float deltaX = motionEvent.getRawX() - downX;
                float deltaY = motionEvent.getRawY() - downY;
                // A swipe starts at most once per gesture. It needs travel beyond the slop,
                // vertical travel under half the horizontal, and the listener's consent for the
                // direction given by the sign. Example: slop 16, deltaX -40, deltaY 15 gives 15 <
                // 20, so this is a left swipe if canSwipeLeft allows it.
                if (!swiping && Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2
                        && (deltaX < 0 ? swipeListener.canSwipeLeft(downPosition) : swipeListener.canSwipeRight(downPosition))) {
                    swiping = true;
                    // Stops the RecyclerView's parents from taking over the gesture while the row
                    // follows the finger.
                    recyclerView.requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    downView.setTranslationX(deltaX);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    // Only a drag that became a swipe is judged; the final horizontal distance
                    // decides between dismissal and snap-back.
                    finishSwipe(motionEvent.getRawX() - downX);
                }
                return reset();
            case MotionEvent.ACTION_CANCEL:
                // On cancel the row is animated back to its place, which has no effect when no
                // swipe began.
                if (downView != null) {
                    downView.animate().translationX(0).setDuration(animationTime);
                }
                return reset();
            default:
                return false;
        }
    }

    private void finishSwipe(final float deltaX) {
        final View view = downView;
        // Captured now because reset clears downPosition before the animation ends.
        final int[] positions = new int[]{downPosition};
        // The threshold is a third of the row width: on a 900-pixel row a drag of 301 dismisses,
        // while 300 snaps back.
        if (Math.abs(deltaX) > view.getWidth() / 3f) {
            view.animate().translationX(deltaX < 0 ? -view.getWidth() : view.getWidth()).setDuration(animationTime)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // The translation is set back to zero before the listener is told, so
                            // the view sits in place when the adapter rebinds or reuses it.
                            view.setTranslationX(0);
                            if (deltaX < 0) {
                                swipeListener.onDismissedBySwipeLeft(recyclerView, positions);
                            } else {
                                swipeListener.onDismissedBySwipeRight(recyclerView, positions);
                            }
                        }
                    });
        } else {
            view.animate().translationX(0).setDuration(animationTime);
        }
    }

    /**
     * Returns whether a swipe was in progress, so up and cancel consume only the gestures that
     * became swipes.
     */
    private boolean reset() {
        boolean wasSwiping = swiping;
        downView = null;
        downPosition = RecyclerView.NO_POSITION;
        swiping = false;
        return wasSwiping;
    }
}
