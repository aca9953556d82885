/*
 * Hosts a React Native page in an HRNContainerFragment placed in reactContainer, and shows it in a
 * portrait window with a styled status bar. onCreate registers the activity with EActivityManager,
 * locks orientation, styles the bars, copies every intent extra into the page props and commits
 * the fragment. Back presses, invokeDefaultOnBackPressed and finish all remove the fragment
 * synchronously before the default behaviour runs. A progress dialog is created once in onCreate,
 * shown and hidden on request, and dismissed and dropped in onDestroy together with deregistration
 * from EActivityManager.
 */
package com.wellaria.zenverex.common.react;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrador.core.container.HRNContainerFragment;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Method;

import oOO0o.BackPressHandler;

@Route(path = "/common/EUserCustomReactActivity")
public class EUserCustomReactActivity extends AppCompatActivity implements BackPressHandler {

    /**
     * RN传参的key
     */

    public final static String EXTRA_COMPONENT_NAME = "componentName";

    /**
     * Created once in onCreate and nulled in onDestroy; the show and hide methods check for null,
     * so calls made after onDestroy do nothing.
     */
    private HllLibProgressDialog hllProgressDialog;

    /**
     * Runs right after super.onCreate and before setContentView, so orientation and window flags
     * are set before any content is attached.
     */
    private void initBaseLogic() {
        AppMethodBeat.i(4855064);
        //添加进Activity容器管理
        EActivityManager.addActivity(this);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //设置状态栏背景色
        if (!"c".equals(getClass().getSimpleName())) {
            // Status bar styling is skipped when the runtime class's simple name is "c";
            // getClass() reports the actual subclass, so only a subclass with that name keeps the
            // default bar.
            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds, so this flag must be added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.activity_title_color));
            //设置状态栏字体颜色为黑色
            setStatusTextColor();
        }
        AppMethodBeat.o(4855064);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(4855145);
        // The React fragment is removed before super.onBackPressed, so it is gone before the
        // default handling finishes the activity.
        removeFragment();
        super.onBackPressed();
        AppMethodBeat.o(4855145);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4480109);
        super.onCreate(savedInstanceState);
        initBaseLogic();

        // A missing or empty "module_name" extra falls back to "PersonCenterPage".
        String moduleName = getIntent().getStringExtra("module_name");
        if (moduleName == null || moduleName.isEmpty()) {
            moduleName = "PersonCenterPage";
        }


        Bundle props = new Bundle();
        // Every extra is copied, including module_name and navi_bar_color, so the React page
        // receives them as props too.
        Bundle initParams = getIntent().getExtras();
        //如果有传参，带入属性
        if (initParams != null) {
            props.putAll(initParams);
        }

        if (initParams != null && initParams.containsKey("navi_bar_color")) {
            String naviBarColor = initParams.getString("navi_bar_color");
            // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB"; for example
            // "#FFFFFF" gives a white navigation bar.
            getWindow().setNavigationBarColor(Color.parseColor(naviBarColor));
        }

        setContentView(R.layout.activity_react);
        // replace, not add, swaps out any fragment already in reactContainer, such as one the
        // FragmentManager restored during super.onCreate after a recreation.
        HRNContainerFragment hrnContainerFragment = HRNContainerFragment.Companion.newInstance(moduleName, props);
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.reactContainer, hrnContainerFragment)
            .commitAllowingStateLoss();

        if (null == hllProgressDialog) {
            hllProgressDialog = new HllLibProgressDialog(EUserCustomReactActivity.this);
        }
        AppMethodBeat.o(4480109);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(69714354);
        // The dialog is dismissed before the reference is dropped, so its window does not outlive
        // the activity.
        if (null != hllProgressDialog && hllProgressDialog.isShowing()) {
            hllProgressDialog.dismiss();
        }
        hllProgressDialog = null;
        // Mirrors the addActivity call in initBaseLogic.
        EActivityManager.removeActivity(EUserCustomReactActivity.this);
        super.onDestroy();
        AppMethodBeat.o(69714354);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(440750419);
        super.onStart();

        AppMethodBeat.o(440750419);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(88649538);
        super.onPause();
        AppMethodBeat.o(88649538);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4767662);
        super.onResume();
        AppMethodBeat.o(4767662);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        AppMethodBeat.i(1131414249);
        // Same steps as onBackPressed, for callers that go through the BackPressHandler interface.
        removeFragment();
        super.onBackPressed();
        AppMethodBeat.o(1131414249);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(1156325617);
        // When back handling leads to finish, removeFragment runs a second time; the first commit
        // was synchronous, so findFragmentById now returns null and nothing happens.
        removeFragment();
        super.finish();
        AppMethodBeat.o(1156325617);
    }

    public void showLoadingDialog() {
        AppMethodBeat.i(4782805);
        // The dialog is shown only if it exists, the activity is neither finishing nor destroyed,
        // and it is not already showing, so repeated calls show it once.
        if (null != hllProgressDialog && !this.isFinishing() && !this.isDestroyed() && !hllProgressDialog.isShowing()) {
            hllProgressDialog.show();
        }
        AppMethodBeat.o(4782805);
    }

    public void hideLoadingDialog() {
        AppMethodBeat.i(4781693);
        // Once the activity is finishing this does nothing, and onDestroy dismisses the dialog
        // instead.
        if (null != hllProgressDialog && !this.isFinishing() && !this.isDestroyed() && hllProgressDialog.isShowing()) {
            hllProgressDialog.dismiss();
        }
        AppMethodBeat.o(4781693);
    }

    /**
     * Android修改状态栏字体颜色
     */
    public void setStatusBarDarkMode(boolean darkMode, Activity activity) {
        AppMethodBeat.i(4802943);
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            // The vendor LayoutParams class and its flag are looked up by reflection; on devices
            // without them the lookup throws and the exception is only logged.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags(value, mask) with the mask set to darkModeFlag changes only that bit:
            // true sets it, false passes 0 and clears it.
            HllPrivacyManager.invoke(extraFlagField, activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            HllLog.e("setStatusBarDarkMode:" + e);
        }
        AppMethodBeat.o(4802943);
    }

    public void setStatusTextColor() {
        AppMethodBeat.i(4802343);
        //修改miui状态栏文字颜色
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            // On that manufacturer the vendor flag is applied in addition to the standard flag
            // below.
            setStatusBarDarkMode(true, EUserCustomReactActivity.this);
        }
        // This replaces the whole system UI visibility value with LIGHT_STATUS_BAR alone, clearing
        // any other visibility flags; the flag takes effect on API 23 and above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppMethodBeat.o(4802343);
    }

    private void removeFragment() {
        AppMethodBeat.i(4846708);
        //销毁前移除React的fragment
        try {
            // A fragment of another type in reactContainer would fail the cast, and commitNow
            // could throw; both land in the catch and are only logged.
            HRNContainerFragment reactFragment = (HRNContainerFragment) getSupportFragmentManager().findFragmentById(R.id.reactContainer);
            if (reactFragment != null) {
                // commitNow runs the removal synchronously, before super.onBackPressed or
                // super.finish continues; state loss is allowed because this can run after state
                // has been saved.
                getSupportFragmentManager().beginTransaction().remove(reactFragment).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            HllLog.e("EUserCustomReactActivity onBackPressed or onFinish error: " + e);
        }
        AppMethodBeat.o(4846708);
    }
}
