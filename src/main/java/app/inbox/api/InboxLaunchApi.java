/*
 * Declares the inbox, launch-screen, feature-grayscale, company-mail, relation and EP-agreement
 * endpoints as a Retrofit-style interface. Each method returns an RxJava Observable of HttpResult,
 * typed where an entity exists and a raw Gson JsonObject otherwise. Most routes are fixed
 * "?_m=...&_a=..." query pairs, to which @QueryMap entries are appended. The methods are
 * independent and need no call order.
 */
package app.inbox.api;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.LaunchImgsBean;
import com.wellaria.zenverex.common.entity.PrivacyUpdate;
import com.wellaria.zenverex.common.entity.RelationGetPopupInfoModel;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;
import com.wellaria.zenverex.model.InboxInfoModel;

import gnet.android.http.RequestBody;
import gnet.android.retrofit2.http.Body;
import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.Headers;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

/**
 * postEucApi differs from every other method here. Its "eucApi" path has no leading slash, so it
 * is resolved relative to the base URL's path instead of replacing it. It adds the fixed header
 * "euc_services: true" and sends the caller's prebuilt RequestBody unchanged, so the caller must
 * set the content type and encoding. Methods taking a map, such as cancelExmail, send its entries
 * as query parameters, even on the POST routes, where the body stays empty.
 */
@GNetAvailable
public interface InboxLaunchApi {

    // ==================== Inbox ====================

    /**
     * [INBOX] 活动列表
     */
    @GNetAvailable
    @GET("?_m=inbox&_a=act_list")
    Observable<HttpResult<JsonObject>> getInboxActList(@QueryMap Map<String, Object> params);

    /**
     * [消息] 关系变更消息内容 - relationGetPopupInfo
     */
    @GNetAvailable
    @GET("?_m=relation_get_popup_info")
    Observable<HttpResult<RelationGetPopupInfoModel>> getRelationPopupInfo();

    // ==================== Launch & Screen ====================

    /**
     * [ADV] 闪屏内容获取 - screenContent
     */
    @GNetAvailable
    @POST("?_m=screen_content")
    Observable<HttpResult<LaunchImgsBean>> getScreenContent(@QueryMap Map<String, Object> params);

    /**
     * 通过 eucApi 发送请求
     */
    @GNetAvailable
    @Headers("euc_services:true")
    @POST("eucApi")
    Observable<HttpResult<JsonObject>> postEucApi(@Body RequestBody buried);

    /**
     * 功能灰度判断
     */
    @GNetAvailable
    @GET("?_m=common&_a=grayscale_control")
    Observable<HttpResult<JsonObject>> getGrayscaleControl(@QueryMap Map<String, Object> params);

    /**
     * 自定义邮件销户
     */
    @GNetAvailable
    @GET("?_m=exmail&_a=cancel")
    Observable<HttpResult<JsonObject>> cancelExmail(@QueryMap Map<String, Object> param);

    // ==================== EP协议/权益 ====================

    /**
     * [EP] EP协议/权益-查询最新版本 - ep_user_agreement_query
     */
    @GNetAvailable
    @POST("?_m=query_ep_user_agreement")
    Observable<HttpResult<PrivacyUpdate>> queryEpUserAgreement(@QueryMap Map<String, Object> params);

    /**
     * [URS] 更新关系
     */
    @GNetAvailable
    @GET("?_m=relation_update_relation")
    Observable<HttpResult<JsonObject>> updateRelation(@QueryMap Map<String, Object> params);

    // ==================== inbox ====================

    /**
     * [Inbox] 模块信息 - inboxInfo
     */
    @GNetAvailable
    @GET("?_m=inbox&_a=info")
    Observable<HttpResult<InboxInfoModel>> getInboxInfo(@QueryMap Map<String, Object> params);

    // ==================== exmail ====================

    /**
     * [EXMAIL] 查询邮箱列表 - exmailLists
     */
    @GNetAvailable
    @GET("?_m=exmail&_a=lists")
    Observable<HttpResult<JsonObject>> getExmailLists(@QueryMap Map<String, Object> params);

    // ==================== 协议 ====================

    /**
     * [EP] EP协议/权益更新 - ep_user_agreement_confirm
     */
    @GNetAvailable
    @GET("?_m=ep_user_agreement_confirm")
    Observable<HttpResult<JsonObject>> confirmEpUserAgreement();
}
