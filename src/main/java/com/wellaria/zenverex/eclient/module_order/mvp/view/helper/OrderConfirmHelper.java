/*
 * Manages three rows on the order confirmation screen: contact phone, use-car time and the number
 * of people following the vehicle. Each choice is written into presenter.orderForm and persisted
 * with ESharedUtil.setOrderForm. Tapping a row opens a phone input dialog, a time picker sized by
 * presenter.lifeCycle, or a follower-count popup built from followerNums. A follower pick with an
 * index above zero chains into FollowCarDialog for contact details. The helper and presenter share
 * mutable state (scheduleTime, isScheduled, entryType, orderForm, couponId), and the listener is
 * told after time or follower changes.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper;

import timeutil.TimeRangeUtil;

import order.confirm.tracking.OrderTracker;

import order.databinding.OrderConfirmTimesBinding;

import app.resources.ColorResources;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.StyleRes2;

import app.click.FastClickDispatcher;

import router.RouteNavigator;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.common.constant.BundleConstant;
import com.wellaria.zenverex.common.constant.SharedContants;
import com.wellaria.zenverex.common.constant.VehicleTypeConstKt;
import com.wellaria.zenverex.common.entity.ITimePickItem;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConstaceResultRestrainUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.AccessoryDialog;
import com.wellaria.zenverex.eclient.module_order.customview.FollowCarDialog;
import com.wellaria.zenverex.eclient.module_order.customview.SmallCarTimePopUpWindow;
import com.wellaria.zenverex.eclient.module_order.customview.StructTimePopUpWindow;
import com.wellaria.zenverex.eclient.module_distribution.entity.FollowerNum;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.PhoneInputDialog;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil;

import datetime.DateTime;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单-时间组件管理
 */
public class OrderConfirmHelper extends ViewHelper {

    public final AppCompatActivity activity;
    public final OrderConfirm2ndPresenter presenter;
    /**
     * Follower options taken from the aggregate's insurance setting and filled by
     * updateFollowerSection. While this is null or empty, a tap on the follower row requests the
     * aggregate instead of opening the popup.
     */
    public List<FollowerNum> followerNums;
    /**
     * Index of the chosen option in followerNums, passed to AccessoryDialog as the current
     * selection; -1 means nothing is chosen. The follower count itself is kept in
     * presenter.entryType.
     */
    public int followerNum = -1;
    public OrderConfirmTimesBinding binding;
    public FollowCarDialog followCarDialog;
    public AccessoryDialog accessoryDialog;
    public PhoneInputDialog phoneView;
    public OrderConfirmListener listener;
    /**
     * Text handed to both follower dialogs. showAccessoryPopup clears it for vehicle type 2 or
     * when the mature_car_designate flag is set, and applyPolicyText can replace it.
     */
    public String insuranceText = "跟车人员免费享最高100万意外保障";
    /**
     * Set to false each time the follower popup opens and to true once an option is picked, so the
     * dismiss handler reports a close only for popups left without a choice.
     */
    public boolean followCarConfirmed = false;

    /**
     * Callbacks to the owner: onTimeChanged fires after a picked time is applied, and
     * onFollowerNumChanged fires after the follower count or its availability changes.
     */
    public interface OrderConfirmListener {
        void onFollowerNumChanged();

        void onTimeChanged();
    }

    /**
     * initListener dereferences binding, so binding must already be set when the constructor
     * reaches that call. binding has no field initializer, so a value assigned while
     * super(activity) runs is not reset by field initialization.
     */
    public OrderConfirmHelper(AppCompatActivity activity, OrderConfirm2ndPresenter presenter) {
        super(activity);
        this.presenter = presenter;
        this.activity = activity;
        initListener();
    }

