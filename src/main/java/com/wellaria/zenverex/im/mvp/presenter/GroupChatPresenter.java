/*
 * Drives a group chat screen. It loads group and order data over the network, decrypts member
 * phone numbers, and keeps two flags in the shared ChatDataSource up to date: whether the group
 * exists and whether the current user is in it. Each time either flag changes, the combined value
 * is pushed through the publish-subject presenter and the input hint is refreshed. Two user flows
 * run as RxJava chains that pause on a dialog on the main thread: calling a chosen group member,
 * and creating a group for an order when none exists yet. Common-word, setting, risk and report
 * calls are handed to an inner CommonChatPresenter.
 */
package com.wellaria.zenverex.im.mvp.presenter;

import aiconsult.DefaultImpls;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.wellaria.zenverex.im.ImChatUtil;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.base.mvp.BasePresenter;
import com.wellaria.zenverex.im.base.mvp.OnChatEmptySubscriber;
import com.wellaria.zenverex.im.base.mvp.OnChatSubscriber;
import com.wellaria.zenverex.im.bean.SecurityPhoneWrap;
import com.wellaria.zenverex.im.bean.SimpleOrderInfo;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.CreateGroupChatRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.GroupOrderDetailRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.MemberInfosByOrderIdRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryGroupIdByOrderIdRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryGroupInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.SecreatPhoneRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupIdBean;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.bean.remotebean.response.MemberInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.MemberInfos;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.RiskManagementConfig;
import com.wellaria.zenverex.im.bean.remotebean.response.SimpleMemberInfo;
import com.wellaria.zenverex.im.encrypt.AESUtils;
import com.wellaria.zenverex.im.model.OnChatTitleChangedListener;
import com.wellaria.zenverex.im.mvp.CommonChatContract;
import com.wellaria.zenverex.im.mvp.GroupChatContract;
import com.wellaria.zenverex.im.mvp.PublishSubjectContract;
import com.wellaria.zenverex.im.mvp.model.ChatDataSource;
import com.wellaria.zenverex.im.mvp.model.CommonChatModel;
import com.wellaria.zenverex.im.mvp.model.GroupChatModel;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.net.ImException;
import com.wellaria.zenverex.im.net.retrofit.RetrofitUtils;
import com.wellaria.zenverex.im.proxy.ImGroupRequestProxy;
import com.wellaria.zenverex.im.report.IMSdkErrorReport;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.tuikit.component.at.AtManager;
import com.wellaria.zenverex.im.tuikit.modules.chat.GroupChatManagerKit;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.ui.dialog.AddGroupMemberDialog;
import com.wellaria.zenverex.im.ui.dialog.ChooseMemberToCallBottomDialog;
import com.wellaria.zenverex.im.utils.GroupHandlerHolder;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wellaria.zenverex.im.utils.RegexUtils;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as the view's presenter and also as a GroupNotifyHandler, so group events reach it
 * through GroupHandlerHolder between construction and onDestroy.
 */
public class GroupChatPresenter extends BasePresenter<GroupChatContract.IView> implements GroupChatContract.IPresenter, GroupChatManagerKit.GroupNotifyHandler {
    /**
     * 群聊列表model
     */
    private GroupChatModel groupChatModel;
    /**
     * 通用IM消息model
     */
    private CommonChatModel commonChatModel;
    /**
     * 发布订阅presenter
     */
    private PublishSubjectContract.IPresenter publishSubjectPresenter;
    /**
     * 通用im消息presenter
     */
    private CommonChatContract.IPresenter commonChatPresenter;
    /**
     * 该聊天页面以及子页面共用数据类
     */
    ChatDataSource chatDataSource;
    /**
     * 修改标题
     */
    private OnChatTitleChangedListener onChatTitleChangedListener;

    /**
     * 群id
     */
    private String mGroupId;

    /**
     * Only this constructor sets chatDataSource. Methods that read or write it need an instance
     * built this way: the existence check callbacks, the join and kick handlers, group info
     * loading and group creation. The group id is taken from the data source at construction.
     */
    public GroupChatPresenter(GroupChatContract.IView view, ChatDataSource chatDataSource, PublishSubjectContract.IPresenter publishSubjectPresenter, OnChatTitleChangedListener onChatTitleChangedListener) {
        this(chatDataSource.getGroupChatId(),view,publishSubjectPresenter,onChatTitleChangedListener);
        this.chatDataSource = chatDataSource;
        testGroupOrderHint();
    }

    //就目前而言，需要将这个数值改变，而且把对应的事件发出去
    private void changeGroupSwitchValue() {
        // Publishes true only when both flags hold. For example, group exists true and in group
        // false publishes false. Callers must update the flags before calling this, because the
        // flags are read at call time.
        publishSubjectPresenter.getGroupChatSwitchPublishSubject().onNext(chatDataSource.isGroupExist() && chatDataSource.isInThisGroup());
    }

