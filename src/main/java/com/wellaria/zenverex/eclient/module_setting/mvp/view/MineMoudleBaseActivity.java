/*
 * Base screen for the settings module's activities: it registers each instance with
 * EActivityManager from onCreate until onDestroy, sets a fixed orientation, colors the status bar
 * and plays a slide-out animation when the screen finishes. Subclasses call initToolbar or one of
 * the setUpTitle overloads to wire the toolbar. The toolbar's back button runs the overridable
 * onNavigationBtnClicked, and setUpMenu inflates a menu whose clicks reach onMenuItemClick. On
 * resume, a pending push payload stored in the default KV store is parsed and handed to
 * EPushManager once the SP_ONRESUME flag is set, and the flag is then cleared.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import app.resource3.ColorIds;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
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

public abstract class MineMoudleBaseActivity<P extends IPresenter> extends BaseActivity<P> implements Toolbar.OnMenuItemClickListener {

    /**
     * Custom title view filled by initToolbar; setUpTitle treats null here as a sign that
     * initToolbar has not run yet.
     */
    protected TextView toolbar_title;
    /**
     * Null until initToolbar runs; setBackgroundColor and setUpMenu do nothing while it is null.
     */
    public Toolbar toolbar;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing screen uses this animation pair instead of the
        // default transition.
        overridePendingTransition(R.anim.translate_right_in, R.anim.translate_right_out);
    }

    public void initToolbar() {
        // Precondition: the subclass layout must contain R.id.toolbar, because the found view is
        // used below without a null check.
        this.toolbar = findViewById(R.id.toolbar);
        // Blanks the built-in title so only the separate toolbar_title view shows text.
        this.toolbar.setTitle("");
        this.toolbar_title = findViewById(R.id.toolbar_title);
        this.toolbar.setNavigationIcon(R.drawable.ic_navbar_back_black);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4504749);
                // Delegates to an overridable hook whose default finishes the activity, so
                // subclasses can intercept back navigation there.
                MineMoudleBaseActivity.this.onNavigationBtnClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4504749);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EActivityManager.addActivity(this);
        setRequestedOrientation(1);
        Log.i("BaseActivity", this.getClass().getSimpleName());
        // Status bar styling is skipped only for a subclass whose simple name is "c"; every other
        // subclass gets the colored bar and the text-color setup.
        if (!"c".equals(this.getClass().getSimpleName())) {
            Window window = this.getWindow();
            window.addFlags(-2147483648);
            window.setStatusBarColor(this.getResources().getColor(ColorIds.activity_title_color));
            this.setStatusTextColor();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EActivityManager.removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when a push was flagged for handling on resume, and never in a class named
        // MainActivity. Example: a settings screen resumes with SP_ONRESUME true and a JSON
        // payload stored, so the payload is parsed, processed, and the flag is reset to false.
        if (!"MainActivity".equals(this.getClass().getSimpleName()) && ((Boolean)KVManager.getDefaultKV().get("SP_ONRESUME", false)).booleanValue()) {
            String pushData = (String)KVManager.getDefaultKV().get("SP_PUSH_DATA", "");
            if (EStringUtil.isEmpty(pushData)) {
                // With no payload the flag stays true, so the same check repeats on the next
                // resume.
                return;
            }

            GetuiPush push = (GetuiPush)EGsonUtil.getEmptyGson().fromJson(pushData, GetuiPush.class);
            EPushManager.getInstance().processPushAction(this.getApplicationContext(), push, false);
            // Cleared only after processing; the stored SP_PUSH_DATA string itself is not removed
            // here.
            KVManager.getDefaultKV().put("SP_ONRESUME", false);
        }

    }

    public void onNavigationBtnClicked() {
        this.finish();
    }

    /**
     * colorId is a color resource id resolved through getResources; the status bar and the toolbar
     * get the same color, but only once the toolbar exists.
     */
    public void setBackgroundColor(int colorId) {
        if (this.toolbar != null) {
            this.setWindowStatusBarColor(colorId);
            this.toolbar.setBackgroundColor(this.getResources().getColor(colorId));
        }

    }

    /**
     * Looks up a window-manager class by name, reads an int flag constant from it, and calls
     * setExtraFlags on the window with that flag as the mask and either the flag (dark on) or 0
     * (off) as the value. On devices without that class or method the exception is caught and only
     * logged.
     */
    public void setStatusBarDarkMode(boolean darkMode, Activity activity) {
        Class clazz = activity.getWindow().getClass();
        try {
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is not used for the read.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            HllPrivacyManager.invoke(extraFlagField, activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            HllLog.e("setStatusBarDarkMode:" + e);
        }

    }

    /**
     * The manufacturer-specific call runs only on matching devices; the visibility call runs on
     * all devices and replaces any system UI visibility flags set earlier on the decor view.
     */
    public void setStatusTextColor() {
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            this.setStatusBarDarkMode(true, this);
        }

        this.getWindow().getDecorView().setSystemUiVisibility(8192);
    }

    /**
     * The menu is cleared first, so passing 0 or a negative id removes any existing items; only a
     * positive id inflates a menu and routes its clicks to onMenuItemClick.
     */
    public void setUpMenu(int menuRes) {
        if (this.toolbar != null) {
            this.toolbar.getMenu().clear();
            if (menuRes > 0) {
                this.toolbar.inflateMenu(menuRes);
                this.toolbar.setOnMenuItemClickListener(this);
            }
        }

    }

    /**
     * Creates the toolbar on first use; a titleId of 0 or less leaves the current title unchanged.
     */
    public void setUpTitle(int titleId) {
        if (this.toolbar_title == null) {
            this.initToolbar();
        }

        if (titleId > 0 && this.toolbar_title != null) {
            this.toolbar_title.setText(titleId);
        }

    }

    /**
     * Changes window flags and the bar color, then reapplies the status text color; any exception,
     * such as an unknown color resource id, is logged and swallowed, leaving the bar as it was.
     */
    public void setWindowStatusBarColor(int colorId) {
        try {
            Window window = this.getWindow();
            window.clearFlags(201326592);
            window.addFlags(-2147483648);
            window.setStatusBarColor(this.getResources().getColor(colorId));
            this.setStatusTextColor();
        } catch (Exception e) {
            HllLog.e("setWindowStatusBarColor:" + e);
        }

    }

    /**
     * Works like the int overload, but a null or empty string leaves the title unchanged.
     */
    public void setUpTitle(String titie) {
        if (this.toolbar_title == null) {
            this.initToolbar();
        }

        if (!EStringUtil.isEmpty(titie) && this.toolbar_title != null) {
            this.toolbar_title.setText(titie);
        }

    }

    @Override
    @SensorsDataInstrumented
    public boolean onMenuItemClick(MenuItem item) {
        SensorsDataAutoTrackHelper.trackMenuItem(item);
        // Records the click for analytics and returns false, reporting the click as unhandled;
        // subclasses that use setUpMenu override this to act on items.
        return false;
    }
}
