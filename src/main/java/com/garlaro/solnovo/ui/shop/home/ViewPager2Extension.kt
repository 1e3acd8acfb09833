package com.garlaro.solnovo.ui.shop.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

/**
 * Animates a fake drag to the next page, wrapping around to the first one.
 */
fun ViewPager2.scrollToNextItem() {
    // Holds the last animated offset so each update drags only by the difference.
    var previousPosition = 0
    // Wraps to page 0 after the last one; a missing or empty adapter counts as one item, giving
    // target 0.
    val targetItem = (currentItem + 1).rem(adapter?.itemCount?.takeIf { it > 0 } ?: 1)
    // Distance in pixels, negative when wrapping back, e.g. width 1080 from page 2 of 3 to 0 gives
    // -2160.
    ValueAnimator.ofInt(previousPosition, width * (targetItem - currentItem)).apply {
        addUpdateListener {
            val newScroll = animatedValue
            newScroll as Int
            // Negated because a positive fake drag moves toward the previous page.
            fakeDragBy(-newScroll.minus(previousPosition).toFloat())
            previousPosition = newScroll
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                // Fake drag must begin before the first update and end with the animation, else
                // fakeDragBy has no effect.
                beginFakeDrag()
            }
        })
        interpolator = AccelerateDecelerateInterpolator()
        duration = context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        start()
    }
}
