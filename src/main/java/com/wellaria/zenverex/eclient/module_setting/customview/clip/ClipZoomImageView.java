package com.wellaria.zenverex.eclient.module_setting.customview.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image under ClipImageLayout's border: it fills the square clip area (the view's width less
 * the horizontal padding on each side, centred), can be dragged and pinched larger, never leaves
 * a gap in that square, and clip() returns the part of the image inside it.
 */
public class ClipZoomImageView extends AppCompatImageView {

    public int horizontalPadding;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;
    private boolean fitted;

    public ClipZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                keepSquareCovered();
                return true;
            }
        });
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitted = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Drawable d = getDrawable();
        if (!fitted && d != null && getWidth() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // The smaller side of the image just covers the square, centred in the view.
            float side = squareSide();
            float scale = Math.max(side / d.getIntrinsicWidth(), side / d.getIntrinsicHeight());
            imageMatrix.setScale(scale, scale);
            imageMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2f,
                    (getHeight() - d.getIntrinsicHeight() * scale) / 2f);
            setImageMatrix(imageMatrix);
            fitted = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && !scaleDetector.isInProgress()) {
            imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            keepSquareCovered();
        }
        int i = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(i);
        lastY = event.getY(i);
        return true;
    }

    /** The image inside the square, as drawn now; null before the view has a size. */
    public Bitmap clip() {
        int side = (int) squareSide();
        if (getWidth() <= 0 || getHeight() <= 0 || side <= 0) {
            return null;
        }
        Bitmap whole = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(whole));
        return Bitmap.createBitmap(whole, horizontalPadding, Math.max(0, (getHeight() - side) / 2), side, Math.min(side, getHeight()));
    }

    private float squareSide() {
        return getWidth() - 2f * horizontalPadding;
    }

    /** Scales up to cover the square if a pinch made the image smaller, and moves it back over it. */
    private void keepSquareCovered() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        float side = squareSide();
        float[] v = new float[9];
        imageMatrix.getValues(v);
        float w = d.getIntrinsicWidth() * v[Matrix.MSCALE_X];
        float h = d.getIntrinsicHeight() * v[Matrix.MSCALE_Y];
        if (w < side || h < side) {
            float up = Math.max(side / w, side / h);
            imageMatrix.postScale(up, up, getWidth() / 2f, getHeight() / 2f);
            imageMatrix.getValues(v);
            w *= up;
            h *= up;
        }
        float left = horizontalPadding;
        float top = (getHeight() - side) / 2f;
        float dx = Math.min(0, left - v[Matrix.MTRANS_X]) + Math.max(0, left + side - (v[Matrix.MTRANS_X] + w));
        float dy = Math.min(0, top - v[Matrix.MTRANS_Y]) + Math.max(0, top + side - (v[Matrix.MTRANS_Y] + h));
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }
}
