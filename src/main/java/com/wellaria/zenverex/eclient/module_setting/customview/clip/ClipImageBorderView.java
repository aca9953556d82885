package com.wellaria.zenverex.eclient.module_setting.customview.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The frame over ClipImageLayout's image: the square clip area (the view's width less the
 * horizontal padding on each side, centred) with a white border, and a dark veil outside it.
 */
public class ClipImageBorderView extends View {

    public int horizontalPadding;

    private final Paint veil = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipImageBorderView(Context context) {
        super(context);
        veil.setColor(Color.parseColor("#AA000000"));
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        int side = w - 2 * horizontalPadding;
        int top = (h - side) / 2;
        canvas.drawRect(0, 0, w, top, veil);
        canvas.drawRect(0, top + side, w, h, veil);
        canvas.drawRect(0, top, horizontalPadding, top + side, veil);
        canvas.drawRect(w - horizontalPadding, top, w, top + side, veil);
        canvas.drawRect(horizontalPadding, top, w - horizontalPadding, top + side, border);
    }
}
