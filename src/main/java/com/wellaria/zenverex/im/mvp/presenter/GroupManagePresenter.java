/*
 * Drives the group-management screen. Each public method builds a request from its arguments plus
 * the signed-in account's id, biz type or phone from UserInfoManager, sends it through one of
 * three collaborators, and forwards the outcome to the view's matching success or fail callback.
 * Group info and order-based member lists go through a mapping step that decrypts each member's
 * phone with AESUtils before anything downstream sees it, and fetched group info is also pushed
 * into AtManager. Every subscriber is built with mCompositeDispose, and every onError reports a
 * fixed code to IMSdkErrorReport before telling the view. Callbacks re-read the view with
 * getActualView and skip it when null, so late results are not delivered; onDestroy calls
 * dispose().
 */
package com.wellaria.zenverex.im.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.base.mvp.BasePresenter;
import com.wellaria.zenverex.im.base.mvp.OnChatResponseSubscriber;
import com.wellaria.zenverex.im.base.mvp.OnChatSubscriber;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.AddOrDeleteGroupMemberRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.DismissGroupChatRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.MemberInfosByOrderIdRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryGroupInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.bean.remotebean.response.MemberInfos;
import com.wellaria.zenverex.im.bean.remotebean.response.SimpleMemberInfo;
import com.wellaria.zenverex.im.encrypt.AESUtils;
import com.wellaria.zenverex.im.mvp.CommonChatContract;
import com.wellaria.zenverex.im.mvp.GroupManageContract;
import com.wellaria.zenverex.im.mvp.model.GroupChatModel;
import com.wellaria.zenverex.im.mvp.model.GroupManageModel;
import com.wellaria.zenverex.im.report.IMSdkErrorReport;
import com.wellaria.zenverex.im.tuikit.component.at.AtManager;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GroupManagePresenter extends BasePresenter<GroupManageContract.IView> implements GroupManageContract.IPresenter {

    /**
     * Handles dismiss, add member, remove member and the order-based member list; group info reads
     * go through groupChatModel instead.
     */
    private GroupManageContract.IMode model;
    /**
     * Used only as the source of the order-end Observable in checkIsOrderEnd.
     */
    private CommonChatContract.IPresenter commonChatPresenter;

    /**
     * Backs getGroupInfo, which both getGroupInfoDisposable and getMemberInfoListByGroupId
     * subscribe to.
     */
    private GroupChatModel groupChatModel;

    /**
     * Creates its own collaborators instead of receiving them, so each presenter instance gets
     * fresh model objects; the view goes to BasePresenter.
     */
    public GroupManagePresenter(GroupManageContract.IView view) {
        super(view);
        // AppMethodBeat.i and AppMethodBeat.o bracket each method body with the same number, and
        // every early return below calls o first so each i stays paired.
        AppMethodBeat.i(4623818);
        this.model = new GroupManageModel();
        this.commonChatPresenter = new CommonChatPresenter();
        this.groupChatModel = new GroupChatModel();
        AppMethodBeat.o(4623818);
    }

    /**
     * 判断当前订单是不是结束态
     */
    @Override
    public void checkIsOrderEndDispose(String orderId) {
        AppMethodBeat.i(159977670);
        // The Observable comes from commonChatPresenter; this method only applies applySchedulers
        // and routes the resulting Boolean to the view.
        checkIsOrderEnd(orderId).compose(applySchedulers())
                .subscribe(new OnChatSubscriber<Boolean>(mCompositeDispose) {
                    @Override
                    public void onError(int errorCode, String errMsg) {
                        AppMethodBeat.i(394705608);
                        // The error is reported before the view check, so it is counted even when
                        // the view is already gone.
                        IMSdkErrorReport.reportApiErrorCount(300012, errorCode, errMsg);

                        final GroupManageContract.IView view = getActualView();
                        if (view != null) {
                            view.onCheckIsOrderEndFail(errorCode, errMsg);
                        }
                        AppMethodBeat.o(394705608);
                    }

                    @Override
                    public void onSuccess(Boolean isEnd) {
                        AppMethodBeat.i(4506588);
                        final GroupManageContract.IView view = getActualView();
                        if (view != null) {
                            // The Boolean is passed through unchanged; true and false both count
                            // as success here, and only a failed call reaches
                            // onCheckIsOrderEndFail.
                            view.onCheckIsOrderEndSuccess(isEnd);
                        }
                        AppMethodBeat.o(4506588);
                    }
                });
        AppMethodBeat.o(159977670);
    }

    /**
     * 订单结束态检查
     */
    private Observable<Boolean> checkIsOrderEnd(String orderId) {
        AppMethodBeat.i(4488168);
        Observable<Boolean> orderEndObservable = commonChatPresenter.checkIsOrderEnd(orderId);
        AppMethodBeat.o(4488168);
        return orderEndObservable;
    }


    /**
     * 获取群数据
     */
    @Override
    public void getGroupInfoDisposable(final String groupId, final boolean skipCache) {
        AppMethodBeat.i(228591344);
        // skipCache does not change the request; it is only echoed back to the view with the
        // result so the caller can tell which kind of load produced it.
        getGroupInfo(groupId).compose(applySchedulers())
                .subscribe(new OnChatSubscriber<GroupChatInfo>(mCompositeDispose) {

                    @Override
                    public void onSuccess(GroupChatInfo info) {
                        AppMethodBeat.i(4810136);
                        final GroupManageContract.IView view = getActualView();
                        if (view != null) {
                            view.onGetGroupInfoSuccess(skipCache, info);
                        }
                        AppMethodBeat.o(4810136);
                    }

                    @Override
                    public void onError(int errorCode, String errMsg) {
                        AppMethodBeat.i(4498864);
                        IMSdkErrorReport.reportApiErrorCount(300009, errorCode, errMsg);

                        final GroupManageContract.IView view = getActualView();
                        if (view != null) {
                            view.onGetGroupInfoFail(errorCode, errMsg);
                        }
                        AppMethodBeat.o(4498864);
                    }
                });
        AppMethodBeat.o(228591344);
    }

    /**
     * 查询群信息接口
     */
    private Observable<GroupChatInfo> getGroupInfo(String groupId) {
        AppMethodBeat.i(4830930);
        // The query carries the current account id and biz type from UserInfoManager, so the
        // answer is for the signed-in user. Nothing runs until a caller subscribes to the returned
        // stream.
        QueryGroupInfoRequest request = new QueryGroupInfoRequest();
        request.setGroupId(groupId);
        request.setUserId(UserInfoManager.getAccountId());
        request.setBizType(UserInfoManager.getBizType());
        // The network call is placed on the io scheduler here; callers then compose
        // applySchedulers on top.
        Observable<GroupChatInfo> groupInfoObservable = groupChatModel.queryGroupInfo(request).subscribeOn(Schedulers.io())
                .map(new Function<BaseObjectResponse<GroupChatInfo>, GroupChatInfo>() {
                    @Override
                    public GroupChatInfo apply(@NonNull BaseObjectResponse<GroupChatInfo> response)
                            throws Exception {
                        AppMethodBeat.i(4602169);
                        // Phones are decrypted only for a successful response with non-null data
                        // and a non-null member list; null members and empty phones are skipped.
                        if (response.isSuccess()) {
                            GroupChatInfo data = response.getData();
                            if (data != null) {
                                List<GroupMemberBean> members = data.getMembers();
                                if (members != null) {
                                    for (GroupMemberBean bean : members) {
                                        String phone = bean == null ? null : bean.getUserPhone();
                                        if (!TextUtils.isEmpty(phone)) {
                                            // Overwrites the phone on the bean itself, so both the
                                            // AtManager cache and the view see the decrypted
                                            // value.
                                            bean.setUserPhone(AESUtils.decrypt(phone));
                                        }
                                    }
                                }
                            }
                        }
                        GroupChatInfo groupChatInfo = response.getData();
                        AppMethodBeat.o(4602169);
                        return groupChatInfo;
                    }
                }).doOnNext(new Consumer<GroupChatInfo>() {
                    // Runs after the map, so the At cache receives members whose phones are
                    // already decrypted, and it runs for both group-info and member-list
                    // subscriptions.
                    @Override
                    public void accept(GroupChatInfo groupChatInfo) throws Exception {
                        AppMethodBeat.i(4864378);
                        //更新消息列表At缓存信息
                        AtManager.updateGroupChatInfo(groupChatInfo);
                        AppMethodBeat.o(4864378);
                    }
                });
        AppMethodBeat.o(4830930);
        return groupInfoObservable;
    }

    @Override
    public void dismissGroup(String orderId, String groupId) {
        AppMethodBeat.i(4801250);
        // The request carries both orderId and groupId, plus the signed-in account id and biz
        // type.
        DismissGroupChatRequest request = new DismissGroupChatRequest();
        request.setBizType(UserInfoManager.getBizType());
        request.setOrderId(orderId);
        request.setUserId(UserInfoManager.getAccountId());
        request.setGroupId(groupId);

        model.dismissGroup(request).compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<BaseResponse>(mCompositeDispose) {
                    @Override
                    public void onError(int errorCode, String errMsg) {
                        AppMethodBeat.i(4584044);
                        // Counted before the view check so a failure is recorded even if the
                        // screen has closed.
                        IMSdkErrorReport.reportApiErrorCount(300020, errorCode, errMsg);

                        final GroupManageContract.IView view = getActualView();
                        if (view != null) {
                            view.onDismissGroupFail(errorCode, errMsg);
                        }
                        AppMethodBeat.o(4584044);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        AppMethodBeat.i(4809819);
                        final GroupManageContract.IView view = getActualView();
                        if (view != null) {
                            // The view receives the response's isSuccess() value, not a fixed
                            // true, so it must still check the flag.
                            view.onDismissGroupSuccess(response.isSuccess());
                        }
                        AppMethodBeat.o(4809819);
                    }

                });
        AppMethodBeat.o(4801250);
    }

    @Override
    public void addGroupMember(String groupId, List<SimpleMemberInfo> memberList, String orderId) {
        AppMethodBeat.i(4493248);
        // Add and remove build the same AddOrDeleteGroupMemberRequest; they differ only in the
        // model method called, the error code reported and the view callbacks used.
        AddOrDeleteGroupMemberRequest request = new AddOrDeleteGroupMemberRequest();
        request.setGroupId(groupId);
        request.setMemberList(memberList);
        request.setOrderId(orderId);
        request.setBizType(UserInfoManager.getBizType());
        request.setUserId(UserInfoManager.getAccountId());

        model.addGroupMember(request).compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<BaseResponse>(mCompositeDispose) {
                    @Override
                    public void onError(int errorCode, String errMsg) {
                        AppMethodBeat.i(4498937);
                        IMSdkErrorReport.reportApiErrorCount(300018, errorCode, errMsg);

                        final GroupManageContract.IView view = getActualView();
                        if (view != null) {
                            view.onAddGroupMemberFail(errorCode, errMsg);
                        }
                        AppMethodBeat.o(4498937);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        AppMethodBeat.i(679005893);
                        final GroupManageContract.IView view = getActualView();
                        if (view != null) {
                            // As with dismissGroup, the view gets the isSuccess() flag from the
                            // response.
                            view.onAddGroupMemberSuccess(response.isSuccess());
                        }
                        AppMethodBeat.o(679005893);
                    }

                });
        AppMethodBeat.o(4493248);
    }

    @Override
    public void removeGroupMember(String groupId, List<SimpleMemberInfo> memberList, String orderId) {
        AppMethodBeat.i(4512827);
        // Same request layout as addGroupMember; memberList lists the members to take out.
        AddOrDeleteGroupMemberRequest request = new AddOrDeleteGroupMemberRequest();
        request.setGroupId(groupId);
        request.setMemberList(memberList);
        request.setOrderId(orderId);
        request.setBizType(UserInfoManager.getBizType());
        request.setUserId(UserInfoManager.getAccountId());

        model.removeGroupMember(request).compose(applySchedulers())
                .subscribe(new OnChatResponseSubscriber<BaseResponse>(mCompositeDispose) {
                    @Override
                    public void onError(int errorCode, String errMsg) {
                        AppMethodBeat.i(4505352);
                        IMSdkErrorReport.reportApiErrorCount(300019, errorCode, errMsg);

                        final GroupManageContract.IView view = getActualView();
                        if (view != null) {
                            view.onRemoveGroupMemberFail(errorCode, errMsg);
                        }
                        AppMethodBeat.o(4505352);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        AppMethodBeat.i(432692806);
                        final GroupManageContract.IView view = getActualView();
                        if (view != null) {
                            view.onRemoveGroupMemberSuccess(response.isSuccess());
                        }
                        AppMethodBeat.o(432692806);
                    }

                });
        AppMethodBeat.o(4512827);
    }

    @Override
    public void getMemberInfoListByGroupId(String groupId, final int pageSrc) {
        AppMethodBeat.i(4550943);
        // Reuses getGroupInfo, so this path also decrypts phones and refreshes AtManager, but it
        // reports through the member-list callbacks instead of the group-info ones.
        getGroupInfo(groupId).compose(applySchedulers())
                .subscribe(new OnChatSubscriber<GroupChatInfo>(mCompositeDispose) {
                    @Override
                    public void onSuccess(GroupChatInfo info) {
                        AppMethodBeat.i(4460793);
                        final GroupManageContract.IView view = getActualView();
                        // Without a view there is nothing to filter for, so the list is not built;
                        // o is called before returning to keep the pairing.
                        if (view == null) {
                            AppMethodBeat.o(4460793);
                            return;
                        }

                        List<GroupMemberBean> members = info.getMembers();
                        List<GroupMemberBean> resultMembers = new ArrayList<>();

                        // Skips null entries, entries with an empty user id and the signed-in
                        // account itself. For members [self, A, null, B with empty id] the view
                        // gets [A]. A null member list yields an empty list, not a failure.
                        if (members != null) {
                            for (GroupMemberBean member : members) {
                                if (member == null || TextUtils.isEmpty(member.getUserId())
                                        || member.getUserId().equals(UserInfoManager.getAccountId())) {
                                    continue;
                                }
                                resultMembers.add(member);
                            }
                        }

                        // pageSrc is echoed back untouched so the view can match the list to the
                        // page that asked for it.
                        view.onGetGroupMemberListSuccess(pageSrc, resultMembers);
                        AppMethodBeat.o(4460793);
                    }

                    @Override
                    public void onError(int errorCode, String errMsg) {
                        AppMethodBeat.i(4500798);
                        // The groupId is appended only to the reported message; the view still
                        // gets the bare errMsg.
                        IMSdkErrorReport.reportApiErrorCount(300017,
                                errorCode, errMsg + " groupId：" + groupId);

                        final GroupManageContract.IView view = getActualView();
                        if (view != null) {
                            view.onGetGroupMemberListFail(errorCode, errMsg);
                        }
                        AppMethodBeat.o(4500798);
                    }
                });
        AppMethodBeat.o(4550943);
    }

    @Override
    public void getMemberInfoListByOrderId(String orderId, final String displayId, final int pageSrc) {
        AppMethodBeat.i(4787319);
        // Identifies the caller by phone rather than account id, and the order by both orderId and
        // displayId; pageSrc is sent to the server as well.
        MemberInfosByOrderIdRequest mRequest = new MemberInfosByOrderIdRequest();
        mRequest.setUserPhone(UserInfoManager.getPhone());
        mRequest.setBizType(UserInfoManager.getBizType());
        mRequest.setOrderId(orderId);
        mRequest.setOrderDisplayId(displayId);
        mRequest.setPageSrc(pageSrc);
        // Unlike getGroupInfo, this map keeps the response wrapper and only decrypts phones in
        // place. There is no explicit subscribeOn here, so scheduling rests on applySchedulers
        // alone.
        model.getMemberInfoList(mRequest).map(new Function<BaseObjectResponse<MemberInfos>, BaseObjectResponse<MemberInfos>>() {
            @Override
            public BaseObjectResponse<MemberInfos> apply(@NonNull BaseObjectResponse<MemberInfos> response) throws Exception {
                AppMethodBeat.i(4810661);
                if (response.isSuccess()) {
                    MemberInfos data = response.getData();
                    if (data != null) {
                        List<GroupMemberBean> memberInfos = data.getMemberInfos();
                        if (memberInfos != null) {
                            for (GroupMemberBean bean : memberInfos) {
                                String phone = bean.getUserPhone();
                                if (!TextUtils.isEmpty(phone)) {
                                    bean.setUserPhone(AESUtils.decrypt(phone));
                                }
                            }
                        }
                    }
                }
                AppMethodBeat.o(4810661);
                return response;
            }
        }).compose(applySchedulers()).subscribe(new OnChatResponseSubscriber<MemberInfos>(mCompositeDispose) {
            @Override
            public void onSuccess(MemberInfos info) {
                AppMethodBeat.i(4569338);
                final GroupManageContract.IView view = getActualView();
                if (view == null) {
                    AppMethodBeat.o(4569338);
                    return;
                }
                List<GroupMemberBean> memberInfos = info.getMemberInfos();

                // the initial page requires a complete member list
                if (pageSrc == 0) {
                    // A null or empty list on the initial page fails with code 405 instead of
                    // reaching onGetGroupMemberListSuccess.
                    if (ObjectUtils.isEmpty(memberInfos)) {
                        view.onGetGroupMemberListFail(405, "memberList can not be NULL");
                        AppMethodBeat.o(4569338);
                        return;
                    }

                    // Fewer than three members is also rejected when pageSrc is 0; with two
                    // members the view gets code 405 and a message that includes the size 2. Other
                    // pageSrc values accept any list, including null or empty.
                    if (memberInfos.size() < 3) {

                        view.onGetGroupMemberListFail(405, "MemberInfos size is" + memberInfos.size() + " is illegal");
                        AppMethodBeat.o(4569338);
                        return;
                    }
                }

                // Unlike the group-id path, the list is not filtered, so the current user stays in
                // it if the server returns them.
                view.onGetGroupMemberListSuccess(pageSrc, memberInfos);
                AppMethodBeat.o(4569338);
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                AppMethodBeat.i(4509465);
                // Uses the same report code as getMemberInfoListByGroupId; the appended displayId
                // instead of a groupId tells the two sources apart in the report.
                IMSdkErrorReport.reportApiErrorCount(300017, errorCode, errMsg + " displayId：" + displayId);

                final GroupManageContract.IView view = getActualView();
                if (view != null) {
                    view.onGetGroupMemberListFail(errorCode, errMsg);
                }
                AppMethodBeat.o(4509465);
            }

        });
        AppMethodBeat.o(4787319);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4829306);
        // Calls BasePresenter's dispose(); each subscriber in this class was created with
        // mCompositeDispose.
        dispose();
        AppMethodBeat.o(4829306);
    }

}
