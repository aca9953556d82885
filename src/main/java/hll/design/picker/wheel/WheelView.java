/*
 * A vertical picker wheel that draws adapter strings as a column of text shifted by scrollOffset.
 * At offset 0, item 0 sits in the selection band; at -n*itemHeight, item n does. Dragging changes
 * the offset directly. On release, the view either snaps to the nearest item or flings through the
 * inherited scroller, whose positions come back through scrollToOffset, and then snaps after 250
 * ms. onMeasure derives the content height, baseline, selection lines and visible band. onDraw
 * paints the list three times with different paints and clips so the selected row and its
 * neighbours are styled differently. The current item is the offset rounded to the nearest row,
 * which the adapter maps to a value.
 */
package hll.design.picker.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.LinkedList;

import app.design.util.ViewUtils;

import app.picker.wheel.WheelAdapter2;
import app.picker.wheel.ScrollStep;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.DimenRes2;

/**
 * <p>Description : 自定义的WheelView滚轮 </p>
 */

public class WheelView extends ScrollableView implements View.OnClickListener{
    /**
     * The first paint draws every item, the second redraws items inside the visible band, and the
     * bold third paint redraws items between the split lines. Each later pass covers the earlier
     * ones.
     */
    public Paint firstTextPaint;
    public Paint secondTextPaint;
    public Paint thirdTextPaint;

    public Paint splitLinePaint;

    /**
     * Vertical step between rows, textSize + lineSplitHeight. It is fixed once in initAttributes.
     */
    public float itemHeight;
    /**
     * Equal to count * textSize + (count - 1) * lineSplitHeight. Its negation is the lowest
     * allowed scrollOffset.
     */
    public float contentHeight;

    /**
     * A value of 0 centres each string. Any other value, including the default -1, right-aligns
     * each string inside a centred box as wide as the widest string.
     */
    public int textGravity;

    /**
     * Receives every touch event. handleFling reads it on release.
     */
    public VelocityTracker velocityTracker;

    /**
     * Y of the previous touch event. ACTION_MOVE scrolls by the difference from it.
     */
    public float lastTouchY;
    /**
     * Y of item 0's baseline when scrollOffset is 0, chosen so that row is centred vertically.
     */
    public float textBaseline;
    /**
     * Vertical shift applied to every item when drawing. clampScrollOffset keeps it within
     * [-contentHeight, lineSplitHeight].
     */
    public float scrollOffset;

    /**
     * Band reaching a number of rows beyond the split lines, derived from maxShowLines. The second
     * paint shows only inside it.
     */
    public float visibleTop;
    public float visibleBottom;

    public WheelAdapter2 adapter;

    /**
     * Y positions of the two selection lines. They also clip the bold pass.
     */
    public float splitLineTop;
    public float splitLineBottom;
    public float lineSplitHeight;
    public float textSize;

    /**
     * These initial values are assigned after the superclass constructor but before initAttributes
     * runs, so attribute values replace them.
     */
    public int maxShowLines = 5;
    public float selectHeight = 0;
    public float verticalOffset = 0;

    /**
     * Only this constructor exists. The scroller and velocity tracker are already set up by the
     * inherited initialize before the attributes are read.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(848471535);
        initAttributes(attrs);//读取自定义属性设置wheelview的文字样式
        AppMethodBeat.o(848471535);
    }

    /**
     * 绘制所有item文字
     */
    public final void drawItems(Canvas canvas, Paint paint) {
        AppMethodBeat.i(641470507);
        // Item i lands at textBaseline + scrollOffset + i * itemHeight because the canvas moves
        // down by itemHeight after each row. For example, with itemHeight 40 and offset -80, item
        // 2 sits at textBaseline. Callers wrap this in save/restore to undo the accumulated
        // translation.
        float maxTextWidth = adapter.getMaxTextWidth(paint);//最大文本宽度
        int size = adapter.getItemsCount();

        float itemWidth = getMeasuredWidth();//wheel的宽度
        for (int i = 0; i < size; i++) {
            String text = adapter.getItem(i);
            canvas.drawText(text,
                    computeTextX(maxTextWidth, (int) itemWidth,
                            paint.measureText(text)),
                    textBaseline + scrollOffset,
                    paint);
            canvas.translate(0, itemHeight);
        }
        AppMethodBeat.o(641470507);
    }

