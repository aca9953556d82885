/*
 * Draws a tooltip bubble: a filled rounded rectangle with a downward triangular arrow under it and
 * one line of centred text. The view sizes itself from the measured text plus padding and arrow
 * height. onSizeChanged fits bubbleRect into the view and leaves a strip of arrowHeight at the
 * bottom, where the arrow path is built. The setters change the text, colours or arrow position
 * and then re-layout or redraw. Nothing is drawn while the text is empty.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * 气泡 View，用于展示气泡提示
 */
public class BubbleView extends View {
    public Paint backgroundPaint;
    public Paint textPaint;
    public RectF bubbleRect;
    public Path arrowPath;

    public float cornerRadius;
    public float horizontalPadding;
    public float verticalPadding;
    public float arrowWidth;
    public float arrowHeight;
    /**
     * Arrow centre x in view pixels; any negative value, including the initial -1, centres the
     * arrow under the bubble.
     */
    public float arrowPosition;

    public String text = "";
    public int backgroundColor;
    public int textColor;
    /**
     * Cached by updateTextMetrics so that onMeasure does not re-measure; both stay 0 for empty
     * text.
     */
    public float textWidth;
    public float textHeight;
    public float textSize;


    public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#E6252B47");

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundColor = DEFAULT_BACKGROUND_COLOR;
        textColor = Color.WHITE;
        // The colours must be assigned before init, because init copies them into the paints.
        arrowPosition = -1;

        init(context);
    }

    public final void init(Context context) {
        // Sizes are given in sp/dp and converted to pixels for the current display density.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        verticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        arrowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);


        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        arrowPath = new Path();
        bubbleRect = new RectF();

        updateTextMetrics();
    }

    public final void updateTextMetrics() {
        // Empty text yields zero metrics, so the view still measures to padding plus arrow.
        if (text.isEmpty()) {
            textWidth = 0;
            textHeight = 0;
            return;
        }
        // 计算文字的宽高
        textWidth = textPaint.measureText(text);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so this is the full glyph height from the top of the ascent to the
        // bottom of the descent.
        textHeight = fm.descent - fm.ascent;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent measure specs are ignored. For example, with a text width of 60px and horizontal
        // padding of 20px (10dp at density 2), the width is 60 + 40 + 8 = 108px before the view's
        // own padding.
        float totalWidth = textWidth + (horizontalPadding * 2) + 8;
        float totalHeight = textHeight + (verticalPadding * 2) + arrowHeight + 10;

        setMeasuredDimension(
                (int) (totalWidth + getPaddingLeft() + getPaddingRight()),
                (int) (totalHeight + getPaddingTop() + getPaddingBottom())
        );
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = w - getPaddingRight();
        // The bottom arrowHeight pixels are kept out of the rectangle so that the arrow has room
        // to be drawn below it.
        float bottom = h - getPaddingBottom() - arrowHeight;

        bubbleRect.set(left, top, right, bottom);

        // The arrow depends on bubbleRect.bottom and getWidth, so it must be rebuilt after each
        // resize.
        updateArrowPath();
    }

    /**
     * Builds the arrow at the given x and redraws at once. Before the first layout,
     * bubbleRect.bottom is 0, but onSizeChanged later rebuilds the arrow from the stored
     * arrowPosition.
     */
    public final void drawArrowAt(int arrorPosition) {
        arrowPath.reset();
        float centerX = arrorPosition;
        float startY = bubbleRect.bottom;
        float endY = startY + arrowHeight;
        arrowPath.moveTo(centerX - arrowWidth / 2, startY);
        arrowPath.lineTo(centerX + arrowWidth / 2, startY);
        arrowPath.lineTo(centerX, endY);
        arrowPath.close();
        invalidate();
    }

    public final void updateArrowPath() {
        arrowPath.reset();
        // With the width at 200px and no position set, the arrow is centred at x = 100.
        float centerX = arrowPosition >= 0 ? arrowPosition : getWidth() / 2.0f;
        float startY = bubbleRect.bottom;
        float endY = startY + arrowHeight;

        arrowPath.moveTo(centerX - arrowWidth / 2, startY);
        arrowPath.lineTo(centerX + arrowWidth / 2, startY);
        arrowPath.lineTo(centerX, endY);
        arrowPath.close();
    }

    public float getBubbleRectHeight() {
        return bubbleRect.height();
    }

    public float getArrowBottomY() {
        return bubbleRect.bottom + arrowHeight;
    }

    public float getArrowHeight() {
        return arrowHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Neither the background nor the arrow is drawn without text, so an empty bubble is
        // invisible.
        if (text.isEmpty()) {
            return;
        }
        //绘制背景
        canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, backgroundPaint);

        //绘制箭头
        canvas.drawPath(arrowPath, backgroundPaint);

        //绘制文字
        float x = bubbleRect.centerX();
        // This shifts the baseline by half of (descent + ascent), which is negative, so the glyphs
        // sit vertically centred in the rectangle rather than on its centre line.
        float y = bubbleRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, x, y, textPaint);
    }

    /**
     * The position is stored so that a later resize keeps it, and the arrow is also redrawn
     * immediately.
     */
    public void setArrowPosition(int leftGapWidth) {
        arrowPosition = leftGapWidth;
        drawArrowAt(leftGapWidth);
    }

    /**
     * 设置气泡文字
     *
     * @param text 要显示的文字
     */
    public void setText(@Nullable String text) {
        // Null becomes empty, so the isEmpty checks elsewhere never see null.
        this.text = text != null ? text : "";
        updateTextMetrics();
        // The size depends on the text metrics, so a layout pass is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    /**
     * 获取当前气泡文字
     *
     * @return 气泡文字
     */
    public String getText() {
        return text;
    }

    /**
     * 设置背景颜色
     *
     * @param color 背景颜色值
     */
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Only the bubble paint is recoloured; the View's own background is left untouched because
        // super is not called.
        backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }


    /**
     * 设置文字颜色
     *
     * @param color 文字颜色值
     */
    public void setTextColor(@ColorInt int color) {
        textColor = color;
        textPaint.setColor(color);
        invalidate();
    }
}
