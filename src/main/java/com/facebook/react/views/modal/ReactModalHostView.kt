package com.facebook.react.views.modal

import android.view.Window
import androidx.core.view.ViewCompat
import com.facebook.react.uimanager.PixelUtil

@Suppress("MemberVisibilityCanBePrivate")
private fun Float.pxToDp(): Float {
    return PixelUtil.toDIPFromPixel(this)
}

private fun Window.setStatusBarTranslucency(isTranslucent: Boolean) {
  if (isTranslucent) {
    // Keep the system insets but drop the top one so content can draw under the status bar
    decorView.setOnApplyWindowInsetsListener { view, insets ->
          val defaultInsets = view.onApplyWindowInsets(insets)
          defaultInsets.replaceSystemWindowInsets(defaultInsets.systemWindowInsetLeft, 0,
              defaultInsets.systemWindowInsetRight, defaultInsets.systemWindowInsetBottom)
        }
  } else {
    // Removing the listener restores default inset handling, including the status bar inset.
    decorView.setOnApplyWindowInsetsListener(null)
  }
  // Triggers a fresh insets pass so adding or removing the listener takes effect at once.
  ViewCompat.requestApplyInsets(decorView)
}
