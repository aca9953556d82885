/*
 * Builds the waiting-for-driver part of an order detail screen: it inflates a shared layout of top
 * bars and optional action sections, and leaves the driver-matching content and its presenter to a
 * subclass. createPairView picks the subclass from the order's addPriceType, runs the constructor
 * that builds and attaches the views, then creates the presenter and asks it to show the order.
 * Later the presenter calls back through onItemAction and onDetailRefresh, which show the
 * server-listed action sections and choose which top bar appears. Clicks on the sections pass
 * through FastClickDispatcher into fastClick, which opens editors, pickers or the carpool sheet
 * and logs tracking events. The activity, the presenter and the view fields are state shared by
 * every method.
 */
package com.wellaria.zenverex.eclient.module_order.orderDetial.pair;

import detail.DetailActionListener;

import order.detail.pair.BargainOrderDetailController;
import order.detail.pair.NormalOrderDetailController;
import order.detail.pair.UnifyPairPresenter;

import order.detail.callback.OrderDetailView;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.DrawableIds;
import app.resources.ColorResources;
import app.resources.StringResourceIds;

import router.RouteNavigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.WaitReplyOperateInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.CounterPriceResult;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.view.LongDistanceDispatchTopBar;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailTipsBar;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.AllowCarpoolBottomSheet;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderInProgressBar;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.view.NegotiatePairView;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.view.NormalPairView;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.view.bar.FindCarManuallyBar;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.sharesdk.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.click.FastClickDispatcher;

import org.simple.eventbus.EventBus;

/**
 * Although this class extends View, the view placed into the container is the inflated layout, not
 * this object; this instance only owns the inflated children through its public fields.
 */
public abstract class UnifyPairView extends View implements DetailActionListener, FastListener {

    /**
     * Points at the inner ll_pair_root_view, not at the inflated layout's top view, which the
     * constructor's local of the same name holds.
     */
    public LinearLayout rootView;
    public LinearLayout callingDriverLayout;
    public LinearLayout otherInfoLayout;

    public OrderDetailTipsBar tipsBar;
    public FindCarManuallyBar findCarBar;
    public LongDistanceDispatchTopBar longDistanceBar;
    public OrderInProgressBar inProgressBar;

    public ViewGroup addTipsLayout;
    public TextView addTipTitle;
    public TextView addTipHint;
    public TextView addTipText;
    public ImageView addTipIcon;

    public ViewGroup remarkLayout;
    public TextView remarkTitle;
    public TextView remarkHint;
    public TextView remarkText;

    public ViewGroup timeLayout;
    public TextView timeTitle;
    public TextView timeHint;
    public TextView timeValue;

    public ViewGroup cargoLayout;
    public TextView cargoTipTitle;
    public TextView cargoTipHint;
    public TextView cargoInputAction;

    public ViewGroup carpoolLayout;
    public TextView carpoolTitle;
    public TextView carpoolHint;
    public TextView carpoolAction;

    /**
     * Tri-state: null until the first onDetailRefresh, then the last seen answer of
     * hasDriverQuotation, so the first refresh never counts as a change.
     */
    public Boolean hasQuotation;

    /**
     * Assigned by createPairView only after the constructor returns, so the constructor and the
     * subclass hooks it calls must not rely on it.
     */
    public OrderDetailView pairPresenter;

    public Activity activity;

    /**
     * Set once the economic progress drawables have been applied, so setPairBackground swaps them
     * at most once per instance.
     */
    public boolean economicApplied = false;

    /**
     * 适用航空
     */
    public boolean isAviation;

    /***
     * 是否成熟车
     */
    public boolean isMatureCar;

    /**
     * The order matters: fields are bound by createContentView before bindClickListeners uses
     * them, and callingDriverLayout must exist before the subclass content goes into it. The
     * abstract hooks run inside this superclass constructor, so subclass field initializers have
     * not run yet when createPairContent and setupViews execute.
     */
    public UnifyPairView(ViewGroup container, Activity activity, OrderDetailInfo orderDetail) {
        super(activity, null);
        this.activity = activity;
        View rootView = createContentView(activity, orderDetail);
        bindClickListeners();

        View pairView = createPairContent(this.activity, orderDetail);
        callingDriverLayout.addView(pairView);
        setDifferentBackground(orderDetail);
        setupViews();
        // The inflated view, not this object, is what joins the container.
        container.addView(rootView);
    }

