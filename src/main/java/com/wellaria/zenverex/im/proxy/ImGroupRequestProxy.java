/*
 * Holds one process-wide forwarder for group-chat requests: getInstance creates it lazily with
 * double-checked locking, init stores the real implementation, and both request methods delegate
 * to it. Until init has been called with a non-null implementation, both methods return null
 * rather than an Observable, so callers must call init first or check the result for null.
 */
package com.wellaria.zenverex.im.proxy;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.GroupOrderDetailRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;

/**
 * @desc ImGroupRequestProxy 群聊接口代理类
 */
public class ImGroupRequestProxy implements ImGroupRequest {

    /**
     * volatile so a thread that reads a non-null reference also sees a fully built object, which
     * the double-checked locking in getInstance relies on.
     */
    private static volatile  ImGroupRequestProxy imRequestProxy = null;

    /**
     * Set by init without a lock; a later init replaces the delegate for all following calls.
     */
    private ImGroupRequest imRealRequest;

    public static ImGroupRequestProxy getInstance() {
        AppMethodBeat.i(1669304460);
        if (imRequestProxy == null) {
            synchronized (ImGroupRequestProxy.class) {
                // The second null check, taken inside the lock, stops two threads that both passed
                // the first check from creating two instances.
                if (imRequestProxy == null) {
                    imRequestProxy = new ImGroupRequestProxy();
                }
            }
        }
        AppMethodBeat.o(1669304460);
        return imRequestProxy;
    }

    /**
     * Private so getInstance is the only way to obtain the proxy.
     */
    private ImGroupRequestProxy(){

    }

    public void init(ImGroupRequest request){
        imRealRequest = request;
    }

    @Override
    public Observable<GroupChatInfo> chooseToCallAndCallPhone(Observable<GroupChatInfo> observable) {
        AppMethodBeat.i(4503155);
        Observable<GroupChatInfo> resOb = null;
        if (imRealRequest != null) {
            resOb = imRealRequest.chooseToCallAndCallPhone(observable);
        }
        AppMethodBeat.o(4503155);
        return resOb;
    }

    @Override
    public Observable<BaseObjectResponse<OrderDetail>> queryOrderInfoByGroupId(GroupOrderDetailRequest request) {
        AppMethodBeat.i(4471546);
        Observable<BaseObjectResponse<OrderDetail>> resOb = null;
        if (imRealRequest != null) {
            resOb = imRealRequest.queryOrderInfoByGroupId(request);
        }
        AppMethodBeat.o(4471546);
        return resOb;
    }
}
