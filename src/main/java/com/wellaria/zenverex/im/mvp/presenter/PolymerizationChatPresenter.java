/*
 * Coordinates one chat screen, either a group chat or a one-to-one chat. It builds a shared
 * publish-subject presenter, a one-to-one presenter and a group presenter, then forwards most work
 * to whichever one matches chatDataSource.isGroup(). Most view state is LiveData owned by the
 * publish-subject presenter, so the view observes that rather than this class. Loading the order
 * detail is the central flow: each successful fetch stores the detail in mOrderDetail, writes
 * order fields into the ImOrderManagerImpl singleton, hands the detail to the publish-subject
 * presenter and pushes derived flags through its subjects. The expected order of calls is init,
 * then initData, with updateOrderDetail for refreshes and onDestroy last to release the
 * sub-presenters, subscriptions and the account-info listener registration.
 */
package com.wellaria.zenverex.im.mvp.presenter;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.wellaria.zenverex.im.IMConstants;
import com.wellaria.zenverex.im.OnGetAccountInfoListener;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.base.mvp.BasePresenter;
import com.wellaria.zenverex.im.base.mvp.OnChatEmptySubscriber;
import com.wellaria.zenverex.im.base.mvp.OnChatSubscriber;
import com.wellaria.zenverex.im.bean.GroupInfoActivityData;
import com.wellaria.zenverex.im.bean.OrderConfig;
import com.wellaria.zenverex.im.bean.SimpleOrderInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.RiskManagementConfig;
import com.wellaria.zenverex.im.model.OnChatTitleChangedListener;
import com.wellaria.zenverex.im.mvp.C2cChatContract;
import com.wellaria.zenverex.im.mvp.CommonChatContract;
import com.wellaria.zenverex.im.mvp.GroupChatContract;
import com.wellaria.zenverex.im.mvp.PolymerizationChatContract;
import com.wellaria.zenverex.im.mvp.PublishSubjectContract;
import com.wellaria.zenverex.im.mvp.model.ChatDataSource;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.net.ImException;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.order.utils.OrderUtils;
import com.wellaria.zenverex.im.order.utils.RoleUtils;
import com.wellaria.zenverex.im.report.IMSdkErrorReport;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.CloudCustomComponentBizBean;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout.MorePanelFunItem;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wellaria.zenverex.im.utils.VersionHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives account info callbacks from AccountInfoStore and title changes from the sub-presenters,
 * and implements the contract the chat view calls.
 */
