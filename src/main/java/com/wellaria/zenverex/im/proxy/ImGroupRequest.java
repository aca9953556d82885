/*
 * Declares two group chat requests as RxJava Observables: the order detail tied to a group, and a
 * step that takes a stream of group chat info and returns one.
 */
package com.wellaria.zenverex.im.proxy;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.GroupOrderDetailRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;

import io.reactivex.Observable;

/**
 * Group chat requests that the host app may take over (see ImGroupRequestProxy).
 */
public interface ImGroupRequest {

    Observable<BaseObjectResponse<OrderDetail>> queryOrderInfoByGroupId(GroupOrderDetailRequest request);

    /**
     * Takes the upstream of group chat info and returns the stream the caller goes on with.
     */
    Observable<GroupChatInfo> chooseToCallAndCallPhone(Observable<GroupChatInfo> observable);
}