    /**
     * 计算文字的起始坐标
     */
    public final float computeTextX(float maxTextWidth, int itemWidth,
                               float currentTextWidth) {
        // Example with itemWidth 200, widest text 80 and this text 50, before padding. Gravity 0
        // gives 100 - 25 = 75, so the text is centred. Other gravities give 100 - 40 + 80 - 50 =
        // 90, so the text ends at 140, the right edge of the widest string.
        AppMethodBeat.i(4434411);
        if (textGravity == 0) {
            float x=itemWidth / 2 - currentTextWidth / 2 + getPaddingLeft()-getPaddingRight();
            AppMethodBeat.o(4434411);
            return x;
        } else {
            float x=itemWidth / 2 - maxTextWidth / 2 + maxTextWidth
                    - currentTextWidth + getPaddingLeft() - getPaddingRight();
            AppMethodBeat.o(4434411);
            return x;
        }
    }

    /**
     * 绘制分隔线
     */
    public final void drawSplitLines(Canvas canvas) {//在WeelView自身高度的一半两侧绘制两条直线
        AppMethodBeat.i(4488060);
        // Both lines span the full measured width at the selection band edges.
        canvas.drawLine(0, splitLineTop, getMeasuredWidth(), splitLineTop,splitLinePaint);
        canvas.drawLine(0, splitLineBottom, getMeasuredWidth(),splitLineBottom, splitLinePaint);
        AppMethodBeat.o(4488060);
    }

    /**
     * 计算内容高度
     */
    public void updateContentSize() {
        // Does nothing without items, leaving earlier values in place. Example: 10 items, textSize
        // 30, lineSplitHeight 10 gives contentHeight 300 + 90 = 390. The baseline is the font's
        // distance from top to baseline plus the top of an itemHeight-tall row centred in the
        // view. It reads the measured height, so it must run after super.onMeasure.
        AppMethodBeat.i(4843653);
        if (adapter != null && adapter.getItemsCount() > 0) {
            int adptLen = adapter.getItemsCount();
            contentHeight = adptLen * textSize+ (adptLen - 1) * lineSplitHeight;//内容高度=文字高度之和+分割线高度之和

            //当前的初始化文本偏移=wheelview高度一半-itemHeight一半 加上字体顶部高度
            textBaseline = -firstTextPaint.getFontMetrics().top  + getMeasuredHeight() / 2 - itemHeight / 2;
        }
        AppMethodBeat.o(4843653);
    }

    /**
     * 计算可视区域
     */
    public final void updateVisibleBounds() {
        // Example: height 300, selectHeight 50 and verticalOffset 6 give lines at 131 and 181.
        // With maxShowLines 5, lines = 2, and itemHeight 40, the visible band runs from 51 to 261.
        // A maxShowLines of 1 or 2 gives 0 rows, which is raised to 1.
        AppMethodBeat.i(4600319);
        if (adapter != null && adapter.getItemsCount() > 0) {
            //找到两条直线的位置
            splitLineTop = getMeasuredHeight()/2-selectHeight/2+verticalOffset;
            splitLineBottom = getMeasuredHeight()/2+selectHeight/2+verticalOffset;
            int lines=(maxShowLines-1)/2;
            if (lines<1)
                lines=1;
            visibleTop = splitLineTop-lines*itemHeight;//如果maxShowLines大于1,顶部便有余留空间,该参数会多显示一行
            visibleBottom = splitLineBottom+lines*itemHeight;
        }
        AppMethodBeat.o(4600319);
    }

