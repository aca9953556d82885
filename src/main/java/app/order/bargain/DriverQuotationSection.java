/*
 * Drives the driver quotation block of an order detail page. It shows or hides the quotation list,
 * its divider lines and a row leading to all drivers, and turns list item actions into chats,
 * calls, driver detail pages, an agree confirmation or a counter-offer popup. Order data and the
 * quotation list are read from the host at each use rather than cached here, and loading, popup
 * dismissal and bargain submission go back to the host. At most one counter-offer popup is held at
 * a time, and refreshes after an agreement or counter-offer are requested through EventBus posts.
 */
package app.order.bargain;

import app.resources.DrawableIds;
import app.resources.StringResourceIds;
import app.resources.ViewIds;
import app.callback.DismissCallback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.adapter.DriverQuotationAdapter;
import com.wellaria.zenverex.eclient.module_order.bean.CounterPriceResult;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.PairUserBargainBean;
import hll.design.picker.ListViewForScrollView;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.DriverQuotationAgreeConfirmDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.DriverQuotationCounterSuccessDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.PairUserQuickBargainPricePopWindow;
import com.wellaria.zenverex.eclient.module_order.utils.OrderActions;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

import router.RouteNavigator;

public class DriverQuotationSection implements DismissCallback {

  /**
   * Source of order data and target for page-wide actions; fixed for the section's lifetime.
   */
  public final DriverQuotationHost host;

  /**
   * Views found in the constructor; any of them may be null if the root lacks the id, so every use
   * is null-checked.
   */
  public View topLine;
  public View bottomLine;
  public ListViewForScrollView driverListView;
  public LinearLayout markupDriverLayout;
  public TextView markupDriverText;

  /**
   * Created on the first non-skipped showQuotationList call and reused afterwards through
   * updateData.
   */
  public DriverQuotationAdapter mAdapter;
  /**
   * The one counter-offer popup currently owned by this section, or null; a new open dismisses and
   * replaces it.
   */
  public PairUserQuickBargainPricePopWindow mPairUserQuickBargainPricePopWindow;

  public DriverQuotationSection(DriverQuotationHost host, View root) {
    // Each AppMethodBeat.i here is closed by an AppMethodBeat.o with the same id on every return
    // path, so any new early return needs the matching o call.
    AppMethodBeat.i(4481086);
    this.host = host;
    topLine = root.findViewById(ViewIds.list_top_line);
    bottomLine = root.findViewById(ViewIds.list_bottom_line);
    driverListView = root.findViewById(ViewIds.list_driver_quotation);
    markupDriverLayout = root.findViewById(ViewIds.ll_markup_driver_cnt);
    markupDriverText = root.findViewById(ViewIds.tv_markup_driver_cnt);

    // Without the row view no click handler is attached, so showAllDrivers can then only be
    // reached by calling it directly.
    if (markupDriverLayout != null) {
      markupDriverLayout.setOnClickListener(this::handleMarkupClick);
    }
    AppMethodBeat.o(4481086);
  }

  @SensorsDataInstrumented
  private void onMarkupClick(View view) {
    // Reached only through handleMarkupClick, which runs the click hook first; the click is
    // tracked after navigation has been started.
    AppMethodBeat.i(1699490242);
    showAllDrivers();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
    AppMethodBeat.o(1699490242);
  }

  private void onBargainSubmitted(PairUserBargainBean bargainBean, long quotationPrice) {
    AppMethodBeat.i(4806440);
    // The popup's submit listener ends here, so the actual bargain request is the host's job.
    host.submitBargain(bargainBean, quotationPrice);
    AppMethodBeat.o(4806440);
  }

  /** 强制重新布局列表。 */
  private void relayoutList() {
    // Used as the adapter's after-layout action; posting defers the layout request to a later pass
    // of the UI message queue instead of running it inside the adapter's own layout work.
    AppMethodBeat.i(4557623);
    if (driverListView != null) {
      driverListView.post(this::requestListLayout);
    }
    AppMethodBeat.o(4557623);
  }

  /**
   * Only posted when driverListView was non-null, so it does not check again here.
   */
  private void requestListLayout() {
    AppMethodBeat.i(4557627);
    driverListView.requestLayout();
    // The parent is asked to lay out as well so the container around the list measures again with
    // the list's new height; a parent that is not a View is skipped.
    android.view.ViewParent parent = driverListView.getParent();
    if (parent instanceof View) {
      ((View) parent).requestLayout();
    }
    AppMethodBeat.o(4557627);
  }

