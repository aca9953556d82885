/*
 * Drives the bottom price-and-confirm bar of the distribution order confirmation screen.
 * Construction shows the calculating state and asks the view model to place the order from the
 * "priceCalcReq" intent extra; callers then switch the bar to a priced state or to a
 * placeholder-price state. Both of those go through initBottomPrice, which binds the confirm
 * button. On click, after the user-agreement check, the button merges the intent's price request,
 * the view model's address list and total, and stored remark and goods type into a
 * DistributionOrderAddReq handed to addOrder. The price row opens the quotation detail page and
 * records click events, reading the activity's intent extras and the view model's orderForm and
 * cityInfoItem.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.helper;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.ui.HllToast;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.common.utils.Utils;
import com.wellaria.zenverex.eclient.module_distribution.R;
import com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionOrderConfirmBottomPriceCardBinding;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionOrderAddReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalcReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionVehicleItem;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionOrderConfirmActivity;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderConfirmActivityViewModel;
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionSPUtils;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 确认订单底部支付栏
 */
public class DistributionOrderConfirmBottomHelper extends ViewHelper {

    /**
     * Bound in initView; every other method dereferences it, so initView must have run first.
     */
    private DistributionOrderConfirmBottomPriceCardBinding mBinding;
    private DistributionOrderConfirmActivityViewModel mViewModel;
    /**
     * Kept as the concrete activity because the submit handler calls its isUserAgreement and
     * showUserAgreementTip.
     */
    private DistributionOrderConfirmActivity context;

    public DistributionOrderConfirmBottomHelper(DistributionOrderConfirmActivity context, DistributionOrderConfirmActivityViewModel viewModel) {
        super(context);
        mViewModel = viewModel;
        this.context = context;
        // Starts in the calculating state (button disabled, price row hidden), so mBinding must
        // already be bound by this point.
        setEnableAddOrder(false);
        Intent intent = this.context.getIntent();
       DistributionPriceCalcReq req =(DistributionPriceCalcReq) intent.getSerializableExtra("priceCalcReq");
        // The request comes from the "priceCalcReq" extra and may be null if the extra is absent;
        // the same extra is read again when the order is submitted.
        mViewModel.placeOrder(req, "选择用车时间");
    }