    /**
     * Returns null when any of the three required arguments is null. Type-two price orders get
     * NegotiatePairView and all others NormalPairView; the presenter is then created with this
     * view as its DetailActionListener and told to show the page, with zero passed for both
     * trailing int arguments.
     */
    public static UnifyPairView createPairView(ViewGroup parent, Activity activity, OrderDetailInfo orderDetail, List<String> urls, Map<String, Object> trackCache) {
        if (parent == null || activity == null || orderDetail == null) {
            return null;
        }
        UnifyPairView pairView;
        if (UnifyPairPresenter.isTypeTwo(orderDetail.addPriceType)) {
            pairView = new NegotiatePairView(parent, activity, orderDetail);
        } else {
            pairView = new NormalPairView(parent, activity, orderDetail);
        }
        pairView.pairPresenter = pairView.createPresenter(pairView, orderDetail, urls, trackCache);
        pairView.getPairPresenter().showOrderPage(orderDetail, activity, 0,0);

        return pairView;
    }

    /**
     * Every click registered with this as its listener comes here and is handed to
     * FastClickDispatcher along with this FastListener; the real branching is in fastClick.
     */
    @Override
    public void onClick(View v) {//一个入口
        FastClickDispatcher.dispatchClick(this, v);
    }

    /**
     * Reports the confirm click with the source label, then marks carpool as allowed on the UI
     * thread through the presenter.
     */
    private void onCarpoolSheetConfirm(String str, OrderDetailInfo orderDetail, AllowCarpoolBottomSheet mCarpoolBottomSheet) {
        OrderSensorsReporter.reportCarpoolingAllowedClick(str);

        pairPresenter.runOnUi(() -> {
            allowCarpool(orderDetail, mCarpoolBottomSheet);
        });
    }

    /**
     * Only acts when the host is an OrderDetailActivity; with any other host the long-distance bar
     * click does nothing.
     */
    private void refreshOrderDetail(OrderDetailInfo orderDetailInfo) {
        if (activity instanceof OrderDetailActivity) {
            ((OrderDetailActivity) activity).handleTopBarClick(orderDetailInfo);
        }
    }

    /**
     * Sets the allow flag to 1 only on the local order object, refreshes the carpool label, then
     * closes the sheet; if the order or its carpool info is missing, the sheet stays open.
     */
    private void allowCarpool(OrderDetailInfo orderDetailInfo, AllowCarpoolBottomSheet mCarpoolBottomSheet) {
        if ((orderDetailInfo != null) && (orderDetailInfo.getUserAllowCarpoolInfo() != null)) {
            orderDetailInfo.getUserAllowCarpoolInfo().userAllowCarpool = 1;
            updateCarpoolAction(orderDetailInfo);
            mCarpoolBottomSheet.dismiss();
        }
    }

    /**
     * Builds the one-line remark summary from the presenter's remark bean, joining parts with "|":
     * a photo-count prefix when there are photos, then the label names, then the free text.
     * Example: two photos, labels A and B, text x gives "含2张照片|A|B|x"; no photos, no labels and
     * text x gives just "x".
     */
    private void setRemark(OrderDetailInfo orderDetail) {
        HllLog.iOnline("UnifyPairView","setRemark()  mRemarkInfoBean="+EGsonUtil.getEmptyGson().toJson(getPairPresenter().getRemark()));
        if (getPairPresenter().getRemark() == null) {
            return;
        }
        RemarkInfoBean remarkInfoBean=getPairPresenter().getRemark();
        // Stamps the current order's uuid onto the shared bean so the remark editor can tie it to
        // this order.
        remarkInfoBean.setOrderUuid(orderDetail.getOrderUuid());
        int photoCount = 0;
        if (remarkInfoBean.getPhotoList() == null) {
            photoCount = 0;
        } else {
            photoCount = remarkInfoBean.getPhotoList().size();
        }
        String markInfo = "";

        for (RemarkLableInfo.LableInfo lableInfo
                : remarkInfoBean.getLableList()) {
            if (TextUtils.isEmpty(markInfo)) {
                markInfo = lableInfo.getName();
            } else {
                markInfo = markInfo + "|" + lableInfo.getName();
            }
        }
        // When all three parts are empty the summary is cleared and the remark joint on the order
        // is left untouched.
        if (photoCount == 0 && EStringUtil.isEmpty(markInfo) && EStringUtil.isEmpty(remarkInfoBean.getRemark())) {
            remarkText.setText("");
            return;
        } else {
            if (photoCount == 0) {
                // The separator between labels and text appears only when both are non-empty, so
                // no leading or doubled "|" is produced.
                remarkText.setText(markInfo + (EStringUtil.isEmpty(markInfo) || EStringUtil.isEmpty(remarkInfoBean.getRemark()) ? "" : "|") +remarkInfoBean.getRemark());
            } else {
                remarkText.setText("含" + photoCount + "张照片" + "|" + markInfo + (EStringUtil.isEmpty(markInfo) || EStringUtil.isEmpty(remarkInfoBean.getRemark()) ? "" : "|") + remarkInfoBean.getRemark());
            }
        }
        // Only non-type-two orders store the rendered summary back on the order as its remark
        // joint.
        if(UnifyPairPresenter.isNotTypeTwo(orderDetail.addPriceType)) {
            orderDetail.setRemarkJoint(remarkText.getText().toString());
        }
        HllLog.iOnline("UnifyPairView","setRemark()  tv_remark.getText()="+remarkText.getText().toString());
    }


