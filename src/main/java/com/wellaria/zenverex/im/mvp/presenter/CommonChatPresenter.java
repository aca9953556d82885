/*
 * Loads, edits and deletes common chat phrases, fetches AI consult configuration and suggestions,
 * reads feature switches and risk-control settings, and checks whether an order has ended, all on
 * behalf of the chat screen. Most methods build a request from UserInfoManager values, run it
 * through CommonChatModel with applySchedulers(), and subscribe with an OnChatResponseSubscriber
 * bound to mCompositeDispose. Results go back through an IMlBack callback, the attached view,
 * LibSwitchStore, or the PublishSubjectContract presenter's subjects. The two AI consult calls
 * also keep their own Disposable and a round counter, so a newer call cancels the older one and
 * any late result from it is dropped. checkIsOrderEnd and getRiskManagementConfig return
 * Observables and do no work until the caller subscribes.
 */
package com.wellaria.zenverex.im.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.base.mvp.BasePresenter;
import com.wellaria.zenverex.im.base.mvp.OnChatResponseSubscriber;
import com.wellaria.zenverex.im.bean.IMConfig;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.AddCommonWordRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.AiConsultConfigRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.AiConsultGenerateRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.CheckIsOrderEndRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.DeleteCommonWordsRequestV2;
import com.wellaria.zenverex.im.bean.remotebean.request.EditCommonWordRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyAutoReplyRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryChatSettingRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryCommonWordRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.RiskManagementRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.SwitchStatusByTypeRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.AiConsultConfigResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.AiConsultGenerateResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.RiskManagementConfig;
import com.wellaria.zenverex.im.bean.remotebean.response.SwitchResponse;
import com.wellaria.zenverex.im.mvp.CommonChatContract;
import com.wellaria.zenverex.im.mvp.PublishSubjectContract;
import com.wellaria.zenverex.im.mvp.model.AiConsultRepository;
import com.wellaria.zenverex.im.mvp.model.CommonChatModel;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.net.ImException;
import com.wellaria.zenverex.im.net.LibSwitchStore;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.report.IMSdkErrorReport;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Both the view and the publish-subject router may be null; every view use goes through
 * getActualView() with a null check, and risk publishing is skipped when the router is null.
 */
public class CommonChatPresenter extends BasePresenter<CommonChatContract.IView> implements CommonChatContract.IPresenter {

    private CommonChatModel commonChatModel;
    /**
     * Handle of the in-flight suggestion request, set in onSubscribe and cleared when that request
     * finishes or is cancelled.
     */
    private Disposable aiConsultGenerateDisposable;
    /**
     * Handle of the in-flight config request, managed the same way as the suggestion handle.
     */
    private Disposable aiConsultConfigDisposable;
    private AiConsultRepository aiConsultRepository;
    /**
     * Receives the risk-control states in getRiskManagementConfig; may be null.
     */
    private PublishSubjectContract.IPresenter publishSubjectPresenter;
    /**
     * Incremented on each loadAiConsultConfig call; a callback acts only if its captured round
     * still equals this value.
     */
    private long aiConsultConfigRound;
    /**
     * Same round scheme as the config counter, for generateAiConsultSuggestion.
     */
    private long aiConsultGenerateRound;
    /**
     * Message sent to the view with code -101 when a generate response has no non-blank text.
     */
    private static final String AI_CONSULT_EMPTY_RESPONSE_MSG = "数据为空，请稍后再试";

    /**
     * Delegates with a null repository, so a default AiConsultRepository is created.
     */
    public CommonChatPresenter(CommonChatContract.IView view, PublishSubjectContract.IPresenter mRouter){
        this(view, mRouter, null);
    }

    /**
     * Passes a null view and router; with no router, getRiskManagementConfig still logs and emits
     * but publishes to no subjects.
     */
    public CommonChatPresenter(){
        this(null, null);
    }


