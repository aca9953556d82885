/*
 * Builds a tip bubble anchored to a view as a PopupWindow. The nested builder collects options,
 * and createPopup turns them into a window: createContentView inflates the layout and picks
 * background and arrow drawables by skin and gravity. It stores the chosen arrow and the action
 * TextView in fields, then binds either the action text or a custom view in the action's slot. An
 * optional layout listener aligns the arrow with the anchor's horizontal centre once on-screen
 * positions exist, then removes itself. Action and close clicks dismiss the window and report the
 * click to tracking.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.design.util.ThemeModeManager;
import app.design.util.ViewUtils;

import app.keyboard.res.ColorRes2;
import app.keyboard.res.DrawableIds;
import app.keyboard.res.IdRes2;
import app.keyboard.res.LayoutRes2;

/**
 * 提示性气泡PopupWindow
 * - 支持两种皮肤（uapp / euser）
 * - 默认箭头向上
 * - 支持自定义内容区域
 * - 支持关闭按钮
 */
public class TipPopupWindow extends PopupWindow {
    /**
     * When true, positionArrow returns at once without moving the arrow.
     */
    public boolean positioned = false;
    /**
     * Set in createContentView to whichever arrow image is made visible; positionArrow does
     * nothing while it is null.
     */
    public ImageView arrowView;
    /**
     * Action button from the inflated layout; bindText configures it, and replaceActionView swaps
     * it out for a custom view.
     */
    public TextView actionView;
    /**
     * Kept so positionArrow can unregister it after aligning once; stays null when trackLayout is
     * false.
     */
    public View.OnLayoutChangeListener layoutListener;

    public TipPopupWindow(Context context) {
        super(context);
    }

    /**
     * 构建器模式
     */
    public static final class TipPopupBuilder {
        // --- 基本参数
        public Context context;
        /**
         * Shown in the tip's text view; null or empty simply leaves the text blank.
         */
        public String text;
        /**
         * Used both as the source of the context and as the target the arrow is centred on.
         */
        public View anchor;

        // 可选参数
        public int gravity = Gravity.TOP;
        public boolean outsideTouchable = false;
        public boolean closeVisible = false;
        public int extraOffset = 0;
        /**
         * Read once when the builder is created; 1 selects the uapp drawables and colours, any
         * other value the euser ones.
         */
        public int skin = ThemeModeManager.getThemeMode();

        // 自定义内容
        public View customView;
        /**
         * When false no layout listener is added, so the arrow keeps the margin from the layout
         * file.
         */
        public boolean trackLayout = true;
        public String actionText;
        /**
         * Only the value 1 changes the action's size; other values leave the layout defaults.
         */
        public int bigText = 0;
        /**
         * 0 means keep the background from the layout.
         */
        public int actionBackgroundRes;
        /**
         * 0 means keep the skin's text colour set in createContentView.
         */
        public int actionTextColor;

        /**
         * Applied to both left and right of the bubble container, and only when greater than zero.
         */
        public int horizontalMargin = 0;
        public boolean focusable = false;
        public boolean roundCorner = true;
        public boolean avoidKeyboard = true;

        /**
         * Takes the context from the anchor, so inflation uses the anchor's theme.
         */
        public TipPopupBuilder(@NonNull View anchor) {
            this.init(anchor.getContext(), anchor);
        }

        public final void init(@NonNull Context context, @NonNull View anchor) {
            this.context = context;
            this.anchor = anchor;
        }

        public PopupWindow build() {
            TipPopupBuilder config = this;
            return createPopup(config);
        }

        public final TipPopupWindow createPopup(final TipPopupBuilder config) {
            TipPopupWindow popup = new TipPopupWindow(config.context);
            View contentView = popup.createContentView(popup, config);
            popup.setContentView(contentView);
            // An empty ColorDrawable is transparent, so only the bubble layout itself is drawn.
            popup.setBackgroundDrawable(new ColorDrawable());
            popup.setOutsideTouchable(config.outsideTouchable);
            popup.setFocusable(config.focusable);
            // When left true the window keeps PopupWindow's default input method mode.
            if (!config.avoidKeyboard) {
                popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            }
            return popup;
        }

        public TipPopupBuilder setActionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        public TipPopupBuilder setCloseVisible(boolean closeVisible) {
            this.closeVisible = closeVisible;
            return this;
        }

        public TipPopupBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public TipPopupBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public TipPopupBuilder gravity(int gravity) {
            return setGravity(gravity);
        }

        public TipPopupBuilder text(String text) {
            this.text = text;
            return this;
        }

        public TipPopupBuilder setTips(String tips) {
            return text(tips);
        }

        public TipPopupBuilder outsideTouchable(boolean outsideTouchable) {
            return setOutsideTouchable(outsideTouchable);
        }

        /**
         * A cancelable tip is dismissed by a touch outside it.
         */
        public TipPopupBuilder setCancelable(boolean cancelable) {
            return setOutsideTouchable(cancelable);
        }

