/*
 * Implements the chat contract's model layer by passing each request object unchanged to the
 * matching C2cChatService endpoint. Every method fetches the service from
 * RetrofitUtils.getInstance() at call time and returns the resulting Observable without adding
 * operators, so threading, error handling and ret checks belong to the caller.
 */
package com.wellaria.zenverex.im.mvp.model;

import com.wellaria.zenverex.im.bean.remotebean.BaseArrayResponse;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.ExpectTimeRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.GetFunctionSwitchRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.OrderDetailRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.TemplateByChatModeRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.TriggerActionRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.TemplateMsgResponse;
import com.wellaria.zenverex.im.mvp.C2cChatContract;
import com.wellaria.zenverex.im.net.retrofit.RetrofitUtils;
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImTimeInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;

public class C2cChatModel implements C2cChatContract.IMode {

    @Override
    public Observable<BaseArrayResponse<FunctionSwitchModel>> getFunctionSwitch(GetFunctionSwitchRequest request) {
        AppMethodBeat.i(4449943);
        // Nothing is sent here; the Retrofit Observable performs the HTTP call only when it is
        // subscribed.
        Observable<BaseArrayResponse<FunctionSwitchModel>> functionSwitch = RetrofitUtils.getInstance().getC2cChatService().getFunctionSwitch(request);
        AppMethodBeat.o(4449943);
        return functionSwitch;
    }

    @Override
    public Observable<BaseObjectResponse<ImTimeInfo>> requestExpectTime(ExpectTimeRequest request) {
        AppMethodBeat.i(4487537);
        Observable<BaseObjectResponse<ImTimeInfo>> expectTime = RetrofitUtils.getInstance().getC2cChatService().getExpectTime(request);
        AppMethodBeat.o(4487537);
        return expectTime;
    }

    @Override
    public Observable<BaseObjectResponse<TemplateMsgResponse>> requestTemplateMsgList(TemplateByChatModeRequest request) {
        AppMethodBeat.i(4789866);
        Observable<BaseObjectResponse<TemplateMsgResponse>> observable = RetrofitUtils.getInstance().getC2cChatService().templateByChatMode(request);
        AppMethodBeat.o(4789866);
        return observable;
    }

    @Override
    public Observable<BaseObjectResponse<Object>> onTemplateMsgClick(TriggerActionRequest request) {
        AppMethodBeat.i(4465992);
        Observable<BaseObjectResponse<Object>> observable = RetrofitUtils.getInstance().getC2cChatService().triggerAction(request);
        AppMethodBeat.o(4465992);
        return observable;
    }

    @Override
    public Observable<BaseObjectResponse<OrderDetail>> getOrderInfo(OrderDetailRequest request) {
        // Backed by the im.queryChatInfoC2C endpoint.
        AppMethodBeat.i(1205877131);
        Observable<BaseObjectResponse<OrderDetail>> orderInfo = RetrofitUtils.getInstance().getC2cChatService().getOrderInfo(request);
        AppMethodBeat.o(1205877131);
        return orderInfo;
    }
}
