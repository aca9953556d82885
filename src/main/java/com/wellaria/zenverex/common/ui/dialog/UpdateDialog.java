/*
 * A popup for app updates that shows release notes and a version label, then switches between
 * prompt, background download, progress and install states. The constructor inflates the layout
 * and binds the views, so changeBtn, setCancelable and setProgress rely on the views bound there.
 * changeBtn stores the state in mType, which onClick reads to pick the listener callback and to
 * decide whether dismiss is called. setCancelable marks a forced update, which picks the title
 * text and the popup name sent with each click report.
 */
package com.wellaria.zenverex.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenverex.wp.config.utils.StringUtil;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

public class UpdateDialog extends BasePopupWindow implements View.OnClickListener {
    private TextView title;
    private ProgressBar progressbar;
    private LinearLayout bottom_btn;
    private RelativeLayout progress_ll;
    private TextView progress_tv;
    private Button cancelBtn;
    private Button okBtn;
    private Activity mContext;
    private String mContent;
    private String mVersionName;
    /**
     * State last passed to changeBtn; onClick only handles the ok button for 0 to 3, so in state 4
     * or any other value that button does nothing.
     */
    private int mType = 0;// 0 立即弹框类型 1 下次提醒类型 2 后台更新时候类型状态 3 安装的时候状态 4 升级包下载更新中

    private UpdateDialog.OnClickBtnListener onClickBtnListener;
    /**
     * Set only by setCancelable, as its negation; false until then, so reports name a normal
     * update by default.
     */
    private boolean isFourceUpdate = false;

    public UpdateDialog(Activity mContext, String mContent, String mVersionName) {
        // Popup width is 87.2% of the real screen width, e.g. 1080 px gives (int) 941.76 = 941; if
        // the window service is missing, -1 times 0.872 truncates to 0.
        super(mContext, (int) (getScreenWidth(mContext) * 0.872), ViewGroup.LayoutParams.WRAP_CONTENT);
        AppMethodBeat.i(4473018);
        this.mContext = mContext;
        this.mContent = mContent;
        this.mVersionName = mVersionName;
        setContentView(R.layout.dialog_update);
        initView();
        AppMethodBeat.o(4473018);
    }

    public static int getScreenWidth(Context context) {
        AppMethodBeat.i(220000824);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Returns -1 when the window service is unavailable; the trace exit call is repeated so
        // both return paths close it.
        if (wm == null) {
            AppMethodBeat.o(220000824);
            return -1;
        }
        Point point = new Point();
        // getRealSize measures the whole display including system decorations, not just the app
        // window area.
        wm.getDefaultDisplay().getRealSize(point);
        int x = point.x;
        AppMethodBeat.o(220000824);
        return x;
    }


    private void initView() {
        AppMethodBeat.i(686795867);
        TextView content = (TextView) findViewById(R.id.content);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        bottom_btn = (LinearLayout) findViewById(R.id.bottom_btn);
        cancelBtn = (Button) findViewById(R.id.cancelBtn);
        okBtn = (Button) findViewById(R.id.okBtn);
        progress_ll = (RelativeLayout) findViewById(R.id.progress_ll);
        progress_tv = (TextView) findViewById(R.id.progress_tv);
        title = (TextView) findViewById(R.id.title);
        TextView version = (TextView) findViewById(R.id.versionCode);
        // The content goes through parseContent first so its line breaks survive HTML parsing.
        content.setText(Html.fromHtml(parseContent(mContent)));
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // With no version name the label keeps its layout text; otherwise e.g. 2.3.1 shows as
        // V2.3.1.
        if (!EStringUtil.isEmpty(mVersionName)) {
            version.setText("V" + mVersionName);
        }

        // When the stored economic version flag is true, the ok button and progress bar use the
        // alternate drawables; the flag defaults to false.
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue()) {
            okBtn.setBackgroundResource(R.drawable.shape_009bcb_8dp);
            progressbar.setProgressDrawable(mContext.getDrawable(R.drawable.update_economic_shape_progress_bar));
        }

