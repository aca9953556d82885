/*
 * Drives the home-screen order reminder carousel. refreshOrders copies fetched warnings into the
 * shared orders list, posts a count on the event bus under event_home_order_tips, shows or hides
 * the container and restarts the banner. initView must run before initHelperView and
 * refreshOrders: it inflates mRootView and finds container, and initHelperView then creates the
 * banner and the binder that the banner calls back. The binder picks a view type for each position
 * and hands plain order cards to bindItem, which sets labels by order status and builds the text
 * through bindContent. selectedIndex holds the banner's current page so each bind can tell the
 * selected card apart.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import app.util2.DateUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.WarnListBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.main.customview.OrderRemindViewBanner;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.resources4.StringResourceIds;
import resources.LayoutRes2;
import app.resources4.ViewIds;
import app.resources4.DrawableIds;
import app.resources4.ColorResourceIds;

import activity.ui.OrderRemindAdapter;

import org.simple.eventbus.EventBus;

public class OrderRemindHelper extends ViewHelper {

  /**
   * Outer block of the reminder view; refreshOrders hides it when the list is empty or when
   * isShowOrderRemind is false.
   */
  public LinearLayout container;
  /**
   * Page index last reported by the banner listener, starting at 0; bindItem and the binder
   * compare positions with it to choose backgrounds.
   */
  public int selectedIndex = 0;
  public OrderRemindViewBanner banner;
  public OrderRemindAdapter.OrderRemindItemBinder adapter;
  /**
   * Shared list the binder reads; refreshOrders refills this same instance with clear and addAll
   * rather than replacing it.
   */
  public ArrayList<WarnListBean.WarnListItemBean> orders = new ArrayList<>();

  public Activity activity;

  /**
   * Its single view is moved into the create-enterprise slot at position 0, and updateUserInfo
   * forwards to it.
   */
  public HomeEnterpriseViewHelper presenter;

  /**
   * The context is cast to Activity, so a non-Activity context throws ClassCastException here.
   */
  public OrderRemindHelper(Context context, NewHomeFragmentViewModel viewModel) {
    super(context);
    activity = (Activity) context;
    presenter = new HomeEnterpriseViewHelper(mContext, viewModel);
  }

  /**
   * Holder for view type 2, whose frame receives the presenter's view.
   */
  public static class ContentHolder extends OrderRemindAdapter.OrderRemindViewHolder {

    public FrameLayout contentLayout;

    public ContentHolder(View itemView) {
      super(itemView);
      contentLayout = (FrameLayout) itemView.findViewById(ViewIds.content_ll);
    }
  }

  /**
   * Holder for view type 0, the view-all card.
   */
  public static class MoreHolder extends OrderRemindAdapter.OrderRemindViewHolder {

    public LinearLayout moreLayout;

    public MoreHolder(View itemView) {
      super(itemView);
      moreLayout = (LinearLayout) itemView.findViewById(ViewIds.order_remind_more_ll);
    }
  }

  /**
   * Holder for view type 1, a regular order card filled by bindItem.
   */
  public static class OrderItemHolder extends OrderRemindAdapter.OrderRemindViewHolder {

    public TextView startAddr, endAddr, content, confirmBtn, confirmTv;
    public ConstraintLayout itemBg;
    public LinearLayout remindLayout;

    public OrderItemHolder(View itemView) {
      super(itemView);
      startAddr = (TextView) itemView.findViewById(ViewIds.startAddr);
      endAddr = (TextView) itemView.findViewById(ViewIds.endAddr);
      content = (TextView) itemView.findViewById(ViewIds.content);
      itemBg = (ConstraintLayout) itemView.findViewById(ViewIds.item_bg);
      confirmBtn = (TextView) itemView.findViewById(ViewIds.confirm_btn);
      confirmTv = (TextView) itemView.findViewById(ViewIds.confirm_tv);
      remindLayout = (LinearLayout) itemView.findViewById(ViewIds.order_remind_ll);
    }
  }

  /**
   * 订单提示点击跳转
   */
  public final void onOrderItemClick(final WarnListBean.WarnListItemBean orderBean) {
    // The click is reported before navigating; the order uuid and status go into the bundle passed
    // to jumpToOrderDetail with false.
    reportOrderClick(orderBean.getOrderStatus());
    Bundle bundle = new Bundle();
    bundle.putString("intent_order_uuid", orderBean.getOrderUuid());
    bundle.putInt("intent_order_status", orderBean.getOrderStatus());
    ESkipUtil.jumpToOrderDetail(bundle, false);
  }

  /**
   * 更新导航栏订单提示气泡回调
   */
  public final void notifyOrderTips(ArrayList<WarnListBean.WarnListItemBean> orders,
      boolean isShowOrderRemind) {
    // While the reminder block is shown, the posted count is 0 no matter how many orders arrive.
    if(isShowOrderRemind){
      EventBus.getDefault().post(0, "event_home_order_tips");
      return;
    }
    // These status checks do not change the posted count
    for (WarnListBean.WarnListItemBean orderBean : orders) {
      if (13 == orderBean.getOrderStatus() && orderBean.getNewWaitPayFen() == 0L) {
        orderBean.getWaitPayFen();
      }
      if (7 != orderBean.getOrderStatus() && 15 != orderBean.getOrderStatus()
          && 16 != orderBean.getOrderStatus()) {
        orderBean.getOrderStatus();
      }
    }
    // Otherwise the count is the full list size, e.g. 3 orders post 3.
    EventBus.getDefault().post(orders.size(), "event_home_order_tips");

  }

  public final void bindItem(OrderItemHolder orderItemHolder, final int position) {
    // Default solid background; with two or more orders it is overwritten just below.
    orderItemHolder.itemBg.setBackgroundResource(
        KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE) ? DrawableIds.shape_009bcb_8dp
            : DrawableIds.shape_2257d4_8dp);
    // With one order the card stays solid; with two or more, only the card at selectedIndex is
    // solid and the others use the translucent variants, chosen by the economic-version flag.
    if (orders.size() >= 2) {
      if (position == selectedIndex) {
        orderItemHolder.itemBg.setBackgroundResource(
            KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE) ? DrawableIds.shape_009bcb_8dp
                : DrawableIds.shape_2257d4_8dp);
      } else {
        orderItemHolder.itemBg.setBackgroundResource(
            KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE) ? DrawableIds.shape_801fafcc_8dp
                : DrawableIds.shape_803377ff_8dp);
      }
    }
    // Both addresses are cut to 10 characters by subStrByLen.
    orderItemHolder.startAddr.setText(
        EStringUtil.subStrByLen(orders.get(position).getAddrStart(), 10));
    orderItemHolder.endAddr.setText(
        EStringUtil.subStrByLen(orders.get(position).getAddrEnd(), 10));
    // The item is captured for the listener, which is set again on every bind so a reused holder
    // opens the order now at this position.
    final WarnListBean.WarnListItemBean item = orders.get(position);
    int orderStaus = item.getOrderStatus();
    orderItemHolder.itemBg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        HllLog.iOnline("跳详情");
        onOrderItemClick(item);
      }
    });
    String date;
    // For statuses not listed below, only the background, addresses and click listener change on
    // this bind.
    switch (orderStaus) {
      // Waiting for a driver: the use time is shown as HH:mm when it is today and as MM月dd日 HH:mm
      // otherwise. An empty value or the all-zero timestamp gives an empty argument.
      case 0:
        orderItemHolder.confirmBtn.setVisibility(View.GONE);
        orderItemHolder.confirmTv.setVisibility(View.VISIBLE);
        orderItemHolder.confirmTv.setText(StringResourceIds.str_order_remind_wait_order);
        bindContent(position, orderItemHolder, mContext.getString(StringResourceIds.str_order_remind_user_car,
                !EStringUtil.isEmpty(orders.get(position).getVehicleUseTime()) && !"0000-00-00 00:00:00"
                    .equals(orders.get(position).getVehicleUseTime()) ? DateUtil.formatDate(
                    DateUtil
                        .parseDate(orders.get(position).getVehicleUseTime(), "yyyy-MM-dd HH:mm:ss"),
                    EStringUtil
                        .isToday(orders.get(position).getVehicleUseTime()) ? "HH:mm" : "MM月dd日 HH:mm")
                    : ""), "",
            false);
        break;
      // Accepted order: the expected time as HH:mm plus the arrive string, the plate or "--", and
      // isUser true so bindContent uses the format that includes the plate.
      case 1:
      case 15:
        orderItemHolder.confirmBtn.setVisibility(View.GONE);
        orderItemHolder.confirmTv.setVisibility(View.VISIBLE);
        orderItemHolder.confirmTv.setText(StringResourceIds.str_order_remind_get_order);
        bindContent(position, orderItemHolder, !EStringUtil
            .isEmpty(orders.get(position).getExpectTime()) && !"0000-00-00 00:00:00"
            .equals(orders.get(position).getExpectTime()) ? DateUtil
            .formatDate(
                DateUtil.parseDate(orders.get(position).getExpectTime(), "yyyy-MM-dd HH:mm:ss"),
                "HH:mm") + " " + mContext.getString(StringResourceIds.str_order_remind_arrive) : "", EStringUtil
            .isEmpty(orders.get(position).getVehiclePlate()) ? "--"
            : orders.get(position).getVehiclePlate(), true);
        break;
      // Same layout as the accepted case, but the time comes from the estimate time.
      case 7:
      case 16:
        orderItemHolder.confirmBtn.setVisibility(View.GONE);
        orderItemHolder.confirmTv.setVisibility(View.VISIBLE);
        orderItemHolder.confirmTv.setText(StringResourceIds.str_order_remind_order_running);
        bindContent(position, orderItemHolder, !EStringUtil
                .isEmpty(orders.get(position).getEstimateTime()) && !"0000-00-00 00:00:00"
            .equals(orders.get(position).getEstimateTime()) ? DateUtil
            .formatDate(
                DateUtil.parseDate(orders.get(position).getEstimateTime(), "yyyy-MM-dd HH:mm:ss"),
                "HH:mm") + " " + mContext.getString(StringResourceIds.str_order_remind_arrive) : "",
            EStringUtil.isEmpty(orders.get(position).getVehiclePlate()) ? "--"
                : orders.get(position).getVehiclePlate(), true);
        break;
      // Checked in order: both fees zero shows the confirm button with the arrive end time;
      // otherwise a non-zero new fee wins over the old fee. The amount in fen is shown in yuan
      // through fenLong2Yuan.
      case 13:
        if (item.getWaitPayFen() == 0 && item.getNewWaitPayFen() == 0) {
          orderItemHolder.confirmBtn.setVisibility(View.VISIBLE);
          orderItemHolder.confirmTv.setVisibility(View.GONE);
          orderItemHolder.confirmBtn.setText(StringResourceIds.str_order_remind_order_confirm);
          bindContent(position, orderItemHolder, !EStringUtil
                  .isEmpty(orders.get(position).getArriveEndTime()) && !"0000-00-00 00:00:00"
              .equals(orders.get(position).getArriveEndTime()) ? DateUtil
              .formatDate(
                  DateUtil.parseDate(orders.get(position).getArriveEndTime(), "yyyy-MM-dd HH:mm:ss"),
                  "MM月dd日 HH:mm") + " " + mContext
              .getString(StringResourceIds.str_order_remind_arrived) : "", "",
              false);
          break;
        } else if (item.getNewWaitPayFen() != 0) {
          orderItemHolder.confirmBtn.setVisibility(View.VISIBLE);
          orderItemHolder.confirmTv.setVisibility(View.GONE);
          orderItemHolder.confirmBtn.setText(StringResourceIds.str_order_remind_order_pay);
          bindContent(position, orderItemHolder, mContext.getString(
              StringResourceIds.str_order_remind_wait_kf_unpaid,
              EConverterUtil.fenLong2Yuan(orders.get(position).getNewWaitPayFen())), "", false);
          break;
        } else if (item.getWaitPayFen() != 0) {
          orderItemHolder.confirmBtn.setVisibility(View.VISIBLE);
          orderItemHolder.confirmTv.setVisibility(View.GONE);
          orderItemHolder.confirmBtn.setText(StringResourceIds.str_order_remind_order_pay);
          bindContent(position, orderItemHolder, mContext.getString(
              StringResourceIds.str_order_remind_wait_unpaid,
              EConverterUtil.fenLong2Yuan(orders.get(position).getWaitPayFen())), "", false);
        }
        // The first two branches break early, so this colour is applied only after the old-fee
        // branch.
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE)) {
          orderItemHolder.confirmBtn
              .setTextColor(mContext.getColor(ColorResourceIds.color_economic_main));
        }
        break;
      // Content is set only when appeal info exists; without it the content text is left as it was
      // before.
      case 14:
        orderItemHolder.confirmBtn.setVisibility(View.GONE);
        orderItemHolder.confirmTv.setVisibility(View.VISIBLE);
        orderItemHolder.confirmTv.setText(StringResourceIds.str_order_remind_order_processing);
        if (orders.get(position).getAppealHandleInfo() != null) {
          bindContent(position, orderItemHolder, EStringUtil
                  .isEmpty(orders.get(position).getAppealHandleInfo().getDesc()) ? "--"
              : orders.get(position).getAppealHandleInfo().getDesc(), "",
              false);
        }
        break;
      // Confirmation deadline: arrive end time plus 12 hours, e.g. 08:30 becomes 20:30. It is
      // shown as HH:mm when the result is today and as dd日HH时 otherwise.
      case 10:
        orderItemHolder.confirmBtn.setVisibility(View.GONE);
        orderItemHolder.confirmTv.setVisibility(View.VISIBLE);
        orderItemHolder.confirmTv.setText(StringResourceIds.str_order_remind_order_confirming);
        String time = mContext.getString(StringResourceIds.str_order_remind_driver_confirm_out);
        boolean estimatCode = !EStringUtil
            .isEmpty(orders.get(position).getArriveEndTime()) && !"0000-00-00 00:00:00"
            .equals(orders.get(position).getArriveEndTime());
        if (estimatCode) {
          Date estimatTime = DateUtil.parseDate(orders.get(position).getArriveEndTime(),
              "yyyy-MM-dd HH:mm:ss");
          Calendar cal = Calendar.getInstance();
          cal.setTime(estimatTime);
          // HOUR_OF_DAY with add moves the date too, so 18:00 plus 12 hours lands on the next
          // day's 06:00.
          cal.add(Calendar.HOUR_OF_DAY, 12);
          estimatTime = (Date) cal.getTime();
          if (EStringUtil.isToday(estimatTime)) {
            date = DateUtil.formatDate(estimatTime, "HH:mm");
          } else {
            date = DateUtil.formatDate(estimatTime, "dd日HH时");
          }
          time = date;
        }
        // With a valid arrive end time, the deadline is wrapped in the confirm-before string;
        // without one, the driver_confirm_out string is shown alone.
        bindContent(position, orderItemHolder, estimatCode ? mContext
            .getString(StringResourceIds.str_order_remind_driver_confirm_before, time) : time, "", false);
        break;
    }
  }

  /**
   * Stored role "1", "2" or "3" maps to the three staff labels, and any other value, including
   * empty, maps to 个体.
   */
  public final void reportOrderClick(int orderStatus) {
    HashMap<String, Object> objectHashMap = new HashMap<>();
    objectHashMap.put("module_name", "订单详情");
    objectHashMap.put("ep_business_type", "同城货运");
    objectHashMap.put("order_status", orderStatus);
    String role =
        "1".equals(KVManager.getDefaultKV().get("role", "")) ? "超管" :
            "2".equals(KVManager.getDefaultKV().get("role", "")) ? "普通员工"
                : "3".equals(KVManager.getDefaultKV().get("role", "")) ? "管理员"
                    : "个体";
    objectHashMap.put("user_role", role);
    // An empty string is used when no ep_id is stored.
    objectHashMap.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
    ESensorsDataUtil.reportSensorsData("ep_homepage_order_notify_click", objectHashMap);
  }

  /**
   * Source and vehicle type fall back to "--". With isUser, the format also carries plateType.
   * Otherwise the format depends on whether the time text is empty, and plateType is ignored.
   */
  public final void bindContent(int position, OrderItemHolder orderItemHolder, String appont,
      String plateType, boolean isUser) {
    String time = appont;
    String type = !EStringUtil
        .isEmpty(orders.get(position).getOrderSource()) ? orders.get(position).getOrderSource()
        : "--";
    String carType = !EStringUtil.isEmpty(orders.get(position).getVehicleTypeName()) ? orders
        .get(position).getVehicleTypeName() : "--";
    if (isUser) {
      orderItemHolder.content.setText(mContext
          .getString(StringResourceIds.str_order_remind_content2, type, carType, plateType, time));
    } else {
      if (!EStringUtil.isEmpty(appont)) {
        orderItemHolder.content
            .setText(mContext.getString(StringResourceIds.str_order_remind_content, type, carType, time));
      } else {
        orderItemHolder.content
            .setText(mContext.getString(StringResourceIds.str_order_remind_content3, type, carType, time));
      }
    }
  }

  /**
   * 更新首页用户的身份状态信息
   */
  public void updateUserInfo(UserInfoMdel userInfoMdel) {
    // Forwards the user info to the presenter, whose view fills the create-enterprise card.
    presenter.updateVerifyStatus(userInfoMdel);
  }

  /**
   * 订单更新
   */
  public void refreshOrders(ArrayList<WarnListBean.WarnListItemBean> datas,
      boolean isShowOrderRemind) {
    HllLog.i("NewHomeOrderRemindHelper", "存在审批数据，显示首页订单列表吗？=" + isShowOrderRemind);
    // On null or empty input, the block is hidden and 0 posted. orders keeps its old contents and
    // the banner is not restarted.
    if (datas == null || datas.size() == 0) {
      container.setVisibility(View.GONE);
      EventBus.getDefault().post(0, "event_home_order_tips");
      return;
    }
    // The tip count is posted from datas before orders is replaced.
    notifyOrderTips(datas, isShowOrderRemind);
    container.setVisibility(isShowOrderRemind ? View.VISIBLE : View.GONE);
    orders.clear();
    orders.addAll(datas);
    // The banner gets the new count before start, so its pages match the refilled list.
    banner.setDataCount(datas.size());
    banner.start();

  }

  @Override
  public void initView() {
    // Inflated with no parent; the caller attaches mRootView.
    mRootView = LayoutInflater.from(mContext)
        .inflate(LayoutRes2.view_home_order_remind_banner, null);
    container = (LinearLayout) mRootView.findViewById(ViewIds.view_order_remind);
  }

  @Override
  public void initHelperView() {
    // Relies on mRootView from initView.
    banner = (OrderRemindViewBanner) mRootView.findViewById(ViewIds.orderRemindViewBanner);
    adapter = new OrderRemindAdapter.OrderRemindItemBinder() {
      @Override
      public int getCount() {
        return orders == null ? 0 : orders.size();
      }

      @Override
      public void bindItem(OrderRemindAdapter.OrderRemindViewHolder holder, int position) {
        // Binding is skipped for an empty list or a null entry at this position.
        if (orders != null && orders.size() != 0 && orders.get(position) != null) {
          // 2: create-enterprise item, 0: view-all item, otherwise an order item
          if (getItemViewType(position) == 2) {
            ContentHolder contentHolder = (ContentHolder) holder;
            // A view can have only one parent, so the presenter view is detached before addView.
            // removeAllViews clears every child of that old parent.
            ViewGroup parent = (ViewGroup) presenter.getView().getParent();
            if (parent != null) {
              parent.removeAllViews();
            }
            HllLog.e("VIEW_TYPE_ITEM_CREATE_ENTERPRISE");
            contentHolder.contentLayout.removeAllViews();
            contentHolder.contentLayout.addView(presenter.getView());
            // Same background rule as order cards: solid only for the selected page when there are
            // two or more orders.
            if (orders.size() >= 2) {
              if (position == selectedIndex) {
                presenter.setStatusBackground(KVManager.getDefaultKV()
                    .get("is_app_economic_version", Boolean.FALSE)
                    ? DrawableIds.shape_009bcb_8dp :
                    DrawableIds.shape_2257d4_8dp);
              } else {
                presenter.setStatusBackground(KVManager.getDefaultKV()
                    .get("is_app_economic_version", Boolean.FALSE)
                    ? DrawableIds.shape_801fafcc_8dp :
                    DrawableIds.shape_803377ff_8dp);
              }
            } else {
              presenter.setStatusBackground(KVManager.getDefaultKV()
                  .get("is_app_economic_version", Boolean.FALSE)
                  ? DrawableIds.shape_009bcb_8dp : DrawableIds.shape_2257d4_8dp);
            }
          } else if (getItemViewType(position) == 0) {
            MoreHolder moreHolder = (MoreHolder) holder;
            moreHolder.moreLayout.setOnClickListener(new FastListener() {
              @Override
              public void fastClick(View view) {
                // The order-tab event is posted only when a non-empty TOKEN is stored.
                if (!EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
                  EventBus.getDefault().post("", "action_order_tab_selected");
                }
              }
            });
          } else {
            //绑定订单item的其他View
            OrderRemindHelper.this.bindItem((OrderItemHolder) holder, position);
          }
        }


      }

      @Override
      public int getItemViewType(int position) {
        // Type 2 applies only at position 0 when that entry is flagged isCreatePrise. Type 0
        // applies only to the last position when there are more than 6 entries, e.g. with 7
        // entries position 6 shows view-all instead of its order. Everything else is type 1.
        HllLog.i("isCreatePrise:" + orders.get(position).isCreatePrise());
        if (position == 0 && orders.get(0).isCreatePrise()) {
          return 2;
        } else if (orders.size() > 6 && position == orders.size() - 1) {
          return 0;
        }
        return 1;
      }
    };
    banner.setBannerAdapter(adapter);
    banner.setOnPageSelectorLsitener(new OrderRemindViewBanner.OnPageSelecterListener() {
      @Override
      public void selectItem(int index) {
        // Repeat selections are ignored. A new index triggers notifyUi so the selected and
        // unselected backgrounds are redrawn.
        if (selectedIndex == index) {
          return;
        }
        selectedIndex = index;
        banner.notifyUi();
      }
    });
  }
}
