/*
 * Declares the Retrofit endpoints behind the chat models. Every method is a POST to the single
 * relative path "/api", and a "path" header names the backend operation, such as
 * im.addChatWords.v2. Request objects are sent as the body by whatever converter the Retrofit
 * instance uses. Each call yields an RxJava Observable, most of them wrapping the payload in
 * BaseObjectResponse. To add an endpoint, give the new method the same @POST(API_KEY_PATH) and a
 * new header value, because the URL alone does not tell the operations apart.
 */
package com.wellaria.zenverex.im.mvp.model;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.AccountInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.AddCommonWordRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.BatchQueryAccountRequest;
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
import com.wellaria.zenverex.im.bean.remotebean.request.account.QuerySelfInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.account.QueryTargetInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.bean.remotebean.response.RiskManagementConfig;
import com.wellaria.zenverex.im.bean.remotebean.response.SimpleAccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.SwitchResponse;
import com.wellaria.zenverex.im.net.okhttputil.intercepter.RetrofitCustomTag;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface CommonChatService {
    /**
     * This is the shared relative URL for every endpoint. Because it starts with a slash,
     * resolving it against the Retrofit base URL replaces any path that base URL already has.
     */
    String API_KEY_PATH = "/api";
    String PATH_KEY = "path";
    String PATH_KEY_QUOT = "path:";

    /**
     * Operation names for the three batch account lookups. They are constants because they are
     * spliced into annotations, and annotation values must be compile-time constant strings.
     */
    String BATCH_QUERY_ACCOUNT_INFO = "account.batchQueryAccountInfo.v2";
    String BATCH_QUERY_ACCOUNT_INFO_V3 = "account.batchQueryAccountInfo.v3";
    String BATCH_QUERY_ACCOUNT_INFO_V4 = "account.batchQueryAccountInfo.v4";

    //查询常用语列表
    @Headers(PATH_KEY + ": im.queryChatWordsList.v2")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<List<CommonWord>>> queryCommonWord(
            @Body QueryCommonWordRequest request);

    //保存常用语
    @Headers(PATH_KEY + ": im.addChatWords.v2")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<Object>> addCommonWord(@Body AddCommonWordRequest request);

    //删除常用语
    @Headers(PATH_KEY + ": im.deleteChatWords.v2")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<Object>> deleteCommonWords(
            @Body DeleteCommonWordsRequestV2 request);

    //编辑常用语
    @Headers(PATH_KEY + ": im.editChatWords")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<Object>> editCommonWords(@Body EditCommonWordRequest request);

    //查询本人ACCOUNT_INFO 跟queryAccountInfoById返回的AccountInfo对象一样
    @Headers(PATH_KEY + ": account.querySelfInfo")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<AccountInfo>> querySelfInfo(
            @Body QuerySelfInfoRequest request
    );

    //查询目标ACCOUNT_INFO 跟queryAccountInfoById返回的AccountInfo对象一样
    @Headers(PATH_KEY + ": account.queryTargetInfo")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<AccountInfo>> queryTargetInfo(
            @Body QueryTargetInfoRequest request
    );

    //查询主要用来判断会话窗口的头像和昵称从哪里获取
    @Headers(PATH_KEY + ": account.queryAccountInfoById")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<AccountInfo>> getAccountInfoById(
            @Body AccountInfoRequest request
    );

    /**
     * Marked deprecated. It hits account.queryAccountInfo, while getAccountInfoById above uses
     * account.queryAccountInfoById with the same request and response types.
     */
    @Headers(PATH_KEY + ": account.queryAccountInfo")
    @Deprecated
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<AccountInfo>> getAccountInfo(@Body AccountInfoRequest request);

    @Headers({PATH_KEY + ":" + BATCH_QUERY_ACCOUNT_INFO})
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<List<AccountInfo>>> getAccountInfoByImIds(
            @Body BatchQueryAccountRequest request, @Tag RetrofitCustomTag order
    );


    /**
     * Takes the same request as the v2 lookup but returns SimpleAccountInfo items and carries no
     * tag.
     */
    @Headers(PATH_KEY + ":" + BATCH_QUERY_ACCOUNT_INFO_V3)
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<List<SimpleAccountInfo>>> getAccountInfoByImIdsV3(@Body BatchQueryAccountRequest request);

    /**
     * Request and response types match v3 exactly; only the operation header differs.
     */
    @Headers(PATH_KEY + ":" + BATCH_QUERY_ACCOUNT_INFO_V4)
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<List<SimpleAccountInfo>>> getAccountInfoByImIdsV4(@Body BatchQueryAccountRequest request);


    //根据订单id返回虚拟号码
    @Headers(PATH_KEY + ": order.queryVirtualNumber")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<String>> getPrivacyNumberInfoByOrderId(
            @Body SecreatPhoneRequest request);


    //聊天配置Tab总开关
    @Headers(PATH_KEY + ": switch.switchStatusByType")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<SwitchResponse>> getSwitchConfig(
            @Body SwitchStatusByTypeRequest request);


    //聊天配置具体功能开关
    @Headers(PATH_KEY + ": chatSetting.query")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<ChatSettingResponse>> queryChatSetting(
            @Body QueryChatSettingRequest request);

    //开启或关闭自动回复
    @Headers(PATH_KEY + ": chatSetting.modifyUnifiedReplyStatus")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<Object>> modifyAutoReplyStatus(
            @Body ModifyAutoReplyRequest request);

    //获取风控配置
    @Headers(PATH_KEY + ": risk.queryRiskInfo")
    @POST(API_KEY_PATH)
    Observable<RiskManagementConfig> getRiskManagerConfig(@Body RiskManagementRequest request);

    //开启或关闭屏蔽设置
    @Headers(PATH_KEY + ": chatSetting.modifyShieldStatus")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<Object>> modifyShieldStatus(
            @Body ModifyShieldStatusRequest request);

    //查询订单是否结束
    @Headers(PATH_KEY + ": order.orderEnd")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<Map<String, Boolean>>> checkIsOrderEnd(
            @Body CheckIsOrderEndRequest request);


}