    /**
     * Applies an item from the big-car picker. getCalc_time is in seconds, and multiplying by
     * 1000L gives milliseconds in long arithmetic. The old and new values are reported and logged
     * before scheduleTime is overwritten, so modify_before holds the previous time.
     */
    private void applyPickedTime(ITimePickItem DateTime) {
        Map<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("button_name", "确定");
        sensorsMap.put("modify_before", presenter.scheduleTime);
        sensorsMap.put("modify_after", DateTime.getCalc_time() * 1000L);
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_time_confirm_click", sensorsMap);
        HllLog.iOnline("确认订单界面 大车非一口价用车时间修改，修改前=" + presenter.scheduleTime + "    " +
                "修改后=" + DateTime.getCalc_time() * 1000L);
        presenter.scheduleTime = DateTime.getCalc_time() * 1000L;
        presenter.orderForm.setTimestamp(presenter.scheduleTime);
        // A time more than 10 minutes (600,000 ms) after now counts as a booking: is_subscribe is
        // 1 and isScheduled is true. Exactly 10 minutes or less is shown as "use now" in the
        // else branch.
        if (presenter.scheduleTime - ENeedAbandonedUtil.getCurrentTimeStamp() > 10 * 60 * 1000) {
            presenter.orderForm.setIs_subscribe(1);
            OrderParamUtil.showOrderTime(mContext, binding.tvTimesValue, presenter.scheduleTime);
            presenter.isScheduled = true;
        } else {
            presenter.orderForm.setIs_subscribe(0);
            binding.tvTimesValue.setText(mContext.getString(StringResourceIds.order_str_use_car_now_can_appointment));
            presenter.isScheduled = false;
        }
        // orderForm is saved before the price request. couponId is reset to null first, so a
        // coupon picked for the old time is dropped from presenter state.
        ESharedUtil.setOrderForm(presenter.orderForm);
        presenter.couponId = null;
        presenter.calculatePrice("大车非一口价 修改用车时间");
        if (listener != null) listener.onTimeChanged();

    }

