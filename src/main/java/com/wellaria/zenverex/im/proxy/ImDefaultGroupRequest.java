/*
 * Supplies the default group-chat request behaviour: the order-detail lookup for a group is
 * delegated to the group chat service from RetrofitUtils, and the call-selection step hands its
 * input stream back unchanged. An instance can be given to ImGroupRequestProxy.init, which then
 * forwards to it.
 */
package com.wellaria.zenverex.im.proxy;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.GroupOrderDetailRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.mvp.model.CommonChatModel;
import com.wellaria.zenverex.im.net.retrofit.RetrofitUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;

/**
 * 默认的群聊请求实现，查询群聊对应的订单详情
 */
public class ImDefaultGroupRequest implements ImGroupRequest {
    CommonChatModel commonChatModel;

    public ImDefaultGroupRequest () {
        AppMethodBeat.i(4488967);
        commonChatModel = new CommonChatModel();
        AppMethodBeat.o(4488967);
    }
    @Override
    public Observable<BaseObjectResponse<OrderDetail>> queryOrderInfoByGroupId(GroupOrderDetailRequest request) {
        AppMethodBeat.i(4826428);
        // The service's Observable is returned without subscribing or adding schedulers, so the
        // caller decides when the request runs and on which threads.
        Observable<BaseObjectResponse<OrderDetail>> observable = RetrofitUtils.getInstance().getGroupChatService().queryOrderInfoByGroupId(request);
        AppMethodBeat.o(4826428);
        return observable;
    }

    @Override
    public Observable<GroupChatInfo> chooseToCallAndCallPhone(Observable<GroupChatInfo> observable) {
        // Identity pass-through: the same Observable comes back with no operators added, so this
        // default adds no calling step of its own.
        return observable;
    }
}