    @Override
    public void initialize(Context context) {
        // Runs inside the superclass constructor. It replaces the base scroller with one that
        // decelerates and makes this view its own click listener.
        AppMethodBeat.i(4486743);
        super.initialize(context);
        initScroller(context, new DecelerateInterpolator());
        setOnClickListener(this);
        // Some re-usable resources
        velocityTracker = VelocityTracker.obtain();
        AppMethodBeat.o(4486743);
    }

    @Override
    public void scrollToOffset(int offsetX, int offsetY) {
        // Ignores x and stores the scroller's y directly as scrollOffset, without the base class's
        // negation and without calling View.scrollTo. The content moves only through drawItems
        // reading scrollOffset.
        AppMethodBeat.i(4445938);
        scrollOffset = offsetY;
        clampScrollOffset();
        AppMethodBeat.o(4445938);
    }

    public int getCurrentItemIndex() {
        AppMethodBeat.i(4522967);
        // An offset above the first row always selects item 0.
        if(scrollOffset > 0){
            AppMethodBeat.o(4522967);
            return 0;
        }

        // Rounds to the nearest row. With itemHeight 40, -95 gives index 2 (remainder 15 ≤ 20),
        // while -105 gives 3 (remainder 25). The result is capped at the last index, so an empty
        // adapter yields -1.
        int index = (int) (Math.abs(scrollOffset) / itemHeight);
        int mod = (int) (Math.abs(scrollOffset) % itemHeight);
        if (mod > itemHeight / 2) {
            index += 1;
        }
        if (index > adapter.getItemsCount() - 1) {
            index = adapter.getItemsCount() - 1;
        }
        AppMethodBeat.o(4522967);
        return index;
    }

    public String getCurrentItemString() {
        AppMethodBeat.i(788935963);
        int index = getCurrentItemIndex();
        String string = adapter.getItem(index);
        AppMethodBeat.o(788935963);
        return string;
    }

    public int getCurrentValue() {
        AppMethodBeat.i(4434392);
        int currentItemIndex = getCurrentItemIndex();
        // The adapter decides how a row index maps to a value.
        int indexToValue = adapter.indexToValue(currentItemIndex);
        AppMethodBeat.o(4434392);
        return indexToValue;
    }

    /**
     * Jumps without animation. For example, index 3 with itemHeight 40 sets scrollOffset to -120,
     * and then a redraw is posted.
     */
    public void scrollToIndex(int index) {
        AppMethodBeat.i(1004315497);
        scrollOffset = 0 - getItemOffset(index);
        postInvalidateView();
        AppMethodBeat.o(1004315497);
    }

    /**
     * Position in scroller coordinates, which are the negation of scrollOffset.
     */
    private int getCurrentY() {
        return (int) (0 - scrollOffset);
    }

    public final float getItemOffset(int index) {
        return index * itemHeight;
    }

