/*
 * Builds the request bodies for the app's login flows (SMS code, password, one-click, phone
 * binding, third-party) and wraps each in an RxJava Observable that subscribes on the io scheduler
 * and delivers on the Android main thread. Every Observable-returning method except
 * thirdPartyLogin also composes RxUtil.retry2. The builders share helpers: addDeviceParams adds
 * device identifiers and the stored push client id, and several builders serialize their map to
 * JSON under a single "args" key. After a successful login response, saveLoginInfo writes the
 * token, signature and user fields to the default key-value store, resets cached order state,
 * reports a login_success event and re-uploads the push client id. startLannoVoVerify runs an
 * upstream-SMS verification whose positive result posts a retry-login event on the EventBus.
 */
package com.wellaria.zenverex.eclient.module_login.utils;

import app.res.StringIds;

import app.util3.IdGenerator;

import loginapi.LoginApiService;

import event.RetryLoginEvent;

import android.content.Context;
import android.text.TextUtils;

import cn.peldevo.verify.pure.entity.VerifyResult;

import com.ellenia.wp.hdid.Hdid;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.Meta;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.helpers.EHuaWeiSubPackageHelper;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.managers.EUserInfoManager;
import com.wellaria.zenverex.common.mdap.EMarsConfigManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ChannelUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ELannoVoVerifyUtil;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.MD5;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.lannovo.adapter.LannoVoKit;

import welnolor.HadesCrash;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Desc: 网络请求
 */
public class LoginApiUtils {

    public static int phoneLoginType = 2;

    public static int pendingLoginType = 0;

    public static int defaultLoginType = 1;

    /** The login type of a one-key login, as its result handler reports it in a retry event. */
    public static final int RETRY_TYPE_ONE_KEY = 0;