    @Override
    public void onItemAction(OrderDetailInfo orderDetail, View remarkInfoLayout, int type, int curAddPrice) {
        if (orderDetail == null) return;
        bindWaitReplyItems(orderDetail, remarkInfoLayout);

        tipsBar.setTime(orderDetail);
        // Window in minutes within which the order time is shown as "now"; 30 is used when the
        // presenter has no life-cycle config, otherwise small-car orders (vehicleAttr 0) take the
        // small-car step and all others the big-car step.
        int timesBLimit = 30;
        if (getPairPresenter().getOrderLifeCycle() != null) {
            OrderLifeCycle.BigCarConfig bigCarConfig = getPairPresenter().getOrderLifeCycle().getBigCarConfig();
            OrderLifeCycle.SmallCarConfig smallCarConfig = getPairPresenter().getOrderLifeCycle().getSmallCarConfig();
            timesBLimit = orderDetail.getVehicleAttr() == 0 ? smallCarConfig.getTimeStep() : bigCarConfig.getTimeStep();
        }
        // orderTime is in seconds, so it is scaled to milliseconds and compared with now plus the
        // window. Example: a window of 30 adds 1,800,000 ms, so an order 20 minutes ahead, or one
        // already past, shows the "now" string.
        if (orderDetail.getOrderTime() * 1000L <= ENeedAbandonedUtil.getCurrentTimeStamp() + timesBLimit * 60 * 1000) {
            timeValue.setText(activity.getString(StringResourceIds.order_str_now));
        } else {
            // The milliseconds are turned back into seconds for the formatter; an empty formatted
            // result falls back to the fixed edit prompt literal.
            String timeAction = OrderDetailUtils.getInstance().formatOrderTime(activity, TimeUnit.MILLISECONDS.toSeconds(orderDetail.getOrderTime() * 1000L));
            timeValue.setText(EStringUtil.isEmpty(timeAction)?"去修改":timeAction);
        }
        updateTopBars(orderDetail);
    }

