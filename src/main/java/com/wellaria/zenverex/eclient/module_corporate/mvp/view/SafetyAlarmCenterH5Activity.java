/*
 * Hosts a web page in the shared web view activity and answers the requests the page sends through
 * webExAction. On creation it appends a client descriptor to the web view's user agent, carrying
 * the device, channel, version, model, network type and stored login token. Page messages are
 * parsed as JSON and routed by which key they carry: open a share dialog, report the location
 * permission state, request location permission, or return the current position. Replies go back
 * by loading "javascript:" URLs that call a page function named through jsMethodName, and the
 * permission state is also pushed on every onResume. A share builds a Share object from the
 * message; for content type 1 it waits on an asynchronous logo download before showing the dialog.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import cn.zenverex.wp.config.utils.NetUtil;
import app.design.util.ActivityUtils2;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.activity.X5WebViewActivity;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EWebkitUtil;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.euser.module_memdiskcache.MDCacheManager;
import com.wellaria.zenverex.common.utils.ChannelUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.sharesdk.BusinessSideSpeiciShareDialog;
import com.wellaria.zenverex.sharesdk.Share;
import com.wellaria.zenverex.sharesdk.ShareDialog;
import com.wellaria.zenverex.sharesdk.ShareEnum;
import com.wellaria.zenverex.sharesdk.ShareInfo;
import com.wellaria.zenverex.sharesdk.listeners.ShareClickListener;
import com.wellaria.zenverex.sharesdk.listeners.ShareStatusListener;
import com.wellaria.zenverex.sharesdk.photo.ImageUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this route path, so other modules open the page through the router by path
 * rather than by class.
 */
@Route(path = "/corporate/SafetyAlarmCenterH5Activity")
public class SafetyAlarmCenterH5Activity extends X5WebViewActivity {