    /**
     * 验证 Code 请求
     */
    public static Observable<JsonObject> verifyCode(String code) {
        HashMap<String, Object> map = new HashMap<>();
        // isUseArgs is false, so the flat parameter map comes back and can be merged key by key;
        // phone number, SMS code and one_risk are passed as empty strings.
        Map<String, Object> param = buildRegisterParams(1, 1, "", "", 1, true, "", false);
        map.put("code", code);
        map.put("device_os", "app");
        map.put("os", "android");
        map.put("su", IdGenerator.generateId());
        // These entries are merged after the fixed keys, so a key present in both maps would take
        // the value from buildRegisterParams.
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }
        // The lambda picks which LoginApiService endpoint receives the map as its request body.
        Observable observable = EGNetUtil.bornGNetOrOKHttpObservableForPost(map, LoginApiService.class, (it, body) -> it.verifyCode(body));
        // Work runs on the io scheduler and results arrive on the main thread, so subscribers can
        // touch UI directly; the retry policy comes from RxUtil.retry2.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    /**
     * 获取短信验证码
     *
     * @param phoneNo 手机号
     */
    public static Observable<JsonObject> requestSmsCodeByPhone(String phoneNo) {
        HashMap<String, Object> map = new HashMap<>();
        // thirdType is sent as the string "1" here, while thirdPartyLogin sends it as an int.
        map.put("thirdType", "1");
        map.put("phoneNo", phoneNo);
        Observable observable = EGNetUtil.bornGNetOrOKHttpObservableForPost(map, LoginApiService.class, (it, body) -> it.requestSmsCodeByPhone(body));
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    /**
     * 绑定手机号
     */
    public static Observable<JsonObject> bindPhoneNumber(HashMap<String, Object> params) {
        HashMap<String, Object> map = new HashMap<>();
        EUserInfoManager eUserInfoManager = EUserInfoManager.INSTANCE;
        map.put("unionid", eUserInfoManager.getUnionId());
        map.put("openid", eUserInfoManager.getOpenid());
        map.put("accessToken", eUserInfoManager.getAccessToken());
        // Only phoneNo and smsCode are copied from the caller's map; other keys are ignored, and a
        // missing key is simply left out of the request.
        if (params.containsKey("phoneNo")) {
            map.put("phoneNo", params.get("phoneNo"));
        }
        if (params.containsKey("smsCode")) {
            map.put("smsCode", params.get("smsCode"));
        }
        map.put("device_os", "app");
        map.put("os", "android");
        map.put("is_agreement", "1");
        String cityName = ESharedUtil.getOrderCity();
        // city_id stays 0 when no order city is stored, the open-city list is null or empty, or no
        // name matches. The match uses contains and the loop never breaks, so the last matching
        // item wins: an order city "Su" against a list holding "Suzhou" then "Suqian" yields
        // Suqian's id.
        int cityId = 0;
        if (!EStringUtil.isEmpty(cityName)) {
            //cityID 当前已开通城市
            List<OpenCityItem> vanCityList = ESharedUtil.getVanCityList();
            if (vanCityList != null && vanCityList.size() > 0) {
                for (OpenCityItem item : vanCityList) {
                    if (item.getName() != null && item.getName().contains(cityName)) {
                        cityId = item.getCity_id();
                    }
                }
            }
        }
        map.put("city_id", cityId);
        Observable observable = EGNetUtil.bornGNetOrOKHttpObservableForPost(map, LoginApiService.class, (it, body) -> it.bindPhoneNumber(body));
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    /**
     * 第三方登录
     *
     * @param thirdType 登录方式
     * @param smsCode   验证码
     */
    public static Observable<JsonObject> thirdPartyLogin(final int thirdType, String smsCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("thirdType", thirdType);
        map.put("smsCode", smsCode);
        Observable observable = EGNetUtil.bornGNetOrOKHttpObservableForPost(map, LoginApiService.class, (it, body) -> it.thirdPartyLogin(body));
        // There is no retry2 here, so a failed request is not retried.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void pushClientId(final String clientId) {
        // Nothing is uploaded until a TOKEN is stored and the cached Meta has a non-empty
        // api_url_prefix; both cases return silently.
        if (TextUtils.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
            return;
        } else {
            Meta meta = ESharedUtil.getMeta();
            if (meta == null || EStringUtil.isEmpty(meta.getApi_url_prefix())) {
                return;
            }
        }
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .vanPushCid(buildPushParams(clientId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> value) {
                        // Only ret 0 counts as success. Any other value, or an error (ignored in
                        // onError), stores nothing, so sp_clientid keeps its old value and a later
                        // call sends the id again.
                        if (value.getRet() == 0) {
                            HllLog.iOnline("push", "LoginPresenter 上报个推cid成功 cid=" + clientId);
                            // Saves the uploaded id, the upload time in milliseconds as a string,
                            // and the phone number the id was bound to.
                            KVManager.getDefaultKV().put("sp_clientid", clientId);
                            KVManager.getDefaultKV().put("isPushTime", String.valueOf(System.currentTimeMillis()));
                            KVManager.getDefaultKV().put("sp_clientid_user", KVManager.getDefaultKV().get("userTel", ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 请求短信验证码
     *
     * @param phoneNo 手机号
     */
    public static Observable<JsonObject> sendSmsCode(String phoneNo, int type) {
        // Always passes isLogin true to requestSmsCode.
        return requestSmsCode(phoneNo, type, true);
    }


    /**
     * 注册请求参数
     */
    public static Map<String, Object> buildRegisterParams(int confirmAgree, int isAgreement, String phoneNum, String mSmsCode, int mRegistrationSource,
                                                          boolean mPushNoticeAgreement, String oneRisk,
                                                          boolean isUseArgs) {
        // With isUseArgs true the caller gets a one-entry map whose "args" value is the JSON of
        // all fields. Otherwise the flat map itself is returned.
        HashMap<String, Object> map = new HashMap<>();
        Map<String, Object> fianlParams = new HashMap<>();
        map.put("phone_no", phoneNum);
        map.put("sms_code", mSmsCode);
        map.put("confirm_agree", confirmAgree);
        map.put("is_agreement", isAgreement);
        map.put("registration_source", mRegistrationSource);
        map.put("android_id",Hdid.getAndroidId());
        map.put("phone_notice_agreement", 2);
        map.put("one_risk", oneRisk);
        addDeviceParams(map);

        String mReferId = ChannelUtil.getChannel(ZenverexUtils.getContext());
        // An empty channel from ChannelUtil falls back to "zenverex" as the ref value; the same
        // fallback appears in the password and one-click builders.
        if(EStringUtil.isEmpty(mReferId)){
            mReferId = "zenverex";
        }
        map.put("ref", mReferId);
        int cityId = 0;
        String cityName = ESharedUtil.getOrderCity();
        if (!EStringUtil.isEmpty(cityName)) {
            //cityID 当前已开通城市
            List<OpenCityItem> vanCityList = ESharedUtil.getVanCityList();
            if (vanCityList != null && vanCityList.size() > 0) {
                for (OpenCityItem item : vanCityList) {
                    if (item.getName() != null && item.getName().contains(cityName)) {
                        cityId = item.getCity_id();
                    }
                }
            }
        }
        map.put("city_id", cityId);
        if (isUseArgs) {
            fianlParams.put("args", new Gson().toJson(map));
            return fianlParams;
        } else {
            return map;
        }
    }

    /**
     * A null response stores nothing and the callback is never invoked. Otherwise the phone number
     * is saved as userTel before saveLoginInfo runs, and saveLoginInfo writes it again.
     */
    public static void handleLoginResult(JsonObject response, String loginType, String phoneNum, LoginCallback callback) {
        if (response == null) {
            return;
        }
        KVManager.getDefaultKV().put("userTel", phoneNum);
        saveLoginInfo(response, loginType, phoneNum, callback);
    }


    /**
     * Invoked only as the last step of saveLoginInfo, after every value has been stored.
     */
    public interface LoginCallback {
        void onSuccess();
    }

    /**
     * The request body comes from buildSmsParams, so it is always the "args"-wrapped JSON form.
     */
    public static Observable<JsonObject> requestSmsCode(String phoneNo, int type, boolean isLogin) {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(LoginApiService.class)
                .sendSmsCode(buildSmsParams(phoneNo, type, isLogin))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    public static Map<String, Object> buildSmsParams(String phoneNum, int type, boolean isLogin) {
        HashMap<String, Object> head = new HashMap<>();
        // A fresh random number is made on each call and signed together with the phone number.
        // sign, phone_no and randomNum must therefore come from the same call to match.
        String randomNum = ENeedAbandonedUtil.getRandomNum();
        String signString = ENeedAbandonedUtil.getSignString(phoneNum, randomNum);
        head.put(ApiContants.SIGN, signString);
        head.put("phone_no", phoneNum);
        head.put("randomNum", randomNum);
        head.put("type", type);
        addDeviceParams(head);
        Map<String, Object> lMap = new HashMap<>();
        lMap.put("args", new Gson().toJson(head));
        return lMap;
    }

    /**
     * Always returns the "args"-wrapped form. The password is put only as an MD5 digest of its
     * bytes in the platform default charset, and a null password throws before any request is
     * built.
     */
    public static Map<String, Object> buildPasswordLoginParams(int confirmAgree, int isAgreement, String phoneNum, String password,
                                                               boolean pushNoticeAgreement, String oneRisk) {
        final HashMap<String, Object> map = new HashMap<>();
        final Map<String, Object> finalParams = new HashMap<>();
        map.put("phone_no", phoneNum);
        map.put("pwd_md5", MD5.getMessageDigest(password.getBytes()));
        map.put("confirm_agree", confirmAgree);
        map.put("is_agreement", isAgreement);
        map.put("phone_notice_agreement", 2);
        map.put("android_id",Hdid.getAndroidId());
        map.put("one_risk", oneRisk);
        addDeviceParams(map);
        String mReferId = ChannelUtil.getChannel(ZenverexUtils.getContext());
        if(EStringUtil.isEmpty(mReferId)){
            mReferId = "zenverex";
        }
        map.put("ref", mReferId);
        int cityId = 0;
        String cityName = ESharedUtil.getOrderCity();
        if (!EStringUtil.isEmpty(cityName)) {
            //cityID 当前已开通城市
            List<OpenCityItem> vanCityList = ESharedUtil.getVanCityList();
            if (vanCityList != null && vanCityList.size() > 0) {
                for (OpenCityItem item : vanCityList) {
                    if (item.getName() != null && item.getName().contains(cityName)) {
                        cityId = item.getCity_id();
                    }
                }
            }
        }
        map.put("city_id", cityId);
        finalParams.put("args", new Gson().toJson(map));
        return finalParams;
    }



    /**
     * Wraps the client id as {"cid": clientId} JSON under "args"; this is the body pushClientId
     * sends.
     */
    public static HashMap<String, Object> buildPushParams(String clientId) {
        HashMap<String, Object> map = new HashMap<>();
        final HashMap<String, Object> finalParams = new HashMap<>();
        map.put("cid", clientId);
        finalParams.put("args", new Gson().toJson(map));
        return finalParams;
    }


    /**
     * Expects the "args" map produced by buildPasswordLoginParams.
     */
    public static Observable<JsonObject> postPasswordLogin(Map<String, Object> params) {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(LoginApiService.class).passwordLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<JsonObject>retry2());
    }

    public static void postRetryLoginEvent(int type, String phoneNum) {
        // An empty or null phone number posts nothing. The tag "event_action_retry_login" must
        // equal the subscriber's tag for the event to be delivered.
        if (EStringUtil.isEmpty(phoneNum)) return;
        RetryLoginEvent msg = new RetryLoginEvent(type, phoneNum);
        EventBus.getDefault().post(msg, "event_action_retry_login");
    }

    /**
     * Mutates the given map in place and overwrites any existing keys with these names. idfa is
     * always an empty string.
     */
    public static void addDeviceParams(final HashMap<String, Object> map) {
        String idfa = "";//IDFA
        map.put("idfa", idfa);
        map.put("qOaid", Hdid.getOaid() );//移动联盟匿名标识
        map.put("qVaid", Hdid.getVaid() );//开放匿名标识
        map.put("qAaid", Hdid.getAaid() );//应用匿名标识
        map.put("androidId", Hdid.getAndroidId() );
        map.put("mac",Hdid.getMacAddress());
        map.put("imei",Hdid.getImei());
        // sp_clientid is written only after a successful pushClientId upload, so before that
        // pushCid is sent as an empty string.
        String clientId = (String) KVManager.getDefaultKV().get("sp_clientid", "");
        map.put("pushCid", clientId);//个推
        map.put("hDeviceId",Hdid.getDeviceId());
        map.put("clientIpHeader", ENeedAbandonedUtil.getIPAddress(ZenverexUtils.getContext()));
    }

    /**
     * Only a true result posts a retry event, carrying the phone number s1 with the given type;
     * false does nothing. The null return satisfies the callback's return type.
     */
    public static Object onLannoVoResult(int type, Boolean aBoolean, String s1) {
        if (aBoolean) {
            HllLog.i("LoginAPiUtils", "调用上行短信成功，开始重新登录");
            postRetryLoginEvent(type, s1);
        }
        return null;
    }

    /**
     * Precondition: data must hold token and ep_id primitives. If either is missing, reading them
     * throws before anything is stored, while userTel is already written. sig is read from the top
     * level of the response, not from data.
     */
    public static void saveLoginInfo(JsonObject response, String loginType, String phoneNum, LoginCallback callback) {
        if (response == null) {
            return;
        }
        Context context = ZenverexUtils.getContext();
        KVManager.getDefaultKV().put("userTel", phoneNum);
        JsonObject data = response.getAsJsonObject("data");
        String mToken = data.getAsJsonPrimitive("token").getAsString();
        String mSig = JsonStringUtils.getStringOrDefault(response, "sig", "");
        String epId = data.getAsJsonPrimitive("ep_id").getAsString();
        KVManager.getDefaultKV().put("TOKEN", mToken);
        KVManager.getDefaultKV().put("SIG", mSig);
        KVManager.getDefaultKV().put("ep_id", epId);
        // Registers ep_id as a config condition, mapped through lastThreeChars, and applies it
        // with confirm.
        EMarsConfigManager.addSelfDefinedCondition("ep_id", epId, s -> lastThreeChars(s)).confirm();
        String userFid = null;
        // user_fid is optional. When absent, userFid stays null, USER_FID is not written, and
        // saveFid below receives null.
        if (data.has("user_fid")) {
            userFid = data.getAsJsonPrimitive("user_fid").getAsString();
            if (!EStringUtil.isEmpty(userFid)) {
                HadesCrash.setUserFid(userFid);
            }
            KVManager.getDefaultKV().put("USER_FID", userFid);
            if (!EStringUtil.isEmpty(userFid)) {
                // 神策上报
                ESensorsDataUtil.reportSensorsLogin(userFid);
            }
        }
        if (data.has("user_id")) {
            String user_id = data.getAsJsonPrimitive("user_id").getAsString();
            KVManager.getDefaultKV().put("USER_ID", user_id);
        }
        if (data.has("depart_id")) {
            String depart_id = data.getAsJsonPrimitive("depart_id").getAsString();
            KVManager.getDefaultKV().put("depart_id", depart_id);
        }
        // Clears the cached order form in both stores, so the new user starts from an empty
        // OrderForm.
        ESharedUtil.setOrderForm(new OrderForm());
        KVManager.getDefaultKV().put("DISTRIBUTION_ORDERFORM_CACHE", EGsonUtil.getEmptyGson().toJson(new OrderForm()));
        EOrderFlowUtil.saveToken(context, mToken);
        EOrderFlowUtil.saveFid(context, userFid);
        if (data.has("user_name")) {
            String mUserName = data.getAsJsonPrimitive("user_name").getAsString();
            KVManager.getDefaultKV().put("userinfo_name", mUserName);
        }
        if (data.has("avatar_pic_url")) {
            String mUserImg = data.getAsJsonPrimitive("avatar_pic_url").getAsString();
            KVManager.getDefaultKV().put("userinfo_headimg", mUserImg);
        }
        // 存储role相关信息
        if (data.has("role")) {
            String mRole = data.getAsJsonPrimitive("role").getAsString();
            KVManager.getDefaultKV().put("role", mRole);
            // Writes the freshly stored role through ESharedUtil.getRole rather than mRole
            // directly.
            EOrderFlowUtil.saveRole(context, ESharedUtil.getRole());
        }
        // test_user defaults to false when the key is absent or holds JSON null, so a stale true
        // from an earlier user is never kept.
        if (data.has("test_user") && !data.get("test_user").isJsonNull()) {
            boolean mTestUser = data.getAsJsonPrimitive("test_user").getAsBoolean();
            KVManager.getDefaultKV().put("test_user", mTestUser);
        } else {
            KVManager.getDefaultKV().put("test_user", false);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("login_type", loginType);
        // The flag defaults to true, so only the first successful login on the install reports
        // epapplogin_01 true. The flag is then set to false for every later login.
        if (KVManager.getDefaultKV().get("first_app_login_success", true)) {
            map.put("epapplogin_01", true);
            KVManager.getDefaultKV().put("first_app_login_success", false);
        } else {
            map.put("epapplogin_01", false);
        }

        // An is_new_reg_ep of "1" reports is_registered false, and any other value reports true.
        // When the key is absent, is_registered is left out of the event.
        if (data.has("is_new_reg_ep")) {
            String is_new_reg_ep = data.getAsJsonPrimitive("is_new_reg_ep").getAsString();
            if ("1".equals(is_new_reg_ep)) {
                map.put("is_registered", false);
            } else {
                map.put("is_registered", true);
            }
        }

        //神策上报新增属性
        map.put("platform_type", "Android");
        String mChannelId = ChannelUtil.getChannel(context);
        if(mChannelId == null || mChannelId.equals("")) {
            mChannelId = "zenverex";
        }
        map.put("register_from", mChannelId);//注册来源
        map.put("login_from", mChannelId);//登录来源
        //app_start_source-App打开来源
        String mSource = KVManager.getDefaultKV().get("app_start_source", "", String.class);
        if (EStringUtil.isEmpty(mSource)) {
            mSource = "App图标";
        }
        map.put("start_from", mSource);//打开来源
        map.put("oaid", Hdid.getOaid());//OAID
        EHuaWeiSubPackageHelper mHuaWeiSubPackageHelper = EHuaWeiSubPackageHelper.INSTANCE;
        String mTrackId = mHuaWeiSubPackageHelper.getLocalTrackId(context);
        // The callback string is sent only for a track id the helper accepts as valid; otherwise
        // it is an empty string.
        if (mHuaWeiSubPackageHelper.isValidTrackId(mTrackId)) {
            String mCallBackStr = mHuaWeiSubPackageHelper.getCallbackStr(mTrackId);
            map.put("callback", mCallBackStr);
        } else {
            map.put("callback", "");
        }

        ESensorsDataUtil.reportSensorsData("login_success", map);
        HllToast.showLongToast(context.getString(StringIds.login_str_login_successful));
        // After the toast, an empty event tagged "orderdetail_close" is posted, then stored order
        // info is cleared and the vehicle id and max_address are reset to -1.
        EventBus.getDefault().post("", "orderdetail_close");
        ESharedUtil.clearOrderInfo(true);
        // 重置选中的车辆Id
        KVManager.getDefaultKV().put("LAST_ORDER_VEHICLE_ID", -1);

        KVManager.getDefaultKV().put("max_address", -1);
        String is_perfect = "";
        if (data.has("is_perfect")) {
            is_perfect = data.getAsJsonPrimitive("is_perfect").getAsString();
        }

        // is_perfect is stored only as "1". Any other value, or a missing key, stores an empty
        // string.
        if ("1".equals(is_perfect)) {
            KVManager.getDefaultKV().put("is_perfect", is_perfect);
        } else {
            KVManager.getDefaultKV().put("is_perfect", "");
        }
        //登录完成重新上传个推cid
        pushClientId(KVManager.getDefaultKV().get("GETUI_PUSHID", ""));
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Returns the last three characters, or the whole string when shorter. For example, "EP12345"
     * gives "345", "ab" gives "ab", and null or empty gives "".
     */
    public static String lastThreeChars(String epId) {
        if (TextUtils.isEmpty(epId)) {
            return "";
        }
        int length = epId.length();
        if (length >= 3) {
            return epId.substring(length - 3);
        } else {
            return epId;
        }
    }

    /**
     * Sends the given map unchanged to the smsLogin endpoint on the same schedulers and retry as
     * the other login calls.
     */
    public static Observable<JsonObject> postSmsLogin(Map<String, Object> params) {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(LoginApiService.class).smsLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<JsonObject>retry2());
    }


    public static void startLannoVoVerify(int type, JSONObject jsonObject) {
        HllLog.i("LoginAPiUtils", "开始调用上行短信");
        // Any exception thrown while building the kit or config, or by doVerify, is logged and
        // swallowed, so no retry event follows.
        try {
            // 上行短消息
            LannoVoKit mLannoVoKit = new LannoVoKit(ZenverexUtils.getContext());

            JSONObject config = new JSONObject();
            config.put("theme_color", "#3377ff");

            // The verifier calls back with a success flag and a string, which onLannoVoResult
            // forwards with this type.
            ELannoVoVerifyUtil.Companion.doVerify(mLannoVoKit, jsonObject, config, (aBoolean, s1) -> {
                return onLannoVoResult(type, aBoolean, s1);
            });
        } catch (Exception e) {
            HllLog.e("lannoVoVerify:" + e);
        }
    }

    /**
     * Starts from the public request parameters and adds the one-click fields. The body is then
     * nested under "data" next to the method name and posted to eucServicesJsonApi.
     */
    public static Observable<JsonObject> oneClickLogin(VerifyResult result, String oneRisk) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "one.click.login.mob");
        HashMap<String, Object> body = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        try {
            // Tokens are URL-encoded as UTF-8. If either call throws, the error is logged and the
            // request is still sent, with mob_op_token (and mob_token if it failed first) absent.
            body.put("mob_token", URLEncoder.encode(result.getToken(), "UTF-8"));
            body.put("mob_op_token", URLEncoder.encode(result.getOpToken(), "UTF-8"));
        } catch (Exception e) {
            HllLog.e("mob_token异常：" + e.toString());
        }
        body.put("operator", result.getOperator());
        body.put("phone_notice_agreement", 2);
        body.put("is_agreement", 1);
        body.put("one_risk", oneRisk);
        body.put("device_os", "app");
        // city_id is sent as the string "0" here, unlike the int city id the other builders
        // compute from the order city.
        body.put("city_id", "0");
        body.put("client_ip", "");
        body.put("from_src", "1");
        String mReferId = ChannelUtil.getChannel(ZenverexUtils.getContext());
        if(EStringUtil.isEmpty(mReferId)){
            mReferId = "zenverex";
        }
        body.put("ref", mReferId);
        body.put("software_ref", mReferId);
        body.put("software_version", EAppManager.getInstance().getVersionName(ZenverexUtils.getContext()));
        body.put("software_revision", EAppManager.getInstance().getVersionCode(ZenverexUtils.getContext()));
        params.put("data", body);
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class, AppHttpUrl::eucServicesJsonApi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }
}
