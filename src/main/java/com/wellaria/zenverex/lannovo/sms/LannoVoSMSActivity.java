/*
 * Runs an SMS-based authorization screen. The user sends a captcha by SMS to a given address, and
 * the screen then asks a server whether the code arrived. onCreate parses the JSON "params" extra
 * into smsVO via checkParams, then initView fills the views, wires the buttons and starts the
 * countdown. The verify button waits on a timer before sendVerifyRequest queries the server. When
 * the countdown ends, the send button becomes a one-time retry that fetches a new configuration
 * and relaunches this activity with it. Every exit reports to getPresenter(), either handleError
 * with a code or the handle callback with the result data.
 */
package com.wellaria.zenverex.lannovo.sms;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.Gson;
import com.wellaria.zenverex.lannovo.R;
import com.wellaria.zenverex.lannovo.adapter.LannoVoBaseActivity;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.databinding.ActivitySmsBinding;
import com.wellaria.zenverex.lannovo.model.LannoVoSMSVO;
import com.wellaria.zenverex.lannovo.network.LannoVoHttpRequestCallBack;
import com.wellaria.zenverex.lannovo.network.LannoVoHttpRequestManager;
import com.wellaria.zenverex.lannovo.utils.CountDownTimerUtils;
import com.wellaria.zenverex.lannovo.utils.EventTracker;
import com.wellaria.zenverex.lannovo.utils.FullScreenCrashHelper;
import com.wellaria.zenverex.lannovo.utils.GsonUtils;
import com.wellaria.zenverex.lannovo.utils.OALogger;
import com.wellaria.zenverex.lannovo.utils.LannoVoUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * @desc SMS方式授权
 */
public class LannoVoSMSActivity extends LannoVoBaseActivity {
    private static final String TAG = "LannoVoSMSActivity";
    private static int THEME_COLOR = Color.parseColor("#ff6600");
    /**
     * Limits the post-expiry retry button to one request per activity instance. The instance
     * started by a successful retry begins with false again.
     */
    private final AtomicBoolean hasRetried = new AtomicBoolean(false);
    private ActivitySmsBinding binding;
    private LannoVoSMSVO smsVO;
    /**
     * 2000 ms is how long toasts and dialogs stay up. The verify flow adds 4000 to it, so the
     * status query is sent 6000 ms after the tap.
     */
    private static final int DIALOG_FINISH_TIME = 2 * 1000;
    /**
     * Tick interval of the main countdown: one tick per second, and each tick refreshes the button
     * and countdown text.
     */
    private static final int INTERVAL_TIME = 1 * 1000;

