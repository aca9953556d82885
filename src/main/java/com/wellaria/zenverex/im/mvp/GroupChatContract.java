/*
 * Group chat MVP contract layered on the shared chat contract. The view adds create-group and
 * group-info callbacks. The presenter adds group creation, an existence check, naming and group-id
 * lookup by order, and the model lists the matching server calls as RxJava Observables. Some
 * presenter methods return plain values where the model returns wrappers: queryGroupIdByOrderId
 * gives a String, while the model yields a wrapped GroupIdBean.
 */
package com.wellaria.zenverex.im.mvp;

import com.wellaria.zenverex.im.bean.SimpleOrderInfo;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.CheckIsOrderEndRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.CreateGroupChatRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryGroupIdByOrderIdRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryGroupInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupIdBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;

public class GroupChatContract {

    public interface IView extends CommonChatContract.IView {

        /**
         * Lets the view show progress before onCreateGroupChatSuccess or onCreateGroupChatFail
         * arrives.
         */
        void showCreateGroupChatLoading();

        void onCreateGroupChatSuccess(String groupId);

        void onCreateGroupChatFail(int retCode, String retMsg);

        void onGetGroupInfoSuccess(GroupChatInfo groupChatInfo);

        void onGetGroupInfoFail(int code, String msg);
    }

    public interface IPresenter extends CommonChatContract.IPresenter {


        /**
         * The model's createGroupChat returns a GroupIdBean, while success hands the view a String
         * group id.
         */
        void createGroupChat(SimpleOrderInfo orderInfo, String groupId);

        void checkIsGroupExit(String imGroupId);

        /**
         * Returns an Observable for the caller to compose; getGroupInfoDisposable returns nothing,
         * so its result has to go through view callbacks such as onGetGroupInfoSuccess.
         */
        Observable<GroupChatInfo> getGroupInfo(String groupId);

        void getGroupInfoDisposable(String groupId);

        /**
         * Returns its result synchronously from the order info, and no server call is declared for
         * it.
         */
        String getGroupName(SimpleOrderInfo orderInfo);

        Observable<String> queryGroupIdByOrderId(String orderId);
    }

    public static interface IMode {

        /**
         * Same signature as the shared model's checkIsOrderEnd, repeated because this IMode does
         * not extend that one.
         */
        Observable<BaseObjectResponse<Map<String, Boolean>>> checkIsOrderEnd(CheckIsOrderEndRequest request);

        /**
         * 查询该订单是否被创建群聊，返回群id
         * @return
         */
        Observable<BaseObjectResponse<GroupIdBean>> queryGroupIdByOrderId(@Body QueryGroupIdByOrderIdRequest body);

        /**
         * 创建群聊接口
         * @param request
         * @return
         */
        Observable<BaseObjectResponse<GroupIdBean>> createGroupChat(final CreateGroupChatRequest request);

        /**
         * 获取群聊信息接口
         * @param request
         * @return
         */
        Observable<BaseObjectResponse<GroupChatInfo>> queryGroupInfo(@Body QueryGroupInfoRequest request);
    }
}