  public void updateQuotations(List<DriverQuotationBean> quotations) {
    AppMethodBeat.i(4604776);
    // The full list is serialized to JSON for the log on every update, including null or empty
    // input.
    HllLog.iOnline(
        "DriverQuotationBargainSection",
        "refreshDriverQuotationView()  driverQuotationList="
            + EGsonUtil.getEmptyGson().toJson(quotations));
    // Null and empty lists are treated alike: every view of the block is hidden, yet the host is
    // still notified.
    boolean hasQuotation = quotations != null && quotations.size() > 0;
    if (!hasQuotation) {
      if (driverListView != null) {
        driverListView.setVisibility(View.GONE);
      }
      if (topLine != null) {
        topLine.setVisibility(View.GONE);
      }
      if (markupDriverLayout != null) {
        markupDriverLayout.setVisibility(View.GONE);
      }
      if (bottomLine != null) {
        bottomLine.setVisibility(View.GONE);
      }
      host.notifyQuotationsChanged();
      AppMethodBeat.o(4604776);
      return;
    }

    if (topLine != null) {
      topLine.setVisibility(View.VISIBLE);
    }
    if (driverListView != null) {
      driverListView.setVisibility(View.VISIBLE);
    }

    // The list must be filled before the markup row is decided, since the row only depends on the
    // host's markup count, not on this list.
    showQuotationList(quotations);

    // The row appears only when more than two drivers raised their price; the text shows the
    // surplus, e.g. a count of 5 is passed to the string as 3.
    int markUpCnt = host.getHostMarkupDriverCnt();
    if (markUpCnt > 2) {
      if (markupDriverLayout != null) {
        markupDriverLayout.setVisibility(View.VISIBLE);
      }
      if (bottomLine != null) {
        bottomLine.setVisibility(View.VISIBLE);
      }
      OrderDetailInfo detailInfo = host.getHostOrderDetailInfo();
      // Without an order snapshot the row is still made visible but its text is left as it was.
      if (markupDriverText != null && detailInfo != null) {
        int orderQuotationTextId;
        // Vehicle type 1 selects the alternate wording; every other value uses the default string.
        if (detailInfo.getVehicleType() == 1) {
          orderQuotationTextId = StringResourceIds.order_str_all_driver_quotation2;
        } else {
          orderQuotationTextId = StringResourceIds.order_str_all_driver_quotation;
        }
        // The formatted string is run through Html.fromHtml, so markup inside the resource is
        // rendered rather than shown as text.
        markupDriverText.setText(
            Html.fromHtml(
                host.getActivity().getString(orderQuotationTextId, markUpCnt - 2)));
      }
    } else {
      if (markupDriverLayout != null) {
        markupDriverLayout.setVisibility(View.GONE);
      }
      if (bottomLine != null) {
        bottomLine.setVisibility(View.GONE);
      }
    }

    host.notifyQuotationsChanged();
    AppMethodBeat.o(4604776);
  }

  public final void showAllDrivers() {
    AppMethodBeat.i(4482909);
    HllLog.iOnline("DriverQuotationBargainSection", "查看全部司机");
    OrderDetailInfo orderDetailInfo = host.getHostOrderDetailInfo();
    // Without an order snapshot nothing is opened and no click is reported.
    if (orderDetailInfo == null) {
      AppMethodBeat.o(4482909);
      return;
    }
    Bundle bundle = new Bundle();
    // The whole order is passed as a Serializable under intent_order_detail; SINGLE_TOP avoids
    // stacking a second copy if that screen is already on top.
    bundle.putSerializable("intent_order_detail", orderDetailInfo);
    RouteNavigator.getInstance()
        .build("/order/DriverQuotationActivity")
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .with(bundle)
        .navigation();
    OrderSensorsReporter.reportDriverPriceViewAllClick("等待应答页");
    AppMethodBeat.o(4482909);
  }

