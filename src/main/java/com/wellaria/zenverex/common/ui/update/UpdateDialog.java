/*
 * Shows an app-update popup with release notes and a version label, sized to 87.2% of the screen
 * width. Its buttons and progress views change with an integer state from 0 to 4, and clicks go to
 * an UpdateListener and to EventTracker. The constructor inflates the layout and binds every view,
 * so setDismissible and setUpdateState can be called right after construction. A listener must be
 * set through setUpdateListener before any button is tapped. setDismissible decides whether
 * analytics label a click as a forced or a normal update.
 */
package com.wellaria.zenverex.common.ui.update;

import app.shared.core.common.CommonStrings;
import app.shared.core.common.CommonLayouts;
import app.shared.core.common.CommonDrawables;
import app.shared.core.common.CommonIds;
import app.timer.H5UrlHelper;
import app.timer.EventTracker;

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
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.uitoolkit.widgets.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class UpdateDialog extends BasePopupWindow implements View.OnClickListener{

    /**
     * Callbacks for the dialog's buttons; the dialog dismisses itself only after cancelUpdate and
     * startBackgroundUpdate.
     */
    public interface UpdateListener{
        public void updateNow();
        public void startBackgroundUpdate();
        public void installNow();
        public void cancelUpdate();
    }
    public UpdateListener updateListener;
    public Activity activity;
    public RelativeLayout progressLayout;
    public TextView progressText, titleText;
    public LinearLayout bottomLayout;
    public Button cancelButton, confirmButton;
    public ProgressBar progressBar;
    public String description;
    /**
     * Current mode set by setUpdateState; onClick reads it to choose which listener callback the
     * confirm button triggers.
     */
    public int updateState = 0;
    public String versionName;
    /**
     * Set by setDismissible and read only by reportClick to choose the popup name sent with click
     * events.
     */
    public boolean forceUpdate = false;
    /**
     * Uses the full physical size on API 17 and above, and the app-visible size below that. Each
     * return path calls AppMethodBeat.o with the same id that was passed to AppMethodBeat.i.
     */
    public static int getScreenWidth(Context context) {
        AppMethodBeat.i(4460304);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            AppMethodBeat.o(4460304);
            // With no WindowManager the constructor computes (int)(0.872 * -1), which gives a
            // width of 0.
            return -1;
        }
        int width;
        Point point = new Point();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        width = point.x;
        AppMethodBeat.o(4460304);
        return width;
    }
    public UpdateDialog(Activity activity, String description, String versionName) {
        // For a 1080-pixel-wide screen, 0.872 * 1080 = 941.76, which truncates to a width of 941
        // pixels.
        super(activity, (int)(0.872 * getScreenWidth(activity)), ViewGroup.LayoutParams.WRAP_CONTENT);
        AppMethodBeat.i(4808745);
        this.activity = activity;
        this.description = description;
        this.versionName = versionName;
        // The layout must be set before initView, because initView looks up its views by id.
        setContentView(CommonLayouts.dialog_update);
        initView();
        AppMethodBeat.o(4808745);
    }
    public void checkText(String text){
        AppMethodBeat.i(923762627);
        EStringUtil.isEmpty(text);
        AppMethodBeat.o(923762627);
    }
    /**
     * HTML rendering collapses raw newlines, so "a\nb" becomes "a<br>b" to keep the line break.
     * Null or empty input is returned unchanged.
     */
    public final String convertNewlinesToHtml(String input) {
        AppMethodBeat.i(1328396914);
        if (StringUtil.isEmpty(input)) {
            AppMethodBeat.o(1328396914);
            return input;
        }
        String replace = input.replace("\n", "<br>");
        AppMethodBeat.o(1328396914);
        return replace;
    }

    public void setDownloadProgress(int progress){
        AppMethodBeat.i(1845165964);
        progressBar.setProgress(progress);
        AppMethodBeat.o(1845165964);
    }

    public final void initView(){
        AppMethodBeat.i(4799833);
        TextView contentText = (TextView) findViewById(CommonIds.content);
        progressBar = (ProgressBar) findViewById(CommonIds.progressbar);
        bottomLayout = (LinearLayout) findViewById(CommonIds.bottom_btn);
        cancelButton = (Button) findViewById(CommonIds.cancelBtn);
        confirmButton = (Button) findViewById(CommonIds.okBtn);
        progressLayout = (RelativeLayout) findViewById(CommonIds.progress_ll);
        progressText = (TextView) findViewById(CommonIds.progress_tv);
        titleText = (TextView) findViewById(CommonIds.title);
        TextView versionCodeText = (TextView) findViewById(CommonIds.versionCode);
        // Uses the description passed to the constructor, which is assigned before initView runs.
        String convertedDescription = convertNewlinesToHtml(description);

        contentText.setText(Html.fromHtml(convertedDescription));
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        if (!EStringUtil.isEmpty(versionName)) {
            versionCodeText.setText("V" + versionName);
        }

        // When the stored economic-version flag is true, the confirm button and progress bar get
        // their alternate drawables. Otherwise the layout's defaults stay.
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.valueOf(false))) {
            confirmButton.setBackgroundResource(CommonDrawables.shape_009bcb_8dp);
            progressBar.setProgressDrawable(activity.getDrawable(CommonDrawables.update_economic_shape_progress_bar));
        }
        AppMethodBeat.o(4799833);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AppMethodBeat.i(4823442);
        ArgusHookContractOwner.hookViewOnClick(v);
        // Cancel saves the current time before notifying the listener, so the time of the last
        // postponement is kept in KVManager.
        if (v.getId() == CommonIds.cancelBtn){
            reportClick("下次再说");
            HllLog.iOnline("下次再更新的当前时间---"  + H5UrlHelper.getCurrentTime());
            KVManager.getDefaultKV().put("update_cancle_duration", H5UrlHelper.getCurrentTime());
            updateListener.cancelUpdate();
            dismiss();
        }else if (v.getId() == CommonIds.okBtn){
            // States 0 and 1 start the update but leave the dialog open, so the caller can switch
            // it to the progress state. State 2 moves the download to the background and closes
            // the dialog. State 3 triggers installation. State 4 matches no case, so a tap only
            // reaches the tracking call below.
            switch (updateState){
                case 0:
                case 1:
                    reportClick("立即升级");
                    updateListener.updateNow();
                    break;
                case 2:
                    reportClick("后台执行");
                    updateListener.startBackgroundUpdate();
                    dismiss();
                    break;
                case 3:
                    reportClick("立即安装");
                    updateListener.installNow();
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4823442);
    }

    public final void reportClick(String name) {
        AppMethodBeat.i(580738518);
        Map<String, Object> map = new HashMap<>();
        map.put("module_name", name);
        // The popup name depends on forceUpdate, so call setDismissible before the first click if
        // forced-update clicks must be labeled correctly.
        map.put("popup_name", forceUpdate ? "强制更新弹窗" : "普通更新弹窗");
        EventTracker.track("update_popup_click", map);
        AppMethodBeat.o(580738518);
    }

    /**
     * Passing false makes the update forced: outside taps stop dismissing the popup and the title
     * switches to the other string. The method returns this so calls can be chained.
     */
    public UpdateDialog setDismissible(boolean canDismiss){
        AppMethodBeat.i(4545409);
        forceUpdate = !canDismiss;
        setOutSideDismiss(canDismiss);
        int title = canDismiss ? CommonStrings.update_content : CommonStrings.update_content_title;
        titleText.setText(activity.getString(title));
        AppMethodBeat.o(4545409);
        return this;
    }
    

    /**
     * State 0 shows both buttons. State 1 hides cancel, for a forced update. State 2 shows
     * progress and hides the buttons while relabeling confirm. State 3 offers installation. State
     * 4 shows progress without touching the confirm label. Any other value is stored but changes
     * no views.
     */
    public UpdateDialog setUpdateState(int state){
        AppMethodBeat.i(520025831);
        updateState = state;
        if (state == 0) {
            progressText.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
            confirmButton.setText(activity.getString(CommonStrings.update_now));
        }else if (state == 1){
            progressText.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            confirmButton.setText(activity.getString(CommonStrings.update_now));
        }else if (state == 2){
            progressText.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
            confirmButton.setText(activity.getString(CommonStrings.update_in_back));
        }else if (state == 3){
            progressText.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            confirmButton.setText(activity.getString(CommonStrings.update_install_now));
        }else if (state == 4) {
            progressText.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(520025831);
        return this;
    }
    
    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }


}
