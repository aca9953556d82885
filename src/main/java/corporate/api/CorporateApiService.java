/*
 * Declares the corporate-account HTTP calls as annotated interface methods, each returning an
 * RxJava Observable that emits the parsed response. Most calls pick their server handler through
 * the _m query value, and some also through _a. A few use paths such as /eocSoa/address/config
 * instead. Parameters go in a free-form map that becomes the query string, even on the POST calls
 * that take @QueryMap, so the map's keys must match the names the server expects. Only
 * postShareAddress sends a request body.
 */
package corporate.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.EpStaffDepartTreeModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.RegionJson;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffModelData;

import gnet.android.http.RequestBody;
import gnet.android.retrofit2.http.Body;
import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Return shapes differ. cancelWalletWarnPlan, updateWalletBalance, updateDepart, removeDepart,
 * createDepart and sortPayAccount emit a bare JsonObject; every other call wraps its payload in
 * HttpResult. A caller must unwrap according to the method it uses, and changing a return type
 * changes what every subscriber receives.
 */
@GNetAvailable
public interface CorporateApiService {
    // 取消警告接口
    @GNetAvailable
    @GET("?_m=wallet_warn_plan_cancel")
    Observable<JsonObject> cancelWalletWarnPlan(@QueryMap Map<String, Object> params);

    // 获取部门列表
    @GNetAvailable
    @GET("?_m=depart&_a=item_list")
    Observable<HttpResult<JsonObject>> getDepartItemList(@QueryMap Map<String, Object> params);

    // 编辑员工部门 | 编辑员工信息
    @GNetAvailable
    @GET("?_m=staff&_a=update")
    Observable<HttpResult<JsonObject>> updateStaff(@QueryMap Map<String, Object> params);

    // 校验提醒手机号码
    @GNetAvailable
    @POST("?_m=wallet_warn_phone_check")
    Observable<HttpResult<JsonObject>> checkWalletWarnPhone(@QueryMap Map<String, Object> params);

    // 企业余额
    @GNetAvailable
    @GET("?_m=wallet&_a=balance_update")
    Observable<JsonObject> updateWalletBalance(@QueryMap Map<String, Object> params);

    // 获取地址配置
    @GNetAvailable
    @POST("/eocSoa/address/config")
    Observable<HttpResult<JsonObject>> getAddressConfig();

    // 资金流水
    @GNetAvailable
    @GET("?_m=wallet&_a=wallet_flow")
    Observable<HttpResult<JsonObject>> getWalletFlow(@QueryMap Map<String, Object> params);

    // 账期流水（月结账户的流水，同资金流水分页；account_product_type 0 全部、1 自有、2 共享）
    @GNetAvailable
    @GET("?_m=wallet&_a=credit_flow")
    Observable<HttpResult<JsonObject>> getCreditFlowList(@QueryMap Map<String, Object> params);

    // 获取提醒详情接口
    @GNetAvailable
    @GET("?_m=wallet_warn_plan_get")
    Observable<HttpResult<JsonObject>> getWalletWarnPlan(@QueryMap Map<String, Object> params);

    // 编辑部门
    @GNetAvailable
    @GET("?_m=depart&_a=update")
    Observable<JsonObject> updateDepart(@QueryMap Map<String, Object> params);

    // 获取提醒授权码
    @GNetAvailable
    @GET("?_m=wallet_warn_auth_code")
    Observable<HttpResult<JsonObject>> getWalletWarnAuthCode(@QueryMap Map<String, Object> params);

    // 删除部门
    @GNetAvailable
    @GET("?_m=depart&_a=remove")
    Observable<JsonObject> removeDepart(@QueryMap Map<String, Object> params);

    // 获取部门树
    @GNetAvailable
    @POST("/eucSoa/staff/departTree")
    Observable<HttpResult<EpStaffDepartTreeModel>> getDepartTree();

    // 删除员工
    @GNetAvailable
    @GET("?_m=staff&_a=remove")
    Observable<HttpResult<JsonObject>> removeStaff(@QueryMap Map<String, Object> params);

    /**
     * Takes no arguments and has its response parsed straight into a list of RegionJson, unlike
     * the JsonObject calls, which leave field access to the caller. getAssembleStaffList and
     * userInfo also take no arguments, as do the POST calls getAddressConfig, getDepartTree,
     * getPermission and getReviewProgress, which declare neither query map nor body.
     */
    @GNetAvailable
    @GET("?_m=city&_a=get_change_city_list")
    Observable<HttpResult<List<RegionJson>>> getChangeCityList();

    //创建企业
    @GNetAvailable
    @GET("?_m=ep&_a=create")
    Observable<HttpResult<JsonObject>> createEp(@QueryMap Map<String, Object> params);

    // 创建部门
    @GNetAvailable
    @GET("?_m=depart&_a=create")
    Observable<JsonObject> createDepart(@QueryMap Map<String, Object> params);

    // 批量设置员工
    @GNetAvailable
    @GET("?_m=staff&_a=batch_update")
    Observable<HttpResult<JsonObject>> batchUpdateStaff(@QueryMap Map<String, Object> params);

    // 获取成员列表
    @GNetAvailable
    @GET("?_m=staff&_a=item_list")
    Observable<HttpResult<StaffModelData>> getStaffList(@QueryMap Map<String, Object> params);

    // 对支付账户重新排序
    @GNetAvailable
    @GET("?_m=account&_a=pay_sort")
    Observable<JsonObject> sortPayAccount(@QueryMap Map<String, Object> params);

    // 获取员工汇总列表
    @GNetAvailable
    @GET("?_m=staff&_a=assemble_staff_list")
    Observable<HttpResult<JsonObject>> getAssembleStaffList();

    // 创建员工
    @GNetAvailable
    @GET("?_m=staff&_a=create")
    Observable<HttpResult<JsonObject>> createStaff(@QueryMap Map<String, Object> params);

    // 获取用户数据权限
    @GNetAvailable
    @POST("?_m=user_data_permission")
    Observable<HttpResult<JsonArray>> getPermission();

    // 查询用户信息
    @GNetAvailable
    @GET("?_m=user&_a=info")
    Observable<HttpResult<UserInfoMdel>> userInfo();

    //地址-共享
    @GNetAvailable
    @POST("/eocSoa/address/share")
    Observable<HttpResult<Object>> postShareAddress(@Body RequestBody body);

    // 企业钱包：充值流水（有记录时显示余额预警）
    @GNetAvailable
    @GET("?_m=wallet&_a=recharge_flow")
    Observable<HttpResult<JsonObject>> getRechargeFlow(@QueryMap Map<String, Object> params);

    // 企业钱包：企业认证与月结审核进度
    @GNetAvailable
    @POST("?_m=review_progress")
    Observable<HttpResult<JsonObject>> getReviewProgress();
}