    /**
     * Sets up the base web activity first, because webView is read right after super.onCreate,
     * then rewrites its user agent. AppMethodBeat.i and AppMethodBeat.o bracket each method body
     * with the same id, and every exit path needs its own o call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(556297101, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.onCreate");
        super.onCreate(savedInstanceState);
        // Registers this activity with the app-wide activity list kept by EActivityManager.
        EActivityManager.addActivity(this);
        String ChannelId = ChannelUtil.getChannel(this);

        // An absent or empty channel falls back to "cargoapp", so the descriptor's channel slot is
        // never blank.
        if (ChannelId == null || ChannelId.equals("")) {
            ChannelId = "cargoapp";
        }
        // Reads the saved token and defaults to an empty string when none is stored. With an empty
        // token, the log line after the user agent is set prints the user agent without masking.
        String authAccessToken = DataHelper.getStringSF(this, "TOKEN", "");
        String userAgent = webView.getWebSetting().getUserAgentString();
        // Builds "cargoapp(deviceId,android,channel,versionName,model,netType,token)" with seven
        // comma-separated fields. With no token the last field is empty, which gives
        // "...,netType,)".
        String imei = "cargoapp(" + ENeedAbandonedUtil.getDeviceId() + "," + "android," + ChannelId + "," + EAppManager.getInstance().getVersionName(this) + "," + Build.MODEL + "," + NetUtil.getNetType() + "," + authAccessToken + ")";
        if (userAgent != null) {
            // Cuts the string at any existing "/cargoapp" so an earlier descriptor is replaced
            // rather than repeated. For example, "Mozilla/5.0 X/cargoapp(old)" becomes
            // "Mozilla/5.0 X" before the new descriptor is added.
            int i = userAgent.indexOf("/cargoapp");
            if (i != -1) {
                userAgent = userAgent.substring(0, i);
            }
        }

        // Joined with a slash, so base "Mozilla/5.0 X" plus the descriptor gives "Mozilla/5.0
        // X/cargoapp(...)".
        userAgent = userAgent + "/" + imei;
        webView.getWebSetting().setUserAgentString(userAgent);
        // 日志中不输出token
        HllLog.iOnline("SafetyAlarmCenterH5Activity UA=" + (TextUtils.isEmpty(authAccessToken) ? userAgent : userAgent.replace(authAccessToken, "***")));
        AppMethodBeat.o(556297101, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.onCreate (Landroid.os.Bundle;)V");
    }

    /**
     * Adds only tracing around the base teardown.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(4512067, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.onDestroy");
        super.onDestroy();
        AppMethodBeat.o(4512067, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.onDestroy ()V");
    }

    /**
     * Re-checks location permission each time the activity returns to the foreground and pushes
     * the result to the page. A change made on another screen, such as the permission page opened
     * from the callbacks below, therefore reaches the page without the page asking again.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(4792878, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.onResume");
        super.onResume();
        // True only when both fine and coarse location are granted. If either one is missing, the
        // result is false.
        boolean isLocationOpen = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Produces for example "javascript:<name>(true)". The boolean is written as a bare
        // JavaScript literal, and jsMethodName supplies the page function name for the
        // checkLocationAuthEnable key.
        String loadJs = "javascript:" + jsMethodName("checkLocationAuthEnable") + "(" + isLocationOpen + ")";
        webView.loadUrl(loadJs);
        // Passes the same web view and script to the analytics SDK helper. The loadUrl call on the
        // line before is what runs the script in the page.
        SensorsDataAutoTrackHelper.loadUrl2(webView,loadJs);
        logScript(loadJs);
        AppMethodBeat.o(4792878, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.onResume ()V");
    }

    /**
     * Handles a message from the page after the base class has had its turn. The message is parsed
     * once and dispatched on the first matching key, checked in the order shareOrderJourney,
     * checkLocationAuthEnable, openLocationSettingPage, getCurrentGPS. A message carrying two of
     * these keys is handled only by the first branch that matches.
     */
    @Override
    public void webExAction(String actionArgs) {
        AppMethodBeat.i(587794084, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.webExAction");
        super.webExAction(actionArgs);
        // Every branch below tests argEx for null before use, so a null parse result runs no
        // branch and goes straight to the final log line.
        final JsonObject argEx = EGsonUtil.fromJson(actionArgs, JsonObject.class);
        if (argEx != null && argEx.has("shareOrderJourney")) {
            showShareDialog(this, argEx);
        } else if (argEx != null && argEx.has("checkLocationAuthEnable")) {
            //检查定位权限是否开启
            boolean isLocationOpen = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            // consumeAction runs before the reply is built. The page is then answered with the
            // same script form that onResume uses.
            consumeAction(argEx, "checkLocationAuthEnable");
            String loadJs = "javascript:" + jsMethodName("checkLocationAuthEnable") + "(" + isLocationOpen + ")";
            webView.loadUrl(loadJs);
            SensorsDataAutoTrackHelper.loadUrl2(webView,loadJs);
            logScript(loadJs);
        } else if (argEx != null && argEx.has("openLocationSettingPage")) {
            //跳转到定位权限开启页面
            HllRxPermissionsChecker.getInstance(this)
                    .requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
                        // On cancellation the shared cache key records location as not agreed. The
                        // openLocationSettingPage branch sends no script back to the page in any
                        // outcome.
                        @Override
                        public void onRequestCancel() {
                            AppMethodBeat.i(4766902, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$1.onRequestCancel");
                            MDCacheManager.INSTANCE.put("mainactivity_agree_location_cache", false);
                            AppMethodBeat.o(4766902, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$1.onRequestCancel ()V");
                        }

                        // Requests both coarse and fine location. When all are granted, only the
                        // cache flag becomes true. Otherwise, if deniedList holds at least one
                        // entry, the flag becomes false and the permission page opens; a refusal
                        // with an empty deniedList only writes the log line.
                        @Override
                        public void onRequestResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList, @NonNull List<String> notFindList) {
                            AppMethodBeat.i(792866314, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$1.onRequestResult");
                            if (allGranted) {
                                //已获取定位权限
                                MDCacheManager.INSTANCE.put("mainactivity_agree_location_cache", true);
                            } else {
                                HllLog.iOnline("未授权定位权限");
                                if (deniedList.size() > 0) {
                                    HllLog.iOnline("点击同意确永久拒绝了定位权限");
                                    MDCacheManager.INSTANCE.put("mainactivity_agree_location_cache", false);
                                    // Uses the outer activity as the context, since this would
                                    // refer to the callback object.
                                    new PermissionPageUtils(SafetyAlarmCenterH5Activity.this).jumpPermissionPage();
                                }
                            }
                            AppMethodBeat.o(792866314, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$1.onRequestResult (ZLjava.util.List;Ljava.util.List;Ljava.util.List;)V");
                        }
                    }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else if (argEx != null && argEx.has("getCurrentGPS")) {
            // 用于获取用户当前的经纬度
            consumeAction(argEx, "getCurrentGPS");
            // Reply object shared by both paths below. It is final because the permission callback
            // captures it.
            final JSONObject rets = new JSONObject();
            boolean isLocationOpen = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            // The checker is used only when both permissions are already granted. Without them,
            // the else branch answers at once with an empty object and no prompt is shown.
            if (isLocationOpen) {
                //检查定位权限是否开启
                HllRxPermissionsChecker.getInstance(this)
                        .requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
                            // Same cache update as in the settings-page branch. The page receives
                            // no GPS reply when the request is cancelled.
                            @Override
                            public void onRequestCancel() {
                                AppMethodBeat.i(4767026, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$2.onRequestCancel");
                                MDCacheManager.INSTANCE.put("mainactivity_agree_location_cache", false);
                                AppMethodBeat.o(4767026, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$2.onRequestCancel ()V");
                            }

                            @Override
                            public void onRequestResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList, @NonNull List<String> notFindList) {
                                AppMethodBeat.i(4565848, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$2.onRequestResult");
                                // Only a full grant leads to a reading. A partial or denied result
                                // never calls the page back with coordinates.
                                if (allGranted) {
                                    //缓存定位权限
                                    MDCacheManager.INSTANCE.put("mainactivity_agree_location_cache", true);
                                    //获取GPS
                                    HLLLocation hllLocation = HLLLocationClient.getLastLocation();
                                    HllLog.iOnline("getLocationGPS action location= " + hllLocation);
                                    // When there is no last location, no script is loaded and this
                                    // request gets no reply.
                                    if (hllLocation != null) {
                                        // Converts from GCJ02 to WGS84, so the page receives WGS84
                                        // values rather than the coordinate system the location
                                        // client reported in.
                                        LatLng wgsLatLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.WGS84, new LatLng(hllLocation.getLatitude(), hllLocation.getLongitude()));
                                        try {
                                            // 经纬度
                                            if (wgsLatLng != null && wgsLatLng.getLatitude() > 0 && wgsLatLng.getLongitude() > 0) {
                                                // Longitude comes first: latitude 31.23 and
                                                // longitude 121.47 yield "121.47,31.23".
                                                String sb = String.valueOf(wgsLatLng.getLongitude()) +
                                                        "," +
                                                        wgsLatLng.getLatitude();
                                                rets.put("lat_lon", sb);
                                            } else {
                                                rets.put("lat_lon", "0,0");
                                            }

                                            // poi_id is added only when it is non-empty, so the
                                            // page must allow for the key being absent.
                                            if (!TextUtils.isEmpty(hllLocation.getPoiId())) {
                                                rets.put("poi_id", hllLocation.getPoiId());
                                            }
                                            String value = rets.toString();
                                            // The JSON text is wrapped in single quotes and passed
                                            // as a string, for example
                                            // "javascript:<name>('{"lat_lon":"121.47,31.23"}')".
                                            // The page has to parse the string itself.
                                            String script = "javascript:" + jsMethodName("getCurrentGPS") + "('" + value + "')";
                                            webView.loadUrl(script);
                                            SensorsDataAutoTrackHelper.loadUrl2(webView,script);
                                        } catch (JSONException e) {
                                            // A JSONException here skips the reply entirely.
                                            e.printStackTrace();
                                        }
                                    }
                                } else if (deniedList.size() > 0) {
                                    MDCacheManager.INSTANCE.put("mainactivity_agree_location_cache", false);
                                    new PermissionPageUtils(SafetyAlarmCenterH5Activity.this).jumpPermissionPage();
                                }
                                AppMethodBeat.o(4565848, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$2.onRequestResult (ZLjava.util.List;Ljava.util.List;Ljava.util.List;)V");
                            }
                        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            } else {
                try {
                    // org.json removes a key when put is given null, so both puts leave rets empty
                    // and the page receives the string '{}'.
                    rets.put("lat_lon", null);
                    rets.put("poi_id", null);

                    String value = rets.toString();

                    // Same call form as the granted path, so the page function handles both an
                    // empty object and a filled one.
                    String script = "javascript:" + jsMethodName("getCurrentGPS") + "('" + value + "')";
                    webView.loadUrl(script);
                    SensorsDataAutoTrackHelper.loadUrl2(webView,script);
                } catch (Exception e) {
                }

            }
        }
        // Logged for every message, including ones that matched no branch or failed to parse.
        HllLog.iOnline("SafetyAlarmCenterH5Activity webExAction() shareActionArgs=" + actionArgs);
        AppMethodBeat.o(587794084, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.webExAction (Ljava.lang.String;)V");
    }

    /**
     * 拉起分享面板
     *
     * @param activity 拉起分享面板的Activity
     * @param argEx    收到的消息体
     */
    public final void showShareDialog(Activity activity, JsonObject argEx) {
        // Reads the five required keys first. If any key is missing, Gson's get returns null and
        // getAsString throws, so the catch below logs and toasts the error and no dialog appears.
        AppMethodBeat.i(4799014, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.showShareDialog");
        try {
            String toChannels = argEx.get("to").getAsString();
            String shareText = argEx.get("content").getAsString();
            String logoUrl = argEx.get("icon_url").getAsString();
            // link_url is decoded from percent-encoding as UTF-8, so "a%2Fb" becomes "a/b". A
            // malformed escape throws into the catch.
            String url = URLDecoder.decode(argEx.get("link_url").getAsString(), "UTF-8");
            String title = argEx.get("title").getAsString();
            final Share share = new Share();
            // Without a type key, the content type keeps whatever default Share defines.
            if (argEx.has("type")) {
                share.setShareContentType(argEx.get("type").getAsInt());
            }
            // Channel codes are matched by substring and added in a fixed order, whatever their
            // order in "to". So "sms,qqn" gives [4, 5] and "wechatn,wechat1" gives [1, 2].
            // Unrecognised codes are ignored, so a "to" value holding none of them sets an empty
            // list.
            if (!StringUtils.isEmpty(toChannels)) {
                List<Integer> shareDialogType = new ArrayList<>();
                if (toChannels.contains("wechatn")) {
                    shareDialogType.add(1);
                }
                if (toChannels.contains("wechat1")) {
                    shareDialogType.add(2);
                }
                if (toChannels.contains("qq1")) {
                    shareDialogType.add(3);
                }
                if (toChannels.contains("qqn")) {
                    shareDialogType.add(4);
                }
                if (toChannels.contains("sms")) {
                    shareDialogType.add(5);
                }
                share.setType(shareDialogType);
            }
            // Type 2 treats content as an image string and decodes it to a bitmap, which ImageUtil
            // turns into bytes with the argument 32; no text is set. If decoding returns null,
            // neither image nor text is attached. Any other type, or empty content, shares content
            // as text.
            if (!StringUtils.isEmpty(shareText) && share.getShareContentType() == 2) {
                // 分享Bitmap数组
                Bitmap raw = EWebkitUtil.stringToBitmap(shareText);
                if (raw != null) {
                    share.setImageByteArray(ImageUtil.bmpToByteArray(raw, true, 32));
                }
            } else {
                // 分享内容文字
                share.setText(shareText);
            }

            // An empty decoded link leaves the Share link unset.
            if (!StringUtils.isEmpty(url)) {
                // 跳转链接url
                share.setLink(url);
            }

            if (!StringUtils.isEmpty(title)) {
                // 分享标题
                share.setTitle(title);
            }

            // The four miniprogram keys are each optional and are copied only when present. A
            // non-numeric miniprogram_type throws into the catch.
            if (argEx.has("miniprogram_path")) {
                //miniprogram_path,分享小程序的路径
                String miniprogram_path = argEx.get("miniprogram_path").getAsString();
                share.setMiniprogram_path(miniprogram_path);
            }

            if (argEx.has("miniprogram_webpage_url")) {
                String miniprogram_webpage_url = argEx.get("miniprogram_webpage_url").getAsString();
                share.setMiniprogram_webpage_url(miniprogram_webpage_url);
            }

            if (argEx.has("miniprogram_id")) {
                String miniprogram_id = argEx.get("miniprogram_id").getAsString();
                share.setMiniprogram_id(miniprogram_id);
            }

            if (argEx.has("miniprogram_type")) {
                int miniprogram_type = argEx.get("miniprogram_type").getAsInt();
                share.setMiniprogram_type(miniprogram_type);
            }

            // The logo URL is stored whenever it is present. Only content type 1 also needs the
            // image bytes before the dialog can be built.
            if (!StringUtils.isEmpty(logoUrl)) {
                // 分享logo url
                share.setImgUrl(logoUrl);
                // 分享类型为1时，将logo转换成Bitmap
                int shareQueryKey = share.getShareContentType();
                // Type 1 downloads the logo asynchronously, so the dialog is created in the Glide
                // callback instead of at the end of this method.
                if (shareQueryKey == 1) {
                    if (!TextUtils.isEmpty(logoUrl)) {
                        // Loads with the application context, so the request can outlive this
                        // activity; the callbacks check the activity state before creating a
                        // dialog.
                        Glide.with(ZenverexUtils.getContext())
                                .load(logoUrl)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onLoadStarted(@Nullable Drawable placeholder) {
                                        AppMethodBeat.i(4625057, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$3.onLoadStarted");
                                        super.onLoadStarted(placeholder);
                                        AppMethodBeat.o(4625057, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$3.onLoadStarted (Landroid.graphics.drawable.Drawable;)V");
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource,
                                                                @Nullable Transition<? super Drawable> transition) {
                                        AppMethodBeat.i(354440489, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$3.onResourceReady");
                                        // A drawable that is not a BitmapDrawable is replaced by
                                        // the bundled hll_logo resource decoded from the app
                                        // resources.
                                        Bitmap bitmap = resource instanceof BitmapDrawable ? ((BitmapDrawable) resource).getBitmap()
                                                : BitmapFactory.decodeResource(ZenverexUtils.getContext().getResources(), R.drawable.hll_logo);
                                        // The load is not bound to the page, so it can finish after the page is gone.
                                        if (bitmap != null && !bitmap.isRecycled() && !ActivityUtils2.isActivityDestroyedOrFinishing(activity)) {
                                            share.setImageByteArray(ImageUtil.bmpToByteArray(bitmap, true, 32));
                                            BusinessSideSpeiciShareDialog dialogfl = new BusinessSideSpeiciShareDialog(activity, share, true);
                                            setShareClickListener(dialogfl, argEx);
                                            dialogfl.show();
                                        }
                                        AppMethodBeat.o(354440489, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$3.onResourceReady (Landroid.graphics.drawable.Drawable;Lcom.bumptech.glide.request.transition.Transition;)V");
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        AppMethodBeat.i(4560507, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$3.onLoadFailed");
                                        super.onLoadFailed(errorDrawable);
                                        // If the download fails, the bundled logo is used instead,
                                        // so the dialog still opens unless the activity is already
                                        // destroyed or finishing.
                                        if (!ActivityUtils2.isActivityDestroyedOrFinishing(activity)) {
                                            Bitmap bitmap = BitmapFactory.decodeResource(ZenverexUtils.getContext()
                                                    .getResources(), R.drawable.hll_logo);
                                            if (bitmap != null && !bitmap.isRecycled()) {
                                                share.setImageByteArray(ImageUtil.bmpToByteArray(bitmap, true, 32));
                                            }
                                            BusinessSideSpeiciShareDialog dialogfl = new BusinessSideSpeiciShareDialog(activity, share, true);
                                            setShareClickListener(dialogfl, argEx);
                                            dialogfl.show();
                                        }
                                        AppMethodBeat.o(4560507, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$3.onLoadFailed (Landroid.graphics.drawable.Drawable;)V");
                                    }
                                });
                        // Shown right after the download starts, while the dialog is still pending
                        // on the callbacks above.
                        HllToast.showShortToast("正在下载小程序图片中，请耐心等待～");
                        AppMethodBeat.o(4799014, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.showShareDialog (Landroid.app.Activity;Lcom.google.gson.JsonObject;)V");
                        // Returns early so the common dialog at the end is not shown as well. The
                        // trace exit call just above stands in for the one at the end of the
                        // method.
                        return;
                    } else {
                        // When TextUtils sees the logo URL as empty, the bundled logo bytes are
                        // attached synchronously and the common path below shows the dialog.
                        Bitmap bitmap = BitmapFactory.decodeResource(ZenverexUtils.getContext()
                                .getResources(), R.drawable.hll_logo);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            share.setImageByteArray(ImageUtil.bmpToByteArray(bitmap, true, 32));
                        }
                    }
                }
            }
            // Common path for every share except a type 1 share that has a logo URL.
            BusinessSideSpeiciShareDialog dialogfl = new BusinessSideSpeiciShareDialog(activity, share, true);
            setShareClickListener(dialogfl, argEx);
            dialogfl.show();
        } catch (final Exception e) {
            HllLog.eOnline("error：" + e.getMessage());
            HllToast.showShortToast("error：" + e.getMessage());
            e.printStackTrace();
        }
        AppMethodBeat.o(4799014, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.showShareDialog (Landroid.app.Activity;Lcom.google.gson.JsonObject;)V");
    }

    /**
     * Attaches the listeners to a dialog built by showShareDialog, on both the immediate path and
     * the Glide callbacks. The click listener never intercepts a click, because interceptOnClick
     * returns false. The status listener reports an exposure event when the dialog shows and
     * returns false from every share result callback.
     */
    public final void setShareClickListener(BusinessSideSpeiciShareDialog dialogfl, JsonObject argEx){
        AppMethodBeat.i(1160599838, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.setShareClickListener");
        dialogfl.setShareClickListener(new ShareClickListener() {
            @Override
            public void beforeShare(ShareEnum shareEnum, ShareInfo shareInfo) {

            }

            @Override
            public void onClick(ShareDialog.ViewType viewType, ShareEnum viewType1) {
                AppMethodBeat.i(4624917, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$4.onClick");
                // Logs the view type of each click before the event handling below.
                HllLog.iOnline("ShareDialog", "onClick share() viewType = " + viewType);
                Map<String, Object> eventParams = new HashMap<>();
                if (eventParams.containsKey("event")) {
                    String event = eventParams.get("event").toString();
                    eventParams.remove("event");
                    String moduleName = "";
                    switch (viewType) {
                        case WE_CHAT_MOMENTS:
                            moduleName = "微信朋友圈";
                            break;
                        case WE_CHAT:
                            moduleName = "微信好友";
                            break;
                        case QZONE:
                            moduleName = "QQ空间";
                            break;
                        case QQ:
                            moduleName = "QQ";
                            break;
                        case MSG:
                            moduleName = "手机短信";
                            break;
                        case CANCEL:
                            moduleName = "取消";
                            break;
                    }
                    eventParams.put("act_type", "点击");
                    eventParams.put("module_type", "button");
                    eventParams.put("module_name", moduleName);
                    ESensorsDataUtil.reportSensorsData(event, eventParams);
                }
                AppMethodBeat.o(4624917, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$4.onClick (Lcom.wellaria.zenverex.sharesdk.ShareDialog$ViewType;Lcom.wellaria.zenverex.sharesdk.ShareEnum;)V");
            }

            @Override
            public boolean interceptOnClick(View viewType) {
                return false;
            }
        });
        dialogfl.setShareStatusListener(new ShareStatusListener() {
            @Override
            public void show() {
                // Each time the dialog is shown, reports the exposure event
                // "ep_orderdetail_share_expo" with fixed parameters, including
                // is_whether_reward_for_sharing set to 0.
                AppMethodBeat.i(4838643, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$5.show");
                HllLog.iOnline("ShareDialog", "show()");
                Map<String, Object> eventParams = new HashMap<>();
                eventParams.remove("event");
                eventParams.put("act_type", "曝光");
                eventParams.put("module_type", "half page");
                eventParams.put("module_name", "分享组件");
                eventParams.put("is_whether_reward_for_sharing", 0);
                ESensorsDataUtil.reportSensorsData("ep_orderdetail_share_expo", eventParams);
                AppMethodBeat.o(4838643, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity$5.show ()V");
            }

            @Override
            public void dismiss() {

            }

            // The share result callbacks here all return false and do nothing else; what false
            // means is decided by the dialog class.
            @Override
            public boolean shareSuccess(Object uiError) {
                return false;
            }

            @Override
            public boolean shareError(int type, String errorCode, String errorMsg) {
                return false;
            }

            @Override
            public boolean shareCancel() {
                return false;
            }
        });
        AppMethodBeat.o(1160599838, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity.setShareClickListener (Lcom.wellaria.zenverex.sharesdk.BusinessSideSpeiciShareDialog;Lcom.google.gson.JsonObject;)V");
    }
}
