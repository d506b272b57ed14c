package com.pe.cp.egipto.component.photodrawer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A Fresco image view that zooms: pinch to scale (1x to 3x), double tap to switch between 1x and
 * 2x, drag to move the zoomed photo. The zoom is a matrix applied when the view draws; update()
 * gives the decoded photo's size, which keeps the photo's edges from moving inside the view.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 2.0f;
    private static final float MAX_SCALE = 3.0f;

    private final Matrix zoomMatrix = new Matrix();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private int imageWidth = -1;
    private int imageHeight = -1;

    public PhotoDraweeView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                zoomBy(target / getScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() <= MIN_SCALE) {
                    return false;
                }
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                keepInside();
                invalidate();
                return true;
            }
        });
    }

    /**
     * Takes the decoded photo's size and shows it whole again (1x).
     */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        imageWidth = imageInfoWidth;
        imageHeight = imageInfoHeight;
        zoomMatrix.reset();
        invalidate();
    }

    private float getScale() {
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        zoomMatrix.postScale(target / scale, target / scale, focusX, focusY);
        keepInside();
        invalidate();
    }

    /**
     * The photo, as the view shows it at 1x (fitted and centred, or the whole view while its size is
     * unknown), may not leave a gap at an edge it can cover.
     */
    private void keepInside() {
        RectF shown = fittedImageRect();
        zoomMatrix.mapRect(shown);
        float dx = 0;
        float dy = 0;
        if (shown.width() <= getWidth()) {
            dx = (getWidth() - shown.width()) / 2 - shown.left;
        } else if (shown.left > 0) {
            dx = -shown.left;
        } else if (shown.right < getWidth()) {
            dx = getWidth() - shown.right;
        }
        if (shown.height() <= getHeight()) {
            dy = (getHeight() - shown.height()) / 2 - shown.top;
        } else if (shown.top > 0) {
            dy = -shown.top;
        } else if (shown.bottom < getHeight()) {
            dy = getHeight() - shown.bottom;
        }
        zoomMatrix.postTranslate(dx, dy);
    }

    private RectF fittedImageRect() {
        float width = getWidth();
        float height = getHeight();
        if (imageWidth <= 0 || imageHeight <= 0 || width <= 0 || height <= 0) {
            return new RectF(0, 0, width, height);
        }
        float fit = Math.min(width / imageWidth, height / imageHeight);
        float w = imageWidth * fit;
        float h = imageHeight * fit;
        return new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
    }

    /**
     * While the photo is zoomed the pager must not take the drag as a page swipe.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                parent.requestDisallowInterceptTouchEvent(false);
            } else if (getScale() > MIN_SCALE || event.getPointerCount() > 1) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(zoomMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