        public TipPopupBuilder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public TipPopupBuilder roundCorner(boolean roundCorner) {
            this.roundCorner = roundCorner;
            return this;
        }

        /**
         * With false, the popup does not move or resize for the soft keyboard.
         */
        public TipPopupBuilder avoidKeyboard(boolean avoidKeyboard) {
            this.avoidKeyboard = avoidKeyboard;
            return this;
        }
    }

    /**
     * Entry point; chain setters on the returned builder and finish with build().
     */
    public static TipPopupBuilder builder(@NonNull View anchor) {
        return new TipPopupBuilder(anchor);
    }

    /**
     * 创建内容视图
     */
    public View createContentView(PopupWindow window, final TipPopupBuilder config) {
        LayoutInflater inflater = LayoutInflater.from(config.context);
        View contentView;
        LinearLayout llContainer;
        ImageView ivUp;
        ImageView ivDown;
        TextView tvText;
        TextView tvAction;
        ImageView ivClose;

        // Inflating with a null parent drops the root's layout_ attributes; the PopupWindow sizes
        // the content itself.
        contentView = inflater.inflate(LayoutRes2.hll_design_layout_popup, null);

        // 初始化视图
        llContainer = contentView.findViewById(IdRes2.ll_popup_container);
        ivUp = contentView.findViewById(IdRes2.iv_popup_up);
        ivDown = contentView.findViewById(IdRes2.iv_popup_down);
        tvText = contentView.findViewById(IdRes2.tv_popup_text);
        // The chained assignment also stores the action view in the field used later by bindText
        // and replaceActionView.
        tvAction = actionView = contentView.findViewById(IdRes2.tvBtn);
        ivClose = contentView.findViewById(IdRes2.iv_popup_close);

        // 应用皮肤样式
        if (config.skin == 1) { // uapp皮肤
            llContainer.setBackgroundResource(DrawableIds.hll_design_bg_popup_uapp);
            // The chosen arrow is recorded in arrowView so positionArrow can shift it later.
            if (config.gravity == Gravity.TOP) {
                ivUp.setVisibility(View.VISIBLE);
                ivDown.setVisibility(View.GONE);
                ivUp.setImageResource(DrawableIds.hll_design_popup_arrow_up_uapp);
                arrowView = ivUp;
            } else {
                ivUp.setVisibility(View.GONE);
                ivDown.setVisibility(View.VISIBLE);
                ivDown.setImageResource(DrawableIds.hll_design_popup_arrow_down_uapp);
                arrowView = ivDown;
            }
            // Default action colour for this skin; bindText overrides it when actionTextColor is
            // non-zero.
            tvAction.setTextColor(config.context.getColor(ColorRes2.hll_design_color_base_000000_a85));
        } else { // euser皮肤
            llContainer.setBackgroundResource(DrawableIds.hll_design_bg_popup_euser);
            if (config.gravity == Gravity.TOP) {
                ivUp.setVisibility(View.VISIBLE);
                ivDown.setVisibility(View.GONE);
                ivUp.setImageResource(DrawableIds.hll_design_popup_arrow_up_euser);
                arrowView = ivUp;
            } else {
                ivUp.setVisibility(View.GONE);
                ivDown.setVisibility(View.VISIBLE);
                ivDown.setImageResource(DrawableIds.hll_design_popup_arrow_down_euser);
                arrowView = ivDown;
            }
            tvAction.setTextColor(config.context.getColor(ColorRes2.hll_design_color_0F1229));
        }

        // mutate() is called before changing the radius so the change does not reach other views
        // sharing the same drawable state; backgrounds that are not GradientDrawable keep their
        // corners.
        if (!config.roundCorner && llContainer.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) llContainer.getBackground().mutate()).setCornerRadius(0f);
        }

        // 设置文本
        tvText.setText(config.text);

        // 设置关闭按钮
        if (config.closeVisible) {
            ivClose.setVisibility(View.VISIBLE);
            // The close click dismisses this window through handleCloseClick.
            ivClose.setOnClickListener((view) -> handleCloseClick(window, view));
        } else {
            ivClose.setVisibility(View.GONE);
        }

        // Screen positions are only known after layout, so alignment waits for the first
        // onLayoutChange.
        if (config.trackLayout) {
            contentView.addOnLayoutChangeListener(layoutListener = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    onLayoutChanged(TipPopupWindow.this, v, config.anchor, config.context);
                }
            });
        }
        // Runs after the listener is attached, so a custom view inserted here is part of the
        // layout the listener sees.
        bindContent(window, config);

        // 设置左右margin
        if (config.horizontalMargin > 0) {
            // Assumes the container sits inside a LinearLayout in the inflated layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llContainer.getLayoutParams();
            layoutParams.setMargins(config.horizontalMargin, 0, config.horizontalMargin, 0);
            llContainer.setLayoutParams(layoutParams);
        }

        return contentView;
    }

    /**
     * Static bridge from the anonymous listener to the instance method.
     */
    public static void onLayoutChanged(TipPopupWindow popup, View v, View anchor, Context context) {
        popup.positionArrow(v, anchor, context);
    }

    // 将箭头对准锚点视图的水平中心，左边距至少为8dp
    public final void positionArrow(View contentView, View anchor, Context context) {
        // Skips work when positioning is already marked done.
        if (positioned) {
            return;
        }
        if (context == null) {
            return;
        }

        if (contentView == null || anchor == null || arrowView == null) {
            return;
        }
        // One array serves both lookups; the content's x is read out before the anchor overwrites
        // it.
        int[] location = new int[2];
        contentView.getLocationOnScreen(location);
        int contentWindowLeft = location[0];
        anchor.getLocationOnScreen(location);
        int anchorWindowLeft = location[0];
        // Anchor left relative to the content plus half the anchor width, e.g. content at x=20 and
        // anchor at x=100 with width 60 gives 80 + 30 = 110.
        int center = anchorWindowLeft - contentWindowLeft + (anchor.getRight() - anchor.getLeft()) / 2;
        // At density 2 the example gives 110 - 12 = 98 px for the arrow's left margin.
        int arrowLeft = center - ViewUtils.dpIntToPixelsInt(context, 6);
        // Clamps to 8dp; at density 2 any result of 16 px or less, such as a centre of 20 giving
        // 8, becomes 16.
        if (arrowLeft <= ViewUtils.dpIntToPixelsInt(context, 8)) {
            arrowLeft = ViewUtils.dpIntToPixelsInt(context, 8);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
        // Sets only the left margin; top, right and bottom are reset to 0.
        layoutParams.setMargins(arrowLeft, 0, 0, 0);
        arrowView.setLayoutParams(layoutParams);
        // Removing the listener makes alignment one-shot, so later layouts of the content no
        // longer move the arrow.
        if (layoutListener != null) {
            contentView.removeOnLayoutChangeListener(layoutListener);
            layoutListener = null;
        }
    }

    public final void bindContent(PopupWindow window, final TipPopupBuilder config) {
        // A custom view takes precedence; actionText and its styling are then ignored.
        if (config.customView != null) {
            replaceActionView(config);
        } else {
            bindText(window, config);
        }
    }

    public final void bindText(PopupWindow window, final TipPopupBuilder config) {
        // Null or empty action text hides the action and clears its click listener. The tip text
        // itself goes to tvText in createContentView.
        if (!TextUtils.isEmpty(config.actionText)) {
            actionView.setText(config.actionText);
            actionView.setVisibility(View.VISIBLE);
            // bigText 1 sets 12sp text and a 22dp height.
            if (config.bigText == 1) {
                actionView.setTextSize(12);
                ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
                // Labels of up to three characters also lose their padding and get a fixed 48dp
                // width; longer ones keep both.
                if (config.actionText.length() <= 3) {
                    actionView.setPadding(0, 0, 0, 0);
                    layoutParams.width = ViewUtils.dpIntToPixelsInt(config.context, 48);
                }
                layoutParams.height = ViewUtils.dpIntToPixelsInt(config.context, 22);
                actionView.setLayoutParams(layoutParams);
            }
            if (config.actionBackgroundRes != 0) {
                actionView.setBackgroundResource(config.actionBackgroundRes);
            }
            if (config.actionTextColor != 0) {
                actionView.setTextColor(config.actionTextColor);
            }
            // Clicking the action dismisses the window only if it is still showing.
            actionView.setOnClickListener((view) -> handleActionClick(config, window, view));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        }
    }

    public final void replaceActionView(final TipPopupBuilder config) {
        // If the action's parent is not a LinearLayout, nothing is replaced and the custom view is
        // never attached.
        ViewParent parent = actionView.getParent();
        if (!(parent instanceof LinearLayout)) {
            return;
        }
        LinearLayout container = (LinearLayout) parent;
        // Index taken before removal so the custom view takes the same slot among its siblings.
        int index = container.indexOfChild(actionView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_VERTICAL;
        int margin = ViewUtils.dpIntToPixelsInt(config.context, 8);
        // 8dp on top, right and bottom, none on the left.
        params.setMargins(0, margin, margin, margin);
        config.customView.setLayoutParams(params);
        container.removeView(actionView);
        container.addView(config.customView, index);
        actionView.setVisibility(View.GONE);
    }

    /**
     * Runs the click hook first, then the dismiss-and-track step.
     */
    public static void handleActionClick(final TipPopupBuilder config, PopupWindow window, View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        dismissIfShowing(config, window, v);
    }

    public static void handleCloseClick(PopupWindow window, View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        dismissOnClick(window, v);
    }

    @SensorsDataInstrumented
    public static void dismissIfShowing(final TipPopupBuilder config, PopupWindow window, View v) {
        // Checking isShowing skips dismiss for a window that is not showing; the click is tracked
        // either way.
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void dismissOnClick(PopupWindow window, View v) {
        // Unlike dismissIfShowing, dismisses without checking isShowing.
        if (window != null) {
            window.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
