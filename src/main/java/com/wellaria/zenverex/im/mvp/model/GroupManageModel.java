/*
 * Member and lifecycle operations for a group chat, each forwarded unchanged to the group chat
 * service held by RetrofitUtils. GroupChatModel and ModifyGroupNameModel use that same service.
 * The returned Observables are not subscribed here, and each body is bracketed by
 * AppMethodBeat.i/o with a matching id.
 */
package com.wellaria.zenverex.im.mvp.model;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.AddOrDeleteGroupMemberRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.DismissGroupChatRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.MemberInfosByOrderIdRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.MemberInfos;
import com.wellaria.zenverex.im.mvp.GroupManageContract;
import com.wellaria.zenverex.im.net.retrofit.RetrofitUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;

/**
 * 群聊相关接口
 */

public class GroupManageModel implements GroupManageContract.IMode {

    /**
     * Fetches group members as MemberInfos, using a request keyed by order id.
     */
    @Override
    public Observable<BaseObjectResponse<MemberInfos>> getMemberInfoList(
            MemberInfosByOrderIdRequest request) {
        AppMethodBeat.i(1182910497);
        Observable<BaseObjectResponse<MemberInfos>> observable =
                RetrofitUtils.getInstance().getGroupChatService().getMemberInfoList(request);
        AppMethodBeat.o(1182910497);
        return observable;
    }

    /**
     * addGroupMember and removeGroupMember take the same request class. Which method is called is
     * the only thing that decides whether members are added or removed.
     */
    @Override
    public Observable<BaseObjectResponse<BaseResponse>> addGroupMember(
            AddOrDeleteGroupMemberRequest request) {
        AppMethodBeat.i(4856562);
        Observable<BaseObjectResponse<BaseResponse>> observable =
                RetrofitUtils.getInstance().getGroupChatService().addGroupMember(request);
        AppMethodBeat.o(4856562);
        return observable;
    }

    /**
     * The removal counterpart of addGroupMember, with the same request and response types.
     */
    @Override
    public Observable<BaseObjectResponse<BaseResponse>> removeGroupMember(
            AddOrDeleteGroupMemberRequest request) {
        AppMethodBeat.i(1421209192);
        Observable<BaseObjectResponse<BaseResponse>> observable =
                RetrofitUtils.getInstance().getGroupChatService().removeGroupMember(request);
        AppMethodBeat.o(1421209192);
        return observable;
    }

    /**
     * Dissolves the group. Like the member calls, its payload is a BaseResponse nested inside
     * BaseObjectResponse.
     */
    @Override
    public Observable<BaseObjectResponse<BaseResponse>> dismissGroup(
            DismissGroupChatRequest request) {
        AppMethodBeat.i(154175818);
        Observable<BaseObjectResponse<BaseResponse>> observable =
                RetrofitUtils.getInstance().getGroupChatService().dismissGroup(request);
        AppMethodBeat.o(154175818);
        return observable;
    }
}
