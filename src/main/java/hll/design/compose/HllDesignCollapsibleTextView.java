/*
 * A text view that, while collapsed, limits its lines to collapsibleLine, or to the stored limit
 * when that is -1, and draws an "open" label after the text whenever the text is ellipsized.
 * originalMaxLines holds the caller's limit, and setMaxLines, setCollapsed and setCollapsibleLine
 * all end in applyMaxLines, which picks the limit actually applied. The label is a drawable
 * registered as an icon under collapseTagId; it takes its size from the view's text paint and its
 * color from the text color selector resolved for the current theme mode. The color is resolved
 * again on every drawable state change, and the label is measured again whenever the typeface
 * changes.
 */
package hll.design.compose;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignTextView;
import hll.design.internal.text.HllDesignIconTextView;

import app.design.util.ThemeModeUtils;

import listener.OnCollapseChangeListener;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.StringIds;
import app.keyboard.res.DimenRes2;
import app.keyboard.res.ColorRes2;

/**
 * 可折叠的文本视图类，提供了以下功能：
 * 1. 根据配置自动折叠/展开长文本
 * 2. 提供自定义的折叠/展开指示器
 * 3. 支持主题模式切换时自动更新指示器颜色
 * 4. 支持自定义文本样式和折叠行数
 */
public class HllDesignCollapsibleTextView extends HllDesignTextView {

    // 该标识用于在内容图标列表中标记折叠/展开指示器
    public static final int collapseTagId;

    static {
        AppMethodBeat.i(4867858);
        // Taken from the class name, so the key is the same for every instance and lets
        // onIconRemoved recognise the indicator among other icons.
        collapseTagId = HllDesignCollapsibleTextView.class.getName().hashCode();
        AppMethodBeat.o(4867858);
    }

    // 当前折叠/展开状态，用于跟踪文本的显示模式
    public boolean collapsed = true;
    // 原始的最大行数设置，用于保存文本被折叠前的行数限制
    public int originalMaxLines;
    // 可折叠行数，用于控制文本折叠后的显示行数
    public int collapsibleLine = -1;

    // 用于区分文字的颜色选择器
    public ColorStateList textColorList;
    // 指示器在当前主题模式下的具体颜色值
    public int indicatorColor;
    // 折叠/展开指示器实例，用于在文本折叠后显示在末尾的提示图标
    public CollapseIndicator collapseIndicator;

    public HllDesignCollapsibleTextView(Context context) {
        super(context);
        AppMethodBeat.i(1302426699);
        initCollapsibleAttributes(context, null, 0);
        AppMethodBeat.o(1302426699);
    }

