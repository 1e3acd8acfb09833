/*
 * Draws a border drawable at given bounds, plus a filled colour area outside a rounded rectangle
 * that is inset by half the line width. Nothing is drawn until setGridDimensions supplies the
 * bounds, the drawable and the colour. After that, onDraw fills the clipped area first and draws
 * the border on top.
 */
package com.garlaro.solnovo.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.garlaro.solnovo.R;

public class AspectRatioGridView extends View {

    private Drawable border;

    private Paint outlinePaint;

    private Path mClipPath;

    public AspectRatioGridView(Context context) {
        super(context);
    }

    public AspectRatioGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (border == null) {
            return; // Nothing to draw until setGridDimensions has been called.
        }

        // Add outer ring.
        canvas.save();
        canvas.clipPath(mClipPath);
        canvas.drawRect(0, 0, getWidth(), getHeight(), outlinePaint);
        canvas.restore();

        border.draw(canvas);
    }

    public void setGridDimensions(int l, int t, int r, int b, int width, @DrawableRes int borderRes, @ColorRes int outlineColorRes) {
        border = ContextCompat.getDrawable(getContext(), borderRes);
        border.setBounds(l, t, r, b);

        outlinePaint = new Paint();
        outlinePaint.setColor(ContextCompat.getColor(getContext(), outlineColorRes));

        // Integer halving: a width of 5 insets each side by 2, so l=0 and r=100 give a rectangle
        // from 2 to 98.
        int halfWidth = width / 2;
        float radius = getResources().getDimension(R.dimen.editor_line_radius);
        RectF roundRect = new RectF(l + halfWidth, t + halfWidth, r - halfWidth, b - halfWidth);

        mClipPath = new Path();
        mClipPath.toggleInverseFillType();
        // reset clears the contours but keeps the inverse fill type set just above, so clipping to
        // this path covers everything outside the rounded rectangle.
        mClipPath.reset();
        mClipPath.addRoundRect(roundRect, radius, radius, Path.Direction.CW);

        invalidate();
    }
}
