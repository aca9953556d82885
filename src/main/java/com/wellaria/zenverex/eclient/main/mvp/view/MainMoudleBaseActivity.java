package com.wellaria.zenverex.eclient.main.mvp.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.wellaria.zenverex.common.base.BaseActivity;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Base for the main module's screens (home, city choice). Like the other modules' bases it locks
 * portrait, keeps each instance registered with EActivityManager for its lifetime and can set the
 * vendor dark status bar flag. A screen whose layout holds R.id.toolbar gets its title through
 * setUpTitle; orderNo is that toolbar, and its navigation icon closes the screen.
 */
public abstract class MainMoudleBaseActivity<P extends IPresenter> extends BaseActivity<P> {
    public Toolbar orderNo;
    public TextView toolbar_title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EActivityManager.addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EActivityManager.removeActivity(this);
    }

    /**
     * The layout must hold R.id.toolbar. The toolbar's own title is blanked so only toolbar_title
     * shows text.
     */
    public void initToolbar() {
        this.orderNo = findViewById(R.id.toolbar);
        this.orderNo.setTitle("");
        this.toolbar_title = findViewById(R.id.toolbar_title);
        this.orderNo.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationBtnClicked();
            }
        });
    }

    public void onNavigationBtnClicked() {
        this.finish();
    }

    /**
     * Builds the toolbar on first use. A titleId of 0 or less leaves the text unchanged.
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
     * Logged in means a login token is stored, as on the launch screen.
     */
    public boolean isLogin() {
        return !EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""));
    }

    /**
     * Sets a vendor window flag by reflection; where that class is absent the exception is only
     * logged. darkMode false clears the flag.
     */
    public void setStatusBarDarkMode(boolean darkMode, Activity activity) {
        Class clazz = activity.getWindow().getClass();
        try {
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            HllPrivacyManager.invoke(extraFlagField, activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            HllLog.e("setStatusBarDarkMode:" + e);
        }
    }
}
