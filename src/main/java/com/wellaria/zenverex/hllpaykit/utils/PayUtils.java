/*
 * Static helpers for a checkout flow: they start payments with the channel SDKs or activities,
 * sort cashier entries by status code and channel id, turn fen amounts from DataServer into
 * display strings, and detect a device wallet. State is shared through static fields.
 * jugdeAndroidPay writes androidPayEnum in an async callback and getThirdPayName reads it, so
 * names come out plain until detection has finished. requestUNIONPay reads unpayMode. Before
 * launching anything, the union, WeChat and AliPay request methods let PayPrismUtil take the
 * request and return early when it does.
 */
package com.wellaria.zenverex.hllpaykit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellaria.zenverex.cmbpay.HllCmbActivity;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wellaria.zenverex.hllalipay.AliPay;
import com.wellaria.zenverex.hllalipay.AliPayListener;
import com.wellaria.zenverex.hllpaykit.HllPayHelper;
import com.wellaria.zenverex.hllpaykit.entity.AndroidPayEnum;
import com.wellaria.zenverex.hllpaykit.entity.CmbResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.entity.WeChatResultEntity;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wellaria.zenverex.hllwechatpay.WXPayInfo;
import com.wellaria.zenverex.hllwechatpay.WechatPay;
import com.wellaria.zenverex.upppay.PayInfo;
import com.wellaria.zenverex.upppay.UppayActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付工具类
 */
public class PayUtils {

    private static final String TAG = PayUtils.class.getSimpleName();
    /**
     * Stays null until the jugdeAndroidPay callback matches a known wallet name. Any other name
     * leaves it unchanged, so it never goes back to null once it is set.
     */
    public static  AndroidPayEnum androidPayEnum ;
    public static final String unpayPrdMode = "00"; //00-生产环境
    public static final String unpayTestMode = "01"; //01-测试环境
    /**
     * Mutable, and read each time requestUNIONPay builds its intent as the "tmode" extra. It
     * defaults to the production value.
     */
    public static String unpayMode = unpayPrdMode;


    /**
     * The three possible results of checkShowDemoteTip, as listed in its javadoc.
     */
    public static final int SHOW_DEMOTE_TIP0 = 0;
    public static final int SHOW_DEMOTE_TIP1 = 1;
    public static final int SHOW_DEMOTE_TIP2 = 2;