    /**
     * A non-null repository is used as given, otherwise a new one is made; the model is always a
     * new CommonChatModel.
     */
    public CommonChatPresenter(CommonChatContract.IView view, PublishSubjectContract.IPresenter mRouter, AiConsultRepository aiConsultRepository) {
        super(view);
        commonChatModel = new CommonChatModel();
        if (aiConsultRepository != null) {
            this.aiConsultRepository = aiConsultRepository;
        } else {
            this.aiConsultRepository = new AiConsultRepository();
        }
        this.publishSubjectPresenter = mRouter;
    }

    @Override
    public void queryCommonWords(int role, IMlBack<List<CommonWord>> callBack) {
        QueryCommonWordRequest request = new QueryCommonWordRequest();
        request.setSelfBizType(UserInfoManager.getBizType());
        request.setSelfId(UserInfoManager.getAccountId());
        request.setChatMode(ImOrderManagerImpl.getInstance().getImType());
        commonChatModel.queryCommonWords(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<List<CommonWord>>(mCompositeDispose) {
                    @Override
                    public void onSuccess(List<CommonWord> resBean) {
                        // A successful but empty list is treated like a failure, so the user still
                        // sees phrases.
                        if (resBean == null || resBean.isEmpty()) {
                            callBack.onSuccess(getDefaultCommonWords(role));
                        } else {
                            callBack.onSuccess(resBean);
                        }
                    }

                    @Override
                    public void onError(int ret, String msg) {
                        // The error is counted and logged before falling back, since the callback
                        // itself never sees it.
                        IMSdkErrorReport.reportApiErrorCount(300015, ret, msg);
                        HllChatLogUtil.printLog("查询常用语失败：" + "ret:" + ret + "," + "msg:" + msg);
                        callBack.onSuccess(getDefaultCommonWords(role));
                    }
                });

    }

    /**
     * A non-null config list wins outright, even when it is empty. Otherwise the array depends on
     * biz type: "b" picks the member array for role 11 and the leader array for any other role;
     * "p" and "d" pick the driver array; "u" and "e" pick the user array for role 8 and
     * typical_sentences otherwise; any other biz type keeps typical_sentences. For example biz
     * type "u" with role 3 yields typical_sentences.
     */
    private List<CommonWord> getDefaultCommonWords(int role) {
        IMConfig config = HllChatHelper.get().getConfig();
        if (config != null && config.getCommonWords() != null) {
            return config.getCommonWords();
        }
        // Loaded first so that biz types with no case still get a list.
        String[] strArray = Utils.getApplication().getResources().getStringArray(R.array.typical_sentences);
        switch (UserInfoManager.getBizType()) {
            case "b": {
                if (role == 11) {
                    strArray = Utils.getApplication().getResources().getStringArray(R.array.default_common_words_move_member);
                } else {
                    strArray = Utils.getApplication().getResources().getStringArray(R.array.default_common_words_move_leader);
                }
                break;
            }
            case "p":
            case "d": {
                strArray = Utils.getApplication().getResources().getStringArray(R.array.default_common_words_driver);
                break;
            }
            case "u":
            case "e": {
                strArray = Utils.getApplication().getResources().getStringArray(R.array.typical_sentences);
                if (role == 8) {
                    strArray = Utils.getApplication().getResources().getStringArray(R.array.default_common_words_move_user);
                }
                break;
            }
        }
        List<String> templates = new ArrayList<>(strArray.length);
        Collections.addAll(templates, strArray);
        // Each string becomes a CommonWord with only its text and id set.
        List<CommonWord> result = new ArrayList<>(templates.size());
        for (String template : templates) {
            CommonWord commonWord = new CommonWord();
            commonWord.setWord(template);
            // Every locally built phrase carries the same id "-999", so ids are not unique among
            // defaults.
            commonWord.setId("-999");
            result.add(commonWord);
        }
        return result;
    }

