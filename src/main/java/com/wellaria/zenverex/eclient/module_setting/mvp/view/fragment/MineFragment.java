/*
 * Renders the "mine" tab for the signed-in user and routes taps on its rows to other screens. When
 * the fragment becomes visible again, or resumes after a pause while a token is stored,
 * initLoadingData asks the presenter for user info, coupons and enterprise-link state. For role
 * "100" it also asks for the create-enterprise check; for other roles it asks for field config,
 * vehicle usage and credit-market data. The presenter answers through the View callbacks, which
 * fill the bound views and keep role, contract status and canCreateType in fields that onClick
 * reads later. Most taps open a web view with a URL from the cached H5 list, the stored token and
 * usually the device id.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.UseVehicleModel;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.ui.HllToast;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.common.utils.ECouponUtil;
import com.wellaria.zenverex.common.utils.SensorsDataUtils;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.utils.Utils;
import com.wellaria.zenverex.eclient.module_setting.R;
import com.wellaria.zenverex.eclient.module_setting.di.component.DaggerMineFragmentComponent;
import com.wellaria.zenverex.eclient.module_setting.mvp.contract.MineFragmentContract;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.ManagementConfigModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MineFragmentPresenter;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.euser.module_memdiskcache.MDCacheManager;
import com.wellaria.zenverex.common.base.BaseFragement;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的fragment
 */
public class MineFragment extends BaseFragement<MineFragmentPresenter> implements MineFragmentContract.View, View.OnClickListener {

    @BindView(5418)
    public CircleImageView circleImageView;
    @BindView(6060)
    public TextView tv_name;
    @BindView(6089)
    public TextView tv_role;
    @BindView(5313)
    public LinearLayout ll_role_administrator;
    @BindView(5276)
    public LinearLayout ll_administrator;
    @BindView(5661)
    RelativeLayout rl_bg;
    @BindView(5314)
    public LinearLayout ll_role_employees;
    @BindView(6001)
    public TextView tv_department;
    @BindView(5429)
    public LinearLayout ll_corporateWallet;
    @BindView(5424)
    public LinearLayout ll_departmentAndPersonnel;
    @BindView(5423)
    RelativeLayout mine_str_security_center;
    @BindView(5421)
    public LinearLayout ll_topUp;
    @BindView(5419)
    public LinearLayout ll_invoice;
    @BindView(5415)
    public RelativeLayout rl_my_coupon;
    @BindView(5411)
    public RelativeLayout rl_address;
    @BindView(5420)
    public RelativeLayout rl_my_drivers;
    @BindView(5416)
    public RelativeLayout rl_service;
    @BindView(5422)
    public RelativeLayout rl_setting;
    @BindView(6036)
    public TextView tv_lines;// 企业职能人员可用金额
    @BindView(6009)
    public TextView tv_employees_completeTheSingular;// 企业职能人员本月已完成
    @BindView(6057)
    public TextView tv_monthSpending;//企业本月预算消费
    @BindView(5994)
    public TextView tv_completeTheSingular;//企业管理者已完成单
    @BindView(5996)
    public TextView tv_corporateWallet;
    @BindView(6002)
    public TextView tv_departmentAndPersonnel;
    @BindView(6117)
    public TextView tv_topUp;
    @BindView(6026)
    public TextView tv_invoice;
    @BindView(5975)
    public TextView tv_availableCoupons;
    /**
     * Shown when the "is_update_now" preference or the cached "homeactivity_privacy_cache" flag is
     * true; getPrivacyEvent hides it again.
     */
    @BindView(6139)
    TextView update_redpoint;
    @BindView(5685)
    public RelativeLayout rl_personage_coupon;//个人优惠券
    @BindView(5678)
    public RelativeLayout rl_invoice_reimbursement;//发票
    @BindView(5426)
    LinearLayout ll_mine_stuff_transactions; //我的员工已完成订单
    @BindView(5425)
    LinearLayout ll_mine_stuff_available_balance; //我的员工可用余额
    @BindView(5414)
    TextView mine_company_expenditure_label; //企业消费label
    @BindView(5428)
    TextView mine_transactions_label;// 已完成label

    /**
     * The create-enterprise block holds both of these buttons; setUserInfoData makes it visible
     * only for role "100" and hides it for roles 1, 2 and 3.
     */
    @BindView(4694)
    Button btn_add_enterprise; // 添加企业
    @BindView(5219)
    View layout_create_enterprise; // 创建企业
    @BindView(4700)
    Button btn_create_corporate; // 创建企业button

    @BindView(5412)
    public LinearLayout ll_availableCoupons;//拥有的优惠券
    @BindView(5413)
    public LinearLayout ll_monthSpending;//管理者本月消费金额
    @BindView(5427)
    public LinearLayout ll_completeTheSingular;//管理者已完成单
    @BindView(6143)
    RelativeLayout user_guide; // 用户指南

    // 企业认证
    @BindView(6016)
    TextView tv_ep_authentication;
    /**
     * Visible only for role "1"; its label text comes from the verify code in setUserInfoData.
     */
    @BindView(5673)
    RelativeLayout rl_ep_authentication;
    @BindView(5417)
    RelativeLayout rl_department_head; // 部门负责人

