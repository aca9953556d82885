/*
 * Drives the home screen of the client app, filling role-dependent cards with city, vehicle,
 * order, wallet, coupon, notice and ad data. initData binds click handlers and then calls
 * onRefresh, which goes to onRequest. onRequest reads the stored order city, rebuilds the vehicle
 * pager and role view, and asks mPresenter for data. The presenter answers through the
 * HomeFragmentContract.View callbacks below, each of which fills one card. State is shared through
 * ESharedUtil (order city, city info, order form) and DataHelper preferences (role, TOKEN,
 * userTel). EventBus tags trigger further refreshes, and mHandler runs the ad-banner auto-scroll
 * and the delayed popups.
 */
package com.wellaria.zenverex.eclient.main.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.wellaria.zenverex.common.core.RouteService;
import com.wellaria.zenverex.common.customview.CarouselView;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.UseVehicleModel;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.ui.HllToast;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.SensorsDataUtils;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.utils.Utils;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.adapter.HomeADAdapter;
import com.wellaria.zenverex.eclient.main.adapter.OrderPagerAdapter;
import com.wellaria.zenverex.eclient.main.adapter.VehiclePagerAdapter;
import com.wellaria.zenverex.eclient.main.customview.AgreementChangeTipsDialog;
import com.wellaria.zenverex.eclient.main.customview.BillReimbursementRemindDialog;
import com.wellaria.zenverex.eclient.main.customview.CreateCorporateDialog;
import com.wellaria.zenverex.common.ui.swipe_refresh.SwipeRefreshLayout;
import com.wellaria.zenverex.common.ui.swipe_refresh.VpSwipeRefreshLayout;
import com.wellaria.zenverex.eclient.main.di.component.DaggerHomeFragmentComponent;
import com.wellaria.zenverex.eclient.main.mvp.contract.HomeFragmentContract;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomeFragmentADModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomePopupModel;
import com.wellaria.zenverex.model.HotfixModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.NoticeModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.RechargeADModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.SendBillOrderModel;
import com.wellaria.zenverex.eclient.main.mvp.persenter.HomeFragmentPresenter;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.common.base.BaseFragement;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Also registered as the pull-to-refresh listener, so a swipe calls onRefresh and reloads
 * everything, including the home ad list.
 */
