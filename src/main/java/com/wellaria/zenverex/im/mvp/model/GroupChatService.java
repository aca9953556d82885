/*
 * Declares the IM server's group chat and order calls as Retrofit methods. Every call posts its
 * request body to the same path, /api, and the path header names the server-side interface. A new
 * call therefore needs a new header value, not a new URL. Each method returns an RxJava Observable
 * wrapping the server's response envelope.
 */
package com.wellaria.zenverex.im.mvp.model;

import com.wellaria.zenverex.im.bean.remotebean.BaseArrayResponse;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.AddOrDeleteGroupMemberRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.BatchQueryDriverInfosRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.CheckIsOrderEndRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.CreateGroupChatRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.DismissGroupChatRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.GroupOrderDetailRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.MemberInfosByOrderIdRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyGroupNameRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryGroupIdByOrderIdRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryGroupInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.DriverInfoBean;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupIdBean;
import com.wellaria.zenverex.im.bean.remotebean.response.MemberInfos;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The group chat interfaces of the IM API (one POST path, the interface named by the path header).
 */
public interface GroupChatService {
    String API_KEY_PATH = "/api";
    /**
     * The header name the server reads to pick the interface; each method's value is a dotted
     * module.action string.
     */
    String PATH_KEY = "path";

    /**
     * Creating a group answers with a group id bean; queryGroupIdByOrderId below returns the same
     * bean type, looked up by order id.
     */
    @Headers(PATH_KEY + ": group.createGroupChat")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<GroupIdBean>> createGroupChat(@Body CreateGroupChatRequest request);

    @Headers(PATH_KEY + ": group.queryGroupIdByOrderId")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<GroupIdBean>> queryGroupIdByOrderId(@Body QueryGroupIdByOrderIdRequest request);

    @Headers(PATH_KEY + ": group.queryGroupInfo")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<GroupChatInfo>> queryGroupInfo(@Body QueryGroupInfoRequest request);

    @Headers(PATH_KEY + ": group.queryOrderInfoByGroupId")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<OrderDetail>> queryOrderInfoByGroupId(@Body GroupOrderDetailRequest request);

    @Headers(PATH_KEY + ": group.getMemberInfoList")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<MemberInfos>> getMemberInfoList(@Body MemberInfosByOrderIdRequest request);

    /**
     * Adding and removing members share one request type, and both answer with only a base
     * response.
     */
    @Headers(PATH_KEY + ": group.addGroupMember")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<BaseResponse>> addGroupMember(@Body AddOrDeleteGroupMemberRequest request);

    @Headers(PATH_KEY + ": group.removeGroupMember")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<BaseResponse>> removeGroupMember(@Body AddOrDeleteGroupMemberRequest request);

    /**
     * Dismissing and renaming also answer with a base response inside the object envelope.
     */
    @Headers(PATH_KEY + ": group.dismissGroup")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<BaseResponse>> dismissGroup(@Body DismissGroupChatRequest request);

    @Headers(PATH_KEY + ": group.modifyGroupName")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<BaseResponse>> modifyGroupName(@Body ModifyGroupNameRequest request);

    /**
     * The only order-module call; its payload is a plain map from string keys to booleans, not a
     * bean.
     */
    @Headers(PATH_KEY + ": order.orderEnd")
    @POST(API_KEY_PATH)
    Observable<BaseObjectResponse<Map<String, Boolean>>> checkIsOrderEnd(@Body CheckIsOrderEndRequest request);

    /**
     * The only call with an array envelope, holding a list of DriverInfoBean items.
     */
    @Headers(PATH_KEY + ": group.batchQueryDriverInfo")
    @POST(API_KEY_PATH)
    Observable<BaseArrayResponse<DriverInfoBean>> batchQueryDriverInfoById(@Body BatchQueryDriverInfosRequest request);
}
