package com.pe.cp.egipto.component.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view with pinch zoom and drag. currentScale multiplies the fit-to-view scale set in
 * onMeasure, so 1 means the whole bitmap fits and 4 means four times that size.
 */
public class ZoomableImageView2 extends AppCompatImageView {
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_SINGLE = 1;
    private static final int TOUCH_MULTIPLE = 2;
    private float maxScale = 4.0f;
    private final float minScale = 1.0f;
    private float currentScale = 1.0f;
    private float maxOverflowX, maxOverflowY; // Máxima cantidad de píxeles fuera de la vista de la imagen ajustada al ancho/altura de la vista
    private float imageWidth, imageHeight;
    private float viewWidth, viewHeight;
    private float offsetX, offsetY; // Desplazamientos X e Y aplicados a la matriz para centrar la imagen en el ImageView
    private float bitmapWidth, bitmapHeight;
    private final Matrix transformMatrix = new Matrix();
    private final float[] matrixValues;
    private final ScaleGestureDetector scaleDetector;
    private int touchMode = TOUCH_NONE;
    private final PointF lastTouch = new PointF();
    private final PointF startTouch = new PointF();

    public ZoomableImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setClickable(true);

        // Crea el detector de escala para manejar los gestos de pellizco sobre la vista
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());

        // Establece una matriz de transformación para arrastrar y hacer zoom sobre la vista
        transformMatrix.setTranslate(1f, 1f);

        // Inicializa la matriz de valores
        matrixValues = new float[9];

        // Asigna la matriz a la imagen
        setImageMatrix(transformMatrix);
        // The image matrix is only used for drawing when the scale type is MATRIX.
        setScaleType(ScaleType.MATRIX);

        // Returning true for every event keeps the rest of the gesture coming to this listener,
        // and to the scale detector inside it.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View source, MotionEvent event) {
                // Detecta gestos de escalado
                scaleDetector.onTouchEvent(event);

                // Recoger valores de matriz actuales
                transformMatrix.getValues(matrixValues);
                // Indices 2 and 5 hold the matrix translation, which is where the image's top-left
                // corner is drawn.
                float x = matrixValues[2];
                float y = matrixValues[5];

                // Determinar qué debe suceder de acuerdo con los datos de eventos de movimiento
                PointF currentTouch = new PointF(event.getX(), event.getY());

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: // Primer dedo abajo
                        lastTouch.set(event.getX(), event.getY());
                        startTouch.set(lastTouch);
                        touchMode = TOUCH_SINGLE;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN: // Segundo, tercer, ... dedo abajo
                        lastTouch.set(event.getX(), event.getY());
                        startTouch.set(lastTouch);
                        touchMode = TOUCH_MULTIPLE;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // One finger only drags when zoomed in. At the fitted scale, a one-finger
                        // touch is left free to become a click.
                        if (touchMode == TOUCH_MULTIPLE || (touchMode == TOUCH_SINGLE && currentScale > minScale)) {
                            // Arrastrando la imagen
                            float deltaX = currentTouch.x - lastTouch.x;
                            float deltaY = currentTouch.y - lastTouch.y;

                            // Determina si el ImageView es mayor que el Bitmap ajustado para coincidir con una dirección en particular. De ser así, lo limitaremos para no poder "ocultarlo" tocando los bordes de la vista
                            float scaledImageWidth = Math.round(imageWidth * currentScale);
                            float scaledImageHeight = Math.round(imageHeight * currentScale);
                            // Along an axis that does not fill the view, movement is locked. On
                            // the other axes the translation is kept within [-maxOverflow, 0], so
                            // no edge of the image is pulled inside the view.
                            if (scaledImageWidth < viewWidth) {
                                deltaX = 0;
                                if (y + deltaY > 0) {
                                    deltaY = -y;
                                } else if (y + deltaY < -maxOverflowY) {
                                    deltaY = -(maxOverflowY + y);
                                }
                            } else if (scaledImageHeight < viewHeight) {
                                deltaY = 0;
                                if (x + deltaX > 0) {
                                    deltaX = -x;
                                } else if (x + deltaX < -maxOverflowX) {
                                    deltaX = -(maxOverflowX + x);
                                }
                            } else {
                                if (x + deltaX > 0) {
                                    deltaX = -x;
                                } else if (x + deltaX < -maxOverflowX) {
                                    deltaX = -(maxOverflowX + x);
                                }

                                if (y + deltaY > 0) {
                                    deltaY = -y;
                                } else if (y + deltaY < -maxOverflowY) {
                                    deltaY = -(maxOverflowY + y);
                                }
                            }

                            // Aplicar el movimiento
                            transformMatrix.postTranslate(deltaX, deltaY);

                            // lastTouch advances only when a drag is applied, so each delta is
                            // measured from the last applied point.
                            lastTouch.set(currentTouch.x, currentTouch.y);
                        }
                        break;
                    case MotionEvent.ACTION_UP: // Último dedo hacia arriba
                        touchMode = TOUCH_NONE;
                        // A release within 3 px of the ACTION_DOWN point on both axes counts as a
                        // tap and fires the click listeners.
                        int xDiff = (int) Math.abs(currentTouch.x - startTouch.x);
                        int yDiff = (int) Math.abs(currentTouch.y - startTouch.y);
                        if (xDiff < 3 && yDiff < 3) performClick();
                        break;
                    case MotionEvent.ACTION_POINTER_UP: // 2º, 3º, ... dedo hacia arriba
                        touchMode = TOUCH_NONE;
                        break;
                }

                setImageMatrix(transformMatrix);
                invalidate();

                return true; //indicate event was handled
            }

        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec sizes are used as the view size, not the measured dimensions.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        //
        // Rescala la imagen
        //
        float scale = Math.min(viewWidth / bitmapWidth, viewHeight / bitmapHeight);

        // Establece la escala de zoom actual
        transformMatrix.setScale(scale, scale);
        setImageMatrix(transformMatrix);
        // Every measure pass resets the zoom to the fitted scale.
        currentScale = 1f;

        // Ahora, queremos asegurarnos de que la imagen esté justo en el medio de la vista.
        // Ajustamos la matriz para desplazarlo por su margen correspondiente.
        float scaleWidth = scale * bitmapWidth;
        float scaleHeight = scale * bitmapHeight;

        offsetY = (viewHeight - scaleHeight) / 2;
        offsetX = (viewWidth - scaleWidth) / 2;
        transformMatrix.postTranslate(offsetX, offsetY);

        // These give the fitted drawn size, 1000x500 in the example above.
        imageWidth = viewWidth - (2 * offsetX);
        imageHeight = viewHeight - (2 * offsetY);
        // This equals imageWidth*scale - viewWidth. In the example at scale 4, Y is 500*4 - 1000 =
        // 1000 px that may hang outside the view.
        maxOverflowX = (viewWidth * currentScale) - viewWidth - (2 * offsetX * currentScale);
        maxOverflowY = (viewHeight * currentScale) - viewHeight - (2 * offsetY * currentScale);

        setImageMatrix(transformMatrix);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // The bitmap must not be null. Its size is cached for onMeasure, and images set through
        // other setters leave these sizes unchanged.
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
    }

    /**
     * The new limit applies from the next pinch step. The current zoom is not reduced here.
     */
    public void setMaxZoom(float value) {
        maxScale = value;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // A pinch sets multi-touch mode, so later moves drag even at scale 1.
            touchMode = TOUCH_MULTIPLE;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float prevScale = currentScale;
            float scaleFactor = detector.getScaleFactor();

            // On overshoot, scaleFactor is recomputed to land exactly on the limit. Example: prev
            // 3.5 × 1.5 = 5.25 is clamped to 4, so the factor becomes 4/3.5 ≈ 1.143.
            currentScale *= scaleFactor;
            if (currentScale > maxScale) {
                currentScale = maxScale;
                scaleFactor = maxScale / prevScale;
            } else if (currentScale < minScale) {
                currentScale = minScale;
                scaleFactor = minScale / prevScale;
            }

            // Recalcular valores teniendo en cuenta el nuevo factor de escala
            maxOverflowX = (viewWidth * currentScale) - viewWidth - (2 * offsetX * currentScale);
            maxOverflowY = (viewHeight * currentScale) - viewHeight - (2 * offsetY * currentScale);

            // While either axis still fits inside the view, scaling is around the view centre,
            // which keeps the image centred. Otherwise it scales around the fingers.
            if (imageWidth * currentScale <= viewWidth || imageHeight * currentScale <= viewHeight) {
                transformMatrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
                // Only shrinking can pull an edge inward, so clamping is done only then.
                if (scaleFactor < 1) {
                    transformMatrix.getValues(matrixValues);
                    float x = matrixValues[2];
                    float y = matrixValues[5];
                    if (scaleFactor < 1) {
                        // When the width fits, X stays where centre scaling put it and only Y is
                        // clamped.
                        if (Math.round(imageWidth * currentScale) < viewWidth) {
                            if (y < -maxOverflowY) transformMatrix.postTranslate(0, -(y + maxOverflowY));
                            else if (y > 0) transformMatrix.postTranslate(0, -y);
                        } else {
                            if (x < -maxOverflowX) transformMatrix.postTranslate(-(x + maxOverflowX), 0);
                            else if (x > 0) transformMatrix.postTranslate(-x, 0);
                        }
                    }
                }
            } else {
                // Escalar matriz
                transformMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                transformMatrix.getValues(matrixValues);
                float x = matrixValues[2];
                float y = matrixValues[5];

                //
                // Verifique los valores x o y y, si están fuera de los límites, manténgalos dentro,
                // evitando que el usuario "pierda" la imagen
                //
                if (scaleFactor < 1) {
                    if (x < -maxOverflowX) transformMatrix.postTranslate(-(x + maxOverflowX), 0);
                    else if (x > 0) transformMatrix.postTranslate(-x, 0);
                    if (y < -maxOverflowY) transformMatrix.postTranslate(0, -(y + maxOverflowY));
                    else if (y > 0) transformMatrix.postTranslate(0, -y);
                }
            }

            return true;
        }
    }
}
