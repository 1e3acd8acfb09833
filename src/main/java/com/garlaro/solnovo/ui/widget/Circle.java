/*
 * Draws one stroked arc whose sweep is set through setAngle, which redraws the view;
 * CircleAnimation calls that setter on each frame to animate it. Stroke width and colour come from
 * resources when the view is built.
 */
package com.garlaro.solnovo.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garlaro.solnovo.R;

/**
 * Upload progress ring: an arc of the given angle drawn clockwise from the top.
 */
public class Circle extends View {

    /**
     * On an Android canvas 0 degrees points to three o'clock, so -90 starts the arc at twelve
     * o'clock, and positive sweeps run clockwise.
     */
    private static final int START_ANGLE = -90;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mAngle;

    public Circle(Context context) {
        this(context, null);
    }

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(getResources().getDimension(R.dimen.check_out_circle_stroke));
        mPaint.setColor(ContextCompat.getColor(context, R.color.check_out_circle));
    }

    public float getAngle() {
        return mAngle;
    }

    public void setAngle(float angle) {
        mAngle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole stroke inside the view: with a 4 px stroke
        // on a 100 px view, the arc's box runs from 2 to 98.
        float inset = mPaint.getStrokeWidth() / 2;
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mRect, START_ANGLE, mAngle, false, mPaint);
    }
}