    @BindView(5675)
    RelativeLayout rl_ep_relation; // 企业关联
    /**
     * Holds the not-confirmed note only while setRelationEpIdentity has last received 2, and is
     * empty otherwise.
     */
    @BindView(6017)
    TextView tv_ep_relation_not_confirmed_note; //未确认

    @BindView(5674)
    RelativeLayout rl_ep_custom_project; //定制项目
    @BindView(5676)
    RelativeLayout rlFeedback; //意见反馈
    /**
     * Its visibility is toggled by setCreditMark, and that current visibility also decides whether
     * the exposure event is reported.
     */
    @BindView(5669)
    RelativeLayout rlCreditMarket;
    @BindView(5139)
    ImageView img_market_right_tips; //提示图片

    /**
     * Copied from the user info's mp_contract when it is present and passed to the settings screen
     * on tap; both stay 0 until a reply with a contract arrives.
     */
    private int status;
    private int agreement_new_id;
    /**
     * Role from the latest user info. onClick uses it to choose the personal or the enterprise
     * invoice page, so before the first reply it is null and the enterprise page is used.
     */
    private String role;

    /**
     * Set true only in setUserInfoData and never set back to false, so the delayed check in
     * getUserInfo can show the loading dialog only before the first reply.
     */
    private boolean isLoadComplete = false;
    /**
     * Replaced by setCreateType. Any value other than 0, 20010 or 20011, including the initial -1,
     * makes the create button re-run checkEpStatus and show an alert.
     */
    int canCreateType = -1; // 是否可以创建企业  默认值 -1  0 可以创建  20010 不能创建 20011 二次确认创建

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // fragment's dependencies, including the presenter used throughout.
        DaggerMineFragmentComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    //刷新标志
    private boolean refresh;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only listeners are wired here; data requests wait for initLoadingData, which runs on
        // resume after a pause or when the fragment is shown.
        initViewClick();

    }

    private void initViewClick() {
        // Every registered view routes to onClick, which switches on the view id. rl_ep_relation
        // is missing here on purpose: setRelationEpIdentity registers it once the link state is
        // known, so it does nothing before that.
        circleImageView.setOnClickListener(this);
        ll_corporateWallet.setOnClickListener(this);
        ll_departmentAndPersonnel.setOnClickListener(this);
        ll_topUp.setOnClickListener(this);
        ll_invoice.setOnClickListener(this);
        rl_my_coupon.setOnClickListener(this);
        rl_address.setOnClickListener(this);
        rl_my_drivers.setOnClickListener(this);
        rl_service.setOnClickListener(this);
        rl_setting.setOnClickListener(this);
        ll_monthSpending.setOnClickListener(this);
        ll_availableCoupons.setOnClickListener(this);
        ll_completeTheSingular.setOnClickListener(this);
        ll_mine_stuff_transactions.setOnClickListener(this);
        ll_mine_stuff_available_balance.setOnClickListener(this);
        rl_ep_authentication.setOnClickListener(this);
        rl_department_head.setOnClickListener(this); // 部门负责人点击
        rlFeedback.setOnClickListener(this);
        rlCreditMarket.setOnClickListener(this);
        btn_add_enterprise.setOnClickListener(this); // 添加企业按钮点击
        btn_create_corporate.setOnClickListener(this); // 创建企业按钮点击
        rl_personage_coupon.setOnClickListener(this);
        rl_invoice_reimbursement.setOnClickListener(this);
        user_guide.setOnClickListener(this);
        mine_str_security_center.setOnClickListener(this);
        rl_ep_custom_project.setOnClickListener(this);
    }

    private void initLoadingData() {
        // The custom-project row follows the per-user "is_distribution" flag and stays hidden when
        // that flag is absent.
        rl_ep_custom_project.setVisibility(MDCacheManager.INSTANCE.getWithUser("is_distribution", false) ? View.VISIBLE : View.GONE);
        // The red dot shows if either source reports a pending item; both must be false for it to
        // hide.
        if (DataHelper.getBooleanSF(getContext(), "is_update_now") || MDCacheManager.INSTANCE.get("homeactivity_privacy_cache", false, boolean.class)) {
            update_redpoint.setVisibility(View.VISIBLE);
        } else {
            update_redpoint.setVisibility(View.GONE);
        }
        // Starts the user info request; its reply reaches setUserInfoData, which lays out the
        // role-specific rows.
        getUserInfo();//更新登录用户信息

        // Branches on the role saved by the previous user info reply, not the reply just
        // requested, because that arrives later. A role change therefore changes this branch only
        // on the next load, and an empty stored role takes the enterprise branch.
        if ("100".equals(DataHelper.getStringSF(getActivity(), "role", ""))) { //个人
            mPresenter.checkEpStatus();// 判断用户是否可以创建企业
        } else { //企业
            mPresenter.getSignConfig();//字段配置
            mPresenter.getRequestUseVehicle();//获取用车信息
            mPresenter.getIfShowCreditMark();// 是否展示积分商城入口
            // Requested here without a consumer; a tap on the credit-market row requests the link
            // again with a consumer that opens it.
            mPresenter.getCreditMarktLink(null);
        }
        // Coupons and the enterprise-link identity are requested for every role, after the
        // role-specific calls.
        mPresenter.getCoupon();
        mPresenter.fetchEpIdentity(); // 获取当前企业关联数据
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setConfigView(List<ManagementConfigModel> managementConfigModels) {
        // Entries are matched by id: "1" fills the wallet label, "2" the department and personnel
        // label, "3" the top-up label and "4" the invoice label. A non-empty desc shows its label,
        // and an empty desc clears and hides it. Other ids are ignored, a repeated id means the
        // last entry wins, and an id missing from the list leaves its label unchanged.
        for (int i = 0; i < managementConfigModels.size(); i++) {
            if ("1".equals(managementConfigModels.get(i).getId())) {
                if (!StringUtils.isEmpty(managementConfigModels.get(i).getDesc())) {
                    tv_corporateWallet.setText(managementConfigModels.get(i).getDesc());
                    tv_corporateWallet.setVisibility(View.VISIBLE);
                } else {
                    tv_corporateWallet.setText("");
                    tv_corporateWallet.setVisibility(View.GONE);
                }
            } else if ("2".equals(managementConfigModels.get(i).getId())) {
                if (!StringUtils.isEmpty(managementConfigModels.get(i).getDesc())) {
                    tv_departmentAndPersonnel.setText(managementConfigModels.get(i).getDesc());
                    tv_departmentAndPersonnel.setVisibility(View.VISIBLE);
                } else {
                    tv_departmentAndPersonnel.setText("");
                    tv_departmentAndPersonnel.setVisibility(View.GONE);
                }
            } else if ("3".equals(managementConfigModels.get(i).getId())) {
                if (!StringUtils.isEmpty(managementConfigModels.get(i).getDesc())) {
                    tv_topUp.setText(managementConfigModels.get(i).getDesc());
                    tv_topUp.setVisibility(View.VISIBLE);
                } else {
                    tv_topUp.setText("");
                    tv_topUp.setVisibility(View.GONE);
                }
            } else if ("4".equals(managementConfigModels.get(i).getId())) {
                if (!StringUtils.isEmpty(managementConfigModels.get(i).getDesc())) {
                    tv_invoice.setText(managementConfigModels.get(i).getDesc());
                    tv_invoice.setVisibility(View.VISIBLE);
                } else {
                    tv_invoice.setText("");
                    tv_invoice.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The hook is called first for every click. The auto-track call at the end runs for every
        // branch except feedback and user guide with an empty URL, which track and return early.
        ArgusHookContractOwner.hookViewOnClick(v);
        // A new Bundle is made for each click and filled by whichever branch navigates. The
        // credit-market callback captures it and fills it only when the link arrives.
        Bundle bundle = new Bundle();
        int id = v.getId();
        if (id == R.id.mine_head_portrait) {
            //头像
            ARouter.getInstance().build("/mine/PersonalActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                   .navigation(getActivity());
        } else if (id == R.id.mine_stuff_and_department) {
            //部门人员
            ARouter.getInstance().build("/corporate/CorporateManagementActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                   .navigation(getActivity());
        } else if (id == R.id.mine_wallet) {
            //企业钱包
            ARouter.getInstance().build("/corporate/CorporateWalletActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                   .navigation(getActivity());
        } else if (id == R.id.mine_recharg) {
            //企业充值
            ARouter.getInstance().build("/corporate/RechargeActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                   .navigation(getActivity());
        } else if (id == R.id.mine_invoice || id == R.id.rl_invoice_reimbursement) {
            //发票报销
            String url = "100".equals(role) ? Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getInvoice_personal_index()) : Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getInvoice_index());
            // Role "100" picks the personal invoice page and any other role, including null, the
            // enterprise page. The template's "{$city_id}" placeholder then gets the stored city
            // id.
            url = url.replace("{$city_id}", String.valueOf(ESharedUtil.findCityIdByStr()));
            bundle.putString("url", url);
            bundle.putString("token", (String) DataHelper.getStringSF(getActivity(), "TOKEN", ""));
            bundle.putString("deviceid", Utils.getDeviceId(getActivity()));
            ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
        } else if (id == R.id.mine_coupon || id == R.id.rl_personage_coupon) {
            //个人优惠卷
            bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getDiscount_coupon_list()));
            bundle.putString("token", (String) DataHelper.getStringSF(getActivity(), "TOKEN", ""));
            bundle.putString("deviceid", Utils.getDeviceId(getActivity()));
            ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
        } else if (id == R.id.mine_address) {
            //常用地址
            ARouter.getInstance().build("/eMapAddress/AddressSdkActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(getActivity());
        } else if (id == R.id.mine_my_driver) {
            ARouter.getInstance().build("/mine/MyDriversActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(getActivity());
        } else if (id == R.id.mine_customer_service) {
            // Unlike the web-view branches, this opens the call-center activity and passes no
            // device id.
            bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getCall_center_index()));
            bundle.putString("token", (String) DataHelper.getStringSF(getActivity(), "TOKEN", ""));
            ARouter.getInstance().build("/mine/CallCenterActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
        } else if (id == R.id.mine_str_security_center) { // 保障服务
            // Fills the policy-service template: "{$order_display_id}" gets the "userTel"
            // preference, "{$reporter_id}" and "{$business_uid}" both get "USER_FID", and
            // "{$channel_type}" the fixed "8". A missing preference replaces its placeholder with
            // an empty string.
            String secsrityUrl =
                    Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getPolicy_service_index())
                            .replace("{$order_display_id}", DataHelper.getStringSF(getActivity(), "userTel", ""))
                            .replace("{$reporter_id}", DataHelper.getStringSF(getActivity(), "USER_FID", ""))
                            .replace("{$channel_type}", "8")
                            .replace("{$business_uid}", DataHelper.getStringSF(getActivity(), "USER_FID", ""));

            HllLog.iOnline("我的->保险服务入口h5地址: " + secsrityUrl);

            bundle.putString("title", "保障服务");
            bundle.putString("url", secsrityUrl);
            bundle.putString("token", (String) DataHelper.getStringSF(getActivity(), "TOKEN", ""));
            bundle.putString("deviceid", Utils.getDeviceId(getActivity()));
            ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
        } else if (id == R.id.mine_setting) {
            //设置
            bundle.putInt("intent_protocol_mp",status);
            // Settings receives the contract status under "intent_protocol_mp" and the agreement
            // id under "agreement_new_id"; both are 0 until user info with a contract has arrived.
            bundle.putInt("agreement_new_id",agreement_new_id);
            ARouter.getInstance().build("/mine/SettingActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
        } else if (id == R.id.mine_company_expenditure) {
            bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getReport_ep_expense()));
            bundle.putString("token", (String) DataHelper.getStringSF(getActivity(), "TOKEN", ""));
            bundle.putString("deviceid", Utils.getDeviceId(getActivity()));
            ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
        } else if (id == R.id.mine_transactions) {
            bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getReport_ep_order()));
            bundle.putString("token", (String) DataHelper.getStringSF(getActivity(), "TOKEN", ""));
            bundle.putString("deviceid", Utils.getDeviceId(getActivity()));
            ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
        } else if (id == R.id.mine_available_coupon) {
            //优惠劵
            bundle.putString("url", appendCouponListParams(Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getDiscount_coupon_list())));
            // appendCouponListParams adds ECouponUtil's dynamic parameters to the coupon list URL
            // unless the activity is finishing.
            bundle.putString("token", (String) DataHelper.getStringSF(getActivity(), "TOKEN", ""));
            bundle.putString("deviceid", Utils.getDeviceId(getActivity()));
            ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
        } else if (id == R.id.mine_stuff_available_balance || id == R.id.mine_stuff_transactions) {
            //企业职能人员点击 2
        } else if (id == R.id.rl_ep_relation) {
            // 企业关联
            Object epIdentity = provideCache().get("?_m=relation_get_ep_identity_ep_identity");
            // The cached value is the string that setRelationEpIdentity wrote. While it is null
            // the tap does nothing. "2" posts an event for a popup. Any other value opens the
            // association page, but only if its URL is non-empty.
            if (epIdentity != null) {
                if ("2".equals(epIdentity.toString())) {
                    // The confirming reply comes back tagged event_popup_relation_confirm_callback
                    // and reaches popupRelationEventCallback, which fetches the identity again.
                    EventBus.getDefault().post(epIdentity.toString(), "event_popup_relation"); // 弹出弹框
                } else {
                    // 跳转H5
                    String relationUrl = Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getEnterprise_association());
                    if (!TextUtils.isEmpty(relationUrl)) {
                        bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), relationUrl));
                        bundle.putString("token", (String) DataHelper.getStringSF(getActivity(), "TOKEN", ""));
                        bundle.putString("deviceid", Utils.getDeviceId(getActivity()));
                        ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
                    }
                }
            }
        } else if (id == R.id.rl_ep_authentication) {
            bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getVerify_detail()));
            bundle.putString("token", (String) DataHelper.getStringSF(getActivity(), "TOKEN", ""));
            bundle.putString("deviceid", Utils.getDeviceId(getActivity()));
            ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
        } else if (id == R.id.mine_department_head) {
            //部门负责人
            ARouter.getInstance().build("/corporate/CorporateManagementActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                   .navigation(getActivity());
        } else if (id == R.id.rl_feedback) {
            String feedbackUrl = Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getCsc_feedback());
            // With an empty feedback URL the click is tracked and the method returns, so no blank
            // web view opens.
            if (TextUtils.isEmpty(feedbackUrl)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            bundle.putString("url", feedbackUrl);
            bundle.putString("token", (String) DataHelper.getStringSF(getActivity(), "TOKEN", ""));
            ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
        } else if (id == R.id.rl_credit_market) { //积分兑好礼
            // The link is fetched on demand. The consumer reports the click event first, then sets
            // the URL with its base params replaced and opens the web view, all after the reply.
            mPresenter.getCreditMarktLink(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    HashMap<String, Object> map = new HashMap<>();
                    wrapUpSensorParams(map);
                    SensorsDataUtils.reportSensorsData("enterprise_my_jifen_click",map);

                    bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), s));
                    intentCreditMarket(bundle);
                }
            });
        } else if (id == R.id.btn_add_enterprise) {
            // 添加企业
            final TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), getString(R.string.common_add_enterprise_tips), getString(R.string.common_add_enterprise_title_tips),
                                                               getString(R.string.i_see), null, true);
            // Both buttons only dismiss, because this dialog just informs the user about adding an
            // enterprise.
            dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                @Override
                public void ok() {
                    dialog.dismiss();
                }

                @Override
                public void cancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (id == R.id.btn_create_corporate) {
            // 创建企业
            HashMap<String, Object> sensorProperty = new HashMap<>();
            // The create-click event is reported before canCreateType is checked, so it is counted
            // even when creation is refused.
            sensorProperty.put("page_id","mypage");
            SensorsDataUtils.reportSensorsData("enterprise_mypage_create_click", sensorProperty);
            // 0 opens creation at once; 20010 shows a one-button notice; 20011 asks for
            // confirmation and opens creation on OK. -1, meaning no reply yet, or any other code
            // falls to the last branch.
            if (canCreateType == 0) {
                toCreateEpActivity();
            } else if (canCreateType == 20010) {
                final TwoButtonDialog dialogRepeat = new TwoButtonDialog(getActivity(), getString(R.string.common_create_enterprise_tips4), getString(R.string.i_see), true);
                dialogRepeat.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                    @Override
                    public void ok() {
                        dialogRepeat.dismiss();
                    }

                    @Override
                    public void cancel() {
                        dialogRepeat.dismiss();
                    }
                });
                dialogRepeat.show();
            } else if (canCreateType == 20011) {
                final TwoButtonDialog dialogRepeat2 = new TwoButtonDialog(getActivity(), getString(R.string.common_create_enterprise_tips5),
                                                                          getString(R.string.common_continue_create_enterprise), getString(R.string.cancel));
                dialogRepeat2.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                    @Override
                    public void ok() {
                        // Creation is opened before the dialog is dismissed; both happen on the OK
                        // tap.
                        toCreateEpActivity();
                        dialogRepeat2.dismiss();
                    }

                    @Override
                    public void cancel() {
                        dialogRepeat2.dismiss();
                    }
                });
                dialogRepeat2.show();
            } else { // 基础错误警告 可能是接口请求失败
                // Asks for the status again so a later tap can use a fresh code, and alerts the
                // user now.
                mPresenter.checkEpStatus();
                HllToast.showAlertToast(getActivity(), getString(R.string.common_create_enterprise_tips6));
            }

        } else if (id == R.id.user_guide) {
            HashMap<String, Object> sensorUser = new HashMap<>();
            sensorUser.put("page_id", "mypage");
            // The stored role maps to an analytics label: "1", "2" and "3" each get their own
            // label, and anything else, including "100" or empty, gets the individual label.
            if ("1".equals(DataHelper.getStringSF(mContext, "role", ""))){
                sensorUser.put("user_role", "超管");
            }else if ("2".equals(DataHelper.getStringSF(mContext,"role", ""))){
                sensorUser.put("user_role", "普通员工");
            }else if ("3".equals(DataHelper.getStringSF(mContext,"role", ""))){
                sensorUser.put("user_role", "管理员");
            }else {
                sensorUser.put("user_role", "个体");
            }

            sensorUser.put("ep_id", DataHelper.getStringSF(mContext, "ep_id", ""));
            sensorUser.put("button_name", "用户指南");
            SensorsDataUtils.reportSensorsData("ep_mypage_usermanual_click", sensorUser);

            String userGuideUrl = Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getUser_guide());
            // An empty user-guide URL records the click and returns without opening anything.
            if (TextUtils.isEmpty(userGuideUrl)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // 替换链接域名
            userGuideUrl = userGuideUrl.contains("eappweb-v.example") ?
                    userGuideUrl.replace("eappweb-v.example", "eappweb.example") : userGuideUrl;
            // Every occurrence of "eappweb-v.example" has been swapped for "eappweb.example",
            // since String.replace replaces all matches; the contains check only skips the call
            // when there is nothing to swap.
            bundle.putString("url", userGuideUrl);
            bundle.putString("token", (String) DataHelper.getStringSF(getActivity(), "TOKEN", ""));
            ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
        } else if (id == R.id.rl_ep_custom_project) {

            HashMap<String, Object> map = new HashMap<>();
            // The role label here comes from MDCacheManager's "role" entry through ZenverexUtils,
            // not from the shared-preference role read in the other branches.
            map.put("user_role", ZenverexUtils.getUserRole(MDCacheManager.INSTANCE.get("role","",String.class)));
            map.put("platform_type", "Android");
            SensorsDataUtils.reportSensorsData("ep_mypage_customized_project_click", map);
            ARouter.getInstance().build("/distribution/CustomProjectActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                   .navigation(getActivity());
        }
        // Runs once per click for every branch that did not return early. For the credit market
        // this tracks the tap at once, while its own event fires later in the callback.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shared by the direct path (code 0) and the confirmed path (code 20011). It uses a fresh
     * bundle with the ep_create page, token and device id.
     */
    private void toCreateEpActivity() {
        // 创建企业
        Bundle bundle = new Bundle();
        bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), SharedUtils.getMeta(getActivity()).getH5_list().getEp_create()));
        bundle.putString("token", (String) DataHelper.getStringSF(getActivity(), "TOKEN", ""));
        bundle.putString("deviceid", Utils.getDeviceId(getActivity()));
        ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
    }

    @Subscriber(tag = "event_popup_relation_confirm_callback")
    public void popupRelationEventCallback(String data) {
        // Refetching lets setRelationEpIdentity refresh both the cached identity and the
        // not-confirmed note.
        mPresenter.fetchEpIdentity(); // 刷新当前企业状态
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that creates the
     * fragment; getUserInfo posts its delayed loading check here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    break;
            }
        }
    };

    private String appendCouponListParams(String url) {
        FragmentActivity activity = getActivity();
        // getActivity() is used without a null check, so this must run while the fragment is
        // attached. A finishing activity gets the URL back unchanged.
        if (!activity.isFinishing()) {
            return ECouponUtil.appendDynamicParams(activity.getApplicationContext(), url);
        }
        return url;
    }

    private void intentCreditMarket(Bundle bundle){ //跳转积分商城
        ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
    }

    public void getUserInfo() {
        // The loading dialog appears only if no user info has arrived within 1000 ms, so a reply
        // within one second shows no dialog.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isLoadComplete) {
                    showLoadingDialog();
                }
            }
        }, 1000);
        mPresenter.fetchUserInfo();
    }

    @Override
    public void setUserInfoData(UserInfoMdel userInfoMdel) {
        // A reply that arrives after detach is dropped before any view or preference is touched.
        if (getActivity() == null) {
            return;
        }
        // Set before the rest so that a delayed check still pending does not show the dialog.
        isLoadComplete = true;
        // ep_id goes to MDCacheManager and the department fields go to shared preferences. The
        // company name is stored under the key "department_name" and the parent department id
        // under "pid".
        MDCacheManager.INSTANCE.put("ep_id",userInfoMdel.getEp_id());
        DataHelper.setStringSF(getActivity(), "department_name", userInfoMdel.getCompany_name());
        DataHelper.setStringSF(getActivity(), "depart_name", userInfoMdel.getDepart_name());
        DataHelper.setStringSF(getActivity(), "depart_id", userInfoMdel.getDepart_id());
        DataHelper.setStringSF(getActivity(), "pid", userInfoMdel.getDepart_pid());
        if (userInfoMdel.getMp_contract() != null) {
            status = userInfoMdel.getMp_contract().getStatus();
            agreement_new_id = userInfoMdel.getMp_contract().getAgreement_new_id();
        }
        // The avatar loads only for a non-empty URL; otherwise the view keeps its current image. A
        // failed load shows the default personal icon.
        if (!StringUtils.isEmpty(userInfoMdel.getAvatar_pic_url())) {
            Glide.with(getActivity())
                 .load(userInfoMdel.getAvatar_pic_url())
                 .apply(new RequestOptions().placeholder(R.drawable.ic_personal_user).error(R.drawable.ic_personal_user))
                 .into(circleImageView);
        }

        // The phone number stands in when the user name is empty.
        if (TextUtils.isEmpty(userInfoMdel.getUser_name())) {
            tv_name.setText(userInfoMdel.getPhone_no());
        } else {
            tv_name.setText(userInfoMdel.getUser_name());
        }

        if (TextUtils.isEmpty(userInfoMdel.getDepart_name())) {
            tv_department.setVisibility(View.GONE);
        } else {
            tv_department.setVisibility(View.VISIBLE);
            tv_department.setText(userInfoMdel.getDepart_name());
        }

        // Both the field and the "role" preference are updated. onClick reads the field;
        // initLoadingData, the user-guide tracking and setUseVehicleData read the preference.
        role = userInfoMdel.getRole();
        DataHelper.setStringSF(getActivity(), "role", userInfoMdel.getRole());

        tv_role.setText(userInfoMdel.getRole_desc());
        // Roles "1", "2", "3" and "100" each set a visibility profile for the header blocks,
        // coupon and invoice rows, create layout, authentication, department-head and relation
        // rows. Any other role changes none of them, so the views keep what the layout or an
        // earlier reply set. Only roles 1 and 3 relabel the expenditure and transaction labels, to
        // different strings.
        if ("1".equals(role)) { //超管
            tv_role.setVisibility(View.VISIBLE);
            ll_role_administrator.setVisibility(View.VISIBLE);
            ll_role_employees.setVisibility(View.GONE);
            ll_administrator.setVisibility(View.VISIBLE);
            rl_my_coupon.setVisibility(View.GONE);// 隐藏我的优惠券
            rl_personage_coupon.setVisibility(View.GONE);
            rl_invoice_reimbursement.setVisibility(View.GONE);
            layout_create_enterprise.setVisibility(View.GONE); // 超管屏蔽创建 添加企业
            // Only the super admin gets a white header background; roles 2, 3 and 100 clear it to
            // none.
            rl_bg.setBackgroundColor(getResources().getColor(R.color.white));
            rl_ep_authentication.setVisibility(View.VISIBLE);// 显示企业认证
            rl_department_head.setVisibility(View.GONE); // 超管屏蔽部门负责人
            // 超管 已完成和可用金额
            mine_company_expenditure_label.setText(R.string.mine_str_8); // 企业消费
            mine_transactions_label.setText(R.string.mine_str_93); // 已完成
            rl_ep_relation.setVisibility(View.VISIBLE); // 展示关联企业入口
        } else if ("2".equals(role)) { // 普通员工
            tv_role.setVisibility(View.GONE);
            ll_role_administrator.setVisibility(View.GONE);
            ll_role_employees.setVisibility(View.VISIBLE);
            ll_administrator.setVisibility(View.GONE);
            rl_personage_coupon.setVisibility(View.GONE);//普通员工屏蔽个人优惠券
            rl_invoice_reimbursement.setVisibility(View.GONE);
            layout_create_enterprise.setVisibility(View.GONE); // 普通员工屏蔽创建 添加企业
            rl_my_coupon.setVisibility(View.VISIBLE);
            rl_bg.setBackground(null);
            rl_ep_authentication.setVisibility(View.GONE);// 隐藏企业认证
            rl_department_head.setVisibility(View.GONE); // 普通员工屏蔽部门负责人
            rl_ep_relation.setVisibility(View.GONE); // 隐藏企业关联
        } else if ("3".equals(role)) { // 管理者
            tv_role.setVisibility(View.VISIBLE);
            ll_role_administrator.setVisibility(View.VISIBLE);
            ll_role_employees.setVisibility(View.GONE);
            ll_administrator.setVisibility(View.GONE);
            rl_my_coupon.setVisibility(View.GONE);//  管理者隐藏上投券(我的优惠券)
            rl_personage_coupon.setVisibility(View.GONE);
            rl_invoice_reimbursement.setVisibility(View.GONE);
            layout_create_enterprise.setVisibility(View.GONE); // 管理者屏蔽创建 添加企业
            rl_bg.setBackground(null);
            rl_ep_authentication.setVisibility(View.GONE);// 隐藏企业认证
            // 管理者 企业月消费 已完成单
            mine_company_expenditure_label.setText(R.string.mine_str_91); //企业月消费
            mine_transactions_label.setText(R.string.mine_str_92); //已完成
            rl_department_head.setVisibility(View.VISIBLE); // 管理者可见
            rl_ep_relation.setVisibility(View.GONE); // 隐藏企业入口
        } else if ("100".equals(role)) { // 个人 创建企业 屏蔽顶部，展示创建企业入口
            tv_role.setVisibility(View.GONE);
            layout_create_enterprise.setVisibility(View.VISIBLE);
            ll_role_administrator.setVisibility(View.GONE);
            ll_administrator.setVisibility(View.GONE);
            ll_role_employees.setVisibility(View.GONE);
            rl_ep_authentication.setVisibility(View.GONE);// 隐藏企业认证
            rl_department_head.setVisibility(View.GONE); // 个人屏蔽部门负责人
            rl_my_coupon.setVisibility(View.GONE); // 隐藏上投券(我的优惠券)
            rl_bg.setBackground(null);
            rl_personage_coupon.setVisibility(View.VISIBLE);
            rl_invoice_reimbursement.setVisibility(View.VISIBLE);
            rl_ep_relation.setVisibility(View.GONE); // 隐藏企业入口
        }

        // 身份验真认证状态
        if ("1".equals(userInfoMdel.getRole())) { // 只有超管有企业认证功能
            // Verify codes 1 to 4 select the four status strings in that order; any other code
            // leaves the previous text. The check runs only for role "1".
            int verify = userInfoMdel.getVerify();
            if (verify == 1) {
                tv_ep_authentication.setText(R.string.mine_str_not_certified);
            } else if (verify == 2) {
                tv_ep_authentication.setText(R.string.mine_str_certification);
            } else if (verify == 3) {
                tv_ep_authentication.setText(R.string.mine_str_certified);
            } else if (verify == 4) {
                tv_ep_authentication.setText(R.string.mine_str_certification_failed);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Every lifecycle override passes its callback name to ArgusHookContractOwner. Here and in
        // onResume, onPause and onHiddenChanged the hook runs before super; in onCreate and the
        // remaining overrides super runs first.
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
        super.onResume();
        // Reloads only after a pause has set refresh and while a token is stored, so a logged-out
        // user triggers no requests here.
        if (refresh && hasLogin()) {
            initLoadingData();
        }
    }

    @Override
    public void onPause() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
        super.onPause();
        // Arms the next onResume to reload the page data.
        refresh = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
        super.onHiddenChanged(hidden);
        // Becoming visible reloads all data and reports a page-view event; becoming hidden does
        // nothing beyond super.
        if (!hidden) {
            initLoadingData();
            HashMap<String, Object> map = new HashMap<>();
            map.put("page_id", "mypage");
            SensorsDataUtils.reportSensorsData("enterprise_mypage_view",map);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
    }

    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {

        hideLoadingDialog();
    }

    @Override
    public void setCouponData(int couponCount) {
        // The count is inserted into an HTML string resource and parsed with Html.fromHtml, so
        // markup in that resource styles the number.
        tv_availableCoupons.setText(Html.fromHtml(getString(R.string.mine_str_105, couponCount)));
    }

    @Override
    public void showRequestError(String str) {
        // The error toast is skipped once the fragment is detached.
        if (getActivity() != null) {
            HllToast.showShortToast(getActivity(), str);
        }
    }

    @Override
    public void setCreateType(int canCreateType) {
        // Stores the result of the create check, which the create button reads on its next tap.
        this.canCreateType = canCreateType;
    }

    @Override
    public void setUseVehicleData(UseVehicleModel userUseVehicleModel) {
        // A null reply is ignored. The role comes from preferences, so it matches the last saved
        // user info. Roles 1 and 3 get enterprise spending and order count; role 2 gets its
        // remaining quota and its own order count; other roles change nothing.
        if(userUseVehicleModel==null){
            return;
        }
        String role = DataHelper.getStringSF(getActivity(), "role");

        if ("1".equals(role) || "3".equals(role)) {
            // Spending arrives in fen and goes through fen2Yuan, then priceFormat, before being
            // inserted into the HTML string.
            tv_monthSpending.setText(Html.fromHtml(getString(R.string.mine_str_95,Converter.priceFormat(Converter.fen2Yuan(userUseVehicleModel.getEp_expenses_fen())))));
            tv_completeTheSingular.setText(Html.fromHtml(getString(R.string.mine_str_96,userUseVehicleModel.getEp_order_count())));
        } else if ("2".equals(role)) {
            // A quota flag of 1 shows the remaining amount; any other value shows the unlimited
            // string.
            if (userUseVehicleModel.getIs_set_order_quota() == 1) {
                tv_lines.setText(Html.fromHtml(getString(R.string.mine_str_95, Converter.priceFormat(Converter.fen2Yuan(userUseVehicleModel.getRest_fen())))));
            } else {
                tv_lines.setText(R.string.mine_str_unlimited);
            }
            tv_employees_completeTheSingular.setText(Html.fromHtml(getString(R.string.mine_str_96,userUseVehicleModel.getOrder_count())));
        }
    }

    /**
     * 是否已登录
     */
    public boolean hasLogin() {
        // Counts as logged in whenever the "TOKEN" preference is non-empty; the token itself is
        // not checked here.
        return !StringUtils.isEmpty(DataHelper.getStringSF(getContext(), "TOKEN"));
    }


    @Override
    public void setRelationEpIdentity(int count) {
        // Stores the count as a string under the key onClick reads for the relation branch, then
        // registers the row's listener. Repeated calls overwrite the cached value and re-register
        // the same listener.
        provideCache().put("?_m=relation_get_ep_identity_ep_identity", count + "");
        if (count == 2) { // 未确认
            tv_ep_relation_not_confirmed_note.setText(R.string.mine_str_enterprise_relation_not_confirmed_note);
        } else {
            tv_ep_relation_not_confirmed_note.setText("");
        }
        rl_ep_relation.setOnClickListener(this);
    }

    @Override
    public void setCreditMark(int status) {
        if (status == 1) {// 展示
            // The exposure event fires only on the change to visible, so repeated status-1 replies
            // while the row is shown are not reported again. The GIF is reloaded on each of those
            // replies.
            if(rlCreditMarket.getVisibility() != View.VISIBLE){ //第一次展开才曝光积分商城模块
                HashMap<String, Object> map = new HashMap<>();
                wrapUpSensorParams(map);
                SensorsDataUtils.reportSensorsData("enterprise_my_jifen_view",map);
            }
            rlCreditMarket.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                 .asGif()
                 .load(R.drawable.mine_credit_market_tips)
                 .into(img_market_right_tips);
        } else {
            rlCreditMarket.setVisibility(View.GONE);
        }
    }

    private void wrapUpSensorParams(HashMap<String, Object> map) { //积分商城神策埋点参数
        try {
            // page_id uses the toolbar title text. If getView() is null, the title view is missing
            // or it is not a TextView, the catch stores a fixed label instead.
            map.put("page_id",((TextView)getView().findViewById(R.id.toolbar_title)).getText().toString()); //同步页面title
        }catch (Exception e){
            map.put("page_id","我的");
            e.printStackTrace();
        }
        map.put("mypage","示例企业版app");
    }

    @Subscriber(tag = "homeactivity_privacy_cache")
    public void getPrivacyEvent(String data) { //隐私更新
        // Any event with this tag hides the dot whatever its data is; the next initLoadingData may
        // show it again.
        update_redpoint.setVisibility(View.GONE);
    }

    @Subscriber(tag = "event_ep_create_success")
    public void epCreateSuccess(String data) { //创建企业成功

    }
}
