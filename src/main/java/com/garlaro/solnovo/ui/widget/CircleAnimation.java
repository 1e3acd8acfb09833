/*
 * Animates a Circle's sweep by linear interpolation between the angle it had when this animation
 * was built and a target angle.
 */
package com.garlaro.solnovo.ui.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a Circle's arc from its current angle to the new one.
 */
public class CircleAnimation extends Animation {

    private final Circle mCircle;
    private final float mOldAngle;
    private final float mNewAngle;

    public CircleAnimation(Circle circle, int newAngle) {
        mCircle = circle;
        mOldAngle = circle.getAngle();
        mNewAngle = newAngle;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // For example, going from 90 to 270 at interpolatedTime 0.5 sets 180.
        mCircle.setAngle(mOldAngle + (mNewAngle - mOldAngle) * interpolatedTime);
    }
}
