/*
 * Presenter for the settings screen: it sends account requests (logout, emergency info,
 * pending-order check) and drives the app-upgrade flow. Each account request gets a Retrofit
 * service from EGNetUtil, composes RxUtil.retry2 and applySchedulers, and uses an
 * ErrorHandleSubscriber that hides loading and branches on HttpResult ret, where 0 means success.
 * checkForUpgrade registers this object as the UpgradeListener. onNewVersion then checks on an IO
 * thread for an already-downloaded APK whose MD5 matches and shows the result on the main thread.
 * A click either installs that APK or shows the download dialog, and download callbacks forward
 * progress and completion to the view. The static downloadCancellable links
 * startGrayUpgradeDownload with the failure callbacks that clear the upgrade cache.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import api.AccountApi;

import app.mvp.contract.AppUpgradeView;
import app.mvp.contract.AppUpgradeModel;

import app.resource3.StringResources;

import router.RouteNavigator;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenverex.wp.upgrademanager.AppVersionInfo;
import cn.zenverex.wp.upgrademanager.DownloadedApk;
import cn.zenverex.wp.upgrademanager.UpgradeError;
import cn.zenverex.wp.upgrademanager.callback.DownloadListener;
import cn.zenverex.wp.upgrademanager.callback.UpgradeListener;

import com.ellenia.wp.library.Cancellable;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.core.RouteService;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EMarsConfigManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.common.utils.push.GpushUtil;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.EmergencyModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SettingPersenter extends BasePresenter<AppUpgradeModel, AppUpgradeView> implements UpgradeListener, DownloadListener {

    /**
     * Field-injected, so it is set only after the constructor runs; every ErrorHandleSubscriber
     * below gets it, and super.onError passes errors to it before the view is updated.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Static, so it is shared by every instance; startGrayUpgradeDownload sets it, the two failure
     * callbacks read it, and nothing in this class resets it, so it keeps the last download's
     * handle.
     */
    public static Cancellable downloadCancellable;

    @Inject
    public SettingPersenter(AppUpgradeModel model, AppUpgradeView rootView) {
        super(model, rootView);
    }

    /**
     * mobile app 立即退出登录接口
     */
    public void logout(){
        // Loading is shown before the request, and both onNext and onError hide it, so every path
        // ends with the indicator gone.
        mRootView.showLoading();
        // retry2 is composed before applySchedulers, so any retrying wraps the request itself
        // before the view-bound scheduling is applied.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class)
                .logout()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject data) {
                        handleLogoutResponse(data);
                    }

                    private void handleLogoutResponse(JsonObject data) {
                        mRootView.hideLoading();
                        Gson gson = EGsonUtil.getEmptyGson();
                        // The raw JSON is parsed into an untyped HttpResult only to read ret and
                        // msg; the data body of a logout reply is never used.
                        HttpResult httpResult = gson.fromJson(data, HttpResult.class);
                        int ret = httpResult.getRet();
                        if (ret == 0) {
                            // Credentials in the default KV store are overwritten with empty
                            // strings and false, not removed, so later reads find the keys present
                            // but empty.
                            KVManager.getDefaultKV().put("TOKEN", "");
                            KVManager.getDefaultKV().put("role", "");
                            KVManager.getDefaultKV().put("ep_id", "");
                            KVManager.getDefaultKV().put("USER_ID", "");
                            KVManager.getDefaultKV().put("USER_FID", "");
                            KVManager.getDefaultKV().put("test_user", false);

                            ESharedUtil.clearOrderInfo(true);  // 退出登录时候 是否 清除 订单缓存
                            // Resets the ep_id condition in EMarsConfigManager to empty to match
                            // the cleared KV key; confirm() commits the change.
                            EMarsConfigManager.addSelfDefinedCondition("ep_id", "").confirm();
                            //清空 聊天模块
                            ((RouteService) RouteNavigator.getInstance()
                                    .build("/im/chatrouteservice").navigation()).set(new Integer[]{-1});

                            // Closes any upgrade dialog the view holds before the user KV store is
                            // destroyed and push is stopped.
                            mRootView.dismissUpgradeDialog();

                            //destroy 用户kv 实现清除用户登录信息
                            KVManager.destroyKV("user");
                            // 退出登录停止推送
                            GpushUtil.closeMqtt();
                            //通知rn退出登录
                            RNEventUtil.INSTANCE.sendEventToRN("onUserLogout", new HashMap<>());
                        } else {
                            // On a non-zero ret the server's own msg is shown and no stored login
                            // state is touched.
                            mRootView.showRequestError(httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands t to RxErrorHandler first; then loading is hidden
                        // and the generic network_error string is shown instead of the error's
                        // text.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showRequestError(mRootView.getActivity().getString(StringResources.network_error));
                    }
                });
    }

    /**
     * 获取紧急情况数据
     *
     * @param userId 用户id
     * @param role   角色
     */
    public void requestEmergencyModel(String userId, String role) {
        mRootView.showLoading();
        // The body comes from buildEmergencyParams, which packs user_id and role into a JSON
        // string under a single "args" key.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class)
                .getEmergency(buildEmergencyParams(userId, role))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<EmergencyModel>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<EmergencyModel> emergencyModelHttpResult) {
                        handleEmergencyResponse(emergencyModelHttpResult);
                    }

                    private void handleEmergencyResponse(@NonNull HttpResult<EmergencyModel> emergencyModelHttpResult) {
                        mRootView.hideLoading();
                        // data is read before ret is checked, but it reaches the view only when
                        // ret is 0.
                        EmergencyModel model = emergencyModelHttpResult.getData();
                        if (emergencyModelHttpResult.getRet() == 0) {
                            mRootView.showEmergency(model);
                        } else {
                            mRootView.showRequestError(emergencyModelHttpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showRequestError(mRootView.getActivity().getString(StringResources.network_error));
                    }
                });
    }


    /**
     * 查询当前企业用户下的有无挂单
     */
    public void checkHaveOrder() {
        mRootView.showLoading();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class).checkEpUserOrder()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject data) {
                        handleHaveOrderResponse(data);
                    }

                    private void handleHaveOrderResponse(JsonObject data) {
                        mRootView.hideLoading();
                        Gson gson = EGsonUtil.getEmptyGson();
                        HttpResult httpResult = gson.fromJson(data, HttpResult.class);
                        int ret = httpResult.getRet();
                        if (ret == 0) {
                            try {
                                // haveOrder is read from the raw JsonObject, not from HttpResult.
                                // If "data" is missing, get returns null and the call throws; if
                                // it is JSON null, getAsJsonObject throws. Either case, or a
                                // missing haveOrder, lands in the catch and shows the
                                // parsing-error string.
                                JsonObject jsonObject = data.get("data").getAsJsonObject();
                                String text = jsonObject.get("haveOrder").getAsString();
                                if (text != null) {
                                    // The haveOrder text goes to the view through
                                    // showDownloadError.
                                    mRootView.showDownloadError(text);
                                }
                            } catch (Exception e) {
                                mRootView.showRequestError(mRootView.getActivity().getString(StringResources.common_str_data_parsing_error));
                            }
                        } else {
                            // Unlike logout, a non-zero ret here shows the generic network_error
                            // string, not the server msg.
                            mRootView.showRequestError(mRootView.getActivity().getString(StringResources.network_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showRequestError(mRootView.getActivity().getString(StringResources.network_error));
                    }
                });
    }

    //用来创建 紧急情况 入参
    @NonNull
    public final HashMap<String, Object> buildEmergencyParams(String userId, String role) {
        // Example: userId "42" and role "2" give params {"args":
        // "{\"user_id\":\"42\",\"role\":\"2\"}"}, with the inner key order following HashMap
        // iteration.
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> args = new HashMap<>();
        args.put("user_id", userId);
        args.put("role", role);
        params.put("args", EGsonUtil.getEmptyGson().toJson(args));
        return params;
    }

    /**
     * 请求升级
     */
    public void checkForUpgrade() {
        // environment and GETUI_PUSHID are read from the default KV store and default to "" when
        // unset. extras is always empty here. Passing this routes the result to onNoNewVersion,
        // onNewVersion or onNewVersionWithMultiInfo.
        Activity activity = mRootView.getActivity();
        HashMap<String, String> extras = new HashMap<>();
        EUpgradeManager.requestUpgrade(
                activity,
                KVManager.getDefaultKV().get("environment", ""),
                KVManager.getDefaultKV().get("GETUI_PUSHID", ""),
                extras,
                true,
                this
        );
    }

    @Override
    public void onNoNewVersion() {
        // The callback arrives from EUpgradeManager, so the view is null-checked before it is
        // used.
        if (mRootView != null) {
            mRootView.onNoNewVersion();
        }
    }

    @Override
    public void onNewVersionWithMultiInfo(@NonNull Object appVersionInfoUncast) {
        // 处理多版本更新信息
        handleNewVersionInfos((AppVersionInfo) appVersionInfoUncast);
    }

    public void handleNewVersionInfos(@NonNull AppVersionInfo appVersionInfo) {

    }

    @Override
    public void onNewVersion(@NonNull Object appVersionInfoUncast) {
        // 处理新版本信息
        handleNewVersion((AppVersionInfo) appVersionInfoUncast);
    }

    public void handleNewVersion(@NonNull AppVersionInfo appVersionInfo) {
        HllLog.iOnline("onDownload", "onNewVersion--------------");
        // The notes are joined with "<br>" and no trailing separator: ["A","B","C"] gives
        // "A<br>B<br>C". A null or empty list gives "".
        List<String> releaseNotes = appVersionInfo.getReleaseNotes();
        final StringBuilder releaseNotesBuilder = new StringBuilder();
        if (releaseNotes != null && !releaseNotes.isEmpty()) {
            for (int i = 0; i < releaseNotes.size(); i++) {
                releaseNotesBuilder.append(releaseNotes.get(i));
                if (i + 1 != releaseNotes.size()) {
                    releaseNotesBuilder.append("<br>");
                }
            }

        }
        // forceUpgrade is read here so the main-thread consumer uses a local value captured before
        // the thread hop.
        final boolean forceUpgrade = appVersionInfo.isForceUpgrade();
        // The file and MD5 check runs on Schedulers.io(), and the result returns to the main
        // thread for the view. addDispose hands the subscription to BasePresenter.
        addDispose(Observable.just(appVersionInfo)
                .observeOn(Schedulers.io())
                .map(SettingPersenter::loadDownloadedApkPair)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<AppVersionInfo, DownloadedApk>>() {
                    @Override
                    public void accept(Pair<AppVersionInfo, DownloadedApk> pair) throws Exception {
                        mRootView.showNewVersion(releaseNotesBuilder.toString(), forceUpgrade, pair.first, pair.second);
                    }
                }));

    }

    /**
     * 用来判断当前是否已经下载最新的安装包
     */
    public static Pair<AppVersionInfo, DownloadedApk> loadDownloadedApkPair(AppVersionInfo appVersionInfo) throws Exception {
        // The second element is whatever EUpgradeManager returns for a file with a matching MD5;
        // handleNewVersionClick treats null there as nothing downloaded yet.
        Pair<AppVersionInfo, DownloadedApk> pair = Pair.create(
                appVersionInfo,
                EUpgradeManager.getNewVersionDownloadedApkFileWithMd5Matched(appVersionInfo)
        );
        return pair;
    }

    @Override
    public void onDownloaded(Object o) {
        // The downloaded object is cast to DownloadedApk; a different type throws
        // ClassCastException.
        handleWifiAutoDownloaded((DownloadedApk) o);
    }

    /**
     * 静默升级下载成功
     *
     * @param downloadedApk 下载的apk信息
     */
    public void handleWifiAutoDownloaded(DownloadedApk downloadedApk) {
        // A background download that finishes is only logged; nothing is installed or shown from
        // this path.
        HllLog.iOnline("wifi_auto_downloadedApk:" + downloadedApk.toString());
    }

    /**
     * 灰度升级 下载
     */
    public void startGrayUpgradeDownload(boolean isCacheDownload, AppVersionInfo appVersionInfo) {
        HllLog.i("onDownload", "grayUpgradeDownload--------------");
        // this is passed as the DownloadListener, so progress, success and failure come back to
        // the callbacks below. The returned handle is stored where the failure callbacks can give
        // it to clearCache.
        downloadCancellable = EUpgradeManager.upgradeDownload(appVersionInfo, this);
    }

    /**
     * 安装apk
     *
     * @param dialog            对话框
     * @param forceUpgrade      是否强制更新
     * @param appVersionInfo    app更新信息
     * @param preDownloadedApkF 之前下载的apk信息
     */
    public void handleNewVersionClick(final Dialog dialog, final boolean forceUpgrade, final AppVersionInfo appVersionInfo, @Nullable DownloadedApk preDownloadedApkF) {
        // An APK already found by handleNewVersion is installed at once. Otherwise the disk is
        // checked again on an IO thread, since a file may have arrived after the dialog was shown.
        if (preDownloadedApkF == null) {
            addDispose(Observable.just(appVersionInfo)
                    .observeOn(Schedulers.io())
                    .map(SettingPersenter::loadDownloadedApkPairForDialog)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Pair<AppVersionInfo, DownloadedApk>>() {
                        @Override
                        public void accept(Pair<AppVersionInfo, DownloadedApk> pair) throws Exception {
                            if (pair.second != null) {
                                // A missing string resource is logged and swallowed, so the
                                // install below still runs.
                                try {
                                    mRootView.showMessage(mRootView.getActivity().getResources().getString(StringResources.main_str_wifi_downloaded));
                                } catch (Resources.NotFoundException e) {
                                    HllLog.e("onNewVersionPositiveClick:" + e);
                                }
                                mRootView.installApk(pair.second);
                            } else {
                                // With no matching APK on disk, the view shows the upgrade dialog,
                                // receiving the caller's dialog and flags unchanged.
                                mRootView.showUpgradeDialog(dialog, forceUpgrade, appVersionInfo);
                            }
                        }
                    }));
        } else mRootView.installApk(preDownloadedApkF);
    }

    /**
     * 用来判断当前是否已经下载最新的安装包
     */
    public static Pair<AppVersionInfo, DownloadedApk> loadDownloadedApkPairForDialog(AppVersionInfo appVersionInfo) throws Exception {
        // Runs on the IO thread from handleNewVersionClick; the same MD5-matched lookup decides
        // between installing and showing the download dialog.
        Pair<AppVersionInfo, DownloadedApk> pair = Pair.create(
                appVersionInfo,
                EUpgradeManager.getNewVersionDownloadedApkFileWithMd5Matched(appVersionInfo)
        );
        return pair;
    }

    @Override
    public void onDownloadSuccess(Object o) {
        handleDownloadSuccess((DownloadedApk) o);
    }

    /**
     * Called on success from EUpgradeManager; the view is null-checked before the completed APK is
     * shown.
     */
    public void handleDownloadSuccess(DownloadedApk downloadedApk) {
        HllLog.i("onDownload", "onDownloadSuccess--------------");
        if (mRootView != null){
            mRootView.showDownloadComplete(downloadedApk);
        }
    }

    @Override
    public void onDownloadFailure(UpgradeError upgradeError) {
        HllLog.i("onDownload", "onDownloadFailure--------------");
        // Clears the cache with the handle from the last startGrayUpgradeDownload; if none has
        // run, the static field is still null.
        EUpgradeManager.clearCache(downloadCancellable);
    }

    @Override
    public void onDownloadCancelled() {
        HllLog.i("onDownload", "onDownloadCancelled--------------");
    }

    @Override
    public void onProgressChanged(int progress) {
        // Every progress change is logged and, when a view exists, forwarded as the same int.
        HllLog.i("onDownload", "onProgressChanged--------------" + progress);
        if (mRootView != null){
            mRootView.updateDownloadProgress(progress);
        }
    }

    @Override
    public void onFailure(UpgradeError upgradeError) {
        // Logged through android.util.Log, not HllLog like the other download callbacks.
        Log.e("onDownload", "onFailure--------------");
        if (mRootView != null){
            mRootView.onDownloadStart();
        }
        // Same cache clearing as onDownloadFailure, using the shared static handle.
        EUpgradeManager.clearCache(downloadCancellable);
    }

}
