/*
 * Base for order-module activities that share a toolbar, status bar styling and lifecycle
 * bookkeeping. onCreate registers the activity with EActivityManager, locks portrait and whitens
 * the status bar, and onDestroy removes it again; finish adds a slide-out exit animation.
 * initToolbar binds toolbar and toolbar_title from the layout, and setUpTitle calls it lazily, so
 * a subclass can simply set a title once its layout is in place. onResume replays a stored push
 * payload once when a flag in the default key-value store asks for it. Subclasses change
 * back-button and menu handling by overriding onNavigationBtnClicked and onMenuItemClick.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.activity.OrderBusinessListenerActivity;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.managers.EPushManager;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class OrderMoudleBaseActivity<P extends IPresenter> extends OrderBusinessListenerActivity<P>
        implements Toolbar.OnMenuItemClickListener {
    /**
     * Separate text view that shows the title, since initToolbar blanks the toolbar's own one;
     * null until initToolbar runs.
     */
    protected TextView toolbar_title;

    /**
     * Set by initToolbar; setUpMenu and setStatusBarTransparent skip their toolbar work while it
     * is still null.
     */
    public Toolbar toolbar;

    @Override
    public void finish() {
        super.finish();
        hideLoadingDialog();
        // overridePendingTransition has to follow finish() so this right-slide pair replaces the
        // default exit animation.
        overridePendingTransition(R.anim.translate_right_in,
                R.anim.translate_right_out);
    }

    /**
     * 初始化toolbar
     */
    public void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // An empty built-in title keeps the toolbar from drawing its own text, so only
        // toolbar_title shows the title.
        toolbar.setTitle("");
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar.setNavigationIcon(R.drawable.ic_navbar_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4839884);
                // Back presses go through an overridable hook, whose default simply finishes the
                // activity.
                onNavigationBtnClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4839884);
            }
        });

        // Menu id 0 only clears the menu, so the toolbar starts with no items until a subclass
        // calls setUpMenu with a real resource.
        setUpMenu(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // Set before super.onCreate restores state so that app-defined Parcelable classes in
            // the bundle can be loaded with the app's own class loader.
            savedInstanceState.setClassLoader(getClassLoader());
        }
        super.onCreate(savedInstanceState);
        EActivityManager.addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //除订单详情页和运单页外，状态栏设为白色
        if (!"OrderDetailActivity".equals(this.getClass().getSimpleName()) && !"OrderWayBillActivity".equals(this.getClass().getSimpleName())) {
            // The check above compares the concrete subclass's simple name, so renaming either
            // excluded activity silently gives it the white status bar too.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            setStatusTextColor();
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
        // MainActivity, matched by simple class name, never replays the stored push here.
        if ("MainActivity".equals(this.getClass().getSimpleName())) {
            return;
        }
        // Runs only while SP_ONRESUME is true; after dispatch the flag is reset so the same push
        // isn't handled again on the next resume, but an empty SP_PUSH_DATA returns early and
        // leaves the flag true.
        if (KVManager.getDefaultKV().get("SP_ONRESUME", Boolean.FALSE).booleanValue()) {
            String pushData = KVManager.getDefaultKV().get("SP_PUSH_DATA", "");
            if (EStringUtil.isEmpty(pushData)) {
                return;
            }
            // The payload is stored as a JSON string and turned back into a GetuiPush before being
            // passed on; Gson throws on malformed text, and nothing here catches it.
            GetuiPush entity = EGsonUtil.getEmptyGson().fromJson(pushData, GetuiPush.class);
            EPushManager.getInstance().processPushAction(getApplicationContext(), entity, false);
            KVManager.getDefaultKV().put("SP_ONRESUME", Boolean.FALSE);
        }
    }

    /**
     * 设置状态栏亮色模式
     *
     * @param darkmode 是否把状态栏文字及图标颜色设置为深色
     */
    public void setStatusBarDarkMode(boolean darkmode, Activity activity) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            // The flag value is read from a vendor-specific LayoutParams class; where that class
            // or field is absent, the exception is caught below, only printed, and the status bar
            // stays as it was.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask: passing the flag as both sets the bit for
            // dark text, while 0 with the flag as mask clears it.
            if (darkmode) {
                HllPrivacyManager.invoke(extraFlagField, activity.getWindow(), darkModeFlag, darkModeFlag);
            } else {
                HllPrivacyManager.invoke(extraFlagField, activity.getWindow(), 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置沉浸式状态栏，就是让布局layout延伸到状态栏。
     */
    public void setStatusBarTransparent() {
        int version = android.os.Build.VERSION.SDK_INT;
        Window window = getWindow();
        View decorView = window.getDecorView();
        //清除原有状态栏的Flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Fullscreen plus stable layout lets content draw under the status bar with steady insets,
        // and the light-bar flag asks for dark icons on the now transparent bar.
        decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //控制状态栏的颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Content now starts under the status bar, so the toolbar grows by the bar's height and is
        // padded down by it; for example a 56-pixel toolbar with a 24-pixel bar becomes 80 pixels
        // tall with its items 24 pixels down. Left, right and bottom padding are set to 0.
        if (toolbar != null && !isFinishing()) {
            int statusBarHeight = ENeedAbandonedUtil.getStatusBarHeight(this);
            toolbar.setPadding(0, statusBarHeight, 0, 0);
            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
            lp.height += statusBarHeight;
            toolbar.setLayoutParams(lp);
        }
        // From API 24, reflection sets DecorView's private semi-transparent status bar color to
        // transparent; if the class or field can't be found, the exception is swallowed and
        // nothing changes.
        if (version >= Build.VERSION_CODES.N) { //24
            //7.0及以上通过反射把DecorView的半透明状态栏颜色改为透明
            Class<?> decor;
            try {
                decor = Class.forName("com.android.internal.policy.DecorView");
                Field field = decor
                        .getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
            }
        }
    }

    /**
     * 修改状态栏文字颜色
     */
    public void setStatusTextColor() {
        // The vendor reflection path is tried only when the manufacturer string matches,
        // case-insensitively; other devices rely on the flag set below alone.
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            setStatusBarDarkMode(true, this);
        }
        // setSystemUiVisibility replaces all flags, so calling this after setStatusBarTransparent
        // drops its fullscreen and stable layout flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 设置更多菜单的显示
     */
    public void setUpMenu(int menu) {
        // Does nothing before initToolbar has run or once the activity is finishing.
        if (toolbar == null || isFinishing()) {
            return;
        }
        // Items are always cleared first, so each call replaces the menu rather than adding to it;
        // a value of 0 or below leaves it empty and keeps any listener set earlier.
        toolbar.getMenu().clear();
        if (menu > 0) {
            toolbar.inflateMenu(menu);
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    /**
     * 设置标题
     */
    public void setUpTitle(int title) {
        if (toolbar_title == null) {
            // Binds the toolbar on first use, so the layout with the toolbar ids must already be
            // set.
            initToolbar();
        }
        // A resource id of 0 or below is ignored and the current title stays.
        if (title > 0 && toolbar_title != null && !isFinishing()) {
            toolbar_title.setText(title);
        }
    }

    public void setUpTitle(String title) {
        if (toolbar_title == null) {
            initToolbar();
        }
        // A title that EStringUtil.isEmpty rejects is ignored and the current title stays.
        if (!EStringUtil.isEmpty(title) && toolbar_title != null && !isFinishing()) {
            toolbar_title.setText(title);
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onMenuItemClick(MenuItem item) {
        SensorsDataAutoTrackHelper.trackMenuItem(item);
        // Returns false, leaving the click unhandled; subclasses that inflate a menu override this
        // to act on their items.
        return false;
    }

    /**
     * 左上角返回按钮点击：默认关闭当前Activity
     */
    public void onNavigationBtnClicked() {
        // The default back action closes the screen through finish(), and so also hides the
        // loading dialog and plays the slide-out animation.
        finish();

    }
}
