/*
 * Requests Android runtime permissions through RxPermissions for one shared checker bound to the
 * current activity, reports granted, permanently denied and re-askable lists to a callback when
 * the request stream completes, and shows a tips popup at the top of the page while the system
 * dialog is up. requestPermissions subscribes via requestEach, then calls showTopTipsWindow, which
 * posts the popup 200 ms after the activity is resumed and registers application-wide lifecycle
 * callbacks. The next activity resume cancels or dismisses the popup, and any activity destroy
 * tears the shared instance down through release and clearInstance.
 */
package com.wellaria.zenverex.common.tools;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.wellaria.zenverex.common.app.CommonActivityLifecycle;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.EUserPermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一权限申请工具
 */
public class HllRxPermissionsChecker implements HllRxPermissionsCheckerListener{
  /**
   * Built from the activity given at construction; getInstance can later change the activity field
   * without rebuilding this.
   */
  private final RxPermissions rxPermissions;
  /**
   * Holds the current request subscription; requestPermissions clears it so only the latest
   * request reports, and release disposes it permanently.
   */
  private final CompositeDisposable disposables;
  /**
   * Set by the result subscriber when any permission is granted; showTopTipsWindow reads it right
   * after subscribing, so it is only true there if a granted result was delivered during
   * subscription.
   */
  private boolean isAgree = false;
  private AppCompatActivity activity;
  /**
   * Milliseconds between finding the activity resumed and showing the tips popup.
   */
  private static final int DELAYED_SHOW_POP_WINDOW = 200;

  /**
   * One-slot array so the show runnable can store the popup it creates and the lifecycle callbacks
   * can later dismiss it; null until tips are first scheduled.
   */
  private NotificationPopupWindow[] notificationPopupWindow;
  /**
   * Pending show task on the shared handler, kept so release and the resume callback can cancel
   * it.
   */
  private Runnable showPopupWindow;

  public HllRxPermissionsChecker(AppCompatActivity activity) {
    AppMethodBeat.i(1863845936);
    this.activity = activity;
    this.rxPermissions = new RxPermissions(this.activity);
    this.disposables = new CompositeDisposable();
    AppMethodBeat.o(1863845936);
  }

  private static HllRxPermissionsChecker instance;

  /**
   * 获取单例实例
   */
  public static synchronized HllRxPermissionsChecker getInstance(AppCompatActivity activity){
    AppMethodBeat.i(4482180);
    // A fresh instance, with a new RxPermissions and subscription set, is built only when the old
    // one has no usable activity; otherwise the live instance is reused and only pointed at the
    // caller's activity. Example: calling from activity A and then from a live activity B keeps
    // one instance whose activity becomes B.
    if (instance == null || instance.activity == null || instance.activity.isDestroyed() || instance.activity.isFinishing()){
      instance = new HllRxPermissionsChecker(activity);
    } else {
      if (instance.activity != activity){
        instance.activity = activity;
      }
    }

    HllRxPermissionsChecker hllRxPermissionsChecker = instance;
    AppMethodBeat.o(4482180);
    return hllRxPermissionsChecker;
  }

  /**
   * Releases and drops the shared instance so the next getInstance builds a new one; does nothing
   * when none exists.
   */
  public static synchronized void clearInstance() {
      AppMethodBeat.i(4496593);
      if (instance != null) {
        instance.release();
        instance = null;
      }
    AppMethodBeat.o(4496593);
  }

  /**
   * Cancels the delayed popup, disposes subscriptions, dismisses a shown popup and drops the
   * activity, after which requestPermissions returns early because activity is null.
   */
  private void release(){
    AppMethodBeat.i(329671815);
    if (showPopupWindow != null) {
      EHandlerUtil.getHandler().removeCallbacks(showPopupWindow);
      showPopupWindow = null;
    }
    if (disposables != null && !disposables.isDisposed()) {
      disposables.clear();
      disposables.dispose();
    }
    if (notificationPopupWindow != null && notificationPopupWindow.length > 0 && notificationPopupWindow[0] != null) {
      notificationPopupWindow[0].dismiss();
      notificationPopupWindow[0] = null;
    }
    activity = null;
    AppMethodBeat.o(329671815);
  }