    public HllDesignCollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4536267);
        initCollapsibleAttributes(context, attrs, 0);
        AppMethodBeat.o(4536267);
    }

    public HllDesignCollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4560794);
        initCollapsibleAttributes(context, attrs, defStyleAttr);
        AppMethodBeat.o(4560794);
    }

    /**
     * 初始化组件的基本属性和样式
     *
     * @param context      上下文
     * @param attrs        属性集合
     * @param defStyleAttr 默认样式
     */
    private void initCollapsibleAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(1760040017);
        // 使用emoji扩展和结束位置省略
        setEmojiExtends(17);
        setEllipsize(TextUtils.TruncateAt.END);

        // 获取原始最大行数
        if (originalMaxLines == 0) {
            originalMaxLines = super.getMaxLines();
        }

        Resources res = context.getResources();
        // 获取文本颜色选择器
        textColorList = ResourcesCompat.getColorStateList(res, ColorRes2.hll_design_text_normal_color_selector, null);

        // 读取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignCollapsibleTextView, defStyleAttr, 0);
        // The default of -1 matches the field's initial value, so setCollapsibleLine returns early
        // and no separate collapsed limit applies.
        this.setCollapsibleLine(typedArray.getInt(StyleableAttrs.HllDesignCollapsibleTextView_hllCollapsibleTextLines, -1));
        typedArray.recycle();

        // 创建折叠指示器
        final String openText = res.getString(StringIds.hll_string_text_collapsible_open);
        final int indicatorPadding = getResources().getDimensionPixelOffset(DimenRes2.hll_design_dimen_text_collapsible_icon_space);
        // The indicator shares the view's TextPaint, so its size follows the current text size;
        // setTypeface measures it again.
        collapseIndicator = new CollapseIndicator(openText, getPaint(), indicatorPadding);
        // 将折叠指示器添加到末尾位置
        addIcon(collapseTagId, collapseIndicator, true, 0);

        updateIndicatorColor();
        AppMethodBeat.o(1760040017);
    }

    /**
     * 判断当前状态是否应该折叠
     *
     * @return 如果文本可以折叠返回true，否则返回false
     */
    public final boolean shouldCollapse() {
        AppMethodBeat.i(4621195);
        // Both conditions are needed: expanded text, or collapsed text that is not truncated,
        // shows no indicator.
        boolean result = collapsed && hasEllipsizedText();
        AppMethodBeat.o(4621195);
        return result;
    }

    /**
     * 移除图标时的处理
     *
     * @param removeItem 要移除的图标项
     */
    @Override
    public void onIconRemoved(HllDesignIconTextView.IconItem removeItem) {
        AppMethodBeat.i(271514956);
        super.onIconRemoved(removeItem);
        // Removing the indicator icon switches the view to expanded, which restores
        // originalMaxLines.
        if (removeItem.key == collapseTagId) {
            setCollapsed(false); // 当折叠指示器被移除时，更新折叠状态
        }
        AppMethodBeat.o(271514956);
    }

    /**
     * 当绘图状态改变时更新指示器颜色
     */
    @Override
    public void drawableStateChanged() {
        AppMethodBeat.i(4796261);
        super.drawableStateChanged();
        updateIndicatorColor();
        AppMethodBeat.o(4796261);
    }

    /**
     * 更新指示器颜色以适配当前主题模式
     */
    public final void updateIndicatorColor() {
        AppMethodBeat.i(179209507);
        // Returns without resolving a color until initCollapsibleAttributes has loaded the
        // selector.
        if (textColorList == null) {
            AppMethodBeat.o(179209507);
            return;
        }

        // 根据当前主题模式确定颜色
        int themeMode = ThemeModeUtils.getViewThemeMode(this);
        indicatorColor = ThemeModeUtils.getThemeColor(themeMode, textColorList);
        // The indicator reads indicatorColor only when it is drawn, so a redraw is needed for the
        // new color to show.
        invalidate(); // 需要invalidate触发折叠指示器redraw
        AppMethodBeat.o(179209507);
    }

    public void setOnCollapseChangeListener(OnCollapseChangeListener listener) {

    }

    /**
     * 设置折叠状态
     *
     * @param collapsed 是否折叠
     */
    public void setCollapsed(boolean collapsed) {
        AppMethodBeat.i(4597557);
        if (this.collapsed == collapsed) {
            AppMethodBeat.o(4597557);
            return;
        }
        this.collapsed = collapsed;
        applyMaxLines();
        AppMethodBeat.o(4597557);
    }

    /**
     * 应用行数限制，根据当前折叠状态决定实际显示行数
     */
    public final void applyMaxLines() {
        AppMethodBeat.i(1646567414);
        // Example: with originalMaxLines 10 and collapsibleLine 3, collapsed gives 3 and expanded
        // gives 10; with collapsibleLine -1 both states give 10.
        if (this.collapsed) {
            if (collapsibleLine == -1) {
                super.setMaxLines(this.originalMaxLines);
            } else {
                super.setMaxLines(collapsibleLine);
            }
        } else {
            super.setMaxLines(this.originalMaxLines);
        }
        AppMethodBeat.o(1646567414);
    }

    /**
     * 设置可折叠行数
     *
     * @param collapsibleLine 折叠后显示的行数
     */
    public void setCollapsibleLine(int collapsibleLine) {
        AppMethodBeat.i(2082579087);
        if (this.collapsibleLine == collapsibleLine) {
            AppMethodBeat.o(2082579087);
            return;
        }
        this.collapsibleLine = collapsibleLine;
        applyMaxLines();
        AppMethodBeat.o(2082579087);
    }

    /**
     * 设置最大行数，同时更新原始最大行数，并根据折叠状态应用行数限制
     *
     * @param maxLines 新的最大行数
     */
    @Override
    public void setMaxLines(int maxLines) {
        AppMethodBeat.i(4458791);
        // The value always becomes the expanded limit; while collapsed with a collapsibleLine set,
        // the shown limit stays at collapsibleLine.
        originalMaxLines = maxLines;
        applyMaxLines();
        AppMethodBeat.o(4458791);
    }

    /**
     * 设置字体，同时更新折叠指示器的字体
     *
     * @param typeface 新的字体
     */
    @Override
    public void setTypeface(@Nullable Typeface typeface) {
        AppMethodBeat.i(129348746);
        super.setTypeface(typeface);
        // 更新折叠指示器的字体
        if (collapseIndicator != null) {
            // Measured again so the indicator's width and height match the new typeface; the check
            // skips calls made before initCollapsibleAttributes creates it.
            collapseIndicator.setPaint(getPaint());
        }
        AppMethodBeat.o(129348746);
    }

    /**
     * 折叠指示器类，用于在文本折叠时显示提示文字
     */
    public class CollapseIndicator extends Drawable implements HllDesignIconTextView.PositionedDrawable {
        // 指示器显示的文本内容
        public final String text;
        // 文本与指示器边缘的间距
        public final int padding;
        // 绘图工具
        public TextPaint paint;

        // 指示器的宽度和高度
        public int width, height;
        // 字体度量信息，用于精确计算文本位置
        public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

        /**
         * 构造函数
         *
         * @param text    指示器显示的文本
         * @param paint   绘图工具
         * @param padding 文本与边缘的间距
         */
        public CollapseIndicator(String text, TextPaint paint, int padding) {
            AppMethodBeat.i(4862323);
            this.text = text;
            this.padding = padding;
            setPaint(paint);
            AppMethodBeat.o(4862323);
        }

        /**
         * 设置绘图工具，并根据新的绘图工具重新计算指示器尺寸
         *
         * @param paint 新的绘图工具
         */
        public final void setPaint(TextPaint paint) {
            AppMethodBeat.i(1606038102);
            this.paint = paint;

            if (paint == null) {
                AppMethodBeat.o(1606038102);
                return;
            }

            // 计算指示器宽度
            width = (int) paint.measureText(text) + padding;

            // 计算指示器高度
            paint.getFontMetrics(fontMetrics);
            // ascent is negative, so the difference is the full line height, for example 8 - (-30)
            // = 38.
            height = (int) (fontMetrics.descent - fontMetrics.ascent);
            AppMethodBeat.o(1606038102);
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public void setAlpha(int alpha) {
            // 不支持透明度设置
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            // 不支持颜色过滤器设置
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT; // 仅绘制文字，背景透明
        }

        @Override
        public boolean isCollapsed() {
            return true; //总是折叠
        }

        /**
         * 绘制折叠指示器
         */
        @Override
        public void draw(@NonNull Canvas canvas) {
            AppMethodBeat.i(1907069131);
            final TextPaint paint = this.paint;
            if (paint == null) {
                AppMethodBeat.o(1907069131);
                return;
            }

            // 设置指示器颜色并绘制文本
            int oldColor = paint.getColor();
            // The paint is shared with the view's own text, so its color is changed only for this
            // one draw and restored right after.
            paint.setColor(getIndicatorColor(HllDesignCollapsibleTextView.this));
            // Drawn at the origin with the baseline at y = 0; drawAt moves the canvas there first.
            canvas.drawText(text, 0, 0, paint);

            // 恢复原始颜色
            paint.setColor(oldColor);
            AppMethodBeat.o(1907069131);
        }

        @Override
        public void drawAt(float x, float textY, Canvas canvas) {
            AppMethodBeat.i(4452364);
            //检查是否需要显示指示器
            if (!checkCollapsible(HllDesignCollapsibleTextView.this)) {
                AppMethodBeat.o(4452364);
                return;
            }

            //确定该展示文案的x和y
            final float drawX = x + padding;
            // Subtracting the negative ascent puts the baseline one ascent below textY; for
            // example textY 100 and ascent -30 give 130.
            final float drawY = textY - fontMetrics.ascent;
            canvas.translate(drawX, drawY);
            draw(canvas);
            AppMethodBeat.o(4452364);
        }
    }

    // 访问折叠判断
    public static boolean checkCollapsible(HllDesignCollapsibleTextView that) {
        // Static entry point through which CollapseIndicator asks its outer view whether to draw.
        AppMethodBeat.i(4511633);
        boolean result = that.shouldCollapse();
        AppMethodBeat.o(4511633);
        return result;
    }

    // 访问indicatorColor
    public static int getIndicatorColor(HllDesignCollapsibleTextView that) {
        // Static entry point through which CollapseIndicator reads the color last resolved by
        // updateIndicatorColor.
        return that.indicatorColor;
    }
}
