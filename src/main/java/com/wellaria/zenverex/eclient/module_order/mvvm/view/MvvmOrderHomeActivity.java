/*
 * Runs the order home screen: initView builds the address, service, route, quality and price
 * sub-views into the layout, and onCreate then reads intent extras and the cached order form in
 * initData. The order form is shared state held on the view model; it is loaded from and saved
 * back to ESharedUtil storage at several points, most of all on every onResume. LiveData observers
 * and event-bus subscribers, registered in onCreate and removed in onDestroy, feed server results
 * and string-tagged messages into the sub-views and switch the price area between its modes.
 * initData uses serviceView, so initView must already have run.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import com.bumptech.glide.Glide;
import app.base.core.common.widget.TipsDialog;
import app.base.core.common.widget.magnet.MagnetViewListener;
import app.timer.H5UrlHelper;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import app.timer.PriceFormatter;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import app.timer.ClickRouter;
import toastlib.ToastHelper;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.utils.EventBusUtils;
import app.base.core.order.module.BR;
import app.corporate.res.DrawableResources;
import app.corporate.res.LayoutIds;
import app.base.core.order.module.StringResources;
import app.corporate.res.ViewIds;
import app.base.core.order.module.databinding.OrderHomeBinding;
import app.shared.core.order.confirm.track.OrderTrackUtil;
import app.base.core.order.module.helper.OverlayHelper;
import app.base.core.order.module.home.OrderHomeTracker;
import app.base.core.order.module.home.factory.OrderHomeViewModelFactory;
import app.base.core.order.module.home.view.ActionClickListener;
import app.base.core.order.module.home.view.BackClickListener;
import app.base.core.order.module.home.view.part.AddressView;
import app.corporate.order.click.handler.ClickHandler;
import app.base.core.order.module.home.view.part.PriceView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.wellaria.zenverex.common.mvvm.BaseMvvmActivity;
import com.wellaria.zenverex.common.customview.floatingview.FloatingMagnetView;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.LatLonGCJ;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.ui.view.CustomNestedScrollView;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderEvent;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.helper.OrderHomeRationalLineHelper;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.helper.OrderQualityCapacityHelper;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderHomeActivityViewModel;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.StatusBarUtil;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 下单首页
 *
 * <p>功能： 1. 地址相关操作 2. 下单相关操作
 */
