/*
 * Declares the enterprise-side HTTP endpoints (home configuration, invoicing, finance accounts,
 * authentication, wallet, reminders, orders, city and user info) as a Retrofit-style interface
 * that the gnet client turns into calls. Each method returns an RxJava Observable of HttpResult,
 * typed with an entity bean where one exists and with a raw Gson JsonObject otherwise, so the
 * caller reads those fields by name. Routes come in two forms: an absolute path such as
 * "/eucSoa/..." and a query-string route "?_m=...&_a=..." resolved against the client's base URL.
 * No method depends on another, and no call order is required.
 */
package app.ep.api;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.AuthGuideBean;
import com.wellaria.zenverex.common.entity.AuthJudgeBean;
import com.wellaria.zenverex.common.entity.BillInvoiceModel;
import com.wellaria.zenverex.common.entity.EpAuthInfo;
import com.wellaria.zenverex.common.entity.EpInfoBean;
import com.wellaria.zenverex.common.entity.FinanceAccountStatusModel;
import com.wellaria.zenverex.common.entity.FinanceStatusModel;
import com.wellaria.zenverex.common.entity.HomeConfigBean;
import com.wellaria.zenverex.common.entity.HomeContentBean;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.LtlModel;
import com.wellaria.zenverex.common.entity.RemindListBean;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.WalletDetailNewModel;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.AmountChangeNoticeModel;
import com.wellaria.zenverex.eclient.main.mvvm.entity.CurrentMonthBean;
import com.wellaria.zenverex.eclient.main.mvvm.entity.EpLoanAccountApplyUrlBean;
import com.wellaria.zenverex.eclient.main.mvvm.entity.UsePowerLabelBean;

import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

@GNetAvailable
public interface EpServiceApi {

    // ==================== 特殊配置 ====================

    /**
     * [EP] 查询EP特殊配置 - getEpSpecialConfig
     */
    @GNetAvailable
    @POST("/eucSoa/ep/getEpSpecialConfig")
    Observable<HttpResult<JsonObject>> getEpSpecialConfig();

    /**
     * The enterprise's services and whether each is open: "dataList" of {serviceType, serviceStatus, isOpenProject}.
     */
    @GNetAvailable
    @GET("?_m=ep&_a=service_open_status")
    Observable<HttpResult<JsonObject>> getServiceOpenStatus();

    @GNetAvailable
    @POST("?_m=home&_a=config")
    Observable<HttpResult<HomeConfigBean>> getHomeConfig(@QueryMap Map<String, Object> params);

    /**
     * A path-based POST with no parameters; the result is parsed straight into UsePowerLabelBean.
     */
    @GNetAvailable
    @POST("/eucSoa/epVerify/usePowerLabel")
    Observable<HttpResult<UsePowerLabelBean>> getUsePowerLabel();

    // ==================== 发票相关 ====================

    /**
     * [EP] 查询可开票信息 - queryCanInvoice
     */
    @GNetAvailable
    @POST("?_m=bill&_a=can_invoice")
    Observable<HttpResult<BillInvoiceModel>> queryCanInvoice(@QueryMap Map<String, Object> params);

    // ==================== 金融相关 ====================

    /**
     * [金融] 查询开户进度 - financeGetApplicationProgress
     */
    @GNetAvailable
    @POST("?_m=finance_account_get_application_progress")
    Observable<HttpResult<FinanceStatusModel>> getFinanceApplicationProgress();

    // ==================== EP账号设置 ====================

    /**
     * [EP] EP账户设置首页 - ltlEpSettingIndex
     */
    @GNetAvailable
    @POST("?_m=ltl_ep_setting_index")
    Observable<HttpResult<LtlModel>> getLtlSettingIndex(@QueryMap Map<String, Object> params);

    // ==================== 认证相关 ====================

    @GNetAvailable
    @POST("?_m=auth_guide")
    Observable<HttpResult<AuthGuideBean>> getAuthGuide(@QueryMap Map<String, Object> params);

    /**
     * [EP] 额度变更提醒 - getAmountChangeNotice
     */
    @GNetAvailable
    @GET("?_m=loan_amount_change_notice")
    Observable<HttpResult<AmountChangeNoticeModel>> getAmountChangeNotice();

    /**
     * Unlike getAuthGuide above, this POST takes no query map, so its query string carries only
     * the fixed _m route.
     */
    @GNetAvailable
    @POST("?_m=auth_judge")
    Observable<HttpResult<AuthJudgeBean>> getAuthJudge();

    /**
     * A GET whose map entries join "_m=wallet_warn_plan_get" in the query string; the plan is
     * returned as an untyped JsonObject for the caller to read.
     */
    @GNetAvailable
    @GET("?_m=wallet_warn_plan_get")
    Observable<HttpResult<JsonObject>> getWalletWarnPlan(@QueryMap Map<String, Object> params);

