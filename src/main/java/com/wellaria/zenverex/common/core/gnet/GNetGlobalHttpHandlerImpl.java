/*
 * Intercepts every request and response of the gnet HTTP client and exposes gnet's network
 * settings from remote switches. Before a request is sent, onHttpRequestBefore adds query
 * parameters, adds header parameters and a trace id, can add signature headers, and then hands the
 * request to EOblaVexUtil. After a response, onHttpResultResponse reads the ret code and posts a
 * message to a main-thread Handler. That Handler either clears the local login state and opens
 * login (10003), or shows the upgrade dialog (50001). The remaining overrides return switch values
 * read from EUpgradeManager, each with a fixed default.
 */
package com.wellaria.zenverex.common.core.gnet;

import router.RouteNavigator;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ellenia.wp.EncryptUtil;
import com.ellenia.wp.foundation.Foundation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.ApiRetCode;
import com.wellaria.zenverex.common.core.RouteService;
import com.wellaria.zenverex.common.download.APPVersionUpgradeManager;
import com.wellaria.zenverex.common.encrypt.AesHelper;
import com.wellaria.zenverex.common.encrypt.HllEncrptConstant;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.UpgradeInfo;
import com.wellaria.zenverex.common.http.log.gnet.GNetGlobalHttpHandler;
import com.wellaria.zenverex.common.integration.gnet.GNetExtendsKt;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EOblaVexUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EObfuscatedStringUtil;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.push.GpushUtil;