    @Override
    public void deleteCommonWords(List<Long> idList, IMlBack<List<CommonWord>> callBack) {
        DeleteCommonWordsRequestV2 request = new DeleteCommonWordsRequestV2();

        request.setSelfBizType(UserInfoManager.getBizType());
        request.setSelfId(UserInfoManager.getAccountId());
        request.setIdList(idList);
        commonChatModel.deleteCommonWords(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<Object>(mCompositeDispose) {
                    @Override
                    public void onSuccess(Object resBean) {
                        callBack.onSuccess(new ArrayList<>());
                    }

                    @Override
                    public void onError(int ret, String msg) {
                        // Counted under its own report code, then passed on with a label for the
                        // callback.
                        IMSdkErrorReport.reportApiErrorCount(300014, ret, msg);
                        callBack.onError("删除常用语", ret, msg);
                    }
                });
    }

    @Override
    public void addCommonWord(@NonNull CommonWord commonWord, @NonNull  IMlBack<Object> callBack) {
        AddCommonWordRequest request = new AddCommonWordRequest();
        request.setSelfBizType(UserInfoManager.getBizType());
        request.setSelfId(UserInfoManager.getAccountId());
        request.setPinned(commonWord.isPinned());
        request.setWords(commonWord.getWord());
        commonChatModel.addCommonWords(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<Object>(mCompositeDispose) {
                    @Override
                    public void onSuccess(Object resBean) {
                        callBack.onSuccess(resBean);
                    }

                    @Override
                    public void onError(int ret, String msg) {
                        callBack.onError("添加常用语", ret, msg);
                    }
                });
    }

    @Override
    public void editCommonWord(CommonWord commonWord, IMlBack<Object> callBack) {
        EditCommonWordRequest request = new EditCommonWordRequest();
        request.setSelfBizType(UserInfoManager.getBizType());
        request.setSelfId(UserInfoManager.getAccountId());
        request.setPinned(commonWord.isPinned());
        request.setNewWords(commonWord.getWord());
        request.setId(Long.valueOf(commonWord.getId()));

        commonChatModel.editCommonWords(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<Object>(mCompositeDispose) {
                    @Override
                    public void onSuccess(Object resBean) {
                        callBack.onSuccess(resBean);
                    }

                    @Override
                    public void onError(int ret, String msg) {
                        callBack.onError("编辑常用语", ret, msg);
                    }
                });
    }

