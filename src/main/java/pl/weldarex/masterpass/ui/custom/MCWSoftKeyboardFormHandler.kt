/*
 * Hides the soft keyboard when the user taps outside every registered form view. The owner
 * forwards raw touch events to onTouchEvent and registers views with setFormViews. The gesture
 * detector turns these events into single taps, and each tap is hit-tested against the current
 * form views.
 */
package pl.weldarex.masterpass.ui.custom

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat

import pl.weldarex.masterpass.utils.extension.hideSoftInputKeyboardIfNeeded
import pl.weldarex.masterpass.utils.extension.isInsideHitRectOf

internal class MCWSoftKeyboardFormHandler(
    private val activity: Activity
) {

    /**
     * Empty until setFormViews is called, so every tap counts as outside and can hide the
     * keyboard.
     */
    private var formViews: List<View> = emptyList()

    fun setFormViews(views: List<View>) { formViews = views }

    /**
     * Built on the first forwarded touch event, not at construction.
     */
    private val gestureDetector: GestureDetectorCompat by lazy {
        createSingleTapUpGestureDetector()
    }

    fun onTouchEvent(event: MotionEvent?) {
        gestureDetector.onTouchEvent(event)
    }

    private fun createSingleTapUpGestureDetector(): GestureDetectorCompat =
        GestureDetectorCompat(activity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(event: MotionEvent): Boolean {

                if (isTouchOutsideOfFormViews(event)) {
                    activity.hideSoftInputKeyboardIfNeeded()
                }

                // False leaves the tap unconsumed, and onTouchEvent discards the detector's result
                // anyway.
                return false
            }
        })

    /**
     * none() returns true for an empty list, so with no form views the keyboard is always hidden.
     */
    private fun isTouchOutsideOfFormViews(event: MotionEvent): Boolean =
        formViews.none { view -> event.isInsideHitRectOf(view) }

}