    /**
     * Builds its own models and an inner CommonChatPresenter that shares this view and
     * publish-subject presenter. The group id given here is kept in mGroupId for group info and
     * order lookups.
     */
    public GroupChatPresenter(String groupId, GroupChatContract.IView view, PublishSubjectContract.IPresenter publishSubjectPresenter, OnChatTitleChangedListener onChatTitleChangedListener) {
        super(view);
        groupChatModel = new GroupChatModel();
        commonChatModel = new CommonChatModel();
        this.publishSubjectPresenter = publishSubjectPresenter;
        this.commonChatPresenter = new CommonChatPresenter(view, publishSubjectPresenter);
        this.onChatTitleChangedListener = onChatTitleChangedListener;

        this.mGroupId = groupId;

        // Registration is paired with removeGroupNotifyHandler in onDestroy. Without that call,
        // the holder would keep delivering events to this instance.
        GroupHandlerHolder.getInstance().addGroupNotifyHandler(this);
    }

    /**
     * 获取拉群成员
     */
    private Observable<List<GroupMemberBean>> getMembersByOrder(SimpleOrderInfo simpleOrderInfo) {
        MemberInfosByOrderIdRequest memberInfosByOrderIdRequest;
        memberInfosByOrderIdRequest = new MemberInfosByOrderIdRequest();
        memberInfosByOrderIdRequest.setUserPhone(UserInfoManager.getPhone());
        memberInfosByOrderIdRequest.setBizType(UserInfoManager.getBizType());
        memberInfosByOrderIdRequest.setOrderId(simpleOrderInfo.getOrderUuid());
        memberInfosByOrderIdRequest.setOrderDisplayId(simpleOrderInfo.getOrderDisplayId());
        memberInfosByOrderIdRequest.setPageSrc(0);
        return getMembersByOrderId(memberInfosByOrderIdRequest);
    }

