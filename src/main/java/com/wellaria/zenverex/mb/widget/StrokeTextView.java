/*
 * Draws text with an outline by keeping a second, private TextView built from the same attributes.
 * That copy is painted with a stroke style underneath this view's normal text. The constructor
 * creates the copy before init reads the stroke color and width and switches the copy's paint to
 * STROKE. onMeasure, onLayout, setLayoutParams and onDraw pass size, position, params and current
 * text on to the copy so it stays aligned with this view. The copy is drawn first in onDraw, so
 * the filled text lands on top of it.
 */
package com.wellaria.zenverex.mb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.wellaria.zenverex.mb.base.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class StrokeTextView extends AppCompatTextView {

    /**
     * Not added to any view hierarchy here; it is measured, laid out and drawn only through this
     * view's own callbacks.
     */
    private TextView outlineTextView = null;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(4805709);
        // Built from the same attrs and defStyle, so its text size, font and other styling match
        // this view.
        outlineTextView = new TextView(context, attrs, defStyle);
        init(attrs);
        AppMethodBeat.o(4805709);
    }

    private void init(AttributeSet attrs) {
        AppMethodBeat.i(4821556);
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.StrokeTextView);
        if (typedArray != null) {
            // When the attributes are unset, the outline defaults to white with a width of 2
            // pixels.
            int outlineColor = typedArray.getColor(R.styleable.StrokeTextView_stroke_color, Color.WHITE);
            float outlineWidth = typedArray.getDimension(R.styleable.StrokeTextView_stroke_width, 2);
            typedArray.recycle();

            Paint paint = outlineTextView.getPaint();
            paint.setStrokeWidth(outlineWidth);
            paint.setStyle(Paint.Style.STROKE);
            outlineTextView.setTextColor(outlineColor);
            // Gravity is copied only once, here; later setGravity calls on this view do not reach
            // the copy.
            outlineTextView.setGravity(getGravity());
        }
        AppMethodBeat.o(4821556);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(4780515);
        // A setText that needs no new measure reaches the outline copy only here.
        CharSequence outlineText = outlineTextView.getText();
        if (outlineText == null || !outlineText.equals(this.getText())) {
            outlineTextView.setText(this.getText());
        }
        // 绘制边框
        outlineTextView.draw(canvas);
        // 绘制文本
        super.onDraw(canvas);
        AppMethodBeat.o(4780515);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AppMethodBeat.i(1200618365);
        super.onLayout(changed, left, top, right, bottom);
        // The copy is laid out with the same bounds that this view received from its parent.
        outlineTextView.layout(left, top, right, bottom);
        AppMethodBeat.o(1200618365);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(4461768);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence outlineText = outlineTextView.getText();
        if (outlineText == null || !outlineText.equals(this.getText())) {
            outlineTextView.setText(this.getText());
            // The outline text was out of sync, so a redraw is requested to paint the updated
            // outline.
            this.postInvalidate();
        }
        // Measured with the same specs, so its width and line breaks match this view's text.
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
        AppMethodBeat.o(4461768);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        AppMethodBeat.i(4533120);
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
        AppMethodBeat.o(4533120);
    }
}
