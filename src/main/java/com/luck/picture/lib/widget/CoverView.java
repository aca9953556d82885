/*
 * Draws a rounded-rectangle frame overlay: the view's corners outside a rounded rectangle are
 * painted in the fill color, and the rounded interior is painted in the inner color and outlined
 * in the stroke color. configure stores the settings and calls initialize to rebuild the paints
 * and corner radii. It then rebuilds both paths for the current size and redraws. onSizeChanged
 * rebuilds the paths on later resizes. Nothing is drawn until configure has given a nonzero stroke
 * width and stroke color.
 */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class CoverView extends View {
    public Paint fillPaint, strokePaint, innerPaint;
    public Path holePath, framePath;
    public float inset;

    public int strokeWidth = 4, strokeColor, innerColor, fillColor;
    public int cornerRadius = 60;
    public float[] cornerRadii;


    public CoverView(Context context) {
        this(context, null);
    }

    public CoverView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CoverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 配置
     * @param cornerRadiusValue 圆角大小
     * @param strokeWidthValue 描边宽度
     * @param strokeColorValue 描边颜色
     * @param innerColorValue 内部颜色
     * @param fillColorValue 填充（最外围）颜色
     */
    public void configure(int cornerRadiusValue, int strokeWidthValue, int strokeColorValue, int innerColorValue, int fillColorValue) {
        this.strokeWidth = strokeWidthValue;
        this.cornerRadius = cornerRadiusValue;
        this.strokeColor = strokeColorValue;
        this.innerColor = innerColorValue;
        this.fillColor = fillColorValue;

        initialize();
        // Before layout, the width and height may be 0. Later onSizeChanged rebuilds the paths,
        // since cornerRadii is set by then.
        buildPaths(getWidth(), getHeight());
        invalidate();
    }

    /**
     * 初始化画笔
     */
    @NotNull
    public final void initInnerPaint() {
        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setColor(innerColor);
    }

    /**
     * 初始化画笔
     */
    public final void initStrokePaint() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * 初始化画笔
     */
    @NotNull
    public final void initFillPaint() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
    }

    /**
     * 构建路径
     * @param width  宽度
     * @param height 高度
     */
    public final void buildPaths(float width, float height) {
        // The rectangle is inset by half the stroke, so the centered stroke stays inside the view.
        // With strokeWidth 4, the inset is 2 and the area spans 2 to width-2.
        RectF area = new RectF(inset, inset, width - inset, height - inset);

        holePath = new Path();
        holePath.addRoundRect(area, cornerRadii, Path.Direction.CW);

        Path roundedSquare = new Path();

        framePath = new Path();
        roundedSquare.addRoundRect(area, cornerRadii, Path.Direction.CW);
        framePath.addRect(area, Path.Direction.CW);
        // Subtracting the rounded rectangle from the plain rectangle leaves only the four corner
        // slivers outside the curves.
        framePath.op(roundedSquare, Path.Op.DIFFERENCE);
    }

    public final void drawCover(Canvas canvas) {
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(framePath, fillPaint);

        // Stroking the frame path in the fill color also covers the strip between the view edge
        // and the inset. Half of the stroke width lies outside the path, which equals the inset.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        canvas.drawPath(framePath, fillPaint);

        // The interior is filled before the outline, so the outline ends up on top.
        canvas.drawPath(holePath, innerPaint);
        canvas.drawPath(holePath, strokePaint);
    }

    /**
     * 初始化
     */
    public final void initialize() {
        initInnerPaint();
        initFillPaint();
        initStrokePaint();
        inset = strokeWidth / 2f;
        cornerRadii = new float[8];
        //四个角都为圆角
        int i = 4;
        int cornerRadiusConfig = 0b1111;
        // Counts i from 3 down to 0 and writes the x and y radius of corner i at indices 2i and
        // 2i+1. The lowest bit goes to i=3, the bottom-left corner in addRoundRect order. With
        // 0b1111, all eight entries get cornerRadius.
        while (--i >= 0) {
            cornerRadii[(i << 1) + 1] = (cornerRadiusConfig & 1) > 0 ? cornerRadius : 0;
            cornerRadii[i << 1] = (cornerRadiusConfig & 1) > 0 ? cornerRadius : 0;
            cornerRadiusConfig >>= 1;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero inset means a zero stroke width. Null paths mean configure has not run.
        if (getWidth() == 0 || getHeight() == 0 || holePath == null || framePath == null || inset == 0 || strokeColor == 0) {
            return;
        }
        drawCover(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == oldw && oldh == h) return;
        // A null cornerRadii means initialize has not run yet, so the paths are not built.
        if (cornerRadii == null) return;
        buildPaths(w, h);
    }

}
