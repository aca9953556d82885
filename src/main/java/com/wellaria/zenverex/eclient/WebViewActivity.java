/*
 * Hosts an H5 page described by the JSON "webInfo" intent extra in a WebView and links it to
 * native code. setUpContentView parses the extra and sets the title, then setUpData configures the
 * WebView and loads link_url. Later navigations switch the user agent so that the token-bearing
 * variant goes only to link_url's host. Page JavaScript calls the "app" interface's webcall with a
 * JSON action to share, copy, recharge or pick a coupon. EventBus events close the page, reload
 * it, or call back into its JavaScript, and load progress drives the progress bar.
 */
package com.wellaria.zenverex.eclient;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.sharesdk.Share;
import com.wellaria.zenverex.model.WebViewInfo;
import com.wellaria.zenverex.share.ShareDialog;
import com.wellaria.zenverex.share.ShareType;
import com.wellaria.zenverex.common.utils.ChannelUtil;
import com.wellaria.zenverex.utils.DeviceInfoManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebViewActivity extends BaseCommonActivity {

    private ImageView imgShare;
    @BindView(R.id.netError)
    TextView netErrorView;
    @BindView(R.id.webView)
    public WebView webView;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    /**
     * Parsed from the "webInfo" extra; stays null when the extra is absent, and then setUpData
     * loads nothing.
     */
    private WebViewInfo info;
    private int event_id;
    private Handler handler = new Handler();
    /**
     * A fromPage equal to this value is the only case that keeps the default cache mode; every
     * other caller loads without cache.
     */
    private final String page1 = "HistoryListClientFragment2"; // "口碑充值" 中的webview

    private String fromPage = "";
    /**
     * Both share the prefix built in initWebView: ownUserAgent appends the token before the
     * closing parenthesis, while otherUserAgent closes it directly.
     */
    private String ownUserAgent, otherUserAgent; // 带token的UA只发给link_url的域名

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_web, -1);
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        EventBusUtils.register(this);
        fromPage = getIntent().getStringExtra("from");
        event_id = getIntent().getIntExtra("event_id",0);
        // Gson returns null for a null extra, which leaves info null.
        info = new Gson().fromJson(getIntent().getStringExtra("webInfo"), WebViewInfo.class);

        // The title is set only when a link exists; otherwise a short toast reports bad data and
        // nothing is loaded.
        if (info != null && !StringUtils.isEmpty(info.getLink_url())) {
            setUpTitle(info.getTitle());
        } else {
            ToastUtils.showToastShort(this, "数据有误");
        }
    }

    @Override
    protected void setUpView() {
        // When offline this only swaps the WebView for the error text; nothing here retries once
        // the network returns.
        isNetWorkConnect();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Must run before loadUrl so the first request already carries ownUserAgent and the
        // JavaScript interface is attached.
        initWebView();
        if (info != null) {
            webView.loadUrl(info.getLink_url());
        }
        EventBusUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending progress callbacks so they cannot touch the views after the activity
        // is destroyed.
        handler.removeCallbacks(calculateRunnable);
        handler.removeCallbacks(endRunnable);
        EventBusUtils.unregister(this);
    }

    private void isNetWorkConnect() {
        boolean available = NetworkInfoManager.getInstance().isAvailable();
        if (!available) {
            webView.setVisibility(View.GONE);
            netErrorView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 加载H5页面
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals(page1)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        String channel = ChannelUtil.getChannel(this);
        // A null or empty channel falls back to "zenverex" so that field of the user agent is
        // never blank.
        if (channel == null || channel.equals("")) {
            channel = "zenverex";
        }

        // The result is the system agent followed by
        // "/zenverex(versionCode,android,channel,versionName,model,deviceId," which is then closed
        // either by ")" or by the token plus ")".
        String userAgent = webSettings.getUserAgentString();
        // 终端适配 Android:
        userAgent = userAgent + "/zenverex(" + EAppManager.getInstance().getVersionCode(ZenverexUtils.getContext()) + ",android," + channel +"," + EAppManager.getInstance().getVersionName(ZenverexUtils.getContext())+ "," + Build.MODEL + "," + DeviceInfoManager.getInstance().getDeviceIdInEasyVanStyle() + ",";
        otherUserAgent = userAgent + ")";
        ownUserAgent = userAgent + ApiUtils.getToken(this) + ")";

        // The first page is link_url itself, so it gets the token-bearing agent.
        webSettings.setUserAgentString(ownUserAgent);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // setTitle ignores this whenever info already supplies a title.
                setTitle(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                // A null URL is left to the WebView's default handling.
                if (url == null) {
                    return false;
                }

                try {
                    // For http and https, a URL on the same host as link_url gets ownUserAgent and
                    // any other host gets otherUserAgent, and the page loads in this same WebView.
                    // Other schemes, and URLs whose parsing throws, are consumed without loading,
                    // because true is still returned.
                    if (url.startsWith("http://")
                            || url.startsWith("https://")) {
                        wv.getSettings().setUserAgentString(TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(info.getLink_url()).getHost()) ? ownUserAgent : otherUserAgent);
                        wv.loadUrl(url);
                    }
                } catch (Exception e) {
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The Chrome client reports 0 to 100, which goes straight to calculateProgress.
                calculateProgress(newProgress);
            }
        });
        // Pages reach WebAppInterface as window.app, for example
        // app.webcall('{"action":"share",...}').
        webView.addJavascriptInterface(new WebAppInterface(this), "app");
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves every key, including Back, to default handling.
                return false;
            }
        });


    }

    /**
     * 计算进度条
     *
     * @param newProgress
     */
    private void calculateProgress(int newProgress) {
        // At 100 the bar is hidden and endRunnable is posted after 100 ms. Below 100 the bar is
        // shown with the reported value.
        if (newProgress >= 100) {
            progressBar.setVisibility(View.GONE);
            handler.postDelayed(endRunnable, 100);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }

    }

    /**
     * 设置Title
     * <p/>
     * 不用系统默认的setTitle，获取title也有可能会为空
     */
    private void setTitle(String title) {
        // A title from the intent always wins. Page titles apply only when it is empty, and an
        // empty page title falls back to a fixed default.
        if (StringUtils.isEmpty(info.getTitle())) {
            if (StringUtils.isEmpty(title)) {
                setUpTitle("货拉拉");
            } else {
                setUpTitle(title);
            }
        }
    }

    /**
     * js分享
     */
    private void go2Share(String shareActionArgs) {
        // Expects the string fields to, content, icon_url, link_url and title. A missing field
        // makes getAsJsonPrimitive return null, and the following call throws.
        JsonObject shareObject = new Gson().fromJson(shareActionArgs, JsonObject.class);
        String to = shareObject.getAsJsonPrimitive("to").getAsString();
        String content = shareObject.getAsJsonPrimitive("content").getAsString();
        String icon_url = shareObject.getAsJsonPrimitive("icon_url").getAsString();
        String link_url = shareObject.getAsJsonPrimitive("link_url").getAsString();
        String title = shareObject.getAsJsonPrimitive("title").getAsString();
        Share share = new Share();
        List<Integer> types = new ArrayList<>();
        // "to" is matched by substring, so one value can select several targets. For example,
        // "wechatn,qq1" adds moments and QQ, and a value matching none leaves the list empty.
        if (to.contains("wechatn")) {
            types.add(ShareType.SHARE_TYPE_WECHAT_MOMENTS);
        }//朋友圈
        if (to.contains("wechat1")) {
            types.add(ShareType.SHARE_TYPE_WECHAT);
        }//微信好友
        if (to.contains("qq1")) {
            types.add(ShareType.SHARE_TYPE_QQ);
        }//qq
        if (to.contains("qqn")) {
            types.add(ShareType.SHARE_TYPE_QQZONE);
        }//qq空间
        share.setType(types);
        share.setTitle(title);
        share.setText(content);
        share.setLink(link_url);
        share.setImgUrl(icon_url);
        ShareDialog dialog = new ShareDialog(this, share);
        dialog.show();
    }

    /**
     * js复制
     */
    public void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(CLIPBOARD_SERVICE);
        // The label only describes the clip; content replaces whatever the primary clip held.
        ClipData clip = ClipData.newPlainText("simple text copy", content);
        cmb.setPrimaryClip(clip);
    }

    /**
     * js充值
     */
    public void go2Recharge(int id) {
    }

    /**
     * Eases the bar toward 90: +2 per 100 ms below 50, +1 from 50 through 90, and it stops once
     * above 90. For example, 48 becomes 50, then 51, and so on.
     */
    private Runnable calculateRunnable = new Runnable() {
        @Override
        public void run() {
            int currentProgress = progressBar.getProgress();
            if (currentProgress > 90) {
                return;
            }

            if (currentProgress < 50) {
                // 0-50的时候，一次+2
                progressBar.setProgress(currentProgress + 2);
            } else if (currentProgress <= 90) {
                // 50-90的时候，一次+1
                progressBar.setProgress(currentProgress + 1);
            }

            // 100ms变化一次ProgressBar
            handler.postDelayed(calculateRunnable, 100);
        }
    };

    private boolean isCalculating = false;
    /**
     * Finishes the bar by adding 10 every 100 ms, then hides it once it reaches 100. For example,
     * 85 becomes 95, then 100 (ProgressBar clamps to its max of 100), and the next tick hides it.
     */
    private Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            int currentProgress = progressBar.getProgress();
            if (currentProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setProgress(currentProgress + 10);

                // 100ms变化一次ProgressBar
                handler.postDelayed(endRunnable, 100);
            }
        }
    };

    public class WebAppInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void webcall(String shareActionArgs) {
            // Empty arguments, JSON without "action", and unknown actions are all ignored.
            if (StringUtils.isEmpty(shareActionArgs)) {
                return;
            }
            JsonObject paramObj = new Gson().fromJson(shareActionArgs, JsonObject.class);
            if (paramObj.has("action")) {
                if ("share".equals(paramObj.get("action").getAsString())) {
                    go2Share(shareActionArgs);
                } else if ("paste".equals(paramObj.get("action").getAsString())) {
                    copy(paramObj.get("content").getAsString(), WebViewActivity.this);
                } else if ("order".equals(paramObj.get("action").getAsString())) {
                    // The id must be numeric; getAsInt throws on anything else.
                    int id = paramObj.get("id").getAsInt();
                    go2Recharge(id);
                } else if ("coupon".equals(paramObj.get("action").getAsString())) {
                    // A missing coupon_id is sent as an empty string; the listener gets it under
                    // "action_selece_coupon", and this page then closes.
                    String couponId = "";
                    if (paramObj.has("coupon_id")) {
                        couponId = paramObj.get("coupon_id").getAsString();
                    }
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("coupon_id", couponId);
                    EventBusUtils.post(new HashMapEvent("action_selece_coupon", data));
                    finish();
                }
            }
        }
    }

    /**
     * EventBus handler. A successful payment closes the page. A recharge deletion reloads link_url
     * with ownUserAgent restored, since a previous navigation may have switched the agent. For
     * pages opened from "NoticeAction", a share response passes the event's id to the page's
     * androidShare function.
     */
    public void onEvent(HashMapEvent event) {
        String eventType = event.event;
        if (eventType.equals("action_succ_paycharge")) {//充值成功后退出当前页面
            finish();
        } else if (eventType.equals("action_recharge_money_del")) {
            if (info != null) {
                webView.getSettings().setUserAgentString(ownUserAgent);
                webView.loadUrl(info.getLink_url());
            }
        } else if (!TextUtils.isEmpty(fromPage) && fromPage.equals("NoticeAction")) {
            if (eventType.equals("action_share_response_js")) {
                // The WebView may only be used on the main thread, so the JavaScript call is
                // posted to the main looper.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The map value must be an Integer; any other type throws
                        // ClassCastException.
                        int id = (int)((HashMap)event.getHashMap()).get("id");
                        webView.loadUrl("javascript:androidShare('"+id+"')");
                    }
                });
            }
        }
    }
}