    @Override
    public void loadAiConsultConfig(String scene) {
        // Cancel comes before the increment so the disposable being disposed always belongs to the
        // previous round.
        cancelAiConsultConfig();
        // Captured per call; for example two quick calls take rounds 1 and 2, and a late result of
        // round 1 sees 1 != 2 and is ignored.
        final long currentRound = ++aiConsultConfigRound;
        AiConsultConfigRequest request = new AiConsultConfigRequest(scene);
        aiConsultRepository.loadConfig(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<AiConsultConfigResponse>(mCompositeDispose) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        aiConsultConfigDisposable = disposable;
                    }

                    @Override
                    public void onSuccess(AiConsultConfigResponse response) {
                        // A result from an older round must not touch the field or the view,
                        // because the field now holds the newer request's handle.
                        if (currentRound != aiConsultConfigRound) {
                            return;
                        }
                        // Cleared only after the round check, so a stale callback cannot wipe the
                        // current request's handle.
                        aiConsultConfigDisposable = null;
                        final CommonChatContract.IView view = getActualView();
                        // The view may already be detached; the result is then dropped silently.
                        if (view != null) {
                            view.onLoadAiConsultConfigSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int ret, String msg) {
                        if (currentRound != aiConsultConfigRound) {
                            return;
                        }
                        aiConsultConfigDisposable = null;
                        final CommonChatContract.IView view = getActualView();
                        if (view != null) {
                            // For ret 10001 the view gets both onAiConsultServerError and the fail
                            // callback, in that order.
                            notifyAiConsultServerErrorIfNeeded(ret, msg);
                            view.onLoadAiConsultConfigFail(ret, msg);
                        }
                    }
                });
    }

    @Override
    public void generateAiConsultSuggestion(String question, String scene) {
        cancelAiConsultSuggestion();
        final long currentRound = ++aiConsultGenerateRound;
        AiConsultGenerateRequest request = new AiConsultGenerateRequest(question, scene);
        aiConsultRepository.generate(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<AiConsultGenerateResponse>(mCompositeDispose) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        aiConsultGenerateDisposable = disposable;
                    }

                    @Override
                    public void onSuccess(AiConsultGenerateResponse response) {
                        if (currentRound != aiConsultGenerateRound) {
                            return;
                        }
                        aiConsultGenerateDisposable = null;
                        final CommonChatContract.IView view = getActualView();
                        if (view != null) {
                            // A success with no usable text becomes a failure with code -101; the
                            // server-error hook is not called for it, since that fires only for
                            // 10001.
                            if (isAiConsultGenerateDataEmpty(response)) {
                                view.onGenerateAiConsultSuggestionFail(-101, AI_CONSULT_EMPTY_RESPONSE_MSG);
                                return;
                            }
                            view.onGenerateAiConsultSuggestionSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int ret, String msg) {
                        if (currentRound != aiConsultGenerateRound) {
                            return;
                        }
                        aiConsultGenerateDisposable = null;
                        final CommonChatContract.IView view = getActualView();
                        if (view != null) {
                            notifyAiConsultServerErrorIfNeeded(ret, msg);
                            view.onGenerateAiConsultSuggestionFail(ret, msg);
                        }
                    }
                });
    }

    @Override
    public void cancelAiConsultSuggestion() {
        if (aiConsultGenerateDisposable != null && !aiConsultGenerateDisposable.isDisposed()) {
            aiConsultGenerateDisposable.dispose();
        }
        aiConsultGenerateDisposable = null;
    }

    @Override
    public void onDestroy() {
        cancelAiConsultSuggestion();
        cancelAiConsultConfig();
        dispose();
    }
    /**
     * Called at the start of each config load and from onDestroy.
     */
    private void cancelAiConsultConfig() {
        if (aiConsultConfigDisposable != null && !aiConsultConfigDisposable.isDisposed()) {
            aiConsultConfigDisposable.dispose();
        }
        aiConsultConfigDisposable = null;
    }

    /**
     * Empty when the response is null, the list is empty, or every entry is null or blank after
     * trim(). It returns false at the first entry with text, so ["", "  ", "ok"] is not empty
     * while ["", null] is.
     */
    private boolean isAiConsultGenerateDataEmpty(AiConsultGenerateResponse response) {
        if (response == null
                || response.getRecommendTexts().isEmpty()) {
            return true;
        }
        for (String text : response.getRecommendTexts()) {
            if (text != null && text.trim().length() > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Acts only for ret 10001 and reads the view again, so a detached view gets nothing.
     */
    private void notifyAiConsultServerErrorIfNeeded(int ret, String msg) {
        if (ret != 10001) {
            return;
        }
        CommonChatContract.IView view = getActualView();
        if (view != null) {
            view.onAiConsultServerError(ret, msg);
        }

    }


    @Override
    public void callPhone(String orderId, String phoneType) {

    }


    @Override
    public void modifyAutoReplyStatus(String targetImId, int status, Integer isImAutoReplyAuthorized, String orderUuid, IMlBack<Object> callBack) {
        ModifyAutoReplyRequest request = new ModifyAutoReplyRequest();
        request.setSelfBizType(UserInfoManager.getBizType());
        request.setSelfUserId(UserInfoManager.getAccountId());
        request.setTargetImId(targetImId);
        request.setStatus(status);
        request.setIsImAutoReplyAuthorized(isImAutoReplyAuthorized);
        request.setOrderUUID(orderUuid);

        // Failures are not counted here, only handed to the callback with a label.
        commonChatModel.modifyAutoReplyStatus(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<Object>(mCompositeDispose) {

                    @Override
                    public void onSuccess(Object resBean) {
                        if (callBack != null) {
                            callBack.onSuccess(resBean);
                        }
                    }

                    @Override
                    public void onError(int ret, String msg) {
                        if (callBack != null) {
                            callBack.onError("修改统一回复状态", ret, msg);
                        }
                    }


                });
    }

    @Override
    public Observable<Boolean> checkIsOrderEnd(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return Observable.error(ImException.getImIllegalException("订单已结束"));
        }
        CheckIsOrderEndRequest request = new CheckIsOrderEndRequest();
        request.setOrderId(orderId);
        request.setUserId(UserInfoManager.getAccountId());
        request.setBizType(UserInfoManager.getBizType());
        return commonChatModel.checkIsOrderEnd(request)
                .map(new Function<BaseObjectResponse<Map<String, Boolean>>, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull BaseObjectResponse<Map<String, Boolean>> response) throws Exception {
                        // The response runs its own check before data is read.
                        response.check(response);
                        Boolean end = response.getData().get("end");
                        // A missing "end" entry counts as ended; the null test comes first so the
                        // Boolean is never unboxed from null.
                        if (end == null || end) {
                            throw ImException.getImIllegalException("订单已结束");
                        }
                        // The only value this Observable can emit is false.
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io());

    }

    @Override
    public void getPhoneNumberHighLightSwitchConfig() {
        SwitchStatusByTypeRequest request = new SwitchStatusByTypeRequest();
        request.setSwitchType(9);
        commonChatModel.getSwitchConfig(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<SwitchResponse>(mCompositeDispose) {
                    @Override
                    public void onSuccess(SwitchResponse resBean) {
                        LibSwitchStore.getInstance().canSelectPhone = resBean.getStatus() == 1;
                    }

                    @Override
                    public void onError(int ret, String msg) {
                        IMSdkErrorReport.reportApiErrorCount(300004, ret, msg);
                    }

                });
    }

    @Override
    public void getImReportSwitchConfig() {
        SwitchStatusByTypeRequest request = new SwitchStatusByTypeRequest();
        request.setSwitchType(67);
        HashMap<Object, Object> param = new HashMap<>();
        param.put("bizType", UserInfoManager.getBizType());
        request.setParam(param);
        commonChatModel.getSwitchConfig(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<SwitchResponse>(mCompositeDispose) {
                    @Override
                    public void onSuccess(SwitchResponse resBean) {
                        CommonChatContract.IView view = getActualView();
                        if (view != null) {
                            view.onGetImReportSwitchConfigSuccess(resBean.getStatus() == 1);
                        }
                    }

                    @Override
                    public void onError(int ret, String msg) {
                        IMSdkErrorReport.reportApiErrorCount(300006, ret, msg);
                        CommonChatContract.IView view = getActualView();
                        if (view != null) {
                            view.onGetImReportSwitchConfigFail(ret, msg);
                        }
                    }

                });

    }

    @Override
    public Observable<RiskManagementConfig> getRiskManagementConfig() {
        return AccountInfoStore.getInstance().getMyAccountInfoObservable(UserInfoManager.getPhone(), UserInfoManager.getBizType())
                .subscribeOn(Schedulers.io())
                .map(new Function<AccountInfo, RiskManagementRequest>() {
                    @Override
                    public RiskManagementRequest apply(@NotNull AccountInfo accountInfo) throws Exception {
                        return RiskManagementRequest.create(accountInfo);
                    }
                })
                .flatMap(new Function<RiskManagementRequest, ObservableSource<RiskManagementConfig>>() {
                    @Override
                    public ObservableSource<RiskManagementConfig> apply(@NonNull RiskManagementRequest request) throws Exception {
                        HllChatLogUtil.printLog("请求风控配置：" + request);
                        return commonChatModel.getRiskManagerConfig(request);
                    }
                })
                .doOnNext(new Consumer<RiskManagementConfig>() {
                    @Override
                    public void accept(RiskManagementConfig riskManagementConfig) throws Exception {
                        // Read once so every logged and published state uses the same biz type.
                        String bizType = UserInfoManager.getBizType();
                        HllChatLogUtil.printLog("获取风控参数 " +
                                "video -> " + riskManagementConfig.videoState(bizType) + " " +
                                "voice -> " + riskManagementConfig.voiceState(bizType) + " " +
                                "sendPhoto -> " + riskManagementConfig.pictureState(bizType) + " " +
                                "location -> " + riskManagementConfig.locationState(bizType) + " " +
                                "phoneState -> " + riskManagementConfig.phoneState(bizType));

                        LogUtils.i("getRiskManagementConfig " +
                                "video -> " + riskManagementConfig.videoState(bizType) + " " +
                                "voice -> " + riskManagementConfig.voiceState(bizType) + " " +
                                "sendPhoto -> " + riskManagementConfig.pictureState(bizType) + " " +
                                "location -> " + riskManagementConfig.locationState(bizType) + " " +
                                "phoneState -> " + riskManagementConfig.phoneState(bizType));

                        // With no router the config is still emitted to the subscriber; only
                        // publishing is skipped.
                        if (publishSubjectPresenter == null) {
                            return;
                        }

                        // Each subject gets the state for the current biz type, in the order
                        // video, voice, photo, location, phone, group chat.
                        publishSubjectPresenter.getRiskVideoCanRecordPublishSubject().onNext(
                                riskManagementConfig.videoState(bizType));

                        publishSubjectPresenter.getRiskCanRecordVoicePublishSubject().onNext(
                                riskManagementConfig.voiceState(bizType));

                        publishSubjectPresenter.getRiskCanSendPhotoPublishSubject().onNext(
                                riskManagementConfig.pictureState(bizType));

                        publishSubjectPresenter.getRiskLocationPublish().onNext(
                                riskManagementConfig.locationState(bizType));

                        publishSubjectPresenter.getRiskCallPhoneStatePublish().onNext(
                                riskManagementConfig.phoneState(bizType));

                        // The group chat state is the only one read without the biz type.
                        publishSubjectPresenter.getRiskCanStartGroupChatPublishSubject().onNext(
                                riskManagementConfig.crateGroupChatState()
                        );
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // doOnError only counts the failure; the error still reaches the
                        // subscriber.
                        IMSdkErrorReport.reportErrorCount(300022, "获取风控配置异常：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public Observable<OrderDetail> getOrderDetailObservable(String orderId, String bizType, String userId) {
        return null;
    }

    @Override
    public void queryChatSetting(String targetImId, IMlBack<ChatSettingResponse> callBack) {
        QueryChatSettingRequest request = new QueryChatSettingRequest();
        request.setSelfBizType(UserInfoManager.getBizType());
        request.setSelfUserId(UserInfoManager.getAccountId());
        request.setTargetImId(targetImId);
        request.setOrderNo(ImOrderManagerImpl.getInstance().getOrderId());

        commonChatModel.queryChatSetting(request)
                .compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<ChatSettingResponse>(mCompositeDispose) {
                    @Override
                    public void onSuccess(ChatSettingResponse resBean) {
                        if (callBack != null) {
                            // An exception thrown by the callback's onSuccess is caught here and
                            // only printed, so it does not leave this method.
                            try {
                                callBack.onSuccess(resBean);
                            } catch (Exception ex) {
                                ex.printStackTrace();

                            }
                        }
                    }

                    @Override
                    public void onError(int ret, String msg) {
                        // Logged before the null check, so the failure is recorded even when no
                        // callback was given.
                        HllChatLogUtil.printLog("查询聊天设置失败：" + "ret:" + ret + "," + "msg:" + msg);
                        if (callBack != null) {
                            callBack.onError("查询聊天设置", ret, msg);
                        }
                    }

                });
    }
}
