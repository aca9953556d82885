/*
 * Check box whose label is drawn bold by both filling and stroking the glyphs. The three-argument
 * constructor reads the stroke width once from the map_striking attribute, and onDraw applies it
 * to the text paint just before the normal drawing.
 */
package com.wellaria.zenverex.mb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.wellaria.zenverex.mb.base.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class BoldCheckBox extends AppCompatCheckBox {
    /**
     * Stroke width in pixels for the label paint. It stays 1 when the attribute is absent.
     */
    int striking = 1;

    public BoldCheckBox(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(4587385);
        Paint paint = getPaint();
        paint.setStrokeWidth(striking);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
        AppMethodBeat.o(4587385);
    }


    public BoldCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.checkboxStyle);

    }

    public BoldCheckBox(Context context, AttributeSet attrs, int styleDefault) {
        super(context, attrs, styleDefault);
        AppMethodBeat.i(4813537);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MapBoldCheckBox,
                styleDefault, 0);
        if (ta != null) {
            striking = ta.getInt(R.styleable.MapBoldCheckBox_map_striking, 1);
            ta.recycle();
        }
        // Makes the view clickable whatever the style passed in says.
        setClickable(true);
        AppMethodBeat.o(4813537);

    }
}
