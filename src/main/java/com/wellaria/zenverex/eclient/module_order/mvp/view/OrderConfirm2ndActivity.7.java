package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.timer.EventTracker;
import app.corporate.client.common.util.StatusBarFitUtil;
import app.corporate.client.common.widget.OrderToast;
import app.corporate.res.ColorIds;
import app.corporate.res.DrawableResources;
import app.corporate.client.order.module.StringResources;
import app.corporate.client.order.module.confirm.OrderConfirmPageLog;
import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import app.corporate.client.order.module.confirm.view.helper.AddressEntryHelper;
import app.corporate.order.mvp.listener.aviation.AddressHelper;
import app.corporate.order.mvp.listener.aviation.ArrivalHelper;
import app.corporate.order.mvp.listener.aviation.CargoInfoHelper;
import app.corporate.order.mvp.listener.aviation.FollowCarHelper;
import app.corporate.client.order.module.confirm.view.helper.GrayAddressHelper;
import app.corporate.client.order.module.confirm.view.helper.NewOtherNeedsHelper;
import app.corporate.client.order.module.confirm.view.helper.PriceDetailHelper;
import app.corporate.order.mvp.listener.aviation.PriorityDriverHelper;
import app.corporate.order.mvp.listener.aviation.RemarkLabelHelper;
import app.order.vehicle.binding.OrderConfirmConstants;
import app.corporate.client.order.module.track.OrderTrackUtil;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.mdap.EUpgradeManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderEvent;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAgreementHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationPriceHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationServeHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMatureCarHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMaturePriceHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndSafeguardHelper;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.lib_common.utils.StatusBarUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;
import org.simple.eventbus.EventBus;