    @Override
    public void initView() {
        // The layout is inflated with a null parent, so its root layout_ attributes are not
        // applied here; initListener depends on the binding created from this view.
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_orderconfirm2nd_times, null);
        binding = OrderConfirmTimesBinding.bind(mRootView);
    }

    /**
     * Wires the time, phone and follower rows. Each FastListener's onClick passes the click to
     * FastClickDispatcher, and the row logic lives in fastClick.
     */
    public final void initListener() {
        binding.llSecondRow.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                if (presenter == null || presenter.selectedVehicle == null) return;
                // Four-wheel small goods vehicles cannot be booked ahead, so the tap only shows a
                // toast. refreshUseCarTime hides the arrow icon for the same vehicles.
                if (VehicleTypeConstKt.isFourWheelSmallGoods(presenter.selectedVehicle.getVehicle_type())) {
                    HllToast.showAlertToast("暂不支持预约用车");
                    return;
                }
                OrderTracker.reportConfirmButtonClick("点击时间选择");
                OrderTracker.reportHomepageButtonSimple("预约", null, "", "");
                // Without a cached lifecycle config, this tap only asks the presenter to fetch one
                // and no picker opens. Otherwise the picker is built from the cached config.
                if (presenter.lifeCycle == null) {
                    presenter.fetchOrderLifeCycle();
                } else {
                    showTimePicker(presenter.lifeCycle);
                }
            }

            @Override
            public void onClick(View v) {
                FastClickDispatcher.dispatchClick(this, v);
            }
        });

        //使用人电话 编辑
        binding.llFirstRow.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                if (presenter == null) return;
                OrderTracker.reportConfirmButtonClick("点击更换联系电话");
                // The shown number is captured before the dialog opens, so finish reports
                // is_modify as 1 only when the returned number differs from it.
                final String oldPhone = binding.tvTimesTitle.getText().toString().trim();
                phoneView = new PhoneInputDialog(activity);
                phoneView.showWithNumber(true, binding.tvTimesTitle.getText());
                phoneView.setListener(new PhoneInputDialog.PhonePickCallback() {
                    @Override
                    public void go2Contact(int REQUEST) {
                        final Bundle bundle = new Bundle();
                        // Request 0 maps to contact_for_result 3 and request 1 maps to 4. Any
                        // other value leaves the bundle empty, and the contacts page still opens.
                        switch (REQUEST) {
                            case 0:
                                bundle.putInt("contact_for_result", 3);
                                break;
                            case 1:
                                bundle.putInt("contact_for_result", 4);
                                break;
                        }
                        RouteNavigator.getInstance().build("/corporate/ContactsActivity")
                                .with(bundle)
                                .navigation(mContext);
                    }

                    @Override
                    public void finish(String phone) {
                        Map<String, Object> sensorsMap = new HashMap<>();
                        sensorsMap.put("is_modify", phone.equals(oldPhone) ? "0" : "1");
                        ESensorsDataUtil.reportSensorsData("ep_confirm_order_phone_click", sensorsMap);
                        binding.tvTimesTitle.setText(phone);
                        // tel is read back from the TextView after it is set, then trimmed, so
                        // orderForm stores what the row shows.
                        presenter.orderForm.setTel(binding.tvTimesTitle.getText().toString().trim());
                        ESharedUtil.setOrderForm(presenter.orderForm);
                    }
                });
            }

            @Override
            public void onClick(View v) {
                FastClickDispatcher.dispatchClick(this, v);
            }
        });

        //跟车人数
        binding.clContent.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                if (presenter == null) return;
                OrderTracker.reportConfirmButtonClick("点击跟车人数");
                // Without follower options the tap requests the aggregate instead.
                // updateFollowerSection later fills followerNums, and only a later tap opens the
                // popup.
                if (followerNums == null || followerNums.size() <= 0) {
                    presenter.requestOrderConfirmAggregate(presenter.orderForm, "跟车人数修改兜底查询聚合接口");
                    return;
                }
                // An empty count label means no choice is shown. Both the index and entryType are
                // reset to -1, so the popup opens with no preselection.
                if (EStringUtil.isEmpty(binding.tvHintInput.getText().toString())) {
                    followerNum = -1;
                    presenter.entryType = -1;
                }
                showAccessoryPopup();
            }

            @Override
            public void onClick(View v) {
                FastClickDispatcher.dispatchClick(this, v);
            }
        });
    }

    /**
     * Shows the follower-count popup at most once at a time. It returns without showing when the
     * activity is destroyed or finishing, followerNums is null, or the popup is already displayed.
     * presenter.selectedVehicle is read without a null check, so it must be set before this runs.
     */
    public final void showAccessoryPopup() {
        if (presenter == null || activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        if (followerNums == null) return;
        if (accessoryDialog != null && accessoryDialog.isShown()) return;
        // This clear lasts beyond this popup: later popups and FollowCarDialog get the empty text
        // until applyPolicyText sets it again.
        if (presenter.selectedVehicle.getVehicle_type() == 2 || KVManager.getDefaultKV().get("mature_car_designate", false)) {
            insuranceText = "";
        }
        followCarConfirmed = false;
        accessoryDialog = new AccessoryDialog(activity, followerNums, followerNum, activity.getLifecycle(), isNightService(), insuranceText);
        accessoryDialog.setOnSelectListener((followerNum1, followerNumIndex) -> onFollowerNumSelected(followerNum1, followerNumIndex));
        accessoryDialog.setOnDismissListener(dialog -> onAccessoryDismissed(dialog));
        accessoryDialog.show(true);
        OrderConfirmSensorsUtil.sensorFollowCarPopupExpoClick();
    }

    /**
     * Handles a pick in the follower popup. An entryType of -1 is reported and logged as 0. An
     * index of 0 or less is applied at once. A higher index opens FollowCarDialog, and the count
     * is applied only when that dialog saves.
     */
    private void onFollowerNumSelected(final FollowerNum followerNum1, final Integer followerNumIndex) {
        followCarConfirmed = true;
        Map<String, Object> popupMap = new HashMap<>();
        popupMap.put("popup_name", "跟车人数弹窗");
        popupMap.put("button_name", followerNum1.getTag());
        ESensorsDataUtil.reportSensorsData("ep_genche_popup_click", popupMap);

        Map<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("button_name", "确定");
        sensorsMap.put("modify_before", presenter.entryType == -1 ? 0 : presenter.entryType);
        sensorsMap.put("modify_after", followerNum1.getNum());
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_people_confirm_click", sensorsMap);
        HllLog.iOnline("确认订单界面 跟车人数修改，修改前=" + (presenter.entryType == -1 ? 0 : presenter.entryType) + "    修改后=" + followerNum1.getNum());
        if (followerNumIndex > 0) {
            // FollowCarDialog receives the picked index, the aggregate, scheduleTime and
            // insuranceText. Its callbacks below update orderForm and close the dialogs.
            View view = LayoutInflater.from(mContext).inflate(LayoutRes2.dialog_emergency_follow_car, null);
            followCarDialog = new FollowCarDialog(activity, StyleRes2.DialogTheme, view, followerNumIndex, "", presenter.orderConfirmAggregate, presenter.scheduleTime, insuranceText,
                    new FollowCarDialog.FollowCarListener() {
                        @Override
                        public void onSubmitDone() {
                            if (null != followCarDialog) {
                                followCarDialog.dismiss();
                                followCarDialog = null;
                            }
                            if (null != accessoryDialog) {
                                accessoryDialog.dismiss();
                                accessoryDialog = null;
                            }
                        }

                        @Override
                        public void onPhoneChosen(String phone) {
                            // Saves the emergency contact through the presenter and stores 1 under
                            // follow_car_by_myself, the same value the followFlag 1 branch stores.
                            presenter.saveEmergencyContact(phone);
                            KVManager.getDefaultKV().put("follow_car_by_myself", 1);
                        }

                        @Override
                        public void onFollowSaved(int followFlag, int notifyFlag, String phone) {
                            presenter.orderForm.setOneself_follow_flag(followFlag);
                            binding.tvHintInput.setText(followerNum1.getTag());
                            setFollowerHint(followerNum1.getTag());
                            applyFollowerNum(followerNumIndex, followerNum1);
                            if (followFlag == 1) {
                                KVManager.getDefaultKV().put("follow_car_by_myself", 1);
                                KVManager.getDefaultKV().put(SharedContants.NOTIFY_EMERGENCY_CONTACT, notifyFlag == 1);//推送紧急联系人
                                presenter.orderForm.setFollower_tel(null);
                                presenter.orderForm.setEmergency_contact_phone_no(phone);
                                presenter.orderForm.setNotify_emergency_contact(notifyFlag);
                                presenter.orderForm.setNotify_follower_flag(0);
                                // These returns leave before ESharedUtil.setOrderForm and the
                                // confirm report below, so those run only when the method reaches
                                // its end. With flag 1 the popup closes only when the phone
                                // matches the dialog's emergency contact.
                                if (accessoryDialog == null) return;
                                if (TextUtils.isEmpty(phone)) return;
                                if (followCarDialog.getEmergencyContactPhone().equals(phone)) {
                                    accessoryDialog.dismiss();
                                }
                            } else if (followFlag == 2) {
                                KVManager.getDefaultKV().put("follow_car_by_myself", 2);
                                KVManager.getDefaultKV().put(SharedContants.NOTIFY_FOLLOW_CAR_CONTACT, notifyFlag == 1);//推送跟车人
                                presenter.orderForm.setFollower_tel(phone);
                                presenter.orderForm.setEmergency_contact_phone_no(null);
                                presenter.orderForm.setNotify_emergency_contact(0);
                                presenter.orderForm.setNotify_follower_flag(notifyFlag);
                                if (null == accessoryDialog) return;
                                accessoryDialog.dismiss();
                            }
                            ESharedUtil.setOrderForm(presenter.orderForm);
                            // The third value is 2 during night service; otherwise it is 1 when
                            // notifyFlag is 1 and 0 if not. For example, an order outside night
                            // service with notifyFlag 0 reports 0.
                            OrderConfirmSensorsUtil.sensorFollowCarPopupConfirmClick(
                                    followFlag == 1 ? 1 : 0,
                                    TextUtils.isEmpty(phone) ? 1 : 0,
                                    !isNightService() ? notifyFlag == 1 ? 1 : 0 : 2);
                        }
                    });
            followCarDialog.show(true);
        } else {
            // Updates the label, closes the popup and applies the count directly, without
            // FollowCarDialog.
            binding.tvHintInput.setText(followerNum1.getTag());
            setFollowerHint(followerNum1.getTag());
            if (null != accessoryDialog) accessoryDialog.dismiss();
            applyFollowerNum(followerNumIndex, followerNum1);
        }
    }

    /**
     * Reports a close only when no option was picked since the popup opened. A pick sets
     * followCarConfirmed before the popup is dismissed.
     */
    private void onAccessoryDismissed(DialogInterface dialog) {
        if (!followCarConfirmed) {
            Map<String, Object> popupMap = new HashMap<>();
            popupMap.put("act_type", "关闭");
            ESensorsDataUtil.reportSensorsData("ep_confirm_order_people_close", popupMap);
        }
    }

    /**
     * Derives scheduleTime from orderForm. A timestamp of 0 becomes now plus 10 minutes, which
     * falls on the use-now side of the check below, so an unset time shows as use-now. A stored
     * time within 10 minutes of now is reset to 0. For example, a time 5 minutes ahead becomes 0
     * and shows the use-now text, while one 20 minutes ahead is kept and shown as a booking.
     */
    public final void refreshUseCarTime() {
        if (presenter == null) return;
        presenter.scheduleTime = presenter.orderForm.getTimestamp() == 0 ? (ENeedAbandonedUtil.getCurrentTimeStamp() + 10 * 60 * 1000) : presenter.orderForm.getTimestamp();
        HllLog.iOnline("确认订单界面，时间差=" + (presenter.scheduleTime <= (ENeedAbandonedUtil.getCurrentTimeStamp() + 10 * 60 * 1000)) + "用车时间：" + presenter.scheduleTime + "系统时间：" + ENeedAbandonedUtil.getCurrentTimeStamp());
        if (presenter.scheduleTime <= ENeedAbandonedUtil.getCurrentTimeStamp() + 10 * 60 * 1000) {
            presenter.isScheduled = false;
            presenter.orderForm.setTimestamp(0);
            ESharedUtil.setOrderForm(presenter.orderForm);
            // This return comes after orderForm is saved. Without a vehicle the reset still takes
            // effect, and only the row's icon and text are left unchanged.
            if (null == presenter.selectedVehicle) return;
            // Four-wheel small goods vehicles get no arrow and the third-text color, matching the
            // time row's refusal to open a picker for them.
            binding.ivRightIcon.setVisibility(VehicleTypeConstKt.isFourWheelSmallGoods(presenter.selectedVehicle.getVehicle_type()) ? View.GONE : View.VISIBLE);
            binding.tvTimesValue.setText(getUseCarNowText());
            binding.tvTimesValue.setTextColor(mContext.getResources().getColor(VehicleTypeConstKt.isFourWheelSmallGoods(presenter.selectedVehicle.getVehicle_type()) ? ColorResources.color_third_text : ColorResources.color_first_text));
        } else {
            presenter.isScheduled = true;
            OrderParamUtil.showOrderTime(mContext, binding.tvTimesValue, presenter.scheduleTime);
        }
    }

    /**
     * Returns true when the HH:mm of scheduleTime lies within the aggregate's night-service start
     * and end hours, as judged by TimeRangeUtil.isInRange. When scheduleTime is 0, the current
     * time is used instead. It returns false when the presenter, aggregate or night config is
     * missing. The formatter uses the device's default time zone.
     */
    public final boolean isNightService() {
        if (presenter == null) return false;
        OrderConfirmAggregate orderConfirmAggregate = presenter.orderConfirmAggregate;
        if (orderConfirmAggregate == null) {
            return false;
        }
        OrderConfirmAggregate.NightServiceConf obj = orderConfirmAggregate.getNight_service_conf();
        if (obj == null) {
            return false;
        }
        final String timeSlot1 = obj.getStart_hour();
        final String timeSlot2 = obj.getEnd_hour();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String currentTime = format.format(ENeedAbandonedUtil.getCurrentTimeStamp());
        if (presenter.scheduleTime != 0) {
            currentTime = format.format(presenter.scheduleTime);
        }
        HllLog.iOnline("当前夜间服务区间是【" + timeSlot1 + "," + timeSlot2 + "】, " + currentTime + " " + TimeRangeUtil.isInRange(currentTime, timeSlot1, timeSlot2) + "在夜间服务区间内");
        return TimeRangeUtil.isInRange(currentTime, timeSlot1, timeSlot2);
    }

    /**
     * Opens the small-car picker when presenter.isTruck is 0 and the big-car picker otherwise. Day
     * limit, step and start come from the matching config in presenter.lifeCycle, so that field
     * must be non-null; the defaults apply only when the config is null.
     */
    public final void showTimePicker(OrderLifeCycle lifeCycle) {
        if (presenter == null) return;
        if (presenter.isTruck == 0) {
            int limitDay = 4;
            int interval = 10;
            int start = 30;
            if (presenter.lifeCycle.getSmallCarConfig() != null) {
                // The picker gets one day more than predictLimit. For example, a predictLimit of 3
                // gives limitDay 4, the same as the default.
                limitDay = presenter.lifeCycle.getSmallCarConfig().getPredictLimit() + 1;
                interval = presenter.lifeCycle.getSmallCarConfig().getTimeStep();
                start = presenter.lifeCycle.getSmallCarConfig().getTimeStart();
            }


            // isScheduled false means "use now", so 0 is passed instead of a stored time.
            SmallCarTimePopUpWindow bottomPopupTimePicker = new SmallCarTimePopUpWindow(activity, !presenter.isScheduled ? 0 : presenter.scheduleTime,
                    new SmallCarTimePopUpWindow.TimePickerCallback() {
                        @Override
                        public void onConfirm(DateTime dateTime, boolean isSubDay) {
                            if (null == dateTime) return;
                            Map<String, Object> sensorsMap = new HashMap<>();
                            sensorsMap.put("button_name", "确定");
                            sensorsMap.put("modify_before", presenter.scheduleTime);
                            sensorsMap.put("modify_after", dateTime.getTimeInMillis());
                            ESensorsDataUtil.reportSensorsData("ep_confirm_order_time_confirm_click", sensorsMap);
                            HllLog.i("确认订单界面 用车时间修改，修改前=" + presenter.scheduleTime + "    修改后=" + dateTime.getTimeInMillis());

                            presenter.scheduleTime = dateTime.getTimeInMillis();
                            presenter.orderForm.setTimestamp(dateTime.getTimeInMillis());
                            if (dateTime.getTimeInMillis() - ENeedAbandonedUtil.getCurrentTimeStamp() > 10 * 60 * 1000) {
                                presenter.isScheduled = true;
                                HllLog.i("系统时间2" + ENeedAbandonedUtil.getCurrentTimeStamp());
                                presenter.orderForm.setIs_subscribe(1);
                                OrderParamUtil.showOrderTime(mContext, binding.tvTimesValue, presenter.scheduleTime);
                            } else {
                                presenter.isScheduled = false;
                                presenter.orderForm.setIs_subscribe(0);
                                binding.tvTimesValue.setText(mContext.getString(StringResourceIds.order_str_use_car_now_can_appointment));
                            }
                            ESharedUtil.setOrderForm(presenter.orderForm);
                            presenter.couponId = null;
                            presenter.calculatePrice("修改用车时间");
                            if (listener != null) listener.onTimeChanged();
                        }

                        @Override
                        public void close() {

                        }

                        @Override
                        public void cancle() {

                        }

                        @Override
                        public void onChangeTime(DateTime currentDate) {

                        }
                    }, limitDay, interval, start);
            bottomPopupTimePicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    OrderTracker.reportTimeClose();
                }
            });

            bottomPopupTimePicker.setBackPressEnable(true);
            bottomPopupTimePicker.setBackground(new ColorDrawable(mContext.getResources().getColor(ColorResources.color_BF0f1229)));
            bottomPopupTimePicker.setOutSideTouchable(true);
            // The same-day delivery hint is shown only on the presenter's first load.
            if (presenter.isFirstLoad) {
                bottomPopupTimePicker.setHint("每日11点前用车，可实现当日达！");
            }
            bottomPopupTimePicker.setOutSideDismiss(true).setPopupGravity(Gravity.BOTTOM).showPopupWindow();

        } else {
            // Seconds from now until scheduleTime, clamped to 0 for a past or zero time. The cast
            // applies to the millisecond difference before the division. For example, 15 minutes
            // ahead gives 900,000 ms and a curTime of 900.
            int curTime = (presenter.scheduleTime - ENeedAbandonedUtil.getCurrentTimeStamp()) < 0
                    ? 0 : (int) (presenter.scheduleTime - ENeedAbandonedUtil.getCurrentTimeStamp()) / 1000;
            int limitDay = 4;
            int interval = 30;
            int start = 10;
            if (presenter.lifeCycle.getBigCarConfig() != null) {
                limitDay = presenter.lifeCycle.getBigCarConfig().getPredictLimit() + 1;
                interval = presenter.lifeCycle.getBigCarConfig().getTimeStep();
                start = presenter.lifeCycle.getBigCarConfig().getTimeStart();
            }
            // Item times come from genTruckTimeDatas using the day limit, step and start. A
            // confirmed item goes through applyPickedTime.
            StructTimePopUpWindow bigStructPicker = new StructTimePopUpWindow(mContext, ENeedAbandonedUtil.genTruckTimeDatas(limitDay, interval, start), curTime, false);
            bigStructPicker.setTitle(mContext.getString(StringResourceIds.dialog_order_life_cycle_bigcar_title));
            bigStructPicker.setPriceShow(false);
            bigStructPicker.setNowUseShow(true);
            if (presenter.isFirstLoad) {
                bigStructPicker.setHint("每日11点前用车，可实现当日达！");
            }
            bigStructPicker.setOutSideDismiss(true);
            bigStructPicker.setOnDateSetListener(item -> {
                applyPickedTime(item);
            });
            bigStructPicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    OrderTracker.reportTimeClose();
                }
            });
            bigStructPicker.setBackground(new ColorDrawable(mContext.getResources().getColor(ColorResources.color_BF0f1229)));
            bigStructPicker.initView();
            bigStructPicker.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        }
    }

    /**
     * Returns order_str_use_car_now for four-wheel small goods vehicles and
     * order_str_use_car_now_can_appointment otherwise. presenter and selectedVehicle must be
     * non-null; refreshUseCarTime checks the vehicle before calling this.
     */
    public final String getUseCarNowText() {
        return VehicleTypeConstKt.isFourWheelSmallGoods(presenter.selectedVehicle.getVehicle_type())
                ? mContext.getString(StringResourceIds.order_str_use_car_now)
                : mContext.getString(StringResourceIds.order_str_use_car_now_can_appointment);
    }

    /**
     * Applies the aggregate's follower options. With none, the row is disabled, the count is set
     * to -1 in entryType and orderForm, and a not-supported hint is shown. Otherwise the label
     * follows entryType. listener is called without a null check in both branches, so setListener
     * must run first.
     */
    public void updateFollowerSection(OrderConfirmAggregate aggConfirm) {
        if (aggConfirm.getInsurance_setting() == null
                || aggConfirm.getInsurance_setting().getFollower_num() == null
                || aggConfirm.getInsurance_setting().getFollower_num().size() == 0) {
            presenter.entryType = -1;
            presenter.orderForm.setFollowerNum(-1);
            ESharedUtil.setOrderForm(presenter.orderForm);
            binding.clContent.setEnabled(false);
            binding.tvHintInput.setText("");
            setFollowerHint("");
            binding.tvHintInput.setHint(mContext.getString(StringResourceIds.common_str_not_support_company));
            binding.ivLeftIcon.setVisibility(View.GONE);
            followerNum = -1;
            listener.onFollowerNumChanged();
            // Setting -1 again after the callback keeps followerNum at -1 even if the listener
            // changed it.
            followerNum = -1;
        } else {
            binding.clContent.setEnabled(true);
            binding.ivLeftIcon.setVisibility(View.VISIBLE);
            if (aggConfirm.getInsurance_setting() != null) {
                // -1 shows the default hint with empty text, 0 shows the not-following label, and
                // any other value shows "{n}人跟车". For example, entryType 2 gives "2人跟车".
                if (presenter.entryType == -1) {
                    binding.tvHintInput.setHint(mContext.getString(StringResourceIds.order_following_default));
                    binding.tvHintInput.setText("");
                } else if (presenter.entryType == 0) {
                    binding.tvHintInput.setText(mContext.getString(StringResourceIds.order_following_is_not));
                    setFollowerHint(mContext.getString(StringResourceIds.order_following_is_not));
                } else {
                    binding.tvHintInput.setText(MessageFormat.format("{0}人跟车", presenter.entryType));
                    setFollowerHint("");
                }
                // The listener is told before followerNums is replaced, so getFollowerNumList2
                // still returns the previous list during the callback.
                listener.onFollowerNumChanged();
                followerNums = aggConfirm.getInsurance_setting().getFollower_num();
                // When the aggregate asks for the popup and no count is chosen, the label is
                // cleared and a programmatic click runs the follower-row listener. With
                // followerNums now set and the label empty, that listener resets the index and
                // entryType to -1 and opens the popup.
                if (aggConfirm.getIs_follower_popup() == 1) {
                    if (presenter.entryType == -1) {
                        setFollowerHint("");
                        binding.tvHintInput.setText("");
                        binding.clContent.performClick();
                    }
                }
            }
        }
    }

    /**
     * Only the time row is refreshed; its use-now text, arrow and text color depend on the vehicle
     * type.
     */
    public void onVehicleChange() {
        refreshUseCarTime();
    }

    public void applyPolicyText(PolicyText policyText) {
        if (policyText == null) return;
        PolicyText.Content content = policyText.getContent();
        if(content != null){
            // An empty select_page restores the default insurance text, which also undoes a clear
            // made by showAccessoryPopup.
            insuranceText = TextUtils.isEmpty(content.getSelect_page()) ? "跟车人员免费享最高100万意外保障" : content.getSelect_page();
        }
    }

    /**
     * Records a changed emergency contact. The aggregate and the stored KV copy are updated only
     * when the aggregate has contact info. The follower phone and its notify flag are always
     * cleared, the form is saved, and both dialogs are closed.
     */
    public void updateEmergencyPhone(String emergencyContactPhone) {
        if (presenter == null) return;

        if (presenter.orderConfirmAggregate != null && presenter.orderConfirmAggregate.getEmergency_contact_info() != null) {
            presenter.orderConfirmAggregate.getEmergency_contact_info().setEmergency_contact_phone_no(emergencyContactPhone);
            KVManager.getDefaultKV().put("emergency_contact_phone_no", emergencyContactPhone);
        }
        presenter.orderForm.setFollower_tel(null);
        presenter.orderForm.setNotify_follower_flag(0);
        ESharedUtil.setOrderForm(presenter.orderForm);
        HllToast.showSuccessToast(mContext.getString(StringResourceIds.follow_car_emergency_modify_success));
        if (followCarDialog != null) {
            followCarDialog.dismiss();
            followCarDialog = null;
        }
        if (accessoryDialog != null) {
            accessoryDialog.dismiss();
            accessoryDialog = null;
        }
    }

    public void handleContactResult(Bundle bundle) {
        if (presenter == null) return;
        // Accepts only an 11-character formatted number starting with "1", so a 10-digit result
        // fails. The invalid-number toast is posted 500 ms later. A valid number is ignored when
        // FollowCarDialog is not open.
        String phoneStr = EConstaceResultRestrainUtil.phoneNumberFormat(bundle.getString(BundleConstant.INTENT_RESULT_PHONE));
        boolean phoneNumber = !EStringUtil.isEmpty(phoneStr) && phoneStr.length() == 11 && phoneStr.startsWith("1");
        if (!phoneNumber) {
            EHandlerUtil.postDelayed(this::showInvalidPhoneToast, 500);
            return;
        }
        if (followCarDialog != null) {
            followCarDialog.setPhone(phoneStr);
        }
    }

    public void refreshPhoneNumber(String phone) {
        // phoneView is created only when the phone row is tapped, so this must not be called
        // before that.
        if (phoneView.isShown()) {
            phoneView.setPhoneText(phone);
        }
    }

    /**
     * Refreshes the time row first, then picks the phone in this order: orderForm's tel, the last
     * order phone stored under last_order_phone plus USER_FID, then userTel. The result is written
     * back to orderForm and saved, and the follower row is hidden on first load.
     */
    public void bindOrderPhone() {
        if (presenter == null) return;
        refreshUseCarTime();
        String orderPhone = presenter.orderForm.getTel();
        if (EStringUtil.isEmpty(orderPhone)) {
            orderPhone = KVManager.getDefaultKV().get("last_order_phone" + KVManager.getDefaultKV().get("USER_FID", ""), "");
        }
        if (EStringUtil.isEmpty(orderPhone)) {
            if (!EStringUtil.isEmpty(presenter.orderForm.getTel())) {
                orderPhone = presenter.orderForm.getTel();
            } else {
                orderPhone = KVManager.getDefaultKV().get("userTel", "");
            }
        }
        binding.tvTimesTitle.setText(orderPhone);
        presenter.orderForm.setTel(binding.tvTimesTitle.getText().toString().trim());
        ESharedUtil.setOrderForm(presenter.orderForm);

        binding.clContent.setVisibility(
                presenter.isFirstLoad
                        ? View.GONE
                        : View.VISIBLE);
    }

    public void dismissFollowCarDialog() {
        if (followCarDialog != null) {
            followCarDialog.dismiss();
            followCarDialog = null;
        }
    }

    private void showInvalidPhoneToast() {
        HllToast.showAlertToast(mContext.getString(StringResourceIds.follow_car_str_enter_correct_phone));
    }

    /**
     * Stores the list index in followerNum and the option's getNum count in entryType and
     * orderForm. The two can differ: the index selects the option shown in the popup, while the
     * count goes into the order.
     */
    public final void applyFollowerNum(int index, FollowerNum followerNum1) {
        followerNum = index;
        presenter.entryType = (followerNum1.getNum());
        presenter.orderForm.setFollowerNum(presenter.entryType);
        ESharedUtil.setOrderForm(presenter.orderForm);
        if (listener != null) listener.onFollowerNumChanged();
    }

    public List<FollowerNum> getFollowerNumList2() {
        return followerNums;
    }

    public TextView getPhoneText(){
        return binding.tvTimesTitle;
    }

    public ViewGroup getFollowerContainer(){
        return binding.clContent;
    }

    public TextView getFollowerCountView(){
        return binding.tvHintInput;
    }

    public final void setFollowerHint(String text) {
    }

    public void setListener(OrderConfirmListener listener) {
        this.listener = listener;
    }

}