        AppMethodBeat.o(686795867);
    }


    private String parseContent(String content) {
        AppMethodBeat.i(4616898);
        if (!StringUtil.isEmpty(content)) {
            // HTML collapses raw newlines, so each becomes a br tag, e.g. a newline b becomes
            // a<br>b; empty input is returned unchanged.
            content = content.replace("\n", "<br>");
        }
        AppMethodBeat.o(4616898);
        return content;
    }

    private void sensorReport(String moudleName) {
        AppMethodBeat.i(4611629);
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_name", moudleName);
        // The popup name tells a forced update from a normal one, following isFourceUpdate.
        map.put("popup_name", isFourceUpdate ? "强制更新弹窗" : "普通更新弹窗");
        ESensorsDataUtil.reportSensorsData("update_popup_click", map);
        AppMethodBeat.o(4611629);
    }

    public UpdateDialog changeBtn(int type) {
        AppMethodBeat.i(4819019);
        mType = type;
        // 0 shows both buttons, 1 hides cancel and 3 offers install without cancel, while 2 and 4
        // hide the buttons and show the progress area; only 4 leaves the ok text as it was, and
        // other values just set mType.
        if (type == 0) {
            progress_tv.setVisibility(View.GONE);
            bottom_btn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
            progress_ll.setVisibility(View.GONE);
            okBtn.setText(mContext.getString(R.string.update_now));
        } else if (type == 1) {
            progress_tv.setVisibility(View.GONE);
            bottom_btn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.GONE);
            progress_ll.setVisibility(View.GONE);
            okBtn.setText(mContext.getString(R.string.update_now));
        } else if (type == 2) {
            progress_tv.setVisibility(View.VISIBLE);
            bottom_btn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
            progress_ll.setVisibility(View.VISIBLE);
            okBtn.setText(mContext.getString(R.string.update_in_back));

        } else if (type == 3) {
            progress_tv.setVisibility(View.GONE);
            bottom_btn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.GONE);
            progress_ll.setVisibility(View.GONE);
            okBtn.setText(mContext.getString(R.string.update_install_now));
        } else if (type == 4) {// 升级包下载更新中
            progress_tv.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.GONE);
            bottom_btn.setVisibility(View.GONE);
            progress_ll.setVisibility(View.VISIBLE);
        }

        AppMethodBeat.o(4819019);
        return this;
    }

    public void setApkSize(String apkSize) {
        AppMethodBeat.i(1120615938);
        EStringUtil.isEmpty(apkSize);
        AppMethodBeat.o(1120615938);
    }


    public UpdateDialog setCancelable(boolean cancelable) {
        AppMethodBeat.i(4588916);
        // A popup that cannot be cancelled counts as a forced update: cancelable goes to
        // setOutSideDismiss and the title switches to the forced text.
        this.isFourceUpdate = !cancelable;
        setOutSideDismiss(cancelable);
        title.setText(isFourceUpdate ? mContext.getString(R.string.update_content_title) : mContext.getString(R.string.update_content));
        AppMethodBeat.o(4588916);
        return this;
    }

    public void setProgress(int current) {
        AppMethodBeat.i(876034170);
        progressbar.setProgress(current);
        AppMethodBeat.o(876034170);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(2044483395);
        if (v.getId() == R.id.cancelBtn) {
            sensorReport("下次再说");
            // The cancel time is logged and saved under update_cancle_duration before the listener
            // runs, and dismiss is called afterwards.
            HllLog.iOnline("下次再更新的当前时间---" + ENeedAbandonedUtil.getCurrentTimeStamp());
            KVManager.getDefaultKV().put("update_cancle_duration", ENeedAbandonedUtil.getCurrentTimeStamp());
            if (null != onClickBtnListener) {
                onClickBtnListener.onUpdateNextTime();
            }
            dismiss();
        } else if (v.getId() == R.id.okBtn) {
            // The update and install states keep the popup open after calling the listener, while
            // the background state calls dismiss.
            if (mType == 0 || mType == 1) {
                sensorReport("立即升级");
                if (null != onClickBtnListener) {
                    onClickBtnListener.onUpdateNow();
                }
            } else if (mType == 2) {
                sensorReport("后台执行");
                if (null != onClickBtnListener) {
                    onClickBtnListener.onUpdateBack();
                }
                dismiss();
            } else if (mType == 3) {
                sensorReport("立即安装");
                if (null != onClickBtnListener) {
                    onClickBtnListener.installNow();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(2044483395);
    }


    public void setOnClickBtnListener(UpdateDialog.OnClickBtnListener onClickBtnListener) {
        this.onClickBtnListener = onClickBtnListener;
    }

    /**
     * Callbacks for the four button outcomes; the listener may stay null, since onClick checks for
     * it before each call.
     */
    public interface OnClickBtnListener {
        void onUpdateNow();

        void onUpdateNextTime();

        void onUpdateBack();

        void installNow();
    }
}