  public final void showBargainPopup(DriverQuotationBean quotationBean) {
    AppMethodBeat.i(4506738);
    // The popup is built from the host's current entry for this driver id, not from the passed
    // bean, so a driver no longer in the host list gets no popup.
    DriverQuotationBean currentItem = findQuotationByDriverId(quotationBean.getDriver_fid());
    OrderDetailInfo detailInfo = host.getHostOrderDetailInfo();
    if (currentItem == null || detailInfo == null) {
      AppMethodBeat.o(4506738);
      return;
    }

    // Closing the old popup first keeps at most one counter-offer popup on screen.
    if (mPairUserQuickBargainPricePopWindow != null
        && mPairUserQuickBargainPricePopWindow.isShowing()) {
      mPairUserQuickBargainPricePopWindow.dismiss();
      mPairUserQuickBargainPricePopWindow = null;
    }

    PairUserBargainBean bargainBean =
        PairUserBargainBean.fromQuotationStub(detailInfo.getOrderUuid(), currentItem);
    mPairUserQuickBargainPricePopWindow =
        new PairUserQuickBargainPricePopWindow(host.getActivity(), bargainBean, this);
    mPairUserQuickBargainPricePopWindow.setOnSubmitListener(this::onBargainSubmitted);
    mPairUserQuickBargainPricePopWindow.showPopupWindow();
    AppMethodBeat.o(4506738);
  }

  public void onCounterPriceResult(CounterPriceResult result) {
    AppMethodBeat.i(4790836);
    // The popup is closed and the reference cleared whatever the result, so a later
    // setDeductOptions call has no effect until a new popup is opened.
    if (mPairUserQuickBargainPricePopWindow != null
        && mPairUserQuickBargainPricePopWindow.isShowing()) {
      mPairUserQuickBargainPricePopWindow.dismiss();
    }
    mPairUserQuickBargainPricePopWindow = null;
    // A null result skips the success dialog but still requests the order detail refresh.
    if (result == null) {
      EventBus.getDefault().post("", "action_order_detail_refresh");
      AppMethodBeat.o(4790836);
      return;
    }
    // The host's order snapshot is read again here; the success dialog is shown before the refresh
    // event is posted.
    DriverQuotationCounterSuccessDialog.show(
        host.getActivity(), host.getHostOrderDetailInfo(), result);
    EventBus.getDefault().post("", "action_order_detail_refresh");
    AppMethodBeat.o(4790836);
  }

