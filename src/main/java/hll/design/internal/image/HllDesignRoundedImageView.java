/*
 * Draws an ImageView's bitmap through a BitmapShader filled into a rounded-rect or circle shape,
 * with a stroked border drawable layered on top as an overlay. Setters store a value and mark the
 * shader dirty. The next onDraw, or setFrame, setImageDrawable, setImageURI or setImageMatrix,
 * runs updateShader. updateShader computes the padded content area, lets chooseDrawer pick the
 * shape drawer, has that drawer build its shape, fits the bitmap by center-crop and finally sizes
 * the border through updateBounds. Nothing is computed until setFrame has set frameReady. Without
 * a usable bitmap, drawing falls back to the superclass, clipped to the current shape.
 */
package hll.design.internal.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.design.util.ViewUtils;

import provider.RoundedOutlineProvider;

import outline.CornerRadii;

import background.TintedShapeDrawable;

import app.keyboard.res.StyleableAttrs;

/**
 * 圆角/圆形图片，支持描边。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class HllDesignRoundedImageView extends HllDesignThemeImageView implements ShapeDrawer.DrawerProvider {

    /**
     * 默认{@link ImageView.ScaleType}
     */

    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;

    /**
     * Padded content area in view coordinates, rewritten by updateShader and also passed to
     * updateBounds as the border bounds.
     */
    public final Rect contentRect = new Rect();

    /**
     * Content area after the non-overlay border inset; the image shape is built in it and the
     * bitmap is center-cropped into it.
     */
    public final RectF contentRectF = new RectF();

    /**
     * Local matrix of the bitmap shader, rebuilt on each updateShader; it is separate from the
     * ImageView's own image matrix.
     */
    public final Matrix imageMatrix = new Matrix();

    /**
     * Holds the BitmapShader; hasValidBitmap requires its shader to be non-null.
     */
    public final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    /**
     * Stroked border drawn as an overlay; its bounds and shape come from updateBounds.
     */
    public final TintedShapeDrawable borderDrawable = new TintedShapeDrawable();

    /**
     * 是否覆盖描边
     */
    public boolean borderOverlay = true;

    /**
     * 描边大小
     */
    public int borderWidth = 0;

    /**
     * 绘制圆角/圆形标记
     */
    public int radiusFlag = 0;

    /**
     * 圆角大小/圆形半径
     */
    public int radiusSize = 0;

    /**
     * 原始图片宽高
     */
    public int drawableWidth, drawableHeight;

    /**
     * 控件是否已经laid out
     */
    public boolean frameReady;

    /**
     * 是否刷新shader
     */
    public boolean shaderDirty = false;

    /**
     * Replaced by chooseDrawer with a CircleDrawer or a PathShapeDrawer; only a new instance of
     * another type is created, so the current one is otherwise kept.
     */
    public ShapeDrawer drawer = new ShapeDrawer.PathShapeDrawer();


    /**
     * Each constructor runs initAttributes after the superclass constructor, so this class's
     * fields already exist when it runs.
     */
    public HllDesignRoundedImageView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }


    public HllDesignRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public HllDesignRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        borderDrawable.getPaint().setStyle(Paint.Style.STROKE);
        // Starts with no stroke width; setBorderWidth sets the real width later.
        borderDrawable.getPaint().setStrokeWidth(0.0f);
        borderDrawable.setTint(null);
        addOverlayDrawable(borderDrawable);

        setOutlineProvider(new RoundedOutlineProvider(this));

        // Center-crop is applied only when the XML gives no android:scaleType. The shader path
        // always uses computeCenterCropMatrix, so the scale type only affects the superclass
        // fallback drawing.
        if (!ViewUtils.hasAndroidAttribute(attrs, "scaleType")) {
            setScaleType(DEFAULT_SCALE_TYPE);
        }

        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.HllDesignRoundedImageView, defStyleAttr, 0);
        applyAttributes(a);
        a.recycle();
    }

    /**
     * 更新背景/描边Bounds
     */
    @CallSuper
    public void updateBounds(@NonNull Rect bounds) {
        // The final field is still null if this runs before this class's field initializers, such
        // as from a superclass constructor, hence the check.
        final TintedShapeDrawable borderDrawable = this.borderDrawable;
        if (borderDrawable == null)
            return;

        if (borderWidth > 0 && radiusFlag != 0) {
            // The stroke is centered on the bounds edge, so the bounds are pulled in by half the
            // width, rounded: width 5 gives (int) 3.0 = 3 and width 4 gives (int) 2.5 = 2.
            final int inset = (int) (0.5f * borderWidth + 0.5f);
            borderDrawable.setBounds(bounds.left + inset, bounds.top + inset,
                    bounds.right - inset, bounds.bottom - inset);
            // 描边矩形Shape
            if (drawer instanceof ShapeDrawer.PathShapeDrawer) {
                // The corner radius is shrunk by the same inset so the stroke follows the image
                // corner: radiusSize 12 with inset 3 gives 9. A result of 0 or less falls back to
                // a plain rectangle.
                final float borderRadius = radiusSize - inset;
                if (borderRadius <= 0) {
                    // 矩形
                    borderDrawable.setShape(new RectShape());
                } else {
                    // 圆角矩形
                    final float[] radii = CornerRadii.cornerRadii(borderRadius, radiusFlag);
                    borderDrawable.setShape(new RoundRectShape(radii, null, null));
                }
            } else {
                // 圆形
                borderDrawable.setShape(new OvalShape());
            }
        } else {
            // 默认矩形
            borderDrawable.setBounds(bounds);
            // With no border width or no radius flag, the border covers the full content rect as a
            // rectangle.
            borderDrawable.setShape(new RectShape());
        }

        // This is the border drawable, not the image, so the override below passes it straight to
        // super.
        invalidateDrawable(borderDrawable);
    }

    /**
     * 是否有可用于Shader绘制的有效Bitmap。
     */
    public final boolean hasValidBitmap() {
        // False whenever the shader was not built, for example for a non-bitmap drawable or before
        // layout. onDraw then takes the clipped superclass path.
        final Drawable drawable = getDrawable();
        final Paint paint = imagePaint;
        if (paint.getShader() != null && drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmap != null && !bitmap.isRecycled();
        }
        return false;
    }

    public final void applyAttributes(TypedArray a) {
        // Only attributes actually present are visited, so missing ones keep their current values.
        // Each goes through a setter that skips unchanged values.
        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            if (attr == StyleableAttrs.HllDesignRoundedImageView_hllImageRadiusSize) {
                setRadiusSize(a.getDimensionPixelSize(attr, 0));
            } else if (attr == StyleableAttrs.HllDesignRoundedImageView_hllImageRadiusDirection) {
                setRadiusFlag(a.getInt(attr, 0));
            } else if (attr == StyleableAttrs.HllDesignRoundedImageView_hllImageBorderOverlay) {
                setBorderOverlay(a.getBoolean(attr, true));
            } else if (attr == StyleableAttrs.HllDesignRoundedImageView_hllImageBorderWidth) {
                // The border width is truncated with getDimensionPixelOffset, while the radius is
                // rounded with getDimensionPixelSize.
                setBorderWidth(a.getDimensionPixelOffset(attr, 0));
            } else if (attr == StyleableAttrs.HllDesignRoundedImageView_hllImageBorderColor) {
                setBorderColor(a.getColorStateList(attr));
            }
        }
    }

    /**
     * 更新图片渲染shader
     */
    public final void updateShader() {
        final Matrix matrix = this.imageMatrix;
        final Paint paint = this.imagePaint;
        final Drawable drawable = getDrawable();
        // The null checks cover calls that reach here from a superclass constructor before this
        // class's fields are assigned. Returning here leaves shaderDirty as it was, so a later
        // onDraw retries.
        if (!frameReady || drawable == null || matrix == null || paint == null) {
            return;
        }

        // Cleared first, so a return on a negative size below leaves no shader and no retry until
        // something else marks the shader dirty.
        shaderDirty = false;

        // Reset shader材质
        matrix.reset();
        // Dropping the old shader ensures that a non-bitmap or recycled-bitmap drawable ends with
        // none, which sends onDraw to the fallback.
        paint.setShader(null);

        // Recorded so invalidateDrawable can detect a later change in the intrinsic size.
        drawableWidth = drawable.getIntrinsicWidth();
        drawableHeight = drawable.getIntrinsicHeight();

        final int left = getPaddingLeft(), right = getPaddingRight();
        final int top = getPaddingTop(), bottom = getPaddingBottom();

        final int viewWidth = getWidth() - left - right;
        // get view height
        final int viewHeight = getHeight() - top - bottom;

        // Check that we actually have size to work with
        if (viewWidth < 0 || viewHeight < 0) {
            return;
        }

        // Must run before updateShape, because the drawer type decides the shape that gets built.
        chooseDrawer(viewWidth, viewHeight);

        // Get the content rect。
        final Rect contentRect = this.contentRect;
        final RectF contentRectF = this.contentRectF;
        contentRect.set(left, top, viewWidth + left, viewHeight + top);
        // With overlay the image fills the content rect under the border. Otherwise it shrinks by
        // borderWidth on every side: a 100x100 content area with width 4 becomes 92x92. The inset
        // is also passed as the stroke width so the corner radius shrinks with it.
        final int inset = borderOverlay ? 0 : borderWidth;

        contentRectF.set(contentRect);
        contentRectF.inset(inset, inset);
        drawer.updateShape(contentRectF, inset, radiusSize, radiusFlag);

        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                computeCenterCropMatrix(bitmap, contentRectF, matrix);
                Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                shader.setLocalMatrix(matrix);
                paint.setShader(shader);
            }
        }

        // 更新border bounds
        updateBounds(contentRect);

        // 重绘
        invalidate();
    }

    @CallSuper
    public void applyStyleRes(int styleRes) {
        // Goes through the same setters as XML attributes, so unchanged values cause no work.
        TypedArray a = getContext().obtainStyledAttributes(styleRes, StyleableAttrs.HllDesignRoundedImageView);
        applyAttributes(a);
        a.recycle();
    }

    /**
     * 标记着色器需要重新绘制
     */
    @CallSuper
    public void markShaderDirty() {
        // Defers the recomputation to the next onDraw, so several setter calls in a row rebuild
        // the shader once.
        shaderDirty = true;
        invalidate();
    }

    /**
     * 刷新绘图
     */
    @CallSuper
    public void refresh() {
        updateShader();
    }

    /**
     * 选择一个 drawer.
     */
    public final void chooseDrawer(int viewWidth, int viewHeight) {
        // A circle is used only when radiusFlag is exactly 0x1111 and the radius reaches half the
        // larger side. In a 100x80 area the threshold is (int) 50.0 = 50, so radiusSize 50 gives a
        // circle of radius 40, half the smaller side. Sizes are taken before the border inset.
        final boolean useCircle = radiusFlag == 0x1111
                && radiusSize >= (int) (Math.max(viewHeight, viewWidth) * 0.50f);
        if (useCircle) {
            if (!(drawer instanceof ShapeDrawer.CircleDrawer)) {
                drawer = new ShapeDrawer.CircleDrawer();
            }
            return;
        }
        if (!(drawer instanceof ShapeDrawer.PathShapeDrawer)) {
            drawer = new ShapeDrawer.PathShapeDrawer();
        }
    }

    /**
     * 计算 center-crop 方式的图片矩阵。
     */
    public final void computeCenterCropMatrix(@NonNull Bitmap srcBitmap,
                                              @NonNull RectF dstRect,
                                              @NonNull Matrix outMatrix) {
        float tx = dstRect.left;
        float ty = dstRect.top;
        float dw = srcBitmap.getWidth();
        float dh = srcBitmap.getHeight();
        float vw = dstRect.width();
        float vh = dstRect.height();

        float scale;
        float dx;
        float dy;

        // Cross-multiplication compares aspect ratios without division. For a 200x100 bitmap into
        // 100x100: 20000 > 10000, so scale = 100/100 = 1 and dx = (100 - 200) * 0.5 = -50. Half of
        // the overflow is cut off each side. Otherwise the width fits and the height is centered.
        if (dw * vh > vw * dh) {
            scale = vh / dh;
            dx = (vw - dw * scale) * 0.5f;
            tx += Math.round(dx);
        } else {
            scale = vw / dw;
            dy = (vh - dh * scale) * 0.5f;
            ty += Math.round(dy);
        }

        outMatrix.reset();
        outMatrix.setScale(scale, scale);
        // The translation is applied after the scale, so the offset is in view pixels and includes
        // the rect's left and top.
        outMatrix.postTranslate(tx, ty);
    }

    public
    ColorStateList getBorderColor() {
        return borderDrawable.getTint();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        // A size change in the image drawable triggers a full shader rebuild, which calls
        // invalidate itself. The border drawable and same-size changes fall through to the normal
        // invalidation.
        if (drawable == getDrawable()) {
            final int dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
            if (dw != drawableWidth || dh != drawableHeight) {
                // 图片固有尺寸变化，重新计算Shader
                drawableWidth = dw;
                drawableHeight = dh;
                updateShader();
                return;
            }
        }
        super.invalidateDrawable(drawable);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Picks up changes queued by markShaderDirty; updateShader still does nothing before the
        // first setFrame.
        if (shaderDirty) {
            // 重绘bitmap，如果已经初始化完成的话
            updateShader();
        }

        if (hasValidBitmap()) {
            // 有有效的bitmap
            drawer.drawShape(canvas, imagePaint);
        } else {
            // 没有bitmap，那么派发给父类，canvas裁剪成背景形状
            final int saveCount = canvas.save();
            drawer.clipToShape(canvas);

            super.onDraw(canvas);

            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * 设置描边颜色
     */
    public void setBorderColor(ColorStateList borderColor) {
        // Compared by reference, so an equal but different ColorStateList is still applied.
        if (borderColor == borderDrawable.getTint()) {
            return;
        }
        borderDrawable.setTint(borderColor);
    }

    /**
     * 设置描边是否覆盖图片
     */
    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }

        this.borderOverlay = borderOverlay;
        markShaderDirty();
    }

    /**
     * 设置描边宽度
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        borderDrawable.getPaint().setStrokeWidth(borderWidth);
        invalidateDrawable(borderDrawable);

        // The border bounds and shape depend on the width, and without overlay so does the image
        // area, so both are recomputed.
        markShaderDirty();
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        // frameReady is set after super, and refresh runs on every frame call, even when the frame
        // did not change.
        final boolean changed = super.setFrame(l, t, r, b);
        frameReady = true;
        refresh();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Before the first setFrame this does nothing and the shader is built later by setFrame.
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateShader();
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        updateShader();
    }

    /**
     * 设置圆角位置
     */
    public void setRadiusFlag(int flag) {
        // Unchanged values return early, so they do not trigger a redraw.
        if (radiusFlag == flag) {
            return;
        }

        radiusFlag = flag;
        markShaderDirty();
    }

    /**
     * 设置圆角大小/圆形半径
     */
    public void setRadiusSize(int size) {
        if (radiusSize == size) {
            return;
        }

        radiusSize = size;
        markShaderDirty();
    }

    @Override
    public ShapeDrawer getDrawer() {
        // Returns the live drawer, which chooseDrawer may replace.
        return drawer;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getRadiusFlag() {
        return radiusFlag;
    }

    public int getRadiusSize() {
        return radiusSize;
    }
}