public class MvvmOrderHomeActivity
        extends BaseMvvmActivity<OrderHomeBinding, OrderHomeActivityViewModel> {
  /**
   * Horizontal slide distance for the magnet, in pixels. It stays 0 until showActivityConfig sets
   * it to -50dp, so until then slideMagnet changes only the alpha.
   */
  public int translationOffset = 0;
  /**
   * Kept so the next slideMagnet call can cancel an animation that is still running.
   */
  public AnimatorSet animatorSet;
  public ObjectAnimator translationAnimator;
  public ObjectAnimator alphaAnimator;

  /**
   * With slideUp true (scroll start), the magnet moves from 0 to translationOffset and fades from
   * 1 to 0.5 at once. With false (scroll stop), it plays the reverse. Cancelling the previous set
   * first stops two sets from driving the same properties at the same time.
   */
  public final void slideMagnet(boolean slideUp) {
    if (animatorSet != null) {
      animatorSet.cancel();
    }
    translationAnimator =
        ObjectAnimator.ofFloat(
            mBinding.magnetView,
            "translationX",
            slideUp ? 0 : translationOffset,
            slideUp ? translationOffset : 0);
    alphaAnimator =
        ObjectAnimator.ofFloat(mBinding.magnetView, "alpha", slideUp ? 1f : 0.5f, slideUp ? 0.5f : 1f);
    animatorSet = new AnimatorSet();
    animatorSet.play(translationAnimator).with(alphaAnimator);
    animatorSet.setDuration(350);
    // A return plays after 800 ms. If scrolling starts again within that window, onStartScroll
    // cancels it before the magnet moves back.
    animatorSet.setStartDelay(slideUp ? 0 : 800);
    animatorSet.start();
  }

  /**
   * Asks for the label list only when the cached remark info holds at least one label. It expects
   * orderForm and its remark bean to be non-null.
   */
  public final void checkRemarkLabels() {
    if (mViewModel.orderForm.getRemarkInfoBean().getLableList() != null
        && mViewModel.orderForm.getRemarkInfoBean().getLableList().size() > 0) {
      HllLog.iOnline("存在订单备注标签数据");
      mViewModel.getLabelList(
              ESharedUtil.getCityId(getContext(), mViewModel.orderCity),
              mViewModel.orderForm.getOrder_vehicle_id());
    }
  }

  /**
   * Loads the favourite-driver list only when the cached form already holds at least one favourite
   * driver.
   */
  public final void checkDrivers() {
    if (mViewModel.orderForm.getFav_drivers() != null
            && mViewModel.orderForm.getFav_drivers().size() > 0) {
      HllLog.iOnline("存在司机数据");
      mViewModel.getMyDrivers(this);
    }
  }

  /**
   * The text argument is a string resource id shown in the tips field. After both setCancelable
   * calls the dialog ends up cancelable. The button refetches city info, and the result comes back
   * through the getCityInfoItemSuccessEvent observer, which rebuilds the UI.
   */
  public final void showCityChangedDialog(int text) {
    TipsDialog onelineDialog = new TipsDialog(this, LayoutIds.dialog_tips_one_btn);
    HllLog.iOnline("下单首页 计价时，城市信息有变更，showCityErrorDialog()");
    onelineDialog.setCancelable(false);
    onelineDialog.setText(ViewIds.tv_note_bold, StringResources.order_str_cityinfo_changed);
    onelineDialog.setText(ViewIds.btn, StringResources.order_str_refresh);
    onelineDialog.setText(ViewIds.tips, text);
    onelineDialog.setOutsideCancelable(true);
    onelineDialog.setCancelable(true);
    onelineDialog.setClickListener(
            ViewIds.btn,
            () -> {
              onelineDialog.dismiss();
              // 重新获取城市信息
              mViewModel.getCityInfoItem(
                      ESharedUtil.getCityId(MvvmOrderHomeActivity.this, mViewModel.orderCity), null);
            });
    onelineDialog.show();
  }

  /**
   * Runs only when restored is false. It resets every porterage field and persists the form,
   * because onResume reloads the form from storage and would otherwise bring the old fee back.
   */
  @Subscriber(tag = "event_sort_address_flag")
  public void cleanHandlingFee(boolean restored) {
    if (!restored) {
      HllLog.iOnline("下单首页 调整收货地址后，清空搬运费，cleanHandlingFee()");
      mViewModel.orderForm.setPorterage_type(0);
      mViewModel.orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
      mViewModel.orderForm.setPorterageOriginData(null);
      mViewModel.orderForm.setStandards(new ArrayList<>());
      ESharedUtil.saveOrderForm(this, mViewModel.orderForm);
      HllLog.iOnline(
              "cleanHandlingFee",
              "正在设置缓存数据" + mViewModel.orderForm.getTimestamp());
    }
  }

  /**
   * The event payload is not used. The shared form is dropped before finishing.
   */
  @Subscriber(tag = "event_finish_order_home")
  public void finishMvvmOrderHomeActivity(String event) {
    mViewModel.orderForm = null;
    finish();
  }

  /**
   * Every observer is tied to this activity's lifecycle, so it stops receiving updates once the
   * activity is destroyed.
   */
  @Override
  public void initViewObservable() {
    mViewModel
        .getCityInfoItemSuccessEvent()
        .observe(
            this,
            cityInfoItem -> {
              // 车型列表
              if (cityInfoItem != null) {
                mViewModel.cityInfoItem = cityInfoItem;
                refreshOrderUi();
              } else {
                // A null city item empties the address list in place, and the service view then
                // redraws that list.
                mViewModel.orderForm.getAddressInfos().clear();
                serviceView.refreshAddressList();
              }
            });

    mViewModel
        .orderExtendServiceConfigEventSuccess()
        .observe(
            this,
            config -> {
              // Expects a non-null config. Each field is handed to the sub-view that displays it.
              priceView.showCouponInfo(config.getUser_max_coupon());
              // 额外信息
              serviceView.setExtendServices(config.getExtend_service());
              // 任务提示
              priceView.showTaskTips(config.getTask_tips());
              // 计价拼团提示
              priceView.showCrowdPrice(config.getNew_crowd_price());
              // 活动配置
              showActivityConfig(config.getActivity_config());
            });

    mViewModel
        .useVehicleTimeChange()
        .observe(
            this,
            changeEvent -> {
              serviceView.refreshUseTime();
            });

    mViewModel
        .showOnePriceTimeSuccess()
        .observe(
            this,
            prices -> {
              serviceView.setOnePriceTimes(prices);
            });

    mViewModel
        .orderExtendServiceConfigError()
        .observe(
            this,
            msg -> {
              // The empty-string concatenation turns a null message into the text "null" rather
              // than throwing. On error, both the price and service areas are hidden.
              ToastHelper.show(this, "" + msg);
              priceView.setPriceVisibility(View.GONE);
              serviceView.setVisibility(View.GONE);
            });

    mViewModel
        .vanOrderDetailSuccess()
        .observe(
            this,
            entity -> {
              // Clears orderUuid before the refresh so that later onResume checks, which skip the
              // reorder flow only while orderUuid is set, behave as on a normal entry. The label
              // and driver checks run here because onResume skipped them while the detail was
              // loading.
              mViewModel.orderUuid = null;
              refreshOrder(true, "再来一单");
              locateCurrent();
              checkRemarkLabels();
              checkDrivers();
            });

    mViewModel
            .getSuperiorPathEvent()
            .observe(
                    this,
                    entity -> {
                      rationalLineHelper.initSuperiorData(entity);

                    });

    mViewModel
            .getSuperiorNullEvent()
            .observe(
                    this,
                    msg -> {
                      rationalLineHelper.hideSuperior();
                    });

    mViewModel
            .getSuperiorServiceEvent()
            .observe(
                    this,
                    entity -> {
                      rationalLineHelper.initServiceData(entity);
                    });

    mViewModel
            .getOldAdditionalServiceShowEvent()
            .observe(
                    this,
                    entity -> {
                      serviceView.setAdditionalVisible(entity);
                    });

    mViewModel.getQualityServiceEvent()
            .observe(
                    this,
                    entity -> {
                      qualityCapacityHelper.initServiceData(entity);
                      // Showing the quality service hides the older additional-service section.
                      // getOldAdditionalServiceShowEvent sets that section's visibility
                      // separately.
                      serviceView.setAdditionalVisible(false);
                    });

    mViewModel.getQualityNullEvent()
            .observe(this,
            s -> qualityCapacityHelper.hideQuality());


  }

  /**
   * Does nothing once the activity is finishing. runOnUiThread runs the block at once on the main
   * thread and posts it otherwise.
   */
  public void refreshOrderUi() {
    if (isFinishing()) return;
    runOnUiThread(
        () -> {
          // 重置记录的车型选择位置
          mViewModel.currentIndex = 0;
          // refreshOrder maps this tag to the source label for setting an address when it places
          // the price order.
          refreshOrder(true, "event_refresh_order_ui");
        });
  }

  public final void initData(@Nullable Bundle savedInstanceState) {
    // The vibrator is kept on the view model.
    mViewModel.vibrator = (Vibrator) getSystemService("vibrator");

    int addressLimit = ESharedUtil.getAppConfig(this).getIndex().getAddress().getLimit();
    // Only a positive configured limit replaces the view model's default maxStation. A value of 0
    // or less keeps the default.
    if (addressLimit > 0) {
      mViewModel.maxStation = addressLimit;
    }
    HllLog.iOnline("下单首页 最大收货地址个数maxStation=" + mViewModel.maxStation);

    bindBackClick();

    // Clears the confirm-page data once more than 86,400,000 ms (24 h) have passed since the
    // stored time. The stored time defaults to 0, so the data is also cleared when no time was
    // ever stored.
    if (H5UrlHelper.now()
            - KVManager.getDefaultKV().get("into_order_confirm_time", 0L)
        > 24 * 60 * 60 * 1000) {
      mViewModel.clearConfrimData(ESharedUtil.getOrderForm(this));
    }

    // Requires the launching intent to carry an extras bundle; every getExtras call below relies
    // on it.
    String cityId = getIntent().getExtras().getString("intent_web_city_id", null);
    String vehicleId = getIntent().getExtras().getString("intent_web_vehicle_id", null);
    // Both ids must be present. resetData parses them with Integer.parseInt, so they must be
    // numeric.
    if (!EStringUtil.isEmpty(cityId) && !EStringUtil.isEmpty(vehicleId)) {
      HllLog.iOnline("下单首页 从价格计算器界面跳转过来cityId=" + cityId + "vehicleId=" + vehicleId);
      resetData(cityId, vehicleId);
    }

    serviceView.init();
    // The result arrives through orderExtendServiceConfigEventSuccess, or through
    // orderExtendServiceConfigError on failure.
    mViewModel.getExtendServiceConfig(
        "" + ESharedUtil.getCityId(this, ESharedUtil.getOrderCityName(this)));

    // 下单界面再来一单时传orderUuid
    mViewModel.orderUuid = getIntent().getExtras().getString("order_uuid", null);
    mViewModel.disPlayUuid =
        getIntent().getExtras().getString("display_uuid", null);
    mViewModel.approval_order_id =
        getIntent().getExtras().getString("approval_order_id", null);

    // Keeps a separate copy because orderUuid is set to null once the reorder detail has loaded.
    mViewModel.orderUuidForSensor =
        getIntent().getExtras().getString("order_uuid", null);
    mViewModel.fromPage = getIntent().getExtras().getString("fromPage");
    mViewModel.cloneAndVerifyInfo = getIntent().getExtras().getInt("cloneAndVerifyInfo",0);
    HllLog.e("cloneAndVerifyInfo:"+mViewModel.cloneAndVerifyInfo);

    // A null fromPage compares unequal, so it is reported with false.
    if ("取消挽留【修改其他信息】入口".equals(mViewModel.fromPage)) {
      OrderTrackUtil.reportEntrySource(true, mViewModel.fromPage, mViewModel.disPlayUuid);
    } else {
      OrderTrackUtil.reportEntrySource(false, mViewModel.fromPage, mViewModel.disPlayUuid);
    }

    // The two detail requests are independent. If both extras are present, both requests are made.
    if (!EStringUtil.isEmpty(mViewModel.orderUuid)) {
      HllLog.iOnline("下单首页 再来一单，需要去获取订单详情orderUuid=" + mViewModel.orderUuid);
      mViewModel.vanOrderDetail(this, mViewModel.orderUuid);
    }

    // 下单界面再来一单时传approvalOrderId
    if (!EStringUtil.isEmpty(mViewModel.approval_order_id)) {
      HllLog.iOnline("下单首页 再来一单审批单，需要去获取订单详情approval_order_id=" + mViewModel.approval_order_id);
      mViewModel.vanApprovalOrderDetail(this, mViewModel.approval_order_id);
    }

    // Passing false only resets the views and places no order, so the null source label is never
    // read.
    refreshOrder(false, null);
    OrderHomeTracker.trackEntry(EStringUtil.isEmpty(mViewModel.orderUuid) ? "首页进入" : "再来一单入口");
    locateCurrent();
    mViewModel.getReservationsLifeCycleConfig();
  }

  /**
   * Created in initView and added to the layout there; the methods below assume they are non-null.
   */
  public AddressView addressView;
  public ClickHandler serviceView;
  public PriceView priceView;

  public OrderHomeRationalLineHelper rationalLineHelper;
  public OrderQualityCapacityHelper qualityCapacityHelper;

  @Override
  public void initView() {
    super.initView();
    StatusBarUtil.transparencyBar(this);
    adjustStatusBarLayout();
    mBinding.setHeaderTransparent(true);

    // The order of the addView calls sets the top-to-bottom order inside contentContainer:
    // address, service, route, then quality.
    addressView = new AddressView(this, mViewModel);
    mBinding.contentContainer.addView(addressView.getView());

    serviceView = new ClickHandler(this, mViewModel);
    mBinding.contentContainer.addView(serviceView.getView());

    rationalLineHelper = new OrderHomeRationalLineHelper(this, mViewModel);
    mBinding.contentContainer.addView(rationalLineHelper.getView());

    qualityCapacityHelper = new OrderQualityCapacityHelper(this, mViewModel);
    mBinding.contentContainer.addView(qualityCapacityHelper.getView());

    priceView = new PriceView(this, mViewModel);
    mBinding.priceContainer.addView(priceView.getView());

    mBinding.scrollView.setOnScrollChanged(
        new CustomNestedScrollView.OnScrollChanged() {
          @Override
          public void onScroll(int l, int t, int oldl, int oldt) {
            // Alpha rises with scroll: t = 50 gives 0.5 and t = 100 gives 1. The header counts as
            // transparent below 50 px.
            mBinding.overlayView.setAlpha(t * 1f / 100);
            mBinding.setHeaderTransparent(t < 50);

            // The value is |t - 50| / 50: t = 0 gives 1, t = 50 gives 0 and t = 100 gives 1 again.
            // The title and back button therefore fade out as the header turns opaque and then
            // fade back in.
            mBinding.titleView.setAlpha(Math.abs((t-50)/(100/2f)));
            mBinding.backButton.setAlpha(Math.abs((t-50)/(100/2f)));

            // Below 50 px the status bar drops light mode while the header is transparent; from 50
            // px on it uses light mode.
            if(t < 50){
              StatusBarUtil.ClearStatusBarLightMode(MvvmOrderHomeActivity.this);
            }else{
              StatusBarUtil.StatusBarLightMode(MvvmOrderHomeActivity.this);
            }

            // A manufacturer-specific call. At exactly t = 50 light mode is set above, but dark
            // mode is passed false here.
            if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
              setStatusBarDarkMode(
                  t > 50,
                  MvvmOrderHomeActivity.this);
            }
          }

          @Override
          public void onStopScroll() {
            // Returns the magnet to its resting place, after the delay set in slideMagnet.
            slideMagnet(false);
          }

          @Override
          public void onStartScroll() {
            slideMagnet(true);
          }

          @Override
          public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
          }
        });

    // The flag defaults to false, so the standard background stays unless the flag is stored as
    // true.
    if (KVManager.getDefaultKV()
        .get("is_app_economic_version", false)) {
      mBinding.backgroundView.setBackgroundResource(DrawableResources.bg_economic_order_home_mvvm);
    }
  }

  /**
   * Because the status bar is transparent, the title is pushed below it and the content is padded
   * by the bar height plus the 53dp header. The margin is added with +=, so calling this twice
   * would shift the title twice.
   */
  public final void adjustStatusBarLayout() {
    ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) mBinding.titleView.getLayoutParams();
    layoutParams.topMargin += StatusBarUtil.getStatusBarHeight(this);
    mBinding.titleView.setLayoutParams(layoutParams);
    mBinding.contentContainer.setPadding(
            0, StatusBarUtil.getStatusBarHeight(this) + EDisplayUtil.dp2px(this, 53), 0, 0);
  }

  public final void bindBackClick() {
    mBinding.backButton.setOnClickListener(new BackClickListener(this));
  }

  /**
   * Uses the last known GCJ02 fix. It offers it as the first address only when the fix's city name
   * contains orderCity; for example, a city string with an extra suffix still matches the short
   * order city name.
   */
  public void locateCurrent() {
    mViewModel.hllLocation =
        HLLLocationClient.getLastLocation(CoordinateType.GCJ02);
    HllLog.iOnline(
            "下单首页 调用地图部sdk定位到的当前位置hllLocation="
                    + EGsonUtil.getGson().toJson(mViewModel.hllLocation));
    if (mViewModel.hllLocation != null
            && mViewModel.hllLocation.getCity() != null
            && mViewModel.hllLocation.getCity().contains(mViewModel.orderCity)) {
      // If slot 0 already holds an address with a non-zero city id, that address is kept. The
      // current-position marker is shown only when its name and address both equal the fix's POI
      // name and address; otherwise the method hides the marker and returns without overwriting
      // the slot.
      if (mViewModel.tempAddressInfo != null
              && mViewModel.tempAddressInfo.get(0) != null
              && mViewModel.tempAddressInfo.get(0).getCity_id() != 0) {
        // 首个地址与当前定位不一致时不显示当前位置
        if (mViewModel.tempAddressInfo == null
                || mViewModel.tempAddressInfo.get(0).getName() == null
                || mViewModel.tempAddressInfo.get(0).getAddr() == null
                || !mViewModel.tempAddressInfo.get(0).getName().equals(mViewModel.hllLocation.getPoiName())
                || !mViewModel.tempAddressInfo.get(0).getAddr().equals(mViewModel.hllLocation.getAddress())) {
          mViewModel.addressSelectAdapter.setShowCurrentPosition(false);
          return;
        }
      }

      // Builds the address from the fix, storing GCJ02, WGS84 and BD09 coordinates so each
      // coordinate field is filled from the same point.
      AddressInfo addressInfo = new AddressInfo();
      addressInfo.setAddr(mViewModel.hllLocation.getAddress());
      addressInfo.setCity(EStringUtil.formatCity(mViewModel.hllLocation.getCity()));
      addressInfo.setCity_id(
              ESharedUtil.getCityId(this,
                      EStringUtil.formatCity(mViewModel.hllLocation.getCity())));
      addressInfo.setLat_lon_gcj(
              new LatLonGCJ(
                      String.valueOf(mViewModel.hllLocation.getLatitude()),
                      String.valueOf(mViewModel.hllLocation.getLongitude())));
      LatLng wgs84 =
              CoordinateConverter.convert(
                      CoordinateType.GCJ02,
                      CoordinateType.WGS84,
                      new LatLng(mViewModel.hllLocation.getLatitude(), mViewModel.hllLocation.getLongitude()));
      addressInfo.setLat_lon(
              new LatLon(
                      String.valueOf(wgs84.getLatitude()), String.valueOf(wgs84.getLongitude())));
      LatLng bd09 =
              CoordinateConverter.convert(
                      CoordinateType.GCJ02,
                      CoordinateType.BD09,
                      new LatLng(mViewModel.hllLocation.getLatitude(), mViewModel.hllLocation.getLongitude()));
      addressInfo.setBdLatitude(bd09.getLatitude());
      addressInfo.setBdLongitude(bd09.getLongitude());
      // Maps gcj02 to 1, wgs84 to 2 and bd09 to 3. Any other coordinate type keeps the default of
      // 1.
      int location_source = 1;
      if ("gcj02".equals(mViewModel.hllLocation.getCoordType())) location_source = 1;
      else if ("wgs84".equals(mViewModel.hllLocation.getCoordType())) location_source = 2;
      else if ("bd09".equals(mViewModel.hllLocation.getCoordType())) location_source = 3;
      addressInfo.setLocation_source(String.valueOf(location_source));
      addressInfo.setName(mViewModel.hllLocation.getPoiName());
      addressInfo.setPoi_id(mViewModel.hllLocation.getPoiId());
      addressInfo.setUid(mViewModel.hllLocation.getPoiId());
      addressInfo.setAdcode(mViewModel.hllLocation.getAdCode());
      addressInfo.setDistrict_name(mViewModel.hllLocation.getDistrict());
      addressInfo.setWgs_source("1");
      // Replaces slot 0, so the current location becomes the first address. The adapter is then
      // redrawn.
      mViewModel.tempAddressInfo.put(0, addressInfo);
      mViewModel.addressSelectAdapter.setShowCurrentPosition(true);
      mViewModel.addressSelectAdapter.notifyDataSetChanged();
      OrderHomeTracker.trackLocation();
    } else {
      mViewModel.addressSelectAdapter.setShowCurrentPosition(false);
    }
  }

  /**
   * Back is ignored while a drag is in progress.
   */
  public final void handleBackPress() {
    if (mViewModel.isDraging) return;
    HashMap<String, Object> eventInfo = new HashMap<>();
    // The estimate is reported only when pricing has run and the price data is present; otherwise
    // 0 is reported.
    eventInfo.put("is_evaluate", mViewModel.isPriceCal ? 1 : 0);
    eventInfo.put("vehicle_select_name", mViewModel.vehicleName);
    eventInfo.put(
            "evaluate_amount",
            PriceFormatter.formatPrice(
                    mViewModel.isPriceCal
                            && mViewModel.priceInfo != null
                            && mViewModel.priceInfo.getPriceInfo() != null
                            ? (mViewModel.priceInfo.getPriceInfo().getFinal_price())
                            : 0));
    // intoActivityTime is reset in every onResume, so this measures time since the last resume,
    // not since creation.
    eventInfo.put(
            "stay_time", PriceFormatter.formatDuration(H5UrlHelper.now() - mViewModel.intoActivityTime));
    ESensorsDataUtil.reportSensorsData("ep_orderhomepage_back_click", eventInfo);
    OrderHomeTracker.trackClick("点击退出");

    // Posts an empty payload; subscribers are matched by the tag alone.
    EventBus.getDefault().post("", "event_refresh_home_fragment");
    finishActivity();
  }

  @Override
  public void onBackPressed() {
    // System back goes through the same path as the back button, so it respects the drag guard and
    // sends the same report.
    handleBackPress();
  }

  @Override
  public int onBindLayout() {
    return LayoutIds.activity_mvvm_order_home;
  }

  @Override
  public Class<OrderHomeActivityViewModel> onBindViewModel() {
    return OrderHomeActivityViewModel.class;
  }

  @Override
  public void setTitleView() {

  }

  @Override
  public int onBindVariableId() {
    return BR.viewModel;
  }

  @Override
  public ViewModelProvider.Factory onBindViewModelFactory() {
    // The factory builds the view model from the Application, so it gets no reference to this
    // activity.
    return OrderHomeViewModelFactory.getInstance(getApplication());
  }

  @Override
  public boolean enableToolbar() {
    return false;
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Subscribers are registered, and the tracker is given the view model, before initData starts
    // its requests and reports the entry.
    EventBusUtils.register(this);
    ESharedUtil.init(this);
    OrderHomeTracker.init(mViewModel);

    initData(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // Animations and the price view are released before super.onDestroy. The unregister afterwards
    // stops any further event delivery.
    if (mBinding.animationView != null) {
      mBinding.animationView.clearAnimation();
    }
    if(priceView != null) {
      priceView.release();
    }

    super.onDestroy();
    EventBusUtils.unregister(this);
  }

  public void onEvent(HashMapEvent event) {
    // Events arriving after destruction are dropped instead of reaching a torn-down service view.
    if (!isDestroyed()) {
      serviceView.onEvent(event);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Each resume restarts the stay timers and reloads the form from storage. It then clears the
    // one-price item, the hit flag and the calculation id and saves the form back, so no earlier
    // one-price quote carries over.
    mViewModel.intoActivityTime = H5UrlHelper.now();
    mViewModel.lastSelectVehicleTime = H5UrlHelper.now();
    mViewModel.orderHomePageStayTimeSensorBool = false;
    mViewModel.orderForm = ESharedUtil.getOrderForm(getContext());
    mViewModel.orderForm.setOnePriceItem(null);
    mViewModel.orderForm.setHit_one_price(0);
    mViewModel.orderForm.setPrice_calculate_id(null);
    ESharedUtil.saveOrderForm(getApplication(), mViewModel.orderForm);
    HllLog.iOnline("onResume",
            "正在设置缓存数据:" + mViewModel.orderForm.getTimestamp());

    // Places an order automatically only when cached order info exists, this resume has not been
    // marked as already placing one, and no reorder detail is pending.
    if (ESharedUtil.getOrderInfo(getContext()) != null
        && !mViewModel.isCallPlaceOrder
        && EStringUtil.isEmpty(mViewModel.orderUuid)) {
      serviceView.refreshUseTime();
      mViewModel.placeOrder("下单首页");
    }
    // The flag suppresses the automatic order for a single resume only.
    mViewModel.isCallPlaceOrder = false;

    // City info is fetched again when it is missing or lists no vehicles.
    if (mViewModel.cityInfoItem == null
        || mViewModel.cityInfoItem.getVehicle_item() == null
        || mViewModel.cityInfoItem.getVehicle_item().size() == 0) {
      mViewModel.getCityInfoItem(ESharedUtil.getCityId(getContext(), mViewModel.orderCity), null);
    }

    if (!NetworkInfoManager.getInstance().isConnected(this)) {
      priceView.showNetworkError();
    }

    // In the reorder flow these checks run later, from the vanOrderDetailSuccess observer.
    if (EStringUtil.isEmpty(mViewModel.orderUuid)) {
      checkRemarkLabels();
      checkDrivers();
    }
  }

  /**
   * Dispatches on the message string. The bottom area is made visible first and only the
   * cost-estimate branch hides it again. The payload must be a PriceCalculateEntity for the price
   * messages and a non-null Boolean for the default-city message, or the cast or unboxing throws.
   */
  @Subscriber
  public void receiveOrderComponentBottomEvent(OrderEvent event) {
    String eventmsg = event.getMsg();
    serviceView.setBottomVisible(true);
    if ("event_set_tow_btn_bottom_price".equals(eventmsg)) {
      priceView.resetPriceButtons();
      serviceView.setPrice((PriceCalculateEntity) event.getObj());
      priceView.showPriceCalculated();
      postPriceLayout();
    } else if ("event_show_default_open_city_ui".equals(eventmsg)) {
      boolean isDefaultCity = (Boolean) event.getObj();
      addressView.showDefaultOpenCity(isDefaultCity);

    } else if ("event_refresh_order_ui".equals(eventmsg)) {
      refreshOrderUi();
    } else if ("event_again_calculate_price".equals(eventmsg)) {
      priceView.showNetworkError();
      serviceView.setMode(3);

    } else if ("event_show_cityinfo_change_dialog".equals(eventmsg)) {
      showCityChangedDialog(StringResources.order_cityinfo_change);
    } else if ("event_place_order_fail".equals(eventmsg)) {
      priceView.setPriceEnabled(false);
      priceView.showMessage(
              getResources().getString(StringResources.order_str_charges), View.VISIBLE);
      priceView.setPriceEntity((PriceCalculateEntity) null);
      priceView.setLoading(false);
    } else if ("event_cost_estimates".equals(eventmsg)) {
      priceView.showMessage(getResources().getString(StringResources.order_str_charges), View.VISIBLE);
      priceView.showStatusText(getResources().getString(StringResources.order_str_calculating_new_dot));
      priceView.setPriceEntity((PriceCalculateEntity) null);
      serviceView.setBottomVisible(false);
      priceView.setLoading(false);
      serviceView.setMode(2);

    } else if ("event_init_addr_view".equals(eventmsg)) {
      serviceView.refreshAddressList();

    } else if ("event_set_one_btn_bottom_price".equals(eventmsg)) {
      PriceCalculateEntity priceCalculateEntity = (PriceCalculateEntity) event.getObj();
      priceView.showPrice(priceCalculateEntity);
      serviceView.setMode(1);
      priceView.showPriceCalculated();
    } else if ("event_set_appointment_second_price".equals(eventmsg)) {
      postPriceLayout();
      serviceView.setMode(4);
      serviceView.setSecondPrice((PriceCalculateEntity) event.getObj(), 1);
      priceView.resetPriceButtons();
    }
  }

  /**
   * Reloads the form from storage before refetching, so the refresh works on the persisted values.
   */
  @Subscriber(tag = "event_refresh_city_info")
  public void refreshCityInfo(String eventMsg) {
    mViewModel.orderForm = ESharedUtil.getOrderForm(this);
    mViewModel.getCityInfoItem(ESharedUtil.getCityId(this, mViewModel.orderCity), null);
  }

  /**
   * When the city differs from the cached order city, for example 1002 against 1001, it asks for
   * the open-city list if the id has no known name, or checks the city info otherwise. It then
   * returns without touching the vehicle. Only when the city matches is a different vehicle id
   * saved into the cached form.
   */
  public void resetData(String cityId, String vehicleId) {
    if (Integer.parseInt(cityId) != ESharedUtil.getCityId(this, ESharedUtil.getOrderCityName(this))) {
      if (EStringUtil.isEmpty(ESharedUtil.getCityName(this, Integer.parseInt(cityId)))) {
        HllLog.iOnline("下单首页 resetData() 城市列表中，没有该城市id，需要去获取开通城市列表");
        mViewModel.requestOpenCityList(cityId, vehicleId);
      } else {
        mViewModel.checkOrderCityInfo(cityId, vehicleId);
        HllLog.iOnline("下单首页 resetData() 城市id不一样，需要去重新获取数据城市车型数据");
      }
      return;
    }

    if (Integer.parseInt(vehicleId) != ESharedUtil.getOrderForm(this).getOrder_vehicle_id()) {
      mViewModel.orderForm = ESharedUtil.getOrderForm(this);
      mViewModel.orderForm.setOrder_vehicle_id(Integer.parseInt(vehicleId));
      ESharedUtil.saveOrderForm(this, mViewModel.orderForm);
      HllLog.iOnline(
              "resetData",
              "正在设置缓存数据" + mViewModel.orderForm.getTimestamp());
      HllLog.iOnline("下单首页 resetData() 城市一样，车型不一样，把车型保存起来");
    }
  }

  /**
   * Restores the form and clears the address, time and price views before any new order is placed.
   * With autoPlaceNewPriceOrder true, from must be non-null, or equals throws.
   */
  public void refreshOrder(boolean autoPlaceNewPriceOrder, String from) {
    mViewModel.recoverOrderformInfo();
    addressView.clearAddress();
    serviceView.refreshAddressList();
    serviceView.refreshUseTime();
    priceView.clearPriceState();

    if (autoPlaceNewPriceOrder) {
      mViewModel.placeOrder(from.equals("event_refresh_order_ui") ? "设置地址" : from);
    }
  }

  public final void showActivityConfig(OrderExtendServiceConfig.ActivityConfig config) {
    // A missing config or image URL hides the whole magnet area.
    if (config == null || EStringUtil.isEmpty(config.getImg_url())) {
      mBinding.magnetContainer.setVisibility(View.GONE);
      return;
    }
    mBinding.magnetContainer.setVisibility(View.VISIBLE);
    // Sets the slide distance used by slideMagnet; the negative value moves the magnet toward the
    // left.
    translationOffset = EDisplayUtil.dp2px(this, -50);
    Glide.with(this).load(config.getImg_url()).into(mBinding.animationView);
    mBinding.magnetView.setMoveDirection(1);
    mBinding.actionButton.setOnClickListener(new ActionClickListener(this));
    mBinding.magnetView.setMagnetViewListener(
        new MagnetViewListener() {
          @Override
          public void onMagnetClick(FloatingMagnetView magnetView) {
            // A tap routes according to the config's URL type and URL, then records the click with
            // the config id.
            ClickRouter.route(MvvmOrderHomeActivity.this, config.getUrl_type(), config.getUrl());
            OrderHomeTracker.trackActivityClick("做任务享优惠", config.getId());
          }
        });
  }

  public void onBackClick(View view) {
    handleBackPress();
  }

  /**
   * Posting to the service layout defers the work until after a layout pass, so the price layout's
   * height is measured when the overlay is attached.
   */
  public void postPriceLayout() {
    serviceView
        .getServiceLayout()
        .post(
            () -> {
                OverlayHelper.attach(this, mBinding.headerView, mBinding.scrollView,
                        serviceView.getServiceLayout(), priceView.getPriceLayout().getHeight());
            });
  }

  /**
   * Takes a View so it can act as a click handler; the argument is not used.
   */
  public void hideMagnet(View view) {
    mBinding.magnetView.setVisibility(View.GONE);
  }
}