import gnet.android.Interceptor;
import gnet.android.RawRequest;
import gnet.android.RawResponse;
import gnet.android.http.HttpUrl;
import gnet.android.http.MediaType;
import gnet.android.http.RequestBody;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okio.Buffer;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class GNetGlobalHttpHandlerImpl implements GNetGlobalHttpHandler {


    /**
     * Captured once at construction and used for the header map, the signing calls and the upgrade
     * manager.
     */
    private Context context = ZenverexUtils.getContext();// 上下文
    private static String TAG = "gnet>>";
    /**
     * Bound to the main looper, so response callbacks on other threads reach the UI work in
     * handleMessage on the main thread.
     */
    private Handler handler;

    public GNetGlobalHttpHandlerImpl() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {//策略消息

                    // Login-expired path, posted for ret 10003 or EUC_API_RET_LOGIN_REQUIRED. When
                    // switch_time_10003_memory is on (default true), a repeat within 5000 ms is
                    // dropped: last run at 1000, now 4000, so lx = 3000 < 5000 and the method
                    // returns.
                    case 10003:
                        if (EUpgradeManager.getBooleanValue("switch_time_10003_memory", true)) {
                            long time10003 = KVManager.getDefaultKV().get("time_10003_memory", 0L);
                            long currentTimeStamp = ENeedAbandonedUtil.getCurrentTimeStamp();
                            long lx = currentTimeStamp - time10003;
                            if (lx < 5000) {
                                HllLog.iOnline("10003已经触发过了");
                                return;
                            }
                        }
                        // The time is stored before clearing, so bursts of parallel failing
                        // requests that arrive next pass the 5000 ms check above and stop there.
                        KVManager.getDefaultKV().put("time_10003_memory", ENeedAbandonedUtil.getCurrentTimeStamp());
                        // 清除缓存
                        KVManager.getDefaultKV().put("TOKEN", "");
                        KVManager.getDefaultKV().put("role", "");
                        KVManager.getDefaultKV().put("USER_ID", "");
                        KVManager.getDefaultKV().put("USER_FID", "");
                        KVManager.getDefaultKV().put("test_user", false);
                        // 清除缓存的订单司机信息等
                        ESharedUtil.clearOrderInfo(true);
                        // 普通退出登录删除IM账号便于重新登录将本地删除
                        RouteService service = (RouteService) RouteNavigator.getInstance()
                                .build("/im/chatrouteservice").navigation();
                        service.set(new Integer[]{-1});

                        // 退出登录后把IM的长链接断开
                        GpushUtil.closeMqtt();
                        // 通知RN 当前用户退出登录
                        RNEventUtil.INSTANCE.sendEventToRN("onUserLogout",
                                new HashMap<String, Object>());//需要信息为空，先暂时传空map
                        // The server message carried in the "msg" bundle key is passed on as
                        // quit_login_tips, so the login screen can show why the user was logged
                        // out.
                        Bundle bundle = new Bundle();
                        bundle.putString("quit_login_tips", msg.getData().getString("msg"));
                        EOneKeyLoginUtil.getInstance(ZenverexUtils.getContext()).jumpToLogin(bundle);

                        //如果本地登陆信息错误，发送事件 让用户重新登录
                        EventBus.getDefault().post("", "action_logout_success");
                        break;
                    // Upgrade path. The "data" bundle value is the JSON of HttpResult.getData();
                    // only an object with an upgrade_info member opens the dialog.
                    case 50001:
                        // 跳转待升级弹框
                        String data = msg.getData().getString("data");
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            if (jsonObject.has("upgrade_info")) {
                                JSONObject upgradeInfo = (JSONObject) jsonObject.get("upgrade_info");
                                UpgradeInfo upgrade = EGsonUtil.getEmptyGson().fromJson(upgradeInfo.toString(), UpgradeInfo.class);
                                APPVersionUpgradeManager.getInstance(context).showDownloadApk(upgrade);
                            }
                        } catch (Exception e) {
                            // Bad or missing JSON, such as a null data string, ends here and is
                            // only logged, so no dialog appears.
                            e.printStackTrace();
                            HllLog.eOnline(TAG, e.getMessage());
                        }

                        break;
                    default:
                        break;
                }
            }

        };
    }


    /**
     * Adds signature headers from EncryptUtil.genSignature2 over method, host plus path, query
     * parameters and a timestamp in seconds. Only GET and POST are signed; any other method
     * returns the builder unchanged.
     */
    private RawRequest.Builder appendSign2Header(HttpUrl httpUrl, RawRequest.Builder builder, RawRequest request) {
        String method = request.method();// 获取请求方法
        Map<String, String> headers = new HashMap<>();

        if (!"get".equalsIgnoreCase(method) && !"post".equalsIgnoreCase(method)) {
            HllLog.iOnline(TAG, "方法为=" + method);
            return builder;
        }

        try {
            // httpUrl already holds the public parameters added by onHttpRequestBefore, so those
            // parameters are signed too. A repeated query name keeps only the value that
            // getQueryParameter returns.
            Uri uri = Uri.parse(httpUrl.uri().toString());
            HashMap<String, String> params = new HashMap<>();
            Set<String> parameterNames = uri.getQueryParameterNames();
            for (String paramName : parameterNames) {
                params.put(paramName, uri.getQueryParameter(paramName));
            }
            String path = httpUrl.uri().getHost() + httpUrl.uri().getPath();
            if ("get".equalsIgnoreCase(method)) {
                String currentSecretId = HllEncrptConstant.getHllEncrptSecretId(context);
                Map<String, String> header = EncryptUtil.genSignature2(context, method.toUpperCase(), path,
                        params, String.valueOf(ENeedAbandonedUtil.getCurrentTimeStamp() / 1000), false, currentSecretId);
                headers = header;
            } else if ("post".equalsIgnoreCase(method)) {

                RequestBody body = request.body();
                MediaType type = body.contentType();
                if (type != null) {
                    String typeString = type.type();
                    String subTypeString = type.subtype();
                    if (typeString != null && subTypeString != null && typeString.equalsIgnoreCase("application")
                            && (subTypeString.contains("x-www-form-urlencoded") || subTypeString.contains("json"))) {//继续限制了post json请求
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);//写入buffer
                        // Uses the charset from the content type, UTF-8 when it names none.
                        String postJsonString = buffer.readString(body.contentType() != null ?
                                body.contentType().charset(Charset.forName("UTF-8")) : StandardCharsets.UTF_8);

                        if (postJsonString != null && !"".equals(postJsonString)) {
                            params.put("post_body", postJsonString);//body作为post_body参与签名
                        }
                    }
                }

                String currentSecretId = HllEncrptConstant.getHllEncrptSecretId(context);
                Map<String, String> header = EncryptUtil.genSignature2(context, method.toUpperCase(), path,
                        params, String.valueOf(ENeedAbandonedUtil.getCurrentTimeStamp() / 1000), false, currentSecretId);
                headers = header;
            } else {
                HllLog.iOnline(TAG, "方法判断异常");
            }

            // 将签名后的header添加到请求中
            for (String key : headers.keySet()) {
                builder.addHeader(key, String.valueOf(headers.get(key)));
            }

        } catch (Exception e) {
            // Any failure is logged and the builder is still returned, so the request goes out
            // without throwing.
            HllLog.eOnline(TAG, "gnet出错e=" + e.getMessage());
        }

        return builder;
    }

    /**
     * Adds every entry of EAppManager.getHeadMap, then _traceId from Foundation, to the rebuilt
     * request.
     */
    private RawRequest.Builder getBuild(RawRequest.Builder requestBuilder) {
        Map<String, String> headerMap = EAppManager.getHeadMap(context);
        for (String headerKey : headerMap.keySet()) {
            requestBuilder.addHeader(headerKey, headerMap.get(headerKey));
        }
        //trace_id 传递
        requestBuilder.addHeader("_traceId", Foundation.getTraceId());

        return requestBuilder;
    }

    /**
     * Returns the "name" member of a form or JSON POST body. It returns "" for no body, another
     * media type, an empty body, no name member, or any parse failure.
     */
    private static String getNetApiName(RawRequest request) {
        try {
            RequestBody body = request.body();
            if (body == null) return "";//不是post请求，没有提交参数body返回空
            MediaType type = body.contentType();
            if (type == null) return "";
            String typeString = type.type();
            String subTypeString = type.subtype();
            if (typeString == null || subTypeString == null) return "";
            if (typeString.equalsIgnoreCase("application") && (subTypeString.contains("x-www-form-urlencoded") || subTypeString.contains("json"))) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);//写入buffer
                String postJsonString = buffer.readString(body.contentType() != null ?
                        body.contentType().charset(Charset.forName("UTF-8")) : StandardCharsets.UTF_8);
                if (postJsonString == null || "".equals(postJsonString)) {//或者是空的
                    return "";
                } else {
                    //get json中的name值返回
                    HashMap<String, Object> paramlist = (HashMap<String, Object>) EGsonUtil.fromJson(postJsonString, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    //不是json格式直接返回空
                    JsonObject object = JsonParser.parseString(postJsonString).getAsJsonObject();
                    if (object != null && object.has("name")) {
                        return object.get("name").getAsString();
                    } else {
                        return "";
                    }
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            HllLog.eOnline(TAG, "eoc url加接口名出错e=" + e.getMessage());
            return "";
        }
    }

    /**
     * 配置公参
     */
    public static HashMap<String, Object> getRequestPublicParas(Context context) {
        // version, revision, _t (seconds), os, _su, device_type and device_id are always set.
        // token and user_md5 (the lowercased MD5 of the stored phone number) are set only when
        // stored and non-empty.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("version", EAppManager.getInstance().getVersionName(context));
        params.put("revision", EAppManager.getInstance().getVersionCode(context));
        params.put("_t", System.currentTimeMillis() / 1000);
        String token = KVManager.getDefaultKV().get("TOKEN", "");
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        String tel = KVManager.getDefaultKV().get("userTel", "");
        if (!TextUtils.isEmpty(tel)) {
            params.put("user_md5", ZenverexUtils.encodeToMD5(tel).toLowerCase());
        }
        params.put("os", "android");
        String start_uuid = getStart_uuid();
        params.put("_su", start_uuid);
        params.put("device_type", Build.MODEL);
        params.put("device_id", ENeedAbandonedUtil.getDeviceId());
        // The plain text is the last six characters of start_uuid followed by the device id. It is
        // encrypted and stored under a runtime-decoded parameter name.
        String dataAdress = start_uuid.substring(start_uuid.length() - 6) + ENeedAbandonedUtil.getDeviceId();
        try {
            String key = new EObfuscatedStringUtil(new long[]{2393290244245647287L, -7877012188601412145L,
                    5569529710132983117L}).toString();
            // The same runtime-decoded key string is passed as both of the last two arguments.
            String address = AesHelper.getInstance().encrypt(dataAdress, "utf-8", key, key);
            params.put(new EObfuscatedStringUtil(new long[]{19525634519817388L, -8680719827973270525L}).toString(), address);
        } catch (Exception e) {
            e.printStackTrace();
            // If encryption fails, the same parameter is still sent with the value "0", so the
            // parameter set stays the same.
            params.put(new EObfuscatedStringUtil(new long[]{19525634519817388L, -8680719827973270525L}).toString(), "0");
        }
        return params;
    }

    /**
     * Builds a 15-digit yyMMddHHmmssSSS time, then "1000000", then EStringUtil.createRandom(10).
     * Each call gives a new value.
     */
    private static String getStart_uuid() {
        long ts = System.currentTimeMillis();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmssSSS");
        String datetime = format.format(date);
        // The substring starts at the string's own length, so it is empty and adds nothing to
        // datetime.
        String start_uuid = datetime + (ts + "").substring((ts + "").length());
        start_uuid = start_uuid + "1000000";
        start_uuid = start_uuid + EStringUtil.createRandom(10);
        return start_uuid;
    }


    //--------------------------------------------------------------------------------------------------------------------
    //--------------------------------------------------GNetGlobalHttpHandler实现 功能 开始------------------------------------------------------------------

    @Override
    public RawRequest onHttpRequestBefore(Interceptor.Chain chain, RawRequest request) {
        Map<String, Object> params = new HashMap<>();
        // Public parameters are skipped only when the public_parameters header is exactly "false".
        // A missing header (null) still adds them.
        String appendOff = GNetExtendsKt.header(request, "public_parameters");
        if (!"false".equals(appendOff)) {
            params = getRequestPublicParas(context);
        }
        HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();
        String apiName = getNetApiName(request);//应该走post请求
        // A POST body with a name switches to a short query of name, a freshly generated _su and
        // the stored token (possibly ""). In that case the public parameter map is not added at
        // all.
        if ((!EStringUtil.isEmpty(apiName))) {
            //post 令牌
            httpUrlBuilder = httpUrlBuilder.addQueryParameter("name", apiName)
                    .addQueryParameter("_su", getStart_uuid())
                    .addQueryParameter("token", KVManager.getDefaultKV().get("TOKEN", ""));
        } else {
            //请求的公共参数都添加
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                httpUrlBuilder = httpUrlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // This final URL is both sent and signed, so query parameters must be in place before
        // appendSign2Header runs.
        HttpUrl httpUrl = httpUrlBuilder.build();
        // 把处理后的url设置回request
        RawRequest.Builder requestBuilder = request.newBuilder().url(httpUrl);
        //增加header 公参
        requestBuilder = getBuild(requestBuilder);
        // switch_init_sign defaults to true. Turning it off sends requests with the header
        // parameters but no signature headers.
        if (EUpgradeManager.getBooleanValue("switch_init_sign", true)) {//对header头 的私参进行签名
            requestBuilder = appendSign2Header(httpUrl, requestBuilder, request);
        }
        //进行安全处理后返回
        return EOblaVexUtil.mobileSecRequestGNet(requestBuilder.build());
    }


    /**
     * Never changes the response. It only inspects the ret code and hands the follow-up work to
     * the main-thread Handler, then returns the same object.
     */
    @Override
    public RawResponse onHttpResultResponse(String url, Interceptor.Chain chain, RawResponse response) {
        // 服务器返回JSON 对JSON参数状态码处理
        try {
            Type type = new TypeToken<HttpResult<Object>>() {
            }.getType();
            // The string passed in as url is what gets parsed into an HttpResult. A string that is
            // not JSON throws and is only logged by Timber below.
            HttpResult httpResult = EGsonUtil.getEmptyGson().fromJson(url, type);
            //处理异常急需处理的httpcode

            if (httpResult != null && (httpResult.getRet() == 10003 || httpResult.getRet() == ApiRetCode.EUC_API_RET_LOGIN_REQUIRED)) {//请重新登录
                // Both login-required codes share message code 10003, so they go through the same
                // 5000 ms debounce in handleMessage.
                Message msgDelayHttp = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("msg", httpResult.getMsg());
                msgDelayHttp.what = 10003;
                msgDelayHttp.setData(bundle);
                handler.sendMessage(msgDelayHttp);
            }
            //处理更新
            if (httpResult != null && httpResult.getRet() == 50001) {
                Message msgDelayHttp = Message.obtain();
                //处理更新(预留数据)
                Bundle bundle = new Bundle();
                // Data is turned back into JSON text because a Bundle carries a String.
                // handleMessage parses it again with org.json.
                bundle.putString("data", EGsonUtil.getEmptyGson().toJson(httpResult.getData()));
                msgDelayHttp.what = 50001;
                msgDelayHttp.setData(bundle);
                handler.sendMessage(msgDelayHttp);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return response;
    }

    /**
     * DNS缓存TTL
     *
     * @return 默认10分钟
     */
    @Override
    public long getGNetDNSTTL() {
        // The default is 1000 * 60 * 10 = 600000 ms, ten minutes. It is kept if the remote lookup
        // throws.
        long ttl = 1000 * 60 * 10; //10分钟
        try {
            ttl = EUpgradeManager.getLongValue("data_network_gnet_ttl", 1000 * 60 * 10);
        } catch (Exception e) {
            e.printStackTrace();
            HllLog.eOnline(TAG, e.getMessage());
        }
        HllLog.iOnline(TAG, "使用的G D T time:" + ttl);
        return ttl;
    }

    /**
     * 是否打开global httpdns开关
     *
     * @return 默认值false
     */
    @Override
    public boolean isGnetHttpDnsOpen() {
        // Off unless the remote switch turns it on.
        return EUpgradeManager.getBooleanValue("switch_network_gnet_global_httpdns", false);
    }

    /**
     * 动态下发的httpdns配置
     *
     * @return httpdns配置
     */
    @Override
    public String gNetHttpDnsConfig() {
        // The string is returned as stored with no default given here, so the HttpDns settings
        // come entirely from the remote value.
        return EUpgradeManager.getStringValue("switch_network_gnet_httpdns_config");
    }

    /**
     * 是否强制ipv4
     *
     * @return 默认false
     */
    @Override
    public boolean forceIPv4() {
        return EUpgradeManager.getBooleanValue("gnet_force_ipv4", false);
    }

    /**
     * TCP连接超时时间
     *
     * @return 默认10
     */
    @Override
    public long gnetSocketConnectionTimeout() {
        // The int from EUpgradeManager (default 10) is widened to the declared long return type.
        return EUpgradeManager.getIntValue("data_gnet_socket_conn_timeout", 10);
    }

    /**
     * QUIC 连接超时时间
     *
     * @return 默认120
     */
    @Override
    public int gnetQuicIdleConnectionTimeout() {
        // The default is 120 when no remote value is set.
        return EUpgradeManager.getIntValue("data_gnet_quic_conn_timeout", 120);
    }

    /**
     * 是否启用QUIC
     *
     * @return 默认true
     */
    @Override
    public boolean gnetEnableQuic() {
        // One of the switches here that defaults to true, so QUIC stays on unless the remote
        // config turns it off.
        return EUpgradeManager.getBooleanValue("switch_network_gnet_enable_quic", true);
    }

    /**
     * 是否启用brotli
     *
     * @return 默认false
     */
    @Override
    public boolean gnetEnableBrotli() {
        return EUpgradeManager.getBooleanValue("switch_network_gnet_enable_brotli", false);
    }

    /**
     * 一键降级开关
     *
     * @return 默认false
     */
    @Override
    public boolean gnetDowngrade() {
        // Returns the remote downgrade flag, false by default. What gnet does with it is decided
        // inside the gnet library.
        return EUpgradeManager.getBooleanValue("switch_network_gnet_downgrade", false);
    }

    /**
     * 是否打开GNetLibraryLog开关
     *
     * @return 默认false
     */
    @Override
    public boolean isGnetNetlogOpen() {
        return EUpgradeManager.getBooleanValue("switch_network_gnet_netlog", false);
    }
}
//--------------------------------------------------GNetGlobalHttpHandler实现 功能 结束------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------------