    // ==================== EP基础信息 ====================

    @GNetAvailable
    @POST("?_m=home_page_wallet")
    Observable<HttpResult<WalletDetailNewModel>> getHomePageWallet();

    /**
     * An overload of the parameterless getHomePageWallet above that hits the same
     * "home_page_wallet" route and returns the same model; the only difference is that the map's
     * entries are appended as extra query parameters.
     */
    @GNetAvailable
    @POST("?_m=home_page_wallet")
    Observable<HttpResult<WalletDetailNewModel>> getHomePageWallet(@QueryMap Map<String, Object> params);

    /**
     * [EP] 获取企业基础信息 - getEpInfo
     */
    @GNetAvailable
    @GET("?_m=ep&_a=info")
    Observable<HttpResult<EpInfoBean>> getEpInfo();

    /**
     * [Loan] 查询开户申请链接 - getEpLoanAccountApplyUrl
     */
    @GNetAvailable
    @POST("/efcSoa/loanAccount/getEpLoanAccountApplyUrl")
    Observable<HttpResult<EpLoanAccountApplyUrlBean>> getEpLoanAccountApplyUrl();

    /**
     * 查询企业认证信息
     */
    @GNetAvailable
    @POST("/eucSoa/epAuth/query")
    Observable<HttpResult<EpAuthInfo>> queryEpAuth();

    /**
     * 更新提醒
     */
    @GNetAvailable
    @GET("?_m=user&_a=remind_update")
    Observable<HttpResult<JsonObject>> updateRemind(@QueryMap Map<String, Object> params);

    /**
     * [EP] 额度变更提醒回调 - amountChangeNoticeCallback
     */
    @GNetAvailable
    @GET("?_m=loan_amount_change_notice_callback")
    Observable<HttpResult<JsonObject>> amountChangeNoticeCallback(@QueryMap Map<String, Object> params);

    /**
     * [EP] 启动页内容 - launchContent
     */
    @GNetAvailable
    @POST("?_m=launch_content")
    Observable<HttpResult<HomeContentBean>> getLaunchContent(@QueryMap Map<String, Object> params);

    /**
     * [金融] 查询当前账号开户状态 - financeGetStatus
     */
    @GNetAvailable
    @POST("?_m=finance_account_get_status")
    Observable<HttpResult<FinanceAccountStatusModel>> getFinanceAccountStatus();

    /**
     *  AI助理同意用户协议 - acceptAiAgreement
     */
    @GNetAvailable
    @POST("/eucSoa/common/acceptAiAgreement")
    Observable<HttpResult<JsonObject>> acceptAiAgreement();


    /**
     * [EP] 本月数据总览
     */
    @GNetAvailable
    @GET("?_m=order&_a=current_month_statistics")
    Observable<HttpResult<CurrentMonthBean>> getCurrentMonthStatistics();

    // ==================== 提醒列表 ====================

    /**
     * [EP] 提醒列表 - remindList
     */
    @GNetAvailable
    @GET("?_m=user&_a=remind_list")
    Observable<HttpResult<RemindListBean>> getRemindList(@QueryMap Map<String, Object> params);

    /**
     * The only endpoint under the "/paganiSoa" prefix; it sends no parameters and returns the
     * server info as a raw JsonObject.
     */
    @GNetAvailable
    @POST("/paganiSoa/customEp/queryServerInfo")
    Observable<HttpResult<JsonObject>> queryServerInfo();

    // ==================== 订单相关 ====================

    /**
     * [EP] 订单预警列表
     */
    @GNetAvailable
    @GET("?_m=order&_a=warn_list")
    Observable<HttpResult<JsonObject>> getOrderWarnList();

    // ==================== 城市信息 ====================

    /**
     * [EP] 城市信息 - cityInfo
     */
    @GNetAvailable
    @POST("?_m=city_info")
    Observable<HttpResult<JsonObject>> cityInfo(@QueryMap Map<String, Object> params);

    // ==================== EP账号相关 ====================

    /**
     * [EP] 能否申请EP账号 - ep/createEpCheck
     */
    @GNetAvailable
    @GET("?_m=ep_account&_a=create_ep_check")
    Observable<HttpResult<JsonObject>> createEpCheck();

    // ==================== 钱包相关 ====================

    /**
     * [EP金融] 钱包详情 - WalletDetail
     */
    @GNetAvailable
    @POST("?_m=wallet_detail")
    Observable<HttpResult<WalletDetailModel>> getWalletDetail();

    // ==================== user ====================

    /**
     * [USER] 获取个人信息
     */
    @GNetAvailable
    @GET("?_m=user&_a=info")
    Observable<HttpResult<UserInfoMdel>> userInfo();
}
