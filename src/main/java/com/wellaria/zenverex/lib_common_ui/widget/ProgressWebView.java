/*
 * A WebView that draws a thin horizontal progress bar as a child view and keeps it pinned to the
 * top of the visible area while scrolling. Callers opt into each behaviour separately: setConfig
 * installs the page client and settings, setInputFileClient installs the chrome client that drives
 * the bar and file picking, and setNeedShowLoading supplies the activity whose loading dialog
 * brackets each page load. The bar and the activity field are shared between the outer view and
 * its clients, and the error flag is set when a load fails.
 */
package com.wellaria.zenverex.lib_common_ui.widget;

import res.Drawables;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.wellaria.zenverex.lib_common.base.BaseActivity;
import com.wellaria.zenverex.lib_common.utils.ZenverexUtils;
import com.wellaria.zenverex.lib_common.webview.WebInputFile;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * @description: 带进度条的WebView
 */

public class ProgressWebView extends WebView {


    public ProgressBar progressBar;
    /**
     * Set to true by onReceivedError. Nothing in this class resets it, so it stays true after a
     * later successful load.
     */
    public boolean loadError = false;
    /**
     * Null means no loading dialog. The page client reads this field when each callback runs, so
     * it can be set before or after setConfig.
     */
    public BaseActivity activity;

    //带xml的正常布局可以调用这个
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4498730);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is full width and 2 dp tall. addView below swaps these params for AbsoluteLayout
        // params starting at x=0, y=0, which is the type onScrollChanged casts to.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ZenverexUtils.dip2px(context, 2.0F));
        progressBar.setLayoutParams(params);
        Drawable drawable = context.getResources().getDrawable(Drawables.app_common_shape_progress_bar);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);
        AppMethodBeat.o(4498730);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        AppMethodBeat.i(1963180907);
        // Moving the bar to the new scroll offset keeps it at the top of the viewport. For
        // example, after scrolling down 300 px it is placed at y=300, exactly where the visible
        // area begins.
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        layoutParams.x = l;
        layoutParams.y = t;
        progressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
        AppMethodBeat.o(1963180907);
    }

    /**
     * 设置默认的WebViewClient和WebSettings
     */
    public void setConfig() {

        AppMethodBeat.i(4440351);
        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                AppMethodBeat.i(1616585);
                super.onPageFinished(view, url);
                // The loading dialog is shown on page start and hidden here on finish only when
                // setNeedShowLoading supplied an activity.
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
                AppMethodBeat.o(1616585);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                AppMethodBeat.i(362738863);
                super.onPageStarted(view, url, favicon);
                if (activity != null) {
                    activity.showLoadingDialog();
                }
                AppMethodBeat.o(362738863);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                AppMethodBeat.i(4489259);
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The error page is loaded with the assets folder as its base URL so that its
                // relative image source resolves to a file bundled in the app's assets.
                JSHookAop.loadDataWithBaseURL(view, "file:///android_asset/", "<!DOCTYPE html>\n" +
                        "<html>\n" +
                        "<head>\n" +
                        "\t<meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0\">\n" +
                        "\t<title>加载错误</title>\n" +
                        "</head>\n" +
                        "<body style=\"margin:0;padding:0;\">\n" +
                        "\n" +
                        "<p style=\"font-size:18px;position:fixed;top: 50%;width:100%;height:20px;text-align:center;line-height: 20px;margin-top: -10px;\"><img src=\"ic_hll_car.png\" width=\"40\" style=\"vertical-align:middle;\">加载错误啦/(ㄒoㄒ)/~~</p>\n" +
                        "\n" +
                        "</body>\n" +
                        "</html>", "text/html", "utf-8", null);
                view.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html>\n" +
                        "<html>\n" +
                        "<head>\n" +
                        "\t<meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0\">\n" +
                        "\t<title>加载错误</title>\n" +
                        "</head>\n" +
                        "<body style=\"margin:0;padding:0;\">\n" +
                        "\n" +
                        "<p style=\"font-size:18px;position:fixed;top: 50%;width:100%;height:20px;text-align:center;line-height: 20px;margin-top: -10px;\"><img src=\"ic_hll_car.png\" width=\"40\" style=\"vertical-align:middle;\">加载错误啦/(ㄒoㄒ)/~~</p>\n" +
                        "\n" +
                        "</body>\n" +
                        "</html>", "text/html", "utf-8", null);

                loadError = true;
                AppMethodBeat.o(4489259);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                AppMethodBeat.i(4825965);
                //证书错误时取消加载
                handler.cancel();
                AppMethodBeat.o(4825965);
            }
        });
        WebSettings setting = this.getSettings();
        setting.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setSupportZoom(true);
        setting.setLoadWithOverviewMode(true);

        setting.setBuiltInZoomControls(true);   // 设置支持缩放

        setting.setDisplayZoomControls(false);  // 隐藏原生的缩放控件

        // With no cache, every load goes to the network, and JavaScript and DOM storage are
        // enabled for the pages shown here.
        setting.setDomStorageEnabled(true);
        setting.setJavaScriptEnabled(true);
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        AppMethodBeat.o(4440351);
    }


    /**
     * 暴露处理file点击事件
     */
    public void setInputFileClient(WebInputFile inputFile) {
        AppMethodBeat.i(4778328);
        // Progress updates reach the bar only through InputFileChromeClient, so the bar stays
        // still unless this is called. It also replaces any chrome client set earlier.
        this.setWebChromeClient(new InputFileChromeClient(inputFile));
        AppMethodBeat.o(4778328);
    }


    /**
     * This is an inner, non-static class so it can reach the outer view's progressBar. It forwards
     * file-chooser requests to the given WebInputFile.
     */
    public class InputFileChromeClient extends WebChromeClient {

        public WebInputFile inputFile;

        public InputFileChromeClient(WebInputFile inputFile) {
            this.inputFile = inputFile;
        }

        //询问用户后授予权限
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            AppMethodBeat.i(4769182);
            // The prompt cannot be cancelled, so the page gets an answer only once a button is
            // pressed. The final false in each invoke keeps the decision from being remembered.
            new AlertDialog.Builder(getContext())
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setCancelable(false)
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            AppMethodBeat.o(4769182);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            AppMethodBeat.i(4499287);
            // At 100 the bar hides. Any lower value shows the bar again if it was hidden and sets
            // its level; for example, a new load reporting 10 after a finished one brings the bar
            // back at 10.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
            AppMethodBeat.o(4499287);
        }

        // >5.0
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            AppMethodBeat.i(4485769);
            // inputFile must be non-null here. Returning true tells the WebView that the app owns
            // filePathCallback, so WebInputFile has to invoke it, with null if the user cancels.
            inputFile.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            AppMethodBeat.o(4485769);
            return true;

        }
    }

    public void setNeedShowLoading(BaseActivity activity) {
        // Passing null switches the loading dialog off for later page events.
        this.activity = activity;
    }
}