  /**
   * 检测权限
   */
  @Override
  public void requestPermissions(OnRequestPermissionsCallback callback, String... permission){
    // A null callback or an empty permission list returns without ever calling the callback.
    AppMethodBeat.i(4798594);
    if (callback == null || permission == null || permission.length == 0){
      AppMethodBeat.o(4798594);
      return;
    }
    List<String> granted = new ArrayList<>();
    List<String> denied = new ArrayList<>();
    List<String> deniedForever = new ArrayList<>();

    for (int i = 0, length = permission.length; i < length; i++){
      HllLog.iOnline("requestPermissions", "本次申请的权限" + permission[i]);
    }
    // Resets the grant flag and cancels any earlier request so its completion never reports into
    // this call.
    isAgree = false;
    disposables.clear();
    // A released instance has no activity, so nothing is requested and the callback is never
    // invoked.
    if (activity == null){
      AppMethodBeat.o(4798594);
      return;
    }

    requestEach(callback, granted, denied, deniedForever, permission);
    // Called after subscribing so the tips can see results already delivered; if one was granted,
    // no tips appear.
    showTopTipsWindow(permission);

    AppMethodBeat.o(4798594);
  }

  /**
   * Sorts each emitted result into the caller's three lists, then on completion calls back with
   * allGranted = granted.size() == permission.length, passing the lists as granted, deniedForever,
   * denied. Example: asking for camera and location with camera granted and location blocked gives
   * false, [camera], [location], [].
   */
  public void requestEach(OnRequestPermissionsCallback callback, List<String> granted,
      List<String> denied, List<String> deniedForever, String... permission) {
    AppMethodBeat.i(4480423);
    final Disposable requestEach = rxPermissions.requestEach(permission)
        .doOnComplete(() -> {
          AppMethodBeat.i(455026569);
          callback.onRequestResult(granted.size() == permission.length, granted,
              deniedForever,
              denied);
          AppMethodBeat.o(455026569);
        })
        .subscribe(permission1 -> {
          AppMethodBeat.i(4343820);
          // Not granted but rationale still allowed means the user can be asked again; not granted
          // without rationale means the system will no longer prompt and only settings can grant
          // it.
          if (permission1.granted) {
            // `permission.name` is granted !
            HllLog.i("HllRxPermissionsChecker", "granted");
            isAgree = true;
            granted.add(permission1.name);
          } else if (permission1.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again
            HllLog.i("HllRxPermissionsChecker", "denied");
            denied.add(permission1.name);

          } else {
            // Denied permission with ask never again
            // Need to go to the settings
            HllLog.i("HllRxPermissionsChecker", "deniedForever");
            deniedForever.add(permission1.name);
          }
          AppMethodBeat.o(4343820);
        });
    // Stored so the next request or release can cancel it.
    disposables.add(requestEach);
    AppMethodBeat.o(4480423);
  }

  /**
   * 权限申请之后在页面顶部的tips框
   *
   * @param permission  权限
   */
  private void showTopTipsWindow(String[] permission) {
    AppMethodBeat.i(1148470787);
    // No tips for a missing, destroyed or finishing activity, or once a grant has arrived.
    if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
      AppMethodBeat.o(1148470787);
      return;
    }
    if (isAgree) {
      AppMethodBeat.o(1148470787);
      return;
    }
    // Empty text from the utility means these permissions have no tip, so nothing is scheduled.
    String content = EUserPermissionUtil.checkPermissionsContent(permission);

    if (TextUtils.isEmpty(content)) {
      AppMethodBeat.o(1148470787);
      return;
    }

