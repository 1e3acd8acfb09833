/*
 * Draws border strips around each collage cell through one shared drawGrid routine, either on
 * screen in onDraw or onto a bitmap through drawOnBitmap. Cell bounds in grid units become pixels
 * by dividing the target size by the max-parts value read from resources. The setters store their
 * state and ask for a redraw.
 */
package com.garlaro.solnovo.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.CollageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the cell borders of a collage layout. Cells are given in grid units (0 to the
 * collage_max_parts dimen); outer edges get a full line and inner edges half a line on each side,
 * so neighbouring cells share one full line, as the collage editor shrinks its photos.
 */
public class CollageGrid extends View {

    private static final int DEFAULT_LINE_DP = 1;

    private final Paint mPaint = new Paint();
    private final List<CollageItem> mCollageItems = new ArrayList<>();
    private float mMaxParts;
    private int mLineSize;

    public CollageGrid(Context context) {
        super(context);
        init();
    }

    public CollageGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollageGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        TypedValue maxParts = new TypedValue();
        // The dimen is read as a raw float, not as a dimension, so it works as a plain count of
        // grid units.
        getResources().getValue(R.dimen.collage_max_parts, maxParts, true);
        mMaxParts = maxParts.getFloat();
        // Rounded down to whole pixels but never below 1, so low-density screens still show a
        // line: density 1.5 gives 1 px and density 3 gives 3 px.
        mLineSize = Math.max(1, (int) (DEFAULT_LINE_DP * getResources().getDisplayMetrics().density));
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setCollageItems(List<CollageItem> collageItems) {
        mCollageItems.clear();
        if (collageItems != null) {
            mCollageItems.addAll(collageItems);
        }
        invalidate();
    }

    public void setLinesColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setLineSize(int lineSize) {
        mLineSize = lineSize;
        invalidate();
    }

    /**
     * Draws the lines over the bitmap, scaled to its size.
     */
    public void drawOnBitmap(Bitmap bitmap) {
        // The line scales with the bitmap so the export matches the screen: a 2 px line on a 500
        // px view becomes 4 px on a 1000 px bitmap. Before layout, a width of 0 falls back to a
        // scale of 1.
        float scale = getWidth() > 0 ? (float) bitmap.getWidth() / getWidth() : 1f;
        drawGrid(new Canvas(bitmap), bitmap.getWidth(), bitmap.getHeight(), mLineSize * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas, getWidth(), getHeight(), mLineSize);
    }

    private void drawGrid(Canvas canvas, float width, float height, float line) {
        float unitX = width / mMaxParts;
        float unitY = height / mMaxParts;
        float half = line / 2;
        for (CollageItem item : mCollageItems) {
            float left = item.xStart() * unitX;
            float right = item.xEnd() * unitX;
            float top = item.yStart() * unitY;
            float bottom = item.yEnd() * unitY;
            // Edges on the grid boundary, found by exact comparison with 0 and mMaxParts, get the
            // full line and inner edges get half. With 6 parts and a 2 px line, a cell from 0 to 3
            // gets 2 px on its left and 1 px on its right.
            float leftIn = item.xStart() == 0 ? line : half;
            float rightIn = item.xEnd() == mMaxParts ? line : half;
            float topIn = item.yStart() == 0 ? line : half;
            float bottomIn = item.yEnd() == mMaxParts ? line : half;
            canvas.drawRect(left, top, left + leftIn, bottom, mPaint);
            canvas.drawRect(right - rightIn, top, right, bottom, mPaint);
            canvas.drawRect(left, top, right, top + topIn, mPaint);
            canvas.drawRect(left, bottom - bottomIn, right, bottom, mPaint);
        }
    }
}