    /** 按类型绑定操作区文案 */
    public final void bindWaitReplyItems(OrderDetailInfo orderDetail, View remarkInfoLayout) {
        // Every section is hidden first, so a section is visible only when the current item list
        // names its type; an empty or null list leaves all of them hidden.
        if(orderDetail==null){
            return;
        }
        hideAllSections(remarkInfoLayout);
        if(orderDetail.getWaitReplyOoperateItems() == null || orderDetail.getWaitReplyOoperateItems().size()<=0){
            return;
        }
        // Handles types 0, 2, 3, 6 and 7 and ignores others; a repeated type simply overwrites the
        // texts of the earlier one. Each item sits in its own try block, so an exception stops
        // only the rest of that item's steps.
        for(WaitReplyOperateInfo waitReplyOperateInfo:orderDetail.getWaitReplyOoperateItems()){
            try {
                switch (waitReplyOperateInfo.getType()){
                    case 0:
                        /**加小费*/
                        addTipsLayout.setVisibility(View.VISIBLE);
                        // Each section takes its title and description from the server item and
                        // falls back to a local string resource when either is empty.
                        addTipTitle.setText(EStringUtil.isEmpty(waitReplyOperateInfo.getTitle())?
                                activity.getString(StringResourceIds.order_str_add_tip):waitReplyOperateInfo.getTitle());
                        addTipHint.setText(EStringUtil.isEmpty(waitReplyOperateInfo.getDesc())?
                                activity.getString(StringResourceIds.order_str_add_hint):waitReplyOperateInfo.getDesc());
                        break;
                    case 2:
                        /**修改用车时间*/
                        timeLayout.setVisibility(View.VISIBLE);
                        timeTitle.setText(EStringUtil.isEmpty(waitReplyOperateInfo.getTitle())?
                                activity.getString(StringResourceIds.order_str_time_title):waitReplyOperateInfo.getTitle());
                        timeHint.setText(EStringUtil.isEmpty(waitReplyOperateInfo.getDesc())?
                                activity.getString(StringResourceIds.order_str_time_hint):waitReplyOperateInfo.getDesc());
                        // A time item also reveals the caller's remark info layout, which
                        // hideAllSections hid at the start of this bind.
                        if(remarkInfoLayout!=null) {
                            remarkInfoLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        /**完善备注*/
                        getPairPresenter().setRemark(new RemarkInfoBean());
                        remarkLayout.setVisibility(View.VISIBLE);
                        remarkTitle.setText(EStringUtil.isEmpty(waitReplyOperateInfo.getTitle())?
                                activity.getString(StringResourceIds.order_str_remark_title):waitReplyOperateInfo.getTitle());
                        remarkHint.setText(EStringUtil.isEmpty(waitReplyOperateInfo.getDesc())?
                                activity.getString(StringResourceIds.order_str_remark_hint):waitReplyOperateInfo.getDesc());

                        String remarkStr =EStringUtil.isEmpty(orderDetail.getRemark())?"":orderDetail.getRemark();
                        List<String> photoUrlList = orderDetail.getGoodsPicUrls();
                        ArrayList<RemarkLableInfo.LableInfo> lableList = new ArrayList<>();
                        List<OrderDetailInfo.OrderRemarkTag> orderRemarkTags = orderDetail.getOrderRemarkTag();
                        if(orderRemarkTags!=null){
                            for(OrderDetailInfo.OrderRemarkTag orderRemarkTag:orderRemarkTags){
                                RemarkLableInfo.LableInfo lableInfo=new RemarkLableInfo.LableInfo();
                                lableInfo.setName(orderRemarkTag.getName());
                                lableInfo.setId(orderRemarkTag.getRequirementId());
                                // Long.parseLong throws on a non-numeric requirement id; the
                                // surrounding catch then drops the rest of this remark item, so
                                // its summary is not rendered.
                                lableInfo.setRequirement_id(Long.parseLong(orderRemarkTag.getRequirementId()));
                                lableList.add(lableInfo);
                            }
                        }
                        getPairPresenter().getRemark().setRemark(remarkStr);
                        getPairPresenter().getRemark().setLableList(lableList);
                        // A null photo list leaves the new bean's photo list as it was created,
                        // which setRemark treats as zero photos.
                        if(photoUrlList!=null) {
                            getPairPresenter().getRemark().setPhotoList(photoUrlList);
                        }
                        setRemark(orderDetail);
                        break;
                    case 6:
                        /**修改货物信息*/
                        cargoLayout.setVisibility(View.VISIBLE);
                        cargoTipTitle.setText(EStringUtil.isEmpty(waitReplyOperateInfo.getTitle())?
                                activity.getString(StringResourceIds.order_str_cargo_tip):waitReplyOperateInfo.getTitle());
                        cargoTipHint.setText(EStringUtil.isEmpty(waitReplyOperateInfo.getDesc())?
                                activity.getString(StringResourceIds.order_str_Improve_cargo_hint2):waitReplyOperateInfo.getDesc());
                        // The goods text is passed through EStringUtil.getStrFixText with a length
                        // of 8 before it is shown as the cargo action text.
                        String goodsStr= EStringUtil.getStrFixText(orderDetail.getGoodsDetail(),8);
                        cargoInputAction.setText(goodsStr);
                        break;

                    case 7:
                        /**允许司机拼车*/
                        carpoolLayout.setVisibility(View.VISIBLE);
                        carpoolTitle.setText(EStringUtil.isEmpty(waitReplyOperateInfo.getTitle())?
                                activity.getString(StringResourceIds.order_str_carpool_title):waitReplyOperateInfo.getTitle());
                        carpoolHint.setText(EStringUtil.isEmpty(waitReplyOperateInfo.getDesc())?
                                activity.getString(StringResourceIds.order_str_carpool_hint):waitReplyOperateInfo.getDesc());
                        // The carpool action text depends on whether the user has already allowed
                        // carpooling.
                        updateCarpoolAction(orderDetail);
                        break;
                    default:
                        break;
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Inflates without a parent and binds every section and bar field that the other methods use,
     * so it must run before bindClickListeners, updateTopBars or any section update. All five
     * action sections start hidden until bindWaitReplyItems shows them.
     */
    public final View createContentView(Context context, OrderDetailInfo orderDetail) {
        View view = LayoutInflater.from(context).inflate(LayoutRes2.view_unify_pair_layout, null, false);
        tipsBar = view.findViewById(ViewIds.top_bar);
        findCarBar = view.findViewById(ViewIds.find_car_top_bar);
        longDistanceBar = view.findViewById(ViewIds.long_distance_dispatch_top_bar);
        inProgressBar = view.findViewById(ViewIds.rational_top_bar);
        rootView = view.findViewById(ViewIds.ll_pair_root_view);
        callingDriverLayout = view.findViewById(ViewIds.ll_pair_calling_driver);
        otherInfoLayout = view.findViewById(ViewIds.ll_pair_other_info);

        addTipsLayout = view.findViewById(ViewIds.clAddTips);
        addTipTitle = view.findViewById(ViewIds.tv_add_tip_title);
        addTipHint = view.findViewById(ViewIds.tv_add_tip_hint);
        addTipText = view.findViewById(ViewIds.tv_add_tip);
        addTipIcon = view.findViewById(ViewIds.addtips_iv);

        remarkLayout = view.findViewById(ViewIds.clRemark);
        remarkTitle = view.findViewById(ViewIds.tv_remark_title);
        remarkHint = view.findViewById(ViewIds.tv_remark_hint);
        remarkText = view.findViewById(ViewIds.tv_remark);

        timeLayout = view.findViewById(ViewIds.clTime);
        timeTitle = view.findViewById(ViewIds.tv_time_title);
        timeHint = view.findViewById(ViewIds.tv_time_hint);
        timeValue = view.findViewById(ViewIds.tv_time);

        cargoLayout = view.findViewById(ViewIds.cl_modify_cargo);
        cargoTipTitle = view.findViewById(ViewIds.tv_cargo_tip_title);
        cargoTipHint = view.findViewById(ViewIds.tv_cargo_tip_hint);
        cargoInputAction = view.findViewById(ViewIds.tv_input_cargo_action);

        carpoolLayout = view.findViewById(ViewIds.cl_carpool);
        carpoolTitle = view.findViewById(ViewIds.tv_carpool_title);
        carpoolHint= view.findViewById(ViewIds.tv_carpool_hint);
        carpoolAction = view.findViewById(ViewIds.tv_carpool_action);
        addTipsLayout.setVisibility(View.GONE);
        timeLayout.setVisibility(View.GONE);
        remarkLayout.setVisibility(View.GONE);
        cargoLayout.setVisibility(View.GONE);
        carpoolLayout.setVisibility(View.GONE);
        return view;
    }


    /**
     * Does nothing until the presenter has been assigned. An allowed carpool (flag 1) sets the
     * action text, while any other state sets only the hint, so text set earlier stays in place.
     */
    public final void updateCarpoolAction(OrderDetailInfo orderDetailInfo){
        if(pairPresenter==null){
            return;
        }
        if(orderDetailInfo.getUserAllowCarpoolInfo()!=null&&orderDetailInfo.getUserAllowCarpoolInfo().userAllowCarpool==1){
            carpoolAction.setText(StringResourceIds.allow_carpool );
        }else{
            carpoolAction.setHint(StringResourceIds.go_carpool );
        }
    }

    /**绑定事件*/
    public final void bindClickListeners() {
        // Tapping the top tips bar opens the same time picker as the time section.
        tipsBar.setOnClickListener(() -> {
            openPairPage();
        });
        timeLayout.setOnClickListener(this);
        remarkLayout.setOnClickListener(this);
        cargoLayout.setOnClickListener(this);
        carpoolLayout.setOnClickListener(this);
        // The long-distance bar hands back an order that is forwarded to the host activity's
        // top-bar handler.
        longDistanceBar.setOnDispatchBarClickListener(orderDetailInfo -> refreshOrderDetail(orderDetailInfo));
    }

    /**是否有司机报价*/
    public final boolean hasDriverQuotation() {
        // Reads the quotation list from whichever of the two controller types the presenter is;
        // any other presenter type, or a null or empty list, counts as no quotation.
        if (pairPresenter == null) {
            return false;
        }
        List<DriverQuotationBean> driverList = null;
        if (pairPresenter instanceof BargainOrderDetailController) {
            driverList = ((BargainOrderDetailController) pairPresenter).driverQuotations;
        } else if (pairPresenter instanceof NormalOrderDetailController) {
            driverList = ((NormalOrderDetailController) pairPresenter).driverQuotations;
        }
        return driverList != null && !driverList.isEmpty();
    }

    @Override
    public void fastClick(View v) {
        if (v.getId() == ViewIds.clTime) {
            // The presenter callback is cleared before the picker opens.
            pairPresenter.setCallback(null);
            openPairPage();
            if (pairPresenter.getOrderDetail().getOrderStatus() == 0) {
                Map<String, Object> trackParam = new HashMap<>();
                trackParam.put("button_type", "修改用车时间入口");
                pairPresenter.trackEvent("waitACK_show", trackParam);
            }
        } else if (v.getId() == ViewIds.clRemark) {
            HllLog.iOnline("UnifyPairView","修改订单备注点击");
            openRemarkEditor();
            if (pairPresenter.getOrderDetail() != null && pairPresenter.getOrderDetail().getVehicleAttr() == 1) {
                Map<String, Object> trackParam = new HashMap<>();
                trackParam.put("button_type", "完善备注入口");
                pairPresenter.trackEvent("waitACK_show", trackParam);
            }
        }else if (v.getId() == ViewIds.cl_modify_cargo) {
            // The cargo editor receives the carpool flags set by setCarpoolFlags, order and
            // vehicle ids, the driver's rated mass when a driver exists, and the order's goods
            // serialized to JSON.
            Map<String, Object> params= new HashMap<>();
            params.put("isAviation",isAviation);
            params.put("isMatureCar",isMatureCar);
            if(pairPresenter.getOrderDetail()!=null) {
                params.put("orderVehicleId",pairPresenter.getOrderDetail().getOrderVehicleId());
                params.put("vehicleName",pairPresenter.getOrderDetail().orderVehicleName);
                params.put("orderId",pairPresenter.getOrderDetail().getOrderId());
            }
            if(pairPresenter.getOrderDetail().getDriverInfo()!=null){
                params.put("ratedMass",pairPresenter.getOrderDetail().getDriverInfo().getRatedMass());
            }
            params.put("cargoInfo",EGsonUtil.getEmptyGson().toJson(pairPresenter.getOrderDetail().getOrderGoods()));
            params.put("fromPage","order-detail");
            OrderDetailUtils.getInstance().openCargoInfo(activity,params);
            if (pairPresenter.getOrderDetail().getOrderStatus() == 0) {
                Map<String, Object> trackParam = new HashMap<>();
                trackParam.put("button_type", "修改货物信息入口");
                pairPresenter.trackEvent("waitACK_show", trackParam);
            }
        }else if (v.getId() == ViewIds.cl_carpool) {
            // The click is reported before the check, so it is logged even when the toast
            // short-circuits.
            OrderSensorsReporter.reportWaitPageClick(pairPresenter.getOrderDetail(),"允许司机拼车");
            // If carpool is already allowed, only a toast is shown: no sheet opens and no tracking
            // event is sent.
            if(pairPresenter.getOrderDetail().getUserAllowCarpoolInfo()!=null&&pairPresenter.getOrderDetail().getUserAllowCarpoolInfo().userAllowCarpool==1){
                HllToast.showAlertToast(activity.getString(StringResourceIds.drivers_have_been_allowed_to_carpool));
                return;
            }
            showCarpoolSheet();
            if (pairPresenter.getOrderDetail() != null && pairPresenter.getOrderDetail().getOrderStatus() == 0) {
                Map<String, Object> trackParam = new HashMap<>();
                trackParam.put("button_type", "允许司机拼车入口");
                pairPresenter.trackEvent("waitACK_show", trackParam);
            }
        }
    }

    /**
     * Replaces the order the presenter holds; ignored before the presenter exists.
     */
    public void refreshOrderInfo(OrderDetailInfo orderDetail) {
        if(pairPresenter!=null)pairPresenter.setOrderDetail(orderDetail);
    }

    /**
     * Requires all three arguments to be non-null, otherwise nothing changes. The economic flag is
     * read from the default KV store on every call.
     */
    public void setPairBackground(ProgressBar progressBar,ImageView imageView,OrderDetailInfo orderDetail) {
        if(progressBar!=null&&imageView!=null&&orderDetail!=null)
        {
            boolean isEconomic = KVManager.getDefaultKV().get("is_app_economic_version", false);
            if (isEconomic && !economicApplied) {
                progressBar.setIndeterminateDrawable(activity.getDrawable(DrawableIds.bg_progress_economic));
                progressBar.setProgressDrawable(activity.getDrawable(DrawableIds.bg_progress_economic));
                economicApplied = true;
            }

            // Image priority: a PK image for non-type-two orders with a positive pkMinTime, then a
            // reply image when any driver has looked at the order, then a search image for
            // sendType 0, and otherwise a human-dispatch image, each with an economic variant.
            if(UnifyPairPresenter.isNotTypeTwo(orderDetail.addPriceType) &&orderDetail.getPairTitleInfo() != null && orderDetail.getPairTitleInfo().getPkMinTime() > 0){
                imageView.setImageResource(isEconomic?DrawableIds.bg_pair_pk_eco:DrawableIds.bg_pair_pk);
            } else if (orderDetail.getPairTitleInfo() != null && orderDetail.getPairTitleInfo().getOrderLookedDriverNum() > 0) {
                imageView.setImageResource(isEconomic?DrawableIds.bg_pair_reply_eco:DrawableIds.bg_pair_reply);
            } else if (orderDetail.getSendType() == 0) {
                imageView.setImageResource(isEconomic?DrawableIds.bg_pair_search_eco:DrawableIds.bg_pair_search);
            } else {
                imageView.setImageResource(isEconomic?DrawableIds.bg_pair_human_eco:DrawableIds.bg_pair_human);
            }
        }

    }

    /**
     * A KV flag chooses between posting an event (empty payload, tag
     * action_to_order_remark_popupwindow) for a popup editor and opening the remark page.
     */
    public void openRemarkEditor() {

        if(KVManager.getDefaultKV().get("is_order_detail_show_contact_modify", false)) {
            EventBus.getDefault().post("", "action_to_order_remark_popupwindow");
        }else{
            Bundle bundle = new Bundle();
            // The page gets the presenter's remark bean with pictures turned off and the truck
            // flag set for vehicleAttr 1, plus city and vehicle ids; SINGLE_TOP reuses an instance
            // already on top.
            bundle.putSerializable("intent_remark_str", pairPresenter.getRemark());
            bundle.putBoolean("intent_remark_show_pic", false);
            bundle.putBoolean("intent_remark_from_new_detail", true);
            bundle.putBoolean("intent_remark_istruck", pairPresenter.getOrderDetail().getVehicleAttr() == 1);
            bundle.putInt("intent_remark_city_id", pairPresenter.getOrderDetail().getCityId());
            bundle.putInt("intent_remark_vehicle_id", pairPresenter.getOrderDetail().getOrderVehicleId());

            RouteNavigator.getInstance().build("/order/NewRemarkActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation(activity);
        }
    }

    /**
     * Called by createPairView after construction; the result becomes pairPresenter and receives
     * this view as its action listener.
     */
    public abstract OrderDetailView createPresenter(DetailActionListener view, OrderDetailInfo orderDetail, List<String> urls, Map<String, Object> trackCache);

    /**
     * Called from the constructor; the returned view is added to callingDriverLayout.
     */
    public abstract View createPairContent(Context context, OrderDetailInfo orderDetailInfo);

    /**
     * Called from the constructor after the content is added and the background is chosen, before
     * the layout joins the container.
     */
    public abstract void setupViews();

    /**
     * Empty hook for subclasses.
     */
    public void onPairAttached() {
    }

    /**
     * Chooses the card look from whether quotations exist. Only a non-type-two order with a
     * bargain controller, or a type-two order with a normal controller, has its list read; any
     * other pairing counts as no quotation.
     */
    public void setDifferentBackground(OrderDetailInfo orderDetailInfo) {
        if(orderDetailInfo==null){
            return;
        }
        int addPriceType = orderDetailInfo.addPriceType;
        boolean isHasDriverQuotation = true;
        List<DriverQuotationBean> driverQuotationBeanList = null;
        if(UnifyPairPresenter.isNotTypeTwo(addPriceType) && pairPresenter  instanceof BargainOrderDetailController ){
            driverQuotationBeanList = ((BargainOrderDetailController) pairPresenter).driverQuotations;
        } else if(UnifyPairPresenter.isTypeTwo(addPriceType) && pairPresenter  instanceof NormalOrderDetailController ){
            driverQuotationBeanList = ((NormalOrderDetailController) pairPresenter).driverQuotations;
        }

        if(driverQuotationBeanList == null || driverQuotationBeanList.isEmpty()){
            isHasDriverQuotation = false;
        }
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams)otherInfoLayout.getLayoutParams());
        // Without quotations the info card keeps rounded bottom corners only and sits flush (top
        // margin 0); with quotations it is fully rounded, 12dp below, and the inner root turns
        // translucent.
        if(!isHasDriverQuotation){
            otherInfoLayout.setBackground(activity.getResources().getDrawable(DrawableIds.shape_rounded_white_nostroke_bottom_8dp));
            layoutParams.topMargin = 0;

        }else{
            rootView.setBackgroundColor(activity.getColor(ColorResources.translucent));
            otherInfoLayout.setBackground(activity.getResources().getDrawable(DrawableIds.shape_rounded_white_nostroke_8dp));
            layoutParams.topMargin = AppUtils.dp2px(activity, 12);
        }
        // The params are set again so the changed margin takes effect.
        otherInfoLayout.setLayoutParams(layoutParams);
    }

    private void openPairPage() {
        // Opens the time picker with the presenter's order life-cycle config.
        OrderDetailUtils.getInstance().showTimeModifyPicker(getPairPresenter().getOrderLifeCycle());
    }

    public OrderDetailView getPairPresenter() {
        return pairPresenter;
    }

    /**
     * Delegates to the presenter's showError; onDetailRefresh calls it when the quotation list
     * switches between empty and non-empty.
     */
    public void reloadOrderDetail() {
        getPairPresenter().showError();
    }

    /**
     * The host must be an OrderDetailActivity here, as no type check precedes the cast; nothing
     * happens once the activity is null or finishing.
     */
    public void leaveDetailPage() {
        if (activity != null && !activity.isFinishing()) {
            ((OrderDetailActivity) activity).closePage();
        }
    }

    /**
     * Same host requirement and guard as leaveDetailPage, but ends the page through finishPage.
     */
    public void finishDetailPage() {
        if (activity != null && !activity.isFinishing()) {
            ((OrderDetailActivity) activity).finishPage();
        }
    }

    /**
     * After this, only the methods that check for a null activity return early; the others still
     * dereference it.
     */
    public void clearActivity() {
        activity = null;
    }

    /**
     * These flags are only read when the cargo editor is opened from fastClick.
     */
    public void setCarpoolFlags(boolean isAviation,boolean isMatureCar){
        this.isAviation=isAviation;
        this.isMatureCar=isMatureCar;
    }

    @Override
    public void onDetailRefresh() {
        boolean hasNewQuotation = hasDriverQuotation();
        boolean hasChanged = hasQuotation != null && hasQuotation != hasNewQuotation;
        hasQuotation = hasNewQuotation;
        refreshLayout();

        OrderDetailInfo orderDetailInfo = pairPresenter == null ? null : pairPresenter.getOrderDetail();
        //首次加载不刷新，仅在报价列表空与非空切换且订单待应答时刷新
        if (hasChanged && orderDetailInfo != null && orderDetailInfo.getOrderStatus() == 0) {
            HllLog.i("UnifyPairView", "报价列表空非空切换，刷新订单详情 nowHasQuotation=" + hasNewQuotation);
            reloadOrderDetail();
        }
    }

    /***主要是刷新banner*/
    public void refreshLayout() {
        // Needs both a presenter and an order; otherwise the top bars are left as they are.
        if (pairPresenter == null || pairPresenter.getOrderDetail() == null) {
            return;
        }
        updateTopBars(pairPresenter.getOrderDetail());

    }

    /***隐藏所有的显示项,每个状态都是根据后台返回类型来展示的*/
    public final void hideAllSections(View remarkInfoLayout) {
        // Resets the five action sections and, when provided, the caller's remark info layout
        // before a new bind.
        addTipsLayout.setVisibility(View.GONE);
        timeLayout.setVisibility(View.GONE);
        remarkLayout.setVisibility(View.GONE);
        cargoLayout.setVisibility(View.GONE);
        carpoolLayout.setVisibility(View.GONE);
        if(remarkInfoLayout!=null) {
            remarkInfoLayout.setVisibility(View.GONE);
        }
    }

    /** 待匹配顶部banner展示 */
    public final void updateTopBars(OrderDetailInfo orderDetailInfo) {

        // This local shadows the field of the same name; the field is left unchanged here.
        boolean hasQuotation = hasDriverQuotation();
        // When the long-distance banner takes over, the find-car countdown is cancelled and the
        // other three bars are hidden, so only one top bar shows.
        if (longDistanceBar != null && longDistanceBar.showLdBanner(orderDetailInfo, hasQuotation)) {
            findCarBar.cancelCountDown();
            findCarBar.setVisibility(View.GONE);
            inProgressBar.setVisibility(View.GONE);
            tipsBar.setVisibility(View.GONE);
            return;
        }
        // If the find-car bar does not take the order, the in-progress bar shows it instead.
        if(!findCarBar.bindDetailInfo(orderDetailInfo, inProgressBar)){
            inProgressBar.showOrderInProgressBarByPair(orderDetailInfo);
        }
    }

    public final void showCarpoolSheet() {
        // Skips when the host is gone or finishing, the presenter is unset, or the order has no
        // carpool info.
        if (activity == null || activity.isFinishing() || pairPresenter == null) {
            return;
        }
        OrderDetailInfo orderDetailInfo=pairPresenter.getOrderDetail();
        if(orderDetailInfo == null || orderDetailInfo.getUserAllowCarpoolInfo() == null){
            return;
        }
        // The same title string labels both the exposure report and, through
        // onCarpoolSheetConfirm, the confirm report.
        String comeFrom=activity.getString(StringResourceIds.order_str_carpool_title);
        AllowCarpoolBottomSheet.showCarpoolSheet(activity,orderDetailInfo.getUserAllowCarpoolInfo(),mCarpoolBottomSheet->onCarpoolSheetConfirm(comeFrom,orderDetailInfo,mCarpoolBottomSheet));
        OrderSensorsReporter.reportCarpoolingAllowedExpo(comeFrom);
    }

    /**
     * Empty hook for subclasses to react to a counter-price result.
     */
    public void onCounterPrice(CounterPriceResult result){

    }
}
