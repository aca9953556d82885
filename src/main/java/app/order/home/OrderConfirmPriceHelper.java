/*
 * Drives the bottom price card of the distribution order confirmation screen: it inflates the
 * card, shows or blanks the total price, switches the confirm and price-detail controls on and
 * off, and turns a confirm click into an order submission. Data comes from the activity's intent
 * extras (priceCalcReq, vehicleItem, priceInfo, currentIndex) and from state shared on the view
 * model such as orderForm, selectedPayment and enterTime. The constructor starts with the card
 * disabled and asks the view model for a price. After that, resetPrice, updateSubmitState and
 * bindClickListeners swap the listeners. The two listener classes reach the private handlers
 * through the static onSubmitClick and onQuotationDetailClick bridges.
 */
package app.order.home;

import app.binding.DistributionConfirmPriceCardBinding;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes2;
import app.resources2.StringResIds;

import router.RouteNavigator;

import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionConfirmConfig;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionOrderAddReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalcReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionVehicleItem;
import com.wellaria.zenverex.eclient.module_distribution.entity.FollowerNum;
import com.wellaria.zenverex.eclient.module_distribution.entity.InsuranceSetting;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionOrderConfirmActivity;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderConfirmActivityViewModel;
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionSPUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmPriceHelper extends ViewHelper {
    public DistributionOrderConfirmActivityViewModel viewModel;
    public DistributionOrderConfirmActivity activity;
    /**
     * Set by initView; every display method below reads its views through it.
     */
    public DistributionConfirmPriceCardBinding binding;


    /**
     * Submission is disabled before the price request goes out, so the confirm button stays
     * inactive until something re-enables it; the request reuses the priceCalcReq extra from the
     * launching intent.
     */
    public OrderConfirmPriceHelper(DistributionOrderConfirmActivity context, DistributionOrderConfirmActivityViewModel model) {
        super(context);
        AppMethodBeat.i(4827180);
        viewModel = model;
        this.activity = context;
        updateSubmitState(false);
        viewModel.requestPriceCalc((DistributionPriceCalcReq) activity.getIntent().getSerializableExtra("priceCalcReq"), "选择用车时间");
        AppMethodBeat.o(4827180);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4579963);
        // Inflating with a null parent means the layout root's own layout params are not applied
        // here; mRootView is assigned in the same expression and the binding wraps that root.
        binding = DistributionConfirmPriceCardBinding.bind(mRootView = LayoutInflater.from(mContext).inflate(
                LayoutRes2.distribution_order_confirm_bottom_price_card, null));
        AppMethodBeat.o(4579963);
    }

    /**
     * Checks run in a fixed order (agreement box, priceCalcReq and vehicle extra, payment method,
     * receiving list) and the method stops at the first failure with a log, notice or toast.
     * Otherwise it builds one DistributionOrderAddReq from the request, the view model and stored
     * settings and hands it to viewModel.submitOrder. Each return path calls AppMethodBeat.o with
     * the id given to AppMethodBeat.i, and any new exit must do the same.
     */
    private void submitOrder(DistributionPriceCalcReq priceCalcReq, long totalPrice, View view) {
        AppMethodBeat.i(4570527);
        // An unchecked agreement only reveals the bottom notice; no toast is shown for it.
        if (!activity.isAgreementChecked()) {
            HllLog.iOnline("确认订单界面 点击确认按钮时，不满足下单条件 用户协议没勾选=" + activity.isAgreementChecked());
            activity.setBottomNoticeVisible(true);
            AppMethodBeat.o(4570527);
            return;
        }
        DistributionVehicleItem vehicle = (DistributionVehicleItem) activity.getIntent().getSerializableExtra("vehicleItem");
        if (priceCalcReq == null || vehicle == null) {
            HllToast.showAlertToast("下单失败，请重新尝试～");
            AppMethodBeat.o(4570527);
            return;
        }

        if (viewModel.selectedPayment == null) {
            HllToast.showAlertToast("支付方式不可为空");
            AppMethodBeat.o(4570527);
            return;
        }

        // Both ids must be numeric strings, since these parses have no fallback, unlike the
        // coordinate and adcode parsing below.
        int deliverCityId = Integer.parseInt(priceCalcReq.getDeliverCityId());
        int vehicleType = Integer.parseInt(priceCalcReq.getVehicleType());
        String planTime;
        boolean isUseRightNow = priceCalcReq.isUseRightNow();
        // Immediate use gets a plan time of the current time stamp plus 1800000; scheduled use
        // takes enterTime from the view model. Either way the value is sent as a decimal string.
        if (isUseRightNow) {
            planTime = (ENeedAbandonedUtil.getCurrentTimeStamp() + 1800000) + "";
        } else {
            planTime = viewModel.enterTime + "";
        }

        int categoryType = vehicle.getStandardVehicleType();
        DistributionPriceCalcReq.Deliver deliver = priceCalcReq.getDeliver();
        ArrayList<DistributionOrderAddReq.Deliver> deliverLs = new ArrayList<>();
        // itemNo, remark_name, and later depart_id and remark_goods_type_code come from stored
        // settings rather than from the request; a missing remark_name or depart_id becomes an
        // empty string.
        String itemNo = "" + DistributionSPUtils.getOrderForm(mContext).getItemNo();
        String remarkName = KVManager.getDefaultKV().get("remark_name", "");
        List<AddressInfo> addressInfos = viewModel.orderForm.getAddressInfos();
        // Index 0 of addressInfos is the sender and the receivers follow from index 1, which the
        // receiving loop relies on.
        AddressInfo senderAddressInfo = addressInfos.get(0);

        // A coordinate that fails to parse stays 0 and is only logged, so the order is still built
        // with 0 in its place.
        double senderLat = 0;
        double senderLon = 0;
        try {
            senderLat = Double.parseDouble(deliver.getPointLatitude());
            senderLon = Double.parseDouble(deliver.getPointLongitude());
        } catch (Exception e) {
            HllLog.eOnline(e.getMessage() + "");
        }

        // A missing city id or city name is logged for diagnosis but does not stop the order.
        if (senderAddressInfo.getCity_id() == 0 || TextUtils.isEmpty(senderAddressInfo.getCity())) {
            HllLog.eOnline("addOrder", "地图城市id: " + senderAddressInfo.getCity_id() + "，地图城市名称: " + senderAddressInfo.getCity());
        }

        // The sender entry mixes sources: district id and coordinates come from the price request,
        // while the name, address, contact and POI come from the sender AddressInfo.
        DistributionOrderAddReq.Deliver senderDeliver = new DistributionOrderAddReq.Deliver(
                senderAddressInfo.getCity_id() + "",
                deliver.getDistrictId(),
                senderAddressInfo.getName(),
                senderLat,
                senderLon, senderAddressInfo.getAddr(), "gcj02ll",
                senderAddressInfo.getHouse_number(), senderAddressInfo.getDistrict_name(),
                senderAddressInfo.getContact_name(), senderAddressInfo.getContact_phone_no(),
                senderAddressInfo.getPoi_id());

        deliverLs.add(senderDeliver);


        ArrayList<DistributionOrderAddReq.Receiving> receivingLs = new ArrayList<>();

        // 收货人
        ArrayList<DistributionPriceCalcReq.Receiving> receivingList = priceCalcReq.getReceivingList();
        // A null receiving list aborts like the other failed checks, but only after the sender
        // entry has been built.
        if (null == receivingList) {
            HllToast.showAlertToast("下单失败，请重新尝试～");
            HllLog.eOnline("addOrder", "下单失败，请重新尝试～");
            AppMethodBeat.o(4570527);
            return;
        }
        // The counter advances inside the body, so receiver i pairs with addressInfos[i + 1]. With
        // two receivers, receiver 0 uses addressInfos[1] and receiver 1 uses addressInfos[2], so
        // addressInfos must hold one more entry than receivingList.
        for (int i = 0; i < receivingList.size(); ) {
            DistributionPriceCalcReq.Receiving receiver = receivingList.get(i);
            AddressInfo addressInfo = addressInfos.get(++i);
            // The address text comes from the price request, while title, floor, contact and POI
            // come from the matched AddressInfo.
            String address = receiver.getPointAddress();

            double lat = 0;
            double lon = 0;

            try {
                lat = Double.parseDouble(receiver.getPointLatitude());
                lon = Double.parseDouble(receiver.getPointLongitude());
            } catch (Exception e) {
                HllLog.eOnline("addOrder", e.getMessage() + "");
            }


            String title = addressInfo.getName();
            String floor = addressInfo.getHouse_number();
            String poiId = addressInfo.getPoi_id();
            String receiverPhone = addressInfo.getContact_phone_no();
            String receiverName = addressInfo.getContact_name();
            // adCode stays 0 when the adcode string is missing or not an integer, and that 0 is
            // then treated as no district.
            int adCode = 0;
            try {
                adCode = Integer.parseInt(addressInfo.getAdcode());
            } catch (Exception e) {
                HllLog.eOnline("addOrder", e.getMessage() + "adCode");
            }
            DistributionOrderAddReq.Receiving receiving = new DistributionOrderAddReq.Receiving(
                    addressInfo.getCity_id(),
                    title,
                    lon,
                    lat,
                    address,
                    floor,
                    adCode,
                    "gcj02ll", poiId, receiverName, receiverPhone
            );
            receiving.setDistrictName(addressInfo.getDistrict_name());
            // An adCode of 0 is sent as a null district id rather than as 0.
            if (adCode == 0) {
                receiving.setDistrictId(null);
            } else {
                receiving.setDistrictId(adCode);
            }
            receivingLs.add(receiving);
        }

        // followNumIndex is the selected follower option taken from the status event. A negative
        // index leaves the insured count at 0, as does a missing confirm config or insurance
        // setting; for example, index 1 takes follows.get(1).getNum().
        int selectInsuranceNum = 0;
        int followNumIndex = (int) viewModel.getStatusEvent().getValue();

        DistributionConfirmConfig value = viewModel.getConfirmConfig().getValue();
        InsuranceSetting insuranceSetting = null;
        if (value != null) {
            insuranceSetting = value.getInsurance_setting();
        }
        if (insuranceSetting != null) {
            List<FollowerNum> follows = insuranceSetting.getFollower_num();
            if (followNumIndex >= 0) {
                selectInsuranceNum = follows.get(followNumIndex).getNum();
            }
        }

        // totalPrice is the value captured when the confirm listener was bound, not a fresh read
        // of orderForm.
        DistributionOrderAddReq orderAddReq = new DistributionOrderAddReq(deliverCityId,
                vehicleType, categoryType, totalPrice, planTime,
                isUseRightNow, itemNo, 0,
                remarkName,
                deliverLs, receivingLs, viewModel.selectedPayment.getCode(),
                KVManager.getDefaultKV().get("depart_id", ""),
                selectInsuranceNum);

        // A stored goods type code of 0 means none and is sent as null.
        long goodsTypeCode = KVManager.getDefaultKV().get("remark_goods_type_code", 0L);
        if (goodsTypeCode == 0) {
            orderAddReq.setGoodsType(null);
        } else {
            orderAddReq.setGoodsType(goodsTypeCode);
        }

        // The vehicle name is looked up in the view model's default list at the intent's
        // currentIndex, which is 0 when absent. An empty list leaves the name empty, while a null
        // entry at that index ends the method without submitting.
        List<DistributionVehicleItem> items = viewModel.defaultVehicleTypeList.getVehicleItems();
        int currentIndex = activity.getIntent().getIntExtra("currentIndex", 0);
        String vehicleName = "";
        if (items.size() > 0) {
            DistributionVehicleItem item = items.get(currentIndex);
            if (item == null) {
                AppMethodBeat.o(4570527);
                return;
            }
            vehicleName= !TextUtils.isEmpty(item.getVehicleTypeName()) ? item.getVehicleTypeName():"";
        }

        viewModel.submitOrder(orderAddReq, isUseRightNow, vehicleName);
        AppMethodBeat.o(4570527);
    }



    /**
     * Reached from QuotationDetailClickListener through onQuotationDetailClick.
     */
    private void onQuotationClick(View view) {
        AppMethodBeat.i(1703810983);
        openQuotationDetail();
        AppMethodBeat.o(1703810983);
    }

    /**
     * Puts the card into its no-price state: confirm stays enabled, the detail view is disabled,
     * and the total shows the " --" placeholder that bindClickListeners checks for. Because of
     * that placeholder, the final bindClickListeners call attaches only the confirm listener and
     * leaves the price display untouched.
     */
    public void resetPrice() {
        AppMethodBeat.i(4575405);
        binding.confirmButton.setEnabled(true);
        binding.priceDetailView.setEnabled(false);
        // The economic-version flag picks between the two enabled button backgrounds, the same
        // choice updateSubmitState makes.
        binding.confirmButton.setBackground(mContext.getResources().getDrawable(KVManager.getDefaultKV().get("is_app_economic_version",
                false) ? DrawableIds.shape_009bcb_8dp : DrawableIds.bg_confirm_shape));
        binding.totalPriceText.setText(" --");
        binding.totalPriceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.priceDetailView.setVisibility(View.VISIBLE);
        binding.originalPriceText.setVisibility(View.VISIBLE);
        binding.disabledHintView.setVisibility(View.GONE);
        bindClickListeners();
        AppMethodBeat.o(4575405);
    }

    /**
     * Reads the orderForm total in fen and shows it converted to yuan. The struck-through
     * original-price line, prefixed by a string resource, appears only for a non-zero total.
     */
    public void showTotalPrice() {
        AppMethodBeat.i(4568887);
        long totalPriceFen = viewModel.orderForm.getTotalPrice();
        binding.totalPriceText.setText(EConverterUtil.fen2Yuan(totalPriceFen));
        if (0 != totalPriceFen) {
            String originalTotalPrice = activity.getString(StringResIds.distribution_order_str_20) + EConverterUtil.fen2Yuan(totalPriceFen);
            binding.originalPriceText.setText(originalTotalPrice);
            // setFlags replaces every existing paint flag with just these two.
            binding.originalPriceText.getPaint().setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG/*删除线*/ | TextPaint.ANTI_ALIAS_FLAG/*抗锯齿*/);
            binding.originalPriceText.setVisibility(View.VISIBLE);
        } else {
            binding.originalPriceText.setVisibility(View.GONE);
        }

        HllLog.iOnline("确认订单界面 底部价格显示 totalPriceFen=" + totalPriceFen);
        AppMethodBeat.o(4568887);
    }

    /**
     * Enabling shows the price views, restores the enabled background and rebinds listeners, so
     * the confirm listener captures the total current at that moment. Disabling hides the prices
     * and shows the disabled hint but leaves the existing listeners attached, relying on
     * setEnabled(false) to stop clicks.
     */
    public void updateSubmitState(boolean enabled) {
        AppMethodBeat.i(1632055506);
        binding.confirmButton.setEnabled(enabled);
        binding.priceDetailView.setEnabled(enabled);
        if (enabled) {
            binding.originalPriceText.setVisibility(View.VISIBLE);
            binding.disabledHintView.setVisibility(View.GONE);
            binding.confirmButton.setBackground(mContext.getResources().getDrawable(KVManager.getDefaultKV().get("is_app_economic_version",
                    false) ? DrawableIds.shape_009bcb_8dp : DrawableIds.bg_confirm_shape));
            binding.priceDetailView.setVisibility(View.VISIBLE);
            bindClickListeners();
        } else {
            binding.disabledHintView.setVisibility(View.VISIBLE);
            binding.confirmButton.setBackground(mContext.getResources().getDrawable(DrawableIds.bg_confirm_shape_n));
            binding.originalPriceText.setVisibility(View.GONE);
            binding.priceDetailView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(1632055506);
    }

    /**
     * The quotation number comes from orderForm when that is non-empty, else from the priceInfo
     * extra, else an empty string. FLAG_ACTIVITY_CLEAR_TOP closes any activities sitting above an
     * existing QuotationDetailActivity.
     */
    public void openQuotationDetail() {
        AppMethodBeat.i(69920697);
        DistributionPriceCalc priceCalc = (DistributionPriceCalc) activity.getIntent().getSerializableExtra("priceInfo");
        String quotationNo = priceCalc != null ? priceCalc.getQuotationCode() : "";
        if (!TextUtils.isEmpty(viewModel.orderForm.getQuotationCode())) {
            quotationNo = viewModel.orderForm.getQuotationCode();
        }
        // reportHomepageClick takes the invalid count first and the ongoing count second, so each
        // extra is read into the place it is reported from, whatever the names say.
        int validProjectNum = activity.getIntent().getIntExtra("invalidProjectNum", 0);
        int inValidProjectNum = activity.getIntent().getIntExtra("onGoingProjectNum", 0);
        RouteNavigator.getInstance().build("/distribution/QuotationDetailActivity").withString("quotationNo",
                quotationNo).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        // useRightNow defaults to true when the extra is absent; both reports are sent after
        // navigation has been started.
        boolean useRightNow = activity.getIntent().getBooleanExtra("useRightNow", true);
        viewModel.reportConfirmClick("费用详细查看", useRightNow);

        viewModel.reportHomepageClick("费用详细查看", validProjectNum, inValidProjectNum);
        AppMethodBeat.o(69920697);
    }

    /**
     * priceCalcReq is read from the intent again on each call. The price is redrawn and the detail
     * listener attached only when the total text is not the " --" placeholder. The confirm
     * listener is always replaced and carries the orderForm total as it stands now, so a later
     * price change reaches submitOrder only after another bind.
     */
    public void bindClickListeners() {
        AppMethodBeat.i(601865822);
        DistributionPriceCalcReq priceCalcReq = (DistributionPriceCalcReq) activity.getIntent().getSerializableExtra("priceCalcReq");
        if (!" --".equals(binding.totalPriceText.getText().toString())) {
            showTotalPrice();
            binding.priceDetailView.setOnClickListener(new QuotationDetailClickListener(this));
        }
        long totalPrice = viewModel.orderForm.getTotalPrice();
        binding.confirmButton.setOnClickListener(new SubmitOrderClickListener(this, priceCalcReq, totalPrice));
        AppMethodBeat.o(601865822);
    }

    /**
     * Static bridges let the listener classes reach the private handlers; they add no logic of
     * their own.
     */
    public static void onSubmitClick(OrderConfirmPriceHelper helper, DistributionPriceCalcReq priceCalcReq, long totalPrice, View view) {
        helper.submitOrder(priceCalcReq, totalPrice, view);
    }

    public static void onQuotationDetailClick(OrderConfirmPriceHelper helper, View view) {
        helper.onQuotationClick(view);
    }
}
