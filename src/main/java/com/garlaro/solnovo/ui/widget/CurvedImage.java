package com.garlaro.solnovo.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a photo as printed on a round product such as a mug: the sides are squeezed as on a
 * cylinder and, seen from slightly above, the rows bend into arcs. The caller passes the part of
 * the photo that the curve type shows.
 */
public class CurvedImage extends View {

    private static final int MESH_COLUMNS = 24;
    private static final int MESH_ROWS = 8;
    /**
     * Depth of the arcs in design pixels of a 1000 px wide template.
     */
    private static final float CURVE_DEPTH = 24f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Each mesh point takes two floats, x and y, and each axis has one more point than cells,
     * giving 25 by 9 points.
     */
    private final float[] mVertices = new float[(MESH_COLUMNS + 1) * (MESH_ROWS + 1) * 2];
    private Bitmap mBitmap;
    private float mScale = 1f;

    public CurvedImage(Context context) {
        super(context);
    }

    public CurvedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap, Integer curvedType, float scale) {
        mBitmap = bitmap;
        mScale = scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mBitmap.isRecycled() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float width = getWidth();
        // The depth is capped at a quarter of the height so the photo keeps at least three
        // quarters of it; a 200 px tall view bends by at most 50 px.
        float depth = Math.min(CURVE_DEPTH * mScale, getHeight() / 4f);
        float height = getHeight() - depth;
        int i = 0;
        for (int row = 0; row <= MESH_ROWS; row++) {
            for (int column = 0; column <= MESH_COLUMNS; column++) {
                // Columns run from -90 to +90 degrees around the cylinder. The sine packs the edge
                // columns closer together, and the cosine lowers the middle of each row by the
                // full depth while its ends stay level.
                double angle = (column / (double) MESH_COLUMNS - 0.5) * Math.PI;
                mVertices[i++] = (float) (width / 2 + width / 2 * Math.sin(angle));
                mVertices[i++] = (float) (row / (double) MESH_ROWS * height + depth * Math.cos(angle));
            }
        }
        // The bitmap is spread evenly over the mesh, whose points are in view coordinates.
        canvas.drawBitmapMesh(mBitmap, MESH_COLUMNS, MESH_ROWS, mVertices, 0, null, 0, mPaint);
    }
}