public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter>
        implements OrderConfirm2ndView, Observer {

    public int viewIndex;
    public OrderConfirm2ndAgreementHelper agreementHelper;
    public OrderConfirm2ndMatureCarHelper matureCarHelper;
    public OrderConfirm2ndSafeguardHelper safeguardHelper;

    public OrderConfirm2ndMaturePriceHelper maturePriceHelper;
    public OrderConfirm2ndAviationPriceHelper aviationPriceHelper;

    public AddressEntryHelper addressHelper;
    public FollowCarHelper aviationServeHelper2;
    public AddressHelper grayAddressHelper;
    public PriorityDriverHelper favFleetHelper;

    public ArrivalHelper aviationHelper;
    public NewOtherNeedsHelper cargoPanel;
    public CargoInfoHelper remarkHelper;
    public OrderConfirm2ndAviationServeHelper aviationServeHelper;

    public PriceDetailHelper priceDetailHelper;

    public OrderConfirmConstants binding;
    public String fromPage;
    public long couponDiscount;

    public List<String> selectedItems;

    /**
     * 原来的订单号
     */
    public String orderDisplayId;

    /**
     * Creates every section helper and then places their views. The helpers must exist before
     * bindHelperViews() runs, because it reads each helper's view. Without a presenter nothing is
     * built.
     */
    public final void initViews() {
        AppMethodBeat.i(4593594);
        if (mPresenter == null) {
            // Every early return closes the AppMethodBeat entry first, so each i() call keeps its
            // matching o().
            AppMethodBeat.o(4593594);
            return;
        }
        // Reset before bindHelperViews() so the slot numbering in moduleContainer starts at 0 on
        // every build.
        viewIndex = 0;
        safeguardHelper = new OrderConfirm2ndSafeguardHelper(this, mPresenter);

        // 下单模块初始化
        addressHelper = new AddressEntryHelper(OrderConfirm2ndActivity.this, mPresenter);
        // 灰度发布，选择灰度按钮控制新老收发地
        grayAddressHelper = KVManager.getDefaultKV().get("is_gary_order_confirm_address", true) ?
                new GrayAddressHelper(OrderConfirm2ndActivity.this, mPresenter) :
                new RemarkLabelHelper(OrderConfirm2ndActivity.this, mPresenter);
        aviationServeHelper2 = new FollowCarHelper(OrderConfirm2ndActivity.this, mPresenter);
        matureCarHelper = new OrderConfirm2ndMatureCarHelper(OrderConfirm2ndActivity.this, mPresenter);
        aviationHelper = new ArrivalHelper(OrderConfirm2ndActivity.this, mPresenter);
        cargoPanel = new NewOtherNeedsHelper(this, mPresenter);
        favFleetHelper = new PriorityDriverHelper(OrderConfirm2ndActivity.this, mPresenter);

        remarkHelper = new CargoInfoHelper(OrderConfirm2ndActivity.this, mPresenter);
        aviationServeHelper = new OrderConfirm2ndAviationServeHelper(OrderConfirm2ndActivity.this, mPresenter);
        agreementHelper = new OrderConfirm2ndAgreementHelper(OrderConfirm2ndActivity.this, mPresenter);
        binding.couponView.setCouponClose(false);
        maturePriceHelper = new OrderConfirm2ndMaturePriceHelper(OrderConfirm2ndActivity.this, mPresenter);

        aviationPriceHelper = new OrderConfirm2ndAviationPriceHelper(OrderConfirm2ndActivity.this, mPresenter);
        priceDetailHelper = new PriceDetailHelper(OrderConfirm2ndActivity.this, mPresenter);
        bindHelperViews();
        getActivity();
        StatusBarFitUtil.fit(this, binding.titleBar);
        StatusBarUtil.transparencyBar(this);
        getActivity();
        StatusBarUtil.StatusBarLightMode(this);
        ///经济版样式
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            // 底部icon
            ColorStateList colorStateList = AppCompatResources.getColorStateList(OrderConfirm2ndActivity.this, ColorIds.color_economic_main);
            binding.bottomIconText.setCompoundDrawableTintList(colorStateList);
            // icon字体颜色
            binding.bottomIconText.setTextColor(getColor(ColorIds.color_economic_main));
            // 底部按钮样式
            binding.submitButton.setBackgroundResource(DrawableResources.selector_economic_btn_new);
            // 领券样式
            binding.couponTag.setBackgroundResource(DrawableResources.shape_1a1fafcc_2dp_4dp_4dp_2dp);
            binding.couponTag.setTextColor(getColor(ColorIds.color_economic_main));
            // 底部背景
            binding.bottomLayout.setBackgroundResource(DrawableResources.ic_fragment_economic_top_bg);
            // 列表背景
            binding.listLayout.setBackgroundColor(Color.parseColor("#DAEFF6"));
            // 底部icon文件色
            binding.bottomLabelText.setTextColor(getColor(ColorIds.color_economic_main));
            // 选择框样式
            binding.checkBox.setBackground(getDrawable(DrawableResources.manager_checkbox_selection_economic));
        }

        AppMethodBeat.o(4593594);
    }

    public final void parseIntentExtras() {
        AppMethodBeat.i(4794033);
        // Missing extras skip the tracking, the UI init and all data fetches below.
        if (mPresenter == null || getIntent().getExtras() == null) {
            AppMethodBeat.o(4794033);
            return;
        }

        mPresenter.orderUuid = getIntent().getExtras().getString("order_uuid", null);
        ((OrderConfirm2ndPresenter) mPresenter).approvalOrderId = getIntent().getExtras().getString("approval_order_id", null);
        mPresenter.cloneAndVerifyInfo = getIntent().getExtras().getInt("cloneAndVerifyInfo", 0);
        fromPage = getIntent().getExtras().getString("fromPage");
        orderDisplayId = getIntent().getStringExtra("original_order_number");
        String displayUuid;
        displayUuid = getIntent().getExtras().getString("display_uuid", null);
        // Calling equals on the literal keeps a null fromPage on the false branch.
        if ("取消挽留【修改其他信息】入口".equals(fromPage)) {
            OrderTrackUtil.reportEntrySource(true, fromPage, displayUuid);
        } else {
            OrderTrackUtil.reportEntrySource(false, fromPage, displayUuid);
        }
        //页面加载信息
        OrderConfirmPageLog.recordEntry(EStringUtil.isEmpty(((OrderConfirm2ndPresenter) mPresenter).orderUuid) ? "首页进入" : "再来一单入口");
        // The UI is initialised before any detail or config load starts, so their results land on
        // views that already exist.
        initAllUI(false, null);
        if (!EStringUtil.isEmpty(mPresenter.orderUuid)) {
            HllLog.iOnline("确认订单页 再来一单，需要去获取订单详情orderUuid=" + mPresenter.orderUuid);
            boolean designate = getIntent().getExtras().getBoolean("intent_mature_car_order");
            //成熟车项目中展示，并且是专派单
            boolean isDesignate = designate && KVManager.getDefaultKV().get("mature_car_open_project", false);
            KVManager.getDefaultKV().put("mature_car_designate", isDesignate);
            //再来一单获取数据
            mPresenter.loadReorderDetail(this
                    , mPresenter.orderUuid, designate);
            EventBus.getDefault().post("action_order_again_enter_confirm", "");
            setCargoPanelVisible(designate);
        } else if (!EStringUtil.isEmpty(((OrderConfirm2ndPresenter) mPresenter).approvalOrderId)) {
            //下单首页 再来一单审批单，需要去获取订单详情
            HllLog.iOnline("下单首页 再来一单审批单，需要去获取订单详情approval_order_id=" + ((OrderConfirm2ndPresenter) mPresenter).approvalOrderId);
            mPresenter.loadApprovalOrderDetail(this, ((OrderConfirm2ndPresenter) mPresenter).approvalOrderId);
            EventBus.getDefault().post("action_order_again_enter_confirm", "");
        } else if (EStringUtil.isEmpty(((OrderConfirm2ndPresenter) mPresenter).reorderData)) {
            mPresenter.loadCityConfig(mPresenter.paramModel, "初始化");
        }
        // These fetches run on every entry path, whichever branch above was taken.
        mPresenter.fetchServiceTime();
        mPresenter.fetchHighwayFee();
        mPresenter.fetchMatureCarSetting();
        mPresenter.fetchBannerInfo();
        // String concatenation turns a null user info into the text "null", not an exception.
        mPresenter.fetchProcessTrack("" + ESharedUtil.getUserInfo(this, mPresenter.userManager));
        mPresenter.loadExtraData();

        AppMethodBeat.o(4794033);
    }


    /// 绑定helper的view
    public final void bindHelperViews() {
        AppMethodBeat.i(1666269129);
        if (mPresenter.isOfflineOrder) {
            //线下机场单独处理
            binding.safeguardContainer.addView(safeguardHelper.getView());
            // Offline orders always use GrayAddressHelper here, whatever the
            // "is_gary_order_confirm_address" flag chose in initViews().
            grayAddressHelper = new GrayAddressHelper(OrderConfirm2ndActivity.this, mPresenter);
            // The order of these calls fixes each section's slot, because viewIndex is
            // post-incremented on every call.
            binding.moduleContainer.setView(grayAddressHelper.getView(), viewIndex++);
            binding.moduleContainer.setView(aviationServeHelper2.getView(), viewIndex++);
            binding.moduleContainer.setView(aviationServeHelper.getView(), viewIndex++);
            binding.moduleContainer.addView(agreementHelper.getView(), viewIndex++);
            binding.priceContainer.addView(aviationPriceHelper.getView());
            binding.couponView.setVisibility(View.GONE);
            binding.bottomExtraLayout.setVisibility(View.GONE);

        } else {
            binding.safeguardContainer.addView(safeguardHelper.getView());//兜底提示栏
            binding.moduleContainer.setView(addressHelper.getView(), viewIndex++);
            binding.moduleContainer.setView(grayAddressHelper.getView(), viewIndex++);
            binding.moduleContainer.setView(aviationServeHelper2.getView(), viewIndex++);
            binding.moduleContainer.setView(matureCarHelper.getView(), viewIndex++);
            binding.moduleContainer.setView(aviationHelper.getView(), viewIndex++);
            // Only one of cargoPanel or favFleetHelper is placed, so both choices use up a single
            // slot.
            if (EUpgradeManager.getBooleanValue("switch_show_new_other_needs_style", false)) {
                binding.moduleContainer.setView(cargoPanel.getView(), viewIndex++);
            } else {
                binding.moduleContainer.setView(favFleetHelper.getView(), viewIndex++);
            }
            binding.moduleContainer.setView(remarkHelper.getView(), viewIndex++);
            binding.moduleContainer.addView(agreementHelper.getView(), viewIndex++);
            // The price and detail containers are filled without viewIndex, so they don't shift
            // the module slots.
            binding.priceContainer.addView(maturePriceHelper.getView());//价格栏
            binding.priceDetailContainer.addView(priceDetailHelper.getView());//明细栏
        }
        AppMethodBeat.o(1666269129);
    }

    public final void showCouponInvalidPopup() {
        AppMethodBeat.i(4478282);
        // Only a tracking event is recorded here, with page_name set.
        HashMap<String, Object> pointItem = new HashMap<>();
        pointItem.put("page_name", "优惠券已被使用");
        EventTracker.track("ep_coupon_invalid_popup", pointItem);
        AppMethodBeat.o(4478282);
    }

    /**
     * When approval is needed, "发起审批" replaces any caller text.
     */
    public void setSubmitText(String str) {
        AppMethodBeat.i(137389725);
        binding.submitButton.setText(mPresenter.needApproval ? "发起审批" : str);
        AppMethodBeat.o(137389725);
    }

    public final void resetOrderState() {
        AppMethodBeat.i(4625076);
        if (mPresenter == null) {
            AppMethodBeat.o(4625076);
            return;
        }
        // The cache is cleared before paramModel is read back, so the presenter takes the cleared
        // values. Swapping the two steps would reload stale data.
        ESharedUtil.clearOrderCache(this, true);
        mPresenter.paramModel = ESharedUtil.readParamModel(this);
        if (mPresenter.movingGoodsList != null && mPresenter.movingGoodsList.size() > 0) {
            mPresenter.movingGoodsList.clear();
        }
        EventBus.getDefault().post(new OrderEvent("event_init_addr_view"));
        // The flag is cleared before the failure event is posted, so listeners see the order as no
        // longer being placed.
        mPresenter.placingOrder = false;
        EventBus.getDefault().post(new OrderEvent("event_place_order_fail"));
        OrderConfirmPageLog.onStateReset();
        AppMethodBeat.o(4625076);
    }

    @Override
    public void onReorder() {
        AppMethodBeat.i(924312111);
        if (mPresenter == null) {
            AppMethodBeat.o(924312111);
            return;
        }
        // Both ids are cleared first, so the reload below is treated as a fresh order and not a
        // reorder or an approval order.
        mPresenter.orderUuid = null;
        ((OrderConfirm2ndPresenter) mPresenter).approvalOrderId = null;
        initAllUI(true, "再来一单");
        clearDraftState();
        restoreDefaultState();
        // The config reload comes after the draft and default state are reset, so it starts from
        // that reset state.
        mPresenter.loadCityConfig(mPresenter.paramModel, "再来一单刷新配置");
        AppMethodBeat.o(924312111);
    }

    public void refreshRemarkHint() {
        AppMethodBeat.i(4838492);
        if (mPresenter == null) {
            AppMethodBeat.o(4838492);
            return;
        }
        // With empty remark text a hint is shown. Truck orders (truckFlag == 1) take priority over
        // the risk-reliable check.
        String remarkContent = buildRemarkText();
        if (EStringUtil.isEmpty(remarkContent)) {
            int hint;
            if (mPresenter.truckFlag == 1) {
                hint = StringResources.order_remark_istruck;
            } else if (mPresenter.riskConfig.getIs_risk_reliable() == 1) {
                hint = StringResources.order_remark_isnotruck_pic;
            } else {
                hint = StringResources.order_remark_isnotruck;
            }
            getActivity();
            remarkHelper.setRemarkHint(getResources().getString(hint));
            getActivity();
            aviationServeHelper.setRemarkHint(getResources().getString(hint));
        } else {
            //当前所有有车司机都不是风评司机时，图片备注需要置为空，避免保存状态存在图片数据
            if (mPresenter.riskConfig.getIs_risk_reliable() == 0) {
                if (mPresenter.remarkInfoBean.getPhotoList() != null && mPresenter.remarkInfoBean.getPhotoList().size() > 0) {
                    mPresenter.remarkInfoBean.setPhotoList(new ArrayList<>());
                    mPresenter.paramModel.setRemarkInfoBean(mPresenter.remarkInfoBean);
                    //保存备注信息
                    ESharedUtil.saveParamModel(this, mPresenter.paramModel, "isRemarkEnable");
                    // The text is rebuilt after the photos are removed, so the shown content no
                    // longer reflects them.
                    remarkContent = buildRemarkText();
                }
            }
            // Both helpers always get the same text, so the remark stays the same in both layouts.
            remarkHelper.setRemarkContent(remarkContent);
            aviationServeHelper.setRemarkContent(remarkContent);
        }
        AppMethodBeat.o(4838492);
    }

    @Override
    public void setConfirmAddressFlag(boolean confirm) {
        if (mPresenter == null) {
            return;
        }
        // A price reload is requested whether the address is confirmed or unconfirmed.
        mPresenter.confirmAddress = confirm;
        mPresenter.shouldLoadPrice = true;
    }

    public void refreshOrderUi() {
        AppMethodBeat.i(1944991911);
        // isFinishing() is checked when the call is made. The work is posted to the UI thread, so
        // callers on any thread may use this method.
        if (!isFinishing() && mPresenter != null) {
            runOnUiThread(() -> {
                AppMethodBeat.i(1178464486);
                // clearInvoice is reset before the UI rebuild, so the rebuild reads 0.
                mPresenter.clearInvoice = 0;
                initAllUI(true, "event_refresh_order_ui");
                AppMethodBeat.o(1178464486);
            });
        }
        AppMethodBeat.o(1944991911);
    }

    @Override
    public void showToast(String message) {
        AppMethodBeat.i(4807758);
        getActivity();
        OrderToast.show(OrderConfirm2ndActivity.this, message);
        AppMethodBeat.o(4807758);
    }

    @Override
    public void showToast(int i, final String str) {
        AppMethodBeat.i(792794179);
        OrderToast.show(OrderConfirm2ndActivity.this, str);
        AppMethodBeat.o(792794179);
    }

}
