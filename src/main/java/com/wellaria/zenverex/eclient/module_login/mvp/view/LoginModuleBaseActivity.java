/*
 * Shared base activity for login screens. It sets up the window, tracks activity lifetime and
 * builds the toolbar. onCreate registers the activity with EActivityManager, and onDestroy removes
 * it. onCreate also locks portrait, paints a white status bar with dark icons and turns off
 * autofill. The toolbar is built lazily: setUpTitle calls initToolbar when toolbar_title is still
 * null, and back clicks go through onNavigationBtnClicked, which subclasses can override. On
 * resume, any screen not named MainActivity replays a stored push payload once when the stored
 * flag is set.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.base.BaseActivity;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.managers.EPushManager;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class LoginModuleBaseActivity<P extends IPresenter> extends BaseActivity<P> implements Toolbar.OnMenuItemClickListener {
    /**
     * Stays null until initToolbar runs; both setUpTitle overloads use that null as the cue to
     * build the toolbar.
     */
    protected TextView toolbar_title;
    public Toolbar toolbar;

    @TargetApi(26)
    private void disableAutoFill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NO_EXCLUDE_DESCENDANTS keeps the whole view tree under the decor view out of
            // autofill, not just the root.
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this exit animation replaces the default transition.
        overridePendingTransition(R.anim.translate_right_in, R.anim.translate_right_out);
    }

    public void initToolbar() {
        // The layout must contain R.id.toolbar, because setTitle below is called without a null
        // check.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The built-in title is blanked so that only the text in toolbar_title shows.
        toolbar.setTitle("");//设置主标题
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);

        toolbar.setNavigationIcon(R.drawable.ic_navbar_back_black); // 设置返回键图标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1660671);
                // Back clicks are routed through an overridable method instead of calling finish
                // directly.
                onNavigationBtnClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1660671);
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EActivityManager.addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Log.i("BaseActivity", getClass().getSimpleName());

        Window window = getWindow();

        // setStatusBarColor has no effect unless the window draws the system bar backgrounds, so
        // this flag must be added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.WHITE);
        // Icons must turn dark because light icons on the white bar set above would be unreadable.
        setStatusTextColor();

        disableAutoFill();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EActivityManager.removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //如果在其他界面，不在主界面，判断是否有push
        if(!"MainActivity".equals(this.getClass().getSimpleName())){
            boolean isPush = KVManager.getDefaultKV().get("SP_ONRESUME", false);
            if(isPush){
                String pushData = KVManager.getDefaultKV().get("SP_PUSH_DATA", "");
                // Returning here leaves SP_ONRESUME true, so the check runs again on the next
                // resume.
                if(EStringUtil.isEmpty(pushData)){
                    return;
                }
                GetuiPush mGetuiPush = EGsonUtil.getEmptyGson().fromJson(pushData, GetuiPush.class);
                EPushManager.getInstance().processPushAction(getApplicationContext(), mGetuiPush, false);
                //处理完成后,恢复数据 SP_ONRESUME - false;
                KVManager.getDefaultKV().put("SP_ONRESUME", false);
            }
        }
    }
    /**
     * 设置状态栏黑色字体图标（MIUI）
     *
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     * @param activity 需要设置的activity
     */
    public void setStatusBarDarkMode(boolean dark, Activity activity) {

        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            // This class exists only on one vendor's ROM; elsewhere Class.forName throws, and the
            // catch just logs the error.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask, so for flag F, dark passes (F, F) to set the
            // bit and light passes (0, F) to clear it.
            if (dark) {
                HllPrivacyManager.invoke(extraFlagField,activity.getWindow(), darkModeFlag, darkModeFlag);
            } else {
                HllPrivacyManager.invoke(extraFlagField,activity.getWindow(), 0, darkModeFlag);
            }
        } catch (Exception e) {
            HllLog.e("setStatusBarDarkMode:" + e);
        }
    }
    //兼容MIUI 和 android 6.0 以上，状态栏字体图标设置黑色 (默认白色)
    public void setStatusTextColor(){
        // The case-insensitive manufacturer match decides whether the vendor-specific dark-icon
        // flag is also tried.
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            setStatusBarDarkMode(true,this);
        }
        // setSystemUiVisibility replaces the whole flag set instead of adding to it, so any system
        // UI flags set earlier are dropped.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setUpMenu(int menu) {
        if (toolbar != null) {
            // The menu is cleared first so that repeated calls do not stack duplicate items.
            toolbar.getMenu().clear();// 避免重复加载，先清空Menu再加载
            // A menu id of 0 or less leaves the toolbar with an empty menu and keeps whatever
            // click listener was set before.
            if (menu > 0) {
                toolbar.inflateMenu(menu);
                toolbar.setOnMenuItemClickListener(this);// 设置menu的点击事件
            }
        }
    }

    public void setUpTitle(int title){
        if (toolbar_title == null) {
            initToolbar();
        }
        // A resource id of 0 or less is ignored, so the current title stays.
        if (title > 0 && toolbar_title != null) {
            toolbar_title.setText(title);
        }
    }

    /**
     * 动态设置头部的名字
     */
    public void setUpTitle(String titleName) {
        if (toolbar_title == null) {
            initToolbar();
        }
        // An empty name is ignored rather than clearing the title.
        if (!EStringUtil.isEmpty(titleName) && toolbar_title != null) {
            toolbar_title.setText(titleName);
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onMenuItemClick(MenuItem menuItem) {
        SensorsDataAutoTrackHelper.trackMenuItem(menuItem);
        // Returning false means the click is not consumed; subclasses override this method to
        // handle their items.
        return false;
    }

    public void onNavigationBtnClicked() {
        finish();
    }

}
