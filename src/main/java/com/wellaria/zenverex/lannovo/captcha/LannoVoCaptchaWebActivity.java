/*
 * Shows a captcha web page in a WebView and reports exactly one outcome to the presenter. onCreate
 * reads url and ticket from the JSON "params" extra, and initView wires the cancel and retry
 * buttons, a WebViewClient and the JsBridge script interface. The client clears the success flag
 * on errors, and onPageFinished passes that flag to updateView to show either the page or the
 * failure view. Script calls and the cancel button all go through onCaptchaResult, where the done
 * flag lets only the first result through. Back presses are ignored, so the page closes only
 * through a result or a setup error.
 */
package com.wellaria.zenverex.lannovo.captcha;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.wellaria.zenverex.lannovo.adapter.LannoVoBaseActivity;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.databinding.ActivityCaptchaBinding;
import com.wellaria.zenverex.lannovo.utils.FullScreenCrashHelper;
import com.wellaria.zenverex.lannovo.utils.OALogger;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import org.json.JSONObject;

/**
 * Description: 验证码页面
 */
public class LannoVoCaptchaWebActivity extends LannoVoBaseActivity {
    private static final String TAG = "LannoVoCaptchaWebActivity";
    private static final int SUCCESS_CODE = 0;
    private static final int FAIL_CODE = 1;
    private static final int USER_CANCEL_CODE = 2;
    private ActivityCaptchaBinding binding;
    private String url;
    /**
     * done guards onCaptchaResult, and success is set true before each load and false on errors,
     * then read when the page finishes.
     */
    private boolean done;
    private String ticket;
    private boolean success;

    /**
     * Leaving the body empty without calling super stops the back key from closing the captcha.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations turns off the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android 8.0, 透明主题 + 锁定屏幕方向, 会导致闪退
        if (Build.VERSION.SDK_INT == 26 && FullScreenCrashHelper.isTranslucentOrFloating(this)) {
            boolean isSuccess = FullScreenCrashHelper.fixOrientation(this);
            OALogger.i(LannoVoCaptchaWebActivity.TAG, "onCreate fixOrientation when Oreo, result = " + isSuccess);
        }
        super.onCreate(savedInstanceState);

        binding = ActivityCaptchaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // A null intent leaves url null, and initView still runs with it.
        if (null != intent) {
            try {
                // A missing or malformed "params" extra throws here. The page then finishes and
                // reports HLLLannoVoParamsError.
                JSONObject params = new JSONObject(intent.getStringExtra("params"));
                url = params.optString("url");
                ticket = params.optString("ticket");
            } catch (Exception e) {
                finish();
                OALogger.e(TAG, "init error ", e);
                getPresenter().handleError(LannoVoErrorCode.HLLLannoVoParamsError);
                return;
            }
        }
        initView(url);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initView(String url) {
        try {
            // Clearing done re-enables onCaptchaResult for this page.
            this.done = false;

            binding.web.setBackgroundColor(Color.TRANSPARENT);
            binding.web.getBackground().setAlpha(0);
            binding.cancel.setOnClickListener((v) -> {
                onCaptchaResult(USER_CANCEL_CODE, null);
            });
            binding.retry.setOnClickListener((v) -> {
                reload();
            });
            // success must be true before the first load so that a page with no error callbacks is
            // shown when it finishes.
            success = true;
            WebSettings webSettings = binding.web.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The page script reaches close and finish through this object under the name
            // "AviraJSBridge".
            binding.web.addJavascriptInterface(new JsBridge(), "AviraJSBridge");
            binding.web.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // A false flag shows the progress and failure views and hides the WebView
                    // while keeping its layout space.
                    updateView(success);
                }

                // This older callback clears success for any load error, with no main-frame check.
                public void onReceivedError(WebView view, int errorCode, String description,
                                            String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    success = false;
                }

                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                                      String host, String realm) {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm);
                }

                public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                                WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    // HTTP errors on sub-resources such as images leave the page counted as
                    // loaded.
                    if (request.isForMainFrame()) {
                        success = false;
                    }
                }

                public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                               SslError error) {
                    // The default handler cancels the request, and the page is marked failed.
                    super.onReceivedSslError(view, handler, error);
                    success = false;
                }

                @RequiresApi(api = Build.VERSION_CODES.M)
                public void onReceivedError(WebView view, WebResourceRequest request,
                                            WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    if (request.isForMainFrame()) {
                        success = false;
                    }
                }
            });
            // The client and bridge are attached before any load, so errors and script calls from
            // the first page are seen.
            JSHookAop.loadUrl(binding.web, url);
            binding.web.loadUrl(url);
        } catch (Exception e) {
            finish();
            OALogger.e(TAG, "initView error: ", e);
            // A setup failure is reported as HLLLannoVoFailed rather than as a params error.
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
        }
    }

    /**
     * JavascriptInterface methods run on a WebView background thread while button clicks run on
     * the main thread, so the lock together with done makes the first caller win. For example,
     * close followed by finish reports only the failure.
     */
    private synchronized void onCaptchaResult(int resultCode, JSONObject resultParams) {
        try {
            if (!done) {
                done = true;
                finish();
                if (resultCode == SUCCESS_CODE) {
                    getPresenter().getHandleCallback().onResult(resultParams, null);
                } else if (USER_CANCEL_CODE == resultCode) {
                    getPresenter().handleError(LannoVoErrorCode.HLLLannoVoCancel);
                } else {
                    getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
                }
            }
        } catch (Exception e) {
            // If reporting fails, the page still closes and reports HLLLannoVoFailed. done is
            // already true, so no later result is sent.
            finish();
            OALogger.e(TAG, "onCaptchaResult error: " + e);
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
        }
    }

    private void reload() {
        // Resetting success lets this reload show the page again if it now loads without error.
        success = true;
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.loadFailure.setVisibility(View.GONE);
        binding.web.reload();
    }

    private void updateView(boolean show) {
        binding.loadingProgress.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.loadFailure.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.web.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public class JsBridge {

        @JavascriptInterface
        public void close(String params) {
            // Any params are ignored and the outcome is reported as HLLLannoVoFailed.
            onCaptchaResult(FAIL_CODE, null);
        }

        @JavascriptInterface
        public void finish(String params) {
            // Null or invalid JSON sends no result and leaves the page open. Otherwise, {"a":1} is
            // reported as {"a":1,"ticket":<ticket>}, where the ticket is empty when the intent had
            // none.
            if (params != null) {
                try {
                    JSONObject resultParams = new JSONObject(params);
                    resultParams.put("ticket", ticket);
                    onCaptchaResult(SUCCESS_CODE, resultParams);
                } catch (Exception ignored) {

                }
            }
        }
    }
}