    @Override
    public void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.distribution_order_confirm_bottom_price_card, null);
        mBinding = DistributionOrderConfirmBottomPriceCardBinding.bind(mRootView);
    }

    /**
     * 是否允许下单（并且显示）
     */
    public void setEnableAddOrder(boolean isAllowAddOrT) {
        // Passing true shows the price row and binds the click listeners through initBottomPrice;
        // false only hides the price row and shows the calculating text.
        mBinding.btnConfirmOrder.setEnabled(isAllowAddOrT);
        mBinding.llPrice.setEnabled(isAllowAddOrT);
        if (isAllowAddOrT) {
            mBinding.tvPriceOld.setVisibility(View.VISIBLE);
            mBinding.tvCalculating.setVisibility(View.GONE);
            mBinding.btnConfirmOrder.setBackground(mContext.getResources().getDrawable(R.drawable.bg_confirm_shape));
            mBinding.llPrice.setVisibility(View.VISIBLE);
            Drawable drawableRight = context.getResources().getDrawable(R.drawable.distribution_ic_arrow_right);
            // setCompoundDrawables needs explicit bounds, so the arrow is sized to 40x40 pixels
            // here.
            drawableRight.setBounds(0, 0, 40, 40);
            mBinding.tvFinalPrice.setCompoundDrawables(null, null, drawableRight, null);
            initBottomPrice();
        } else {
            mBinding.tvCalculating.setVisibility(View.VISIBLE);
            mBinding.btnConfirmOrder.setBackground(mContext.getResources().getDrawable(R.drawable.bg_confirm_shape_n));
            mBinding.tvPriceOld.setVisibility(View.GONE);
            mBinding.llPrice.setVisibility(View.GONE);
        }
    }

    /**
     * 获取价格成功后设置
     */
    public void setEnablePriceSucAddOrder() {
        mBinding.btnConfirmOrder.setEnabled(true);
        // The price row stays disabled here, and the text is set to " --". That text is the
        // sentinel initBottomPrice checks, so in this state the real price is not filled in and
        // the row gets no quotation listener. Only the confirm button is bound.
        mBinding.llPrice.setEnabled(false);
        mBinding.btnConfirmOrder.setBackground(mContext.getResources().getDrawable(R.drawable.bg_confirm_shape));
        mBinding.tvFinalPrice.setText(" --");
        mBinding.tvFinalPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mBinding.llPrice.setVisibility(View.VISIBLE);
        mBinding.tvPriceOld.setVisibility(View.VISIBLE);
        mBinding.tvCalculating.setVisibility(View.GONE);
        initBottomPrice();
    }

    public void initBottomPrice() {
        Intent intent = context.getIntent();
        DistributionPriceCalcReq req =(DistributionPriceCalcReq) intent.getSerializableExtra("priceCalcReq");
        // Price text and the quotation link are set only when the final price is not the " --"
        // placeholder written by setEnablePriceSucAddOrder.
        if (!" --".equals(mBinding.tvFinalPrice.getText().toString())) {
            setBottomPrice();
            mBinding.llPrice.setOnClickListener((FastListener) view -> {
                goToQuotation();
            });
        }

        //下面提交订单
        int totalPriceFen = mViewModel.orderForm.getTotalPrice();
        mBinding.btnConfirmOrder.setOnClickListener((FastListener) view -> {
            if (!context.isUserAgreement()) {
                HllLog.iOnline("确认订单界面 点击确认按钮时，不满足下单条件 用户协议没勾选=" + context.isUserAgreement());
                context.showUserAgreementTip(true);
                return;
            }
            DistributionVehicleItem vehicleItem = (DistributionVehicleItem) context.getIntent().getSerializableExtra("vehicleItem");
            if (req == null || vehicleItem == null) {
                HllToast.showAlertToast(mContext, "下单失败，请重新尝试～");
                return;
            }
            // Both ids must be numeric strings, since these parseInt calls sit outside any try
            // block.
            int mainCityId = Integer.parseInt(req.getDeliverCityId());
            int mVehicleType = Integer.parseInt(req.getVehicleType());
            boolean isUseRightNow = req.isUseRightNow();
            String expectTime;
            if (isUseRightNow) {
                // Immediate use sets the expected time to the current timestamp plus 30*60*1000 =
                // 1,800,000; scheduled use takes the time stored in the view model.
                expectTime = (Utils.getCurrentTimeStamp() + 1 * 30 * 60 * 1000L) + "";
            } else {
                expectTime = mViewModel.timestamp + "";
            }
            int appVehicleType = vehicleItem.getStandardVehicleType();
            // 寄送地址（配送地址）参数构建
            DistributionPriceCalcReq.Deliver parcelDeliver = req.getDeliver();
            ArrayList<DistributionOrderAddReq.Deliver> pushOrderDeliverList = new ArrayList<>();
            String activityNo = "" + DistributionSPUtils.getOrderForm(mContext).getItemNo();

            String remark = DataHelper.getStringSF(context.getApplication(), "remark_name");
            List<AddressInfo> listData = mViewModel.orderForm.getAddressInfos();

            // The address list is ordered sender first, then one entry per receiving point. Entry
            // i+1 pairs with receiving i, so the list needs at least receivingList.size()+1 items.
            AddressInfo parcelSite = listData.get(0);
            // 坐标解析失败时置0
            double lng = 0;
            double lat = 0;
            try {
                lng = Double.parseDouble(parcelDeliver.getPointLongitude());
                lat = Double.parseDouble(parcelDeliver.getPointLatitude());
            } catch (Exception e) {
                HllLog.eOnline("" + e.getMessage());
            }

            // Missing map city data is only logged; the order is still built with city id 0 or an
            // empty name.
            if (parcelSite.getCity_id() == 0 || TextUtils.isEmpty(parcelSite.getCity())) {
                HllLog.eOnline("addOrder", "地图城市id: " + parcelSite.getCity_id() + "，地图城市名称: " + parcelSite.getCity());
            }

            // Mixes sources: city, name, address, contact and POI come from the address list,
            // while district id and coordinates come from the price request.
            DistributionOrderAddReq.Deliver pushDeliver = new DistributionOrderAddReq.Deliver("" + parcelSite.getCity_id(),
                    parcelDeliver.getDistrictId(),
                    parcelSite.getName(),
                    lng, lat,
                    parcelSite.getAddr(),
                    "gcj02ll",
                    parcelSite.getHouse_number(),
                    parcelSite.getDistrict_name(), parcelSite.getContact_name(),
                    parcelSite.getContact_phone_no(), parcelSite.getPoi_id());

            pushOrderDeliverList.add(pushDeliver);

            // 收件地址信息构建
            ArrayList<DistributionOrderAddReq.Receiving> receivingList = new ArrayList<>();
            ArrayList<DistributionPriceCalcReq.Receiving> receivingList1 = req.getReceivingList();
            // Without receiving points no order can be built, so the user gets the retry toast and
            // nothing is sent.
            if (receivingList1 == null) {
                HllToast.showAlertToast(mContext, "下单失败，请重新尝试～");
                HllLog.eOnline("addOrder", "下单失败，请重新尝试～");
                return;
            }
            // 有几组寄件-收件
            for (int i = 0; i < receivingList1.size(); i++) {
                // 寄件-收件配对
                DistributionPriceCalcReq.Receiving receiving = receivingList1.get(i);
                // Address text and coordinates come from the price request, while contact, house
                // number and POI come from the matching address entry.
                AddressInfo location = listData.get(i + 1);
                // 当前地址的详细地址
                String mAddress = receiving.getPointAddress();
                // 当前地址的经纬度
                double latitude = 0;
                double longitude = 0;
                // The two parses share one try block. If the latitude parses but the longitude
                // does not, e.g. "31.2" and "abc", the result is latitude 31.2 and longitude 0.
                try {
                    latitude = Double.parseDouble(receiving.getPointLatitude());
                    longitude = Double.parseDouble(receiving.getPointLongitude());
                } catch (Exception e) {
                    HllLog.eOnline("addOrder", "" + e.getMessage());
                }
                // 联系人信息
                String name = location.getName();
                String house = location.getHouse_number();
                String poi_id = location.getPoi_id();
                String phone_no = location.getContact_phone_no();
                String contact_name = location.getContact_name();
                int adcode = 0;
                try {
                    // A non-numeric or missing adcode is logged and stays 0, which the branch
                    // below turns into a null district id.
                    adcode = Integer.parseInt(location.getAdcode());
                } catch (Exception e) {
                    HllLog.eOnline("addOrder", e.getMessage() + "adCode");
                }
                DistributionOrderAddReq.Receiving pushReceiving = new DistributionOrderAddReq.Receiving(location.getCity_id(),
                        name,
                        longitude,
                        latitude,
                        mAddress,
                        house, adcode,
                        "gcj02ll", poi_id, contact_name, phone_no);
                //新增区域名字
                pushReceiving.setDistrictName(location.getDistrict_name());
                // 区域id
                if (adcode == 0) {
                    pushReceiving.setDistrictId(null);
                } else {
                    pushReceiving.setDistrictId(adcode);
                }
                receivingList.add(pushReceiving);
            }

            DistributionOrderAddReq addReq = new DistributionOrderAddReq(mainCityId, mVehicleType, appVehicleType, totalPriceFen, expectTime,
                    isUseRightNow, activityNo, 0, remark, pushOrderDeliverList, receivingList);

            // A stored goods type code of 0 (the default when nothing is saved) is sent as null
            // rather than 0.
            long remark_goods_type_code = DataHelper.getLongSF(context.getApplication(), "remark_goods_type_code", 0L);
            if (remark_goods_type_code == 0) {
                addReq.setGoodsType(null);
            } else {
                addReq.setGoodsType(remark_goods_type_code);
            }

            ArrayList<DistributionVehicleItem> vehicleItems = mViewModel.cityInfoItem.getVehicleItems();
            // currentIndex defaults to 0 and must lie inside vehicleItems; an empty list leaves
            // the vehicle name empty, and a null entry cancels submission silently.
            int currentIndex = context.getIntent().getIntExtra("currentIndex", 0);
            String vehicle = "";
            if (vehicleItems.size() > 0) {
                DistributionVehicleItem vehicleItem1 = vehicleItems.get(currentIndex);
                if (vehicleItem1 == null) return;
                if (!TextUtils.isEmpty(vehicleItem1.getVehicleTypeName())) {
                    vehicle = vehicleItem1.getVehicleTypeName();
                }
            }
            mViewModel.addOrder(addReq, isUseRightNow, vehicle);
        });
    }

    /**
     * 设置底部的价格等
     */
    public void setBottomPrice() {
        int totalPriceFen = mViewModel.orderForm.getTotalPrice(); // 存储的是分
        // The total is held in fen (hundredths of a yuan) and converted to a yuan string for
        // display.
        mBinding.tvFinalPrice.setText(Converter.getInstance().fen2Yuan(totalPriceFen));

        if (totalPriceFen != 0) {
            // The struck-through original price repeats the same total after a label string and is
            // hidden when the total is 0.
            mBinding.tvPriceOld.setText(context.getString(R.string.distribution_order_str_20) + Converter.getInstance().fen2Yuan(totalPriceFen));
            // setFlags replaces all existing paint flags with just strike-through and
            // anti-aliasing.
            mBinding.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            mBinding.tvPriceOld.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvPriceOld.setVisibility(View.GONE);
        }
        HllLog.iOnline("确认订单界面 底部价格显示 totalPriceFen=" + totalPriceFen);

    }

    public void goToQuotation() {
        // Starts from the quotation code in the "priceInfo" extra and switches to the order form's
        // code whenever that one is non-empty.
        DistributionPriceCalc quotationCodeData = (DistributionPriceCalc) context.getIntent().getSerializableExtra("priceInfo");
        String orderNo = "";
        if (quotationCodeData != null) {
            orderNo = quotationCodeData.getQuotationCode();
        }

        String quotationCode = orderNo;
        String quotationNo2 = mViewModel.orderForm.getQuotationCode();
        if (!TextUtils.isEmpty(quotationNo2)) {
            quotationCode = quotationNo2;
        }

        int invalidProjectNum = context.getIntent().getIntExtra("invalidProjectNum", 0);
        int onGoingProjectNum = context.getIntent().getIntExtra("onGoingProjectNum", 0);

        // Opens the quotation detail route with FLAG_ACTIVITY_CLEAR_TOP so an existing instance of
        // that page is brought forward instead of stacked.
        ARouter.getInstance()
                .build("/distribution/QuotationDetailActivity")
                .withString("quotationNo", quotationCode)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();

        // The tracking events use intent extras with defaults: immediate use true and project
        // counts 0 when the extras are missing.
        boolean isUseRightNow = context.getIntent().getBooleanExtra("useRightNow", true);
        mViewModel.getEpCustomizedConfirmOrderPageClick("费用详细查看", isUseRightNow);
        mViewModel.getEpCustomizedProjectOrderHomePageClick("费用详细查看", invalidProjectNum, onGoingProjectNum);
    }

}
