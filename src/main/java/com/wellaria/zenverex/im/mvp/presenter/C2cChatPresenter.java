/*
 * Presenter for a one-to-one chat screen that loads order detail, function switches and template
 * (quick-reply) messages through remote models, and sends template, custom-message and
 * time-selection actions back to the server. Many common operations are forwarded to an inner
 * CommonChatPresenter built with the same view, while the AI-consult calls go to DefaultImpls.
 * Network calls run through applySchedulers with subscribers tied to mCompositeDispose, and
 * results reach the view only while getActualView is non-null. Template clicks and time selections
 * share one path: an optional expected-time fetch, a view dialog, then a TriggerActionRequest
 * built from own account, the otherAccountInfo field set by setOtherAccountInfo, and the current
 * order id. Function-switch results go out through publish subjects, and chat titles go out
 * through OnChatTitleChangedListener.
 */
package com.wellaria.zenverex.im.mvp.presenter;

import aiconsult.DefaultImpls;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.base.mvp.BasePresenter;
import com.wellaria.zenverex.im.base.mvp.OnChatResponseListSubscriber;
import com.wellaria.zenverex.im.base.mvp.OnChatResponseSubscriber;
import com.wellaria.zenverex.im.bean.SecurityPhoneWrap;
import com.wellaria.zenverex.im.bean.TemplateMsgCategoryUiBean;
import com.wellaria.zenverex.im.bean.TemplateMsgItemUiBean;
import com.wellaria.zenverex.im.bean.TemplateMsgUiBean;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.ExpectTimeRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.GetFunctionSwitchParams;
import com.wellaria.zenverex.im.bean.remotebean.request.GetFunctionSwitchRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.OrderDetailRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.SecreatPhoneRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.TemplateByChatModeRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.TriggerActionParam;
import com.wellaria.zenverex.im.bean.remotebean.request.TriggerActionRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.bean.remotebean.response.MemberInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.Phrase;
import com.wellaria.zenverex.im.bean.remotebean.response.RiskManagementConfig;
import com.wellaria.zenverex.im.bean.remotebean.response.Scene;
import com.wellaria.zenverex.im.bean.remotebean.response.TemplateMsgResponse;
import com.wellaria.zenverex.im.encrypt.AESUtils;
import com.wellaria.zenverex.im.listener.ImAction1;
import com.wellaria.zenverex.im.model.OnChatTitleChangedListener;
import com.wellaria.zenverex.im.mvp.C2cChatContract;
import com.wellaria.zenverex.im.mvp.CommonChatContract;
import com.wellaria.zenverex.im.mvp.PublishSubjectContract;
import com.wellaria.zenverex.im.mvp.model.C2cChatModel;
import com.wellaria.zenverex.im.mvp.model.ChatDataSource;
import com.wellaria.zenverex.im.mvp.model.CommonChatModel;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.order.utils.OrderUtils;
import com.wellaria.zenverex.im.report.IMSdkErrorReport;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.CloudCustomComponentBizBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.HllImToast;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wellaria.zenverex.im.utils.RegexUtils;
import com.wellaria.zenverex.im.utils.Utils;
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImTimeInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class C2cChatPresenter extends BasePresenter<C2cChatContract.IView> implements C2cChatContract.IPresenter {

    /**
     * Serves the C2C-specific requests made here: order info, function switches, the template
     * list, expected time and action triggers.
     */
    private C2cChatModel c2cChatModel;
    /**
     * Read only in getC2ChatTitle, for the chat partner's phone that is matched against order
     * members.
     */
    private ChatDataSource chatDataSource;
    /**
     * Used only by callPhone for the privacy-number lookup.
     */
    private CommonChatModel commonChatModel;
    /**
     * Shared with the inner common presenter; getFunctionSwitch pushes its results into the note
     * and cargo subjects of this presenter.
     */
    private PublishSubjectContract.IPresenter publishSubjectPresenter;
    private CommonChatContract.IPresenter commonChatPresenter;
    /**
     * May be null; getOrderDetailObservable checks it before reporting a new title.
     */
    private OnChatTitleChangedListener onChatTitleChangedListener;

    public C2cChatPresenter(C2cChatContract.IView view, ChatDataSource chatDataSource, PublishSubjectContract.IPresenter publishSubjectPresenter, OnChatTitleChangedListener onChatTitleChangedListener) {
        super(view);
        this.c2cChatModel = new C2cChatModel();
        this.chatDataSource = chatDataSource;
        this.commonChatModel = new CommonChatModel();
        this.publishSubjectPresenter = publishSubjectPresenter;
        // The inner presenter gets the same view and subject presenter, so results of delegated
        // calls reach the same screen; onDestroy tears it down together with this one.
        this.commonChatPresenter = new CommonChatPresenter(view, publishSubjectPresenter);
        this.onChatTitleChangedListener = onChatTitleChangedListener;
    }

    @Override
    public void onTemplateMsgClick(@Nullable Scene scene, @Nullable Phrase phrase) {

        // Both arguments are required; a null from either, as the mock items pass, ends the call
        // with no request and no tracking.
        if(scene == null || phrase == null){
            return;
        }
        String phraseScene = phrase.getPhraseScene();
        if(TextUtils.equals(phraseScene, "time_negotiate_load")
                || TextUtils.equals(phraseScene, "time_negotiate_delivery")){
            //装货时间、送达时间需要展示弹窗让用户选择具体时间
            HllChatLogUtil.printLog("onTemplateMsgClick phraseScene:" + phraseScene);
            // The fetch is asynchronous, so the dialog appears only after the expected time
            // arrives, and never if that fetch fails, because requestExpectTime then only logs and
            // may toast.
            requestExpectTime(phraseScene, originTimeInfo -> {
                final C2cChatContract.IView view = getActualView();
                if(view == null){
                    return;
                }
                HllChatLogUtil.printLog("onTemplateMsgClick onShowAppointTimeDialog");
                view.onShowAppointTimeDialog(originTimeInfo, selectedStr -> {
                    // The request is built inside the selection callback, so it uses the
                    // otherAccountInfo and order id current at selection time; the chosen string
                    // is written into the action param's timeStr.
                    TriggerActionRequest actionRequest = getReqFromTemplateClick(phraseScene);
                    TriggerActionParam actionParam = actionRequest.getActionParam();
                    if(actionParam != null){
                        actionParam.setTimeStr(selectedStr);
                    }
                    triggerAction(actionRequest);

                    HllChatLogUtil.printLog("onTemplateMsgClick onShowAppointTimeDialog triggerAction data:" + GsonUtils.toJson(actionRequest));
                });
            });
        }else {
            //其它模板消息，直接触发
            triggerAction(getReqFromTemplateClick(phraseScene));
        }

        //模板消息点击 - 业务数据埋点
        Pair<String, String> btnParam = new Pair<>("button_name", "模板消息");
        // Tracking runs as soon as the click is handled, before the asynchronous request finishes
        // and whether or not it later succeeds.
        IMBuriedPointObservable.getInstance().buriedClick(btnParam);
        IMBuriedPointObservable.getInstance().buriedTemplateMsg("点击", phrase.getName());
    }

    @Override
    public void addCommonWord(@NonNull CommonWord chatCommonWord, @NonNull IMlBack<Object> callback) {
        // Common-word calls are passed through unchanged with the caller's callback, so their
        // results never touch this presenter's state.
        commonChatPresenter.addCommonWord(chatCommonWord, callback);
    }

    @Override
    public void deleteCommonWords(List<Long> ids, IMlBack<List<CommonWord>> callback) {
        commonChatPresenter.deleteCommonWords(ids, callback);
    }

    @Override
    public void editCommonWord(CommonWord chatCommonWord, IMlBack<Object> callback) {
        commonChatPresenter.editCommonWord(chatCommonWord, callback);
    }

    @Override
    public void queryCommonWords(int page, IMlBack<List<CommonWord>> callback) {
        commonChatPresenter.queryCommonWords(page, callback);
    }

    @Override
    public void cancelAiConsultSuggestion() {
        // All three AI-consult calls hand this presenter to DefaultImpls instead of going through
        // commonChatPresenter.
        DefaultImpls.cancelAiConsultSuggestion(this);
    }

    @Override
    public void generateAiConsultSuggestion(String orderId, String recentChatContent) {
        DefaultImpls.generateAiConsultSuggestion(this, orderId, recentChatContent);
    }

    @Override
    public void loadAiConsultConfig(String orderId) {
        DefaultImpls.loadAiConsultConfig(this, orderId);
    }

    @Override
    public void modifyAutoReplyStatus(String orderId, int on, Integer switchType, String autoReplySwitchVersion, IMlBack<Object> callback) {
        commonChatPresenter.modifyAutoReplyStatus(orderId, on, switchType, autoReplySwitchVersion, callback);
    }

    @Override
    public void queryChatSetting(String conversationId, IMlBack<ChatSettingResponse> callback) {
        commonChatPresenter.queryChatSetting(conversationId, callback);
    }

    @Override
    public void getImReportSwitchConfig() {
        commonChatPresenter.getImReportSwitchConfig();
    }

    @Override
    public void getPhoneNumberHighLightSwitchConfig() {
        commonChatPresenter.getPhoneNumberHighLightSwitchConfig();
    }

    @Override
    public Observable<Boolean> checkIsOrderEnd(String orderId) {
        // Observables from the inner presenter are returned as they are, without applySchedulers
        // here, so callers decide on threads.
        return commonChatPresenter.checkIsOrderEnd(orderId);
    }

    @Override
    public Observable<RiskManagementConfig> getRiskManagementConfig() {
        return commonChatPresenter.getRiskManagementConfig();
    }

    @Override
    public Observable<OrderDetail> getOrderDetailObservable(String targetPhone, String targetBizType, String orderUuid) {
        // Looks up both parties' accounts first, then the order detail, and maps server outcomes
        // to an OrderDetail or a sentinel so that known non-success codes do not end the stream.
        return AccountInfoStore.getInstance().getTwoSideAccountInfoObservable(UserInfoManager.getPhone(),
                UserInfoManager.getBizType(),
                targetPhone,
                targetBizType).flatMap(new Function<List<AccountInfo>, ObservableSource<OrderDetail>>() {
            @Override
            public ObservableSource<OrderDetail> apply(@NonNull List<AccountInfo> accountInfos) throws Exception {
                // Index 0 is used as own account and index 1 as the other party, in the order the
                // phone and bizType pairs are passed above; a list shorter than two throws here,
                // and RxJava turns that into an error of the returned Observable.
                AccountInfo otherAccountInfo = accountInfos.get(1);
                OrderDetailRequest orderDetailRequest = OrderDetailRequest.create(accountInfos.get(0), otherAccountInfo, orderUuid);
                HllChatLogUtil.printLog("请求订单详情：" + orderDetailRequest);
                return c2cChatModel.getOrderInfo(orderDetailRequest).map(new Function<BaseObjectResponse<OrderDetail>, OrderDetail>() {
                    @Override
                    public OrderDetail apply(@NotNull BaseObjectResponse<OrderDetail> orderDetailBaseObjectResponse) throws Exception {

                        HllChatLogUtil.printLog("获取订单详情：" + orderDetailBaseObjectResponse);

                        LogUtils.i("dev", "showOrDismissOrderPath orderDetailInfoBaseObjectResponse " + orderDetailBaseObjectResponse);
                        // Success with data yields the processed detail; success without data
                        // yields NO_ORDER.
                        if (orderDetailBaseObjectResponse.isSuccess()) {
                            OrderDetail orderDetail = orderDetailBaseObjectResponse.getData();
                            if (orderDetail != null) {
                                // Any open appointment-time dialog is hidden whenever the fetched
                                // order is not a before-order.
                                if (!orderDetail.isBeforeOrder()) {
                                    C2cChatContract.IView view = getActualView();
                                    if (view != null) {
                                        view.onHideAppointTimeDialog();
                                    }
                                }
                                // Writes the chat mode into the shared order-manager singleton on
                                // every successful fetch that carries a detail.
                                ImOrderManagerImpl.getInstance().setC2cImType(orderDetail.getChatMode());
                                List<MemberInfo> memberInfoList = orderDetail.getMemberList();
                                if (null != memberInfoList) {
                                    for (MemberInfo memberInfo : memberInfoList) {
                                        String memberPhone = memberInfo.getUserPhone();
                                        if (!TextUtils.isEmpty(memberPhone)) {
                                            // Member phones are decrypted in place, so
                                            // getC2ChatTitle later compares these plain values
                                            // with chatDataSource.getToChatPhone().
                                            memberPhone = AESUtils.decrypt(memberPhone);
                                            memberInfo.setUserPhone(memberPhone);
                                        }
                                    }
                                }
                                return orderDetail;
                            } else {
                                return OrderDetail.NO_ORDER;
                            }
                            // 下面这两种情况下，不要抛异常
                        } else if ("11002".equals(orderDetailBaseObjectResponse.getRet())) {
                            // Ret 11002 becomes FINISHED_ORDER and 11055 becomes NO_ORDER, so
                            // subscribers get a value instead of an error.
                            return OrderDetail.FINISHED_ORDER;
                        } else if ("11055".equals(orderDetailBaseObjectResponse.getRet())) {
                            return OrderDetail.NO_ORDER;
                        } else {
                            // Any other ret goes through check; if that does not throw,
                            // FINISHED_ORDER is emitted, which by value alone looks the same as
                            // ret 11002.
                            orderDetailBaseObjectResponse.check(orderDetailBaseObjectResponse);
                            return OrderDetail.FINISHED_ORDER;
                        }
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Counts only errors from the order-info request and the mapping above; a
                        // failed account lookup happens outside this inner chain and is not
                        // counted here.
                        IMSdkErrorReport.reportErrorCount(300023, "获取订单信息异常：" + throwable.getMessage());
                    }
                }).doOnNext(new Consumer<OrderDetail>() {
                    @Override
                    public void accept(OrderDetail orderDetail) throws Exception {
                        if (onChatTitleChangedListener != null){
                            // Runs for every emitted value, sentinels included, so the title is
                            // recomputed even for NO_ORDER or FINISHED_ORDER, using the account
                            // taken from index 1.
                            onChatTitleChangedListener.onChatTitleChanged(getC2ChatTitle(otherAccountInfo, orderDetail));
                        }
                    }
                });

            }
        });

    }

    @Override
    public void getFunctionSwitch(String conversationId, AccountInfo otherAccountInfo) {
        // The request carries own identity, the conversation, the other party's account and the
        // global IM type; the result is sent to two publish subjects rather than to the view.
        GetFunctionSwitchParams getFunctionSwitchParams = new GetFunctionSwitchParams(
                UserInfoManager.getBizType(),
                UserInfoManager.getAccountId(),
                UserInfoManager.getEncryptPhone(),
                conversationId,
                otherAccountInfo);
        GetFunctionSwitchRequest getFunctionSwitchRequest = new GetFunctionSwitchRequest(ImOrderManagerImpl.getInstance().getImType(), getFunctionSwitchParams);
        c2cChatModel.getFunctionSwitch(getFunctionSwitchRequest)
                .compose(applySchedulers()).subscribe(new OnChatResponseListSubscriber<FunctionSwitchModel>(mCompositeDispose) {
            @Override
            public void onSuccess(List<FunctionSwitchModel> dataList) {
                if (null != dataList) {
                    boolean isNoteSwitchVerifyData = false;
                    boolean isCargoSwitchVerifyData = false;
                    // Each matching entry is forwarded as it is; two entries for the same group
                    // produce two emissions, and actions other than the four listed are ignored.
                    for (FunctionSwitchModel functionSwitchModel : dataList) {
                        String action = functionSwitchModel.getAction();
                        switch (action) {
                            case "modify_notes":
                            case "send_notes":
                                isNoteSwitchVerifyData = true;
                                publishSubjectPresenter.getRiskSendNotePublishSubject().onNext(functionSwitchModel);
                                break;
                            case "send_cargo_information":
                            case "modify_cargo_information":
                                isCargoSwitchVerifyData = true;
                                publishSubjectPresenter.getRiskSendCargoInformationPublishSubject().onNext(functionSwitchModel);
                                break;
                        }
                    }

                    //告知没有返回数据的
                    if (!isCargoSwitchVerifyData) {
                        // A group with no entry still gets one model with status 0, so both
                        // subjects always receive at least one value after a non-null list; a null
                        // list sends nothing.
                        FunctionSwitchModel cargoSwitchModel = new FunctionSwitchModel();
                        cargoSwitchModel.setStatus(0);
                        publishSubjectPresenter.getRiskSendCargoInformationPublishSubject().onNext(cargoSwitchModel);
                    }
                    if (!isNoteSwitchVerifyData) {
                        FunctionSwitchModel noteSwitchModel = new FunctionSwitchModel();
                        noteSwitchModel.setStatus(0);
                        publishSubjectPresenter.getRiskSendNotePublishSubject().onNext(noteSwitchModel);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // On failure the error is only logged, and neither subject receives a value.
                HllChatLogUtil.printLog("getFunctionSwitch ret=" + errorCode + " msg=" + message);
            }
        });
    }

    @Override
    public void requestTemplateMsgList(AccountInfo otherAccountInfo) {
        TemplateByChatModeRequest templateByChatModeRequest = TemplateByChatModeRequest.create(otherAccountInfo);
        c2cChatModel.requestTemplateMsgList(templateByChatModeRequest)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<TemplateMsgResponse>(mCompositeDispose) {

                    @Override
                    public void onSuccess(TemplateMsgResponse data) {
                        C2cChatContract.IView view = getActualView();
                        if(view != null){
                            // An empty title or a missing or empty scene list counts as failure,
                            // and the view gets the same fail callback as on a network error.
                            if (TextUtils.isEmpty(data.getTittle())
                                    || data.getSceneList() == null
                                    || data.getSceneList().isEmpty()) {
                                view.onGetTemplateMsgUiListFail();
                                HllChatLogUtil.printLog("requestTemplateMsgList data is null");
                            } else {
                                // The view gets the mapped data first; exposure tracking then runs
                                // once per scene in the raw response, including scenes the mapping
                                // dropped for having no phrases.
                                view.onGetTemplateMsgUiListSuccess(mapTemplateRspToUiData(data));

                                //曝光 - 业务数据埋点
                                trackTemplateSceneExpose(data);

                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errMsg) {
                        C2cChatContract.IView view = getActualView();
                        if(view != null){
                            view.onGetTemplateMsgUiListFail();
                        }
                        HllChatLogUtil.printLog("requestTemplateMsgList fail: ret=" + errorCode + " msg=" + errMsg);
                    }
                });
    }

    /**
     * Builds an ExpectTimeRequest from own account when known, the optional phrase scene and the
     * current order id; the consumer runs only on success, so on error no dialog follows and the
     * user sees a toast only if the message is non-empty.
     */
    private void requestExpectTime(@Nullable String phraseScene, final ImAction1<ImTimeInfo> consumer){
        ExpectTimeRequest expectTimeRequest = new ExpectTimeRequest();
        AccountInfo accountInfo = AccountInfoStore.getInstance().getMyAccountInfo();
        if (null != accountInfo) {
            expectTimeRequest.setSelfId(accountInfo.getAccountId());
            expectTimeRequest.setSelfBizType(accountInfo.getBizType());
        }

        // A null or empty scene, which is what selectAppointTime passes when the action param has
        // no event key, leaves the field unset.
        if(!TextUtils.isEmpty(phraseScene)){
            expectTimeRequest.setPhraseScene(phraseScene);
        }
        expectTimeRequest.setOrderId(ImOrderManagerImpl.getInstance().getOrderId());
        HllChatLogUtil.printLog("requestExpectTime data:" + GsonUtils.toJson(expectTimeRequest));
        c2cChatModel.requestExpectTime(expectTimeRequest).compose(applySchedulers()).subscribe(new OnChatResponseSubscriber<ImTimeInfo>(mCompositeDispose) {
            @Override
            public void onSuccess(ImTimeInfo templateMsgResponse) {
                //触发成功
                HllChatLogUtil.printLog("requestExpectTime ，触发成功");
                consumer.call(templateMsgResponse);
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    HllImToast.showToast(Utils.getContext(), errMsg, 0);
                }
                HllChatLogUtil.printLog("requestExpectTime ret=" + errorCode + " msg=" + errMsg);
            }
        });
    }

    /**
     * Shared sender for template clicks, custom-message buttons and time selections; success tells
     * the view, and failure shows a toast with a send-failure prefix followed by the server
     * message.
     */
    private void triggerAction(TriggerActionRequest actionRequest){
        c2cChatModel.onTemplateMsgClick(actionRequest).compose(applySchedulers()).subscribe(new OnChatResponseSubscriber<Object>(mCompositeDispose) {
            @Override
            public void onSuccess(Object obj) {
                HllChatLogUtil.printLog("triggerAction ，触发成功");
                final C2cChatContract.IView view = getActualView();
                if (view != null) {
                    view.onTemplateMsgClickSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                HllImToast.showToast(Utils.getContext(), "发送失败：" + errMsg, 0);
                HllChatLogUtil.printLog("triggerAction ret=" + errorCode + " msg=" + errMsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both this presenter and the inner common presenter need teardown, because delegated
        // calls ran on the inner one.
        this.dispose();
        commonChatPresenter.onDestroy();
    }

    /**
     * 触发自定义消息动作
     * @param msgId 自定义消息ID
     * @param buttonName 按钮名称
     */
    @Override
    public void triggerActionFromCustomMsg(String msgId, String buttonName) {
        // Uses the custom-message builder, so the action is custom_msg_action with the current
        // chat mode; unlike the template path, no time is requested first.
        triggerAction(getReqFromCustomMsg(msgId, buttonName));
    }


    /**
     * 选择时间
     * @param customMsgBizBean 自定义模板消息内容
     * @param selectTimeAction 当前选择时间的按钮动作
     */
    @Override
    public void selectAppointTime(CloudCustomComponentBizBean customMsgBizBean, CustomMsgAction selectTimeAction) {
        //选择时间，key是固定的
        String phraseScene = null;
        try {
            // The param is converted to a string and parsed again as JSON; a null param, invalid
            // JSON or a non-object value throws, is caught, and leaves phraseScene null.
            JsonElement actionParamJson = JsonParser.parseString(selectTimeAction.getParam().toString());
            JsonObject actionParamJsonObj = actionParamJson.getAsJsonObject();
            // Example: a param of {"event":"time_negotiate_load"} yields that scene, while {}
            // leaves it null.
            if (actionParamJsonObj != null && actionParamJsonObj.has("event")) {
                phraseScene = actionParamJsonObj.get("event").getAsString();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        HllChatLogUtil.printLog("selectAppointTime phraseScene:" + phraseScene);

        requestExpectTime(phraseScene, originTimeInfo -> {
            final C2cChatContract.IView view = getActualView();
            if(view == null){
                return;
            }
            HllChatLogUtil.printLog("selectAppointTime onShowAppointTimeDialog");
            view.onShowAppointTimeDialog(originTimeInfo, selectedStr -> {
                // Reuses the custom-message request with this message's id and the button's name,
                // then replaces custom_msg_action with user_reject_driver_time, while the chat
                // mode set by the builder stays.
                TriggerActionRequest actionRequest = getReqFromCustomMsg(customMsgBizBean.getMsgId(), selectTimeAction.getName());
                TriggerActionParam actionParam = actionRequest.getActionParam();
                if(actionParam != null){
                    actionParam.setTimeStr(selectedStr);
                }
                actionRequest.setAction("user_reject_driver_time");//选择时间修改具体时间

                triggerAction(actionRequest);
                HllChatLogUtil.printLog("selectAppointTime triggerAction data:" + GsonUtils.toJson(actionRequest));
            });
        });
    }

    @Override
    public void callPhone(String orderId, String targetPhone) {


        // Requests a privacy number for this order between own phone and the target; the returned
        // string must pass the simple mobile check before the view gets a SecurityPhoneWrap of own
        // phone and that number.
        SecreatPhoneRequest request = SecreatPhoneRequest.create(orderId, UserInfoManager.getBizType(), UserInfoManager.getPhone(), targetPhone);
        commonChatModel.getPrivacyNumberInfoByOrderId(request)
                .compose(applySchedulers()).subscribe(new OnChatResponseSubscriber<String>(mCompositeDispose) {
            @Override
            public void onSuccess(String phone) {
                CommonChatContract.IView view = getActualView();
                if (view != null) {
                    if (RegexUtils.isMobileSimple(phone)) {
                        SecurityPhoneWrap securityPhoneWrap = new SecurityPhoneWrap(UserInfoManager.getPhone(), phone);
                        view.onGetPrivacyNumberSuccess(securityPhoneWrap);
                    } else {
                        IMSdkErrorReport.reportErrorCount(300011, "电话号码格式错误");
                        // A malformed number is reported and sent to the view's fail callback with
                        // code 405 and the format-error text, the same callback used for server
                        // errors.
                        view.onGetPrivacyNumberFail(405, "电话号码格式错误");
                    }
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Server errors are reported even when the view is gone; only the view callback is
                // skipped then.
                IMSdkErrorReport.reportApiErrorCount(300011, errorCode, message);
                CommonChatContract.IView view = getActualView();
                if (view != null) {
                    view.onGetPrivacyNumberFail(errorCode, message);
                }
            }
        });
    }

    /**
     * Turns each non-null scene into a category key mapped to its phrase items, in response order;
     * a scene whose phrase list is null is left out entirely, and a null scene list returns a bean
     * holding the title and an empty map.
     */
    private TemplateMsgUiBean mapTemplateRspToUiData(TemplateMsgResponse rspBean){
        TemplateMsgUiBean uiBean = new TemplateMsgUiBean();
        uiBean.setTitle(rspBean.getTittle());

        //保持顺序用 LinkedHashMap
        Map<TemplateMsgCategoryUiBean, List<TemplateMsgItemUiBean>> templateMsgUiList = new LinkedHashMap<>();
        uiBean.setTemplateMsgUiList(templateMsgUiList);
        List<Scene> sceneList = rspBean.getSceneList();
        if(sceneList == null){
            return uiBean;
        }

        for(Scene scene : sceneList){
            if(scene == null){
                continue;
            }

            TemplateMsgCategoryUiBean categoryUiBean = new TemplateMsgCategoryUiBean();
            categoryUiBean.setIcon(scene.getIcon());
            categoryUiBean.setText(scene.getName());

            List<Phrase> phraseList = scene.getPhraseList();
            if(phraseList == null){
                continue;
            }

            // Every item gets the response-wide clickLimitSeconds, so all phrases share the same
            // per-scene send limit.
            List<TemplateMsgItemUiBean> itemList = getTemplateMsgItemUiBeans(rspBean.getClickLimitSeconds(), scene, phraseList);
            templateMsgUiList.put(categoryUiBean, itemList);
        }
        return uiBean;
    }

    @NonNull
    private List<TemplateMsgItemUiBean> getTemplateMsgItemUiBeans(final int clickLimitSeconds, final Scene scene,
            List<Phrase> phraseList) {
        // Creates one item per phrase, with a click handler that applies two throttles before
        // sending: a 1000 ms gap shared by all items, then a per-phrase-scene gap of
        // clickLimitSeconds.
        List<TemplateMsgItemUiBean> tempList = new ArrayList<>();
        for(final Phrase phrase : phraseList){
            TemplateMsgItemUiBean itemUiBean = new TemplateMsgItemUiBean();
            itemUiBean.setTitle(phrase.getName());
            // isRecommend is an int here; only the value 1 marks the item as recommended.
            itemUiBean.setRecommend(phrase.isRecommend() == 1);
            itemUiBean.setOnClickItem(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The first check uses one timestamp shared by every item of this presenter,
                    // so a second tap on any item within one second is dropped without a message;
                    // 0 means no tap has happened yet.
                    if (clickTemplateTimeMills != 0L && (System.currentTimeMillis() - clickTemplateTimeMills) < 1000) {
                        return null;
                    }

                    // The shared timestamp moves forward before the scene check, so a tap rejected
                    // by the scene limit still blocks all items for one second.
                    clickTemplateTimeMills = System.currentTimeMillis();
                    if(clickLimitSecondsMap.containsKey(phrase.getPhraseScene())){
                        Long lastClickSeconds = clickLimitSecondsMap.get(phrase.getPhraseScene());
                        // Worked example with clickLimitSeconds 10: a send for a scene at second
                        // 100 is stored; a tap at 105 gives 5 < 10 and shows the toast; a tap at
                        // 110 gives 10, which is not below 10, so it sends.
                        if(lastClickSeconds != null && System.currentTimeMillis() / 1000- lastClickSeconds < clickLimitSeconds){
                            String msg = clickLimitSeconds + "秒内请勿发送相同问题";
                            HllImToast.makeShow(Utils.getContext(), msg, 2);
                            return null;
                        }
                    }
                    onTemplateMsgClick(scene, phrase);
                    //Map<场景，时间>
                    clickLimitSecondsMap.put(phrase.getPhraseScene(), System.currentTimeMillis() / 1000);
                    return null;
                }
            });
            tempList.add(itemUiBean);
        }
        return tempList;
    }

    /**
     * Millisecond time of the last accepted tap on any template item built by this presenter.
     */
    private long clickTemplateTimeMills = 0L;
    /**
     * Maps a phrase scene to the epoch second of its last send; entries are never removed, and
     * lists rebuilt from a new response keep using the same map.
     */
    private final Map<String, Long> clickLimitSecondsMap = new HashMap<>();

    /**
     * Set only through setOtherAccountInfo; the two request builders read it and leave the target
     * fields unset while it is null, while getOrderDetailObservable uses its own account list
     * instead.
     */
    private AccountInfo otherAccountInfo;

    /**
     * When isLaApp is true the title is the other party's name. Otherwise, for bizType d with a
     * process order, the member whose decrypted phone equals the chat partner's phone adds a role
     * suffix, so name N with role R gives N(R); no match or an empty role falls back to the plain
     * name. For bizType d with a before-order, a non-null createBeforeOrderTitle result then
     * replaces the title.
     */
    private String getC2ChatTitle(AccountInfo accountInfo, OrderDetail orderDetail) {
        String title = "";
        if (AccountInfoStore.getInstance().isLaApp()) {
            title = accountInfo.getName();
        } else if (OrderUtils.isProcessOrder(orderDetail)) {
            if ("d".equals(UserInfoManager.getBizType())) {
                List<MemberInfo> memberInfoList = orderDetail.getMemberList();
                if (!ObjectUtils.isEmpty(memberInfoList) && !ObjectUtils.isEmpty(chatDataSource.getToChatPhone())) {
                    for (MemberInfo memberInfo : memberInfoList) {
                        if (chatDataSource.getToChatPhone().equals(memberInfo.getUserPhone())) {
                            String role = memberInfo.getUserRoleDesc();
                            if (!TextUtils.isEmpty(role)) {
                                title = accountInfo.getName() + "(" + role + ")";
                            }
                            // The loop stops at the first phone match even when its role is empty,
                            // leaving the title empty so the fallback below applies.
                            break;
                        }
                    }
                } else {
                    title = accountInfo.getName();
                }
            } else {
                title = accountInfo.getName();
            }
        } else {
            title = accountInfo.getName();
        }
        if (TextUtils.isEmpty(title)) {
            title = accountInfo.getName();
        }
        //首单前续单使用单独的标题
        if ("d".equals(UserInfoManager.getBizType()) && orderDetail != null && orderDetail.isBeforeOrder()) {
            String createTitle = OrderUtils.createBeforeOrderTitle(orderDetail);
            if (createTitle != null) {
                title = createTitle;
            }
        }
        return title;
    }

    /**
     * 模拟动态数据，用于测试
     */
    private TemplateMsgUiBean getMockData(TemplateMsgResponse response) {
        // Builds a fixed list of two categories with ten and two items and alternating recommend
        // flags; their click handlers pass nulls, which onTemplateMsgClick rejects at its first
        // check.
        TemplateMsgUiBean templateUiBean = new TemplateMsgUiBean();

        templateUiBean.setTitle("这是动态的标题");

        //保持顺序用 LinkedHashMap
        Map<TemplateMsgCategoryUiBean, List<TemplateMsgItemUiBean>> templateMsgUiList = new LinkedHashMap<>();

        //分类1
        TemplateMsgCategoryUiBean categoryUiBean1 = new TemplateMsgCategoryUiBean();
        categoryUiBean1.setIcon("https://static.cdn.example/image/87224e1cc280e8378e26ef628a17cda012079fcc.png");
        categoryUiBean1.setText("问货物");
        List<TemplateMsgItemUiBean> itemList1 = new ArrayList<>();
        for(int m = 0; m < 10; m++){
            TemplateMsgItemUiBean itemUiBean = new TemplateMsgItemUiBean();
            itemUiBean.setTitle("老板，请问运什么货请问运什么货请问运什么货请问运什么货请问运什么货？" + m);
            itemUiBean.setRecommend(m % 2 == 0);
            itemUiBean.setOnClickItem(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onTemplateMsgClick(null, null);
                    return null;
                }
            });
            itemList1.add(itemUiBean);
        }
        templateMsgUiList.put(categoryUiBean1, itemList1);

        //分类2
        TemplateMsgCategoryUiBean categoryUiBean2 = new TemplateMsgCategoryUiBean();
        categoryUiBean2.setIcon("https://static.cdn.example/image/87224e1cc280e8378e26ef628a17cda012079fcc.png");
        categoryUiBean2.setText("问运费");
        List<TemplateMsgItemUiBean> itemList2 = new ArrayList<>();
        for(int m = 0; m < 2; m++){
            TemplateMsgItemUiBean itemUiBean = new TemplateMsgItemUiBean();
            itemUiBean.setTitle("老板，请问多少钱？" + m);
            itemUiBean.setRecommend(m % 2 == 0);
            itemUiBean.setOnClickItem(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onTemplateMsgClick(null, null);
                    return null;
                }
            });
            itemList2.add(itemUiBean);
        }
        templateMsgUiList.put(categoryUiBean2, itemList2);

        templateUiBean.setTemplateMsgUiList(templateMsgUiList);
        return templateUiBean;
    }

    @NonNull
    private TriggerActionRequest getReqFromTemplateClick(String phraseScene) {
        // Template request: own and target identity when known, the current order id and the
        // phrase scene; msgId and buttonName are empty strings, and unlike getReqFromCustomMsg no
        // action or chat mode is set.
        TriggerActionRequest triggerActionRequest = new TriggerActionRequest();
        AccountInfo accountInfo = AccountInfoStore.getInstance().getMyAccountInfo();
        if (null != accountInfo) {
            triggerActionRequest.setSelfId(accountInfo.getAccountId());
            triggerActionRequest.setSelfBizType(accountInfo.getBizType());
        }
        if(otherAccountInfo != null){
            triggerActionRequest.setTargetBizType(otherAccountInfo.getBizType());
            triggerActionRequest.setTargetId(otherAccountInfo.getAccountId());
        }

        TriggerActionParam triggerActionParam = new TriggerActionParam();
        // The param is attached before it is filled, and callers later read it back with
        // getActionParam to add timeStr before sending.
        triggerActionRequest.setActionParam(triggerActionParam);
        triggerActionParam.setMsgId("");
        triggerActionParam.setOrderId(ImOrderManagerImpl.getInstance().getOrderId());
        triggerActionParam.setPhraseScene(phraseScene);
        triggerActionParam.setButtonName("");
        return triggerActionRequest;
    }

    @NonNull
    private TriggerActionRequest getReqFromCustomMsg(String msgId, String buttonName) {
        // Same identity fields as the template request, plus action custom_msg_action and the
        // global IM type as chat mode; the param carries the message id, order id and button name
        // but no phrase scene.
        TriggerActionRequest triggerActionRequest = new TriggerActionRequest();
        AccountInfo accountInfo = AccountInfoStore.getInstance().getMyAccountInfo();
        if (null != accountInfo) {
            triggerActionRequest.setSelfId(accountInfo.getAccountId());
            triggerActionRequest.setSelfBizType(accountInfo.getBizType());
        }
        if(otherAccountInfo != null){
            triggerActionRequest.setTargetBizType(otherAccountInfo.getBizType());
            triggerActionRequest.setTargetId(otherAccountInfo.getAccountId());
        }

        triggerActionRequest.setAction("custom_msg_action");
        triggerActionRequest.setChatMode(ImOrderManagerImpl.getInstance().getImType());
        TriggerActionParam triggerActionParam = new TriggerActionParam();
        triggerActionRequest.setActionParam(triggerActionParam);
        triggerActionParam.setMsgId(msgId);
        triggerActionParam.setOrderId(ImOrderManagerImpl.getInstance().getOrderId());
        triggerActionParam.setButtonName(buttonName);
        return triggerActionRequest;
    }

    /**
     * Static, so it uses no presenter state; it sends one exposure event per scene name in list
     * order, and nothing for a null list.
     */
    private static void trackTemplateSceneExpose(@NonNull TemplateMsgResponse data) {
        if (data.getSceneList() == null) {
            return;
        }
        for (int i = 0; i < data.getSceneList().size(); i ++){
            Scene scene = data.getSceneList().get(i);
            IMBuriedPointObservable.getInstance().buriedTemplateScene("曝光", scene.getName());
        }
    }

    @Override
    public void setOtherAccountInfo(AccountInfo otherAccountInfo) {
        this.otherAccountInfo = otherAccountInfo;
    }
}
