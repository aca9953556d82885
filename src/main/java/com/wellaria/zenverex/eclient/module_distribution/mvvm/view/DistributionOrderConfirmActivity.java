/*
 * Runs the order confirmation screen for a distribution order: it shows the saved order form, the
 * chosen vehicle, the route, the insurance hints, the agreement checkbox and the payment choice,
 * and it reacts to price and order-submission results. At start-up, initViewObservable loads the
 * order form and vehicle list from local storage into the view model, leaves the screen if the
 * form has no usable first address, then calls loadInitialData to fire the payment, policy and
 * config requests. Results come back through LiveData observers registered on the view model,
 * which update the OrderConfirmPriceHelper bar and the bound views. The follower-count index in
 * the view model's status event is shared state: the follower popup writes it, and it drives the
 * insurance hint text. Remarks, goods type and agreement state persist in the default key-value
 * store, so they survive between visits.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view;

import app.binding.DistributionOrderConfirmBinding;

import app.resources2.StringResIds;
import app.resources2.LayoutRes2;
import app.resources2.DrawableIds;
import app.resources2.DimenIds;
import app.resources2.ColorResources;
import app.resources2.AnimResIds;
import app.resources2.ItemTypeIds;

import distribution.viewmodel.DistributionViewModelFactory;

import app.order.home.OrderConfirmPriceHelper;

import router.RouteNavigator;

import app.cache.ObjectCache;

import app.bundle.Bundle2;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.constant.ApiRetCode;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.BaseMvvmActivity;
import com.wellaria.zenverex.common.ui.helper.FastClickHelper;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.CooperativeRouteDetailModel;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionAddOrder;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionConfirmConfig;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionSaveSuccessBean;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionVehicleItem;
import com.wellaria.zenverex.eclient.module_distribution.entity.FollowerNum;
import com.wellaria.zenverex.eclient.module_distribution.entity.GoodsTypeModel;
import com.wellaria.zenverex.eclient.module_distribution.entity.InsuranceSetting;
import com.wellaria.zenverex.eclient.module_distribution.entity.NightServiceConf;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.pop.DistributionPaymentPop;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderConfirmActivityViewModel;
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionSPUtils;
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionDateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/distribution/DistributionOrderConfirmActivity")
public class DistributionOrderConfirmActivity extends BaseMvvmActivity<DistributionOrderConfirmBinding, DistributionOrderConfirmActivityViewModel> {

    /**
     * Wall-clock time in milliseconds taken when the screen starts; every exit path subtracts it
     * from the current time and divides by 1000 to report whole seconds spent, so 12,500 ms is
     * reported as 12.
     */
    public long enterTime;
    /**
     * 标题
     */
    public String title;
    /**
     * Route points built from the order form's addresses by buildRouteDetails, and handed as a
     * Serializable list to the route detail screen.
     */
    public List<CooperativeRouteDetailModel> routeDetails = new ArrayList<>();
    /**
     * Price and submit bar created in initView and bound to the same view model; the result
     * observers call it to show, reset or enable and disable submission.
     */
    public OrderConfirmPriceHelper confirmBar;
    /**
     * While true, a payment list that arrives only builds the popup without showing it; toPayment
     * sets it false so that a list requested by a tap is shown at once.
     */
    public boolean suppressPaymentPop = true;
    /**
     * Null until the first payment list arrives; toPayment uses its absence to decide whether to
     * request the list or reopen the existing popup.
     */
    public DistributionPaymentPop paymentPop;

    /**
     * Builds the price bar after the base view setup, so the binding and view model it is given
     * already exist, and puts its view in the frame layout.
     */
    @Override
    public void initView() {
        super.initView();
        confirmBar = new OrderConfirmPriceHelper(this, mViewModel);
        mBinding.frameLayout.addView(confirmBar.getView());
    }

    /**
     * Styles the toolbar in the page background colour with a bold title and a back arrow that
     * reports page exit the same way as the hardware back key, then returns the title read from
     * the intent.
     */
    @Override
    public String getTootBarTitle() {
        mToolbar.setElevation(0);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_F5F7FA));
        mToolbar.setNavigationIcon(DrawableIds.ic_navbar_back_black);
        mToolbar.setNavigationOnClickListener(v -> {
            onBackClicked(v);
        });
        mTxtTitle.setBackgroundColor(getResources().getColor(R.color.color_F5F7FA));
        mTxtTitle.setTextColor(getResources().getColor(R.color.color_0F1229));
        mTxtTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        return title;
    }

    /**
     * Sets up the whole screen in a fixed order: the order form must be loaded and checked before
     * it is bound, before loadInitialData reads it, and before buildRouteDetails walks its
     * addresses. The early return skips every observer, so a screen closed here never receives
     * results.
     */
    @Override
    public void initViewObservable() {
        BaseMvvmActivity.setWindowStatusBarColor(this, ColorResources.color_F5F7FA);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Only devices whose manufacturer string matches this name, in any letter case, also get
        // the dark status-bar text mode through this extra call.
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            setStatusBarDarkMode(true, this);
        }

        enterTime = ENeedAbandonedUtil.getCurrentTimeStamp();
        title = getIntent().getStringExtra("title");

        ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm = DistributionSPUtils.getOrderForm(this);
        ((DistributionOrderConfirmActivityViewModel) mViewModel).defaultVehicleTypeList =
                DistributionSPUtils.getVehicleTypeList(this);

        // The check is on the address list alone: a null list, an empty one, or a null first entry
        // all count as invalid. Any one of them shows an error toast, reports page exit with an
        // empty label and closes the screen.
        if (((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.getAddressInfos() == null ||
                ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.getAddressInfos().isEmpty() ||
                ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.getAddressInfos().get(0) == null) {
            HllLog.eOnline("initData", "初始化订单无信息或者不足两个城市:");
            HllToast.showShortToast(getString(StringResIds.distribution_order_confirm_err));
            long pageUseTime = ENeedAbandonedUtil.getCurrentTimeStamp() - enterTime;
            mViewModel.reportPageExit(pageUseTime / 1000, "");
            finish();
            return;
        }

        // The form is exposed to the layout binding only after the check above, so the layout
        // never sees an invalid form.
        mBinding.setVariable(ItemTypeIds.orderForm, ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm);
        loadInitialData();

        ((DistributionOrderConfirmActivityViewModel) mViewModel).getPriceCalcLiveData().observe(this, this::onPriceCalculated);
        ((DistributionOrderConfirmActivityViewModel) mViewModel).getPriceCalcResult().observe(this, this::onNetworkResult);
        ((DistributionOrderConfirmActivityViewModel) mViewModel).getAddOrderData().observe(this, this::onOrderSubmitResult);
        ((DistributionOrderConfirmActivityViewModel) mViewModel).getAddOrderResult().observe(this, this::onCityCheckResult);
        ((DistributionOrderConfirmActivityViewModel) mViewModel).getPaymentList().observe(this, this::showPaymentPop);
        ((DistributionOrderConfirmBinding) mBinding).textView3.setText(ETextUtil.setTextColorIndex("最高享5万货损保障", EConomicUtil.getThemeTextColor(this), 3, 5));
        ((DistributionOrderConfirmActivityViewModel) mViewModel).getPolicyText().observe(this, this::onPolicyTextLoaded);
        ((DistributionOrderConfirmActivityViewModel) mViewModel).getConfirmConfig().observe(this, this::onConfirmConfigChanged);
        // Runs once per start; it appends, so a second call would duplicate every route point.
        buildRouteDetails();
    }

    /**
     * Called with a new quote: the total price string must parse as a whole number, so "128" is
     * stored as 128, while "128.5" or an empty string throws and only logs, leaving the previous
     * price and quotation code in place. Either way the submit button is enabled afterwards.
     */
    private void onPriceCalculated(DistributionPriceCalc result) {
        try {
            int i = Integer.parseInt(result.getTotalPrice());
            String quotationCode = result.getQuotationCode();
            ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.setTotalPrice(i);
            ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.setQuotationCode(quotationCode);
        } catch (Exception e) {
            HllLog.eOnline("接口解析出错：" + result.getTotalPrice());
        }
        result.getPriceDetailList();
        runOnUiThread(this::enableSubmitButton);
    }

    /**
     * A null result means the price request failed at the network level: the network error is
     * shown and submission is blocked. Otherwise the result's return code is handled on the UI
     * thread and its message is always shown as a toast.
     */
    private void onNetworkResult(HttpResult result) {
        if (result == null) {
            HllToast.showLongToast(getResources().getString(StringResIds.network_error));
            runOnUiThread(this::disableSubmitButton);
            return;
        }
        runOnUiThread(() -> onOrderStatusResult(result));
        HllToast.showLongToast("" + result.getMsg());
    }

    /**
     * An empty order number means the order was not created because the price changed: the
     * returned total, truncated to an int, and the new quotation code replace the form's values,
     * the bar shows the new total, and a price-change event is posted. A non-empty number means
     * success.
     */
    private void onOrderSubmitResult(DistributionAddOrder result) {
        String orderUuid = result.getOrderNo();
        if (TextUtils.isEmpty(orderUuid)) {
            int price = (int) result.getTotalPrice();
            String quotationCode = result.getQuotationCode();
            ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.setTotalPrice(price);
            ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.setQuotationCode(quotationCode);
            runOnUiThread(this::onPriceChangeConfirmed);
            EventBus.getDefault().post("distribution_order_confirm_price_changes", "network_price_refresh_case");
            HllToast.showLongToast(getResources().getString(StringResIds.distribution_add_order_price_change));
            return;
        }
        // On success the exit is reported and the list and tab refresh events are posted before
        // the screen closes, and the detail screen opens with the new order number.
        long pageUseTime = ENeedAbandonedUtil.getCurrentTimeStamp() - enterTime;
        mViewModel.reportPageExit(pageUseTime / 1000, "点击提交订单");
        EventBus.getDefault().post("", "action_distribution_updata_list");
        EventBus.getDefault().post("", "action_order_tab_selected");
        finish();
        HllToast.showShortToast(getResources().getString(StringResIds.distribution_add_order_success));
        RouteNavigator.getInstance().build("/distribution/DistributionOrderDetailActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withString("intent_order_uuid", orderUuid)
                .navigation(this);
    }

    private void onPriceChangeConfirmed() {
        confirmBar.showTotalPrice();
    }

    /**
     * A quotation-match failure code resets the bar's price; any other code leaves the price shown
     * but disables submission.
     */
    private void onOrderStatusResult(HttpResult result) {
        if (result.getRet() == ApiRetCode.CUSTOM_SERVICE_MATCH_QUOTATION_FAILURE) {
            confirmBar.resetPrice();
            return;
        }
        confirmBar.updateSubmitState(false);
    }

    /**
     * A null result only shows an alert toast. The two city and service-model codes post the
     * form's item number on the city refresh event and close the screen, the quotation failure
     * code resets the price, and every non-null result ends by showing its message.
     */
    private void onCityCheckResult(HttpResult result) {
        if (result == null) {
            HllToast.showAlertToast(getResources().getString(StringResIds.network_error));
            return;
        }

        int ret = result.getRet();
        if (ret == ApiRetCode.DISTRIBUTION_CUSTOM_SERVICE_MODEL_NOT_EXIST || ret == ApiRetCode.DISTRIBUTION_GET_CITYINFO_CHANGE) {
            EventBus.getDefault().post(((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.getItemNo(), "network_city_id_refresh_case");
            finish();
        } else if (ret == ApiRetCode.CUSTOM_SERVICE_MATCH_QUOTATION_FAILURE) {
            confirmBar.resetPrice();
        }
        HllToast.showShortToast(result.getMsg());
    }

    private void disableSubmitButton() {
        confirmBar.updateSubmitState(false);
    }

    private void enableSubmitButton() {
        confirmBar.updateSubmitState(true);
    }

    private void onPolicyTextLoaded(PolicyText policyText) {
        bindPolicyText(policyText);
    }

    /**
     * Passing -1 makes updateFollowerInsurance choose the entry with the smallest follower count
     * instead of a selected one.
     */
    private void onConfirmConfigChanged(DistributionConfirmConfig config) {
        updateFollowerInsurance(config, -1);
    }

    @Override
    public int onBindLayout() {
        return LayoutRes2.distribution_order_confirm_activity;
    }

    @Override
    public int onBindVariableId() {
        return ItemTypeIds.viewModel;
    }

    @Override
    public Class<DistributionOrderConfirmActivityViewModel> onBindViewModel() {
        return DistributionOrderConfirmActivityViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return DistributionViewModelFactory.getInstance(getApplication());
    }

    public void onEvent(Bundle2 bundle) {
    }

    /**
     * The agreement checkbox state is the selected state of this image view, toggled in
     * onAgreementClick and restored from the key-value store.
     */
    public boolean isAgreementChecked() {
        return mBinding.imageView4.isSelected();
    }

    /**
     * Only a non-null choice is posted to the status event as the selected index; the popup is
     * dismissed either way. The post triggers refreshInsuranceTexts through the observer set up in
     * bindPolicyText.
     */
    private void onFollowerNumSelected(ChangeFollowerPop pop, FollowerNum followerNum, int pos) {
        if (followerNum != null) {
            ((DistributionOrderConfirmActivityViewModel) mViewModel).getStatusEvent().postValue(pos);
        }
        pop.dismiss();
    }

    /**
     * A null list is ignored. A new popup replaces any earlier one each time a list arrives, and
     * its dismiss listener copies the chosen payment into the view model and reports the click
     * only when a payment was chosen.
     */
    private void showPaymentPop(List data) {
        if (data != null) {
            paymentPop = new DistributionPaymentPop(this, data);
            paymentPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ((DistributionOrderConfirmActivityViewModel) mViewModel).selectedPayment = paymentPop.getSelectedPayment();
                    if (((DistributionOrderConfirmActivityViewModel) mViewModel).selectedPayment != null) {
                        mBinding.textView9.setText(((DistributionOrderConfirmActivityViewModel) mViewModel).selectedPayment.getName());
                        ((DistributionOrderConfirmActivityViewModel) mViewModel).reportConfirmClick("支付方式", getIntent().getBooleanExtra("useRightNow", true));
                    }
                }
            });
            if (!suppressPaymentPop) {
                paymentPop.showPopupWindow();
            }
        }
    }

    /**
     * Fills the follower-insurance row from the config: a missing config, a missing insurance
     * setting, or an empty follower list clears the arrow icon and padding and returns without
     * changing the text.
     */
    public final void updateFollowerInsurance(DistributionConfirmConfig config, int position) {
        if (config == null) {
            mBinding.textView7.setCompoundDrawablePadding(0);
            mBinding.textView7.setCompoundDrawables(null, null, null, null);
            return;
        }
        InsuranceSetting insurance = config.getInsurance_setting();
        if (insurance == null) {
            mBinding.textView7.setCompoundDrawablePadding(0);
            mBinding.textView7.setCompoundDrawables(null, null, null, null);
            return;
        }
        List<FollowerNum> followerNumList = insurance.getFollower_num();
        if (followerNumList == null || followerNumList.isEmpty()) {
            mBinding.textView7.setCompoundDrawablePadding(0);
            mBinding.textView7.setCompoundDrawables(null, null, null, null);
            return;
        }
        FollowerNum defaultNum = null;

        // An in-range position picks that entry. Any other value, such as -1, scans for the
        // smallest count, keeping the first on ties: counts [2, 0, 1] with position -1 select the
        // entry with count 0 at index 1.
        if (position >= 0 && position < followerNumList.size()) {
            defaultNum = followerNumList.get(position);
        } else {
            // 取人数最少的一项
            for (int i = 0; i < followerNumList.size(); i++) {
                FollowerNum current = followerNumList.get(i);
                if (defaultNum == null || defaultNum.getNum() > current.getNum()) {
                    defaultNum = current;
                }
            }
        }
        // With a follower entry the row gets a right arrow with intrinsic bounds and 4dp padding,
        // and shows that entry's tag.
        Drawable drawable = ContextCompat.getDrawable(getContext(), DrawableIds.distribution_ic_arrow_right);
        mBinding.textView7.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mBinding.textView7.setCompoundDrawablePadding(
                getResources().getDimensionPixelSize(DimenIds.dimen_4dp)
        );
        mBinding.textView7.setText(defaultNum.getTag());
    }

    /**
     * Called by the status event observer with the newly selected follower index; it redraws the
     * follower row for that index and then the insurance hint.
     */
    private void refreshInsuranceTexts(String cargo, String accident, Integer position) {
        updateFollowerInsurance((DistributionConfirmConfig) ((DistributionOrderConfirmActivityViewModel) mViewModel)
                .getConfirmConfig().getValue(), position);
        updateInsuranceHint(cargo, accident);
    }

    /**
     * Builds the hint text from a fixed three-character prefix, so highlighting always starts at
     * index 3. When a follower is selected and the accident text is non-empty, a separator is
     * added to the cargo text: cargo of 4 chars and accident of 6 chars gives 5 + 6 chars
     * highlighted, indices 3 to 14. Otherwise only the cargo text is highlighted.
     */
    public final void updateInsuranceHint(String cargo, String accident) {
        if (hasValidFollowerNum()) {
            accident = accident == null ? "" : accident;
            if (!com.wellaria.zenverex.common.utils.EStringUtil.isEmpty(accident)) {
                cargo += "·";
            }
            mBinding.textView3.setText(com.wellaria.zenverex.common.utils.ETextUtil.setTextColorIndex("最高享" + cargo + accident + "保障",
                    EConomicUtil.getThemeTextColor(this), 3, 3 + cargo.length() + accident.length()));
        } else {
            mBinding.textView3.setText(com.wellaria.zenverex.common.utils.ETextUtil.setTextColorIndex("最高享" + cargo + "保障",
                    EConomicUtil.getThemeTextColor(this), 3, 3 + cargo.length()));
        }
    }

    /**
     * True only when the config and its insurance setting exist, the selected index is not
     * negative, and the entry at that index is non-null with a count above zero.
     */
    public final boolean hasValidFollowerNum() {
        int followerIndex = (Integer) ((DistributionOrderConfirmActivityViewModel) mViewModel).getStatusEvent().getValue();
        DistributionConfirmConfig bean = (DistributionConfirmConfig) ((DistributionOrderConfirmActivityViewModel)
                mViewModel).getConfirmConfig().getValue();
        if (bean == null) {
            return false;
        }
        InsuranceSetting insuranceSetting = bean.getInsurance_setting();
        if (insuranceSetting == null || followerIndex < 0) {
            return false;
        }
        FollowerNum followerNum = (FollowerNum) insuranceSetting.getFollower_num().get(followerIndex);
        if (followerNum == null) {
            return false;
        }
        return followerNum.getNum() > 0;
    }

    /**
     * Shows the vehicle at the given position. A position past the end leaves the name empty and
     * loads no icon.
     */
    public final void updateVehicleInfo(int position, ArrayList<DistributionVehicleItem> vehicleTypeList) {
        String vehicleTypeName = "";
        String vehicleIcon = "";
        List<AddressInfo> addressInfos = ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.getAddressInfos();
        if (vehicleTypeList != null && vehicleTypeList.size() > position) {
            vehicleTypeName = vehicleTypeList.get(position).getVehicleTypeName();
            vehicleIcon = vehicleTypeList.get(position).getStandard_img();
        }
        //车型名称
        mBinding.textView13.setText(vehicleTypeName);

        ((DistributionOrderConfirmActivityViewModel) mViewModel).enterTime = ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.getTimestamp() == 0 ?
                ENeedAbandonedUtil.getCurrentTimeStamp() + 60 * 10 * 1000 : ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.getTimestamp();
        // A stored timestamp of 0 becomes now plus 600,000 ms, ten minutes. A use time no later
        // than ten minutes from now shows the use-now text: a timestamp 5 minutes ahead shows it,
        // while 15 minutes ahead shows the formatted departure time. A 0 timestamp therefore
        // always shows use-now.
        HllLog.iOnline("确认订单界面，时间差=" + (((DistributionOrderConfirmActivityViewModel) mViewModel).enterTime <= ENeedAbandonedUtil.getCurrentTimeStamp() + 60 * 10 * 1000));
        HllLog.iOnline("用车时间：" + ((DistributionOrderConfirmActivityViewModel) mViewModel).enterTime);
        HllLog.iOnline("系统时间：" + ENeedAbandonedUtil.getCurrentTimeStamp());
        if (((DistributionOrderConfirmActivityViewModel) mViewModel).enterTime <= ENeedAbandonedUtil.getCurrentTimeStamp() + 60 * 10 * 1000) {
            mBinding.drawableTextView1.setText(getString(StringResIds.distribution_order_str_use_car_now));
        } else {
            DistributionDateUtils.setDepartureTimeText(this, mBinding.drawableTextView1, ((DistributionOrderConfirmActivityViewModel) mViewModel).enterTime);
        }
        // Addresses other than the first and last count as waypoints. With 3 addresses the single
        // waypoint name is cut to 30 characters. With 5 the first waypoint is cut to 25 characters
        // and the count 5 − 2 = 3 is appended. With 2 or fewer the row is hidden.
        if (addressInfos != null && addressInfos.size() > 2) {
            if (addressInfos.size() > 3) {
                mBinding.drawableTextView3.setText(EStringUtil.subStrByLen(addressInfos.get(1).getName(), 25) + String.format("等%d个途经点", addressInfos.size() - 2));
            } else {
                mBinding.drawableTextView3.setText(EStringUtil.subStrByLen(addressInfos.get(1).getName(), 30));
            }
            mBinding.drawableTextView3.setVisibility(View.VISIBLE);
        } else {
            mBinding.drawableTextView3.setVisibility(View.GONE);
        }
        String[] tags = ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.getStandardStrs();
        if (tags != null && tags.length > 0) {
            List<String> tagList = new ArrayList<>();
            for (String tag : tags) {
                tagList.add(tag);
            }
        }
        // The icon loads only when a URL exists; the same loading drawable is the placeholder and
        // the error image.
        if (!EStringUtil.isEmpty(vehicleIcon)) {
            Glide.with(this).load(vehicleIcon).apply(new RequestOptions()
                    .placeholder(DrawableIds.loading_banner)
                    .error(DrawableIds.loading_banner)).into(mBinding.imageView5);
        }
    }

    /**
     * Binds the agreement line and the insurance hints from policy text. A missing policy or
     * agreement returns before the click listener and the saved checkbox state are applied here.
     */
    public final void bindPolicyText(PolicyText policyText) {
        if (policyText == null) {
            return;
        }
        PolicyText.Agreement agreement = policyText.getAgreement();
        if (agreement == null) {
            return;
        }
        PolicyText.Cargo_loss cargo_loss = agreement.getCargo_loss();
        PolicyText.Accident accident = agreement.getAccident();
        // The first key is always the fixed string. The second and third use the accident and
        // cargo titles from the server when they are present and non-empty, and fall back to
        // resource strings otherwise.
        String key1 = getString(StringResIds.distribution_order_str_292);
        String key2 = getString(StringResIds.distribution_order_str_299);
        String key3 = getString(StringResIds.distribution_order_str_298);
        if (cargo_loss != null) {
            key3 = TextUtils.isEmpty(cargo_loss.getTitle()) ? getString(StringResIds.distribution_order_str_298) : cargo_loss.getTitle();
        }
        if (accident != null) {
            key2 = TextUtils.isEmpty(accident.getTitle()) ? getString(StringResIds.distribution_order_str_299) : accident.getTitle();
        }

        String content = getString(StringResIds.distribution_order_str_400, key1, key2, key3);

        // The formatted resource is parsed as HTML and turned back into plain text, so markup is
        // stripped before the keys are found in it for highlighting.
        String htmlStr = Html.fromHtml(content).toString();
        EStringHighlightShowUtil util = new EStringHighlightShowUtil();
        // Each highlighted key opens a web page. The URL is picked by comparing the tapped key
        // with each key rule in turn, so when two keys are equal the last match wins, and a key
        // matching none keeps an empty URL. The web view gets the URL with base parameters, the
        // stored token and the device id.
        util.setTextColor(mBinding.textView11, htmlStr, key1, key2, key3, EConomicUtil.getThemeTextColor(this), new EStringHighlightShowUtil.MyClickableSpan() {
            @Override
            public void onClick(String key) {
                String url = "";
                if (getString(StringResIds.distribution_order_str_292).equals(key)) {
                    url = ESharedUtil.getMeta().getH5_list().getProtocol();
                }

                if (accident != null && key.equals(TextUtils.isEmpty(accident.getTitle()) ? getString(StringResIds.distribution_order_str_299) : accident.getTitle())) {
                    url = accident.getUrl();
                }

                if (cargo_loss != null && key.equals(TextUtils.isEmpty(cargo_loss.getTitle()) ? getString(StringResIds.distribution_order_str_298) : cargo_loss.getTitle())) {
                    url = cargo_loss.getUrl();
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(DistributionOrderConfirmActivity.this, url));
                bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
                bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
                ESkipUtil.jumpToWebView(DistributionOrderConfirmActivity.this, bundle);
            }
        });


        // 返回默认协议勾选状态
        mBinding.imageView4.setSelected(KVManager.getDefaultKV().get("confirmorder_agree_agreement", false));

        mBinding.imageView4.setOnClickListener((v) -> onAgreementClick(v));

        // The hint text comes from the confirm-page section; without it the hint keeps the default
        // text set in initViewObservable. With it, the hint is drawn once now and then redrawn on
        // every change of the follower index.
        PolicyText.Content policy = policyText.getContent();
        if (policy != null) {
            PolicyText.Confirm_page confirmPage = policy.getConfirm_page();
            if (confirmPage == null) {
                return;
            }
            String cargo = confirmPage.getCargo_loss_text();
            String accidentText = confirmPage.getAccident_text();
            updateInsuranceHint(cargo, accidentText);
            ((DistributionOrderConfirmActivityViewModel) mViewModel).getStatusEvent().observe(this, (position) -> refreshInsuranceTexts(cargo, accidentText,
                    position));
        }
    }

    /**
     * Shows or hides the bottom notice and scrolls the page to the bottom so that the notice is in
     * view.
     */
    public void setBottomNoticeVisible(boolean visible) {
        mBinding.textView12.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Copies each address of the order form into a route detail model, in list order, appending to
     * routeDetails.
     */
    public final void buildRouteDetails() {
        List<AddressInfo> list = ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.getAddressInfos();
        for (AddressInfo addressInfo : list) {
            CooperativeRouteDetailModel model = new CooperativeRouteDetailModel();
            model.setPointName(addressInfo.getName());
            model.setAddress(addressInfo.getAddr());
            model.setContactName(addressInfo.getContact_name());
            model.setDetailAddress(addressInfo.getHouse_number());
            model.setPhoneNo(addressInfo.getContact_phone_no());
            routeDetails.add(model);
        }
    }

    /**
     * Starts the network requests and fills the static parts. The payment request passes the
     * current suppress flag, true at start, so the first list only builds the popup. The vehicle
     * type sent with the config request is -1 when the intent index is past the vehicle list.
     */
    public void loadInitialData() {
        ((DistributionOrderConfirmActivityViewModel) mViewModel).requestPaymentList(suppressPaymentPop);
        int currentIndex = getIntent().getIntExtra("currentIndex", 0);
        ArrayList<DistributionVehicleItem> vehicleItems = new ArrayList<>(((DistributionOrderConfirmActivityViewModel) mViewModel).defaultVehicleTypeList.getVehicleItems());
        updateVehicleInfo(currentIndex, vehicleItems);
        restoreRemarkFields();
        mBinding.imageView4.setSelected(KVManager.getDefaultKV().get("confirmorder_agree_agreement", false));
        ((DistributionOrderConfirmActivityViewModel) mViewModel).requestPolicy();
        int cityId = getIntent().getIntExtra("orderCity", -1);
        int vehicleType = vehicleItems != null && vehicleItems.size() > currentIndex ? vehicleItems.get(currentIndex).getVehicleType() : -1;
        ((DistributionOrderConfirmActivityViewModel) mViewModel).requestConfirmConfig(cityId, vehicleType);
        EConomicUtil.setEconomicDrawableTint(this, mBinding.drawableTextView4);
        // The economic app version setting, false when absent, swaps the insurance image for its
        // economic variant.
        Boolean is_economic_ver = KVManager.getDefaultKV().get("is_app_economic_version", false);
        if (is_economic_ver) {
            mBinding.imageView2.setImageResource(DrawableIds.ic_order_confirm_economic_insurance);
        }
    }

    /**
     * Restores the goods type and remark saved in the key-value store, both empty when absent;
     * onActivityResult and onSaveRemarkEvent write these keys.
     */
    public final void restoreRemarkFields() {
        String goodsTypeName = KVManager.getDefaultKV().get("remark_goods_type", "");
        mBinding.textView2.setText(goodsTypeName);
        String remarkName = KVManager.getDefaultKV().get("remark_name", "");
        if (TextUtils.isEmpty(remarkName)) {
            remarkName = "";
        }
        mBinding.textView5.setText(String.format("%s", remarkName));
    }

    @Override
    public void setTitleView() {

    }

    /**
     * Handles only the goods type picker, which toGoodsType opens with request code 1013 and which
     * must answer with result code 1013 and a model extra. A chosen model is saved to the store
     * and its code becomes the view model's status. A missing model clears the text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null || data.getExtras() == null) {
            return;
        }
        if (requestCode == 1013 && resultCode == 1013) {
            GoodsTypeModel model = (GoodsTypeModel) data.getExtras().get("model");
            if (model != null) {
                String remark = model.getDesc();
                int code = model.getCode();
                KVManager.getDefaultKV().put("remark_goods_type_code", code);
                KVManager.getDefaultKV().put("remark_goods_type", remark);
                mBinding.textView2.setText(remark);
                ((DistributionOrderConfirmActivityViewModel) mViewModel).status = code;
            } else {
                mBinding.textView2.setText("");
            }
        }
    }
    /**
     * Registers the activity in the object cache after base creation; onDestroy removes it, so the
     * two calls stay paired.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObjectCache.cacheTransient(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ObjectCache.evict(this);
    }

    /**
     * The back key is consumed here: the screen finishes and page exit is reported with the dwell
     * time, and other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            long pageUseTime = ENeedAbandonedUtil.getCurrentTimeStamp() - enterTime;
            mViewModel.reportPageExit(pageUseTime / 1000, "点击返回");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the saved remark through the event bus tag and stores it under the key read by
     * restoreRemarkFields; an empty remark is shown as empty text.
     */
    @Subscriber(tag = "event_save_distribution_remark_success")
    public void onSaveRemarkEvent(DistributionSaveSuccessBean dataBean) {
        String remark = dataBean.getRemark();
        KVManager.getDefaultKV().put("remark_name", remark);
        mBinding.textView5.setText(String.format("%s", TextUtils.isEmpty(remark) ? "" : remark));
    }

    /**
     * Opens the follower count popup. An empty select-page text falls back to a built-in notice,
     * while a null one stays null. Without a config, insurance setting or night-service config,
     * nothing opens. The night-service flag uses the use time set in updateVehicleInfo.
     */
    public void popFollowerSetup(View view) {
        String noticeText = "";
        PolicyText policyText = (PolicyText) ((DistributionOrderConfirmActivityViewModel) mViewModel).getPolicyText().getValue();
        if (policyText != null) {
            PolicyText.Content content = policyText.getContent();
            if (content != null) {
                noticeText = content.getSelect_page();
                if (noticeText != null && TextUtils.isEmpty(noticeText)) {
                    noticeText = "跟车人员免费享最高100万意外保障";
                }
            }
        }
        DistributionConfirmConfig bean = (DistributionConfirmConfig) ((DistributionOrderConfirmActivityViewModel)
                mViewModel).getConfirmConfig().getValue();
        if (bean == null) {
            return;
        }
        InsuranceSetting insurance_setting = bean.getInsurance_setting();
        NightServiceConf conf = bean.getNight_service_conf();
        if (insurance_setting == null || conf == null) {
            return;
        }
        boolean isNightService = ((DistributionOrderConfirmActivityViewModel) mViewModel).isNightService(conf,
                ((DistributionOrderConfirmActivityViewModel) mViewModel).enterTime);
        List<FollowerNum> followerNums = insurance_setting.getFollower_num();
        ChangeFollowerPop pop = new ChangeFollowerPop(this, followerNums,
                (Integer) ((DistributionOrderConfirmActivityViewModel) mViewModel).getStatusEvent().getValue(), getLifecycle(), isNightService, noticeText);
        pop.setFollowerListener(((followerNum, pos) -> onFollowerNumSelected(pop, followerNum, pos)));
        pop.setOutSideDismiss(true);
        pop.show();
    }

    /**
     * The whole route list is passed as a Serializable extra with a bottom slide-in transition,
     * and the tap is reported with the intent's use-now flag, true by default.
     */
    public void toCooperativeRouteDetail(View view) {
        Bundle routeBundle = new Bundle();
        routeBundle.putSerializable("list", (Serializable) routeDetails);
        RouteNavigator.getInstance().build("/distribution/CooperativeRouteDetailActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .with(routeBundle)
                .withTransition(AnimResIds.sb__bottom_in, AnimResIds.bottom_silent).navigation(this);
        boolean useRightNow = getIntent().getBooleanExtra("useRightNow", true);
        mViewModel.reportConfirmClick("地址查看箭头点击", useRightNow);
    }

    /**
     * Passes the current goods type text and request code 1013, which onActivityResult matches to
     * handle the picker's answer.
     */
    public void toGoodsType(View view) {
        RouteNavigator.getInstance().build("/distribution/SelectGoodsTypeActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withString("goodsType", mBinding.textView2.getText().toString())
                .navigation(this, 1013);

        boolean useRightNow = getIntent().getBooleanExtra("useRightNow", true);
        mViewModel.reportConfirmClick("货物类型箭头点击", useRightNow);
    }

    /**
     * Opens the virtual-phone page from the shared meta with the same token and device id used for
     * the agreement links.
     */
    public void toPrivacyPhone(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(DistributionOrderConfirmActivity.this,
                ESharedUtil.getMeta().getH5_list().getVirtual_phone()));
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
        ESkipUtil.jumpToWebView(DistributionOrderConfirmActivity.this, bundle);
    }

    /**
     * Passes the view model's remark info, the city id, the vehicle id, and a truck flag that is
     * true only for an intent value of exactly 1; missing intent values default to -1.
     */
    public void toRemark(View view) {
        int cityId = getIntent().getIntExtra("orderCity", -1);
        int isTruck = getIntent().getIntExtra("isTruck", -1);
        Bundle remarkBundle = new Bundle();
        remarkBundle.putSerializable("intent_remark_str", ((DistributionOrderConfirmActivityViewModel) mViewModel).remarkInfo);
        remarkBundle.putBoolean("intent_remark_show_pic", false);
        remarkBundle.putBoolean("intent_remark_istruck", isTruck == 1);
        remarkBundle.putInt("intent_remark_city_id", cityId);
        remarkBundle.putInt("intent_remark_vehicle_id", ((DistributionOrderConfirmActivityViewModel) mViewModel).orderForm.getOrder_vehicle_id());
        RouteNavigator.getInstance().build("/distribution/DistributionRemarkActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .with(remarkBundle)
                .navigation(this);
        boolean useRightNow = getIntent().getBooleanExtra("useRightNow", true);
        mViewModel.reportConfirmClick("订单备注箭头点击", useRightNow);
    }

    /**
     * Ignores rapid repeat taps. Clearing the suppress flag first means a list requested here is
     * shown as soon as showPaymentPop receives it; once a popup exists it is just shown again.
     */
    public void toPayment(View view) {
        if (FastClickHelper.get().isFastClick(view)) {
            return;
        }
        suppressPaymentPop = false;
        if (paymentPop == null) {
            mViewModel.requestPaymentList(false);
            return;
        }
        paymentPop.showPopupWindow();
    }

    /**
     * Toolbar back path: it reports first and then finishes, with the same exit label as the
     * hardware back key.
     */
    private void onBackClicked(View view) {
        long pageUseTime = ENeedAbandonedUtil.getCurrentTimeStamp() - enterTime;
        mViewModel.reportPageExit(pageUseTime / 1000, "点击返回");
        finish();
    }

    /**
     * Toggles the agreement checkbox, hides the bottom notice once it is checked, and saves the
     * new state under the key that loadInitialData and bindPolicyText read back.
     */
    private void onAgreementClick(View view) {

        mBinding.imageView4.setSelected(!mBinding.imageView4.isSelected());
        if (mBinding.imageView4.isSelected()) {
            mBinding.textView12.setVisibility(View.GONE);
        }
        HllLog.iOnline("确认订单界面 用户点击是否同意协议 isSelected=" + mBinding.imageView4.isSelected());
        KVManager.getDefaultKV().put("confirmorder_agree_agreement", mBinding.imageView4.isSelected());
    }
}