    public final void initAttributes(AttributeSet attrs) {
        AppMethodBeat.i(1350144300);
        // Every attribute is read before recycle. Both textSize and lineSplitHeight default to -1,
        // and itemHeight is computed from them only here.
        TypedArray a=getContext().obtainStyledAttributes(attrs,StyleableAttrs.HllDesignWheel);

        final int firstTextColor=a.getColor(StyleableAttrs.HllDesignWheel_hllTextColorFirst, Color.WHITE);
        final int secondTextColor=a.getColor(StyleableAttrs.HllDesignWheel_hllTextColorSecond,Color.WHITE);
        final int thirdTextColor=a.getColor(StyleableAttrs.HllDesignWheel_hllTextColorThird,Color.WHITE);
        textSize = a.getDimension(StyleableAttrs.HllDesignWheel_hllTextSize,-1);
        final int splitLineColor=a.getColor(StyleableAttrs.HllDesignWheel_hllSplitLineColor, Color.WHITE);
        lineSplitHeight = a
                .getDimension(StyleableAttrs.HllDesignWheel_hllLineSplitHeight, -1);
        itemHeight = textSize + lineSplitHeight;
        textGravity=a.getInt(StyleableAttrs.HllDesignWheel_hllTextGravity,-1);
        // The default comes from a dimension resource in pixels.
        selectHeight=a.getDimension(StyleableAttrs.HllDesignWheel_hllSelectHeight,getContext().getResources().getDimensionPixelSize(DimenRes2.hll_design_dimen_time_picker_select_height));//像素
        maxShowLines=a.getInt(StyleableAttrs.HllDesignWheel_hllMaxShowLineNumber,5);//默认就显示漏出上下两项，一共五项
        a.recycle();
        // Shifts the selection band down by 2 dp; updateVisibleBounds adds it to both lines.
        verticalOffset=ViewUtils.dpIntToPixelsInt(getContext(),2);
        firstTextPaint=new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        firstTextPaint.setTextSize(textSize);
        firstTextPaint.setColor(firstTextColor);
        secondTextPaint=new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        secondTextPaint.setTextSize(textSize);
        secondTextPaint.setColor(secondTextColor);
        thirdTextPaint=new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        thirdTextPaint.setTextSize(textSize);
        thirdTextPaint.setColor(thirdTextColor);
        firstTextPaint.setAntiAlias(true);
        secondTextPaint.setAntiAlias(true);
        thirdTextPaint.setAntiAlias(true);
        thirdTextPaint.setFakeBoldText(true);
        splitLinePaint=new Paint();
        splitLinePaint.setColor(splitLineColor);
        splitLinePaint.setStrokeWidth(5);
        AppMethodBeat.o(1350144300);
    }

    public final void handleFling() {
        AppMethodBeat.i(4777662);
        // Velocity is in px per second, capped at the platform maximum. finalY is the distance
        // covered in 250 ms at that speed. Example: 2000 px/s gives 500. It is capped by the room
        // left in the fling direction, which is |scrollOffset| back to the top for a downward
        // fling. With offset -120, the result is -120.
        velocityTracker.computeCurrentVelocity(1000,
                ViewConfiguration.getMaximumFlingVelocity());
        float velocity = velocityTracker.getYVelocity();
        int currY = getCurrentY();
        int finalY = (int) (velocity / 1000 * 250);
        int sign = velocity > 0 ? -1 : 1;
        int dist = (int) (velocity > 0 ? Math.abs(scrollOffset) : contentHeight
                - Math.abs(scrollOffset));
        finalY = sign * Math.min(Math.abs(finalY), dist);
        // Releases slower than the platform minimum fling speed skip the fling and snap straight
        // to the nearest item.
        if(Math.abs(velocity)<ViewConfiguration.getMinimumFlingVelocity()){
            snapToItem();
            AppMethodBeat.o(4777662);
            return;
        }
        startScroll(0, currY, 0, finalY, 250);
        // Snaps once the 250 ms fling animation has had time to finish.
        settleAfterDelay(250);
        AppMethodBeat.o(4777662);
    }

