/*
 * Shows a forced app-upgrade popup built from upgrade info, starts the APK download when the user
 * taps the update button, and reacts to the download callbacks. showDownloadApk must run before a
 * download starts, because it stores the parsed version info and size that the button handler and
 * progress updates read. Progress updates the dialog's bar and size text, success hands the APK to
 * the installer and ends the process, and failure clears the download cache and resets the dialog
 * button. One shared instance keeps the dialog and version state across calls.
 */
package com.wellaria.zenverex.common.download;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import cn.zenverex.wp.upgrademanager.AppVersionInfo;
import cn.zenverex.wp.upgrademanager.DownloadedApk;
import cn.zenverex.wp.upgrademanager.Mount;
import cn.zenverex.wp.upgrademanager.UpgradeError;
import cn.zenverex.wp.upgrademanager.callback.DownloadListener;

import com.ellenia.wp.library.Cancellable;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.entity.UpgradeInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManagerKt;
import com.wellaria.zenverex.common.ui.dialog.UpdateDialog;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * app版本升级管理类
 */

public class APPVersionUpgradeManager implements DownloadListener {

    private static String TAG = "APPVersionUpgradeManager";
    private Context appContext;
    private UpdateDialog updateDialog;
    /**
     * Static so the failure callback can pass the handle of the most recent download to the cache
     * cleanup.
     */
    private static Cancellable cancellable;

    private double mDapManagerKtSizeInDouble;
    private String appSize;
    private AppVersionInfo currentVersionInfo;



    private static APPVersionUpgradeManager instance = null;
    /**
     * Runs once, so Mount.init only ever sees the context of the first getInstance call.
     */
    private APPVersionUpgradeManager(final Context context) {
        this.appContext = context;
        Mount.init(context);
    }

    public static APPVersionUpgradeManager getInstance(Context context)
    {
        // Later calls return the existing instance and ignore their context argument.
        if (instance == null)
        {
            synchronized (APPVersionUpgradeManager.class)
            {
                if (instance == null)
                {
                    instance = new APPVersionUpgradeManager(context);
                }
            }
        }
        return instance;
    }

    private void sensorStartorEndReport(String event) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("trigger_time", ENeedAbandonedUtil.getCurrentTimeStamp());
        ESensorsDataUtil.reportSensorsData(event, properties);
    }


    @Override
    public void onDownloadSuccess(Object o) {
        // Casts the generic result; any argument that is not a DownloadedApk throws
        // ClassCastException.
        this.onDownloadSuccess((DownloadedApk) o);
    }

    @Override
    public void onProgressChanged(int progress) {
        if (updateDialog != null) {
            HllLog.i(TAG, "网关强制升级下载进度：" + progress);
            updateDialog.setProgress(progress);
            // Derives downloaded megabytes from the percentage in double arithmetic: a size of
            // 20.0 at progress 45 gives 20.0 * 45 / 100 = 9.00, shown as "9.00M/" followed by the
            // raw size string.
            updateDialog.setApkSize(String.format(Locale.ENGLISH, "%.2f%s/%s", mDapManagerKtSizeInDouble * progress / 100, "M", appSize));
        }
    }



    public void showDownloadApk(final UpgradeInfo upgradeInfo) {
        Activity parentActivity = ZenverexUtils.obtainAppComponentFromContext(ZenverexUtils.getContext()).appManager().getCurrentActivity();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("url",upgradeInfo.getUrl());
        jsonObject.addProperty("size",upgradeInfo.getSize());
        // Release date is the current time in whole seconds, not a value from the upgrade info.
        jsonObject.addProperty("releaseDate",System.currentTimeMillis()/1000);
        jsonObject.addProperty("releaseNotes",upgradeInfo.getReleaseNote());
        jsonObject.addProperty("appBuildNo",upgradeInfo.getAppVersion());
        jsonObject.addProperty("version",upgradeInfo.getAppVersion());
        jsonObject.addProperty("md5",upgradeInfo.getMd5());
        jsonObject.addProperty("upgradeType","force");
        // Gson maps the JSON properties onto AppVersionInfo fields by name, so the keys above must
        // match that class.
        AppVersionInfo appVersionInfo = EGsonUtil.getEmptyGson().fromJson(jsonObject.toString(),AppVersionInfo.class);
        // The dialog is built only once, so later calls reuse the parent activity, release note
        // and version text from the first call; only the version state below is refreshed.
        if(updateDialog == null){
            HllLog.iOnline(TAG, "调用弹出下载框：" + EGsonUtil.getEmptyGson().toJson(upgradeInfo));
            updateDialog = new UpdateDialog(parentActivity, upgradeInfo.getReleaseNote(), upgradeInfo.getAppVersion());
            Drawable background = new ColorDrawable(appContext.getResources().getColor(R.color.color_BF0f1229));
            updateDialog.setBackground(background);
            updateDialog.setOnClickBtnListener(new UpdateDialog.OnClickBtnListener() {
                @Override
                public void onUpdateBack() {
                }
                @Override
                public void onUpdateNextTime() {
                }
                @Override
                public void onUpdateNow() {
                    HllLog.iOnline(TAG, "点击开始下载");
                    if(updateDialog!= null){
                        sensorStartorEndReport("download_start");
                        updateDialog.setProgress(0);
                        updateDialog.changeBtn(4);
                        // Reads currentVersionInfo when tapped, so it downloads the version from
                        // the latest showDownloadApk call.
                        cancellable = EUpgradeManager.upgradeDownload(currentVersionInfo, APPVersionUpgradeManager.this);
                    }
                }
                @Override
                public void installNow() {
                }
            });
        }
        // Updated on every call because onProgressChanged and onUpdateNow read these fields.
        mDapManagerKtSizeInDouble = EUpgradeManagerKt.getSizeInDouble(appVersionInfo);
        appSize = appVersionInfo.getSize();
        currentVersionInfo = appVersionInfo;
        // Not cancelable and ignores back, so the user cannot dismiss the forced upgrade.
        updateDialog.setCancelable(false)
                .changeBtn(1)
                .setPriority(BasePopupWindow.Priority.HIGH)
                .setBackPressEnable(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    // 下载成功
    public void onDownloadSuccess(DownloadedApk downloadedApk) {
        // 跳转到系统安装界面
        HllLog.iOnline(TAG, "下载成功，跳转去系统安装界面");
        sensorStartorEndReport("download_end");
        // The installer is launched before the shutdown steps below, which finish every activity,
        // kill processes and finally end the JVM.
        downloadedApk.install(appContext);
        //杀死进程，退出app
        EAppUtil.setAppExit(true);
        EActivityManager.finishAll();
        EActivityManager.killAllProcess();
        System.exit(0);
    }
    // 下载失败
    @Override
    public void onDownloadFailure(UpgradeError e) {
        HllLog.iOnline(TAG, "下载失败：" + EGsonUtil.getEmptyGson().toJson(e));
        // Uses the handle from the most recent onUpdateNow tap, shared through the static field.
        EUpgradeManager.clearCache(cancellable);
        if (updateDialog != null) {
            // Puts the button back into the state shown when the dialog opened, so the user can
            // tap update again.
            updateDialog.changeBtn(1);
        }
    }

    // 下载取消
    @Override
    public void onDownloadCancelled() {
        HllLog.iOnline(TAG, "下载取消");
    }
}
