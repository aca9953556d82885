/*
 * Shows a full-screen overlay on top of the activity's content view that lets the user report a
 * navigation problem along with a screenshot. Without a screenshot nothing is inflated: the
 * constructor only reports a capture-failed event, and show() refuses to attach the view. The
 * layout holds four panels: countdown prompt, issue list, free-text input and success. The click,
 * item and touch handlers switch which panel is visible, and each switch sends analytics built
 * from NaviIssueReportManager's common report data. Two timers close the overlay on their own: 5
 * seconds on the countdown prompt and 3 seconds on the success panel. dismiss() cancels both
 * timers and detaches the view.
 */
package com.wellaria.zenverex.mb.naviIssueReport;

import map.sdk.AnalyticsManager;
import map.sdk.MapLogger;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.KeyboardUtil;
import com.wellaria.zenverex.mb.base.R;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class NaviIssueReportView extends FrameLayout implements View.OnClickListener, NaviIssueContentAdapter.OnItemClickListener, View.OnTouchListener{
	private static final String TAG = "NaviIssueReportView";
    private Bitmap bitmap;
    private Activity activity;
    private boolean isDay;
    private String scene;
    private MapType mapType;
    private OrderInfo orderInfo;
    private boolean isShowCountDown;//是否展示倒计时
    private boolean fromNaviBusiness;
    private String busType;

    private View contentView;
    private TextView contentTipView;
    private ImageView contentCloseView;
    private RecyclerView contentRecyclerView;

    private View inputView;
    private TextView inputTipView1;
    private TextView inputTipView2;
    private ImageView inputCloseView;
    private EditText inputEditText;
    private View inputSubmit;

    private View countDownView;
    private TextView countDownCancelView;
    private View countDownSubmitView;
    private TextView countDownTipView;

    private View successView;
    private ImageView successCloseView;

    private NaviIssueContentAdapter adapter;

    /**
     * Counts down 5 seconds in 1-second ticks while the countdown prompt is shown; if the user
     * neither cancels nor taps submit, onFinish closes the overlay.
     */
    private final CountDownTimer countDownViewTimer = new CountDownTimer(5000L, 1000L) {
        {
            AppMethodBeat.i(4563586);
            AppMethodBeat.o(4563586);
        }

        public void onTick(long millisUntilFinished) {
            AppMethodBeat.i(4528021);
            if (millisUntilFinished > 0) {
                // Adding 1 after integer division rounds the label up, so 4,990 ms left reads 4 +
                // 1 = 5 seconds and 990 ms reads 0 + 1 = 1, never 0.
                countDownCancelView.setText(String.format("取消（%s秒）", (millisUntilFinished / 1000 + 1)));
            }
            AppMethodBeat.o(4528021);
       }

        public void onFinish() {
            AppMethodBeat.i(4563798);
            dismiss();
            AppMethodBeat.o(4563798);
        }
    };

    /**
     * Runs for 3 seconds after a submission and then closes the overlay; it has no work to do on
     * each tick.
     */
    private final CountDownTimer successViewTimer = new CountDownTimer(3000L, 1000L) {
        {
            AppMethodBeat.i(4340863);
            AppMethodBeat.o(4340863);
        }

        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {
            AppMethodBeat.i(4563746);
            dismiss();
            AppMethodBeat.o(4563746);
        }
    };

    /**
     * The screenshot decides whether the UI exists at all. With a null bitmap no views are
     * inflated and the view fields stay null, so the instance is only good for the failure event.
     */
    public NaviIssueReportView(@NonNull Activity activity, boolean isDay, @NonNull String scene, Bitmap bitmap, MapType mapType, OrderInfo orderInfo, boolean isShowCountDown, boolean fromNaviBusiness) {
        super(activity, null);
        AppMethodBeat.i(4774313);
        this.activity = activity;
        this.isDay = isDay;
        this.scene = scene;
        this.bitmap = bitmap;
        this.mapType = mapType;
        this.orderInfo = orderInfo;
        this.isShowCountDown = isShowCountDown;
        this.fromNaviBusiness = fromNaviBusiness;
        // Worked out before init so that every later submitIssue call uses the same business
        // label.
        this.busType = getBusType();
        if (bitmap != null) {
            init();
        } else {
            //上报截屏失败事件
            Map<String, Object> capturedFailedData = new HashMap<>(4);
            // The failure type records which flow lost the screenshot: 2 for the countdown prompt,
            // 1 for the direct feedback list.
            capturedFailedData.put("capture_failed_type", isShowCountDown ? 2 : 1);
            AnalyticsManager.getInstance().reportSensorsData("navi_issue_report_capture_failed", capturedFailedData);
        }
        AppMethodBeat.o(4774313);
    }

    /**
     * Maps the order to a short business label, defaulting to "xb" when there is no order or no
     * rule matches. A non-empty business type code takes precedence: "6" or "3" gives "mh", "18"
     * gives "errand", "2" gives "ep", "1" gives "xb", and any other code keeps "xb". Only without
     * a code is the navi model checked (1 gives "errand"), then the business line constants. For
     * example, business type "3" yields "mh" whatever the navi model is.
     */
    private String getBusType() {
        AppMethodBeat.i(4471357);
        String busType = "xb";
        if (EmptyUtils.isNotEmpty(orderInfo)) {
            if (EmptyUtils.isNotEmpty(orderInfo.getBusinessType())) {
                switch (orderInfo.getBusinessType()) {
                    case "6":
                    case "3":
                        busType = "mh";
                        break;
                    case "18":
                        busType = "errand";
                        break;
                    case "2":
                        busType = "ep";
                        break;
                    case "1":
                        busType = "xb";
                        break;
                }
            } else if (orderInfo.getNaviModel() == 1) {
                busType = "errand";
            } else {
                if (TextUtils.equals(orderInfo.getBusinessLine(), "ATTV_BIZ_LINE_MH")) {
                    busType = "mh";
                } else if (TextUtils.equals(orderInfo.getBusinessLine(), "ATTV_BIZ_LINE_EP")) {
                    busType = "ep";
                }
            }
        }
        AppMethodBeat.o(4471357);
        return busType;
    }

    private void init() {
        AppMethodBeat.i(4784600);
        setFitsSystemWindows(true);
        View.inflate(getContext(), R.layout.mb_base_navi_issue_report_layout, this);
        contentView = findViewById(R.id.navi_issue_layout_content);
        contentTipView = findViewById(R.id.navi_issue_layout_content_tip);
        contentCloseView = findViewById(R.id.navi_issue_layout_content_close);
        contentRecyclerView = findViewById(R.id.navi_issue_layout_content_list);

        inputView = findViewById(R.id.navi_issue_layout_input);
        inputTipView1 = findViewById(R.id.navi_issue_layout_input_tip1);
        inputTipView2 = findViewById(R.id.navi_issue_layout_input_tip2);
        inputCloseView = findViewById(R.id.navi_issue_layout_input_close);
        inputEditText = findViewById(R.id.navi_issue_layout_input_edit);
        inputSubmit = findViewById(R.id.navi_issue_layout_input_submit);

        countDownView = findViewById(R.id.navi_issue_layout_countdown);
        countDownCancelView = findViewById(R.id.navi_issue_layout_countdown_cancel);
        countDownSubmitView = findViewById(R.id.navi_issue_layout_countdown_submit);
        countDownTipView = findViewById(R.id.navi_issue_layout_countdown_tip);

        successView = findViewById(R.id.navi_issue_layout_success);
        successCloseView = findViewById(R.id.navi_issue_layout_success_close);

        // Setting a click listener, even a null one, makes the panel clickable, so it consumes
        // touches and they never reach this view's onTouch dismissal.
        contentView.setOnClickListener(null);//防止点击背景关闭弹窗
        inputView.setOnClickListener(null);
        countDownView.setOnClickListener(null);
        successView.setOnClickListener(null);
        inputCloseView.setOnClickListener(this);
        inputSubmit.setOnClickListener(this);
        contentCloseView.setOnClickListener(this);
        countDownCancelView.setOnClickListener(this);
        countDownSubmitView.setOnClickListener(this);
        successCloseView.setOnClickListener(this);
        setOnTouchListener(this);
        adapter = new NaviIssueContentAdapter(isDay, scene, this);
        contentRecyclerView.setAdapter(adapter);
        // Lays out the issue options in a grid four columns wide.
        contentRecyclerView.setLayoutManager(new GridLayoutManager(AppContextHolder.getApplication(), 4));
        updateDayNightMode();
        // The countdown flow starts with only the small prompt over an undimmed screen; the list
        // flow opens straight onto the issue list.
        if (isShowCountDown) {
            contentView.setVisibility(View.GONE);
            countDownView.setVisibility(View.VISIBLE);
            countDownViewTimer.start();
            //透明背景
            setBackgroundColor(0);
            Map<String, Object> commonData = NaviIssueReportManager.getInstance().getCommonReportData(orderInfo, mapType, fromNaviBusiness);
            AnalyticsManager.getInstance().reportSensorsData("screenshot_exposed", commonData);
        } else {
            contentView.setVisibility(View.VISIBLE);
            countDownView.setVisibility(View.GONE);
            // Half-transparent black dims the screen behind the issue list.
            setBackgroundColor(Color.parseColor("#80000000"));
            Map<String, Object> commonData = NaviIssueReportManager.getInstance().getCommonReportData(orderInfo, mapType, fromNaviBusiness);
            AnalyticsManager.getInstance().reportSensorsData("feedback_exposed", commonData);
            // The same map, already sent as feedback_exposed, is reused with click_action added
            // for the entry-click event.
            commonData.put("click_action", "点击反馈");
            AnalyticsManager.getInstance().reportSensorsData("problem_entry_click", commonData);
        }
        AppMethodBeat.o(4784600);
    }

    /**
     * Only night mode changes styling; in day mode the views keep the colours and drawables from
     * the layout. The success panel is not restyled in either mode.
     */
    private void updateDayNightMode() {
        AppMethodBeat.i(4784085);
        if (!isDay) {
            //深色模式
            countDownView.setBackground(AppContextHolder.getApplication().getDrawable(R.drawable.mb_base_shape_top_round_8dp_161921));
            countDownTipView.setTextColor(Color.parseColor("#D9FFFFFF"));
            countDownCancelView.setBackground(AppContextHolder.getApplication().getDrawable(R.drawable.mb_base_shape_round_8dp_161921_border_d9ffffff));
            countDownCancelView.setTextColor(Color.parseColor("#A6FFFFFF"));

            contentView.setBackground(AppContextHolder.getApplication().getDrawable(R.drawable.mb_base_shape_top_round_8dp_161921));
            contentTipView.setTextColor(Color.parseColor("#D9FFFFFF"));
            contentCloseView.setImageResource(R.drawable.mb_base_close_icon_night);

            inputView.setBackground(AppContextHolder.getApplication().getDrawable(R.drawable.mb_base_shape_top_round_8dp_161921));
            inputTipView1.setTextColor(Color.parseColor("#D9FFFFFF"));
            inputTipView2.setTextColor(Color.parseColor("#A6FFFFFF"));
            inputEditText.setTextColor(Color.parseColor("#73FFFFFF"));
            inputEditText.setHintTextColor(Color.parseColor("#73FFFFFF"));
            inputEditText.setBackground(AppContextHolder.getApplication().getDrawable(R.drawable.mb_base_shape_round_4dp_151820_2dash));
            inputSubmit.setBackground(AppContextHolder.getApplication().getDrawable(R.drawable.mb_base_shape_round_8dp_f16622));
            inputCloseView.setImageResource(R.drawable.mb_base_close_icon_night);
        }
        AppMethodBeat.o(4784085);
    }

    /**
     * Cancelling both timers first stops a pending onFinish from calling dismiss again later.
     * Detaching and the keyboard call happen only while attached, so a second call does nothing
     * beyond cancelling the timers.
     */
    public void dismiss() {
        AppMethodBeat.i(1616346);
        countDownViewTimer.cancel();
        successViewTimer.cancel();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            KeyboardUtil.showKeyboardForActivity(activity);
        }
        AppMethodBeat.o(1616346);
    }

    /**
     * Reports whether the overlay is attached to a parent, not its View visibility flag.
     */
    public boolean isVisible() {
        AppMethodBeat.i(280609177);
        boolean result = ((ViewGroup) getParent()) != null;
        AppMethodBeat.o(280609177);
        return result;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4604304);
        if (v != null) {
            // The buttons are told apart by resource id, since this one listener is registered on
            // all six of them.
            int id = v.getId();
            if (id == R.id.navi_issue_layout_content_close
                ||id == R.id.navi_issue_layout_input_close
                ||id == R.id.navi_issue_layout_success_close) {
                //关闭弹窗
                dismiss();
            } else if (id == R.id.navi_issue_layout_countdown_cancel) {
                //取消截屏场景
                dismiss();
                Map<String, Object> commonData = NaviIssueReportManager.getInstance().getCommonReportData(orderInfo, mapType, fromNaviBusiness);
                // click_action 2 marks cancelling the screenshot prompt; the submit branch below
                // sends 1 for the same event.
                commonData.put("click_action", 2);
                AnalyticsManager.getInstance().reportSensorsData("screenshot_click", commonData);
            } else if (id == R.id.navi_issue_layout_countdown_submit) {
                //立即反馈
                MapLogger.getInstance().logInfoOffline(TAG, "onClick: click countdown submit");
                // The timer must be stopped first, otherwise its onFinish would close the issue
                // list while the user is still choosing.
                countDownViewTimer.cancel();
                countDownView.setVisibility(View.GONE);
                contentView.setVisibility(VISIBLE);
                setBackgroundColor(Color.parseColor("#80000000"));
                Map<String, Object> commonData = NaviIssueReportManager.getInstance().getCommonReportData(orderInfo, mapType, fromNaviBusiness);
                commonData.put("click_action", 1);
                AnalyticsManager.getInstance().reportSensorsData("screenshot_click", commonData);
                // A fresh map is fetched so the click_action added above is not carried into the
                // feedback_exposed event.
                commonData = NaviIssueReportManager.getInstance().getCommonReportData(orderInfo, mapType, fromNaviBusiness);
                AnalyticsManager.getInstance().reportSensorsData("feedback_exposed", commonData);
            } else if (id == R.id.navi_issue_layout_input_submit) {
                //在输入框输入内容并点击提交
                String content = inputEditText.getText().toString();
                MapLogger.getInstance().logInfoOffline(TAG, "onClick: click input submit, input content = " + content);
                // The success panel is shown and its timer started even when the text is empty;
                // only non-empty text is actually submitted.
                inputView.setVisibility(View.GONE);
                setBackgroundColor(0);
                successView.setVisibility(VISIBLE);
                successViewTimer.start();
                KeyboardUtil.showKeyboardForActivity(activity);
                if (EmptyUtils.isNotEmpty(content)) {
                    NaviIssueReportManager.getInstance().submitNaviIssue(bitmap, content, orderInfo, scene, busType);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4604304);
    }

    @Override
    public void onItemClick(int position, NaviIssueReportItemBean item) {
        AppMethodBeat.i(187561472);
        MapLogger.getInstance().logInfoOffline(TAG, "onItemClick: item = " + GsonUtils2.toJson(item));
        if ("其他".equals(item.getContent())) {
            contentView.setVisibility(View.GONE);
            inputView.setVisibility(VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
            setBackgroundColor(0);
            successView.setVisibility(VISIBLE);
            successViewTimer.start();
            NaviIssueReportManager.getInstance().submitNaviIssue(bitmap, item.getContent(), orderInfo, scene, busType);
        }
        Map<String, Object> commonData = NaviIssueReportManager.getInstance().getCommonReportData(orderInfo, mapType, fromNaviBusiness);
        commonData.put("click_action", item.getContent());
        AnalyticsManager.getInstance().reportSensorsData("feedback_click", commonData);
        AppMethodBeat.o(187561472);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppMethodBeat.i(4505191);
        //只有问题列表和输入框才能点击关闭弹窗
        if (contentView.getVisibility() == View.VISIBLE
            || inputView.getVisibility() == VISIBLE) {
            dismiss();
        }
        AppMethodBeat.o(4505191);
        return false;
    }

    /**
     * Adds the overlay to the window's android.R.id.content container. It does nothing without a
     * screenshot or activity, or when already attached, so repeated calls never add it twice. It
     * returns this so callers can chain calls.
     */
    public NaviIssueReportView show() {
        AppMethodBeat.i(4434893);
        if (bitmap != null && activity != null && getParent() == null) {
            ((ViewGroup) (activity.getWindow().getDecorView().findViewById(android.R.id.content))).addView(this);
        }
        AppMethodBeat.o(4434893);
        return this;
    }
}
