/*
 * Declares the Retrofit endpoints for one-to-one chat. Every method POSTs its request object as
 * the body to the same API_KEY_PATH and names the server operation in a "path" header, so the
 * header value, not the URL, selects the operation. PATH_KEY_QUOT holds the same "path:" prefix
 * that each annotation spells out as a literal.
 */
package com.wellaria.zenverex.im.mvp.model;

import com.wellaria.zenverex.im.bean.remotebean.BaseArrayResponse;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.ExpectTimeRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.GetFunctionSwitchRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.OrderDetailRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryChatModeC2cRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.TemplateByChatModeRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.TriggerActionRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.QueryChatMode;
import com.wellaria.zenverex.im.bean.remotebean.response.TemplateMsgResponse;
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImTimeInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface C2cChatService {

    String PATH_KEY_QUOT = "path:";
    String API_KEY_PATH = "/api";

    /**
     * Returns a BaseArrayResponse, unlike the other endpoints, which each wrap a single object.
     */
    @Headers("path: switch.switchByChatMode")
    @POST(API_KEY_PATH)
    Observable<BaseArrayResponse<FunctionSwitchModel>> getFunctionSwitch(@Body GetFunctionSwitchRequest body);

    @Headers("path: msgTemplate.getExpectTime")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<ImTimeInfo>> getExpectTime(@Body ExpectTimeRequest body);

    @Headers("path: msgTemplate.templateByChatMode")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<TemplateMsgResponse>> templateByChatMode(@Body TemplateByChatModeRequest body);

    @Headers("path: im.queryChatInfoC2C")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<OrderDetail>> getOrderInfo(@Body OrderDetailRequest request);

    @Headers("path: msgTemplate.triggerAction")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<Object>> triggerAction(@Body TriggerActionRequest body);

    /**
     * Each header value must match the server's operation name exactly; a misspelled name still
     * compiles and fails only when the request is made.
     */
    @Headers("path: im.queryChatModeC2C")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<QueryChatMode>> queryChatModeC2C(@Body QueryChatModeC2cRequest body);
}
