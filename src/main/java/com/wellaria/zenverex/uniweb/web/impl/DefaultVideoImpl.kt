/*
 * Handles full-screen video from the page by putting the page's custom view in a black container
 * on top of the activity's decor view, hiding the web view and forcing landscape. onShowCustomView
 * stores the view and callback, and onHideCustomView uses them to undo all of this, so the two
 * work as a pair. The activity is held weakly, and both methods return without doing anything once
 * it is gone.
 */
package com.wellaria.zenverex.uniweb.web.impl

import com.wellaria.zenverex.uniweb.web.callback.IVideo
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebView
import java.lang.ref.WeakReference

/**
 * 视频全屏处理
 */
class DefaultVideoImpl(private val activityRef: WeakReference<Activity>, val webview: WebView) :
    IVideo {

    private var videoView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var videoLayoutParams: LayoutParams? = null
    private var fullscreenContainer: FrameLayout? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        val activity = activityRef.get() ?: return
        // 如果已经有 videoView 了，则无需重复去展示了
        if (videoView != null) {
            // A second show request while a video is already visible is declined by telling its
            // callback that the view is hidden.
            callback!!.onCustomViewHidden()
            return
        }
        // 开始展示，指定参数
        videoLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val decorView = activity.window.decorView as FrameLayout
        // 指定 videoView 的容器
        fullscreenContainer = FrameLayout(activity)
        fullscreenContainer!!.setBackgroundColor(Color.BLACK)
        fullscreenContainer!!.addView(view)
        decorView.addView(fullscreenContainer, videoLayoutParams)
        videoView = view
        customViewCallback = callback
        // 隐藏web 展示 videoView
        webview.visibility = View.GONE
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onHideCustomView() {
        if (videoView == null) {
            return
        }
        val activity = activityRef.get() ?: return
        val decorview  = activity.window.decorView as FrameLayout
        decorview.removeView(fullscreenContainer)
        fullscreenContainer = null
        videoView = null
        customViewCallback!!.onCustomViewHidden()
        webview.visibility = View.VISIBLE
        // Orientation goes back to unspecified, so the system chooses it again rather than an
        // earlier value being restored.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
