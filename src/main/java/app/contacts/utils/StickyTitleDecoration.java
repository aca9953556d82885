/*
 * Draws group header bands for a RecyclerView, where titles maps the adapter position of each
 * group's first item to that group's title. getItemOffsets reserves titleHeight pixels above each
 * such item, and onDraw paints the band and text into that gap. onDrawOver paints the current
 * group's header pinned at the top of the list, shifting it up when the next group's first item
 * reaches it, so the new header appears to push it off. Paints and text metrics are computed once
 * in the constructor and reused on every frame.
 */
package app.contacts.utils;

import app.drawable.ColorRes2;
import app.drawable.DimenRes2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

/**
 * 吸顶效果的使用，相同的数据分割成一组
 */

public class StickyTitleDecoration extends RecyclerView.ItemDecoration {

    public final String tag = StickyTitleDecoration.class.getSimpleName();
    public Paint backgroundPaint;
    public Paint textPaint;

    /**
     * Used both for the reserved offset and for drawing, so the gap and the band stay the same
     * height.
     */
    public int titleHeight;

    /**
     * Taken from the title paint's font metrics in the constructor and used to centre text
     * vertically in a band.
     */
    public int textDescent;
    public int textHeight;
    public int titleStartMargin;

    /**
     * Keys are adapter positions of group starts; the caller's map is kept, not copied, so later
     * edits to it show on the next layout and draw.
     */
    public Map<Integer, String> titles;

    public Context context;

    /**
     * 根据item的position去获取分组的标题
     */
    public final String getTitle(int position) {
        AppMethodBeat.i(4854428);
        // Walks back to the nearest group start at or before position; e.g. with keys 0 and 5,
        // position 7 gives the title at 5, and a position below every key gives null.
        for (int i = position; i >= 0; i--) {
            if (titles.containsKey(i)) {
                AppMethodBeat.o(4854428);
                return titles.get(i);
            }
        }

        AppMethodBeat.o(4854428);
        return null;
    }

    /**
     * 绘制分组的背景和标题
     */
    public final void drawTitleArea(Canvas c, int left, int right, View child,
                               RecyclerView.LayoutParams params, int position) {
        AppMethodBeat.i(4856032);
        // 背景
        int a = child.getTop() - params.topMargin;
        // a is the top edge of the item, less its margin, so the band fills the reserved gap from
        // a - titleHeight to a. Baseline example: titleHeight 60, textHeight 40, descent 10 gives
        // baseline a - 10 - 10 = a - 20, so the text box spans a - 50 to a - 10, leaving 10 px
        // above and below.
        c.drawRect(left, a - titleHeight, right, a, backgroundPaint);
        //标题
        c.drawText(titles.get(position),
                child.getPaddingLeft() + titleStartMargin,
                a - (titleHeight - textHeight) / 2 - textDescent, textPaint);
        AppMethodBeat.o(4856032);
    }

    public StickyTitleDecoration(Context context, Map<Integer, String> titles) {
        AppMethodBeat.i(4579640);
        this.context = context;
        Resources res = this.context.getResources();
        // 数据源
        this.titles = titles;
        // 分组高度
        titleHeight = res.getDimensionPixelSize(DimenRes2.item_decoration_title_height);
        //背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(this.context, ColorRes2.item_decoration_title_background));
        //标题画笔
        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(this.context,ColorRes2.item_decoration_title_fontcolor));
        textPaint.setTextSize(this.context.getResources()
                .getDimensionPixelSize(DimenRes2.item_decoration_title_fontsize));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Full line height from top to bottom of the font, and textDescent is the part below the
        // baseline; both feed the baseline formula.
        textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        textDescent = (int) fontMetrics.bottom;
        titleStartMargin = res.getDimensionPixelOffset(DimenRes2.item_decoration_title_start_margin);
        AppMethodBeat.o(4579640);
    }

    /**
     * 设置Item的偏移量 如果是分组的第一个偏移量就设为titleHeight
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(4609661);
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Only items whose position is a key get the top gap; all other offsets stay zero.
        outRect.set(0, titles.containsKey(position) ? titleHeight : 0, 0, 0);
        AppMethodBeat.o(4609661);
    }

    /**
     * 在Item的下方或者上方去绘制内容
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(4787361);
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int r = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();

        View child;
        RecyclerView.LayoutParams params;
        int position;
        for (int i = 0; i < count; i++) {
            child = parent.getChildAt(i);
            params = (RecyclerView.LayoutParams) child.getLayoutParams();
            position = params.getViewAdapterPosition();
            // Bands are drawn only for attached children that start a group.
            if (titles.containsKey(position)) {
                drawTitleArea(c, left, r, child, params, position);
            }
        }
        AppMethodBeat.o(4787361);
    }

    /**
     * 在Item的上面进行绘制可以处于Item的上面
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(1898582899);
        super.onDrawOver(c, parent, state);
        // The cast requires a LinearLayoutManager; -1 means nothing is visible.
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (first == -1) {
            AppMethodBeat.o(1898582899);
            return;
        }
        // The holder is null when that position has no attached view yet.
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(first);
        if (holder == null) {
            AppMethodBeat.o(1898582899);
            return;
        }
        View view = holder.itemView;

        // Null when the first visible item lies before every group start, in which case nothing is
        // pinned.
        String title = getTitle(first);
        if (title == null) {
            AppMethodBeat.o(1898582899);
            return;
        }
        // 判断下一个和当前是同意类型
        boolean flag = false;
        // Push-up case: the next item starts a group with a different title and the first item's
        // bottom is above the band's lower edge. Example: titleHeight 60, item top -70, height
        // 100, so bottom 30 and translate by -30, putting the band's lower edge at the item's
        // bottom.
        if ((getTitle(first + 1) != null && !title.equals(getTitle(first + 1))) &&
                (view.getHeight() + view.getTop() < titleHeight)) {
            // The canvas is saved only here so the matching restore undoes just this translation.
            c.save();
            flag = true;
            c.translate(0, view.getHeight() + view.getTop() - titleHeight);
        }
        // Without the translation the band stays at the top padding of the list.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + titleHeight, backgroundPaint);
        c.drawText(title,
                view.getPaddingLeft() + titleStartMargin,
                parent.getPaddingTop() + titleHeight - (titleHeight - textHeight) / 2 - textDescent, textPaint);
        if (flag) {
            c.restore();
        }
        AppMethodBeat.o(1898582899);
    }

}
