/*
 * Text view drawn bold by filling and stroking its glyphs. The stroke width defaults to 1, can be
 * set by the map_striking attribute, and can be changed later through setStriking, which redraws
 * the view.
 */
package com.wellaria.zenverex.mb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.wellaria.zenverex.mb.base.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class BoldTextView extends AppCompatTextView {
    /**
     * A float, so setStriking can set fractional widths, while the attribute is read as an int.
     */
    private float striking;

    public BoldTextView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(4528764);
        Paint textPaint = getPaint();
        textPaint.setStrokeWidth(striking);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
        AppMethodBeat.o(4528764);
    }

    public void setStriking(float dx) {
        AppMethodBeat.i(4585640);
        this.striking = dx;
        // invalidate makes the next onDraw apply the new width.
        invalidate();
        AppMethodBeat.o(4585640);
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4492622);
        // The default applies when no attributes are given or the attribute is absent.
        striking = 1.f;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MapBoldTextView,
                defStyleAttr, 0);
        if (ta != null) {
            striking = ta.getInt(R.styleable.MapBoldTextView_map_striking, 1);
            ta.recycle();
        }
        AppMethodBeat.o(4492622);
    }
}
