/*
 * Shows a text with icons appended after it, each drawn by a span over one spacer character, and
 * reports taps on clickable icons. Icons sit in a SparseArray by key, and rebuildSpans turns them
 * into iconBuilder in ascending key order. applyText joins a copy of the caller's text with
 * iconBuilder before passing it to TextView. setText only records sourceText and bufferType, so
 * icons survive text changes, while onTextChanged records the shown text that onSpanTouch
 * hit-tests. Touches reach onSpanTouch through an internal listener that first offers each event
 * to any listener given to setOnTouchListener.
 */
package hll.design.internal.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.design.util.DesignLog;

import res.DimenRes;

/**
 * 一个TextView，可以在文字尾部按key顺序添加图标，图标可偏移绘制或响应点击
 */

public class HllDesignIconTextView extends HllDesignEmotionTextView {

    /**
     * 占位ICON，指定了尾随空隙的宽度
     */
    public static final IconItem placeholder = new IconItem(Integer.MAX_VALUE, new Drawable() {
        @Override
        public void draw(@NonNull Canvas canvas) {
            // nothing draw
        }

        @Override
        public void setAlpha(int i) {
            // nothing set
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            // nothing set
        }

        @Override
        public int getOpacity() {
            return PixelFormat.UNKNOWN;
        }

        // A width of 1 gives the placeholder a one-pixel slot, because computeWidth returns this
        // value unchanged for the placeholder and its padding is 0.
        @Override
        public int getIntrinsicWidth() {
            return 1;
        }

        @Override
        public int getIntrinsicHeight() {
            return 0;
        }
    }, false);
    /**
     * Holds one spacer character that carries an IconSpan over the placeholder; rebuildSpans
     * appends it after a clickable last icon, so the text does not end on that icon's span.
     */
    public static final CharSequence spacerText; // 占位文字，跟随IconSpan

