/*
 * Builds a configurable confirmation popup with a title, a body text and one or two buttons, on
 * top of BasePopupWindow. The private constructor inflates the layout, fills in default styles and
 * looks up the four text views. A caller sets options through the nested Builder, which writes
 * them straight into the fields of a single window instance. Nothing reaches the views until
 * build() runs. That call pushes every stored option into the views, wires the button clicks to
 * the caller's callbacks and returns that same instance.
 */
package com.wellaria.zenverex.common.ui.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PopButtonWindow extends BasePopupWindow {

    /**
     * Used to resolve color resource IDs and display density, so it must be the context the window
     * was built with.
     */
    private final Context mCtx;
    private String   title;
    /**
     * Holds a color resource ID, not a color value; -1 means the title keeps the color from the
     * layout, and any other value is passed to getColor in build().
     */
    private int      titleColor      = -1;
    private boolean  titleBold    = false;
    /**
     * -1 leaves the layout's gravity in place; any other value is applied through setGravity.
     */
    private int      titleGravity    = -1;
    private int      mContenTVColor;
    /**
     * -1 means no margin is applied, while 0 explicitly sets a zero top margin, because build()
     * checks for values of zero or more.
     */
    private int      marginTopPx     = -1;
    /**
     * When set, this takes precedence over tips for the body text and forces the body view
     * visible.
     */
    private SpannableStringBuilder contentBuilder = null;
    private CharSequence tips;
    private int          tipsGravity     = -1;
    private boolean      tipsContentBold = false;
    private String       cancleBtnContent;
    /**
     * Like the other color fields, the button, content and background colors store resource IDs
     * that are only resolved in build().
     */
    private int          cancleBtnColor;
    private String       okBtnContent;
    private int          okBtnColor;
    private int windowsBackgroundColor;
    private boolean outSideTouchable;
    private boolean outSideDismiss;
    private boolean hideKeyboardOnShow;
    private int     positiveBtnResources;
    private int     negativeBtnResources;
    /**
     * A Gravity value passed to setPopupGravity; the constructor defaults it to BOTTOM.
     */
    private int     location;

    private TextView mtitleTv;
    private TextView mContenTV;
    private TextView okBtn;
    private TextView cancelBtn;

    /**
     * Private so that windows are only created through Builder, which owns the instance until
     * build() returns it.
     */
    private PopButtonWindow(Context ctx) {
        // 固定宽度，高度WRAP_CONTENT
        super(ctx, (int) (getScreenWidth(ctx) * 0.872), ViewGroup.LayoutParams.WRAP_CONTENT);
        AppMethodBeat.i(921489590);
        this.okBtnColor = R.color.white;
        this.cancleBtnColor = this.mContenTVColor = R.color.color_454C66;
        windowsBackgroundColor = R.color.color_BF0f1229;
        negativeBtnResources = R.drawable.shape_dialog_d8deeb_8dp;
        positiveBtnResources = R.drawable.shape_2257d4_8dp;
        this.location = Gravity.BOTTOM;
        this.hideKeyboardOnShow = true;
        mCtx = ctx;
        // The layout has to be set before initView, because findViewById searches the inflated
        // content.
        setContentView(R.layout.view_pop_window);
        initView();
        AppMethodBeat.o(921489590);
    }

    /**
     * @param marginTopPx 顶部外边距(像素)
     */
    private static void applyContentMarginTop(View contentView, int marginTopPx) {
        AppMethodBeat.i(682935288);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();

        ViewGroup.MarginLayoutParams mlp;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            mlp = (ViewGroup.MarginLayoutParams) lp;
        } else {
            int width = lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT;
            int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            mlp = new ViewGroup.MarginLayoutParams(width, height);
        }
        mlp.topMargin = marginTopPx;
        contentView.setLayoutParams(mlp);
        AppMethodBeat.o(682935288);
    }

    /**
     * 获取扭转后  当前屏幕的width
     *
     * @param context Context
     * @return 当前屏幕的宽
     */
    public static int getScreenWidth(Context context) {
        // Returns the real size of the default display, which includes areas covered by system
        // bars, so it can exceed the app's usable width; returns -1 when no WindowManager is
        // available.
        AppMethodBeat.i(4813043);
        WindowManager windowMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowMgr == null) {
            AppMethodBeat.o(4813043);
            return -1;
        }
        Point point = new Point();
        windowMgr.getDefaultDisplay().getRealSize(point);
        int width = point.x;
        AppMethodBeat.o(4813043);
        return width;

    }

    /**
     * Caches the title, content and two button views that build() later fills; the IDs must exist
     * in view_pop_window or the fields stay null.
     */
    private void initView() {
        AppMethodBeat.i(96197988);
        mtitleTv = (TextView) findViewById(R.id.title);
        mContenTV = (TextView) findViewById(R.id.content);
        okBtn = (TextView) findViewById(R.id.okBtn);
        cancelBtn = (TextView) findViewById(R.id.cancelBtn);
        AppMethodBeat.o(96197988);
    }

    /**
     * Each Builder creates its window eagerly in its constructor, so all setters mutate that one
     * instance and build() always returns it.
     */
    public static class Builder {

        private final PopButtonWindow mPopWindow;

        public Builder(Context ctx) {
            AppMethodBeat.i(4543575);
            this.mPopWindow = new PopButtonWindow(ctx);
            AppMethodBeat.o(4543575);
        }
        /**
         * These listeners are read at click time, not at build() time, so a listener set after
         * build() still takes effect.
         */
        private OnClickListener positiveClickListener;
        private OnClickListener negativeClickListener;

        public Builder title(String title) {
            mPopWindow.title = title;
            return this;
        }

        public Builder titleBold(boolean titleBold) {
            mPopWindow.titleBold = titleBold;
            return this;
        }
        public Builder titleColor(int color) {
            mPopWindow.titleColor = color;
            return this;
        }
        public Builder titleGravity(int titleGravity) {
            mPopWindow.titleGravity = titleGravity;
            return this;
        }


        public Builder tipsContentBuilder(SpannableStringBuilder contentBuilder) {
            mPopWindow.contentBuilder = contentBuilder;
            return this;
        }

        /**
         * Plain body text, used only when no contentBuilder is set.
         */
        public Builder tipsContent(CharSequence tips) {
            mPopWindow.tips = tips;
            return this;
        }

        public Builder tipsContentBold(boolean tipsContentBold) {
            mPopWindow.tipsContentBold = tipsContentBold;
            return this;
        }

        public Builder tipsGravity(int tipsGravity) {
            mPopWindow.tipsGravity = tipsGravity;
            return this;
        }

        public Builder contenTVColor(int tipsColor) {
            mPopWindow.mContenTVColor = tipsColor;
            return this;
        }

        //顶部外边距
        //像素
        public Builder contentMarginTopPx(int pxValue) {
            mPopWindow.marginTopPx = pxValue;
            return this;
        }

        //dp
        public Builder contentMarginTopDp(int dpValue) {
            AppMethodBeat.i(4778814);
            float scaleRatio = mPopWindow.mCtx.getResources().getDisplayMetrics().density;
            // Converts dp to pixels with rounding; for example 10 dp at density 1.5 gives 15 + 0.5
            // = 15.5, truncated to 15.
            mPopWindow.marginTopPx = (int) (dpValue * scaleRatio + 0.5f);
            AppMethodBeat.o(4778814);
            return this;
        }
        public Builder negativeContentColor(int cancleBtnColor) {
            mPopWindow.cancleBtnColor = cancleBtnColor;
            return this;
        }

        public Builder negativeBtnResources(int negativeBtnResources) {
            mPopWindow.negativeBtnResources = negativeBtnResources;
            return this;
        }


        public Builder negativeContent(String cancleBtnContent) {
            mPopWindow.cancleBtnContent = cancleBtnContent;
            return this;
        }

        public Builder positiveBtnResources(int positiveBtnResources) {
            mPopWindow.positiveBtnResources = positiveBtnResources;
            return this;
        }

        public Builder positiveContentColor(int okBtnColor) {
            mPopWindow.okBtnColor = okBtnColor;
            return this;
        }


        public Builder positiveContent(String okBtnContent) {
            mPopWindow.okBtnContent = okBtnContent;
            return this;
        }


        public Builder outSideTouchable(boolean outSideTouchable) {
            mPopWindow.outSideTouchable = outSideTouchable;
            return this;
        }
        public Builder outSideDismiss(boolean outSideDismiss) {
            mPopWindow.outSideDismiss = outSideDismiss;
            return this;
        }
        //隐藏键盘
        public Builder hideKeyboardOnShow(boolean hide) {
            mPopWindow.hideKeyboardOnShow = hide;
            return this;
        }

        public Builder windowsBackgroundColor(int windowsBackgroundColor) {
            mPopWindow.windowsBackgroundColor = windowsBackgroundColor;
            return this;
        }

        public Builder location(int location) {
            mPopWindow.location = location;
            return this;
        }

        public Builder setCancelOnClickListener(
                OnClickListener listener) {
            this.negativeClickListener = listener;
            return this;
        }

        public Builder setSureOnClickListener(OnClickListener listener) {
            this.positiveClickListener = listener;
            return this;
        }
        /**
         * The callback receives the popup so it can close it; the click handlers here never
         * dismiss the window themselves.
         */
        public interface OnClickListener {
            void onClick(BasePopupWindow dialog, View view);
        }
        /**
         * Can be called more than once, but each call reapplies the options to the same window and
         * registers another layout listener.
         */
        public PopButtonWindow build() {
            AppMethodBeat.i(728589552);
            if (TextUtils.isEmpty(mPopWindow.title)) {
                mPopWindow.mtitleTv.setVisibility(View.GONE);
            } else {
                mPopWindow.mtitleTv.setVisibility(View.VISIBLE);
                mPopWindow.mtitleTv.setText(mPopWindow.title);
            }
            if (mPopWindow.titleGravity != -1) {
                mPopWindow.mtitleTv.setGravity(mPopWindow.titleGravity);
            }
            if (mPopWindow.titleColor != -1) {
                mPopWindow.mtitleTv
                        .setTextColor(mPopWindow.mCtx.getResources().getColor(mPopWindow.titleColor));
            }
            mPopWindow.mtitleTv.setTypeface(null, mPopWindow.titleBold ? Typeface.BOLD : Typeface.NORMAL);
            // Sets the plain tips first; the contentBuilder check below may then overwrite both
            // the text and the visibility.
            if (TextUtils.isEmpty(mPopWindow.tips)) {
                mPopWindow.mContenTV.setVisibility(View.GONE);
            } else {
                mPopWindow.mContenTV.setVisibility(View.VISIBLE);
                mPopWindow.mContenTV.setText(mPopWindow.tips);
            }
            if(mPopWindow.contentBuilder != null){
                mPopWindow.mContenTV.setText(mPopWindow.contentBuilder);
                mPopWindow.mContenTV.setVisibility(View.VISIBLE);
            }
            mPopWindow.mContenTV.setTypeface(null, mPopWindow.tipsContentBold ? Typeface.BOLD : Typeface.NORMAL);
            if (mPopWindow.tipsGravity != -1) {
                mPopWindow.mContenTV.setGravity(mPopWindow.tipsGravity);
            }
            //顶部外边距处理
            if (mPopWindow.marginTopPx >= 0) {
                View contentView = mPopWindow.getContentView();
                final int marginTopPx = mPopWindow.marginTopPx;
                if (contentView != null) {
                    applyContentMarginTop(contentView, marginTopPx);//如果可以立即调整,直接处理
                    //需要在onGlobalLayout之前初始化参数
                    contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            AppMethodBeat.i(1151549003);
                            // The listener removes itself first, so it runs only once and does not
                            // fire again on every later layout.
                            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            applyContentMarginTop(contentView, marginTopPx);//布局完成后再次设置
                            AppMethodBeat.o(1151549003);
                        }
                    });
                }
            }
            // With no cancel text the cancel button is hidden and only the confirm button shows;
            // the confirm background is set in both branches.
            if (TextUtils.isEmpty(mPopWindow.cancleBtnContent)) {
                mPopWindow.cancelBtn.setVisibility(View.GONE);
                mPopWindow.okBtn.setBackgroundResource(mPopWindow.positiveBtnResources);

            } else {
                mPopWindow.cancelBtn.setVisibility(View.VISIBLE);
                mPopWindow.cancelBtn.setBackgroundResource(mPopWindow.negativeBtnResources);
                mPopWindow.okBtn.setBackgroundResource(mPopWindow.positiveBtnResources);
            }

            // These getColor calls resolve the stored resource IDs, so passing a raw ARGB value to
            // the color setters would fail the resource lookup.
            mPopWindow.cancelBtn.setTextColor(mPopWindow.mCtx.getResources().getColor(mPopWindow.cancleBtnColor));
            mPopWindow.okBtn.setTextColor(mPopWindow.mCtx.getResources().getColor(mPopWindow.okBtnColor));
            mPopWindow.mContenTV.setTextColor(mPopWindow.mCtx.getResources().getColor(mPopWindow.mContenTVColor));
            // With empty text the buttons keep whatever label the layout defines.
            if (!TextUtils.isEmpty(mPopWindow.cancleBtnContent)) {
                mPopWindow.cancelBtn.setText(mPopWindow.cancleBtnContent);
            }

            if (!TextUtils.isEmpty(mPopWindow.okBtnContent)) {
                mPopWindow.okBtn.setText(mPopWindow.okBtnContent);
            }

            mPopWindow.setOutSideTouchable(mPopWindow.outSideTouchable);
            mPopWindow.setOutSideDismiss(mPopWindow.outSideDismiss);
            mPopWindow.cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The hook call and the tracking calls surround the user callback, which only
                    // runs when a cancel listener has been set.
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(4838667);
                    if (negativeClickListener != null) {
                        Builder.this.negativeClickListener.onClick(mPopWindow, v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(4838667);
                }
            });
            mPopWindow.okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(4832364);
                    if (positiveClickListener != null) {
                        Builder.this.positiveClickListener.onClick(mPopWindow, v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(4832364);
                }
            });
            // Called on the popup itself, so it forwards the stored flag to BasePopupWindow.
            mPopWindow.hideKeyboardOnShow(mPopWindow.hideKeyboardOnShow);
            // The background color resource is wrapped in a ColorDrawable and used as the popup
            // background, and location sets where the popup sits.
            mPopWindow.setBackground(new ColorDrawable(mPopWindow.mCtx.getResources().getColor(mPopWindow.windowsBackgroundColor))).setPopupGravity(mPopWindow.location);

                // Read from the default key-value store with false as the default; when the flag
                // is true, it replaces the confirm background last, overriding
                // positiveBtnResources.
                boolean isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue();
                if (isEconomicVersion){
                    mPopWindow.okBtn.setBackgroundResource(R.drawable.shape_009bcb_8dp);
                }

            AppMethodBeat.o(728589552);
            return mPopWindow;
        }
    }


}
