/*
 * Drives a chat settings screen: it loads the setting list from the server, turns item taps into
 * action calls, and sends switch toggles back to the server. A tap on an item whose processor is
 * "app" becomes an ImActionParam JSON. That JSON merges the order data with the item's params and
 * goes to the ChatActionListener together with the current Activity. Toggles for the "im_shield"
 * and auto-reply template events become requests for the target IM id given at construction. Each
 * subscriber is built with mCompositeDispose, onDestroy calls dispose(), and result callbacks
 * fetch the view again and skip it when it is null.
 */
package com.wellaria.zenverex.im.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.base.mvp.BasePresenter;
import com.wellaria.zenverex.im.base.mvp.OnChatResponseSubscriber;
import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyAutoReplyRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyShieldStatusRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryChatSettingRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.mvp.ChatSettingContract;
import com.wellaria.zenverex.im.mvp.model.CommonChatModel;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.order.bean.ImActionChatSettingDataParam;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.report.IMSdkErrorReport;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

public class ChatSettingPresenter extends BasePresenter<ChatSettingContract.IView> implements ChatSettingContract.IPresenter {

    private CommonChatModel commonChatModel;
    /**
     * IM id of the other party; it is sent with the settings query, and both toggle requests are
     * skipped when it is empty.
     */
    private String mTargetImId;
    /**
     * Order data for the chat. It may be null, in which case tap payloads contain only item params
     * and the order UUID becomes "".
     */
    private ImActionChatSettingDataParam mDataParam;
    /**
     * Receiver of tap actions; when null, a valid tap still passes every check but nothing is
     * dispatched.
     */
    private ChatActionListener mActionListener;

    public ChatSettingPresenter(ChatSettingContract.IView view, String targetImId,
                                ImActionChatSettingDataParam dataParam,
                                ChatActionListener actionListener) {
        super(view);
        AppMethodBeat.i(4487726);
        this.commonChatModel = new CommonChatModel();
        this.mTargetImId = targetImId;
        this.mDataParam = dataParam;
        this.mActionListener = actionListener;
        AppMethodBeat.o(4487726);
    }

