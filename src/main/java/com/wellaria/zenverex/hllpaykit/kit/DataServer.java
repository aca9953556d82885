/*
 * Static holder that loads a cashier's payment channel list from the server, keeps the parsed
 * order, balance and channel data in shared static fields, requests channel-specific payment
 * parameters, polls a payment result and reports outcomes. getNewMultipleItemData has to run
 * first: its response fills orderInfoBean, payCount, balance and allowCombinePay.
 * isAllowCombinePay, getChannelId and putPayInfoBytTokenParams read those values later, when
 * getPayInfoByToken builds its request. parsePayList splits the list response into a visible list
 * for the DataCallBack and into allBalanceStatus, resultStatus and allPayMultipleList, which
 * getAllPayMultipleList returns. The three query requests post the PayUtils common parameters plus
 * payToken, publish the raw response to CheckCounterObservable, parse it with the shared Gson and
 * end in a data or error callback, mostly using code 4369 for local failures.
 */
package com.wellaria.zenverex.hllpaykit.kit;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.hllpaykit.HllPayConfig;
import com.wellaria.zenverex.hllpaykit.entity.AliPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.CmbResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.CommonEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.entity.PayStatus;
import com.wellaria.zenverex.hllpaykit.entity.RetainPopupEntity;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayAppResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WalletPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WeChatResultEntity;
import com.wellaria.zenverex.hllpaykit.inninterface.DataCallBack;
import com.wellaria.zenverex.hllpaykit.inninterface.PayResultCallBack;
import com.wellaria.zenverex.hllpaykit.inninterface.WalletPayCallBack;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.wellaria.zenverex.hllpaykit.utils.LogUtil;
import com.wellaria.zenverex.hllpaykit.utils.PayUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DataServer {
    /**
     * Amount of the current order: amount_fen divided by 100, set in setOrderInfoBean. For
     * example, amount_fen 1999 gives about 19.99. It keeps its previous value when a response
     * carries no order info.
     */
    private static double payCount;
    /**
     * Full channel list returned by getAllPayMultipleList, built in this order: every balance
     * entry, the optional type-1 entity, then resultStatus. It is cleared and rebuilt on each list
     * request.
     */
    private static List<PayMultipleEntity> allPayMultipleList;
    /**
     * Non-balance entries for which isAndroidPayType is true, whatever their status. These are the
     * same objects that appear in the visible list, not copies.
     */
    private static List<PayMultipleEntity> resultStatus;
    /**
     * Every balance entry, folded or not, sorted after parsing. It shares objects with the visible
     * list's unfolded balance entries.
     */
    private static List<PayMultipleEntity> allBalanceStatus;
    /**
     * A single Gson instance from HllPayConfig, used for every parse in this class.
     */
    private static final Gson sGson;
    /**
     * Raw balance from the list response. It is divided by 100 before being compared with
     * payCount, and it is sent unchanged as p_combine_amount_fen, so it is in the same unit as
     * amount_fen.
     */
    private static float balance;
    /**
     * True only when the response's allow_combine_pay equals 1. isAllowCombinePay also requires a
     * suitable balance before combined payment is used.
     */
    private static boolean allowCombinePay;
    private static boolean isAbleDefaultOption;
    /**
     * Order info from the last list response. It becomes null when a response's data has no order
     * info.
     */
    private static PayOptions.DataBean.OrderInfoBean orderInfoBean;
    /**
     * Within this class, this field and the next two are written only by private setters called
     * from the list response handler.
     */
    public static PayOptions.DataBean.RechargeInfo rechargeInfo;
    public static PayOptions.DataBean.TextDisplay textDisplay;
    public static RetainPopupEntity sRetainPopup;

    /**
     * Replaced only when the list response has order info; otherwise the previous key stays.
     */
    public static String sAppKey;

    /**
     * Written by dealWechatPay only after getWechatPara has returned. Code inside that callback
     * therefore still reads the previous value.
     */
    public static String wechatAppId;
    /**
     * Set to false at class load; nothing in this class changes it afterwards.
     */
    public static boolean selectZfb;

    static {
        AppMethodBeat.i(475375464);
        // The three lists are created once here and never reassigned. getNewMultipleItemData
        // clears them and parsePayList refills them, so a reference handed out by
        // getAllPayMultipleList follows those changes.
        allPayMultipleList = new ArrayList<>();
        resultStatus = new ArrayList<>();
        allBalanceStatus = new ArrayList<>();
        selectZfb = false;
        sGson = HllPayConfig.getGson();
        AppMethodBeat.o(475375464);
    }

    private static void setAppKey(String appKey) {
        sAppKey = appKey;
    }

    /**
     * Private constructor: the class is used only through its static members.
     */
    private DataServer() {
    }

    /**
     * Passing null stores null as the order but leaves payCount at its previous value.
     */
    public static void setOrderInfoBean(PayOptions.DataBean.OrderInfoBean orderInfoBean) {
        AppMethodBeat.i(1523906153);
        DataServer.orderInfoBean = orderInfoBean;
        if (orderInfoBean != null) {
            // For example, amount_fen 2550 becomes 25.5; the float is widened to double before
            // dividing by 100.0.
            payCount = Float.valueOf(orderInfoBean.getAmount_fen()) / 100.0;
        }
        AppMethodBeat.o(1523906153);
    }

    private static void setRechargeInfo(PayOptions.DataBean.RechargeInfo rechargeInfo) {
        DataServer.rechargeInfo = rechargeInfo;
    }

    /**
     * 获取付款列表
     * @param isFromHalfPage true 半屏进入，false 其他
     */
    public static Call getNewMultipleItemData(Context context, boolean isWXInstall, String url, String payToken, boolean isFromHalfPage, @NonNull final DataCallBack callBack) {
        // Returns null and sends nothing when url or payToken is empty. Otherwise it clears the
        // shared lists, posts the common parameters plus payToken, and returns the OkHttp Call so
        // the caller can cancel it. Results arrive only through callBack: success with the visible
        // list, honey list, skin config and channel exception, or fail with a code and a message.
        AppMethodBeat.i(4823988);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(payToken)) {
            AppMethodBeat.o(4823988);
            return null;
        }

        // Clearing happens when the request is sent, not when the response arrives. Until the
        // response is parsed, getAllPayMultipleList returns an empty list.
        if (allPayMultipleList != null) allPayMultipleList.clear();
        if (resultStatus != null) resultStatus.clear();
        if (allBalanceStatus != null) allBalanceStatus.clear();

        Map<String, String> params = PayUtils.getCommonParams(context);
        params.put("payToken", payToken);

        final Request request = CommonOkHttpRequest.createPostRequest(url, new RequestParams(params));
        Call call = CommonOkHttpClient.sendRequest(request, new HttpCallback() {
            @Override
            public void onSuccess(Call call, String response) {
                AppMethodBeat.i(4823001);
                try {
                    LogUtil.printHttp(response);

                    // The raw url and response are published before parsing, so observers see even
                    // responses that later fail to parse or carry a non-200 ret.
                    HllPayInfo overplusCounter = new HllPayInfo(-1, false, 3, -1);
                    overplusCounter.url = url;
                    overplusCounter.response = response;
                    CheckCounterObservable.getInstance().setData(overplusCounter);
                    // Gson yields null for an empty body. The getRet call below then throws, and
                    // the catch turns that into fail(4369, ...).
                    PayOptions payOptions = sGson.fromJson(response, PayOptions.class);
                    // Only ret 200 counts as success. Any other ret is forwarded to fail together
                    // with the server's msg.
                    if (payOptions.getRet() == 200) {
                        ArrayList<PayMultipleEntity> payMultipleItemEntities = new ArrayList<>();

                        PayOptions.DataBean.OrderInfoBean orderInfoBean = null;
                        List<PayOptions.DataBean.HoneyPayCashierBean> honeyPayCashierBeanList = null;
                        PayOptions.PayCashierSkinConfig payCashierSkinConfig = null;
                        PayOptions.DataBean.ChannelExceptionDTO channelExceptionDTO = null;

                        // When data is null, success is still called, with an empty list and three
                        // nulls, and none of the static order, balance or display fields are
                        // updated.
                        if (payOptions.getData() != null) {
                            orderInfoBean = payOptions.getData().getOrderInfo();
                            // The order is stored before parsing and before success runs, so
                            // payCount already matches this order inside the callback.
                            setOrderInfoBean(orderInfoBean);

                            setRechargeInfo(payOptions.getData().getRecharge_info());
                            setTextDisplay(payOptions.getData().getText_display());
                            setRetainPopup(payOptions.getData().getRetainPopup());

                            //赋值
                            parsePayList(payOptions, isWXInstall, payMultipleItemEntities, isFromHalfPage);

                            // These three values are written after parsePayList but before
                            // callBack.success. Code in the callback that calls isAllowCombinePay
                            // therefore sees this response's balance and flag.
                            DataServer.balance = payOptions.getData().getBalance();
                            DataServer.allowCombinePay = payOptions.getData().getAllow_combine_pay() == 1;
                            DataServer.isAbleDefaultOption = payOptions.getData().isAbleDefaultOption();

                            honeyPayCashierBeanList = payOptions.getData().getHoneyPayCashier();
                            payCashierSkinConfig = payOptions.getData().getPayCashierSkinConfig();
                            channelExceptionDTO = payOptions.getData().channelExceptionDTO;

                            // The app key is replaced only when order info is present.
                            if (orderInfoBean != null) {
                                setAppKey(orderInfoBean.getApp_key());
                            }
                        }

                        callBack.success(payMultipleItemEntities, honeyPayCashierBeanList, payCashierSkinConfig, channelExceptionDTO);
                    } else {
                        callBack.fail(payOptions.getRet(), payOptions.getMsg());
                    }

                } catch (Exception e) {
                    // Any exception is reported as 4369 with the exception message. This includes
                    // a missing pay_cashier list, which throws inside parsePayList.
                    e.printStackTrace();
                    callBack.fail(4369, e.getMessage());
                }
                AppMethodBeat.o(4823001);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Transport failures use the same 4369 code as parse failures, so the code alone
                // does not say which of the two happened.
                AppMethodBeat.i(985983168);
                e.printStackTrace();
                callBack.fail(4369, e.getMessage());
                AppMethodBeat.o(985983168);
            }
        });

        AppMethodBeat.o(4823988);
        return call;
    }

    private static void setTextDisplay(PayOptions.DataBean.TextDisplay textDisplay) {
        DataServer.textDisplay = textDisplay;
    }

    private static void setRetainPopup(RetainPopupEntity retainPopup) {
        sRetainPopup = retainPopup;
    }

    /**
     * 初始化每条款型背景
     *
     * @param dataList 相同类型的款型
     * @param hasTag   为 true 时最后一条使用中间样式的背景
     */
    private static void initItemBg(List<PayMultipleEntity> dataList, boolean hasTag) {
        // Writes bg type codes into the entity objects by position. Because the same objects sit
        // in several lists, a later call on another list overwrites earlier values. Examples:
        // three items with hasTag false get 1, 3, 4; with hasTag true they get 1, 3, 3; a single
        // item gets 2; an empty list is left alone.
        AppMethodBeat.i(4453742);
        if (dataList.isEmpty()) {
            AppMethodBeat.o(4453742);
            return;
        }

        if (dataList.size() == 1) {
            dataList.get(0).getPayTypeInfo().setBgType(2);
            AppMethodBeat.o(4453742);
            return;
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (i == 0) {
                dataList.get(0).getPayTypeInfo().setBgType(1);
            } else if (i == dataList.size() - 1) {
                dataList.get(i).getPayTypeInfo().setBgType(hasTag ? 3 : 4);
            } else {
                dataList.get(i).getPayTypeInfo().setBgType(3);
            }
        }

        AppMethodBeat.o(4453742);
    }

    /**
     * Returns true for channel 203 when isWXInstall is false, and for channel 424 when
     * PayUtils.androidPayEnum is null. Every other channel passes. Only non-balance entries are
     * checked here.
     */
    private static boolean isPayTypeInvalid(PayOptions.DataBean.PayCashierBean info, boolean isWXInstall) {
        AppMethodBeat.i(366994540);
        if (info.getPay_channel_id() == 203 && !isWXInstall) {
            AppMethodBeat.o(366994540);
            return true;
        }

        if (info.getPay_channel_id() == 424 && PayUtils.androidPayEnum == null) {
            AppMethodBeat.o(366994540);
            return true;
        }
        AppMethodBeat.o(366994540);
        return false;
    }

    private static void parsePayList(PayOptions payOptions, boolean isWXInstall, List<PayMultipleEntity> payMultipleItemEntities, boolean isFromHalfPage) {
        // Builds the visible list in this order: unfolded balance entries, the type-1 entity when
        // present, available non-balance entries, then one type-4 entry if anything was folded. At
        // the same time it fills the shared full lists. Balance entries become type 2 and other
        // channels type 3.
        AppMethodBeat.i(395549224);
        // 未折叠的余额支付
        List<PayMultipleEntity> payStatusList = new ArrayList<>();
        // 可用的其他支付
        List<PayMultipleEntity> payMultipleItemEntities2 = new ArrayList<>();

        // A null pay_cashier makes the loop throw. The exception surfaces in the caller's try
        // block and becomes fail(4369, ...).
        List<PayOptions.DataBean.PayCashierBean> pay_list = payOptions.getData().getPay_cashier();

        int showFoldCount = 0;// 记录中所有可折叠的条数

        PayMultipleEntity itemEntity = null;
        // The type-1 entity exists only when HllPayConfig.isHalf() is false and the page was not
        // opened from half mode. The same object is added to both the visible and the full list.
        if (!HllPayConfig.isHalf() && !isFromHalfPage) {
            itemEntity = new PayMultipleEntity(1, null);
        }

        for (PayOptions.DataBean.PayCashierBean info : pay_list) {

            // Channels 421 and 424 are dropped before any other check when Android pay is
            // unsupported. They are then neither shown, counted as folded, nor put into any shared
            // list.
            if ((424 == info.getPay_channel_id() || 421 == info.getPay_channel_id()) && !PayUtils.isSupportAndroidPay()) {
                continue;
            }

            // Balance entries are never filtered by isPayTypeInvalid; every one goes into
            // allBalanceStatus.
            if (PayUtils.isBalancePayType(info)) {//余额支付
                PayMultipleEntity item = new PayMultipleEntity(2, info);

                // A folded balance entry is only counted, not shown, though it still reaches the
                // full list.
                if (PayUtils.isUnFoldPayType(info)) {
                    payStatusList.add(item);
                } else {
                    showFoldCount++;
                }
                allBalanceStatus.add(item);
            } else {
                // Invalid channels are skipped entirely: they are neither counted as folded nor
                // kept in resultStatus.
                if (isPayTypeInvalid(info, isWXInstall)) {
                    continue;
                }

                PayMultipleEntity item = new PayMultipleEntity(3, info);

                // Status 1 or 3 is shown only if isAndroidPayType is true; such an entry that
                // fails that test is neither shown nor counted. Any other status is counted as
                // folded, even when the entry is not an Android pay type.
                if (info.getStatus() == 1 || info.getStatus() == 3) {
                    if (item.isAndroidPayType()) {
                        payMultipleItemEntities2.add(item);
                    }
                } else {
                    showFoldCount++;
                }

                // resultStatus keeps every passing Android pay type entry regardless of status, so
                // entries hidden behind the fold still reach the full list.
                if (item.isAndroidPayType()) {
                    resultStatus.add(item);
                }
            }
        }

        //排序
        Collections.sort(payStatusList);
        // Sorting uses PayMultipleEntity's natural ordering. payMultipleItemEntities2 and
        // resultStatus are not sorted and keep the server's order.
        Collections.sort(allBalanceStatus);
        Collections.sort(allPayMultipleList);
        //初始化
        initItemBg(payStatusList, false);
        // The unfolded balance entries get their bg types before they are appended, and they are
        // the same objects held in allBalanceStatus.
        payMultipleItemEntities.addAll(payStatusList);

        if (itemEntity != null) {
            payMultipleItemEntities.add(itemEntity);
        }
        payMultipleItemEntities.addAll(payMultipleItemEntities2);
        // Running initItemBg after addAll still affects the visible list, since both lists hold
        // the same objects. With anything folded, the last available entry gets type 3 instead of
        // 4, because the type-4 entry follows it.
        initItemBg(payMultipleItemEntities2, showFoldCount > 0);


        //模拟折叠
        if (showFoldCount > 0) {
            // A single type-4 entry is added however many items were folded; for example,
            // showFoldCount 3 still adds one entry.
            payMultipleItemEntities.add(new PayMultipleEntity(4, null));
        }

        //所有的
        allPayMultipleList.addAll(allBalanceStatus);

        // The type-1 entity sits between the balance entries and resultStatus in the full list,
        // mirroring its place in the visible list.
        if (itemEntity != null) {
            allPayMultipleList.add(itemEntity);
        }

        allPayMultipleList.addAll(resultStatus);
        AppMethodBeat.o(395549224);
    }

    public static double getPayCount() {
        return payCount;
    }


    public static boolean isAllowCombinePay() {
        // Combined payment requires the server flag, a non-zero balance, and a balance that does
        // not cover the order on its own. Example: balance 500 and payCount 19.99 gives 5.0 <
        // 19.99, so it is true when the flag is set; balance 3000 gives 30.0, which is not below
        // 19.99, so it is false.
        AppMethodBeat.i(4793388);
        boolean isAllowPay = allowCombinePay && ((getBalance() / 100.0) < getPayCount()) && (getBalance() != 0);
        AppMethodBeat.o(4793388);
        return isAllowPay;
    }

    public static PayOptions.DataBean.OrderInfoBean getOrderInfoBean() {
        return orderInfoBean;
    }

    public static PayOptions.DataBean.TextDisplay getTextDisplay() {
        return textDisplay;
    }

    /**
     * Without combined payment this returns defaultChannelId unchanged. With it, the result is
     * addPayChannelId when only that one is set, freezeChannelId whenever freezeChannelId is set,
     * and -1 when both are -1. Example: add 113 with freeze -1 gives 113; add 113 with freeze 203
     * gives 203.
     */
    private static int getChannelId(int defaultChannelId, int addPayChannelId, int freezeChannelId) {
        AppMethodBeat.i(4845482);
        int payChannelId = defaultChannelId;
        if (!isAllowCombinePay()) {
            AppMethodBeat.o(4845482);
            return payChannelId;
        }

        // A -1 result reaches the switch in getPayInfoByToken and ends in its default error
        // branch.
        payChannelId = -1;
        if (addPayChannelId != -1 && freezeChannelId == -1) {
            payChannelId = addPayChannelId;
        } else if ((addPayChannelId == -1 && freezeChannelId != -1)
                || (addPayChannelId != -1 && freezeChannelId != -1)) {
            payChannelId = freezeChannelId;
        }
        AppMethodBeat.o(4845482);
        return payChannelId;
    }

    private static void putPayInfoBytTokenParams(String payToken,
                                                 int payChannelId,
                                                 int addPayChannelId,
                                                 int freezeChannelId,
                                                 Map<String, String> params) {
        // Follows the same branches as getChannelId, so the pay_channel_id sent matches
        // finalChannelId. p_combine_amount_fen, holding the raw balance, is added only when both
        // the add and the freeze channel are set.
        AppMethodBeat.i(458276613);
        if (isAllowCombinePay()) {
            if (addPayChannelId != -1 && freezeChannelId == -1) {
                params.put("payToken", payToken);
                params.put("pay_channel_id", "" + addPayChannelId);
            } else if (addPayChannelId == -1 && freezeChannelId != -1) {
                params.put("payToken", payToken);
                params.put("pay_channel_id", "" + freezeChannelId);
            } else if (addPayChannelId != -1 && freezeChannelId != -1) {
                params.put("payToken", payToken);
                params.put("pay_channel_id", "" + freezeChannelId);
                params.put("p_combine_amount_fen", "" + getBalance());
            }
        } else {
            params.put("payToken", payToken);
            params.put("pay_channel_id", payChannelId + "");
        }
        AppMethodBeat.o(458276613);
    }

    public static Call getPayInfoByToken(Context context, final String url, String payToken, final int defaultChannelId,
                                         int addPayChannelId, int freezeChannelId, final WalletPayCallBack walletPayCallBack) {
        // Builds the parameters, picks finalChannelId from the shared combine-pay state, and posts
        // the request. The response is routed either to the check-right-now path or to one channel
        // handler, and every handler reports through walletPayCallBack tagged with finalChannelId.
        AppMethodBeat.i(566314746);
        Map<String, String> params = PayUtils.getCommonParams(context);
        putPayInfoBytTokenParams(payToken, defaultChannelId, addPayChannelId, freezeChannelId, params);

        final int finalChannelId = getChannelId(defaultChannelId, addPayChannelId, freezeChannelId);
        final Request request = CommonOkHttpRequest.createPostRequest(url, new RequestParams(params));
        // getPayingChannelId is called on the caller's thread before the request is sent, so the
        // caller learns the channel even if the request later fails.
        walletPayCallBack.getPayingChannelId(finalChannelId);
        Call call = CommonOkHttpClient.sendRequest(request, new AsyncHttpCallback() {
            @Override
            public void onSuccess(Call call, String response) {
                AppMethodBeat.i(4593125);
                try {
                    // With a null callback the response is dropped without being published or
                    // parsed.
                    if (walletPayCallBack == null) {
                        AppMethodBeat.o(4593125);
                        return;
                    }
                    HllPayInfo overplusCounter = new HllPayInfo(-1, false, 3, -1);
                    overplusCounter.url = url;
                    overplusCounter.response = response;
                    CheckCounterObservable.getInstance().setData(overplusCounter);

                    LogUtil.printHttp(response);
                    // The response is first parsed as CommonEntity to read ret, data and
                    // evokeType. The chosen handler then parses the same string again into its own
                    // entity type.
                    CommonEntity commonEntity = sGson.fromJson(response, CommonEntity.class);
                    if (commonEntity == null) {
                        walletPayCallBack.getError(4369, "网络异常", finalChannelId);
                        LogUtil.e("getPayInfoByToken commonEntity == null");
                        AppMethodBeat.o(4593125);
                        return;
                    }

                    if (commonEntity.getRet() != 200) {
                        walletPayCallBack.getError(commonEntity.getRet(), commonEntity.getMsg(), finalChannelId);
                        LogUtil.e("getPayInfoByToken common entity ret: " + commonEntity.getRet() + ", msg: " + commonEntity.getMsg());
                        AppMethodBeat.o(4593125);
                        return;
                    }

                    if (commonEntity.getData() == null) {
                        walletPayCallBack.getError(4369, "网络异常", finalChannelId);
                        LogUtil.e("getPayInfoByToken common entity data == null");
                        AppMethodBeat.o(4593125);
                        return;
                    }

                    // evokeType 1 takes precedence over the channel: dealCheckRightNow handles it
                    // whatever finalChannelId is.
                    if (commonEntity.getData().getEvokeType() == 1) {
                        dealCheckRightNow(response, walletPayCallBack, finalChannelId);
                        AppMethodBeat.o(4593125);
                        return;
                    }

                    // The switch uses finalChannelId, not defaultChannelId. 421 and 424 share
                    // dealUnionPay, and any unlisted id, including -1, gets the 4369 error.
                    switch (finalChannelId) {
                        case 113:
                            dealAliPay(response, walletPayCallBack, finalChannelId);
                            break;
                        case 203:
                            dealWechatPay(response, walletPayCallBack, finalChannelId);
                            break;
                        case 603:
                            dealCmbPay(response, walletPayCallBack, finalChannelId);
                            break;
                        case 421:
                        case 424:
                            dealUnionPay(response, walletPayCallBack, finalChannelId);
                            break;
                        case 444:
                            dealNewUnionPay(response, walletPayCallBack, finalChannelId);
                            break;
                        default:
                            walletPayCallBack.getError(4369, "网络异常", finalChannelId);
                            LogUtil.e("getPayInfoByToken " + "未知支付类型");
                            break;
                    }
                } catch (Exception e) {
                    // Exceptions thrown by a success callback method are caught here too. A caller
                    // can therefore receive a data callback followed by getError for the same
                    // response.
                    walletPayCallBack.getError(4369, "网络异常", finalChannelId);
                    LogUtil.e("getPayInfoByToken exp: " + e.getMessage());
                }
                AppMethodBeat.o(4593125);
            }

            @Override
            public void onError(Call call, Exception e) {
                AppMethodBeat.i(4474371);
                if (walletPayCallBack == null) {
                    AppMethodBeat.o(4474371);
                    return;
                }

                // Transport failures are reported with 4369 and the generic message, tagged with
                // the same finalChannelId.
                walletPayCallBack.getError(4369, "网络异常", finalChannelId);
                LogUtil.e("getPayInfoByToken onError, 4369, " + e.getMessage());
                AppMethodBeat.o(4474371);
            }
        });
        AppMethodBeat.o(566314746);
        return call;
    }

    public static Call getPayResultFromServer(Context context, final String url, String payToken, final PayResultCallBack payResultCallBack) {
        // Posts the common parameters plus payToken and reports either the server's status value
        // through payResult or an error through getError. It returns the Call for cancelling.
        AppMethodBeat.i(4457278);
        Map<String, String> params = PayUtils.getCommonParams(context);
        params.put("payToken", payToken);
        Request request = CommonOkHttpRequest.createPostRequest(url, new RequestParams(params));

        Call call = CommonOkHttpClient.sendRequest(request, new HttpCallback() {
            @Override
            public void onSuccess(Call call, String response) {
                AppMethodBeat.i(1843191183);
                if (payResultCallBack == null) {
                    AppMethodBeat.o(1843191183);
                    return;
                }

                try {
                    LogUtil.printHttp(response);
                    HllPayInfo overplusCounter = new HllPayInfo(-1, false, 3, -1);
                    overplusCounter.url = url;
                    overplusCounter.response = response;
                    CheckCounterObservable.getInstance().setData(overplusCounter);

                    PayStatus payStatus = sGson.fromJson(response, PayStatus.class);
                    if (payStatus != null) {
                        // A ret of 200 with null data is still reported as an error, carrying ret
                        // 200 and the server's msg.
                        if (payStatus.getData() == null || payStatus.getRet() != 200) {
                            payResultCallBack.getError(payStatus.getRet(), payStatus.getMsg());
                        } else {
                            int status = payStatus.getData().getStatus();
                            // The status value is passed through unchanged; this class gives no
                            // meaning to it.
                            payResultCallBack.payResult(status);
                        }
                    } else {
                        // A null parse result, as Gson gives for an empty body, is reported with
                        // 4369 and a fixed text.
                        payResultCallBack.getError(4369, "parse data error payStatus = null");
                    }
                } catch (Exception e) {
                    payResultCallBack.getError(4369, e.getMessage());
                }
                AppMethodBeat.o(1843191183);
            }

            @Override
            public void onError(Call call, Exception e) {
                AppMethodBeat.i(1603356396);
                // Transport failures pass the exception message with 4369.
                payResultCallBack.getError(4369, e.getMessage());
                AppMethodBeat.o(1603356396);
            }
        });
        AppMethodBeat.o(4457278);
        return call;
    }

    private static void dealCheckRightNow(String response, WalletPayCallBack walletPayCallBack, int finalChannelId) {
        // Parses the response as WalletPayResultEntity. It calls payResult only when ret is 200,
        // data is present and evokePolicy is non-null. A missing evokePolicy or a null parse gives
        // 4369; a bad ret or missing data forwards the server's ret and msg.
        AppMethodBeat.i(4468933);
        WalletPayResultEntity walletPayResultEntity = sGson.fromJson(response, WalletPayResultEntity.class);

        if (walletPayResultEntity != null) {
            if (walletPayResultEntity.getRet() == 200) {
                if (walletPayResultEntity.getData() != null) {
                    if (walletPayResultEntity.getData().getEvokePolicy() != null) {
                        walletPayCallBack.payResult(walletPayResultEntity.getData(), finalChannelId);
                        LogUtil.i("getPayInfoByToken walletPay callback, evokePolicy: " + walletPayResultEntity.getData().getEvokeType() + ", channelId: " + finalChannelId);
                    } else {
                        walletPayCallBack.getError(4369, "网络异常", finalChannelId);
                        LogUtil.e("getPayInfoByToken " + "walletPay evokePolicy == null");
                    }

                } else {
                    walletPayCallBack.getError(walletPayResultEntity.getRet(), walletPayResultEntity.getMsg(), finalChannelId);
                    LogUtil.e("getPayInfoByToken " + "walletPay data == null");
                }

            } else {
                walletPayCallBack.getError(walletPayResultEntity.getRet(), walletPayResultEntity.getMsg(), finalChannelId);
                LogUtil.e("getPayInfoByToken " + "walletPayResultEntity ret: " + walletPayResultEntity.getRet());
            }
        } else {
            walletPayCallBack.getError(4369, "网络异常", finalChannelId);
            LogUtil.e("getPayInfoByToken " + "walletPayResultEntity == null");
        }
        AppMethodBeat.o(4468933);
    }

    private static void dealAliPay(String response, WalletPayCallBack walletPayCallBack, int finalChannelId) {
        AppMethodBeat.i(1244423798);
        // Parses the response as AliPayResultEntity and passes its data to getAliPayPara. A null
        // parse gives 4369; a non-200 ret or missing data forwards the server's ret and msg.
        // orderString is read only for the log line.
        AliPayResultEntity aliPayResultEntity = sGson.fromJson(response, AliPayResultEntity.class);

        if (aliPayResultEntity != null) {
            if (aliPayResultEntity.getRet() == 200) {
                if (aliPayResultEntity.getData() != null) {
                    String orderString = aliPayResultEntity.getData().getHtml();
                    walletPayCallBack.getAliPayPara(aliPayResultEntity.getData(), finalChannelId);
                    LogUtil.i("getPayInfoByToken alipay callback: orderString: " + orderString + ", channelId: " + finalChannelId);
                } else {
                    walletPayCallBack.getError(aliPayResultEntity.getRet(), aliPayResultEntity.getMsg(), finalChannelId);
                    LogUtil.e("getPayInfoByToken " + "alipay data == null");
                }

            } else {
                walletPayCallBack.getError(aliPayResultEntity.getRet(), aliPayResultEntity.getMsg(), finalChannelId);
                LogUtil.e("getPayInfoByToken " + "alipay ret: " + aliPayResultEntity.getRet());
            }
        } else {
            walletPayCallBack.getError(4369, "网络异常", finalChannelId);
            LogUtil.e("getPayInfoByToken " + "alipay aliPayResultEntity == null");
        }
        AppMethodBeat.o(1244423798);
    }

    private static void dealWechatPay(String response, WalletPayCallBack walletPayCallBack, int finalChannelId) {
        AppMethodBeat.i(4787926);
        // Parses the response as WeChatResultEntity using the same three checks as the other
        // handlers, then hands the data to getWechatPara.
        WeChatResultEntity weChatResultEntity = sGson.fromJson(response, WeChatResultEntity.class);
        if (weChatResultEntity != null) {
            if (weChatResultEntity.getRet() == 200) {
                if (weChatResultEntity.getData() != null) {
                    WeChatResultEntity.DataBean deBean = weChatResultEntity.getData();
                    walletPayCallBack.getWechatPara(deBean, finalChannelId);

                    // The app id is saved after the callback returns. A callback that reads
                    // DataServer.wechatAppId directly sees the previous request's id.
                    wechatAppId = weChatResultEntity.getData().getApp_id();

                    LogUtil.i("getPayInfoByToken wechat pay callback, appid: " + wechatAppId);
                } else {
                    walletPayCallBack.getError(weChatResultEntity.getRet(), weChatResultEntity.getMsg(), finalChannelId);
                    LogUtil.e("getPayInfoByToken " + "wechat data == null");
                }
            } else {
                walletPayCallBack.getError(weChatResultEntity.getRet(), weChatResultEntity.getMsg(), finalChannelId);
                LogUtil.e("getPayInfoByToken " + "wechat pay, ret: " + weChatResultEntity.getRet() + ", msg: " + weChatResultEntity.getMsg());
            }
        } else {
            // Null parse results here use the text 网络错误, as in the union and cmb handlers, whereas
            // the other paths use 网络异常.
            walletPayCallBack.getError(4369, "网络错误", finalChannelId);
            LogUtil.e("getPayInfoByToken " + "wechat pay weChatResultEntity == null");
        }
        AppMethodBeat.o(4787926);
    }

    private static void dealUnionPay(String response, WalletPayCallBack walletPayCallBack, int finalChannelId) {
        AppMethodBeat.i(4776780);
        // Serves both channel 421 and channel 424, parsing UnionPayResultEntity for either one.
        UnionPayResultEntity unionPayResultEntity = sGson.fromJson(response, UnionPayResultEntity.class);
        if (unionPayResultEntity != null) {
            if (unionPayResultEntity.getRet() == 200) {
                if (unionPayResultEntity.getData() != null) {
                    walletPayCallBack.getUnionPara(unionPayResultEntity.getData(), finalChannelId);
                    LogUtil.i("getPayInfoByToken union pay callback");
                } else {
                    walletPayCallBack.getError(unionPayResultEntity.getRet(), unionPayResultEntity.getMsg(), finalChannelId);
                    LogUtil.e("getPayInfoByToken "+ "union data == null" );
                }
            } else {
                walletPayCallBack.getError(unionPayResultEntity.getRet(), unionPayResultEntity.getMsg(), finalChannelId);
                LogUtil.e("getPayInfoByToken "+ "union pay, ret: " + unionPayResultEntity.getRet() + ", msg: " + unionPayResultEntity.getMsg());
            }
        } else {
            walletPayCallBack.getError(4369, "网络错误", finalChannelId);
            LogUtil.e("getPayInfoByToken "+ "union unionPayResultEntity == null" );
        }
        AppMethodBeat.o(4776780);
    }

    private static void dealNewUnionPay(String response, WalletPayCallBack walletPayCallBack, int finalChannelId) {
        AppMethodBeat.i(4791481);
        // Serves channel 444 with UnionPayAppResultEntity and passes its data to getUnionAppPara.
        UnionPayAppResultEntity unionPayResultEntity = sGson.fromJson(response, UnionPayAppResultEntity.class);
        if (unionPayResultEntity != null) {
            if (unionPayResultEntity.getRet() == 200) {
                if (unionPayResultEntity.getData() != null) {
                    walletPayCallBack.getUnionAppPara(unionPayResultEntity.getData(), finalChannelId);
                    LogUtil.i("getPayInfoByToken new unionApp pay callback");
                } else {
                    walletPayCallBack.getError(unionPayResultEntity.getRet(), unionPayResultEntity.getMsg(), finalChannelId);
                    LogUtil.e("getPayInfoByToken "+ "new union data == null" );
                }
            } else {
                walletPayCallBack.getError(unionPayResultEntity.getRet(), unionPayResultEntity.getMsg(), finalChannelId);
                LogUtil.e("getPayInfoByToken "+ "new union pay, ret: " + unionPayResultEntity.getRet() + ", msg: " + unionPayResultEntity.getMsg());
            }
        } else {
            walletPayCallBack.getError(4369, "网络错误", finalChannelId);
            LogUtil.e("getPayInfoByToken "+ "new union unionPayResultEntity == null" );
        }
        AppMethodBeat.o(4791481);
    }


    private static void dealCmbPay(String response, WalletPayCallBack walletPayCallBack, int finalChannelId) {
        AppMethodBeat.i(2135933700);
        // Serves channel 603 with CmbResultEntity, using the same null, ret and data checks.
        CmbResultEntity cmbResultEntity = sGson.fromJson(response, CmbResultEntity.class);
        if (cmbResultEntity != null) {
            if (cmbResultEntity.getRet() == 200) {
                if (cmbResultEntity.getData() != null) {
                    walletPayCallBack.getCmbPara(cmbResultEntity.getData(), finalChannelId);
                    LogUtil.i("getPayInfoByToken cmbpay callback");
                } else {
                    walletPayCallBack.getError(cmbResultEntity.getRet(), cmbResultEntity.getMsg(), finalChannelId);
                    LogUtil.e("getPayInfoByToken "+ "cmbpay data == null" );
                }
            } else {
                walletPayCallBack.getError(cmbResultEntity.getRet(), cmbResultEntity.getMsg(), finalChannelId);
                LogUtil.e("getPayInfoByToken "+ "cmbpay, ret: " + cmbResultEntity.getRet() + ", msg: " + cmbResultEntity.getMsg());
            }
        } else {
            walletPayCallBack.getError(4369, "网络错误", finalChannelId);
            LogUtil.e("getPayInfoByToken "+ "cmbpay cmbResultEntity == null" );
        }
        AppMethodBeat.o(2135933700);
    }

    /**
     * 上报支付结果
     */
    public static void reportPayResult(Context context, String payToken, boolean result, int payChannelId) {
        // Fire-and-forget report: no Call is returned and the caller gets no callback. Failures
        // and response bodies are only logged.
        AppMethodBeat.i(976940588);
        LogUtil.i("reportPayResult, result: " + result + ", payChannelId: " + payChannelId);
        LogUtil.printHttp("payToken -> " + payToken + "  result -> " + result + "   payChannelId -> " + payChannelId);
        // The endpoint is the configured host followed by /monitor/record.
        String url = HllPayConfig.getHostUrl() + "/monitor/record";
        String DATE_FORMAT_STR = "yyyy-MM-dd HH:mm:ss";
        // A new formatter is created for each call and uses the device's default locale and time
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_STR);
        String date = simpleDateFormat.format(System.currentTimeMillis());
        JsonObject params = new JsonObject();
        params.addProperty("result", result);
        params.addProperty("date", date);
        params.addProperty("payChannelId", payChannelId);

        // The three fields are serialized into one JSON string and sent as a single form field,
        // for example {"result":true,"date":<formatted time>,"payChannelId":113}.
        String data = params.toString();

        Map<String, String> paramsMap = PayUtils.getCommonParams(context);
        paramsMap.put("payToken", payToken);
        // The fixed code pay_result labels this report alongside payToken and the JSON data.
        paramsMap.put("code", "pay_result");
        paramsMap.put("data", data);

        Request request = CommonOkHttpRequest.createPostRequest(url, new RequestParams(paramsMap));
        CommonOkHttpClient.sendRequest(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppMethodBeat.i(190791817);
                LogUtil.e("reportPayResult error " + e.toString());
                AppMethodBeat.o(190791817);
            }

            @Override
            public void onResponse(Call call, Response response) {
                AppMethodBeat.i(4791609);
                try {
                    // The body is read only to be logged. A null body throws here and is swallowed
                    // by the catch.
                    String body = response.body().string();
                    LogUtil.printHttp(body);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The response is closed on every path, success or exception, which releases
                    // the connection.
                    response.close();
                }
                AppMethodBeat.o(4791609);
            }
        });
        AppMethodBeat.o(976940588);
    }

    public static float getBalance() {
        return balance;
    }

    public static boolean isAbleDefaultOption() {
        return isAbleDefaultOption;
    }

    public static PayOptions.DataBean.RechargeInfo getRechargeInfo() {
        return rechargeInfo;
    }

    public static RetainPopupEntity getRetainPopup() {
        return sRetainPopup;
    }

    public static List<PayMultipleEntity> getAllPayMultipleList() {
        AppMethodBeat.i(4500475);
        // Each call resets bg types with hasTag false on allBalanceStatus and resultStatus. These
        // hold the same objects as the visible list, so visible entries change too. Example:
        // resultStatus [A, B, C] with only A and B visible and an item folded shows A=1, B=3;
        // after this call they read A=1, B=3, C=4. The returned list is the live shared list, so a
        // later getNewMultipleItemData clears it.
        initItemBg(allBalanceStatus, false);
        initItemBg(resultStatus, false);
        AppMethodBeat.o(4500475);
        return allPayMultipleList;
    }
}
