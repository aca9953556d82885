/*
 * Detects the soft keyboard appearing and disappearing by watching the decor view's visible window
 * height on every global layout pass. The constructor registers one listener. The first pass only
 * records the height. Later passes compare against the last recorded height, calling keyBoardShow
 * when it drops by more than 200 pixels and keyBoardHide when it grows by more than 200.
 */
package com.wellaria.zenverex.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.wellaria.zenverex.common.listener.OnSoftKeyBoardChangeListener;

public class EKeyBoardUtil {

  private View rootView;
  /**
   * Zero means no height has been measured yet. The value is updated only on the first pass or
   * when a change above 200 triggers a callback, so smaller shifts are compared against the old
   * baseline.
   */
  int rootViewVisibleHeight; //纪录根视图的显示高度
  public EKeyBoardUtil(final Activity act,
      final OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
    rootView = act.getWindow().getDecorView();
    rootView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // 获取当前根视图在屏幕上显示的大小
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            System.out.println("" + visibleHeight);
            if (rootViewVisibleHeight == 0) {
              rootViewVisibleHeight = visibleHeight;
              return;
            }
            //根视图显示高度没有变化，可以不用处理
            if (rootViewVisibleHeight == visibleHeight) {
              return;
            }
            //根视图显示高度变小的超过200，可以看做软键盘显示了，软件盘弹起占用了一部分显示区域
            if (rootViewVisibleHeight - visibleHeight > 200) {
              if(onSoftKeyBoardChangeListener != null)
                onSoftKeyBoardChangeListener.keyBoardShow();
              rootViewVisibleHeight = visibleHeight;
              return;
            }
            //根视图显示高度变大超过200，可以看做软键盘隐藏了，显示区域变大了。
            if (visibleHeight - rootViewVisibleHeight > 200) {
              if(onSoftKeyBoardChangeListener != null)
              onSoftKeyBoardChangeListener.keyBoardHide();
              rootViewVisibleHeight = visibleHeight;
              return;
            }
          }
        });
  }




}
