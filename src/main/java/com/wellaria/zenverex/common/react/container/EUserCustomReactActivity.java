/*
 * Hosts a React Native page inside a native activity. onCreate picks the component name from the
 * "module_name" extra, falling back to "PersonCenterPage", copies every intent extra into initial
 * props and places a GenericReactFragment in R.id.reactContainer. The activity registers with
 * EActivityManager on create and unregisters on destroy, forces portrait and styles the status
 * bar. The location-selection event stores a React callback and opens a picker under request code
 * 93337; onActivityResult passes the picked stop back through that callback once and then clears
 * it. The hosted fragment is removed synchronously before back press, finish and destroy.
 */
package com.wellaria.zenverex.common.react.container;

import bridge.callback.BackPressHandler;

import router.RouteNavigator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.react.bridge.Callback;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.activity.OrderBusinessListenerActivity;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.common.react.bean.RNCallbackBean;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.simple.eventbus.Subscriber;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@Route(path = "/common/EUserCustomReactActivity")
public class EUserCustomReactActivity<P extends IPresenter> extends OrderBusinessListenerActivity<P> implements BackPressHandler {
    /**
     * Argument key that EUserCustomReactFragment uses for its component name. onCreate here reads
     * the intent extra "module_name" instead.
     */
    public static final String EXTRA_COMPONENT_NAME = "componentName";
    private HllLibProgressDialog hllProgressDialog;
    /**
     * 当前页面回调
     */
    private Callback mCallback = null;

    /**
     * Runs right after super.onCreate and before setContentView. It registers the activity, locks
     * the orientation and, except for a runtime class whose simple name is "c", colours the status
     * bar and sets its icon colour.
     */
    private void initBaseLogic() {
        AppMethodBeat.i(4476513);
        EActivityManager.addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        if (!"c".equals(getClass().getSimpleName())) {
            Window window = getWindow();
            // The platform applies setStatusBarColor only while the window draws the system bar
            // backgrounds, so this flag must be set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.activity_title_color));
            setStatusTextColor();
        }
        AppMethodBeat.o(4476513);
    }