public class PolymerizationChatPresenter extends BasePresenter<PolymerizationChatContract.IView>
        implements OnGetAccountInfoListener, OnChatTitleChangedListener,
        PolymerizationChatContract.IPresenter {

    public static final String TAG = PolymerizationChatPresenter.class.getSimpleName();
    /**
     * Shared by both sub-presenters, which receive this same instance in the constructor, so state
     * either one publishes lands in one set of LiveData.
     */
    private PublishSubjectContract.IPresenter publishSubjectPresenter;
    private GroupChatContract.IPresenter groupChatPresenter;
    private C2cChatContract.IPresenter c2cChatPresenter;
    /**
     * Starts as OrderDetail.NO_ORDER rather than null, so callPhone, buryToChatPage and
     * createGroupChat have an object to read before the first fetch. It is replaced only in the
     * doOnNext of getOrderDetailObservable, and a failed fetch leaves the previous value in place.
     */
    private OrderDetail mOrderDetail = OrderDetail.NO_ORDER;
    private ChatDataSource chatDataSource;
    /**
     * Aliases either groupChatPresenter or c2cChatPresenter, chosen once in the constructor, so
     * calls shared by both chat kinds go through it without a branch.
     */
    private CommonChatContract.IPresenter commonChatPresenter;
    private String mChatTitle;
    private OrderConfig.IOrderListener mOrderListener;
    /**
     * Holds the last non-null callback passed to queryCommonWords, so a later call with null, as
     * updateOrderDetail makes, reuses it.
     */
    private IMlBack<List<CommonWord>> iMlBack = null;
    /**
     * Filled only by onGetToChatAccountInfo, and createGroupChat reads its account id, so that
     * callback has to have arrived before a group is created.
     */
    private AccountInfo toChatAccountInfo;
    /**
     * Guards init so that listener registration and publishSubjectPresenter.init() happen at most
     * once per instance.
     */
    private boolean init = false;

    public PolymerizationChatPresenter(PolymerizationChatContract.IView chatView, ChatDataSource chatDataSource) {
        super(chatView);
        this.chatDataSource = chatDataSource;
        // The publish-subject presenter is given the starting NO_ORDER detail here; real details
        // reach it later through updateOrderDetail in getOrderDetailObservable.
        publishSubjectPresenter = new PublishSubjectPresenter(chatDataSource, mOrderDetail);
        c2cChatPresenter = new C2cChatPresenter(chatView, chatDataSource, publishSubjectPresenter, this);
        groupChatPresenter = new GroupChatPresenter(chatView, chatDataSource, publishSubjectPresenter, this);

        // Both sub-presenters are always built, because methods such as createGroupChat,
        // getFunctionSwitch and requestTemplateMsgList call a specific one directly, whatever the
        // chat kind.
        if (chatDataSource.isGroup()) {
            commonChatPresenter = groupChatPresenter;
        } else {
            commonChatPresenter = c2cChatPresenter;
        }
    }

    /**
     * Reports a page-exposure event with the current order uuid. initData calls this on both
     * success and failure, so after a failed load the uuid comes from whatever mOrderDetail held
     * before, which is NO_ORDER on a first load.
     */
    private void buryToChatPage() {

        Pair<String, Object> pair1 = new Pair<>("button_name", "IM页面_曝光");
        Pair<String, Object> pair2 = new Pair<>("page_id", "chatpage");
        Pair<String, Object> pair3 = new Pair<>("order_uuid", mOrderDetail.getOrderUuid());

        IMBuriedPointObservable.getInstance().buriedShowPage(pair1, pair2, pair3);
    }

    @Override
    public void callPhone() {
        HllChatLogUtil.printLog("im chooseToCallAndCallPhone orderId: " + mOrderDetail.getOrderDisplayId());
        // Uses the display id of the last loaded order, so before any fetch it is taken from
        // NO_ORDER.
        commonChatPresenter.callPhone(mOrderDetail.getOrderDisplayId(), chatDataSource.getToChatPhone());
    }

    @Override
    public boolean canSendLocation() {
        //群聊天室直接可以发送位置
        if (chatDataSource.isGroup()) {
            return true;
        }
        //低版本直接关闭发送位置
        if (VersionHelper.toChatIsLowVersion() && AccountInfoStore.getInstance().isLaApp()) {
            return false;
        }
        return true;
    }

    @Override
    public void createGroupChat(SimpleOrderInfo savedSimpleOrderInfo) {
        // With no saved order info, a new one is built from the loaded order's uuid and display
        // id, so the group is tied to the order this screen shows.
        if (savedSimpleOrderInfo == null) {
            savedSimpleOrderInfo = new SimpleOrderInfo();
            savedSimpleOrderInfo.setOrderUuid(mOrderDetail.getOrderUuid());
            savedSimpleOrderInfo.setOrderDisplayId(mOrderDetail.getOrderDisplayId());
        }
        groupChatPresenter.createGroupChat(savedSimpleOrderInfo, toChatAccountInfo.getAccountId());
    }

    @Override
    public void deleteCommonWords(List<Long> idList, IMlBack<List<CommonWord>> iMlBack) {
        commonChatPresenter.deleteCommonWords(idList, iMlBack);
    }

    @Override
    public void editCommonWord(CommonWord commonWord, IMlBack<Object> callback) {
        commonChatPresenter.editCommonWord(commonWord, callback);
    }

    @Override
    public MutableLiveData<Integer> getCallPhoneButtonState() {
        // This getter and the other LiveData getters return publishSubjectPresenter's objects, so
        // the view observes the same instances the sub-presenters publish into.
        return publishSubjectPresenter.getCallPhoneButtonState();
    }

    @Override
    public MutableLiveData<Boolean> getCameraState() {
        return publishSubjectPresenter.getCameraState();
    }

    @Override
    public MutableLiveData<Boolean> getChatEnable() {
        return publishSubjectPresenter.getChatEnable();
    }

    @Override
    public MutableLiveData<ChatSettingResponse> getChatSettingLiveData() {
        return publishSubjectPresenter.getChatSettingLiveData();
    }

    @Override
    public MutableLiveData<String> getChatTitleLiveData() {
        return publishSubjectPresenter.getChatTitleLiveData();
    }

    @Override
    public void getGroupInfoDisposable() {
        groupChatPresenter.getGroupInfoDisposable(chatDataSource.getGroupChatId());
    }

    @Override
    public MutableLiveData<ArrayList<MorePanelFunItem>> getMorePanelFunItemsLiveData() {
        return publishSubjectPresenter.getMorePanelFunItemsLiveData();
    }

    @Override
    public MutableLiveData<AccountInfo> getMyLiveAccountInfo() {
        return publishSubjectPresenter.getMyLiveAccountInfo();
    }

    @Override
    public Observable<OrderDetail> getOrderDetailObservable() {

        // The fetch is delegated to the sub-presenter for the current chat kind, keyed by the peer
        // phone, peer biz type and order uuid from chatDataSource. The side effects below run each
        // time a subscriber receives an item or an error, and initData and updateOrderDetail each
        // subscribe separately.
        Observable<OrderDetail> orderDetailObservable = commonChatPresenter
                .getOrderDetailObservable(chatDataSource.getToChatPhone(), chatDataSource.getToBizType(), chatDataSource.getOrderUuid())
                .doOnNext(new Consumer<OrderDetail>() {
                    @Override
                    public void accept(OrderDetail orderDetail) throws Exception {
                        // Stored first so that the listener and updateOrderField both see the new
                        // detail.
                        mOrderDetail = orderDetail;

                        if (mOrderListener != null) {
                            mOrderListener.onOrderDataCallBack(mOrderDetail);
                        }

                        // Order matters here. The singleton's order fields and the publish-subject
                        // presenter's detail are updated before the flags below are pushed, so
                        // isChatEnable, isProcessOrder and isShowOrderInfo are read only after
                        // updateOrderDetail has received the new detail.
                        updateOrderField(false);
                        publishSubjectPresenter.updateOrderDetail(mOrderDetail);

                        publishSubjectPresenter.getCollectDriverSubject().onNext(mOrderDetail.isCollectDriver());
                        publishSubjectPresenter.getChatEnableSubject().onNext(publishSubjectPresenter.isChatEnable());
                        publishSubjectPresenter.getProcessOrderSubject().onNext(publishSubjectPresenter.isProcessOrder());
                        publishSubjectPresenter.getShowOrderInfoSubject().onNext(publishSubjectPresenter.isShowOrderInfo());
                        publishSubjectPresenter.getBeforeOrderSubject().onNext(mOrderDetail.isBeforeOrder());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the singleton's order state is cleared but mOrderDetail keeps
                        // its previous value, and the listener receives null instead of a detail.
                        updateOrderField(true);

                        if (mOrderListener != null) {
                            mOrderListener.onOrderDataCallBack(null);
                        }
                    }
                });

        return orderDetailObservable;
    }

    @Override
    public MutableLiveData<Boolean> getOrderNowState() {
        return publishSubjectPresenter.getOrderNowState();
    }

    @Override
    public MutableLiveData<String> getOrderOverHintLiveData() {
        return publishSubjectPresenter.getOrderOverHintLiveData();
    }

    @Override
    public MutableLiveData<Integer> getOrderPathButtonState() {
        return publishSubjectPresenter.getOrderPathButtonState();
    }

    @Override
    public MutableLiveData<AccountInfo> getOtherLiveAccountInfo() {
        return publishSubjectPresenter.getOtherLiveAccountInfo();
    }

    @Override
    public MutableLiveData<Integer> getPhotoState() {
        return publishSubjectPresenter.getPhotoState();
    }

    @Override
    public MutableLiveData<String> getPlacerHolderLiveData() {
        return publishSubjectPresenter.getPlacerHolderLiveData();
    }

    @Override
    public MutableLiveData<MessageInfo> getReceiveMessageLiveData() {
        return publishSubjectPresenter.getReceiveMessageLiveData();
    }

    @Override
    public MutableLiveData<Integer> getRecordVoiceState() {
        return publishSubjectPresenter.getRecordVoiceState();
    }

    @Override
    public Observable<RiskManagementConfig> getRiskManagementConfig() {
        // Returns the sub-presenter's observable unchanged with no side effects here; initData
        // zips it with the order detail, and updateOrderDetail subscribes to it after a refresh.
        return commonChatPresenter.getRiskManagementConfig();
    }

    @Override
    public MutableLiveData<FunctionSwitchModel> getSendCargoInformationState() {
        return publishSubjectPresenter.getSendCargoInformationState();
    }

    @Override
    public MutableLiveData<FunctionSwitchModel> getSendNoteState() {
        return publishSubjectPresenter.getSendNoteState();
    }

    @Override
    public void getToGroupInfoActivityData() {
        // Observable.just(true) starts the chain so the checks inside flatMap run within the
        // stream. Each thrown ImException then reaches the subscriber's onError instead of
        // escaping this method.
        Observable.just(true)
                .flatMap(new Function<Boolean, ObservableSource<GroupInfoActivityData>>() {
                    @Override
                    public ObservableSource<GroupInfoActivityData> apply(@NonNull Boolean aBoolean) throws Exception {
                        // Two separate checks report the same message: the user must still be a
                        // member, and the group must still exist.
                        if (!chatDataSource.isInThisGroup()) {
                            throw ImException.getImIllegalException("你已不在群聊，无法查看");
                        }

                        if (!chatDataSource.isGroupExist()) {
                            throw ImException.getImIllegalException("你已不在群聊，无法查看");
                        }

                        // An order that is not in process blocks viewing unless the IM type is 7,
                        // in which case the chain continues.
                        if (!publishSubjectPresenter.isProcessOrder()) {
                            if (ImOrderManagerImpl.getInstance().getImType() != 7) {
                                throw ImException.getImIllegalException("订单已结束");
                            }
                        }

                        // The fetched group info is wrapped with the current user's account id and
                        // biz type and the loaded order's uuid and display id, which the view
                        // receives for the group details page.
                        return groupChatPresenter.getGroupInfo(chatDataSource.getGroupChatId())
                                .map(new Function<GroupChatInfo, GroupInfoActivityData>() {
                                    @Override
                                    public GroupInfoActivityData apply(@NonNull GroupChatInfo groupChatInfo) throws Exception {
                                        GroupInfoActivityData groupInfoActivityData = new GroupInfoActivityData();
                                        groupInfoActivityData.setGroupChatInfo(groupChatInfo);
                                        groupInfoActivityData.setUserID(UserInfoManager.getAccountId());
                                        groupInfoActivityData.setOrderId(mOrderDetail.getOrderUuid());
                                        groupInfoActivityData.setOrderDisPlayId(mOrderDetail.getOrderDisplayId());
                                        groupInfoActivityData.setBizType(UserInfoManager.getBizType());

                                        return groupInfoActivityData;
                                    }
                                });
                    }
                })
                .compose(this.<GroupInfoActivityData>applySchedulers())
                .subscribe(new OnChatSubscriber<GroupInfoActivityData>(mCompositeDispose) {
                    @Override
                    public void onSuccess(GroupInfoActivityData groupInfoActivityData) {
                        PolymerizationChatContract.IView view = getActualView();
                        if (view != null) {
                            view.onGetToGroupInfoActivityDataSuccess(groupInfoActivityData);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // Failures are counted under a fixed report code with the message
                        // prefixed, then forwarded to the view only if it is still attached.
                        IMSdkErrorReport.reportApiErrorCount(300009,
                                errorCode, "跳转群聊详情 " + message);
                        PolymerizationChatContract.IView view = getActualView();
                        if (view != null) {
                            view.onGetToGroupInfoActivityDataFail(errorCode, message);
                        }
                    }
                });
    }

    @Override
    public MutableLiveData<Integer> getVideoState() {
        return publishSubjectPresenter.getVideoState();
    }

    @Override
    public void init() {
        // Repeated calls return early, so the singleton listener is set and
        // publishSubjectPresenter.init() runs only once; onDestroy clears that listener again.
        if (init) {
            return;
        }
        init = true;

        AccountInfoStore.getInstance().setOnGetAccountInfoListener(this);

        publishSubjectPresenter.init();
    }

    @Override
    public void initData(String orderUuid) {
        // zip emits only once both the order detail and the risk config have arrived, and onError
        // runs if either fails. The combined Boolean is always true and only signals completion,
        // while the order side effects in getOrderDetailObservable still happen as soon as that
        // source emits.
        Observable
                .zip(getOrderDetailObservable(), getRiskManagementConfig(), new BiFunction<OrderDetail, RiskManagementConfig, Boolean>() {
                    @NonNull
                    @Override
                    public Boolean apply(@NonNull OrderDetail orderDetail, @NonNull RiskManagementConfig riskManagementConfig) throws Exception {
                        return true;
                    }
                })
                .compose(this.<Boolean>applySchedulers())
                .subscribe(new OnChatSubscriber<Boolean>(mCompositeDispose) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        PolymerizationChatContract.IView view = getActualView();
                        // After a successful load, a group chat refreshes its group info with an
                        // empty subscriber. A one-to-one chat asks for function switches for the
                        // loaded order and the peer account info currently in LiveData, which is
                        // still null if onGetToChatAccountInfo has not yet run.
                        if (chatDataSource.isGroup()) {
                            groupChatPresenter.getGroupInfo(chatDataSource.getGroupChatId()).subscribe(new OnChatEmptySubscriber(mCompositeDispose));
                        } else {
                            c2cChatPresenter.getFunctionSwitch(mOrderDetail.getOrderUuid(), getOtherLiveAccountInfo().getValue());
                        }

                        buryToChatPage();
                        if (view != null) {
                            view.initOrderInfoRiskConfigSuccess();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        IMSdkErrorReport.reportApiErrorCount(300003, errorCode, message);
                        buryToChatPage();
                        PolymerizationChatContract.IView view = getActualView();
                        if (view != null) {
                            view.initOrderInfoRiskConfigFail(errorCode, message);
                        }
                    }
                });

        // The calls from here on start right away and do not wait for the zipped load above.
        getPhoneNumberHighLightSwitchConfig();

        // Group chats check whether the group still exists, while one-to-one chats fetch chat
        // settings for the passed order uuid instead.
        if (chatDataSource.isGroup()) {
            groupChatPresenter.checkIsGroupExit(chatDataSource.getGroupChatId());
        } else {
            queryChatSetting(orderUuid);
        }

        getImReportSwitchConfig();

        // The template message grid is loaded only when the IM type is 14, the same test
        // updateOrderDetail uses before reloading it.
        if (ImOrderManagerImpl.getInstance().getImType() == 14) {
            requestTemplateMsgList();
        }
    }


    private void getImReportSwitchConfig() {
        commonChatPresenter.getImReportSwitchConfig();
    }

    private void getPhoneNumberHighLightSwitchConfig() {
        commonChatPresenter.getPhoneNumberHighLightSwitchConfig();
    }

    /**
     * 拉取宫格消息
     */
    private void requestTemplateMsgList() {
        // Requests the grid with the current user's account info held in the AccountInfoStore
        // singleton.
        c2cChatPresenter.requestTemplateMsgList(AccountInfoStore.getInstance().getMyAccountInfo());
    }

    @Override
    public void modifyAutoReplyStatus(String orderUuid, int isAutoReplyOpen, Integer autoReplyStyle,
                                      String autoReplyRegQuestionKey, IMlBack<Object> callback) {
        commonChatPresenter.modifyAutoReplyStatus(orderUuid, isAutoReplyOpen, autoReplyStyle, autoReplyRegQuestionKey, callback);
    }

    @Override
    public void onChatTitleChanged(String chatTitle) {
        // A title equal to the stored one returns early, so no redundant LiveData post is made.
        if (ObjectUtils.equals(mChatTitle, chatTitle)) {
            return;
        }

        mChatTitle = chatTitle;

        if (chatDataSource.isGroup()) {
            // The raw title, not the order-derived one below, goes into the shared static field
            // for group chats; onDestroy resets it to an empty string.
            IMConstants.currentGroupName = chatTitle;
        }

        // For biz type "d" with a before-order detail, the title is replaced by one built from the
        // order. If the built title is null, the incoming title is kept.
        if ("d".equals(UserInfoManager.getBizType())) {
            if (mOrderDetail != null && getOrderDetail().isBeforeOrder()) {
                //  预接单时标题改用订单生成的标题
                String orderTitle = OrderUtils.createBeforeOrderTitle(mOrderDetail);
                if (orderTitle != null) {
                    mChatTitle = orderTitle;
                }
            }
        }

        // postValue lets this run from a background thread, and LiveData delivers the value on the
        // main thread.
        publishSubjectPresenter.getChatTitleLiveData().postValue(mChatTitle);
    }

    @Override
    public void onDestroy() {
        // commonChatPresenter is the same object as one of the two presenters below, so that
        // presenter receives onDestroy twice.
        if (commonChatPresenter != null) {
            commonChatPresenter.onDestroy();
        }

        if (c2cChatPresenter != null) {
            c2cChatPresenter.onDestroy();
        }

        if (groupChatPresenter != null) {
            groupChatPresenter.onDestroy();
        }

        // Subscriptions are disposed after the sub-presenters are torn down; after that the static
        // group name and the listener registration made in init are reset.
        dispose();

        IMConstants.currentGroupName = "";

        AccountInfoStore.getInstance().setOnGetAccountInfoListener(null);
    }

    @Override
    public void onGetMyAccountInfo(AccountInfo accountInfo) {
        publishSubjectPresenter.getMyLiveAccountInfo().postValue(accountInfo);
    }

    @Override
    public void onGetToChatAccountInfo(AccountInfo accountInfo) {
        // Kept for createGroupChat, passed on to the one-to-one presenter, and posted so observers
        // of getOtherLiveAccountInfo see it.
        toChatAccountInfo = accountInfo;
        c2cChatPresenter.setOtherAccountInfo(accountInfo);
        publishSubjectPresenter.getOtherLiveAccountInfo().postValue(accountInfo);
    }

    @Override
    public void queryChatSetting(String orderUuId) {
        // Only a successful response is used, and it is posted to the chat-settings LiveData. The
        // before, error and after callbacks do nothing, so a failed query leaves the previous
        // settings in place.
        commonChatPresenter.queryChatSetting(orderUuId, new IMlBack<ChatSettingResponse>() {
            @Override
            public void onBefore() {

            }

            @Override
            public void onSuccess(ChatSettingResponse entity) {
                getChatSettingLiveData().postValue(entity);
            }

            @Override
            public void onError(String simpleName, int errorCode, String errorMsg) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    @Override
    public void queryCommonWords(IMlBack<List<CommonWord>> iMlBack) {
        // A null argument keeps the previously stored callback. The role is derived from the
        // current order detail on each call, so calls made after a new order load can pass a
        // different role.
        if (iMlBack != null) {
            this.iMlBack = iMlBack;
        }

        int role = RoleUtils.getRole(mOrderDetail);
        commonChatPresenter.queryCommonWords(role, this.iMlBack);
    }

    @Override
    public void selectAppointTime(CloudCustomComponentBizBean bean, CustomMsgAction customMsgAction) {
        // Both custom-message actions go to the one-to-one presenter, even in a group chat.
        if (c2cChatPresenter != null) {
            c2cChatPresenter.selectAppointTime(bean, customMsgAction);
        }
    }

    @Override
    public void triggerActionFromCustomMsg(String type, String pickUpTime) {
        if (c2cChatPresenter != null) {
            c2cChatPresenter.triggerActionFromCustomMsg(type, pickUpTime);
        }
    }

    @Override
    public void updateOrderDetail() {
        // Read before the asynchronous fetch, so the later check uses the IM type as it was when
        // the refresh began.
        final boolean isTemplateChat = ImOrderManagerImpl.getInstance().getImType() == 14;
        getOrderDetailObservable()
                .compose(this.<OrderDetail>applySchedulers())
                .subscribe(new OnChatSubscriber<OrderDetail>(mCompositeDispose) {
                    @Override
                    public void onSuccess(OrderDetail var) {
                        // Unlike in initData, the risk config is fetched again only after the
                        // order detail succeeds, and its result goes to an empty subscriber.
                        getRiskManagementConfig()
                                .compose(PolymerizationChatPresenter.this.applySchedulers())
                                .subscribe(new OnChatEmptySubscriber(mCompositeDispose));

                        if (mOrderDetail != null) {
                            if (getOtherLiveAccountInfo() != null) {
                                c2cChatPresenter.getFunctionSwitch(mOrderDetail.getOrderUuid(),
                                        getOtherLiveAccountInfo().getValue());
                            }
                            // Passing null reuses the common-word callback stored by the last
                            // non-null queryCommonWords call.
                            queryCommonWords(null);
                            if (isTemplateChat) {
                                requestTemplateMsgList();
                            }
                        }

                        PolymerizationChatContract.IView view = getActualView();
                        // The view gets the emitted detail, which doOnNext has already stored in
                        // mOrderDetail.
                        if (view != null && var != null) {
                            view.onOrderDetailUpdated(var);
                        }
                    }

                    @Override
                    public void onError(int ret, String msg) {
                        // Errors are only logged here; the doOnError in getOrderDetailObservable
                        // has already cleared the singleton's order fields.
                        HllChatLogUtil.printLog("updateOrderDetail onError ret=" + ret + " msg=" + msg);
                    }
                });
    }

    @Override
    public OrderDetail getOrderDetail() {
        return mOrderDetail;
    }

    @Override
    public void setOrderListener(OrderConfig.IOrderListener listener) {
        mOrderListener = listener;
    }
    /**
     * Copies the fetch result into the ImOrderManagerImpl singleton. On success it writes the
     * uuid, the status and, except when the IM type is 7, the role derived from the order; on
     * failure it clears the singleton.
     */
    private void updateOrderField(boolean onError) {

        if (!onError) {
            ImOrderManagerImpl.getInstance().setOrderId(mOrderDetail.getOrderUuid());
            ImOrderManagerImpl.getInstance().setOrderStatus(mOrderDetail.getOrderStatus());
            if (ImOrderManagerImpl.getInstance().getImType() != 7) {
                ImOrderManagerImpl.getInstance().setUserRole(RoleUtils.getRole(mOrderDetail));
            }
        } else {
            ImOrderManagerImpl.getInstance().clear();
        }

    }

    @Override
    public void addCommonWord(@NonNull CommonWord commonWord, @NonNull IMlBack<Object> iMlBack) {
        // Delegated, like edit and delete, to the presenter for the current chat kind.
        commonChatPresenter.addCommonWord(commonWord,iMlBack);
    }

}