    static {
        SpannableStringBuilder builder = new SpannableStringBuilder(IconItem.getSpacer(placeholder));
        builder.setSpan(new IconSpan(placeholder), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spacerText = builder;
    }

    /**
     * Icon数据实体
     */
    public static class IconItem {
        /**
         * Sets the sort order in the icons array; adding another item with the same key replaces
         * the earlier one.
         */
        public final int key;                         // Icon的key
        @NonNull
        public final Drawable drawable;               // 图标
        public final boolean clickable;               // 是否可点击
        /**
         * Gives the pixels before the icon, which getSize adds to the span width and draw adds to
         * the x position.
         */
        public final int padding;                     // 图标前的间距
        @NonNull
        public final String spacer;                   // 图标所占的文字

        /**
         * Can be set by callers; the plugin subclass checks it for a RemovalListener when the icon
         * is tapped.
         */
        public Object tag;                            // 附带数据，点击时可用于回调

        public IconItem(int key, @NonNull Drawable drawable, boolean clickable) {
            this(key, drawable, clickable, 0);
        }

        public IconItem(int key, @NonNull Drawable drawable, boolean clickable, int padding) {
            this.key = key;
            this.drawable = drawable;
            this.clickable = clickable;
            this.padding = padding;
            // Every item takes exactly one non-breaking space, so each icon occupies one character
            // of the text.
            this.spacer = "\u00a0";
        }

        public static String getSpacer(IconItem item) {
            return item.spacer;
        }
    }

    /**
     * 位置可偏移的图标
     */
    public interface PositionedDrawable {

        /**
         * Receives the same start position that IconSpan.draw computes, padding included, and
         * draws the icon there itself instead of the canvas being translated.
         */
        void drawAt(float startX, float top, Canvas canvas);

        // 收起（折叠）状态
        boolean isCollapsed();
    }

    /**
     * 不受最小高度限制的图标
     */
    public interface FixedSizeDrawable {
        // nothing
    }

    /**
     * 绘制图标的Span
     */
    public static class IconSpan extends DynamicDrawableSpan implements HllDesignEllipsisTextView.EllipsisSpanCallback {
        /**
         * Is scratch metrics shared by every IconSpan; measureFont overwrites it and getSize reads
         * it right after.
         */
        public static final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
        public final IconItem item;

        /**
         * Holds the last width from getSize, padding included; draw skips the icon while it is 0.
         */
        public int width = 0;
        public int textHeight = 0;
        public int ascent;
        public int descent;
        /**
         * Is set through onEllipsizeStateChanged; while it is true, a collapsed PositionedDrawable
         * still reports its full width from getSize.
         */
        public boolean hidden = false;

        public IconSpan(IconItem item) {
            super(ALIGN_BASELINE);
            this.item = item;
        }

        /**
         * 按文字高度缩放图标并设置bounds
         *
         * @param icon         图标
         * @param centerHeight 最大高度
         * @param minHeight    最小高度
         * @return 图标尺寸
         */
        public static int computeWidth(@NonNull IconItem icon, int centerHeight, int minHeight) {
            // Scales the icon to at most centerHeight and, unless it is a FixedSizeDrawable, to at
            // least minHeight, keeping its aspect ratio. Example: a text height of 40 gives limits
            // 40 and 32, so a 20x20 icon becomes 32x32, a FixedSizeDrawable of 20x20 stays 20x20,
            // and an icon 24 wide and 48 high becomes 20x40.
            Drawable drawable = icon.drawable;
            // 占位尺寸
            if (placeholder == icon) {
                return drawable.getIntrinsicWidth();
            }

            int iconHeight = drawable.getIntrinsicHeight();
            int iconWidth = drawable.getIntrinsicWidth();
            // A drawable with no intrinsic size gets empty bounds, so draw returns early and the
            // span takes no room.
            if (iconWidth <= 0 || iconHeight <= 0) {
                drawable.setBounds(0, 0, 0, 0);
                return 0;
            }

            // 图标缩放
            int targetHeight = drawable instanceof FixedSizeDrawable ? Math.min(centerHeight, iconHeight) : Math.max(minHeight, Math.min(centerHeight, iconHeight));
            // Float division keeps the ratio and the cast truncates, so 40 / 48 * 25 = 20.83
            // becomes 20.
            int targetWidth = (int) ((float) targetHeight / iconHeight * iconWidth);
            // Bounds start at the origin because draw translates the canvas to the icon's
            // position.
            drawable.setBounds(0, 0, targetWidth, targetHeight);
            return targetWidth;
        }


        /**
         * @param paint 字体属性
         */
        public final void measureFont(Paint paint) {
            // Ascent is negative, so textHeight spans both sides of the baseline: an ascent of -30
            // and a descent of 10 give 40.
            paint.getFontMetricsInt(fontMetrics);
            descent = fontMetrics.descent;
            ascent = fontMetrics.ascent;
            textHeight = Math.abs(descent - ascent);
        }

        /**
         * Returns textHeight in both cases; getSize passes it to computeWidth as the maximum icon
         * height.
         */
        public final int getIconHeight() {
            if (getDrawable() instanceof PositionedDrawable) {
                return textHeight;
            } else {
                return (int) (textHeight * 1.0f);
            }
        }

        @Override
        public synchronized void draw(@NonNull Canvas canvas, CharSequence text,
                                      int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            // The placeholder only reserves space and is never drawn.
            if (placeholder == item) {
                return;
            }

            if (width == 0) {
                return;
            }

            Drawable drawable = getDrawable();
            Rect bounds = drawable.getBounds();
            if (bounds.isEmpty()) {
                return;
            }

            final int height = bounds.height();
            float startX = x + item.padding;
            // Centers the icon in the band from ascent to descent around baseline y. With ascent
            // -30, descent 10 and height 32 this gives y + 10 - 32 - 4 = y - 26, which leaves 4
            // pixels above and 4 below.
            float startY = y + descent - height - (descent - ascent - height) / 2.0f;
            // Restoring to this count undoes the translate and anything drawAt changes, so later
            // spans draw at their own positions.
            int saveCount = canvas.save();
            // 可偏移的图标自行绘制
            if (drawable instanceof PositionedDrawable) {
                ((PositionedDrawable) drawable).drawAt(startX, startY, canvas);
            } else {
                canvas.translate(startX, startY);
                drawable.draw(canvas);
            }
            canvas.restoreToCount(saveCount);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end,
                           @Nullable Paint.FontMetricsInt fm) {
            // Measures first because the icon height limits come from this paint's text height.
            measureFont(paint);

            int iconHeight = getIconHeight();
            int baselineOffset = getBaselineOffset();

            // Copies the font's own metrics so the icon never changes the line height; the icon is
            // scaled to fit the line instead.
            if (fm != null) {
                fm.ascent = fontMetrics.ascent;
                fm.top = fontMetrics.top;
                fm.bottom = fontMetrics.bottom;
                fm.descent = fontMetrics.descent;
                fm.leading = fontMetrics.leading;
            }

            // Passes the text height as the maximum and 80% of it as the minimum icon height.
            width = computeWidth(item, iconHeight, baselineOffset);
            if (width == 0) {
                width = 0;
            } else {
                width = width + item.padding; // 加上icon的间距
            }

            // 收起状态
            Drawable drawable = item.drawable;
            // A collapsed PositionedDrawable takes no room unless hidden is set, yet width keeps
            // its measured value for getEllipsisCount.
            if (drawable instanceof PositionedDrawable && !hidden && ((PositionedDrawable) drawable).isCollapsed()) {
                return 0;
            }

            return width;
        }

        /**
         * 文字高度的80%，作为图标的最小高度
         */
        public final int getBaselineOffset() {
            // Supplies minHeight for computeWidth in getSize, so a text height of 40 gives 32.
            return (int) (textHeight * 0.8f);
        }

        @Override
        public Drawable getDrawable() {
            return item.drawable;
        }

        /**
         * Reports the width from the last getSize, padding included, even when getSize returned 0
         * for a collapsed icon.
         */
        @Override
        public int getEllipsisCount() {
            if (width == 0) {
                DesignLog.logInfo("HllIconTextView", "getReservedWidth with zero!!!");
            }
            return width;
        }

        @Override
        public void onEllipsizeStateChanged(boolean hidden) {
            this.hidden = hidden;
        }
    }

    /**
     * Icon可点击响应的数据
     */
    public static class ClickSpan {

        /**
         * Is a marker span with no drawing; onSpanTouch compares instances, so spans from an
         * earlier rebuildSpans never match new ones.
         */
        @NonNull
        public final IconItem item;

        public ClickSpan(@NonNull IconItem item) {
            this.item = item;
        }
    }

    /**
     * Reading by index in rebuildSpans yields ascending key order.
     */
    public final SparseArray<IconItem> icons = new SparseArray<>(4);
    /**
     * Holds the icon text built by rebuildSpans, appended by applyText after every setText.
     */
    public final SpannableStringBuilder iconBuilder = new SpannableStringBuilder();

    // 用于记录和区分onTouch的响应
    @Nullable
    public ClickSpan pressedSpan;

    /**
     * 点击可点击图标时的回调
     */
    public void onIconRemoved(IconItem icon) {
        // nothing
    }

    // 待使用的外部touch
    public OnTouchListener externalTouchListener;
    // touch响应
    public final OnTouchListener touchListener = new OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The listener from setOnTouchListener gets each event first; if it consumes the
            // event, icon handling is skipped for it.
            if (externalTouchListener != null ? externalTouchListener.onTouch(v, event) : false) {
                return true;
            }

            // Any exception from hit-testing counts as not consumed.
            try {
                return forwardTouch(HllDesignIconTextView.this, event);
            } catch (Exception e) {
                return false;
            }
        }
    };

    /**
     * Holds the caller's text without icons, kept so applyText can reattach icons after each
     * rebuild.
     */
    public CharSequence sourceText;
    public CharSequence text; // onTextChanged中记录的当前文字
    public BufferType bufferType;

    public int iconSpace;

    public HllDesignIconTextView(Context context) {
        super(context);
        initIconAttributes(context, null, 0);
    }

    public HllDesignIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIconAttributes(context, attrs, 0);
    }

    public HllDesignIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIconAttributes(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initIconAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Calls super because this class's setOnTouchListener only stores external listeners, and
        // the internal one must be the listener the view calls.
        super.setOnTouchListener(touchListener);

        iconSpace = context.getResources().getDimensionPixelOffset(DimenRes.hll_design_dimen_text_icon_space);
    }

    public static boolean forwardTouch(HllDesignIconTextView textView, MotionEvent motionEvent) {
        return textView.onSpanTouch(motionEvent);
    }

    /**
     * 添加Icon数据
     *
     * @param key       图标key
     * @param drawable  图标
     * @param clickable 是否可点击
     * @param padding   icon和文字的间距
     */
    public void addIcon(int key, @NonNull Drawable drawable, boolean clickable, int padding) {
        // Works the same as addIcons with one item: a key already present is replaced and the
        // spans are rebuilt.
        addIcons(new IconItem(key, drawable, clickable, padding));
    }


    /**
     * 添加多个图标数据
     *
     * @param icons 图标数据
     */
    public synchronized void addIcons(IconItem... icons) {
        // Rebuilds only when at least one item was given, so an empty call leaves the text as it
        // is.
        boolean updated = false;
        for (IconItem icon : icons) {
            // SparseArray.append keeps keys sorted by falling back to put for keys not above the
            // last one, so insertion order does not decide icon order.
            this.icons.append(icon.key, icon);
            updated = true;
        }

        if (updated) {
            rebuildSpans();
        }
    }

    /**
     * 应用当前文字和图标文字
     */
    public final void applyText() {
        CharSequence source = this.sourceText;
        BufferType type = this.bufferType;
        final SpannableStringBuilder iconBuilder = this.iconBuilder;

        // iconBuilder can be null when TextView's constructor calls setText before this class's
        // field initializers run; with no icons the text is set unchanged.
        if (iconBuilder == null || iconBuilder.length() == 0) {
            super.setText(source, type);
            return;
        }

        // 复制一份，避免把图标重复追加到调用方的文字上
        SpannableStringBuilder finalBuilder = new SpannableStringBuilder(source == null ? "" : source);

        // Re-attaches iconBuilder's IconSpan and ClickSpan objects to the copy along with the
        // spacer characters.
        finalBuilder.append(iconBuilder);
        super.setText(finalBuilder, type);
    }

    /**
     * 根据图标数据重建图标Span
     */
    public final void rebuildSpans() {
        final SpannableStringBuilder builder = this.iconBuilder;
        final SparseArray<IconItem> icons = this.icons;
        if (icons == null || builder == null) {
            return;
        }
        int size = icons.size();
        // Clears first, so an item removed from icons loses its icon on the next call.
        builder.clear();
        if (size > 0) {
            IconItem lastItem = null;
            int start = 0;
            int end = 0;
            for (int i = 0; i < size; i++) {
                IconItem item = icons.valueAt(i);
                if (item == null) {
                    continue;
                }
                String spacer = IconItem.getSpacer(item);
                builder.append(spacer);
                // Each item's spans cover exactly its spacer, so two icons cover ranges 0-1 and
                // 1-2 of iconBuilder.
                end += spacer.length();
                builder.setSpan(new IconSpan(item), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (item.clickable) {
                    builder.setSpan(new ClickSpan(item), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                start = end;
                lastItem = item;
            }

            // After a clickable last icon, spacerText adds a one-pixel placeholder character, so
            // the text ends on a span that is not clickable.
            if (lastItem != null && lastItem.clickable) {
                builder.append(spacerText);
            }
        }
        // Reapplies the stored sourceText so the new icons show right away.
        applyText();
    }

    /**
     * Icon点击响应
     *
     * @return 是否响应
     */
    public final boolean onSpanTouch(MotionEvent event) {
        // Uses the shown text recorded in onTextChanged, which carries the spans taken from
        // iconBuilder.
        final CharSequence text = this.text;
        final Layout layout = getLayout();
        if (layout == null) {
            return false;
        }

        if (!(text instanceof Spanned)) {
            return false;
        }

        final Spanned spanned = (Spanned) text;
        final int action = event.getAction();
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        switch (action) {
            // 取消的时候需要清理记录
            case 3: // MotionEvent.ACTION_CANCEL
                // Clears the press on cancel so a later up never fires the callback.
                pressedSpan = null;
                break;
            case 0: // MotionEvent.ACTION_DOWN
            case 1: // MotionEvent.ACTION_UP
                // Converts view coordinates to layout coordinates by removing padding and adding
                // scroll.
                int touchX = x - getTotalPaddingLeft() + getScrollX();
                int touchY = y - getTotalPaddingTop() + getScrollY();

                Layout touchLayout = getLayout();
                int line = touchLayout.getLineForVertical(touchY);
                // Takes the character offset nearest the touch on that line; the ClickSpan there,
                // if any, is the tapped icon.
                int offset = touchLayout.getOffsetForHorizontal(line, touchX);

                ClickSpan[] spans = spanned.getSpans(offset, offset, ClickSpan.class);
                if (spans.length != 0) {
                    ClickSpan span = spans[0];
                    if (action == 0) {
                        // A down on an icon only records it, and returning true keeps the rest of
                        // this gesture coming.
                        pressedSpan = span;
                    } else {
                        // 只有按下和抬起在同一个图标上才回调
                        if (pressedSpan == span) {
                            onIconRemoved(span.item);
                        }
                        pressedSpan = null;
                    }
                    return true;
                }
                // An up away from any icon after a press on one clears the press and still
                // consumes the event.
                if (action == 1 && pressedSpan != null) {
                    pressedSpan = null;
                    return true;
                }
                break;
        }
        // Other actions, such as moves, are consumed while a press is recorded.
        return pressedSpan != null;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Records the shown text, icons included, for onSpanTouch.
        this.text = text;
    }

    /**
     * 保存外部监听，由内部的touch响应转发
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Only stores the listener; the internal touchListener set in initIconAttributes stays on
        // the view and forwards each event to this one first.
        this.externalTouchListener = l;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Stores the text so rebuildSpans can reapply it with new icons.
        this.sourceText = text;
        this.bufferType = type;

        applyText();
    }
}