    /**
     * 效验参数
     *
     * @param intent intent
     * @return 是否通过效验
     */
    private boolean checkParams(Intent intent) {
        AppMethodBeat.i(767863510);
        // With no intent, a params error is reported and false is returned. onCreate then finishes
        // without building the view.
        if (null == intent) {
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoParamsError);
            AppMethodBeat.o(767863510);
            return false;
        }
        try {
            String params = intent.getStringExtra("params");
            Gson gson = new Gson();
            // If the "params" extra is absent, Gson returns null for a null string, so the next
            // line throws and ends in the catch below with the same params error.
            smsVO = gson.fromJson(params, LannoVoSMSVO.class);
            // smsVO.checkParams decides validity. The thrown exception carries the serialized VO
            // so the log shows what failed.
            if (!smsVO.checkParams()) {
                Exception exception = new Exception("ParamsError, params: " + GsonUtils.toJson(smsVO));
                AppMethodBeat.o(767863510);
                throw exception;
            }
            // Optional extra settings for the SMS type, of which only theme_color is read. A
            // missing or unparsable color makes parseColor throw, and that is caught here: the
            // previous THEME_COLOR stays and validation still succeeds.
            JSONObject newParams = getPresenter().getExtraCallback().getNewParams(LannoVoType.HLLLannoVoTypeSMS);
            if (null != newParams) {
                try {
                    THEME_COLOR = Color.parseColor(newParams.optString("theme_color"));
                } catch (Exception e) {
                    String message = "ExtraParamsError:" + e + ", params: " + GsonUtils.toJson(smsVO) + ", newParams: " + GsonUtils.toJson(newParams);
                    OALogger.e(TAG, message);
                }
            }
            AppMethodBeat.o(767863510);
            return true;
        } catch (Exception e) {
            OALogger.e(TAG, "checkParams error: ", e);
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoParamsError);
        }
        AppMethodBeat.o(767863510);
        return false;
    }

    /**
     * 处理重试请求短信发送配置信息失败
     */
    private void handleRetryRequestFailure() {
        AppMethodBeat.i(4508886);
        // Swaps the processing toast for the failure toast. After 2000 ms it hides the toast,
        // finishes, and reports a failure to the presenter.
        binding.smsProcessingToast.setVisibility(View.GONE);
        binding.smsGetFailToast.setVisibility(View.VISIBLE);
        CountDownTimerUtils.getCountDownTimer()
                .setMillisInFuture(DIALOG_FINISH_TIME)
                .setFinishDelegate(() -> {
                    AppMethodBeat.i(1820717350);
                    binding.smsGetFailToast.setVisibility(View.GONE);
                    finish();
                    getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
                    AppMethodBeat.o(1820717350);
                }).start();
        AppMethodBeat.o(4508886);
    }

    /**
     * 初始化页面
     */
    private void initView() {
        AppMethodBeat.i(4791865);
        try {
            binding.smsSendAddress.setText(smsVO.getSmsAddress());
            binding.smsPhoneNo.setText(smsVO.getPhoneNo());
            // The send button starts disabled. The countdown tick enables it later, and so does
            // the expiry handler.
            binding.smsSendButton.setEnabled(false);
            binding.smsSendButton.setBackgroundColor(THEME_COLOR);
            binding.smsCodeText.setText(smsVO.getCaptcha());
            binding.smsCodeText.setTextColor(THEME_COLOR);
            binding.smsCloseButton.setOnClickListener(v -> {
                ArgusHookContractOwner.hookViewOnClickLambda(v);
                AppMethodBeat.i(853355428);
                finish();
                getPresenter().handleError(LannoVoErrorCode.HLLLannoVoCancel);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(853355428);
            });
            binding.smsSendButton.setOnClickListener(v -> {
                ArgusHookContractOwner.hookViewOnClickLambda(v);
                AppMethodBeat.i(4808079);
                Intent intent;
                try {
                    // ACTION_SENDTO with an smsto: URI opens an SMS app addressed to the VO's
                    // address, with the captcha as the message body. If no app can handle it, the
                    // exception lands in the catch, which finishes with the unavailable error.
                    intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("smsto:" + smsVO.getSmsAddress()));
                    intent.putExtra("sms_body", smsVO.getCaptcha());
                    startActivity(intent);
                    sensorTrackSMS("{\"module_name\":\"\u53bb\u53d1\u9001\"}");
                } catch (Exception e) {
                    finish();
                    OALogger.e(TAG, "smsSendButton error: ", e);
                    getPresenter().handleError(LannoVoErrorCode.HLLLannoVoUnAvailable);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4808079);
            });
            binding.smsCopyButton.setOnClickListener(v -> {
                ArgusHookContractOwner.hookViewOnClickLambda(v);
                AppMethodBeat.i(4809105);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard gets the address and the captcha joined by one space. For example,
                // address "106" and captcha "1234" give "106 1234".
                ClipData clip = ClipData.newPlainText("sms_code", smsVO.getSmsAddress() + " " + smsVO.getCaptcha());
                clipboard.setPrimaryClip(clip);
                binding.smsCopySuccessToast.setVisibility(View.VISIBLE);
                // The success toast is shown for 2000 ms and then hidden. The activity stays open.
                CountDownTimerUtils.getCountDownTimer()
                        .setMillisInFuture(DIALOG_FINISH_TIME)
                        .setFinishDelegate(() -> {
                            AppMethodBeat.i(4808062);
                            binding.smsCopySuccessToast.setVisibility(View.GONE);
                            AppMethodBeat.o(4808062);
                        }).start();
                sensorTrackSMS("{\"module_name\":\"\u590d\u5236\"}");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4809105);
            });
            binding.smsVerifyButton.setTextColor(THEME_COLOR);
            binding.smsVerifyButton.setOnClickListener(v -> {
                ArgusHookContractOwner.hookViewOnClickLambda(v);
                AppMethodBeat.i(4808386);
                // Both the send and verify buttons are disabled while the query is pending.
                // Because the verify button is off, the tick handler cannot re-enable send in the
                // meantime.
                binding.smsProcessingToast.setVisibility(View.VISIBLE);
                binding.smsSendButton.setEnabled(false);
                binding.smsVerifyButton.setEnabled(false);
                // The timer runs 2000 + 4000 = 6000 ms, and its finish delegate calls
                // sendVerifyRequest.
                CountDownTimerUtils.getCountDownTimer()
                        .setMillisInFuture(DIALOG_FINISH_TIME + 4000)
                        .setFinishDelegate(this::sendVerifyRequest)
                        .start();
                sensorTrackSMS("{\"module_name\":\"\u6211\u5df2\u53d1\u9001\uff0c\u53bb\u9a8c\u8bc1\"}");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4808386);
            });
            // Started last, after all listeners are set. Its finish delegate later replaces the
            // send button listener assigned above.
            startCountDownTime();
        } catch (Exception e) {
            finish();
            OALogger.e(TAG, "initView error: ", e);
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
        }
        AppMethodBeat.o(4791865);
    }

    /**
     * 重新获取短信发送配置信息，成功后以新配置重新打开页面
     */
    private void sendRetryGetSMSRequest() {
        AppMethodBeat.i(4823605);
        try {
            Map<String, String> params = new HashMap<>();
            // The only body parameter is requestId. It goes to getNextConfigUrl through the
            // signing request helper, with an empty header map.
            params.put("requestId", smsVO.getRequestID());
            String signUrl = smsVO.getNextConfigUrl();
            LannoVoHttpRequestManager.sendSignRequest(getApplicationContext(), signUrl, new HashMap<>(), params, new LannoVoHttpRequestCallBack() {
                @Override
                public void onSuccess(String result) {
                    AppMethodBeat.i(4776781);
                    try {
                        // The expected shape is {"data":{"configuration":"..."}}. The
                        // configuration string is itself the JSON later passed as "params". If
                        // "data" is absent, optJSONObject returns null and the next call throws,
                        // which leads to handleRetryRequestFailure.
                        JSONObject dataJson = new JSONObject(result).optJSONObject("data");
                        String smsJson = dataJson.optString("configuration");
                        OALogger.i(TAG, "sendRetryGetSMSRequest smsJson: " + smsJson);
                        if (LannoVoUtils.isNullOrEmpty(smsJson)) {
                            Exception exception = new Exception("LannoVoSMSActivity smsJson EmptyString error");
                            AppMethodBeat.o(4776781);
                            throw exception;
                        }
                        // This instance finishes first, which also cancels the timer. The new
                        // instance repeats checkParams and initView with the fresh configuration.
                        finish();
                        Intent intent = new Intent(LannoVoSMSActivity.this, LannoVoSMSActivity.class);
                        intent.putExtra("params", smsJson);
                        // FLAG_ACTIVITY_NEW_TASK is added to the relaunch intent.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        OALogger.e(TAG, "sendRetryGetSMSRequest onSuccess error: ", e);
                        handleRetryRequestFailure();
                    }
                    AppMethodBeat.o(4776781);
                }

                @Override
                public void onFailure(int statusCode, String responseBody) {
                    AppMethodBeat.i(4793839);
                    OALogger.e(TAG, "sendRetryGetSMSRequest statusCode: " + statusCode + ", responseBody: " + responseBody);
                    handleRetryRequestFailure();
                    AppMethodBeat.o(4793839);
                }
            });
        } catch (Exception e) {
            finish();
            OALogger.e(TAG, "sendRetryGetSMSRequest error: ", e);
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
        }
        AppMethodBeat.o(4823605);
    }

    /**
     * 请求短信验证结果，并在查询成功后回调主调方
     */
    private void sendVerifyRequest() {
        AppMethodBeat.i(4610757);
        try {
            Map<String, String> params = new HashMap<>();
            params.put("requestId", smsVO.getRequestID());
            String signUrl = smsVO.getQueryUrl();
            LannoVoHttpRequestManager.sendSignRequest(getApplicationContext(), signUrl, new HashMap<>(), params, new LannoVoHttpRequestCallBack() {
                @Override
                public void onSuccess(String result) {
                    AppMethodBeat.i(1717615291);
                    try {
                        // getJSONObject throws when "data" is missing, unlike optJSONObject. Only
                        // state 1 counts as verified; any other value, or a missing state (optInt
                        // gives 0), goes to the failure dialog.
                        JSONObject dataJson = new JSONObject(result).getJSONObject("data");
                        int state = dataJson.optInt("state");
                        if (1 != state) {
                            Exception exception = new Exception("LannoVoSMSActivity state error");
                            AppMethodBeat.o(1717615291);
                            throw exception;
                        }
                        binding.smsProcessingToast.setVisibility(View.GONE);
                        binding.smsVerifySuccessToast.setVisibility(View.VISIBLE);
                        binding.smsDialog.setVisibility(View.VISIBLE);
                        // After the success toast and dialog have shown for 2000 ms, the activity
                        // finishes and the whole data object goes to the handle callback, with
                        // null as the second argument.
                        CountDownTimerUtils.getCountDownTimer()
                                .setMillisInFuture(DIALOG_FINISH_TIME)
                                .setFinishDelegate(() -> {
                                    AppMethodBeat.i(4544659);
                                    try {
                                        binding.smsDialog.setVisibility(View.GONE);
                                        finish();
                                        getPresenter().getHandleCallback().onResult(dataJson, null);
                                    } catch (Exception e) {
                                        finish();
                                        OALogger.e(TAG, "CountDownTimer setFinishDelegate error: " + e);
                                        getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
                                    }
                                    AppMethodBeat.o(4544659);
                                }).start();
                    } catch (Exception e) {
                        // Parse errors and non-success states share the failure dialog, so the
                        // user can choose to retry or give up.
                        OALogger.e(TAG, "sendVerifyRequest onSuccess error: " + e + ", response: " + result);
                        handlerVerifyRequestFailure();
                    }
                    AppMethodBeat.o(1717615291);
                }

                @Override
                public void onFailure(int statusCode, String responseBody) {
                    AppMethodBeat.i(2045558471);
                    OALogger.e(TAG, "sendVerifyRequest statusCode: " + statusCode + ", responseBody: " + responseBody);
                    // An HTTP failure leads to the same dialog as a rejected state.
                    handlerVerifyRequestFailure();
                    AppMethodBeat.o(2045558471);
                }
            });
        } catch (Exception e) {
            finish();
            OALogger.e(TAG, "LannoVoSMSActivity sendVerifyRequest error: ", e);
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
        }
        AppMethodBeat.o(4610757);
    }

    /**
     * 发送短信神策埋点
     *
     * @param extend 扩展字段
     */
    private void sensorTrackSMS(String extend) {
        AppMethodBeat.i(4785968);
        try {
            // extend must be valid JSON, because each caller passes a literal object with a
            // module_name key. Parse or tracking errors are logged and never interrupt the click.
            JSONObject jsonObject = new JSONObject(extend);
            EventTracker.sharedInstance().track("message_check_popup", jsonObject);
        } catch (Exception e) {
            OALogger.e(TAG, "sensorTrackSMS error: ", e);
        }
        AppMethodBeat.o(4785968);
    }

    /**
     * 短信dialog倒计时
     */
    private void startCountDownTime() {
        AppMethodBeat.i(4480093);
        try {
            CountDownTimerUtils.getCountDownTimer()
                    .setMillisInFuture(smsVO.getCountDown() * 1000L)
                    .setCountDownInterval(INTERVAL_TIME)
                    .setTickDelegate(millisUntilFinished -> {
                        AppMethodBeat.i(4468728);
                        // Integer division drops the fraction, so 59400 ms remaining is shown as
                        // 59.
                        long second = millisUntilFinished / 1000;
                        binding.smsSendButton.setText(
                                MessageFormat.format(getString(R.string.send_sms_button_text), second)
                        );
                        // The button is enabled only after more than one second of the countdown
                        // has passed. With a count-down of 60, it turns on once the shown seconds
                        // reach 58 or fewer. It stays off while a code is being verified (the verify
                        // button is off then). The expiry handler also enables it.
                        if (smsVO.getCountDown() - second > 1 && !binding.smsSendButton.isEnabled()
                                && binding.smsVerifyButton.isEnabled()) {
                            binding.smsSendButton.setEnabled(true);
                        }
                        SpannableStringBuilder spanText = new SpannableStringBuilder(MessageFormat.format("在{0}秒内", second));
                        // The format puts one character before the number, so the span runs from
                        // index 1 to digits+1. With second = 45, i = 3 and the span colors exactly
                        // "45".
                        int i = String.valueOf(second).length() + 1;
                        spanText.setSpan(new ForegroundColorSpan(THEME_COLOR), 1, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.smsCountDownText.setText(spanText);
                        AppMethodBeat.o(4468728);
                    })
                    .setFinishDelegate(() -> {
                        AppMethodBeat.i(4617097);
                        // On expiry the send button is forced on and relabelled, and its listener
                        // is replaced. From then on a tap requests a new configuration instead of
                        // opening the SMS app.
                        binding.smsSendButton.setEnabled(true);
                        binding.smsSendButton.setText(getString(R.string.send_sms_retry_text));
                        binding.smsSendButton.setOnClickListener(v -> {
                            ArgusHookContractOwner.hookViewOnClickLambda(v);
                            AppMethodBeat.i(346354796);
                            // A second tap after a retry has been issued only logs and returns.
                            if (hasRetried.get()) {
                                OALogger.e(TAG, "LannoVoSMSActivity has already retried");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                AppMethodBeat.o(346354796);
                                return;
                            }
                            // The flag is set before the request goes out, so taps while it is in
                            // flight are already rejected.
                            hasRetried.getAndSet(true);
                            binding.smsProcessingToast.setVisibility(View.VISIBLE);
                            binding.smsProcessText.setText(getString(R.string.sms_getting));
                            sendRetryGetSMSRequest();
                            sensorTrackSMS("{\"module_name\":\"\u91cd\u65b0\u83b7\u53d6\u9a8c\u8bc1\u7801\"}");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            AppMethodBeat.o(346354796);
                        });
                        // The copy button becomes a disabled, background-less label with the
                        // expired text. The captcha is greyed and the countdown text is cleared.
                        binding.smsCopyButton.setBackground(null);
                        binding.smsCopyButton.setText(getString(R.string.sms_code_expire));
                        binding.smsCopyButton.setEnabled(false);
                        binding.smsCopyButton.setTextColor(THEME_COLOR);
                        ViewGroup.LayoutParams layoutParams = binding.smsCopyButton.getLayoutParams();
                        // Width changes to WRAP_CONTENT so the button sizes itself to the expired
                        // text.
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        binding.smsCopyButton.setLayoutParams(layoutParams);
                        binding.smsCodeText.setTextColor(getResources().getColor(R.color.hll_40000000));
                        binding.smsCountDownText.setText("");
                        AppMethodBeat.o(4617097);
                    }).start();
        } catch (Exception e) {
            finish();
            OALogger.e(TAG, "startCountDownTime error: ", e);
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
        }
        AppMethodBeat.o(4480093);
    }

    /**
     * 处理短信验证失败
     */
    private void handlerVerifyRequestFailure() {
        AppMethodBeat.i(4601662);
        binding.smsProcessingToast.setVisibility(View.GONE);
        // Hides the processing toast and the main dialog, then shows the failure dialog. The
        // listeners are set again on each failure, each time replacing the previous ones.
        binding.smsDialog.setVisibility(View.GONE);
        binding.smsFailDialog.setVisibility(View.VISIBLE);
        binding.smsIknowButton.setTextColor(THEME_COLOR);
        binding.smsIknowButton.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(678234207);
            finish();
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoCancel);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(678234207);
        });
        binding.smsRetryButton.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(4484485);
            // Retry re-enables both buttons and returns to the main dialog. With the verify button
            // on again, the tick handler also works as before.
            binding.smsSendButton.setEnabled(true);
            binding.smsVerifyButton.setEnabled(true);
            binding.smsFailDialog.setVisibility(View.GONE);
            binding.smsDialog.setVisibility(View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4484485);
        });
        AppMethodBeat.o(4601662);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(4590626);
        // The close transition animation is removed and cancel() is called on
        // CountDownTimerUtils.getCountDownTimer(). Every exit path in this class calls this
        // override.
        super.finish();
        overridePendingTransition(0, 0);
        CountDownTimerUtils.getCountDownTimer().cancel();
        AppMethodBeat.o(4590626);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4603382);
        // On API level 26 only, and only when FullScreenCrashHelper reports a translucent or
        // floating window, fixOrientation runs before super.onCreate. Its result is logged.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && FullScreenCrashHelper.isTranslucentOrFloating(this)){
            OALogger.i(TAG, "onCreate fixOrientation when Oreo, result = " + FullScreenCrashHelper.fixOrientation(this));
        }
        super.onCreate(savedInstanceState);
        // The binding is inflated before validation so the layout is set even when checkParams
        // fails and the activity finishes at once.
        binding = ActivitySmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // checkParams has already reported the error to the presenter. This only closes the screen
        // and skips initView, which would need a valid smsVO.
        if (!checkParams(getIntent())) {
            finish();
            AppMethodBeat.o(4603382);
            return;
        }
        initView();
        AppMethodBeat.o(4603382);
    }
}
