/*
 * Requests runtime permissions through RxPermissions for one activity, reports granted,
 * permanently denied and re-askable lists to a callback when the stream completes, and asks the
 * host to open settings when anything is permanently denied. The checker observes the activity
 * lifecycle from construction: requestPermissions subscribes and schedules a tips popup 200 ms
 * later unless a grant already arrived, the next ON_RESUME, after the system dialog closes,
 * cancels or dismisses that popup, and ON_DESTROY cancels the subscription, detaches and
 * dismisses.
 */
package com.wellaria.zenverex.common.tools;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.EUserPermissionUtil;
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback;
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.WebKitPermissionChecker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 注意！！！这个方法只适用UniWebkit SDK内部使用
 */
public class HllUniWebKitRxPermissionsChecker implements WebKitPermissionChecker,
    LifecycleObserver {

  private final RxPermissions rxPermissions;
  private final CompositeDisposable disposables;
  /**
   * True once any result is granted; read right after subscribing to skip the tips.
   */
  private boolean isAgree = false;
  private AppCompatActivity activity;
  /**
   * Host hook called when a finished request has at least one permanently denied permission.
   */
  private final OnJumpToSetting onJumpToSetting;

  /**
   * One-slot holder so the show task can store the popup and the lifecycle handlers can dismiss
   * it.
   */
  private NotificationPopupWindow[] notificationPopupWindow;
  private Runnable showPopupWindow;

  public HllUniWebKitRxPermissionsChecker(AppCompatActivity activity, OnJumpToSetting onJumpToSetting) {
    AppMethodBeat.i(4811136);
    this.activity = activity;
    this.rxPermissions = new RxPermissions(this.activity);
    this.disposables = new CompositeDisposable();
    // Hooks up the ON_RESUME and ON_DESTROY handlers below, so the activity must not be null.
    this.activity.getLifecycle().addObserver(this);
    this.onJumpToSetting = onJumpToSetting;
    AppMethodBeat.o(4811136);
  }

  /**
   * 检测权限
   */
  @Override
  public void requestPermissions(OnRequestPermissionsCallback callback, String... permission){
    AppMethodBeat.i(1448985335);
    if (callback == null || permission == null || permission.length == 0){
      AppMethodBeat.o(1448985335);
      return;
    }
    List<String> granted = new ArrayList<>();
    List<String> denied = new ArrayList<>();
    List<String> deniedForever = new ArrayList<>();

    // Cancels an earlier request so its results never reach this call's lists or callback.
    isAgree = false;
    disposables.clear();
    // After ON_DESTROY the activity is null and requests are ignored without a callback.
    if (activity == null){
      AppMethodBeat.o(1448985335);
      return;
    }

    requestEach(callback, granted, denied, deniedForever, permission);
    // 展示被拒绝后的tips提示弹窗
    checkShowTopTipsWindow(permission);

    AppMethodBeat.o(1448985335);
  }

  private void requestEach(OnRequestPermissionsCallback callback, List<String> granted,
      List<String> denied, List<String> deniedForever, String... permission) {
    AppMethodBeat.i(1904292178);
    final Disposable requestEach = rxPermissions.requestEach(permission)
        .doOnComplete(() -> {
          AppMethodBeat.i(81108752);
          callback.onRequestResult(granted.size() == permission.length, granted,
              deniedForever,
              denied);
          // Runs after the callback, so the caller has the full result before settings are opened;
          // a non-empty permanent-denial list triggers it once.
          if (deniedForever.size() > 0) {
            onJumpToSetting.jumpToSetting();
          }
          AppMethodBeat.o(81108752);
        })
        .subscribe(permission1 -> {
          AppMethodBeat.i(4445013);
          // Granted, re-askable when rationale is still allowed, otherwise permanently denied.
          if (permission1.granted) {
            // `permission.name` is granted !
            granted.add(permission1.name);
            isAgree = true;
          } else if (permission1.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again
            denied.add(permission1.name);
          } else {
            // Denied permission with ask never again
            // Need to go to the settings
            HllLog.i("HllUniWebKitRxPermissionsChecker", "deniedForever");
            deniedForever.add(permission1.name);
          }
          AppMethodBeat.o(4445013);
        });
    // Kept so a later request or ON_DESTROY cancels it.
    disposables.add(requestEach);
    AppMethodBeat.o(1904292178);
  }

  /**
   * 权限申请之后在页面顶部的tips框
   *
   * @param permission 权限
   */

  private void checkShowTopTipsWindow(String... permission) {
    AppMethodBeat.i(682405281);
    // Skipped when a grant was already delivered during subscription.
    if (isAgree) {
      AppMethodBeat.o(682405281);
      return;
    }
    HllLog.i("HllUniWebKitRxPermissionsChecker", "checkShowTopTipsWindow");
    String content = EUserPermissionUtil.checkPermissionsContent(permission);

    // Cancels a popup still pending from an earlier request so only the latest is shown.
    if (showPopupWindow != null) {
      EHandlerUtil.getHandler().removeCallbacks(showPopupWindow);
    }
    notificationPopupWindow = new NotificationPopupWindow[]{null};
    showPopupWindow = () -> {
      AppMethodBeat.i(4862636);
      // Rechecked when the delay ends, so nothing is shown once ON_DESTROY has nulled the
      // activity.
      if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
        HllLog.i("HllUniWebKitRxPermissionsChecker", "showPopupWindow");
        notificationPopupWindow[0] = new NotificationPopupWindow(content, activity);
        notificationPopupWindow[0].show();
      }
      AppMethodBeat.o(4862636);
    };
    
    // Delay in milliseconds before the popup appears.
    EHandlerUtil.getHandler().postDelayed(showPopupWindow, 200);
    
    AppMethodBeat.o(682405281);
  }

  /**
   * Cancels the request, stops observing, nulls the activity so pending shows and later requests
   * do nothing, and dismisses a shown popup.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void cancelRequest(){
    AppMethodBeat.i(2135979869);
    disposables.clear();
    activity.getLifecycle().removeObserver(this);
    activity = null;
    if (notificationPopupWindow == null || notificationPopupWindow.length == 0 || notificationPopupWindow[0] == null) {
      AppMethodBeat.o(2135979869);
      return;
    }
    notificationPopupWindow[0].dismiss();
    AppMethodBeat.o(2135979869);
  }

  /**
   * ON_RESUME follows the system permission dialog closing: cancels a popup still waiting and
   * dismisses a shown one.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void resumeRequest() {
    AppMethodBeat.i(4807081);
    EHandlerUtil.getHandler().removeCallbacks(showPopupWindow);
    if (notificationPopupWindow == null || notificationPopupWindow.length == 0 || notificationPopupWindow[0] == null) {
      AppMethodBeat.o(4807081);
      return;
    }
    notificationPopupWindow[0].dismiss();
    AppMethodBeat.o(4807081);
  }

  /**
   * Implemented by the host to open the settings page for permanently denied permissions.
   */
  public interface OnJumpToSetting {

    void jumpToSetting();
  }
}