  public final void showQuotationList(List<DriverQuotationBean> quotations) {
    AppMethodBeat.i(4773694);
    Activity activity = host.getActivity();
    // Returning here also leaves mAdapter null, so the next call goes down the creation path
    // again.
    if (driverListView == null) {
      AppMethodBeat.o(4773694);
      return;
    }

    // The listener below captures the activity from this first call; later calls only swap the
    // adapter's data.
    if (mAdapter == null) {
      mAdapter = new DriverQuotationAdapter(activity, quotations, false);
      mAdapter.setAfterLayoutAction(this::relayoutList);
      driverListView.setAdapter(mAdapter);
      // The divider is set only once, when the adapter is first attached.
      setupDivider(activity);
      mAdapter.setActionListener(
          new DriverQuotationAdapter.DriverActionListener() {
            @Override
            public void onDriverSelected(DriverQuotationBean bean) {
              AppMethodBeat.i(1914086791);
              OrderDetailInfo orderDetailInfo = host.getHostOrderDetailInfo();
              if (orderDetailInfo != null) {
                OrderSensorsReporter.reportDriverQuotationItem(
                    "im",
                    findQuotationByDriverId(bean.getDriver_fid()),
                    orderDetailInfo.getOrderUuid(),
                    "等待应答页",
                    bean.getAi_driver());
              }

              String imId = bean.getIm_id();
              // A driver with an IM id is stored locally with their name and opened in IM;
              // otherwise a chat is opened by the decrypted real phone number and a business type
              // derived from the driver type.
              if (!TextUtils.isEmpty(imId)) {
                ESharedUtil.setImDriver(imId, bean.getDriver_info().getDriver_name());
                HashMap<String, Object> extParams = new HashMap<>();
                // The extra parameter map is passed empty.
                EUserIMManager.INSTANCE.openChatByImid(extParams, imId);
              } else {
                String bizType = OrderActions.getBizType(bean.getDriver_info().getDriver_type());
                String phone =
                    ENeedAbandonedUtil.decPhoneNumber(
                        bean.getDriver_info().getReal_phone_no_encrypt());
                OrderActions.openChat(phone, bizType, null);
              }
              AppMethodBeat.o(1914086791);
            }

            @Override
            public void onAgreeBargain(
                String driverFid, String remark, DriverQuotationBean itemBean) {
              AppMethodBeat.i(4769093);
              OrderDetailInfo orderDetailInfo = host.getHostOrderDetailInfo();
              if (orderDetailInfo != null) {
                OrderSensorsReporter.reportDriverQuotationItem(
                    "同意",
                    findQuotationByDriverId(driverFid),
                    orderDetailInfo.getOrderUuid(),
                    "等待应答页",
                    itemBean.getAi_driver());
              }
              // The fallback text is built on every agree action but used only when the driver
              // sent no remark.
              String defaultRemark =
                  OrderDetailUtils.getInstance()
                      .replaceDriverText(
                          ZenverexUtils.getContext()
                              .getString(StringResourceIds.order_str_is_agree_driver_quotation));
              if (TextUtils.isEmpty(remark)) {
                remark = defaultRemark;
              }

              String finalRemark = remark;
              DriverQuotationAgreeConfirmDialog.show(
                  activity,
                  orderDetailInfo,
                  itemBean,
                  finalRemark,
                  () -> confirmAgreeBargain(driverFid, itemBean, activity));
              AppMethodBeat.o(4769093);
            }

            @Override
            public void onCounterOffer(DriverQuotationBean bean) {
              AppMethodBeat.i(4505715);
              OrderDetailInfo orderDetailInfo = host.getHostOrderDetailInfo();
              if (orderDetailInfo != null) {
                OrderSensorsReporter.reportDriverQuotationItem(
                    "还价",
                    bean,
                    orderDetailInfo.getOrderUuid(),
                    "等待应答页",
                    bean.getAi_driver());
              }
              showBargainPopup(bean);
              AppMethodBeat.o(4505715);
            }

            @Override
            public void onSendMessage(String fid) {
              AppMethodBeat.i(569625306);
              // The remote switch defaults to true, so the React Native driver detail page is used
              // unless it is turned off; the native page is given form source 2.
              boolean switchRNDriverDetail =
                  EUpgradeManager.getBooleanValue("switch_rn_driver_detail", true);
              if (!switchRNDriverDetail) {
                Bundle bundle = new Bundle();
                bundle.putString("intent_driver_id", fid);
                bundle.putInt("form_source", 2);
                RouteNavigator.getInstance()
                    .build("/mine/DriverDetailActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation();
              } else {
                OrderDetailInfo orderDetailInfo = host.getHostOrderDetailInfo();
                if (orderDetailInfo != null) {
                  // The flags passed are whether the vehicle type is 1, whether the order is
                  // mature, and whether the order index is zero or more; nothing opens without an
                  // order snapshot.
                  ESkipUtil.jumpToRNDriverDetail(
                      fid,
                      orderDetailInfo.getVehicleType() == 1,
                      orderDetailInfo.isMature(),
                      orderDetailInfo.orderIndex > -1,
                      false);
                }
              }
              AppMethodBeat.o(569625306);
            }

            @Override
            public void onCallDriver(DriverQuotationBean bean) {
              AppMethodBeat.i(1515840424);
              OrderDetailInfo orderDetailInfo = host.getHostOrderDetailInfo();
              if (orderDetailInfo != null) {
                OrderSensorsReporter.reportDriverQuotationItem(
                    "电话",
                    findQuotationByDriverId(bean.getDriver_fid()),
                    orderDetailInfo.getOrderUuid(),
                    "等待应答页",
                    bean.getAi_driver());
              }
              // The virtual number is decrypted before being handed to sendOrderMessage.
              String virtualPhoneNo =
                  ENeedAbandonedUtil.decPhoneNumber(
                      bean.getDriver_info().getVirtual_phone_no_encrypt());
              OrderDetailUtils.getInstance().sendOrderMessage(virtualPhoneNo);
              AppMethodBeat.o(1515840424);
            }

            private void confirmAgreeBargain(
                String driverFid, DriverQuotationBean itemBean, Activity activity) {
              AppMethodBeat.i(4598532);
              // Loading is shown before any checks, so every path below, including the
              // missing-order return, must hide it again.
              host.showLoading();
              // The snapshot is read again at confirm time because the order may have changed
              // while the dialog was open.
              OrderDetailInfo orderDetailInfo = host.getHostOrderDetailInfo();
              if (orderDetailInfo == null) {
                host.hideLoading();
                AppMethodBeat.o(4598532);
                return;
              }
              OrderDetailUtils.getInstance()
                  .requestQuotationAction(
                      orderDetailInfo.getOrderUuid(),
                      driverFid,
                      itemBean,
                      new OrderDetailUtils.OrderActionCallback() {
                        @Override
                        public void onSuccess() {
                          AppMethodBeat.i(4817741);
                          String tip =
                              OrderDetailUtils.getInstance()
                                  .replaceDriverText(
                                      activity.getString(
                                          StringResourceIds.order_str_agree_driver_quotation_succ));
                          HllToast.showSuccessToast(tip);
                          host.hideLoading();
                          // Three separate refresh events are posted so the waiting page state,
                          // the order detail and the order list all reload after the agreement.
                          EventBus.getDefault().post("", "refreshPageWaitReportStatus");
                          EventBus.getDefault().post("", "action_order_detail_refresh");
                          EventBus.getDefault().post("", "action_updata_list");
                          AppMethodBeat.o(4817741);
                        }

                        @Override
                        public void onFail(int code, final String message) {
                          AppMethodBeat.i(4472953);
                          // The server message is shown as is and no refresh is requested on
                          // failure.
                          HllToast.showAlertToast(message);
                          host.hideLoading();
                          AppMethodBeat.o(4472953);
                        }
                      });
              AppMethodBeat.o(4598532);
            }
          });
    } else {
      mAdapter.updateData(quotations);
    }
    AppMethodBeat.o(4773694);
  }

  public final void setupDivider(Activity activity) {
    AppMethodBeat.i(4472861);
    if (driverListView == null) {
      AppMethodBeat.o(4472861);
      return;
    }
    // A missing drawable leaves the list's default divider in place.
    Drawable indentedDivider =
        ContextCompat.getDrawable(activity, DrawableIds.divider_with_padding_left_74);
    if (indentedDivider == null) {
      AppMethodBeat.o(4472861);
      return;
    }

    driverListView.setDivider(indentedDivider);
    // Half a dp is converted to pixels for the current screen density, giving a hairline divider.
    driverListView.setDividerHeight(EDisplayUtil.dp2px(activity, 0.5f));
    // No divider is drawn after a footer view.
    driverListView.setFooterDividersEnabled(false);
    AppMethodBeat.o(4472861);
  }

  @Override
  public void onDismiss() {
    AppMethodBeat.i(4484138);
    // Invoked by the counter-offer popup when it closes; the host decides which popups to dismiss.
    host.dismissPopups();
    AppMethodBeat.o(4484138);
  }

  public void dismissBargainPopup() {
    AppMethodBeat.i(2122443950);
    // Safe to call repeatedly; the reference is cleared even if the popup was already hidden.
    if (mPairUserQuickBargainPricePopWindow != null) {
      if (mPairUserQuickBargainPricePopWindow.isShowing()) {
        mPairUserQuickBargainPricePopWindow.dismiss();
      }
      mPairUserQuickBargainPricePopWindow = null;
    }
    AppMethodBeat.o(2122443950);
  }

  public void setDeductOptions(List<String> deductOptions) {
    AppMethodBeat.i(4822084);
    // Options arriving while no popup is open are dropped, not kept for the next popup.
    if (mPairUserQuickBargainPricePopWindow == null) {
      AppMethodBeat.o(4822084);
      return;
    }
    mPairUserQuickBargainPricePopWindow.setQuickBargainDeductYuanOptions(deductOptions);
    AppMethodBeat.o(4822084);
  }

  public final DriverQuotationBean findQuotationByDriverId(String driverId) {
    AppMethodBeat.i(4500204);
    List<DriverQuotationBean> hostQuotations = host.getHostDriverQuotationList();
    // Returns null for a missing host list, an empty id or no match; otherwise the first entry
    // with an equal driver id. Entries whose own id is null never match.
    if (hostQuotations == null || TextUtils.isEmpty(driverId)) {
      AppMethodBeat.o(4500204);
      return null;
    }
    for (DriverQuotationBean bean : hostQuotations) {
      if (driverId.equals(bean.getDriver_fid())) {
        AppMethodBeat.o(4500204);
        return bean;
      }
    }
    AppMethodBeat.o(4500204);
    return null;
  }

  public final void handleMarkupClick(View view) {
    // The hook runs before the actual click handling on every markup row tap.
    ArgusHookContractOwner.hookViewOnClickLambda(view);
    onMarkupClick(view);
  }
}
