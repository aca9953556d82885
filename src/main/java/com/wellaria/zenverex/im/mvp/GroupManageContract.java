/*
 * Group management MVP contract. The view has a success and fail pair for each operation, and the
 * presenter pages members, reads group info, dismisses the group, adds or removes members and
 * checks whether the order has ended. The model covers the member, dismiss and membership server
 * calls. The view extends the base view directly rather than the shared chat view. Presenter calls
 * return nothing, so results can reach the screen only through the view callbacks.
 */
package com.wellaria.zenverex.im.mvp;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.AddOrDeleteGroupMemberRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.DismissGroupChatRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.MemberInfosByOrderIdRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.bean.remotebean.response.MemberInfos;
import com.wellaria.zenverex.im.bean.remotebean.response.SimpleMemberInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public class GroupManageContract {

    public static interface IView extends BaseChatContract.IBaseView {

        /**
         * Carries an isowner flag alongside the group info, the same flag getGroupInfoDisposable
         * takes.
         */
        void onGetGroupInfoSuccess(boolean isowner, GroupChatInfo groupChatInfo);

        void onGetGroupInfoFail(int code, String msg);

        /**
         * Success passes a boolean, so the view also has to handle a false outcome.
         */
        void onDismissGroupSuccess(boolean isDismiss);

        void onDismissGroupFail(int code, String msg);

        /**
         * Receives a total alongside the list, which suits the page-numbered member queries in the
         * presenter.
         */
        void onGetGroupMemberListSuccess(int total, List<GroupMemberBean> list);

        void onGetGroupMemberListFail(int code, String msg);

        void onAddGroupMemberSuccess(boolean isSuccess);

        void onAddGroupMemberFail(int code, String msg);

        void onRemoveGroupMemberSuccess(boolean isSuccess);

        void onRemoveGroupMemberFail(int code, String msg);

        void onCheckIsOrderEndSuccess(boolean isOrderEnd);

        void onCheckIsOrderEndFail(int code, String msg);
    }

    public interface IPresenter extends BaseChatContract.IBasePresenter {

        /**
         * Members load either by order id with the IM group id or by group id alone; both forms
         * take a pageNum.
         */
        void getMemberInfoListByOrderId(String imGroupId, String orderId, int pageNum);

        void getMemberInfoListByGroupId(String groupId, int pageNum);

        void getGroupInfoDisposable(String imGroupId, boolean isowner);

        void dismissGroup(String imGroupId, String orderId);

        /**
         * Add and remove take the same arguments, and the model uses one request type,
         * AddOrDeleteGroupMemberRequest, for both.
         */
        void addGroupMember(String imGroupId, List<SimpleMemberInfo> memberUidList, String orderId);

        void removeGroupMember(String imGroupId, List<SimpleMemberInfo> memberInfo, String orderId);

        /**
         * Returns nothing; the view's onCheckIsOrderEndSuccess takes the boolean such a check
         * produces.
         */
        void checkIsOrderEndDispose(String tradeNo);

    }

    /**
     * Declares no group-info or order-end call, so those presenter operations rely on calls
     * outside this model.
     */
    public interface IMode {

        //获取群成员信息
        Observable<BaseObjectResponse<MemberInfos>> getMemberInfoList(MemberInfosByOrderIdRequest req);



        //解散群聊接口
        Observable<BaseObjectResponse<BaseResponse>> dismissGroup(@Body DismissGroupChatRequest body);


        //新增群成员接口
        Observable<BaseObjectResponse<BaseResponse>> addGroupMember(AddOrDeleteGroupMemberRequest body);

        //移除群成员接口
        Observable<BaseObjectResponse<BaseResponse>> removeGroupMember(@Body AddOrDeleteGroupMemberRequest body);

    }
}
