package com.wellaria.zenverex.customview.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * The letter bars of the old ContactsActivity's list: above each row whose position is a key of
 * headers it leaves room for a bar and draws the header's letter in it. The map is the screen's
 * own, which it refills on every search.
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {
    private final Map<Integer, String> headers;
    private final int barHeight;
    private final int textPadding;
    private final Paint barPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingBarItemDecoration(Context context, Map<Integer, String> headers) {
        this.headers = headers;
        float density = context.getResources().getDisplayMetrics().density;
        barHeight = (int) (24 * density);
        textPadding = (int) (16 * density);
        barPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(13 * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, headers.containsKey(position) ? barHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String header = headers.get(parent.getChildAdapterPosition(child));
            if (header == null) {
                continue;
            }
            int bottom = child.getTop();
            c.drawRect(parent.getPaddingLeft(), bottom - barHeight, parent.getWidth() - parent.getPaddingRight(), bottom, barPaint);
            c.drawText(header, parent.getPaddingLeft() + textPadding, bottom - (barHeight - textPaint.getTextSize()) / 2, textPaint);
        }
    }
}
