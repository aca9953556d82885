/*
 * A RadioButton that can paint a small filled circle badge beside its top icon, switched on and
 * off by showTag.
 */
package com.wellaria.zenverex.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class RadioTagButton extends RadioButton {

    private Paint paint = null;

    private boolean isShow = false;

    private int width = 0;

    private int top = 0;

    public RadioTagButton(Context context) {
        this(context, null);
    }


    public RadioTagButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(Color.parseColor("#D8534F"));
        paint.setAntiAlias(true);
        paint.setDither(true);

        // Index 1 of getCompoundDrawables is the top drawable. Only a drawable present at
        // construction affects the badge offset.
        Drawable[] drawable = getCompoundDrawables();
        if (drawable[1] != null) {
            width = drawable[1].getMinimumWidth() / 2;
        }
        top = (int) ((context.getResources().getDisplayMetrics().density) * 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShow) {
            // w is the right edge of a centred top icon. For example, a 200 px button with a 48 px
            // icon gives w = 124, a radius of 76 / 8 = 9 and x = 4 + 124 + 50 = 178.
            int w = getWidth() / 2 + width;
            int radius = (getWidth() - w) / 8;
            canvas.drawCircle(radius / 2 + w + 50, top + 18, radius, paint);
        }
    }

    public void showTag(boolean flag) {
        isShow = flag;
        invalidate();
    }
}
