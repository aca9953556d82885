/*
 * Implements the common chat contract as thin pass-throughs. Each method gets the shared
 * CommonChatService from RetrofitUtils.getInstance() and returns that service's Observable for the
 * given request unchanged. No threading, mapping, caching or error handling is added here, so the
 * caller that subscribes picks the schedulers and handles failures. Each body is bracketed by
 * AppMethodBeat.i and AppMethodBeat.o with the same id. The measured span therefore covers only
 * obtaining the Observable.
 */
package com.wellaria.zenverex.im.mvp.model;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.AddCommonWordRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.CheckIsOrderEndRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.DeleteCommonWordsRequestV2;
import com.wellaria.zenverex.im.bean.remotebean.request.EditCommonWordRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyAutoReplyRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyShieldStatusRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryChatSettingRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryCommonWordRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.RiskManagementRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.SecreatPhoneRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.SwitchStatusByTypeRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.bean.remotebean.response.RiskManagementConfig;
import com.wellaria.zenverex.im.bean.remotebean.response.SwitchResponse;
import com.wellaria.zenverex.im.mvp.CommonChatContract;
import com.wellaria.zenverex.im.net.retrofit.RetrofitUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 普通聊天的相关model，和聊天没有强相关的功能，都放在这里
 */

public class CommonChatModel implements CommonChatContract.IMode {

    /**
     * Requests the common phrase list through path im.queryChatWordsList.v2. The payload is a List
     * of CommonWord inside BaseObjectResponse.
     */
    @Override
    public Observable<BaseObjectResponse<List<CommonWord>>> queryCommonWords(
            QueryCommonWordRequest request) {
        AppMethodBeat.i(4799553);
        Observable<BaseObjectResponse<List<CommonWord>>> observable =
                RetrofitUtils.getInstance().getCommonChatService().queryCommonWord(request);
        AppMethodBeat.o(4799553);
        return observable;
    }

    /**
     * Saves a new common phrase through im.addChatWords.v2. The payload type is Object, so callers
     * only have the wrapper to inspect.
     */
    @Override
    public Observable<BaseObjectResponse<Object>> addCommonWords(AddCommonWordRequest request) {
        AppMethodBeat.i(4623012);
        Observable<BaseObjectResponse<Object>> observable =
                RetrofitUtils.getInstance().getCommonChatService().addCommonWord(request);
        AppMethodBeat.o(4623012);
        return observable;
    }


    /**
     * Deletes common phrases through im.deleteChatWords.v2 and takes the V2 request body.
     */
    @Override
    public Observable<BaseObjectResponse<Object>> deleteCommonWords(//删除常用语
                                                                    DeleteCommonWordsRequestV2 request) {
        AppMethodBeat.i(4830307);
        Observable<BaseObjectResponse<Object>> observable =
                RetrofitUtils.getInstance().getCommonChatService().deleteCommonWords(request);
        AppMethodBeat.o(4830307);
        return observable;
    }

    /**
     * Edits a phrase through im.editChatWords, the only phrase operation here whose path has no
     * version suffix.
     */
    @Override
    public Observable<BaseObjectResponse<Object>> editCommonWords(
            EditCommonWordRequest request) { //编辑常用语
        AppMethodBeat.i(4814783);
        Observable<BaseObjectResponse<Object>> observable =
                RetrofitUtils.getInstance().getCommonChatService().editCommonWords(request);
        AppMethodBeat.o(4814783);
        return observable;
    }

    /**
     * Asks order.queryVirtualNumber for the virtual number of an order. The number comes back as a
     * String payload.
     */
    @Override
    public Observable<BaseObjectResponse<String>> getPrivacyNumberInfoByOrderId(
            SecreatPhoneRequest request) {
        AppMethodBeat.i(1186345221);
        Observable<BaseObjectResponse<String>> observable = RetrofitUtils.getInstance().getCommonChatService()
                .getPrivacyNumberInfoByOrderId(request);
        AppMethodBeat.o(1186345221);
        return observable;
    }

    /**
     * Unlike every other method here, the risk config from risk.queryRiskInfo is not wrapped in
     * BaseObjectResponse, so callers read RiskManagementConfig directly.
     */
    @Override
    public Observable<RiskManagementConfig> getRiskManagerConfig(RiskManagementRequest request) {
        AppMethodBeat.i(4462345);
        Observable<RiskManagementConfig> observable =
                RetrofitUtils.getInstance().getCommonChatService().getRiskManagerConfig(request);
        AppMethodBeat.o(4462345);
        return observable;
    }

    /**
     * Goes through switch.switchStatusByType and wraps the result as SwitchResponse.
     */
    @Override
    public Observable<BaseObjectResponse<SwitchResponse>> getSwitchConfig(
            SwitchStatusByTypeRequest request) {
        AppMethodBeat.i(942493022);
        Observable<BaseObjectResponse<SwitchResponse>> observable =
                RetrofitUtils.getInstance().getCommonChatService().getSwitchConfig(request);
        AppMethodBeat.o(942493022);
        return observable;
    }

    /**
     * Reads settings through chatSetting.query. The auto-reply and shield methods below call paths
     * under the same chatSetting prefix.
     */
    @Override
    public Observable<BaseObjectResponse<ChatSettingResponse>> queryChatSetting(
            QueryChatSettingRequest request) {
        AppMethodBeat.i(1479151673);
        Observable<BaseObjectResponse<ChatSettingResponse>> observable =
                RetrofitUtils.getInstance().getCommonChatService().queryChatSetting(request);
        AppMethodBeat.o(1479151673);
        return observable;
    }

    /**
     * Sends the request to chatSetting.modifyUnifiedReplyStatus. The payload is Object, so success
     * can only be judged from the wrapper.
     */
    @Override
    public Observable<BaseObjectResponse<Object>> modifyAutoReplyStatus(
            ModifyAutoReplyRequest request) {
        AppMethodBeat.i(4798359);
        Observable<BaseObjectResponse<Object>> observable =
                RetrofitUtils.getInstance().getCommonChatService().modifyAutoReplyStatus(request);
        AppMethodBeat.o(4798359);
        return observable;
    }


    /**
     * Sends the request to chatSetting.modifyShieldStatus and returns an Object payload, like the
     * auto-reply change.
     */
    @Override
    public Observable<BaseObjectResponse<Object>> modifyShieldStatus(
            ModifyShieldStatusRequest request) {
        AppMethodBeat.i(4527008);
        Observable<BaseObjectResponse<Object>> observable =
                RetrofitUtils.getInstance().getCommonChatService().modifyShieldStatus(request);
        AppMethodBeat.o(4527008);
        return observable;
    }

    /**
     * Calls order.orderEnd, and the payload is a Map from String to Boolean. GroupChatModel has a
     * method with the same signature that goes through the group chat service instead.
     */
    @Override
    public Observable<BaseObjectResponse<Map<String, Boolean>>> checkIsOrderEnd(
            CheckIsOrderEndRequest request) {
        AppMethodBeat.i(4770684);
        Observable<BaseObjectResponse<Map<String, Boolean>>> observable =
                RetrofitUtils.getInstance().getCommonChatService().checkIsOrderEnd(request);
        AppMethodBeat.o(4770684);
        return observable;
    }
}