    /**
     * Returns 0 because the layout is set directly in onCreate through getLayoutId.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(460266888);
        super.onCreate(savedInstanceState);
        initBaseLogic();

        // A missing or empty name both fall back to the default page. For example, an intent with
        // no "module_name" renders "PersonCenterPage".
        String componentName = getIntent().getStringExtra("module_name");
        if (componentName == null || componentName.isEmpty()) {
            componentName = "PersonCenterPage"; // 兜底我的页
        }
        // Every extra, including "module_name" and "navi_bar_color", reaches the React page as an
        // initial prop.
        Bundle initProps = new Bundle();
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            initProps.putAll(extra);
        }
        if (extra != null && extra.containsKey("navi_bar_color")) {
            String colorValue = extra.getString("navi_bar_color");
            getWindow().setNavigationBarColor(Color.parseColor(colorValue));
        }
        // setContentView must run before the transaction, because R.id.reactContainer only exists
        // once this layout is inflated.
        setContentView(getLayoutId());
        GenericReactFragment reactFragment = GenericReactFragment.newInstance(componentName, initProps);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.reactContainer, reactFragment)
                .commitAllowingStateLoss();
        if (hllProgressDialog == null) {
            hllProgressDialog = new HllLibProgressDialog(this);
        }
        // These three pages use pan mode, so the keyboard shifts the window instead of resizing
        // it.
        if ("driverList".equals(componentName)
                || "SelectMatureDriverListPage".equals(componentName)
                || "SetPasswordPage".equals(componentName)) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        AppMethodBeat.o(460266888);
    }


    @Override
    public void onStart() {
        AppMethodBeat.i(1301339059);
        super.onStart();
        AppMethodBeat.o(1301339059);
    }


    @Override
    public void onResume() {
        AppMethodBeat.i(4628455);
        super.onResume();
        AppMethodBeat.o(4628455);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(4805229);
        super.onPause();
        AppMethodBeat.o(4805229);
    }

    /**
     * Order matters here. The dialog is dismissed and the callback cleared first, so a late result
     * cannot reach the page. The fragment is then removed and the system UI flags are reset. Only
     * after that does the activity unregister and call super.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(4518378);
        if (hllProgressDialog != null && hllProgressDialog.isShowing()) {
            try {
                hllProgressDialog.dismiss();
            } catch (Exception e) {
                HllLog.e("EUserCustomReactActivity", "dismiss dialog error: " + e);
            }
        }
        hllProgressDialog = null;
        if (mCallback != null) {
            mCallback = null;
        }

        removeFragment();

        // SYSTEM_UI_FLAG_VISIBLE is 0, so this call drops the light-status-bar flag that
        // setStatusTextColor set.
        try {
            //再还原window状态
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } catch (Exception e) {
            HllLog.e("EUserCustomReactActivity", "clear status bar flag error: " + e);
        }
        EActivityManager.removeActivity(this);
        super.onDestroy();
        AppMethodBeat.o(4518378);
    }

    /**
     * Called from onBackPressed, invokeDefaultOnBackPressed, finish and onDestroy, so one exit can
     * run it several times. commitNow removes the fragment synchronously, which means a later call
     * finds nothing and does nothing. Any exception is logged and not rethrown.
     */
    private void removeFragment() {
        AppMethodBeat.i(4617739);
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.reactContainer);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            HllLog.e("EUserCustomReactActivity onBackPressed or onFinish error: " + e);
        }
        AppMethodBeat.o(4617739);
    }

    /**
     * Subclasses may override this, but their layout must still contain R.id.reactContainer.
     */
    public int getLayoutId() {
        return R.layout.activity_react;
    }

    /**
     * Each event replaces any earlier pending callback. If the params string is empty, the picker
     * opens with CHECK_POINT -1 and no "STOP" entry. Otherwise "STOP" carries that string and
     * CHECK_POINT is 0.
     */
    @Subscriber(tag = "action_rn_driver_location_selected")
    public void favoriteDriverPageChooseLocation(RNCallbackBean callbackBean) {
        AppMethodBeat.i(4475055);
        mCallback = callbackBean.getCallback();
        String stopInfo = callbackBean.getParams().toString();
        // 跳转事件
        Bundle bundle = new Bundle();
        int checkPoint = -1;
        if (!EStringUtil.isEmpty(stopInfo)) {
            bundle.putString("STOP", stopInfo);
            checkPoint = 0;
        }
        // The stored flag is read with a default of false and cast to boolean.
        boolean select_address_v3 = (boolean) KVManager.getDefaultKV().get("is_gary_selection_address", false);
        bundle.putBoolean("select_address_v3", select_address_v3);
        bundle.putBoolean("showCommonRoute", false);
        bundle.putBoolean("showAppendPopup", true);
        bundle.putInt("CHECK_POINT", checkPoint);
        bundle.putInt("business_type", 0);
        bundle.putInt("FROM_PAGE", 1);
        bundle.putBoolean("isShowResultAndShadeWhenEnter", false);
        bundle.putBoolean("isShowHistoryAndCommon", false);
        // Request code 93337 is the one onActivityResult checks before it answers mCallback.
        RouteNavigator.getInstance().build("/eMapSelect/PickLocationSdkActivity")
                .with(bundle)
                .navigation(this, 93337);
        AppMethodBeat.o(4475055);
    }

    /**
     * Uses reflection to read the static EXTRA_FLAG_STATUS_BAR_DARK_MODE from a vendor
     * LayoutParams class. It then calls the window's setExtraFlags with that flag as the mask.
     * Passing true sets the bit, and passing false writes 0 under the mask, which clears it. If
     * the class or method is missing, the exception is logged and the status bar is left as it is.
     */
    public void setStatusBarDarkMode(boolean darkmode, Activity activity) {
        AppMethodBeat.i(1713996543);
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is not used.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            HllPrivacyManager.invoke(extraFlagField, activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            HllLog.e("setStatusBarDarkMode:" + e);
        }
        AppMethodBeat.o(1713996543);
    }


    /**
     * On devices whose manufacturer is "xiaomi", the vendor dark-mode flag is set first. On every
     * device, setSystemUiVisibility then replaces all visibility flags with LIGHT_STATUS_BAR
     * alone, which draws dark icons on the status bar.
     */
    public void setStatusTextColor() {
        AppMethodBeat.i(2078460088);
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            setStatusBarDarkMode(true, this);
        }
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppMethodBeat.o(2078460088);
    }

    /**
     * The callback runs only when all of these hold: code 93337, RESULT_OK, the activity is not
     * destroyed, a non-null "mapStop" exists and a callback is pending. It is nulled after use,
     * because a React callback may be invoked only once. A cancelled pick leaves it pending until
     * the next event or onDestroy.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(4473286);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 93337) {
            if (resultCode == Activity.RESULT_OK) {
                if (!isDestroyed()) {
                    if (data != null) {
                        String stopInfo = data.getStringExtra("mapStop");
                        if (stopInfo != null) {
                            if (mCallback != null) {
                                mCallback.invoke(stopInfo);
                                mCallback = null;
                            }
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(4473286);
    }

    /**
     * Does the same as onBackPressed: the fragment is removed before the default back handling
     * finishes the activity.
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        AppMethodBeat.i(1396709356);
        removeFragment();
        super.onBackPressed();
        AppMethodBeat.o(1396709356);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(4476460);
        removeFragment();
        super.onBackPressed();
        AppMethodBeat.o(4476460);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(4835304);
        removeFragment();
        super.finish();
        AppMethodBeat.o(4835304);
    }
}