    // A new slot per request; the runnable rechecks the activity because it may close during the
    // delay.
    notificationPopupWindow = new NotificationPopupWindow[] {null};
    showPopupWindow = () -> {
      AppMethodBeat.i(4813934);
      if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
        notificationPopupWindow[0] = new NotificationPopupWindow(content, activity);
        notificationPopupWindow[0].show();
      }
      AppMethodBeat.o(4813934);
    };
    // Registered with the Application, so it fires for every activity, not only this one.
    Application.ActivityLifecycleCallbacks closePopWinsLifecycleCallback = closePopWindowWhenPermissionDialogDismiss(activity);
    // The system permission dialog pauses the activity and its dismissal resumes it; the close
    // callback treats that next resume as the end of the dialog, so it is only registered once the
    // activity is already resumed.
    if (isActivityResumed()) {
      justShowPopWindow(activity, closePopWinsLifecycleCallback);
    } else {
      // 当前activity没有走OnResume，延后展示pop的时机，避免当前activity的OnPause导致popWin提前被dismiss
      showPopWindowAfterResumed(activity, closePopWinsLifecycleCallback);
    }

    AppMethodBeat.o(1148470787);
  }

  /**
   * Registers a one-shot listener: the first resume of any activity unregisters it, registers the
   * close callback and posts the popup, so the close callback only sees later resumes.
   */
  private void showPopWindowAfterResumed(AppCompatActivity finalOuterActivity,
      Application.ActivityLifecycleCallbacks closePopWinsLifecycleCallback) {
    AppMethodBeat.i(799415155);
    // 当前activity还没有OnResume，监听onResume，再去展示popWin
    Application.ActivityLifecycleCallbacks resumeCallbacks = new CommonActivityLifecycle() {
      @Override
      public void onActivityResumed(Activity activity) {
        AppMethodBeat.i(4469675);
        finalOuterActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
        finalOuterActivity.getApplication().registerActivityLifecycleCallbacks(closePopWinsLifecycleCallback);
        EHandlerUtil.getHandler().postDelayed(showPopupWindow, DELAYED_SHOW_POP_WINDOW);
        AppMethodBeat.o(4469675);
      }
    };
    finalOuterActivity.getApplication().registerActivityLifecycleCallbacks(resumeCallbacks);
    AppMethodBeat.o(799415155);
  }

  /**
   * Used when the activity is already resumed: registers the close callback now and shows the
   * popup after the delay.
   */
  private void justShowPopWindow(AppCompatActivity activity, Application.ActivityLifecycleCallbacks closePopWinsLifecycleCallback) {
    AppMethodBeat.i(4515792);
    activity.getApplication().registerActivityLifecycleCallbacks(closePopWinsLifecycleCallback);
    EHandlerUtil.getHandler().postDelayed(showPopupWindow, DELAYED_SHOW_POP_WINDOW);
    AppMethodBeat.o(4515792);
  }

  /**
   * False when there is no activity; true only at the RESUMED state.
   */
  private boolean isActivityResumed() {
    AppMethodBeat.i(733073698);
    boolean isResumed = activity != null &&
        activity.getLifecycle() != null &&
        activity.getLifecycle().getCurrentState() != null &&
        activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    AppMethodBeat.o(733073698);
    return isResumed;
  }

  /**
   * activity发生变化的时候关闭PopupWindow
   */
  private Application.ActivityLifecycleCallbacks closePopWindowWhenPermissionDialogDismiss(
      AppCompatActivity finalOuterActivity) {
    AppMethodBeat.i(4588882);
    // Destroy of any activity unregisters this, releases the checker, dismisses any popup and
    // clears the shared instance; a resume of any activity cancels a pending popup and dismisses a
    // shown one.
    CommonActivityLifecycle callbacks = new CommonActivityLifecycle() {
      @Override
      public void onActivityDestroyed(@NonNull Activity activity) {
        AppMethodBeat.i(4607249);
        super.onActivityDestroyed(activity);
        finalOuterActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
        if (HllRxPermissionsChecker.this != null) {
          HllRxPermissionsChecker.this.release();
        }
        if (notificationPopupWindow != null && notificationPopupWindow.length != 0 && notificationPopupWindow[0] != null) {
          notificationPopupWindow[0].dismiss();
        }
        // Drops the shared instance so the next getInstance builds a new one.
        HllRxPermissionsChecker.clearInstance();
        AppMethodBeat.o(4607249);
      }

      @Override
      public void onActivityResumed(Activity activity) {
        AppMethodBeat.i(4800653);
        // Cancels a popup still waiting out its delay.
        EHandlerUtil.getHandler().removeCallbacks(showPopupWindow);
        // Stays registered while the outer activity is finishing or destroyed, leaving the destroy
        // handler to unregister it.
        if (finalOuterActivity != null && !finalOuterActivity.isDestroyed() && !finalOuterActivity
            .isFinishing()) {
          finalOuterActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        if (notificationPopupWindow != null && notificationPopupWindow.length != 0 && notificationPopupWindow[0] != null) {
          notificationPopupWindow[0].dismiss();
        }
        AppMethodBeat.o(4800653);
      }
    };
    AppMethodBeat.o(4588882);
    return callbacks;
  }
}
