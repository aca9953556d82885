/*
 * Builds a bottom-anchored popup with an optional title, content text and one or two buttons. The
 * constructor is private, so the nested Builder creates the window at once, which inflates the
 * layout and looks up its views. Setters only record values in the window's public fields. build()
 * then applies every field to the views, wires the click listeners, and returns that same window.
 * Values set after build() reach the views only if build() is called again, except for the click
 * listeners, which are read at click time.
 */
package com.wellaria.zenverex.eclient.uitoolkit.widgets.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.eclient.uitoolkit.R;
import com.wellaria.zenverex.eclient.uitoolkit.widgets.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Each public field is a setting the Builder writes and build() applies; the view fields are
 * filled by initView from the inflated layout.
 */
public class PopButtonWindow extends BasePopupWindow {

    public final Context mCtx;
    public String title;
    public TextView mtitleTv;
    public CharSequence tips;
    public TextView mContenTV;
    public TextView okBtn, cancelBtn;
    public String cancleBtnContent;
    public String okBtnContent;
    /**
     * -1 means "keep the layout's gravity"; build() calls setGravity only for other values.
     */
    public int titleGravity = -1;
    public int tipsGravity = -1;
    /**
     * These color fields hold color resource ids, not ARGB values; build() resolves them through
     * getResources().getColor.
     */
    public int okBtnColor = R.color.white;
    public int cancleBtnColor = R.color.color_454C66;
    public int mContenTVColor = R.color.color_454C66;
    /**
     * A color resource id, wrapped into a ColorDrawable and set as the popup background in
     * build().
     */
    public int windowsBackgroundColor = R.color.color_BF0f1229;
    public boolean outSideDismiss;
    public boolean outSideTouchable;
    /**
     * Drawable resource ids for the button backgrounds.
     */
    public int negativeBtnResources = R.drawable.shape_dialog_d8deeb_8dp;
    public int positiveBtnResources = R.drawable.shape_2257d4_8dp;
    /**
     * Passed to setPopupGravity in build(); the default is bottom.
     */
    public int location = Gravity.BOTTOM;
    public boolean hideKeyboardOnShow = true;
    /**
     * When non-null, this replaces tips as the content text and forces the content visible.
     */
    public SpannableStringBuilder contentBuilder = null;

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context mCtx) {
        // Returns the full display width in pixels, or -1 when no WindowManager is available.
        AppMethodBeat.i(1154654610);
        WindowManager wm = (WindowManager) mCtx.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            AppMethodBeat.o(1154654610);
            return -1;
        }
        Point point = new Point();
        // On API 17 and above, getRealSize measures the whole display; older versions use getSize.
        if (Build.VERSION.SDK_INT >= 17) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        int screenWidth = (int) point.x;
        AppMethodBeat.o(1154654610);
        return screenWidth;
    }

    private void initView() {
        // This must run after setContentView, since the lookups search the inflated layout and
        // build() dereferences every one of these views.
        AppMethodBeat.i(4851894);
        mtitleTv = (TextView) findViewById(R.id.title);
        mContenTV = (TextView) findViewById(R.id.content);
        okBtn = (TextView) findViewById(R.id.okBtn);
        cancelBtn = (TextView) findViewById(R.id.cancelBtn);
        AppMethodBeat.o(4851894);
    }

    private PopButtonWindow(Context mCtx) {
        // The width is 87.2% of the screen and is truncated; for example, 1080 px gives 941. A -1
        // screen width gives (int) -0.872, which is 0.
        super(mCtx, (int) (getScreenWidth(mCtx) * 0.872), ViewGroup.LayoutParams.WRAP_CONTENT);
        AppMethodBeat.i(4806666);
        this.mCtx = mCtx;
        // The layout must be set before initView, which reads views out of it.
        setContentView(R.layout.view_pop_window);
        initView();
        AppMethodBeat.o(4806666);
    }

    public static class Builder {
        public final PopButtonWindow mPopWindow;
        public OnClickListener positiveClickListener;
        public OnClickListener negativeClickListener;

        public Builder(Context mCtx) {
            AppMethodBeat.i(4534939);
            // The window exists from the start, so every setter writes into this one instance and
            // build() returns it.
            mPopWindow = new PopButtonWindow(mCtx);
            AppMethodBeat.o(4534939);
        }

        public Builder title(String title) {
            AppMethodBeat.i(197198787);
            mPopWindow.title = title;
            AppMethodBeat.o(197198787);
            return this;
        }

        /**
         * @param titleGravity 标题，居左~Gravity.START居中Gravity.CENTER_HORIZONTAL居右Gravity.END
         */
        public Builder titleGravity(int titleGravity) {
            AppMethodBeat.i(472258351);
            mPopWindow.titleGravity = titleGravity;
            AppMethodBeat.o(472258351);
            return this;
        }

        public Builder tipsContent(CharSequence tips) {
            AppMethodBeat.i(4460636);
            mPopWindow.tips = tips;
            AppMethodBeat.o(4460636);
            return this;
        }

        public Builder tipsContentBuilder(SpannableStringBuilder contentBuilder) {
            AppMethodBeat.i(1317869666);
            mPopWindow.contentBuilder = contentBuilder;
            AppMethodBeat.o(1317869666);
            return this;
        }

        /**
         * These take resource ids that build() resolves, not raw color values.
         */
        public Builder positiveContentColor(int color) {
            AppMethodBeat.i(4510938);
            mPopWindow.okBtnColor = color;
            AppMethodBeat.o(4510938);
            return this;
        }

        /**
         * These take drawable resource ids for the button backgrounds.
         */
        public Builder negativeBtnResources(int resources) {
            AppMethodBeat.i(4789919);
            mPopWindow.negativeBtnResources = resources;
            AppMethodBeat.o(4789919);
            return this;
        }

        public Builder positiveBtnResources(int resources) {
            AppMethodBeat.i(1040943131);
            mPopWindow.positiveBtnResources = resources;
            AppMethodBeat.o(1040943131);
            return this;
        }

        public Builder windowsBackgroundColor(int resources) {
            AppMethodBeat.i(4540602);
            mPopWindow.windowsBackgroundColor = resources;
            AppMethodBeat.o(4540602);
            return this;
        }

        public Builder contenTVColor(int color) {
            AppMethodBeat.i(4850425);
            mPopWindow.mContenTVColor = color;
            AppMethodBeat.o(4850425);
            return this;
        }

        public Builder negativeContentColor(int color) {
            AppMethodBeat.i(107590591);
            mPopWindow.cancleBtnColor = color;
            AppMethodBeat.o(107590591);
            return this;
        }

        public Builder negativeContent(String cancleName) {
            AppMethodBeat.i(4569746);
            mPopWindow.cancleBtnContent = cancleName;
            AppMethodBeat.o(4569746);
            return this;
        }

        public Builder positiveContent(String okName) {
            AppMethodBeat.i(4608946);
            mPopWindow.okBtnContent = okName;
            AppMethodBeat.o(4608946);
            return this;
        }

        public Builder outSideTouchable(boolean outSideTouchable) {
            AppMethodBeat.i(4529907);
            mPopWindow.outSideTouchable = outSideTouchable;
            AppMethodBeat.o(4529907);
            return this;
        }

        public Builder outSideDismiss(boolean outSideDismiss) {
            AppMethodBeat.i(1577103423);
            mPopWindow.outSideDismiss = outSideDismiss;
            AppMethodBeat.o(1577103423);
            return this;
        }

        //设置文字的位置
        public Builder tipsGravity(int resources) {
            AppMethodBeat.i(158641317);
            mPopWindow.tipsGravity = resources;
            AppMethodBeat.o(158641317);
            return this;
        }

        public Builder location(int resources) {
            AppMethodBeat.i(371494862);
            mPopWindow.location = resources;
            AppMethodBeat.o(371494862);
            return this;
        }


        /**
         * The flag is stored here and passed to the window's hideKeyboardOnShow during build().
         */
        public Builder hideKeyboardOnShow(boolean show) {
            AppMethodBeat.i(4794012);
            mPopWindow.hideKeyboardOnShow = show;
            AppMethodBeat.o(4794012);
            return this;
        }


        public interface OnClickListener {
            /**
             * Receives the popup and the clicked view, so a handler can dismiss or inspect the
             * window.
             */
            void onClick(BasePopupWindow dialog, View view);
        }

        /**
         * Set the positive button and it's listener
         *
         */
        public Builder setSureOnClickListener(OnClickListener listener) {
            // Builder's click handlers read this field at click time, so setting it before or
            // after build() both take effect.
            this.positiveClickListener = listener;
            return this;
        }

        /**
         * Set the negative button and it's listener
         *
         */
        public Builder setCancelOnClickListener(OnClickListener listener) {
            this.negativeClickListener = listener;
            return this;
        }


        public PopButtonWindow build() {
            AppMethodBeat.i(806352599);
            // A null or empty title hides the title view; otherwise the title is shown with its
            // text.
            if (TextUtils.isEmpty(mPopWindow.title)) {
                mPopWindow.mtitleTv.setVisibility(View.GONE);
            } else {
                mPopWindow.mtitleTv.setVisibility(View.VISIBLE);
                mPopWindow.mtitleTv.setText(mPopWindow.title);
            }
            if (mPopWindow.titleGravity != -1) {
                mPopWindow.mtitleTv.setGravity(mPopWindow.titleGravity);
            }

            // tips is applied first; a non-null contentBuilder then overwrites the text and
            // visibility, so it wins when both are set.
            if (TextUtils.isEmpty(mPopWindow.tips)) {
                mPopWindow.mContenTV.setVisibility(View.GONE);
            } else {
                mPopWindow.mContenTV.setVisibility(View.VISIBLE);
                mPopWindow.mContenTV.setText(mPopWindow.tips);
            }

            if (mPopWindow.contentBuilder != null) {
                mPopWindow.mContenTV.setText(mPopWindow.contentBuilder);
                mPopWindow.mContenTV.setVisibility(View.VISIBLE);
            }
            //设置文字的位置
            if (mPopWindow.tipsGravity != -1) {
                mPopWindow.mContenTV.setGravity(mPopWindow.tipsGravity);
            }

            // Without cancel text the cancel button is hidden and only the OK background is set;
            // both branches give OK the positive drawable.
            if (TextUtils.isEmpty(mPopWindow.cancleBtnContent)) {
                mPopWindow.cancelBtn.setVisibility(View.GONE);
                mPopWindow.okBtn.setBackgroundResource(mPopWindow.positiveBtnResources);
            } else {
                mPopWindow.cancelBtn.setVisibility(View.VISIBLE);
                mPopWindow.cancelBtn.setBackgroundResource(mPopWindow.negativeBtnResources);
                mPopWindow.okBtn.setBackgroundResource(mPopWindow.positiveBtnResources);
            }
            // Text colors are applied on every build, from the resource ids stored in the color
            // fields.
            mPopWindow.cancelBtn.setTextColor(mPopWindow.mCtx.getResources().getColor(mPopWindow.cancleBtnColor));
            mPopWindow.okBtn.setTextColor(mPopWindow.mCtx.getResources().getColor(mPopWindow.okBtnColor));
            mPopWindow.mContenTV.setTextColor(mPopWindow.mCtx.getResources().getColor(mPopWindow.mContenTVColor));
            // Button texts are replaced only when non-empty; otherwise the layout's own text
            // stays.
            if (!TextUtils.isEmpty(mPopWindow.cancleBtnContent))
                mPopWindow.cancelBtn.setText(mPopWindow.cancleBtnContent);
            if (!TextUtils.isEmpty(mPopWindow.okBtnContent))
                mPopWindow.okBtn.setText(mPopWindow.okBtnContent);

            mPopWindow.setOutSideTouchable(mPopWindow.outSideTouchable);
            mPopWindow.setOutSideDismiss(mPopWindow.outSideDismiss);
            // A null listener makes the click do nothing beyond the two hook calls; this handler
            // does not dismiss the popup itself.
            mPopWindow.cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    AppMethodBeat.i(4785602);
                    ArgusHookContractOwner.hookViewOnClick(v);
                    if (negativeClickListener != null)
                        negativeClickListener.onClick(mPopWindow, v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(4785602);
                }
            });
            mPopWindow.okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    AppMethodBeat.i(176305539);
                    ArgusHookContractOwner.hookViewOnClick(v);
                    if (positiveClickListener != null)
                        positiveClickListener.onClick(mPopWindow, v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(176305539);
                }
            });

            // The background and gravity are set after the content, so a second build() reapplies
            // them too.
            mPopWindow.hideKeyboardOnShow(mPopWindow.hideKeyboardOnShow);
            mPopWindow.setBackground(new ColorDrawable(mPopWindow.mCtx.getResources().getColor(mPopWindow.windowsBackgroundColor))).setPopupGravity(mPopWindow.location);

            // When the stored is_app_economic_version flag is true, this runs last and overrides
            // positiveBtnResources with a fixed drawable.
            if (KVManager.getDefaultKV().get("is_app_economic_version", false))
                mPopWindow.okBtn.setBackgroundResource(R.drawable.shape_009bcb_8dp);
            AppMethodBeat.o(806352599);
            // Each call returns the same window instance that the Builder constructor created.
            return mPopWindow;
        }
    }


}