    /**
     * 合并订单参数与设置项参数，生成动作数据 JSON
     */
    private String buildActionData(ChatSettingDetail detail) {
        AppMethodBeat.i(1671766);
        JsonObject actionData = new JsonObject();
        try {
            JsonObject dataParamJson = GsonUtils.fromJson(GsonUtils.toJson(mDataParam), JsonObject.class);
            if (dataParamJson != null) {
                for (Map.Entry<String, JsonElement> entry : dataParamJson.entrySet()) {
                    actionData.add(entry.getKey(), entry.getValue());
                }
            }
            if (detail != null && detail.getParams() != null) {
                Map<String, String> params = detail.getParams();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    actionData.addProperty(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            HllChatLogUtil.printLog("chat_setting_action_data_error: " + e.getMessage());
        }
        String result = GsonUtils.toJson(actionData);
        AppMethodBeat.o(1671766);
        return result;
    }

    @Override
    public void handleSettingClick(ChatSettingDetail item) {
        AppMethodBeat.i(1733858600);
        String event = item.getEvent();
        // item is dereferenced without a null check, so callers must pass a non-null item.
        // "im_shield" is excluded here because handleSwitchChange is where it is acted on.
        if (TextUtils.isEmpty(event) || "im_shield".equals(event)) {
            AppMethodBeat.o(1733858600);
            return;
        }
        String processor = item.getProcessor();
        // Only the exact processor value "app" is dispatched; null or any other value is ignored.
        if (!"app".equals(processor)) {
            AppMethodBeat.o(1733858600);
            return;
        }
        ChatSettingContract.IView view = getActualView();
        if (view == null) {
            AppMethodBeat.o(1733858600);
            return;
        }
        Activity activity = view.getActivity();
        // The Activity is passed on to the listener, so a finishing or destroyed one is rejected
        // before the payload is built.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            AppMethodBeat.o(1733858600);
            return;
        }
        if (mActionListener != null) {
            // The event becomes the action name and the merged order-plus-params JSON becomes its
            // data string.
            ImActionParam actionParam = new ImActionParam.Builder(event)
                    .setData(buildActionData(item))
                    .build();
            mActionListener.onActionCall(activity, actionParam.toJson());
        }
        AppMethodBeat.o(1733858600);
    }

    @Override
    public void handleSwitchChange(ChatSettingDetail item, boolean isChecked) {
        AppMethodBeat.i(4797448);
        String event = item.getEvent();
        if ("im_shield".equals(event) && !TextUtils.isEmpty(mTargetImId)) {
            modifyShieldStatus(mTargetImId, isChecked ? 1 : 0);
        } else if ("modify_auto_template_reply_status".equals(event) && !TextUtils.isEmpty(mTargetImId)) {
            Integer isImAutoReplyAuthorized = isChecked ? Integer.valueOf(1) : null;
            modifyAutoReplyStatus(mTargetImId, isChecked ? 1 : 0, isImAutoReplyAuthorized, getOrderUUID());
        }
        AppMethodBeat.o(4797448);
    }

    /**
     * 获取订单id
     *
     * @return String
     */
    private String getOrderUUID() {
        AppMethodBeat.i(4479142);
        if (mDataParam == null) {
            AppMethodBeat.o(4479142);
            return "";
        }
        if (!TextUtils.isEmpty(mDataParam.order_uuid)) {
            String orderUuid = mDataParam.order_uuid;
            AppMethodBeat.o(4479142);
            return orderUuid;
        }
        AppMethodBeat.o(4479142);
        return "";
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(878829779);
        dispose();
        AppMethodBeat.o(878829779);
    }

    /**
     * 请求聊天设置数据
     * @param iMlBack 结果回调
     */
    @Override
    public void queryChatSetting(final IMlBack<ChatSettingResponse> iMlBack) {
        AppMethodBeat.i(862814772);
        QueryChatSettingRequest request = new QueryChatSettingRequest();
        request.setSelfBizType(UserInfoManager.getBizType());
        request.setSelfUserId(UserInfoManager.getAccountId());
        request.setTargetImId(mTargetImId);
        request.setOrderNo(ImOrderManagerImpl.getInstance().getOrderId());
        commonChatModel.queryChatSetting(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<ChatSettingResponse>(mCompositeDispose) {
                    @Override
                    public void onError(int ret, String msg) {
                        AppMethodBeat.i(4828038);
                        // A failure is logged with its code and message, then forwarded to the
                        // callback with a fixed label as the first argument.
                        HllChatLogUtil.printLog("查询聊天设置失败：" + "ret:" + ret + ",msg:" + msg);
                        if (iMlBack != null) {
                            iMlBack.onError("查询聊天设置", ret, msg);
                        }
                        AppMethodBeat.o(4828038);
                    }

                    @Override
                    public void onSuccess(ChatSettingResponse response) {
                        AppMethodBeat.i(1614052);
                        // An exception thrown by the caller's onSuccess is caught and printed, so
                        // it does not escape into the subscriber.
                        try {
                            if (iMlBack != null) {
                                iMlBack.onSuccess(response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppMethodBeat.o(1614052);
                    }
                });
        AppMethodBeat.o(862814772);
    }

    /**
     * 更改屏蔽状态
     *
     * @param targetImId 目标Im id
     * @param status     1->设置屏蔽；0->取消屏蔽
     */
    @Override
    public void modifyShieldStatus(String targetImId, int status) {
        AppMethodBeat.i(4445015);
        ModifyShieldStatusRequest request = new ModifyShieldStatusRequest();
        request.setSelfBizType(UserInfoManager.getBizType());
        request.setSelfUserId(UserInfoManager.getAccountId());
        request.setStatus(status);
        request.setTargetImId(targetImId);
        commonChatModel.modifyShieldStatus(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<Object>(mCompositeDispose) {
                    @Override
                    public void onError(int ret, String msg) {
                        AppMethodBeat.i(1503042879);
                        // Unlike the auto-reply request, a failure here is also counted in
                        // IMSdkErrorReport under a fixed code before the view is told.
                        IMSdkErrorReport.reportApiErrorCount(300025, ret, msg);
                        // The view is looked up again at callback time because the request is
                        // asynchronous; if getActualView returns null, the result is dropped.
                        ChatSettingContract.IView view = getActualView();
                        if (view != null) {
                            view.onModifyShieldStatusFail(ret, msg);
                        }
                        AppMethodBeat.o(1503042879);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        AppMethodBeat.i(4460721);
                        ChatSettingContract.IView view = getActualView();
                        if (view != null) {
                            view.onModifyShieldStatusSuccess();
                        }
                        AppMethodBeat.o(4460721);
                    }
                });
        AppMethodBeat.o(4445015);
    }

    /**
     * 更改自动回复模板消息的开启状态
     *
     * @param targetImId              目标Im id
     * @param status                  1->开启；0->关闭
     * @param isImAutoReplyAuthorized 开启时为1，否则为null
     * @param orderUuid               订单id
     */
    @Override
    public void modifyAutoReplyStatus(String targetImId, int status, Integer isImAutoReplyAuthorized, String orderUuid) {
        AppMethodBeat.i(4775163);
        ModifyAutoReplyRequest request = new ModifyAutoReplyRequest();
        request.setSelfBizType(UserInfoManager.getBizType());
        request.setSelfUserId(UserInfoManager.getAccountId());
        request.setStatus(status);
        request.setTargetImId(targetImId);
        request.setIsImAutoReplyAuthorized(isImAutoReplyAuthorized);
        request.setOrderUUID(orderUuid);
        commonChatModel.modifyAutoReplyStatus(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<Object>(mCompositeDispose) {
                    @Override
                    public void onError(int ret, String msg) {
                        AppMethodBeat.i(4832885);
                        // Failure goes only to the view; no error count is reported here, and a
                        // null view means the result is dropped.
                        ChatSettingContract.IView view = getActualView();
                        if (view != null) {
                            view.onModifyAutoReplyStatusFail(ret, msg);
                        }
                        AppMethodBeat.o(4832885);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        AppMethodBeat.i(4470992);
                        // Success is likewise shown only when getActualView still returns a view
                        // at the moment the response arrives.
                        ChatSettingContract.IView view = getActualView();
                        if (view != null) {
                            view.onModifyAutoReplyStatusSuccess();
                        }
                        AppMethodBeat.o(4470992);
                    }
                });
        AppMethodBeat.o(4775163);
    }
}
