/*
 * Shows how long an order has waited for a driver and who the order is being sent to, and pushes
 * the order to all nearby drivers through the API. setPairDriversData starts everything: it either
 * sends at once or starts a countdown whose onFinish does the send. A self-rescheduling Handler
 * runnable counts the elapsed seconds, and the waitingStarted flag lets window attach restart it
 * while detach stops it. Tapping the tip text opens AddTipsDialog, and both a confirmed tip and a
 * delayed send notify other screens through EventBus events.
 */
package com.wellaria.zenverex.customview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.common.utils.CountDownTimerUtils;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class PairDriverView extends LinearLayout implements View.OnClickListener {

  private Context context;
  public boolean hasSend = false;
  private int send_type;
  private String orderUuid;
  private long mySeconds = 0;
  private long millisInFuture;
  public int count = 0;
  private boolean isAuto = false;

  private TextView tvWatingTime;
  private TextView tvNotifyDriver;
  private TextView tvAddTip;

  private Handler mHandler = new Handler();
  private boolean waitingStarted = false;

  /*获取waitingTimes*/
  private int waitingTimes;
  //倒计时总时长（毫秒）
  private long countdown = 60000;

  private CountDownTimerUtils mTimerUtil;
  private double cost;
  private int tip;
  private String order_display_id;

  /**
   * Runs once per second. It queues its next run before incrementing and renders minutes plus
   * seconds from 60 seconds upward, otherwise just the seconds. For example, 75 is shown as 1 and
   * 15.
   */
  private Runnable waitingTimesRunnable = new Runnable() {
    @Override
    public void run() {
      mHandler.postDelayed(waitingTimesRunnable, 1000);
      waitingTimes++;

      if (waitingTimes > 59) {
        tvWatingTime.setText(Html.fromHtml(context.getString(R.string.tv_waited,
            getMinute(waitingTimes), getSecond(waitingTimes))));
      } else {
        tvWatingTime.setText(
            Html.fromHtml(context.getString(R.string.tv_seconds, getSecond(waitingTimes))));
      }
    }
  };

  public PairDriverView(Context context) {
    this(context, null);
  }

  public PairDriverView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PairDriverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    View view = LayoutInflater.from(context).inflate(R.layout.view_pair_layout, this);
    initView(view);
  }

  private void initView(View view) {
    tvWatingTime = (TextView) view.findViewById(R.id.tv_pair_time);
    tvNotifyDriver = (TextView) view.findViewById(R.id.tv_pair_hint);
    tvAddTip = (TextView) view.findViewById(R.id.tv_add_tip);

    tvAddTip.setOnClickListener(this);
  }

  /**
   * send_type 为 0 或已等待超过 60 秒时，立刻发给附近所有司机；
   * 否则对 60 秒内剩余的时间倒计时，结束后再发给附近所有司机。
   *
   * @param time_diff 已等待的秒数
   */
  public void setPairDriversData(int send_type, int time_diff, String order_uuid,
      String order_display_id, double cost, int tip) {
    orderUuid = order_uuid;
    this.send_type = send_type;
    waitingTimes = time_diff;
    this.cost = cost;
    this.tip = tip;
    this.order_display_id = order_display_id;

    // With a non-zero send_type, more than 60 seconds already waited means the countdown window is
    // over, so the order goes to all drivers at once without the refresh event. Exactly 60 falls
    // through to the countdown branch with a zero-length timer.
    if (send_type != 0 && waitingTimes > 60) {
      vanOrderSendAll(false);
      updateWaitingTimes(waitingTimes);
      tvNotifyDriver.setText(context.getString(R.string.nearby_driver));
    } else if (send_type != 0 && waitingTimes <= 60) {
      updateWaitingTimes(waitingTimes);
      // This is what remains of the 60-second window. For example, a time_diff of 45 gives 60000 -
      // 45000 = 15000 ms.
      millisInFuture = countdown - waitingTimes * 1000;
      setCountDownTimer(millisInFuture);
      mTimerUtil.start();

    } else if (send_type == 0) {
      vanOrderSendAll(false);
      updateWaitingTimes(waitingTimes);
      tvNotifyDriver.setText(context.getString(R.string.nearby_driver));
    }
  }

  /**
   * Restarts the per-second counter from the given value. Removing pending callbacks first keeps a
   * single runnable queued, so repeated calls do not make the counter advance several times per
   * second. Because the runnable increments on its first run, which is posted immediately, the
   * display starts one above the value passed; for example, 45 shows 46.
   */
  public void updateWaitingTimes(int waitingTimes) {
    this.waitingTimes = waitingTimes;
    mHandler.removeCallbacks(waitingTimesRunnable);
    mHandler.post(waitingTimesRunnable);
    waitingStarted = true;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Resumes counting only if a start was requested earlier. Time spent detached is not added,
    // since the counter advances only while the runnable runs.
    if (waitingStarted) {
      mHandler.removeCallbacks(waitingTimesRunnable);
      mHandler.post(waitingTimesRunnable);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Stops the counter so the Handler keeps no queued runnable that updates this view after it
    // leaves the window.
    mHandler.removeCallbacks(waitingTimesRunnable);
    super.onDetachedFromWindow();
  }

  /**
   * 通知所有司机
   */
  public void vanOrderSendAll(final boolean flag) {
    // Without a connection only a toast is shown: no request is made and no refresh event is
    // posted, even when flag is true.
    if (!NetworkInfoManager.getInstance().isConnected()) {
      Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_LONG).show();
    } else {
      APIService.attachErrorHandler(APIService.getInstance(true).vanOrderSendAll(getOrderSendAllPra())).subscribe(new Action1<JsonObject>() {
        @Override
        public void call(JsonObject jsonObject) {
          Gson gson = new Gson();
          JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
          result.getData();
          if (result.getRet() == 0) {
          }
          // Within this view only onFinish passes true, so the order detail screen is refreshed
          // after that delayed send whether it succeeds or fails. The immediate sends in
          // setPairDriversData pass false.
          if (flag) {
            EventBusUtils.post(new HashMapEvent("action_order_detail_refresh"));
          }
        }
      }, new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
          if (flag) {
            EventBusUtils.post(new HashMapEvent("action_order_detail_refresh"));
          }
          ToastUtils.showToastShort(context, "发送订单给所有司机失败");
        }
      });

    }
  }

  /**
   * Builds the request body by serializing the order uuid to a JSON string under the single key
   * args, e.g. {"args": "{\"order_uuid\":\"abc\"}"}.
   */
  private Map<String, Object> getOrderSendAllPra() {
    Map<String, Object> map = new HashMap<>();
    Map<String, Object> treemap = new HashMap<String, Object>();
    map.put("order_uuid", orderUuid);

    treemap.put("args", new Gson().toJson(map));
    return treemap;
  }


  /**
   * 展现正在发给全部司机
   */
  private void showSendNearbyDriver() {
    if (waitingTimes > 59) {
      tvWatingTime.setText(Html.fromHtml(context.getString(R.string.tv_waited,
          getMinute(waitingTimes), getSecond(waitingTimes))));
    } else {
      tvWatingTime.setText(
          Html.fromHtml(context.getString(R.string.tv_seconds, getSecond(waitingTimes))));
    }
    tvNotifyDriver.setText(context.getString(R.string.nearby_driver));
  }

  /**
   * 显示等待时间和倒计时剩余秒数
   **/
  private void showWaitingTime() {
    if (waitingTimes > 59) {
      tvWatingTime.setText(Html.fromHtml(context.getString(R.string.tv_waited,
          getMinute(waitingTimes), getSecond(waitingTimes))));
    } else {
      tvWatingTime.setText(
          Html.fromHtml(context.getString(R.string.tv_seconds, getSecond(waitingTimes))));
    }


    // mySeconds holds the last remaining-seconds value set by onTick.
    tvNotifyDriver.setText(context.getString(R.string.tv_send_to_nearby_driver, mySeconds));
  }

  private int getMinute(int seconds) {
    int minute = seconds / 60;
    return minute;
  }

  private int getSecond(int seconds) {
    int second = seconds % 60;
    return second;
  }

  /**
   * 设置计时器
   **/
  private void setCountDownTimer(long millisInFuture) {
    cancelTimer();
    // Replaces any running timer so two countdowns cannot both reach onFinish and send twice. The
    // timer is only created here; the caller must start it.
    mTimerUtil = new CountDownTimerUtils(millisInFuture, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Integer division floors, so 14999 ms remaining shows 14 seconds.
        mySeconds = millisUntilFinished / 1000;
        showWaitingTime();
      }

      @Override
      public void onFinish() {
        // When the window ends, the text switches to the nearby-driver notice and the order is
        // sent with flag true so the detail screen refreshes.
        showSendNearbyDriver();
        vanOrderSendAll(true);
        ToastUtils.showToastShort(context, "订单将变更为发送给附近所有司机");
        tvNotifyDriver.setText(context.getString(R.string.nearby_driver));
      }
    };

  }

  /**
   * Does nothing when no timer has been created yet. Cancelling a pending countdown prevents its
   * onFinish send.
   */
  public void cancelTimer() {
    if (mTimerUtil != null) {
      mTimerUtil.cancel();
    }
  }

  @Override
  public void onClick(View v) {
    showAddTipDialog();
  }

  public void showAddTipDialog() {
    // The view's context must be an Activity, or this cast throws ClassCastException. On confirm,
    // a refresh event is posted first, then updateTips carrying the order uuid and the chosen tip.
    AddTipsDialog.makeDialog((Activity) context, cost, tip, orderUuid,
        new AddTipsDialog.onDialogListener() {
          @Override
          public void onOkClick(double tips) {
            EventBusUtils.post(new HashMapEvent("action_order_detail_refresh"));
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_uuid", orderUuid);
            map.put("tips", tips);
            EventBusUtils.post(new HashMapEvent("updateTips", map));
          }
        }).show(true);
  }
}