public class HomeFragment extends BaseFragement<HomeFragmentPresenter> implements HomeFragmentContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Delay in milliseconds between automatic steps of ad_viewpager, used both by bannerTask when
     * it reposts itself and by startBanner.
     */
    private static final int BANNER_INTERVAL = 3000;

    @BindView(6018)
    public TextView tv_city_name;
    @BindView(6025)
    public Button btn_immediately_order;
    @BindView(7695)
    public ViewPager vehicle_pager;
    @BindView(7691)
    public LinearLayout vehicle_line_indicator;
    @BindView(6028)
    public View homepage_vehicleselect_left;
    @BindView(6029)
    public View homepage_vehicleselect_right;
    @BindView(6728)
    public ViewPager order_pager;
    @BindView(6722)
    public LinearLayout order_line_indicator;
    @BindView(6898)
    public VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(6676)
    public CarouselView noticeCarouselView;
    @BindView(6887)
    public CarouselView rechargeCarouselView;
    @BindView(6400)
    public LinearLayout ll_notice;
    @BindView(6016)
    public LinearLayout homepage_available_balance;
    @BindView(7367)
    public TextView tv_avl_balance;
    @BindView(6026)
    public LinearLayout homepage_monthly_available_balance;
    @BindView(6027)
    public LinearLayout homepage_recharg_now;
    @BindView(7368)
    public TextView tv_avl_credit;
    @BindView(6021)
    public LinearLayout homepage_coupon;
    @BindView(7407)
    public TextView tv_coupon;
    @BindView(6024)
    public LinearLayout homepage_invoiceamount;
    @BindView(6023)
    public LinearLayout homepage_getinvoice;
    @BindView(6022)
    public LinearLayout homepage_coupon_rules;
    @BindView(7463)
    public TextView tv_invoice;
    @BindView(7047)
    public View sendbill_order_card_layout;
    @BindView(5667)
    public View coupon_card_layout;
    @BindView(5775)
    public View ep_asset_card_layout;
    @BindView(5776)
    public View ep_invoice_card_layout;
    @BindView(6017)
    public LinearLayout homepage_calculator;
    @BindView(6450)
    public LinearLayout ll_use_vehicle_left;
    @BindView(6451)
    public LinearLayout ll_use_vehicle_right;
    @BindView(7442)
    public TextView tv_finish_order;
    @BindView(7443)
    public TextView tv_finish_order_title;
    @BindView(6590)
    public View monthly_view;
    @BindView(7284)
    public View tivket_view;
    @BindView(5391)
    public View login_bottom;
    @BindView(7551)
    public TextView tv_price;
    @BindView(7554)
    public TextView tv_price_title;
    @BindView(7431)
    public TextView tv_ep_name;
    @BindView(7430)
    public TextView tv_ep_authentication;
    @BindView(6078)
    public ImageView image_ep_name_icon;
    @BindView(6277)
    View layout_create_enterprise;
    @BindView(6444)
    public LinearLayout ll_staff_coupon_left;
    @BindView(7598)
    public TextView tv_staff_coupon;
    @BindView(5277)
    public FrameLayout ad_frame;
    @BindView(5276)
    LinearLayout adDot;
    @BindView(7684)
    View use_vehicle_card_layout;
    @BindView(5450)
    Button btn_create_corporate;
    @BindView(5433)
    Button btn_add_enterprise;
    @BindView(5278)
    public ViewPager ad_viewpager;
    @BindView(7636)
    public TextView tv_use_vehicle_title;

    /**
     * Vehicles for the current city, in the same order as the pages of vehicle_pager; initVechile
     * replaces the list, and the calculator click and the page listener index into it with the
     * pager position.
     */
    public List<VehicleItem> vehicleItems;
    @BindView(6015)
    public ScrollView home_scrollview;

    /**
     * Index of the vehicle indicator bar that is currently enabled; onPageSelected disables this
     * child before enabling the new one, and the left and right arrows step the pager to this
     * value minus or plus one.
     */
    private int vehicleLineIndicatorNumber = 0;
    /**
     * Vehicle page to restore, or -1 when neither the order form nor the LAST_ORDER_VEHICLE_ID
     * preference matched a vehicle of the current city.
     */
    private int currentItem = -1;
    /**
     * Same role as vehicleLineIndicatorNumber, but for the bars under order_pager.
     */
    private int orderLineIndicatorNumber = 0;
    /**
     * Name of the selected order city; every presenter request that needs a city converts it to an
     * id with ESharedUtil.findCityIdByStr.
     */
    public String orderCity = "";
    /**
     * Kept so that onDestroy can cancel the adapter's timers; it holds only the most recent
     * adapter created in showSendBillOrderData.
     */
    private OrderPagerAdapter sendBillOrderAdapter;
    /**
     * Result passed in by setCreateType; it stays -1 until the presenter reports one, and the
     * create-enterprise button chooses its branch from this value.
     */
    int canCreateType = -1;
    /**
     * Created at most once per fragment, which means a later user-info response with agreement_on
     * 2 does not build or show a second dialog.
     */
    private AgreementChangeTipsDialog agreementChangeTipsDialog;
    /**
     * Last agreement_on value from user info; while it is 2, setCityInfoItem and onRequest skip
     * requestAD until the user accepts the agreement dialog.
     */
    private int agreementOn = 1;
    private HotfixModel hotfixModel;

    /**
     * Runs bannerTask, the UIController popups and the delayed create-enterprise check on the
     * thread that created the fragment; onDestroy drops every pending runnable from it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            int what = message.what;
        }
    };
    /**
     * True while the fragment is shown; the delayed runnables check it at run time so that a popup
     * queued before the fragment was hidden does not open.
     */
    protected boolean isVisible;
    private boolean isPause;

    /**
     * Builds the Dagger component from the app component with this fragment as the view and
     * injects into it, which supplies mPresenter used throughout the class.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against
        // container.
        return inflater.inflate(R.layout.fragment_home, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set before onRefresh so that popups queued by the first responses are allowed to open.
        isVisible = true;
        initView();
        initViewClick();
        // First load goes through the same path as pull-to-refresh, including the home ad list
        // because onRefresh passes true.
        onRefresh();


        // A city id of 0 is treated as no stored city, and the city info is requested only for a
        // non-zero id; selectedCity makes the same call with true as the third argument instead of
        // false.
        int findCityIdByStr = ESharedUtil.findCityIdByStr();
        if (findCityIdByStr != 0) {
            mPresenter.requestCityInfoItem(findCityIdByStr, ESharedUtil.getOrderCity(), false);
        }
        // Reports a homepage view event to analytics that carries the enterprise id stored in
        // preferences, with an empty string when none is stored.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("page_id", "homepage");
        dataMap.put("page_version", "旧首页");
        dataMap.put("ep_id", DataHelper.getStringSF(getContext(),"ep_id", ""));
        SensorsDataUtils.reportSensorsData("enterprise_homepage_view", dataMap);

    }

    public void initView() {

        // Both carousels use the same item layout; setRechargeADData hides the image view of that
        // layout for recharge items.
        noticeCarouselView.addView(R.layout.item_list_notice_view);

        rechargeCarouselView.addView(R.layout.item_list_notice_view);

        // Pull-to-refresh calls back into onRefresh, and home_scrollview is handed to the refresh
        // layout as the child it watches for scrolling.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setScrollUpChild(home_scrollview);

        // Role visibility is applied here and again on every onRequest, so a role stored after
        // login is reflected on the next refresh.
        setRoleView();

    }

    /**
     * Reads the role string from preferences and shows or hides the coupon, asset, invoice,
     * create-enterprise and use-vehicle cards, also retitling the use-vehicle figures. Only roles
     * 1 and 2 tag the use-vehicle cells with analytics view ids. Any other value, including a
     * missing role, only hides the use-vehicle card and leaves the other cards in whatever state
     * they already had.
     */
    private void setRoleView() {
        String role = DataHelper.getStringSF(getActivity(), "role");
        if ("1".equals(role)) {//老板
            coupon_card_layout.setVisibility(View.GONE);
            ep_asset_card_layout.setVisibility(View.VISIBLE);
            ep_invoice_card_layout.setVisibility(View.VISIBLE);
            layout_create_enterprise.setVisibility(View.GONE);
            use_vehicle_card_layout.setVisibility(View.VISIBLE);
            tv_price_title.setText(getString(R.string.main_str_business_expenditure_this_month));
            tv_finish_order_title.setText(getString(R.string.main_str_number_of_orders_completed_this_month));

            // Gives the two use-vehicle cells fixed analytics view ids, so clicks on them are
            // reported under these names rather than generated ones.
            SensorsDataAPI.sharedInstance().setViewID(ll_use_vehicle_left, "homepage_company_expenditure");
            SensorsDataAPI.sharedInstance().setViewID(ll_use_vehicle_right, "homepage_transactions");
        } else if ("3".equals(role)) {//老板+员工
            coupon_card_layout.setVisibility(View.VISIBLE);
            ep_asset_card_layout.setVisibility(View.GONE);
            ep_invoice_card_layout.setVisibility(View.GONE);
            layout_create_enterprise.setVisibility(View.GONE);
            use_vehicle_card_layout.setVisibility(View.VISIBLE);
            tv_price_title.setText(getString(R.string.main_str_97));
            tv_finish_order_title.setText(getString(R.string.main_str_98));

        } else if ("2".equals(role)) {//员工
            coupon_card_layout.setVisibility(View.VISIBLE);
            ep_asset_card_layout.setVisibility(View.GONE);
            ep_invoice_card_layout.setVisibility(View.GONE);
            layout_create_enterprise.setVisibility(View.GONE);
            use_vehicle_card_layout.setVisibility(View.VISIBLE);
            tv_use_vehicle_title.setText(getString(R.string.main_str_car_data));
            tv_price_title.setText(getString(R.string.main_str_100));
            tv_finish_order_title.setText(getString(R.string.main_str_101));

            SensorsDataAPI.sharedInstance().setViewID(ll_use_vehicle_left, "homepage_stuff_available_balance");
            SensorsDataAPI.sharedInstance().setViewID(ll_use_vehicle_right, "homepage_stuff_transactions");

        } else if ("100".equals(role)) {//什么角色都没有
            layout_create_enterprise.setVisibility(View.VISIBLE);
            coupon_card_layout.setVisibility(View.VISIBLE);
            ep_asset_card_layout.setVisibility(View.GONE);
            ep_invoice_card_layout.setVisibility(View.GONE);
            use_vehicle_card_layout.setVisibility(View.GONE);
        } else {
            use_vehicle_card_layout.setVisibility(View.GONE);

        }
    }

    /**
     * Wires every tappable card through RxView.clicks with throttleFirst(1000 ms), so only the
     * first tap in each second gets through and a double tap cannot open two screens. Most
     * handlers build the same bundle for WebViewActivity: a URL from the H5 list in
     * ESharedUtil.getMeta() run through Utils.H5UrlReplaceBaseParams, plus the stored TOKEN and
     * the device id.
     */
    public void initViewClick() {

        RxView.clicks(tv_city_name).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                // The cast requires the list returned by getVanCityList to be Serializable at
                // runtime; otherwise it throws ClassCastException inside the click handler.
                bundle.putSerializable("intent_citylist", (Serializable) ESharedUtil.getVanCityList());
                ARouter.getInstance().build("/main/SelectCityActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());

            }
        });

        RxView.clicks(btn_immediately_order).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {

                HashMap<String, Object> dataMap = new HashMap<>();
                dataMap.put("place_eporder", "立即下单");
                SensorsDataUtils.reportSensorsData("freight_service", dataMap);

                // Logs the stored order form as JSON before opening the order screen, so the form
                // the order screen starts from appears in the online log.
                HllLog.iOnline("首页 点击立即下单 orderForm=" + GsonUtil.getGson().toJson(ESharedUtil.getOrderForm()));
                ARouter.getInstance().build("/order/OrderHomeActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(getActivity());

            }
        });

        RxView.clicks(homepage_calculator).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                HashMap<String, Object> dataMap = new HashMap<>();
                dataMap.put("price_calculator", "价格计算器");
                SensorsDataUtils.reportSensorsData("freight_service", dataMap);

                // Stays empty when there are no vehicles or no valid page, so the {$vehicle_id}
                // placeholder is then replaced with an empty string.
                String vehicleId = "";
                // Guards the get() call; vehicleItems and the pager pages are built from the same
                // list in initVechile, so a non-negative current item is a valid index.
                if (vehicleItems != null && vehicleItems.size() > 0 && vehicle_pager != null && vehicle_pager.getCurrentItem() >= 0) {
                    vehicleId = String.valueOf(vehicleItems.get(vehicle_pager.getCurrentItem()).getOrder_vehicle_id());
                }
                Bundle bundle = new Bundle();
                // Base parameters are filled in first, then the placeholders; for example, city id
                // 12 and vehicle id 3 turn {$city_id} into 12 and {$vehicle_id} into 3.
                bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getPrice_calculator()).replace("{$city_id}", String.valueOf(ESharedUtil.findCityIdByStr(orderCity))).replace("{$vehicle_id}", vehicleId));
                bundle.putString("token", DataHelper.getStringSF(getActivity(), "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId());
                ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());

            }
        });

        // The available-balance and monthly-balance rows both open the same wallet screen.
        RxView.clicks(homepage_available_balance).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                ARouter.getInstance().build("/corporate/CorporateWalletActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(getActivity());

            }
        });

        RxView.clicks(homepage_monthly_available_balance).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                ARouter.getInstance().build("/corporate/CorporateWalletActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(getActivity());


            }
        });

        RxView.clicks(homepage_recharg_now).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                ARouter.getInstance().build("/corporate/RechargeActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(getActivity());

            }
        });

        RxView.clicks(homepage_coupon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getDiscount_coupon_list()));
                bundle.putString("token", DataHelper.getStringSF(getActivity(), "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId());
                ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());

            }
        });

        RxView.clicks(homepage_getinvoice).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                // The city id is turned into text by string concatenation before it replaces
                // {$city_id} in the invoice trail URL.
                String url = Utils.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getInvoice_trail_index()).replace("{$city_id}", ESharedUtil.findCityIdByStr(orderCity) + "");
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("token", DataHelper.getStringSF(getActivity(), "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId());
                ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());

            }
        });

        RxView.clicks(homepage_invoiceamount).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                String url = Utils.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getInvoice_index()).replace("{$city_id}", ESharedUtil.findCityIdByStr(orderCity) + "");
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("token", DataHelper.getStringSF(getActivity(), "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId());
                ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());

            }
        });

        RxView.clicks(ll_use_vehicle_left).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                // Only roles 1 and 3 open the expense report; for any other role, including 2
                // whose cell is visible, the tap does nothing.
                if ("1".equals(ESharedUtil.getStringRole()) || "3".equals(ESharedUtil.getStringRole())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getReport_ep_expense()));
                    bundle.putString("token", DataHelper.getStringSF(getActivity(), "TOKEN", ""));
                    bundle.putString("deviceid", Utils.getDeviceId());
                    ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
                }

            }
        });

        RxView.clicks(ll_use_vehicle_right).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                // Same role check as the left cell, but this one opens the order report URL.
                if ("1".equals(ESharedUtil.getStringRole()) || "3".equals(ESharedUtil.getStringRole())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getReport_ep_order()));
                    bundle.putString("token", DataHelper.getStringSF(getActivity(), "TOKEN", ""));
                    bundle.putString("deviceid", Utils.getDeviceId());
                    ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
                }

            }
        });

        RxView.clicks(ll_staff_coupon_left).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getDiscount_coupon_list()));
                bundle.putString("token", DataHelper.getStringSF(getActivity(), "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId());
                ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());

            }
        });

        RxView.clicks(homepage_coupon_rules).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getDiscounts_ticket()));
                bundle.putString("token", DataHelper.getStringSF(getActivity(), "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId());
                ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
            }
        });

        RxView.clicks(tv_ep_authentication).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getVerify_detail()));
                bundle.putString("token", DataHelper.getStringSF(getActivity(), "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId());
                ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
            }
        });

        // Shows information only: both dialog buttons just dismiss it.
        RxView.clicks(btn_add_enterprise).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), getString(R.string.common_add_enterprise_tips), getString(R.string.common_add_enterprise_title_tips), getString(R.string.i_see), null, true);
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
            }
        });

        // Reports the click and then branches on canCreateType, the value last stored by
        // setCreateType.
        RxView.clicks(btn_create_corporate).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {

                HashMap<String, Object> dataMap = new HashMap<>();
                dataMap.put("page_id", "homepage");
                SensorsDataUtils.reportSensorsData("enterprise_homepage_create_click", dataMap);

                // A value of 0 goes straight to the create-enterprise web page.
                if (canCreateType == 0) {
                    toCreateEpActivity();
                } else if (canCreateType == 20010) {
                    TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), getString(R.string.common_create_enterprise_tips4), getString(R.string.i_see), true);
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
                } else if (canCreateType == 20011) {
                    TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), getString(R.string.common_create_enterprise_tips5), getString(R.string.common_continue_create_enterprise), getString(R.string.cancel));
                    dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                        @Override
                        public void ok() {
                            toCreateEpActivity();
                            dialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    mPresenter.canCreateEpCheck();
                    HllToast.showAlertToast(getString(R.string.common_create_enterprise_tips6));

                }
            }
        });
    }

    /**
     * Opens the ep_create H5 page in WebViewActivity with the same token and device-id bundle that
     * the card clicks use.
     */
    private void toCreateEpActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("url", Utils.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getEp_create()));
        bundle.putString("token", DataHelper.getStringSF(getActivity(), "TOKEN", ""));
        bundle.putString("deviceid", Utils.getDeviceId());
        ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(getActivity());
    }

    /**
     * Rebuilds the vehicle pager from the city info stored in ESharedUtil and restores the
     * selected page. The vehicle id in the order form is tried first, then the
     * LAST_ORDER_VEHICLE_ID preference. Returns early when the fragment is detached. Called from
     * onRequest, refreshCityVechile and setCityInfoItem.
     */
    private void initVechile() {

        if (getActivity() == null) {
            return;
        }
        CityInfoItem cityInfoItem = ESharedUtil.getCityInfoItem();
        if (cityInfoItem == null) {

            vehicleItems = null;
        } else {
            vehicleItems = cityInfoItem.getVehicle_item();
        }
        // The page listener captures this one order-form object, and every page change mutates it
        // and writes it back through ESharedUtil.setOrderForm.
        OrderForm orderForm = ESharedUtil.getOrderForm();
        if (vehicleItems != null && vehicleItems.size() > 0) {
            vehicle_pager.setAdapter(new VehiclePagerAdapter(getActivity(), vehicleItems));


            // Arrows are set for page 0: with 3 vehicles the left arrow is invisible and the right
            // one visible, and with 1 vehicle both are invisible.
            setlIndicator(homepage_vehicleselect_left, homepage_vehicleselect_right, 0, vehicleItems.size());

            // Creates one disabled bar per vehicle, then enables bar 0 and records index 0 as the
            // one that is lit.
            setLineIndicatorStyle(vehicle_line_indicator, vehicleItems.size());
            vehicle_line_indicator.getChildAt(0).setEnabled(true);
            vehicleLineIndicatorNumber = 0;

            // setOnPageChangeListener keeps a single listener, so each rebuild replaces the
            // listener from the previous call instead of adding another one.
            vehicle_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {

                    // Disables the old bar before enabling the new one, so when both indexes are
                    // the same the bar still ends up enabled.
                    vehicle_line_indicator.getChildAt(vehicleLineIndicatorNumber).setEnabled(false);
                    vehicle_line_indicator.getChildAt(position).setEnabled(true);
                    vehicleLineIndicatorNumber = position;

                    setlIndicator(homepage_vehicleselect_left, homepage_vehicleselect_right, position, vehicleItems.size());

                    HllLog.iOnline("首页 车型切换，vehicleId=" + vehicleItems.get(position).getOrder_vehicle_id() + "    vehicleName=" + vehicleItems.get(position).getName() + "    isTruck=" + vehicleItems.get(position).getVehicle_attr()
                            + "    position=" + position);

                    // Choosing a vehicle clears the porterage type, porterage price item, origin
                    // data and standards in the stored form, so none of them carry over from the
                    // previous vehicle.
                    orderForm.setOrder_vehicle_id(vehicleItems.get(position).getOrder_vehicle_id());
                    orderForm.setPorterage_type(0);
                    orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
                    orderForm.setPorterageOriginData(null);
                    orderForm.setStandards(new ArrayList<>());

                    ESharedUtil.setOrderForm(orderForm);
                    currentItem = position;
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }
            });
            homepage_vehicleselect_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is forwarded to ArgusHookContractOwner before the pager moves and
                    // to the analytics tracker afterwards; the left arrow is hidden on page 0, so
                    // it is not shown where minus one would be out of range.
                    ArgusHookContractOwner.hookViewOnClick(v);
                    vehicle_pager.setCurrentItem(vehicleLineIndicatorNumber - 1, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            homepage_vehicleselect_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    vehicle_pager.setCurrentItem(vehicleLineIndicatorNumber + 1, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Resets currentItem here because the listener above may have changed it; -1 means no
            // page to restore yet.
            currentItem = -1;
            for (int i = 0; i < vehicleItems.size(); i++) {
                // An order-form vehicle id of -1 means none is chosen, so it is never matched
                // against a vehicle.
                if (orderForm.getOrder_vehicle_id() != -1 && vehicleItems.get(i).getOrder_vehicle_id() == orderForm.getOrder_vehicle_id()) {
                    currentItem = i;
                    break;
                }
            }

            if (currentItem == -1) {
                // Fallback: the vehicle id from the LAST_ORDER_VEHICLE_ID preference, with -1
                // meaning none is stored.
                int intergerSF = DataHelper.getIntergerSF(getActivity(), "LAST_ORDER_VEHICLE_ID", -1);
                for (int i = 0; i < vehicleItems.size(); i++) {
                    if (intergerSF != -1 && vehicleItems.get(i).getOrder_vehicle_id() == intergerSF) {
                        currentItem = i;
                        break;
                    }
                }
            }

            // With smooth scroll, a move to a different page fires onPageSelected, which rewrites
            // the order form; when the restored index equals the current page, no selection event
            // fires and the form is left as it is.
            if (currentItem != -1) {
                vehicle_pager.setCurrentItem(currentItem, true);
            } else {
                // No vehicle of this city matched, so the stored last vehicle id is cleared and is
                // not tried again.
                DataHelper.setIntergerSF(getActivity(), "LAST_ORDER_VEHICLE_ID", -1);

            }
        } else {
            // No vehicles: the pager gets an empty adapter, the bars are removed and both arrows
            // are hidden because the size is 0.
            vehicle_pager.setAdapter(new VehiclePagerAdapter(getActivity(), new ArrayList<VehicleItem>()));
            vehicle_line_indicator.removeAllViews();
            setlIndicator(homepage_vehicleselect_left, homepage_vehicleselect_right, 0, 0);

        }

    }

    /**
     * Rebuilds the bar strip with one 8×2 dp view per page, each with a 6 dp left margin and
     * starting disabled; callers enable one child to mark the current page. A size of 0 leaves the
     * strip empty.
     */
    private void setLineIndicatorStyle(LinearLayout lineIndicator, int size) {
        lineIndicator.removeAllViews();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                View view = new View(getActivity());
                view.setBackgroundResource(R.drawable.home_line_indicator_bg);
                view.setEnabled(false);
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(DisplayUtils.dp2px(getActivity(), 8), DisplayUtils.dp2px(getActivity(), 2));
                params.leftMargin = DisplayUtils.dp2px(getActivity(), 6);
                lineIndicator.addView(view, params);
            }
        }
    }

    /**
     * Shows the left arrow except on the first page and the right arrow except on the last; for
     * example, position 2 of 3 gives left visible and right invisible. A size of 0 or 1 hides
     * both.
     */
    public static void setlIndicator(View leftButton, View rightButton, int position, int size) {
        if (size <= 1) {
            leftButton.setVisibility(View.INVISIBLE);
            rightButton.setVisibility(View.INVISIBLE);
        } else {
            leftButton.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            rightButton.setVisibility((position == (size - 1)) ? View.INVISIBLE : View.VISIBLE);

        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Called by the presenter when a refresh round finishes, to stop the refresh spinner.
     */
    @Override
    public void swipeRefreshEnd() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Fills the enterprise header from user info and then applies the agreement state. While
     * agreement_on is 2, the ad and wallet requests are held back until the user accepts. Returns
     * early when the fragment is detached.
     */
    @Override
    public void setHomeUserInfo(UserInfoMdel model) {
        if (getActivity() == null) {
            return;
        }

        // An empty name falls back to a string resource, and the authentication label is later
        // shown only for a non-empty name.
        tv_ep_name.setText(StringUtils.isEmpty(model.getName()) ? getActivity().getString(R.string.main_str_32) : model.getName());

        // The authentication label replaces the icon only when ESharedUtil.getRole() is true and
        // the name is non-empty; every other case shows the icon.
        if (ESharedUtil.getRole()) {
            if (StringUtils.isEmpty(model.getName())) {
                image_ep_name_icon.setVisibility(View.VISIBLE);
                tv_ep_authentication.setVisibility(View.GONE);
            } else {
                image_ep_name_icon.setVisibility(View.GONE);
                tv_ep_authentication.setVisibility(View.VISIBLE);

            }
        } else {
            image_ep_name_icon.setVisibility(View.VISIBLE);
            tv_ep_authentication.setVisibility(View.GONE);
        }

        // Verify values 1 to 4 each select a label text; any other value leaves the label text as
        // it was.
        int verify = model.getVerify();
        if (verify == 1) {
            tv_ep_authentication.setText(getString(R.string.main_str_not_certified));
        } else if (verify == 2) {
            tv_ep_authentication.setText(getString(R.string.main_str_certification));
        } else if (verify == 3) {
            tv_ep_authentication.setText(getString(R.string.main_str_certified));
        } else if (verify == 4) {
            tv_ep_authentication.setText(getString(R.string.main_str_certification_failed));
        }

        // Stored before the dialog decision, so a refresh running meanwhile also skips requestAD
        // while the value is 2.
        agreementOn = model.getAgreement_on();
        if (model.getAgreement_on() == 2) {
            if (agreementChangeTipsDialog == null) {
                agreementChangeTipsDialog = new AgreementChangeTipsDialog(getActivity());
                agreementChangeTipsDialog.setDialogItemClickListener(new AgreementChangeTipsDialog.DialogItemListener() {
                    @Override
                    public void ok() {
                        // Accepting tells the presenter, resets agreementOn to 1 so later
                        // refreshes request ads again, and then loads the ad and wallet data that
                        // were skipped.
                        agreementChangeTipsDialog.dismiss();
                        mPresenter.userAgreement();
                        agreementOn = 1;
                        mPresenter.requestAD(ESharedUtil.findCityIdByStr(orderCity));
                        if (ESharedUtil.getRole()) {
                            mPresenter.balanceWarningAndWalletDetail();
                        }
                        HashMap<String, Object> dataMap = new HashMap<>();
                        dataMap.put("button_type", "变更协议弹框-同意");
                        SensorsDataUtils.reportSensorsData("currency_popup", dataMap);

                    }

                    @Override
                    public void cancel() {
                        // Declining clears the stored TOKEN, so hasLogin becomes false; it then
                        // passes -1 to the chat route service and opens the login flow.
                        HashMap<String, Object> dataMap = new HashMap<>();
                        dataMap.put("button_type", "变更协议弹框-不同意");
                        SensorsDataUtils.reportSensorsData("currency_popup", dataMap);

                        agreementChangeTipsDialog.dismiss();
                        DataHelper.setStringSF(ZenverexUtils.getContext(), "TOKEN", "");
                        ((RouteService) ARouter.getInstance().build("/im/chatrouteservice").navigation()).set(new Integer[]{-1});
                        EOneKeyLoginUtil.getInstance(getActivity()).jumpToLogin(null);
                    }
                });

                HashMap<String, Object> dataMap = new HashMap<>();
                dataMap.put("page_view", "通用弹框页");
                SensorsDataUtils.reportSensorsData("currency_popup", dataMap);

                // setCancelable(false) after show means the dialog can only be left through its
                // buttons.
                agreementChangeTipsDialog.show();
                agreementChangeTipsDialog.setCancelable(false);
            }
        } else {
            // No pending agreement: ads are requested now, and the wallet data only when
            // ESharedUtil.getRole() is true.
            mPresenter.requestAD(ESharedUtil.findCityIdByStr(orderCity));
            if (ESharedUtil.getRole()) {
                mPresenter.balanceWarningAndWalletDetail();
            }
        }
    }

    /**
     * Shows the notice strip for a non-empty list and hides it for a null or empty one. The item
     * listener is installed before upDataListAndView, so it is in place when the carousel binds
     * items; 3000 is passed as the carousel interval.
     */
    @Override
    public void setHomeNoticeList(ArrayList<NoticeModel> list) {
        if (list != null && list.size() > 0) {
            ll_notice.setVisibility(View.VISIBLE);

            noticeCarouselView.setOnItemChangeListener(new CarouselView.OnItemChangeListener() {
                @Override public void updataView(final Object object, View view, int position) {
                    TextView tv_notice_text = view.findViewById(R.id.tv_notice_text);
                    ImageView img_notice = view.findViewById(R.id.img_notice);
                    final NoticeModel noticeModel = (NoticeModel) object;
                    tv_notice_text.setText(noticeModel.getAd_name());

                    // Loads the notice icon only when there is a URL and the fragment is still
                    // attached; otherwise the view keeps whatever image the item layout holds.
                    if (!StringUtils.isEmpty(noticeModel.getBanner_url()) && getActivity() != null){
                        Glide.with(getActivity())
                                .load(noticeModel.getBanner_url())
                                .apply(
                                        new RequestOptions()
                                                .placeholder(R.drawable.ic_news_notice)
                                                .error(R.drawable.ic_news_notice)
                                )
                                .into(img_notice);
                    }

                    // An exposure event is sent each time the carousel binds this item, not once
                    // per list.
                    HashMap<String, Object> ep_notice_home = new HashMap<>();
                    ep_notice_home.put("broadcast_id", noticeModel.getAd_id());
                    SensorsDataUtils.reportSensorsData("exposure_notice", ep_notice_home);

                    // A tap navigates by the notice's type and web URL through ESkipUtil, then
                    // reports the click with the notice id and name.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            ArgusHookContractOwner.hookViewOnClick(v);
                            ESkipUtil.navigation(getActivity(), noticeModel.getType(), noticeModel.getWeb_url());
                            HashMap<String, Object> ep_notice_home = new HashMap<>();
                            ep_notice_home.put("broadcast_id", noticeModel.getAd_id());
                            ep_notice_home.put("broadcast_content", noticeModel.getAd_name());
                            SensorsDataUtils.reportSensorsData("homepage_broadcast", ep_notice_home);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    SensorsDataAPI.sharedInstance().setViewID(view, "homepage_announcement");

                }
            });

            noticeCarouselView.upDataListAndView(list, 3000);

        } else {
            ll_notice.setVisibility(View.GONE);

        }

    }

    /**
     * Replaces the ad pager's adapter with the new list. Any pending bannerTask is cancelled
     * first. Dots and auto-scroll are added only when there is more than one ad; a null or empty
     * list hides the whole frame.
     */
    @Override
    public void setHomeFragmentADList(final ArrayList<HomeFragmentADModel> mList) {
        if (mList != null && mList.size() > 0) {
            if (ad_frame.getVisibility() != View.VISIBLE)
                ad_frame.setVisibility(View.VISIBLE);
            // Keeps up to 3 pages on each side of the current page alive.
            ad_viewpager.setOffscreenPageLimit(3);
            HomeADAdapter mDocumentOfRootNameAdapter = new HomeADAdapter(getActivity(), mList);
            ad_viewpager.setAdapter(mDocumentOfRootNameAdapter);

            // Cancels the pending step before a new one may be posted below, so two bannerTask
            // loops never run at once and advance the pager twice per interval.
            mHandler.removeCallbacks(bannerTask);

            if (mList.size() > 1) {
                if (adDot.getVisibility() != View.VISIBLE)
                    adDot.setVisibility(View.VISIBLE);
                adDot.removeAllViews();

                // Dots are 8 dp squares, and the margins give 6 dp between neighbours with none at
                // the outer edges; with 3 ads, dot 0 has 0/3 dp, dot 1 has 3/3 dp and dot 2 has
                // 3/0 dp.
                for (int i = 0; i < mList.size(); i++) {
                    View view = new View(getActivity());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dp2px(getContext(), 8), DisplayUtils.dp2px(getContext(), 8));
                    if (i == 0) {
                        params.leftMargin = 0;
                        params.rightMargin = DisplayUtils.dp2px(getContext(), 3);

                    } else if (i == mList.size() - 1) {
                        params.leftMargin = DisplayUtils.dp2px(getContext(), 3);
                        params.rightMargin = 0;

                    } else {
                        params.leftMargin = DisplayUtils.dp2px(getContext(), 3);
                        params.rightMargin = DisplayUtils.dp2px(getContext(), 3);
                    }
                    view.setLayoutParams(params);

                    if (i == 0) {
                        view.setBackgroundResource(R.drawable.home_banner_dot1);
                    } else {
                        view.setBackgroundResource(R.drawable.home_banner_dot2);
                    }
                    adDot.addView(view);
                }

                // Starts on the first ad, which matches dot 0 being the only highlighted dot.
                ad_viewpager.setCurrentItem(0);
                ad_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override public void onPageSelected(int position) {
                        int childCount = adDot.getChildCount();
                        // The modulo keeps the dot index inside the list; for example, position 4
                        // with 3 ads highlights dot 1.
                        int selectedDot = position % mList.size();
                        if (childCount > 0) {
                            for (int i = 0; i < childCount; i++) {
                                View childAt = adDot.getChildAt(i);
                                if (i == selectedDot) {
                                    childAt.setBackgroundResource(R.drawable.home_banner_dot1);
                                } else {
                                    childAt.setBackgroundResource(R.drawable.home_banner_dot2);
                                }
                            }
                        }
                    }

                    @Override public void onPageScrollStateChanged(int state) {

                    }
                });
                // The first automatic step comes BANNER_INTERVAL ms after the list arrives.
                mHandler.postDelayed(bannerTask, BANNER_INTERVAL);


            } else {
                // A single ad gets no dots, and since bannerTask was removed above, it gets no
                // auto-scroll either.
                adDot.setVisibility(View.GONE);
            }
        } else {
            ad_frame.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the ad pager one page forward and reposts itself. The repost happens only while the
     * guard holds: frame visible, fragment not hidden, activity alive and more than one page. Once
     * any of these fails, the loop stops until startBanner or setHomeFragmentADList posts it
     * again.
     */
    private final Runnable bannerTask = new Runnable() {
        @Override
        public void run() {
            if (ad_frame != null && ad_viewpager != null && ad_viewpager.getAdapter() != null && ad_frame.getVisibility() == View.VISIBLE && getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing() && !isHidden() && ad_viewpager.getAdapter().getCount() > 1) {
                int count = ad_viewpager.getAdapter().getCount();
                int item = ad_viewpager.getCurrentItem();
                // Wraps from the last page to the first without animation; with 3 pages, item 2
                // goes to 0 and item 1 goes to 2.
                if (item == count - 1) {
                    ad_viewpager.setCurrentItem(0, false);
                } else {
                    ad_viewpager.setCurrentItem(item + 1);
                }

                mHandler.postDelayed(this, BANNER_INTERVAL);
            }
        }
    };

    /**
     * Shows the order card with one page per order and one bar per page, or hides the card for a
     * null or empty list. The systemTime argument is not used here.
     */
    @Override
    public void showSendBillOrderData(List<SendBillOrderModel> mList, long systemTime) {
        if (mList != null && mList.size() > 0) {
            sendbill_order_card_layout.setVisibility(View.VISIBLE);
            sendBillOrderAdapter = new OrderPagerAdapter(getActivity(), mList);
            order_pager.setAdapter(sendBillOrderAdapter);

            setLineIndicatorStyle(order_line_indicator, mList.size());

            // Child 0 exists here because the list is non-empty and setLineIndicatorStyle created
            // one bar per order.
            order_line_indicator.getChildAt(0).setEnabled(true);
            orderLineIndicatorNumber = 0;
            order_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {

                    order_line_indicator.getChildAt(orderLineIndicatorNumber).setEnabled(false);
                    order_line_indicator.getChildAt(position).setEnabled(true);
                    orderLineIndicatorNumber = position;
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }
            });
        } else {
            sendbill_order_card_layout.setVisibility(View.GONE);

        }

    }

    /**
     * A null model leaves the balance rows unchanged. Only a status of 1 together with a
     * time_status of 1 shows the monthly credit row in place of the recharge row. A count of -1
     * leaves the coupon text untouched.
     */
    @Override
    public void setWalletDetailData(WalletDetailModel model, int count) {
        if (model != null) {
            // The balance in fen is passed through Converter.fen2Yuan and priceFormat, and a
            // currency suffix from the resources is appended.
            tv_avl_balance.setText(Converter.priceFormat(Converter.fen2Yuan(model.getAvl_balance_fen())) + getString(R.string.main_str_corporate_assets4));
            if (model.getStatus() == 1 && model.getTime_status() == 1) {
                homepage_monthly_available_balance.setVisibility(View.VISIBLE);
                homepage_recharg_now.setVisibility(View.GONE);
                tv_avl_credit.setText(Converter.priceFormat(Converter.fen2Yuan(model.getAvl_credit_fen())) + getString(R.string.main_str_corporate_assets4));
            } else {
                homepage_recharg_now.setVisibility(View.VISIBLE);
                homepage_monthly_available_balance.setVisibility(View.GONE);

            }
        }
        if (count != -1) {
            tv_coupon.setText(count + getString(R.string.main_str_111));
        }
    }

    /**
     * Shows the recharge carousel only when the model has a non-empty page_content array; the
     * items it binds come from getContent_list().
     */
    @Override
    public void setRechargeADData(final RechargeADModel model) {
        if (model != null && model.getPage_content() != null && model.getPage_content().length > 0) {
            rechargeCarouselView.setVisibility(View.VISIBLE);
            rechargeCarouselView.setOnItemChangeListener(new CarouselView.OnItemChangeListener() {
                @Override public void updataView(Object object, View view, int position) {
                    TextView tv_notice_text = view.findViewById(R.id.tv_notice_text);
                    ImageView img_notice = view.findViewById(R.id.img_notice);
                    // Recharge items are text only, so the shared item layout's image is hidden.
                    img_notice.setVisibility(View.GONE);
                    final String noticeText = (String) object;
                    tv_notice_text.setText(noticeText);

                    HashMap<String, Object> ep_recharge_home = new HashMap<>();
                    ep_recharge_home.put("recharge_id", model.getPromote_id());
                    ep_recharge_home.put("page_name", getString(R.string.main_str_home));
                    SensorsDataUtils.reportSensorsData("exposure_recharge", ep_recharge_home);

                    // Every recharge item opens the same target, taken from the model's type and
                    // web URL; only the reported content text differs per item.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            ArgusHookContractOwner.hookViewOnClick(v);
                            ESkipUtil.navigation(getActivity(), model.getType(), model.getWeb_url());
                            HashMap<String, Object> ep_recharge_home = new HashMap<>();
                            ep_recharge_home.put("recharge_id", model.getPromote_id());
                            ep_recharge_home.put("recharge_content", noticeText);
                            SensorsDataUtils.reportSensorsData("homepage_recharge", ep_recharge_home);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    SensorsDataAPI.sharedInstance().setViewID(view, "homepage_recharge_promotion");

                }
            });

            rechargeCarouselView.upDataListAndView(model.getContent_list(), 3000);

        } else {
            rechargeCarouselView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setInvoiceData(int count) {
        // The amount goes through fen2Yuan, is parsed back to a double for priceFormat, and gets
        // the currency suffix appended.
        tv_invoice.setText(Converter.priceFormat(Double.parseDouble(Converter.fen2Yuan(count))) + getString(R.string.main_str_corporate_assets4));
    }

    /**
     * Roles 1 and 3 see enterprise spending and the enterprise order count. Every other role sees
     * its remaining quota when is_set_order_quota is 1, or the unlimited text otherwise, together
     * with its own order count.
     */
    @Override
    public void setUseVehicleData(UseVehicleModel model) {
        if ("1".equals(ESharedUtil.getStringRole()) || "3".equals(ESharedUtil.getStringRole())) {
            tv_price.setText(Converter.priceFormat(Converter.fen2Yuan(model.getEp_expenses_fen())) + getString(R.string.main_str_corporate_assets4));
            tv_finish_order.setText(model.getEp_order_count() + getString(R.string.main_str_109));
        } else {
            if (model.getIs_set_order_quota() == 1) {
                tv_price.setText(Converter.fen2Yuan(model.getRest_fen()) + getString(R.string.main_str_corporate_assets4));
            } else {
                tv_price.setText(getString(R.string.main_str_unlimited));
            }
            tv_finish_order.setText(model.getOrder_count() + getString(R.string.main_str_109));
        }
    }

    @Override
    public void setCouponData(int couponCount) {
        tv_staff_coupon.setText(couponCount + getString(R.string.main_str_111));
    }

    @Override
    public void setCreateType(int type) {
        // Read by the create-enterprise button on its next tap.
        canCreateType = type;
    }


    /**
     * Handles a city picked on the city-selection screen. Picking the city already shown returns
     * at once without any request. Otherwise city info is requested with true as the flag, the
     * label is updated immediately, and the new city id is broadcast under
     * event_refresh_gray_control.
     */
    @Subscriber(tag = "event_selected_city")
    public void selectedCity(OpenCityItem cityItem) {
        if (cityItem.getName() != null && cityItem.getName().equals(tv_city_name.getText().toString())) {
            return;
        }
        mPresenter.requestCityInfoItem(cityItem.getCity_id(), cityItem.getName(), true);

        tv_city_name.setText(cityItem.getName());

        HashMap<String, Object> map = new HashMap<>();
        map.put("city_id", cityItem.getCity_id());
        EventBus.getDefault().post(map, "event_refresh_gray_control");
    }


    @Override
    public void refreshCityVechile(CityInfoItem cityInfoItem) {
        // Stores the city info before initVechile, which reads it back from ESharedUtil.
        ESharedUtil.setCityInfoItem(cityInfoItem);
        initVechile();

    }

    /**
     * Applies a newly loaded city: it stores the city name and city info, clears the order info
     * and rebuilds the vehicle pager. It then requests the notices, home ads, ads and recharge ads
     * for that city and asks for the inbox and activity lists to refresh.
     */
    @Override
    public void setCityInfoItem(CityInfoItem cityInfoItem, int cancel_count, String city) {
        orderCity = city;
        ESharedUtil.setOrderCity(orderCity);
        // Both writes must come before initVechile, which reads the city info and order form back
        // from ESharedUtil.
        ESharedUtil.setCityInfoItem(cityInfoItem);

        ESharedUtil.clearOrderInfo(true);

        initVechile();
        mPresenter.requestNotice(ESharedUtil.findCityIdByStr(orderCity));

        mPresenter.requestHomeFragmentAD(ESharedUtil.findCityIdByStr(orderCity));

        // Skipped while the agreement dialog is pending; accepting it sends the request instead.
        if (agreementOn != 2)
            mPresenter.requestAD(ESharedUtil.findCityIdByStr(orderCity));
        if (ESharedUtil.getRole()) {
            mPresenter.requestRechargeAD(ESharedUtil.findCityIdByStr(orderCity));
        }

        // The inbox count is refreshed only for a logged-in user, while the activity list refresh
        // is posted in every case.
        if (hasLogin()) {
            EventBus.getDefault().post("", "action_refresh_inbox_number");
        }
        EventBus.getDefault().post("", "action_refresh_activity_list_2");
    }

    // Opens the ad page at most once per day for the current user and city
    private class UIController implements Runnable {
        /**
         * Formatter whose output for the current date is stored and compared, so the popup opens
         * at most once per distinct formatted value.
         */
        SimpleDateFormat sdf;
        HomePopupModel homePopupModel;
        /**
         * Part of the preference key, so each city has its own record of when the popup last
         * opened.
         */
        int cityId;

        UIController(SimpleDateFormat sdf, HomePopupModel item, int cityId) {
            this.sdf = sdf;
            this.homePopupModel = item;
            this.cityId = cityId;
        }

        @Override
        public void run() {
            // Checked when the runnable runs, 500 ms after it was queued, so a popup queued just
            // before the fragment was hidden never opens.
            if (!isVisible) return;
            // The key combines the prefix, the stored user phone and the city id, for example
            // ad_tips_date_<tel>_5 for city 5.
            String key = String.format("%s_%s_%s", "ad_tips_date", DataHelper.getStringSF(getActivity(), "userTel", ""), cityId);
            String ago = DataHelper.getStringSF(getActivity(), key, "");
            if (!StringUtils.isEmpty(ago)) {
                String now = sdf.format(new Date());
                // The popup already opened for today's formatted value, so nothing happens.
                if (now.equals(ago))
                    return;
            }
            // The date is recorded before navigating, so a second runnable queued for the same
            // user and city finds it and returns.
            DataHelper.setStringSF(getActivity(), key, sdf.format(new Date()));
            Bundle bundle = new Bundle();
            bundle.putSerializable("home_popup_model", homePopupModel);

            ARouter.getInstance().build("/main/AdsActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).with(bundle).navigation(getActivity());
        }
    }

    @Override
    public void goToAdActivity(SimpleDateFormat sdf, HomePopupModel item, int cityId) {
        // Delays the popup by 500 ms; whether it still opens is decided by UIController.run at
        // that time.
        mHandler.postDelayed(new UIController(sdf, item, cityId), 500);
    }

    @Override
    public void showRequestError(String msg) {
        HllToast.showShortToast(msg);
    }


    @Override
    public void showBalanceWarningDialog(WalletDetailModel model) {
        // The $x in the message is replaced with the available balance after fen2Yuan and
        // doubleTrans; the confirm button opens the recharge screen.
        final TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), getString(R.string.main_str_112).replace("$x", Converter.doubleTrans(Converter.fen2Yuan(model.getAvl_balance_fen()))), getString(R.string.immediately_pay), getString(R.string.leave_out));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                ARouter.getInstance().build("/corporate/RechargeActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(getActivity());
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        // Tapping outside does not close the dialog; only its two buttons do.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

    }

    @Override
    public void showBillReimbursementDialog(final String bill_no, final String bill_status, String show_overdue_remind_bill_amount) {
        // An empty amount shows no dialog. A non-numeric amount makes Double.parseDouble throw
        // NumberFormatException.
        if (!StringUtils.isEmpty(show_overdue_remind_bill_amount)) {
            double overdue_amount = Double.parseDouble(show_overdue_remind_bill_amount);
            final BillReimbursementRemindDialog dialog = new BillReimbursementRemindDialog(getActivity(), getString(R.string.main_str_113).replace("$x", Converter.doubleTrans(Converter.fen2Yuan(overdue_amount))), getString(R.string.main_str_114).replace("$x", Converter.doubleTrans(Converter.fen2Yuan(overdue_amount))), getString(R.string.main_str_go_to_repayment), getString(R.string.leave_out));
            dialog.setDialogItemClickListener(new BillReimbursementRemindDialog.DialogItemListener() {

                @Override
                public void ok() {
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_bill_no", bill_no);
                    bundle.putString("intent_bill_status", bill_status);
                    // Navigates with mContext rather than getActivity(), passing the bill number
                    // and status so the credit details screen can open that bill.
                    ARouter.getInstance().build("/corporate/CreditDetailsListActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).with(bundle).navigation(mContext);

                    dialog.dismiss();
                }

                @Override
                public void cancel() {
                    dialog.dismiss();

                }
            });
            dialog.setCanceledOnTouchOutside(false);

            dialog.show();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setHotfixModel(HotfixModel hotfixModel) {

        this.hotfixModel = hotfixModel;
    }

    @Override
    public void onRefresh() {
        // true also reloads the home ad list, which the event-driven refreshes skip.
        onRequest(true);
    }

    @Override public void canCreateEpSuccess(final String can_create) {

        // Waits 500 ms and then shows the dialog only if the answer is "1" and the fragment is
        // still visible.
        mHandler.postDelayed(new Runnable() {
            @Override public void run() {
                if ("1".equals(can_create) && isVisible) {
                    new CreateCorporateDialog(getActivity(), 3).show();
                    // Records, per user phone, that the tip was shown, so onRequest no longer
                    // calls canCreateEp for this user.
                    DataHelper.setBooleanSF(getActivity(), DataHelper.getStringSF(getActivity(), "userTel") + "is_tips_perfect", true);
                }
            }
        }, 500);


    }

    @Subscriber(tag = "event_ep_create_success")
    public void epCreateSuccess(String ep_id) {
        // Refreshes the page without reloading the home ad list.
        onRequest(false);
    }

    @Subscriber(tag = "event_refresh_home_fragment")
    public void activityDataRefresh(String refresh) {
        onRequest(false);
    }

    /**
     * Central refresh: it shows the stored order city (or a placeholder when there is none) and
     * rebuilds the vehicle pager and role view. For a logged-in user it then requests the user and
     * role data. Notices are requested in every case, and ads unless the agreement is pending. The
     * notice flag only controls whether the home ad list is reloaded.
     */
    public void onRequest(boolean notice) {
        String city = ESharedUtil.getOrderCity();
        orderCity = city;
        // Guarded because event handlers can call onRequest while the views are not bound.
        if (tv_city_name != null)
            tv_city_name.setText(StringUtils.isEmpty(city) ? getActivity().getString(R.string.main_str_102) : orderCity);
        initVechile();
        setRoleView();


        // Logged in: the visitor-only views are hidden.
        if (hasLogin()) {
            tivket_view.setVisibility(View.GONE);
            monthly_view.setVisibility(View.GONE);
            login_bottom.setVisibility(View.GONE);

            HllLog.i("---------hasLogin----------");
            // Role 100 has no enterprise data, so it only checks whether an enterprise can be
            // created; every other role loads the order and use-vehicle cards.
            if ("100".equals(DataHelper.getStringSF(getActivity(), "role", ""))) {
                mPresenter.canCreateEpCheck();
            } else {
                mPresenter.requestSendBillOrderData();
                mPresenter.requestUseVehicle();
            }

            mPresenter.getUserInfo();
            mPresenter.getCoupon(ESharedUtil.getRole());

            if (ESharedUtil.getRole()) {
                mPresenter.requestRechargeAD(ESharedUtil.findCityIdByStr(orderCity));

                mPresenter.requestInvoice();
                // Asks for the create-enterprise check only when a token exists, is_perfect is
                // empty and the tip has not yet been shown for this user phone.
                if (!StringUtils.isEmpty(DataHelper.getStringSF(getActivity(), "TOKEN", "")) && StringUtils.isEmpty(DataHelper.getStringSF(getActivity(), "is_perfect", null)) && !DataHelper.getBooleanSF(getActivity(), DataHelper.getStringSF(getActivity(), "userTel") + "is_tips_perfect", false)) {
                    mPresenter.canCreateEp();
                }
            }
            EventBus.getDefault().post("", "action_refresh_inbox_number");

        }


        // Notices are loaded whether or not the user is logged in.
        mPresenter.requestNotice(ESharedUtil.findCityIdByStr(orderCity));

        if (agreementOn != 2) {
            mPresenter.requestAD(ESharedUtil.findCityIdByStr(orderCity));
        }

        if (notice) {
            mPresenter.requestHomeFragmentAD(ESharedUtil.findCityIdByStr(orderCity));
        }
    }

    /**
     * The four visitor buttons each report their own analytics event and then open the one-key
     * login flow.
     */
    @OnClick({5340, 7242, 6490, 7033})
    public void onClick(View view) {

        sensorBtnClick(view.getId());

        EOneKeyLoginUtil.getInstance(getActivity()).jumpToLogin(null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Maps each visitor button id to its analytics event; any other id reports nothing.
     */
    private void sensorBtnClick(int id) {
        if (id == R.id.login_btn) {
            // 立即登录
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("button_name", "立即登录");
            dataMap.put("page_name", "登陆注册页首页");
            SensorsDataUtils.reportSensorsData("visitor_login_click", dataMap);
        } else if (id == R.id.see_now) {
            // 最高享用50000元额度，点击立即查看
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("button_name", "最高享用50000元额度，点击立即查看");
            SensorsDataUtils.reportSensorsData("homepage_deposit_click", dataMap);
        } else if (id == R.id.ticket_btn) {
            // 立即开票
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("button_name", "立即开票");
            SensorsDataUtils.reportSensorsData("homepage_invoice_click", dataMap);
        } else if (id == R.id.apply_month_btn) {
            // 申请月结
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("button_name", "申请月结");
            SensorsDataUtils.reportSensorsData("homepage_get_click", dataMap);
        }
    }



    /**
     * Showing the fragment refreshes its data without reloading the home ad list and restarts the
     * banner. Hiding it stops the banner and clears isVisible, so delayed popups no longer open.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hook runs before super here, as in onStart, onStop and onDestroy; the other
        // lifecycle overrides call it after super.
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRequest(false);
            startBanner();
            isVisible = true;
        } else {
            if (mHandler != null)
                mHandler.removeCallbacks(bannerTask);
            isVisible = false;
        }
    }

    /**
     * Restarts both carousels and the ad banner each time the fragment becomes started, since
     * onStop stops them.
     */
    @Override
    public void onStart() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
        super.onStart();
        if (noticeCarouselView != null) {
            noticeCarouselView.startLooping();
        }
        if (rechargeCarouselView != null) {
            rechargeCarouselView.startLooping();
        }
        startBanner();
    }

    /**
     * Starts the auto-scroll only when the pager has more than one page; removing the task before
     * posting keeps a single loop running even when called repeatedly.
     */
    private void startBanner() {
        if (mHandler != null && ad_viewpager != null) {
            if (ad_viewpager.getAdapter() != null && ad_viewpager.getAdapter().getCount() > 1) {
                mHandler.removeCallbacks(bannerTask);
                mHandler.postDelayed(bannerTask, BANNER_INTERVAL);
            }
        }
    }

    /**
     * Stops the carousels and removes any pending banner step, so nothing advances while the
     * fragment is stopped.
     */
    @Override
    public void onStop() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
        super.onStop();
        if (noticeCarouselView != null) {
            noticeCarouselView.stopLooping();
        }
        if (rechargeCarouselView != null) {
            rechargeCarouselView.stopLooping();
        }
        if (mHandler != null)
            mHandler.removeCallbacks(bannerTask);
    }

    @Override
    public void onDestroy() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        super.onDestroy();
        if (sendBillOrderAdapter != null) {
            // Cancels the timers of the most recent order adapter before the fragment goes away.
            sendBillOrderAdapter.cancelAllTimers();
        }
        // Removes every pending runnable, including queued UIController popups and the delayed
        // create-enterprise check.
        mHandler.removeCallbacksAndMessages(null);
    }

    public boolean hasLogin() {
        // A user counts as logged in when the stored TOKEN is non-empty; declining the agreement
        // dialog clears it.
        return !StringUtils.isEmpty(DataHelper.getStringSF(getContext(), "TOKEN"));
    }

    @Subscriber(tag = "event_login_success")
    public void onEvent(String content) {
        HllLog.i("EVENT_LOGIN_SUCCESS");
        // After login everything is reloaded, including the home ad list.
        onRequest(true);

    }

    /**
     * The remaining lifecycle overrides only add a call to
     * ArgusHookContractOwner.hookAndroidXFragment with the callback name, after calling super.
     */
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
    public void onPause() {
        super.onPause();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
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

    @Subscriber(tag = "event_refresh_gray_control")
    public void refreshGrayControl(HashMap<String, Object> grayObj) {
    }
}
