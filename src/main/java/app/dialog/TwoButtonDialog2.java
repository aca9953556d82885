/*
 * Builds a confirm dialog with an optional title, HTML-formatted content, and either ok and cancel
 * buttons or a single ok button. All the setup happens in the constructor. Texts are normalised so
 * that empty becomes null, then initViews inflates the layout, bindData fills the views and wires
 * one shared click listener, and setDialogPosition places the window near the top. Callers then
 * set a ButtonListener and call showDialog. Clicks only forward to that listener and never dismiss
 * the dialog, so dismissDialog must be called separately.
 */
package app.dialog;

import app.resources2.StyleIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;
import app.resources2.DrawableIds;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zenverex.wp.config.utils.StringUtil;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 两个按钮的弹窗
 */
public class TwoButtonDialog2 {

    public Context context;
    public Dialog dialog;

    public TextView titleView;
    public TextView contentView;
    public TextView okButton;
    public TextView cancelButton;
    public View divider;

    /**
     * May stay null, in which case button clicks only get tracked and do nothing else.
     */
    public ButtonListener listener;

    public String title;
    public String content;
    public String okText;
    public String cancelText;

    /**
     * When true, bindData hides the cancel button and the divider.
     */
    public boolean singleButton;

    /**
     * 初始化
     */
    public TwoButtonDialog2(Context context, String content, String okText,
                            String cancelText) {
        // Passes a null title and two buttons. With no title, bindData leaves titleView untouched
        // instead of making it visible.
        this(context,content,null,okText,cancelText,false);
    }

    /**
     * 初始化
     */
    public TwoButtonDialog2(Context context, String content, String title,
                                   String okText, String cancelText,boolean singleButton) {
        AppMethodBeat.i(851680024);
        this.context = context;
        this.content = content;
        // Empty strings become null so that "" and null are treated alike later. Content is not
        // normalised, but bindData checks it with isEmpty anyway.
        this.title = nullIfEmpty(title);
        this.okText = nullIfEmpty(okText);
        this.cancelText = nullIfEmpty(cancelText);
        this.singleButton = singleButton;
        // Must come after every field is assigned, because bindData reads title, content, the
        // button texts and singleButton.
        initViews();
        AppMethodBeat.o(851680024);
    }

    /**
     * 显示弹窗
     */
    public void showDialog() {
        AppMethodBeat.i(4529607);
        // dialog is created in initViews from the constructor, so it is null only if a caller
        // cleared the public field.
        if (dialog != null) {
            dialog.show();
        }
        AppMethodBeat.o(4529607);
    }

    /**
     * 格式化内容，替换换行
     */
    public final String formatContent(String content) {
        AppMethodBeat.i(4801446);
        // Html.fromHtml treats newlines as plain whitespace, so they are turned into tags. For
        // example "a\nb" becomes "a<br>b" and renders on two lines.
        if (!StringUtil.isEmpty(content)) {
            content = content.replace("\n","<br>");
        }
        AppMethodBeat.o(4801446);
        return content;
    }
    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        AppMethodBeat.i(4824791);
        if (dialog != null) {
            dialog.dismiss();
        }
        AppMethodBeat.o(4824791);
    }

    public final String nullIfEmpty(String string) {
        // Both return paths call AppMethodBeat.o, so every i call is paired with an o call.
        AppMethodBeat.i(4359267);
        if (EStringUtil.isEmpty(string)) {
            AppMethodBeat.o(4359267);
            return null;
        }
        AppMethodBeat.o(4359267);
        return string;
    }

    /**
     * 初始化view
     */
    public final void initViews() {
        AppMethodBeat.i(954970261);
        // 创建透明样式的 dialog
        dialog = new Dialog(context, StyleIds.TransparentDialog);
        View view = View.inflate(context, LayoutRes2.dialog_distribution_two_button,
                null);
        titleView = view.findViewById(ViewIds.title);
        contentView = view.findViewById(ViewIds.content);
        divider = view.findViewById(ViewIds.divider);
        okButton = view.findViewById(ViewIds.okBtn);
        cancelButton = view.findViewById(ViewIds.cancelBtn);

        // The views were already found in the inflated tree, so binding can run before the view is
        // attached to the dialog.
        bindData();

        dialog.setContentView(view);
        // 设置 dialog 位置
        setDialogPosition();
        AppMethodBeat.o(954970261);
    }

    /**
     * 设置dialog位置
     */
    public final void setDialogPosition() {
        AppMethodBeat.i(4456954);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // The offset is 230dp converted to pixels, minus the status bar height. At a density of 3
        // with a 72px status bar, that gives 690 - 72 = 618px.
        int dialogheight = EDisplayUtil.dp2px(context,230.0F);
        lp.y = dialogheight - ENeedAbandonedUtil.getStatusBarHeight(context);

        // 设置 dialog 位置
        window.setAttributes(lp);

        // 设置 window 位置
        window.setGravity(Gravity.TOP);
        AppMethodBeat.o(4456954);
    }

    /**
     * 绑定数据
     */
    public void bindData() {
        AppMethodBeat.i(4789499);
        if (!EStringUtil.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        if (!EStringUtil.isEmpty(content)) {
            // Content goes through Html.fromHtml, so any HTML tags inside it render as markup
            // rather than as literal text.
            contentView.setText(Html.fromHtml(formatContent(content)));
        }

        // Empty button texts keep whatever text the layout already has.
        if (!EStringUtil.isEmpty(okText)) {
            okButton.setText(okText);
        }

        if (!EStringUtil.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }

        // Both modes give the ok button the same background. Only two-button mode also styles the
        // cancel button.
        if (singleButton) {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            okButton.setBackgroundResource(DrawableIds.shape_1a3377ff_8dp);
        } else {
            cancelButton.setBackgroundResource(DrawableIds.distribution_shape_f5f7fa_radius_8dp);
            okButton.setBackgroundResource(DrawableIds.shape_1a3377ff_8dp);
        }

        // One listener instance serves both buttons and tells them apart by view id.
        ButtonClickListener buttonClickListener = new ButtonClickListener();
        okButton.setOnClickListener(buttonClickListener);
        cancelButton.setOnClickListener(buttonClickListener);
        AppMethodBeat.o(4789499);
    }


    /**
     * 两个选项的点击事件
     */
    public class ButtonClickListener implements View.OnClickListener {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            ArgusHookContractOwner.hookViewOnClick(v);
            AppMethodBeat.i(4565109);
            if (v.getId() == ViewIds.okBtn) {
                if (listener != null) {
                    listener.ok();
                }
            } else if (v.getId() == ViewIds.cancelBtn) {
                if (listener != null) {
                    listener.cancel();
                }
            }
            // Tracking runs after the id check whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4565109);
        }
    }

    /**
     * The listener can be set at any time after construction, because onClick reads the field at
     * the moment of the click.
     */
    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    /**
     * 选项选择的回调
     */
    public interface ButtonListener {
        /**
         * 点击确定
         */
        void ok();

        /**
         * 点击取消
         */
        void cancel();
    }
}