    private Observable<List<GroupMemberBean>> getMembersByOrderId(MemberInfosByOrderIdRequest memberInfosByOrderIdRequest){
        return RetrofitUtils.getInstance().getGroupChatService().getMemberInfoList(memberInfosByOrderIdRequest)
                .map(response -> {
                    if (response.isSuccess()) {
                        MemberInfos memberInfos = response.getData();
                        if (memberInfos != null) {
                            List<GroupMemberBean> memberInfoList = memberInfos.getMemberInfos();
                            if (memberInfoList != null) {
                                for (GroupMemberBean groupMemberBean : memberInfoList) {
                                    String encryptPhone = groupMemberBean.getUserPhone();
                                    if (!TextUtils.isEmpty(encryptPhone)) {
                                        groupMemberBean.setUserPhone(AESUtils.decrypt(encryptPhone));
                                    }
                                }
                            }
                        }
                    }
                    return response;
                })
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    // Anything thrown by the check calls inside this map becomes an onError for
                    // the subscriber, so no list is emitted on failure.
                    response.check(response,false);
                    MemberInfos memberInfos = response.getData();
                    memberInfos.check(memberInfosByOrderIdRequest.getPageSrc(),response);
                    List<GroupMemberBean> memberInfoList = memberInfos.getMemberInfos();
                    // A null member list is turned into an empty list, so the next step always
                    // receives a list.
                    if(memberInfoList == null){
                      return Collections.emptyList();
                    }else{
                        return memberInfoList;
                    }
                });
    }

    /**
     * Chooses how to reach the selected member. A callee whose first role is driver gets a privacy
     * number from the server for this order, with the current user's phone as caller. Any other
     * callee is dialed directly with their decrypted phone, and the caller phone comes from
     * fromMember.
     */
    private Observable<SecurityPhoneWrap> getSecurityPhoneWrapObservable(String orderDisplayId, Pair<GroupMemberBean, GroupMemberBean> fromToPair) {
        GroupMemberBean fromMember = fromToPair.first;
        GroupMemberBean memberToCall = fromToPair.second;
        Observable<SecurityPhoneWrap> getSecurityPhoneWrapObservable;
        if(memberToCall.isFirstRoleIsDriver()){
            SecreatPhoneRequest secreatPhoneRequest = SecreatPhoneRequest.create(orderDisplayId,
                    UserInfoManager.getBizType(), UserInfoManager.getPhone(), memberToCall.getUserPhone());
            getSecurityPhoneWrapObservable = commonChatModel.getPrivacyNumberInfoByOrderId(secreatPhoneRequest)
                    .map(secreatPhoneNumberWrapBaseObjectResponse -> {
                        // The check runs before wrapping, so a failed privacy-number response ends
                        // the chain with an error instead of a wrap holding bad data.
                        secreatPhoneNumberWrapBaseObjectResponse.check(secreatPhoneNumberWrapBaseObjectResponse);
                        return new SecurityPhoneWrap(UserInfoManager.getPhone(), secreatPhoneNumberWrapBaseObjectResponse.getData());
                    });
        }else {
            String phoneNumber = memberToCall.getUserPhone();
            if(TextUtils.isEmpty(phoneNumber)){
                // Errors are returned as Observable.error rather than thrown, so they reach
                // callPhone's onError like network failures do.
                getSecurityPhoneWrapObservable = Observable.error(ImException.getImNPE("被呼叫人手机号为空"));
            }else if(!RegexUtils.isMobileSimple(phoneNumber)) {
                getSecurityPhoneWrapObservable = Observable.error(ImException.getImNPE("被呼叫人手机号格式不正确"));
            }else {
                SecurityPhoneWrap directCallPhone = new SecurityPhoneWrap(fromMember.getUserPhone(), phoneNumber);
                // Call way 1 is set only on this direct-dial path. The privacy-number wrap leaves
                // it as constructed.
                directCallPhone.setCallPhoneWay(1);
                getSecurityPhoneWrapObservable = Observable.just(directCallPhone);
            }
        }

        return getSecurityPhoneWrapObservable;
    }

    /**
     * 获取群成员
     */
    private List<GroupMemberBean> getToCallList(GroupMemberBean fromMember,List<GroupMemberBean> selfGroupMemberList){
        // Removes the caller from the list it is given and returns that same list. callPhone
        // passes a copy so the group info's own member list stays intact. The copy holds the same
        // member references, so removing fromMember matches it even with identity equality.
        if (fromMember == null || ObjectUtils.isEmpty(selfGroupMemberList)) {
            return Collections.emptyList();
        }

        selfGroupMemberList.remove(fromMember);
        return selfGroupMemberList;
    }

    /**
     * 弹框选择人，然后打电话
     */
    private ObservableSource<Pair<GroupMemberBean, GroupMemberBean>> getToCallListObservable(Pair<GroupMemberBean,List<GroupMemberBean>> memberInfoPair) {
        // Shows the member picker and turns the user's choice into a caller/callee pair. If no
        // view is attached, or the user cancels, the stream completes without emitting, and the
        // call chain ends without success or error.
        return Observable.create(
                new ObservableOnSubscribe<Pair<GroupMemberBean, GroupMemberBean>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Pair<GroupMemberBean, GroupMemberBean>> emitter) throws Exception {
                        LogUtils.i("bin", "callPhone getToCallListObservable thread name=" + Thread.currentThread().getName());
                        GroupChatContract.IView view = getActualView();
                        if(view == null){
                            emitter.onComplete();
                            return;
                        }

                        // The dialog cannot be dismissed by back or an outside tap, so the stream
                        // only ends through the listener callbacks.
                        ChooseMemberToCallBottomDialog addMemberDialog = new ChooseMemberToCallBottomDialog(view.getFragmentActivity(), memberInfoPair.second);
                        addMemberDialog.setCancelable(false);
                        addMemberDialog.setCanceledOnTouchOutside(false);

                        addMemberDialog.addGroupMemberListener(new ChooseMemberToCallBottomDialog.IAddGroupMemberListener() {
                            @Override
                            public void addMember(List<GroupMemberBean> groupMemberBeanList) {
                                LogUtils.i("bin", "callPhone addMember thread name=" + Thread.currentThread().getName());
                                // Exactly one contact must be chosen. Zero or two selections both
                                // end the stream with an error.
                                if(ObjectUtils.isEmpty(groupMemberBeanList) || groupMemberBeanList.size() != 1){
                                    emitter.onError(ImException.getImIllegalException("请选择联系人"));
                                    emitter.onComplete();
                                    return;
                                }

                                GroupMemberBean fromMember = memberInfoPair.first;
                                Pair<GroupMemberBean, GroupMemberBean> fromToPair = new Pair<>(fromMember,groupMemberBeanList.get(0));
                                // No onComplete follows. Each further valid selection emits
                                // another pair and starts another phone lookup downstream.
                                emitter.onNext(fromToPair);
                            }

                            @Override
                            public void cancel() {
                                emitter.onComplete();
                            }
                        });
                        addMemberDialog.show();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Finds the current user by matching both user id with account id and phone with account
     * phone. Objects.equals treats two nulls as equal. The phone match relies on getGroupInfo
     * having already decrypted member phones.
     */
    private GroupMemberBean getSelfGroupMemberBean(@NonNull List<GroupMemberBean> groupMemberList,@NonNull  AccountInfo myAccountInfo){
        if(ObjectUtils.isEmpty(groupMemberList) || myAccountInfo == null){
            return null;
        }
        for(GroupMemberBean groupMemberBean : groupMemberList){
            if(Objects.equals(groupMemberBean.getUserId(), myAccountInfo.getAccountId())
                && Objects.equals(groupMemberBean.getUserPhone(), myAccountInfo.getPhone())){
                return groupMemberBean;
            }
        }

        return null;
    }

    @Override
    public void callPhone(String orderDisplayId,String accountPhone) {
        // If the order is no longer in process and a view is attached, the view gets 405 and the
        // call stops. With no view attached, the flow goes on.
        if (!publishSubjectPresenter.isProcessOrder()) {
            GroupChatContract.IView view = getActualView();
            if (view != null) {
                view.onGetPrivacyNumberFail(405, "当前订单已结束");
                return;
            }
        }

        // The proxy wraps the group info request. A null result means nothing is requested and
        // nothing is reported.
        Observable<GroupChatInfo> request = ImGroupRequestProxy.getInstance().chooseToCallAndCallPhone(getGroupInfo(mGroupId));
        if (request == null) {
            return;
        }
        // Fresh group info is used for each call, so the picker lists current members minus the
        // caller. If the caller is absent from the group, the chain fails with an error.
        request.map(groupInfo->{
            List<GroupMemberBean> groupMemberList =  groupInfo.getMembers();
            List<GroupMemberBean> selfGroupMemberList = new ArrayList<>(groupMemberList);
            AccountInfo myAccountInfo = AccountInfoStore.getInstance().getMyAccountInfo();
            GroupMemberBean fromMember = getSelfGroupMemberBean(groupMemberList,myAccountInfo);
            if(fromMember == null){
                throw ImException.getImNPE("群成员没有自己");
            }

            List<GroupMemberBean> memberToCallList = getToCallList(fromMember,selfGroupMemberList);
            Pair<GroupMemberBean, List<GroupMemberBean>> memberInfoPair = new Pair<>(fromMember, memberToCallList);
            return memberInfoPair;
        }).flatMap(memberInfoPair ->{
            return getToCallListObservable(memberInfoPair);
        }).flatMap(fromToPair ->{
            return getSecurityPhoneWrapObservable(orderDisplayId,fromToPair).compose(applySchedulers());
        }).subscribe(new OnChatSubscriber<SecurityPhoneWrap>(mCompositeDispose) {
                         @Override
                         public void onError(int err, String err_msg) {
                             IMSdkErrorReport.reportApiErrorCount(300011, err, err_msg);

                             GroupChatContract.IView view = getActualView();
                             if (view != null) {
                                 view.onGetPrivacyNumberFail(err, err_msg);
                             }
                         }

                         @Override
                         public void onSuccess(SecurityPhoneWrap data) {
                             GroupChatContract.IView view = getActualView();
                             if (view != null) {
                                 // The resolved number is checked again as a mobile number. A
                                 // privacy number or direct number that fails the check is
                                 // reported and surfaced as 405.
                                 if(RegexUtils.isMobileSimple(data.getToCallPhone())){
                                     view.onGetPrivacyNumberSuccess(data);
                                 }else {
                                     IMSdkErrorReport.reportErrorCount(300011, "电话号码格式错误");
                                     view.onGetPrivacyNumberFail(405, "电话号码格式错误");
                                 }
                             }
                         }
                     }
                );
    }

    /**
     * This and the following common-word and chat-setting methods pass straight through to the
     * inner CommonChatPresenter.
     */
    @Override
    public void addCommonWord(@NonNull CommonWord commonWord, final @NonNull IMlBack<Object> callback) {
        commonChatPresenter.addCommonWord(commonWord,callback);
    }

    @Override
    public void editCommonWord(CommonWord commonWord, IMlBack<Object> callback) {
        commonChatPresenter.editCommonWord(commonWord, callback);
    }

    @Override
    public void deleteCommonWords(List<Long> wordIds, IMlBack<List<CommonWord>> callback) {
        commonChatPresenter.deleteCommonWords(wordIds, callback);
    }

    @Override
    public void queryCommonWords(int musterKind, IMlBack<List<CommonWord>> callback) {
        commonChatPresenter.queryCommonWords(musterKind, callback);
    }

    @Override
    public void modifyAutoReplyStatus(String key, int type, Integer open, String location, IMlBack<Object> callback){
        commonChatPresenter.modifyAutoReplyStatus(key, type, open, location, callback);
    }

    @Override
    public void queryChatSetting(String key, IMlBack<ChatSettingResponse> callback){
        commonChatPresenter.queryChatSetting(key, callback);
    }

    @Override
    public void checkIsGroupExit(String groupId) {
        // Any successful emission marks the group as existing, whatever Boolean it carries. Only
        // an error marks it as missing.
        ImChatUtil.checkIsGroupExit(groupId).compose(applySchedulers()).subscribe(new OnChatSubscriber<Boolean>(mCompositeDispose) {
            @Override
            public void onError(int err, String err_msg) {
                IMSdkErrorReport.reportApiErrorCount(300005, err, "checkIsGroupExit error " + mGroupId + " " + err_msg);
                // The flag is set before changeGroupSwitchValue because that method reads the flag
                // when called.
                chatDataSource.setGroupExist(false);
                changeGroupSwitchValue();
                HllChatLogUtil.printLog("checkIsGroupExit error " + mGroupId + " " + err_msg+"errCode "+err);
                publishSubjectPresenter.changeEtHint();
            }

            @Override
            public void onSuccess(Boolean data) {
                chatDataSource.setGroupExist(true);
                changeGroupSwitchValue();
                publishSubjectPresenter.changeEtHint();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop this presenter's subscriptions, tear down the inner presenter, then
        // unregister from group notifications.
        dispose();
        commonChatPresenter.onDestroy();
        GroupHandlerHolder.getInstance().removeGroupNotifyHandler(this);
    }

    @Override
    public void getPhoneNumberHighLightSwitchConfig(){
        commonChatPresenter.getPhoneNumberHighLightSwitchConfig();
    }

    @Override
    public Observable<Boolean> checkIsOrderEnd(String orderUuid) {
        return commonChatPresenter.checkIsOrderEnd(orderUuid);
    }

    @Override
    public Observable<OrderDetail> getOrderDetailObservable(String orderUuid, String orderDisplayId,String groupId) {
        // Starting from just(true) moves the account check inside the stream. A missing account
        // then arrives as onError instead of being thrown at the call site.
        return Observable.just(true)
                .map(throwAway -> {
                    AccountInfo accountInfo = AccountInfoStore.getInstance().getMyAccountInfo();
                    if (accountInfo == null) {
                        throw ImException.getImNPE("获取账号信息失败,请尝试退出重新登录账号");
                    }
                    GroupOrderDetailRequest groupOrderDetailRequest = new GroupOrderDetailRequest();
                    groupOrderDetailRequest.setBizType(UserInfoManager.getBizType());
                    // The request uses the mGroupId field and the current user's account and biz
                    // type.
                    groupOrderDetailRequest.setGroupId(mGroupId);
                    groupOrderDetailRequest.setUserId(UserInfoManager.getAccountId());
                    return groupOrderDetailRequest;
                })
                .flatMap(groupOrderDetailRequest -> ImGroupRequestProxy.getInstance().queryOrderInfoByGroupId(groupOrderDetailRequest).map(new Function<BaseObjectResponse<OrderDetail>, OrderDetail>() {
                    @Override
                    public OrderDetail apply(@NotNull BaseObjectResponse<OrderDetail> response) throws Exception {
                        if (response.isSuccess()) {
                            OrderDetail orderDetail = response.getData();
                            if (orderDetail == null) {
                                return OrderDetail.NO_ORDER;
                            }
                            List<MemberInfo> memberList = orderDetail.getMemberList();
                            if (memberList != null) {
                                for (MemberInfo member : memberList) {
                                    String encryptPhone = member.getUserPhone();
                                    if (!TextUtils.isEmpty(encryptPhone)){
                                        member.setUserPhone(AESUtils.decrypt(encryptPhone));
                                    }
                                }
                            }
                            return orderDetail;
                        } else {
                            //1.已结束的订单
                            if ("11055".equals(response.getRet())) {
                                return OrderDetail.FINISHED_ORDER;
                            } else if ("11002".equals(response.getRet())) {
                                return OrderDetail.NO_ORDER;
                            }
                        }

                        // Any other failed response goes through check. If check returns without
                        // throwing, the result defaults to FINISHED_ORDER.
                        response.check(response);
                        return OrderDetail.FINISHED_ORDER;
                    }
                }));

    }

    @Override
    public Observable<String> queryGroupIdByOrderId(String orderId) {
        // An empty order id fails at once, before any request is built.
        if (TextUtils.isEmpty(orderId)) {
            return Observable.error(ImException.getImIllegalException("当前订单已结束"));
        }
        QueryGroupIdByOrderIdRequest queryGroupIdByOrderIdRequest = new QueryGroupIdByOrderIdRequest();
        queryGroupIdByOrderIdRequest.setOrderId(orderId);
        queryGroupIdByOrderIdRequest.setUserId(UserInfoManager.getAccountId());
        queryGroupIdByOrderIdRequest.setBizType(UserInfoManager.getBizType());
        return groupChatModel.queryGroupIdByOrderId(queryGroupIdByOrderIdRequest)
                .map(response -> {
                    // Return codes 11070 and 11099 are turned into the CREATE_GROUP_SINGLE_ID
                    // marker, which createGroupChat compares against to decide whether to create a
                    // group. Every other response must pass check before the group id is read.
                    if ("11070".equals(response.getRet()) || "11099".equals(response.getRet())) {
                        return "CREATE_GROUP_SINGLE_ID";
                    } else {
                        response.check(response);
                    }

                    GroupIdBean groupIdBean = response.getData();
                    String groupId = groupIdBean.getGroupId();
                    return groupId;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void notifyJoinGroup(String groupId) {
        // Joining marks the user as in the group right away. The existence re-check then updates
        // the switch again once it completes.
        chatDataSource.setInThisGroup(true);
        publishSubjectPresenter.changeEtHint();
        changeGroupSwitchValue();
        checkIsGroupExit(groupId);
    }

    public void notifyMembersChange(String groupId, V2TIMGroupMemberInfo memberInfo, List<V2TIMGroupMemberInfo> memberInfoList) {
    }

    @Override
    public void onCurrentGroupInfoChanged(List<V2TIMGroupChangeInfo> v2TIMGroupChangeInfos) {
        // Any change to the current group triggers a silent refetch. Its side effects update the
        // title, the membership flag and AtManager.
        getGroupInfoDisposableQuiet();
    }

    private void testGroupOrderHint() {
    }

    @Override
    public void onGroupForceExit() {
        // A forced exit clears only the existence flag. Unlike a kick, no existence re-check
        // follows.
        chatDataSource.setGroupExist(false);
        publishSubjectPresenter.changeEtHint();
        changeGroupSwitchValue();

    }

    /**
     * 有用户被踢出群聊
     */
    @Override
    public void onKickedFromGroup(String groupId) {
        // Clears membership first, then asks the server whether the group still exists, so the
        // switch ends up reflecting both flags.
        chatDataSource.setInThisGroup(false);
        publishSubjectPresenter.changeEtHint();
        changeGroupSwitchValue();
        checkIsGroupExit(groupId);
    }


    /**
     * 安静的获取群成员信息
     */
    private void getGroupInfoDisposableQuiet() {
        // The empty subscriber ignores the result and errors. Only the side effects inside
        // getGroupInfo matter here.
        getGroupInfo(mGroupId).subscribe(new OnChatEmptySubscriber<>(mCompositeDispose));
    }

    /**
     * 群名称改变
     */
    @Override
    public void onGroupNameChanged(String groupName) {
        // Only logs. The chat title is updated from getGroupInfo's doOnNext.
        LogUtils.i("bin", "onGroupNameChanged name=" + groupName);
    }

    @Override
    public void receiveMessage(@NonNull MessageInfo messageInfo) {
        // Received messages are not handled here. They are posted to the publish-subject
        // presenter's receive-message live data for its observers.
        publishSubjectPresenter.getReceiveMessageLiveData().postValue(messageInfo);
    }

    @Override
    public Observable<RiskManagementConfig> getRiskManagementConfig() {
        return commonChatPresenter.getRiskManagementConfig();
    }

    @Override
    public void getImReportSwitchConfig(){
        commonChatPresenter.getImReportSwitchConfig();
    }

    @Override
    public void generateAiConsultSuggestion(String orderId, String bizRole) {
        // The AI consult calls are routed to static DefaultImpls helpers, with this presenter as
        // receiver.
        DefaultImpls.generateAiConsultSuggestion(this,orderId,bizRole);
    }

    @Override
    public void cancelAiConsultSuggestion() {
        DefaultImpls.cancelAiConsultSuggestion(this);
    }

    @Override
    public void loadAiConsultConfig(String bizRole) {
        DefaultImpls.loadAiConsultConfig(this,bizRole);
    }

    public Observable<String> commitCreateGroupChat(CreateGroupChatRequest createGroupChatRequest){
       // Any failure raised by check becomes onError. The new group id is delivered on the main
       // thread.
       return groupChatModel.createGroupChat(createGroupChatRequest).map(response -> {
            response.check(response);
            String groupId = response.getData().getGroupId();
            return groupId;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 拉群
     */
    @Override
    public void createGroupChat(SimpleOrderInfo simpleOrderInfo,String targetId){
        // Requires both the order uuid and the display id. If either is missing, a 405 failure is
        // reported to the view and no request is made.
        if(simpleOrderInfo == null || TextUtils.isEmpty(simpleOrderInfo.getOrderUuid())
                || TextUtils.isEmpty(simpleOrderInfo.getOrderDisplayId())){
            GroupChatContract.IView view = getActualView();
            if (view != null) {
                view.onCreateGroupChatFail(405, "参数异常");
            }
            return;
        }
        HllChatLogUtil.printLog("im createGroupChat orderId: " + simpleOrderInfo.getOrderUuid());

        // The next step runs for each Boolean emitted, whatever its value. Only an error from
        // checkIsOrderEnd stops the flow.
        checkIsOrderEnd(simpleOrderInfo.getOrderUuid())
                .flatMap(new Function<Boolean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull Boolean aBoolean) throws Exception {
                        return queryGroupIdByOrderId(simpleOrderInfo.getOrderUuid()).flatMap(new Function<String, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(@NonNull String groupId) throws Exception {
                                // The marker string means no group exists yet, so the member
                                // picker and creation run. Otherwise the existing group id is
                                // passed on as the success result.
                                if("CREATE_GROUP_SINGLE_ID".equals(groupId)){
                                    return realCrateGroupChat(simpleOrderInfo,targetId);
                                }else {
                                    return Observable.just(groupId);
                                }
                            }
                        });
                    }
                })
                .compose(applySchedulers())
                .subscribe(new OnChatSubscriber<String>(mCompositeDispose) {
                    @Override
                    public void onError(int err, String err_msg) {
                        IMSdkErrorReport.reportApiErrorCount(300016, err, err_msg);

                        GroupChatContract.IView view = getActualView();
                        if (view != null) {
                            view.onCreateGroupChatFail(err, err_msg);
                        }
                    }

                    @Override
                    public void onSuccess(String groupId) {
                        GroupChatContract.IView view = getActualView();
                        if (view != null) {
                            view.onCreateGroupChatSuccess(groupId);
                        }
                    }
                });
    }


    /**
     * Creates a group in four steps. It loads the order's candidate members, lets the user pick
     * them in a dialog, submits the creation request, and stores the returned id. Closing the
     * dialog completes the chain empty, so the view gets neither success nor failure.
     */
    private ObservableSource<String> realCrateGroupChat(SimpleOrderInfo simpleOrderInfo,String targetId){
       return  getMembersByOrder(simpleOrderInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<List<GroupMemberBean>, ObservableSource<CreateGroupChatRequest>>() {
                    @Override
                    public ObservableSource<CreateGroupChatRequest> apply(@NonNull List<GroupMemberBean> memberInfoList) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<CreateGroupChatRequest>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<CreateGroupChatRequest> emitter) throws Exception {
                                GroupChatContract.IView view = getActualView();
                                if (view == null) {
                                    emitter.onComplete();
                                    return;
                                }
                                AddGroupMemberDialog addMemberDialog = new AddGroupMemberDialog(view.getFragmentActivity(), memberInfoList,true);
                                addMemberDialog.addGroupMemberListener(new AddGroupMemberDialog.IAddGroupMemberListener() {
                                    @Override
                                    public void addMember(List<GroupMemberBean> groupMemberBeanList) {
                                        // If the chain was disposed while the dialog was open, the
                                        // view is told directly with 504 and the dialog is closed,
                                        // since the emitter can no longer deliver.
                                        if (emitter.isDisposed()) {
                                            view.onCreateGroupChatFail(504, "操作异常，请重试");
                                            addMemberDialog.dismiss();
                                            return;
                                        }
                                        // Two or fewer selections are ignored without feedback,
                                        // and the dialog stays open for more choices.
                                        if (groupMemberBeanList == null || groupMemberBeanList.size() <= 2) {
                                            return;
                                        }
                                        // Loading is shown before the remaining checks. The error
                                        // paths below then end the stream, which surfaces as
                                        // onCreateGroupChatFail.
                                        view.showCreateGroupChatLoading();

                                        if(ObjectUtils.isEmpty(groupMemberBeanList) || groupMemberBeanList.size() < 3){
                                            emitter.onError(ImException.getImIllegalException("群成员个数小于3"));
                                            emitter.onComplete();
                                            return;
                                        }

                                        List<SimpleMemberInfo> simpleMemberInfoList = new ArrayList<>(groupMemberBeanList.size());
                                        // Only members flagged isGroupVersion count, and only
                                        // their role is sent. For example, four chosen with two
                                        // flagged gives two entries, which fails the check of at
                                        // least three.
                                        for(GroupMemberBean groupMemberBean : groupMemberBeanList){
                                            if(groupMemberBean.isGroupVersion()){
                                                SimpleMemberInfo simpleMemberInfo = new SimpleMemberInfo();
                                                simpleMemberInfo.setUserRole(groupMemberBean.getUserRole());
                                                simpleMemberInfoList.add(simpleMemberInfo);
                                            }
                                        }

                                        if(ObjectUtils.isEmpty(simpleMemberInfoList) || simpleMemberInfoList.size() < 3){
                                            emitter.onError(ImException.getImIllegalException("群成员个数小于3"));
                                            emitter.onComplete();
                                            return;
                                        }

                                        CreateGroupChatRequest createGroupChatRequest = new CreateGroupChatRequest();
                                        createGroupChatRequest.setUserId(UserInfoManager.getAccountId());
                                        createGroupChatRequest.setMemberList(simpleMemberInfoList);
                                        createGroupChatRequest.setBizType(UserInfoManager.getBizType());
                                        createGroupChatRequest.setOrderDisplayId(simpleOrderInfo.getOrderDisplayId());
                                        createGroupChatRequest.setOrderId(simpleOrderInfo.getOrderUuid());
                                        // The name is built from the order uuid by getGroupName.
                                        createGroupChatRequest.setGroupName(getGroupName(simpleOrderInfo));//群名称：订单尾号+订单尾6位
                                        createGroupChatRequest.setTargetId(targetId);
                                        // The target type comes from the shared data source's biz
                                        // type for the other party.
                                        createGroupChatRequest.setTargetType(chatDataSource.getToBizType());
                                        // Emits one request and completes, so each dialog
                                        // confirmation leads to exactly one submission.
                                        emitter.onNext(createGroupChatRequest);
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onClose() {
                                        emitter.onComplete();
                                    }
                                });
                                addMemberDialog.show();
                            }
                        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .flatMap(new Function<CreateGroupChatRequest, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull CreateGroupChatRequest createGroupChatRequest) throws Exception {
                        return commitCreateGroupChat(createGroupChatRequest);
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String groupId) throws Exception {
                        // Only chatDataSource receives the new id. mGroupId keeps the value from
                        // construction.
                        chatDataSource.setGroupChatId(groupId);
                    }
                });
    }

    /**
     * 群名称：订单尾号+订单尾6位
     */
    @Override
    public String getGroupName(SimpleOrderInfo simpleOrderInfo){
        // With no order info or an empty uuid, only the fixed prefix is returned.
        if(simpleOrderInfo == null){
            return "订单尾号";
        }

        String orderId = simpleOrderInfo.getOrderUuid();
        if(TextUtils.isEmpty(orderId)){
            return "订单尾号";
        }

        // Uuids of up to six characters are appended whole. Longer ones keep their last six:
        // "1234567890" gives the prefix plus "567890".
        if(orderId.length() <= 6){
            return "订单尾号" + orderId;
        }else {
            return "订单尾号" + orderId.substring(orderId.length() -6);
        }
    }

    /**
     * 获取群信息
     */
    @Override
    public Observable<GroupChatInfo> getGroupInfo(String groupId) {
        // The request is built from the given group id plus the current user's account id and biz
        // type.
        QueryGroupInfoRequest queryGroupInfoRequest = new QueryGroupInfoRequest();
        queryGroupInfoRequest.setGroupId(groupId);
        queryGroupInfoRequest.setUserId(UserInfoManager.getAccountId());
        queryGroupInfoRequest.setBizType(UserInfoManager.getBizType());
        return groupChatModel.queryGroupInfo(queryGroupInfoRequest)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    // Phones are decrypted in place only when the response succeeded and has data
                    // and members. Null entries in the member list are skipped.
                    if (response.isSuccess()) {
                        GroupChatInfo groupchatInfo = response.getData();
                        if (groupchatInfo != null) {
                            List<GroupMemberBean> groupMemberBeanList = groupchatInfo.getMembers();
                            if (groupMemberBeanList != null) {
                                for (GroupMemberBean groupMemberBean : groupMemberBeanList) {
                                    String encryptPhone = groupMemberBean == null ? null : groupMemberBean.getUserPhone();
                                    if (!TextUtils.isEmpty(encryptPhone)) {
                                        groupMemberBean.setUserPhone(AESUtils.decrypt(encryptPhone));
                                    }
                                }
                            }
                        }
                    }
                    // check runs after decryption. A failure becomes onError, so the doOnNext side
                    // effects run only for successful data.
                    response.check(response);
                    return response.getData();
                })
                .doOnNext(groupChatInfo -> {
                    // Every subscription runs these side effects: the title update, the membership
                    // recompute and the AtManager refresh. That includes the quiet refresh and the
                    // call flow.
                    String groupName = groupChatInfo.getGroupName();
                    if (onChatTitleChangedListener != null) {
                        onChatTitleChangedListener.onChatTitleChanged(groupName);
                    }

                    checkIsInThisGroup(groupChatInfo);
                    AtManager.updateGroupChatInfo(groupChatInfo);
                });
    }

    private void checkIsInThisGroup(GroupChatInfo groupChatInfo) {
        // Resets the flag first, so a stale true does not survive when the account, the member
        // list or a matching member is missing.
        chatDataSource.setInThisGroup(false);//加一行赋默认值
        List<GroupMemberBean> groupMemberBeanList = groupChatInfo == null ? null : groupChatInfo.getMembers();
        AccountInfo currentAccountInfo = AccountInfoStore.getInstance().getMyAccountInfo();
        if (currentAccountInfo != null && groupMemberBeanList != null) {
            for (GroupMemberBean member : groupMemberBeanList) {
                if (member == null) {
                    continue;
                }
                // Membership is decided by IM id alone, unlike getSelfGroupMemberBean, which
                // matches user id and phone.
                if (currentAccountInfo.getImId().equals(member.getImId())) {
                    chatDataSource.setInThisGroup(true);
                    break;
                }
            }
        }
        // The switch and hint are refreshed after the loop, whether or not a match was found.
        changeGroupSwitchValue();
        publishSubjectPresenter.changeEtHint();
    }

    @Override
    public void getGroupInfoDisposable(String groupId) {
        // Unlike the quiet refresh, this reports results to the view: failures with code 300009,
        // and success with the loaded GroupChatInfo.
        getGroupInfo(groupId).compose(applySchedulers()).subscribe(new OnChatSubscriber<GroupChatInfo>(mCompositeDispose) {
            @Override
            public void onError(int err, String err_msg) {
                IMSdkErrorReport.reportApiErrorCount(300009, err, err_msg);

                GroupChatContract.IView view = getActualView();
                if (view != null) {
                    view.onGetGroupInfoFail(err, err_msg);
                }
            }

            @Override
            public void onSuccess(GroupChatInfo data) {
                GroupChatContract.IView view = getActualView();
                if (view != null) {
                    view.onGetGroupInfoSuccess(data);
                }
            }
        });

    }

}
