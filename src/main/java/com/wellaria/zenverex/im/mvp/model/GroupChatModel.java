/*
 * Implements the group chat contract by forwarding each request to the group chat service from
 * RetrofitUtils.getInstance() and returning its Observable unchanged. Each body sits inside a
 * paired AppMethodBeat.i/o call with one id. Nothing is subscribed here, so scheduling and error
 * handling stay with the caller.
 */
package com.wellaria.zenverex.im.mvp.model;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.CheckIsOrderEndRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.CreateGroupChatRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryGroupIdByOrderIdRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryGroupInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupIdBean;
import com.wellaria.zenverex.im.mvp.GroupChatContract;
import com.wellaria.zenverex.im.net.retrofit.RetrofitUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 群聊相关接口
 */

public class GroupChatModel implements GroupChatContract.IMode {


    /**
     * Creates a group, and the response wraps a GroupIdBean.
     */
    @Override
    public Observable<BaseObjectResponse<GroupIdBean>> createGroupChat(
            CreateGroupChatRequest request) {
        AppMethodBeat.i(319451401);
        Observable<BaseObjectResponse<GroupIdBean>> observable =
                RetrofitUtils.getInstance().getGroupChatService().createGroupChat(request);
        AppMethodBeat.o(319451401);
        return observable;
    }

    /**
     * Loads group details as GroupChatInfo for the request it is given.
     */
    @Override
    public Observable<BaseObjectResponse<GroupChatInfo>> queryGroupInfo(
            QueryGroupInfoRequest request) {
        AppMethodBeat.i(4502273);
        Observable<BaseObjectResponse<GroupChatInfo>> observable =
                RetrofitUtils.getInstance().getGroupChatService().queryGroupInfo(request);
        AppMethodBeat.o(4502273);
        return observable;
    }

    /**
     * Same signature as CommonChatModel.checkIsOrderEnd, but routed through the group chat
     * service, so the endpoint is whatever that service declares.
     */
    @Override
    public Observable<BaseObjectResponse<Map<String, Boolean>>> checkIsOrderEnd(
            CheckIsOrderEndRequest request) {
        AppMethodBeat.i(4601242);
        Observable<BaseObjectResponse<Map<String, Boolean>>> observable =
                RetrofitUtils.getInstance().getGroupChatService().checkIsOrderEnd(request);
        AppMethodBeat.o(4601242);
        return observable;
    }


    /**
     * Looks up a group id from an order. It returns the same GroupIdBean wrapper type as
     * createGroupChat, so callers can handle both results alike.
     */
    @Override
    public Observable<BaseObjectResponse<GroupIdBean>> queryGroupIdByOrderId(
            QueryGroupIdByOrderIdRequest request) {
        AppMethodBeat.i(663988085);
        Observable<BaseObjectResponse<GroupIdBean>> observable =
                RetrofitUtils.getInstance().getGroupChatService().queryGroupIdByOrderId(request);
        AppMethodBeat.o(663988085);
        return observable;
    }
}