    /**
     * Checks the code against the success list held in HllPayHelper. A null or empty list means no
     * code counts as success.
     */
    public static boolean isAlipaySuccessCode(int code) {
        if(HllPayHelper.sAlipaySuccessCode == null || HllPayHelper.sAlipaySuccessCode.isEmpty()){
            return false;
        }
        for (Integer integer : HllPayHelper.sAlipaySuccessCode) {
            if (integer == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取params
     * @return
     */
    public static Map<String, String> getCommonParams(Context context) {
        Map<String, String> params = new HashMap<>();
        // getPackageName returns the app's versionName, not its package id, so this entry carries
        // a version string. It is "" if the package lookup fails.
        params.put("appVersion", PayUtils.getPackageName(context));
        params.put("payVersion", "8.0.1.5");
        return params;
    }

    @NonNull
    public static String getThirdPayName(int thirdId, @NonNull String payName) {
        // Channel 424 is shown under the detected device wallet's name. Before detection or
        // without a match, the name the server sent is kept.
        if(thirdId == 424 && PayUtils.androidPayEnum != null){
            return PayUtils.androidPayEnum.getName();
        }
        return payName;
    }

    @NonNull
    public static String obtainPayName(PayOptions.DataBean.PayCashierBean payCashierBean1, PayOptions.DataBean.PayCashierBean payCashierBean2) {
        String paymentName1,paymentName2;
        if(payCashierBean1 != null && payCashierBean2 != null){
            paymentName1 = PayUtils.getThirdPayName(payCashierBean1.getPay_channel_id(), payCashierBean1.getPay_name());
            paymentName2 = PayUtils.getThirdPayName(payCashierBean2.getPay_channel_id(), payCashierBean2.getPay_name());
            // Both names are joined with no separator. For example, "A" and "B" give "AB".
            return paymentName1 + paymentName2;
        }else if(payCashierBean1 == null && payCashierBean2 == null){
            return "未知";
        }else if(payCashierBean1 == null){
            paymentName2 = PayUtils.getThirdPayName(payCashierBean2.getPay_channel_id(), payCashierBean2.getPay_name());
            return paymentName2;
        }else if(payCashierBean2 == null){
            paymentName1 = PayUtils.getThirdPayName(payCashierBean1.getPay_channel_id(), payCashierBean1.getPay_name());
            return paymentName1;
        }

        return "未知";
    }


    /**
     * 获取合并支付金额
     * @return
     */
    public static String getCombineMoney() {
        String combinePayMoney = "";
        float allTotal = PayUtils.getPayMoney();
        // Fen still owed after the balance is used. Example: amount 1250 with balance 250 leaves
        // 1000, then 10.0 yuan, which prints as "10". A leftover of 1255 prints as "12.55".
        float payFen = allTotal - DataServer.getBalance(); //使用余额支付后剩余多少钱
        String finalString = payFen / 100 + "";
        float bFen = payFen / 100;
        // Whole yuan values drop the trailing ".0" that float-to-string would add.
        if (Math.round(bFen) == bFen) {
            finalString = Math.round(bFen) + "";
        }
        combinePayMoney = finalString;
        return combinePayMoney;
    }


    public static float getPayMoney(){
        PayOptions.DataBean.OrderInfoBean orderInfoBean = DataServer.getOrderInfoBean();
        if (orderInfoBean != null) {
            // amount_fen is a string and is parsed here. A non-numeric value makes parseFloat
            // throw NumberFormatException. With no order loaded, the result is 0.
            return Float.parseFloat(orderInfoBean.getAmount_fen());
        }

        return 0;
    }

    public static boolean isSupportAndroidPay(){
        try {
            // Only checks that the class can be loaded by reflection, which shows the union SDK is
            // bundled. The CMB request also uses this as its gate.
            Class.forName("com.wellaria.zenverex.upppay.UppayActivity");
        } catch (Exception  e) {
            LogUtil.i(TAG + " 未安装云闪付sdk");
            return false;
        }

        return true;
    }

    /**
     * 查询设备支持的手机Pay类型
     * @param context
     */
    public static void jugdeAndroidPay(Context context) {
        if (!PayUtils.isSupportAndroidPay()) {
            return;
        }
        if (context == null) {
            LogUtil.e(TAG + "jugdeAndroidPay() context == null ");
            return;
        }
        try {
            // The result arrives in a callback, possibly after this method returns, so
            // androidPayEnum may still be null for a while afterwards.
            com.wellaria.zenverex.upppay.PayUtils.getSEPayinfo(context.getApplicationContext(),
                    new com.wellaria.zenverex.upppay.PayUtils.HllQuerySEPayInfoCallBack() {
                public void onResult(PayInfo payInfo) {
                    LogUtil.i(TAG + "jugdeAndroidPay(),androidPay = " + (payInfo != null ? payInfo.getSEName() : "null"));
                    if (payInfo == null || TextUtils.isEmpty(payInfo.getSEName())) {
                        return;
                    }
                    // Only exact, case-sensitive matches set the enum. Other names fall to default
                    // and leave the current value alone.
                    switch (payInfo.getSEName()) {
                        case "Mi Pay":
                            PayUtils.androidPayEnum = AndroidPayEnum.MI;
                            break;
                        case "Samsung Pay":
                            PayUtils.androidPayEnum = AndroidPayEnum.SAMSUNG;
                            break;
                        case "Huawei Pay":
                            PayUtils.androidPayEnum = AndroidPayEnum.HUAWEI;
                            break;
                        case "Meizu Pay":
                            PayUtils.androidPayEnum = AndroidPayEnum.MEIZU;
                            break;
                        case "OPPO Pay":
                            PayUtils.androidPayEnum = AndroidPayEnum.OPPO;
                            break;
                        case "vivo Pay":
                            PayUtils.androidPayEnum = AndroidPayEnum.VIVO;
                            break;
                        default:
                            break;
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.e("hllPayCrash", "PayUtils#jugdeAndroidPay()：" + e.getMessage());
        }
    }


    public static String getPackageName(Context context) {
        String packageName = "";
        PackageManager manager = context.getPackageManager();
        try {
            // On NameNotFoundException, "" is returned.
            PackageInfo packageInfo = HllPrivacyManager.getPackageInfo(manager, context.getPackageName(), 0);
            packageName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }

    public static int getPackageCode(Context context) {
        int versionCode = 0;
        PackageManager manager = context.getPackageManager();
        try {
            // versionCode is the int field on PackageInfo. On a failed lookup the method returns
            // 0.
            PackageInfo packageInfo = HllPrivacyManager.getPackageInfo(manager, context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    public static boolean isWxInstalled(Context context, IWXAPI api) {
        // The SDK answer is the result. The PackageManager lookup below only adds diagnostics.
        boolean isInstalledByWx = api.isWXAppInstalled();
        if (!isInstalledByWx) {
            LogUtil.e(TAG + " isInstalledByWx = " + isInstalledByWx);
            try {
                PackageManager pm = context.getPackageManager();
                // When the SDK says it is not installed, the package is also looked up directly,
                // and the outcome is reported as the "isWxInstall" event. Any exception here is
                // swallowed, and then no event is sent.
                PackageInfo pi = HllPrivacyManager.getPackageInfo(pm, "com.tencent.mm", PackageManager.GET_SIGNATURES);
                boolean isInstalledByPkm = pi != null;
                LogUtil.e(TAG + " isInstalledByPkm = " + isInstalledByPkm);
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("isInstalledByPkm", isInstalledByPkm);
                reportEvent("isWxInstall", map);
            } catch (Exception e) {

            }
        }
        return isInstalledByWx;
    }

    public static void reportEvent(String key, HashMap<String, Object> params) {
        // Does nothing when the host app has not set a report callback on HllPayHelper.
        if (HllPayHelper.sReportEventCallback != null) {
            HllPayHelper.sReportEventCallback.onUploadEvent(key, params);
        }
    }

    /**
     * 请求银联
     * @param activity
     * @param tn
     * @param seType
     */
    public static void requestUNIONPay(Activity activity, String tn, String seType) {

        if (!PayUtils.isSupportAndroidPay()){
            return;
        }

        if (TextUtils.isEmpty(tn)) {
            return;
        }

        if (activity == null) {
            return;
        }
        // A true result means PayPrismUtil has handled the payment itself, so no activity is
        // started.
        if (PayPrismUtil.requestUNIONPay(tn)) {
            return;
        }

        String from = activity.getClass().getSimpleName();
        Intent intent = new Intent(activity, UppayActivity.class);
        intent.putExtra("payFrom", from);
        intent.putExtra("tmode", unpayMode);
        intent.putExtra("tn", tn);
        // seType is added only when non-empty. Without it, UppayActivity gets no wallet type.
        if (!TextUtils.isEmpty(seType)) {
            intent.putExtra("seType", seType);
        }
        LogUtil.i("PayUtils requestUNIONPay tn=" + tn + ",from=" + from + ",tmode=" + unpayMode + ",seType=" + seType);
        // The result goes to the caller's onActivityResult with request code 400. The CMB flow
        // uses 300, so the two can be told apart.
        activity.startActivityForResult(intent, 400);
    }

    /**
     * 请求微信
     * @param api
     * @param context
     * @param dataBean
     */
    public static void requestWxPay(IWXAPI api, Context context, WeChatResultEntity.DataBean dataBean) {
        // api must not be null. It is used without a check below, while context may be null or a
        // non-Activity.
        if (dataBean == null) {
            LogUtil.e("request WxPay dataBean == null");
            return;
        }

        // When PayPrismUtil takes the request, keyed on the timestamp, the SDK is not called.
        if(PayPrismUtil.requestWxPay(dataBean.getTime_stamp())){
            return;
        }
        // The app id from the server response is registered before the request is built, so it
        // comes before genPayReq.
        api.registerApp(dataBean.getApp_id());

        WXPayInfo payInfo = new WXPayInfo();
        payInfo.setPrepayid(dataBean.getPrepay_id());
        payInfo.setNoncestr(dataBean.getNonce_str());
        payInfo.setTimestamp(dataBean.getTime_stamp());
        payInfo.setPackageValue(dataBean.getPackageX());
        payInfo.setSign(dataBean.getSign());

        String from = null;
        // from stays null unless context is an Activity. It names the calling screen for
        // WechatPay.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            from = activity.getClass().getSimpleName();
        }
        LogUtil.i("PayUtils requestWxPay");
        WechatPay.genPayReq(api, payInfo, dataBean.getApp_id(), dataBean.getPartner_id(), from);
    }

    /**
     * 请求支付宝
     * @param activity
     * @param listener
     * @param data
     */
    public static void requestAliPay(Activity activity,
                                     @NonNull AliPayListener listener,
                                     @NonNull String data) {
        // Only when PayPrismUtil declines is the real AliPay call made. The listener gets the
        // outcome in both cases.
        if(PayPrismUtil.requestAliPay(listener, data)){
            return;
        }
        AliPay.pay(activity, listener, data);
    }

    /**
     * 请求招行支付
     * @param activity
     * @param dataBean
     */
    public static void requestCMBPay(Activity activity, CmbResultEntity.DataBean dataBean) {

        // The CMB flow returns early when the union SDK class cannot be loaded, even though it
        // starts HllCmbActivity.
        if (!PayUtils.isSupportAndroidPay()){
            return;
        }

        if (dataBean == null || activity == null) {
            return;
        }

        Intent intent = new Intent(activity, HllCmbActivity.class);
        intent.putExtra("cmbappid", dataBean.getApp_id());
        intent.putExtra("requestdata", dataBean.getRequestData());
        intent.putExtra("cmbjumpappurl", dataBean.getMCMBJumpUrl());
        intent.putExtra("cmbh5url", dataBean.getMH5Url());
        intent.putExtra("cmethood", dataBean.getMethod());
        // The launching activity's simple class name is passed on as "payFrom", so the result can
        // be routed back.
        intent.putExtra("payFrom", activity.getClass().getSimpleName());
        LogUtil.i("PayUtils requestCMBPay");
        activity.startActivityForResult(intent, 300);
    }

    /**
     * 启动充值
     * @param activity
     * @param rechargeInfo
     */
    public static void startRecharge(Context activity, PayOptions.DataBean.RechargeInfo rechargeInfo) {
        if (activity == null) {
            return;
        }
        if (rechargeInfo == null) {
            return;
        }
        // The refresh broadcast goes out before the URL is checked, so listeners refresh even when
        // no page opens.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.wellaria.zenverex.refresh_data"));
        // Only URLs starting with "http" are opened, which includes https. This relies on
        // PayWebViewUtils having a router callback, and any exception from the jump is swallowed.
        if (rechargeInfo.getUrl().startsWith("http")) {
            try {
                PayWebViewUtils.jump(activity, rechargeInfo.getUrl(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    public static boolean isShowBalanceAndAccountPeriod(PayOptions.DataBean.PayCashierBean payCashierBean) {
        // Uses the same status set as needShowSubTitle: 1, 2, 3 and 4.
        return needShowSubTitle(payCashierBean);
    }

    public static boolean isUsablePayType(PayOptions.DataBean.PayCashierBean payCashierBean) {

        if (payCashierBean == null) {
            return false;
        }
        // Usable statuses are 1, 2, 11 and 12. Compare the unfold set 1, 3, 11, 13 and the
        // subtitle set 1 to 4; each status belongs to its own mix of these sets.
        if (payCashierBean.getStatus() == 1
                || payCashierBean.getStatus() == 2
                || payCashierBean.getStatus() == 11
                || payCashierBean.getStatus() == 12) {
            return true;
        }

        return false;
    }

    public static boolean isUnFoldPayType(PayOptions.DataBean.PayCashierBean payCashierBean) {
        if (payCashierBean == null) {
            return false;
        }
        if (payCashierBean.getStatus() == 1
                || payCashierBean.getStatus() == 3
                || payCashierBean.getStatus() == 11
                || payCashierBean.getStatus() == 13) {
            return true;
        }

        return false;
    }

    public static boolean needShowSubTitle(PayOptions.DataBean.PayCashierBean payCashierBean) {
        if (payCashierBean == null) {
            return false;
        }

        if ((payCashierBean.getStatus() == 1
                || payCashierBean.getStatus() == 2
                || payCashierBean.getStatus() == 3
                || payCashierBean.getStatus() == 4)
        ) {
            return true;
        }

        return false;
    }

    public static boolean isShowRecharge(PayMultipleEntity t, PayOptions.DataBean.RechargeInfo rechargeInfo) {
        // t must not be null. Both account-period types hide recharge before rechargeInfo is even
        // looked at.
        if (t.isAccountPeriodPayType() || t.isAccountPeriodPayTypeShare()) {
            return false;
        }

        if (rechargeInfo == null) {
            return false;
        }
        // The button is shown only when the flag is exactly 1 and a URL is present.
        if (rechargeInfo.getIsShowBtn() != 1) {
            return false;
        }
        if (TextUtils.isEmpty(rechargeInfo.getUrl())) {
            return false;
        }
        return true;
    }

    public static boolean isBalancePayType(PayOptions.DataBean.PayCashierBean payCashierBean) {
        if (payCashierBean == null) {
            return false;
        }
        int payChannelId = payCashierBean.getPay_channel_id();
        return isBalancePayType(payChannelId);
    }

    public static boolean isBalancePayType(int payChannelId) {
        // Ten channel ids count as balance types. isBalanceExclude1401 lists the same ids without
        // 1401.
        boolean isBalancePayType = payChannelId == 301
                || payChannelId == 302
                || payChannelId == 304
                || payChannelId == 303
                || payChannelId == 305
                || payChannelId == 501
                || payChannelId == 502
                || payChannelId == 1401
                || payChannelId == 2201
                || payChannelId == 701
                ;
        return isBalancePayType;
    }

    public static boolean isBalanceExclude1401(int payChannelId) {
        boolean isBalanceExclude1401 = payChannelId == 301
                || payChannelId == 302
                || payChannelId == 304
                || payChannelId == 303
                || payChannelId == 305
                || payChannelId == 501
                || payChannelId == 502
                || payChannelId == 2201
                || payChannelId == 701
                ;
        return isBalanceExclude1401;
    }

    /**
     * 处理降价提示展示策略
     * @param isZeroPrice
     * @param channelId
     * @param showType
     * @param mData
     * @return:展示规则 0：无提示; 1：有提示; 2:次数超过showType后的提示
     */
    public static int checkShowDemoteTip(boolean isZeroPrice, int channelId, int showType, Map<Integer, Integer> mData) {
        // A negative showType turns the tip off, and mData is left untouched.
        if (showType < 0) {
            return SHOW_DEMOTE_TIP0;
        }
        if (mData == null) {
            return SHOW_DEMOTE_TIP0;
        }
        int count = 0;
        // Negative stored counts are treated as 0. The map is updated in place, so counts carry
        // over between calls for each channel.
        if (mData.containsKey(channelId)) {
            count = mData.get(channelId);
            if (count <= 0) {
                count = 0;
            }
        }
        // Only zero-price calls raise the count. A later normal call still gets TIP1 or TIP2 if
        // the channel has been counted before.
        if (isZeroPrice) {
            count = count + 1;
        }
        mData.put(channelId, count);
        if (count > 0) {
            // Example: showType 2 with stored count 2 and a zero price gives count 3, which is
            // tracked as a failure and returns 2. With showType 0, the first zero-price call
            // already returns 2.
            if (count > showType) {
                TrackUtil.trackPayFail(count + "");
                return SHOW_DEMOTE_TIP2;
            } else {
                return SHOW_DEMOTE_TIP1;
            }
        }
        return SHOW_DEMOTE_TIP0;
    }

    public static String getFormatBalance(float resetBalance) {
        String combinePayMoney = "";
        // Fen to yuan. For example, 1999 gives "19.99" and 2000 gives "20".
        float bFen = resetBalance / 100;
        String finalString = bFen + "";
        if (Math.round(bFen) == bFen) {
            finalString = Math.round(bFen) + "";
        }
        combinePayMoney = finalString;
        return combinePayMoney;
    }

    public static String getFormatMoney() {
        String combinePayMoney = "";
        float allTotal = PayUtils.getPayMoney();
        // Same formatting as getFormatBalance, applied to the full order amount with no balance
        // taken off.
        float bFen = allTotal / 100;
        String finalString = bFen + "";
        if (Math.round(bFen) == bFen) {
            finalString = Math.round(bFen) + "";
        }
        combinePayMoney = finalString;
        return combinePayMoney;
    }

    public static String getHostUrl(int appEnv) {
        String s = null;
        // Env values 1, 2, 3 and 5 choose their own hosts. Every other value, including 0 and 4,
        // falls to the default host.
        switch (appEnv) {
            case 1:
                s = "https://pay-core-pre.example";
                break;
            case 2:
                s = "https://pay-core-stg.example";
                break;
            case 3:
                s = "https://pay-core-dev.example";
                break;
            case 5:
                s = "https://pay-core-gra.example";
                break;
            default:
                s = "https://pay-core.example";
        }
        return s;
    }

}