    public final void settleAfterDelay(final int time){
        AppMethodBeat.i(574844096);
        // The Runnable runs on the UI thread through the view's queue.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4777648);
                settleScroll(WheelView.this);
                AppMethodBeat.o(4777648);
            }
        }, time);
        AppMethodBeat.o(574844096);
    }

    public final void clampScrollOffset() {
        // Allows overscroll above the first item of at most lineSplitHeight. Below, the offset may
        // reach -contentHeight.
        if (scrollOffset > lineSplitHeight) {
            scrollOffset = lineSplitHeight;//顶部超出了可视区域
        } else if (scrollOffset < -contentHeight) {
            scrollOffset = -contentHeight;
        }
    }

    public static void settleScroll(WheelView wheelView) {
        AppMethodBeat.i(4457416);
        wheelView.snapToItem();
        AppMethodBeat.o(4457416);
    }

    public final void snapToItem() {
        AppMethodBeat.i(4764172);
        // Animates over 250 ms from the current position, in scroller coordinates (-scrollOffset),
        // to the nearest item's offset. The result comes back through scrollToOffset.
        int prefDest = (int) getItemOffset(getCurrentItemIndex());
        animateTo(0, -(int) scrollOffset, 0, prefDest, 250);
        AppMethodBeat.o(4764172);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4587366);
        LinkedList<ScrollStep> lst = new LinkedList<ScrollStep>();
        ScrollStep action = ScrollStep.of(200, 200);
        ScrollStep ac2 = ScrollStep.of(-200, -200);
        ScrollStep ac3 = ScrollStep.of(200, -200);
        ScrollStep ac4 = ScrollStep.of(0, 0);
        lst.add(action);
        lst.add(ac2);
        lst.add(ac3);
        lst.add(ac4);
        replaceActions(lst);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4587366);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(4499431);
        // Nothing is drawn, not even the split lines, until the adapter has items.
        if (adapter == null || adapter.getItemsCount() <= 0) {
            AppMethodBeat.o(4499431);
            return;
        }

        // The split lines are drawn first, so text passes cover them. Each drawItems pass sits in
        // its own save/restore, which undoes both its translation and its clip before the next
        // pass.
        drawSplitLines(canvas);
        canvas.save();
        drawItems(canvas, firstTextPaint);
        canvas.restore();
        canvas.save();
        canvas.clipRect(new Rect(0, (int) visibleTop, getMeasuredWidth(),
                (int) visibleBottom));
        drawItems(canvas, secondTextPaint);
        canvas.restore();
        canvas.save();
        canvas.clipRect(new Rect(0, (int) splitLineTop, getMeasuredWidth(),
                (int) splitLineBottom));
        drawItems(canvas, thirdTextPaint);
        canvas.restore();
        AppMethodBeat.o(4499431);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(1802180975);
        // Runs first so the measured width and height are valid for the size and bound
        // calculations.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        updateContentSize();
        updateVisibleBounds();
        AppMethodBeat.o(1802180975);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(846492220);
        // Called only to update the inherited touch flags that gate the scroll-end report.
        // Returning true below keeps the whole gesture coming to this view.
        super.onTouchEvent(event);
        final int action = event.getAction();
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running fling or snap so the finger takes over from the current
                // offset.
                abortScroller();
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses lastTouchY from the previous event, because it is updated only after this
                // switch.
                int dist = (int) (event.getY() - lastTouchY);
                scrollOffset += dist;
                clampScrollOffset();
                postInvalidateView();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                // Every way a gesture can end goes through the fling-or-snap decision.
                handleFling();
                break;
        }
        lastTouchY = event.getY();
        AppMethodBeat.o(846492220);
        return true;
    }


    /**
     * Gives the adapter a back-reference to this view. contentHeight and the visible bounds are
     * recomputed only in onMeasure.
     */
    public void setAdapter(WheelAdapter2 adapter) {
        AppMethodBeat.i(1536150717);
        this.adapter = adapter;
        postInvalidateView();
        adapter.setWheelView(this);
        AppMethodBeat.o(1536150717);
    }

    public void setCurrentValue(int currentValue){
        AppMethodBeat.i(4843281);
        // Converts the value to a row index through the adapter, then jumps there without
        // animation.
        int i=adapter.valueToIndex(currentValue);
        scrollToIndex(i);
        AppMethodBeat.o(4843281);
    }

    public void setEndValue(int endValue) {
        AppMethodBeat.i(4445982);
        // Changes the adapter's upper bound and refreshes it.
        adapter.setMaxValue(endValue);
        adapter.refresh();
        AppMethodBeat.o(4445982);
    }

    public void setStartValue(int startValue) {
        AppMethodBeat.i(1611708047);
        // Changes the adapter's lower bound and refreshes it.
        adapter.setMinValue(startValue);
        adapter.refresh();
        AppMethodBeat.o(1611708047);
    }
}
