/*
 * Shows a full-screen, multi-step workbench guide as a sequence of images in one ImageView, then
 * records that it was seen and closes. initData reads the user's role from the default key-value
 * store, picks two or three step images and sets the flag isManager, which the click handler uses
 * to choose between a two-step and a three-step flow. Each tap on the image advances the field
 * step; the close button ends the guide at any step. setMatrix keeps the current image scaled to
 * fill the view width or height, and the back key is swallowed.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view;

import app.ep.viewmodel.MainViewModelFactory;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.BaseMvvmActivity;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NoviceGuideActivityViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

import app.databinding.NoviceGuideBinding;

import app.click.FastClickDispatcher;

import app.resources4.IntConstants;
import resources.LayoutRes2;
import app.resources4.DrawableIds;
import app.resources4.ColorResourceIds;

@Route(path = "/main/NoviceGuideWorkbenchActivity")
public class NoviceGuideWorkbenchActivity extends BaseMvvmActivity<NoviceGuideBinding, NoviceGuideActivityViewModel> {

    /**
     * Current guide page, starting at 1; the image click handler raises it by one per tap and
     * finishes the activity at 3 (non-managers) or 4 (managers).
     */
    public int step = 1;

    /**
     * Set only in initData; true means a third image exists and the guide runs three pages before
     * finishing.
     */
    public boolean isManager = false;

    @Override
    public int onBindVariableId() {
        return IntConstants.MAX_COUNT;
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4857196);
        setupStatusBar();
        AppMethodBeat.o(4857196);
    }

    public final void setupStatusBar() {
        AppMethodBeat.i(4575038);
        setWindowStatusBarColor(this, ColorResourceIds.color_484B5C);
        // This call replaces all existing UI flags with IMMERSIVE_STICKY, so it must come before
        // the OR below, which reads the flags back and adds the light-status-bar bit without
        // losing this one.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {//小米手机的状态栏处理
            setStatusBarDarkMode(false, this);
        }
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置图片状态栏风格
        AppMethodBeat.o(4575038);
    }

    /**
     * Static so any Activity can use it; failures are logged rather than thrown.
     */
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {//修改status状态颜色
        AppMethodBeat.i(4525946);
        try {
            Window window = activity.getWindow();
            // Translucent status and navigation flags override a solid bar color, so they are
            // cleared first, and DRAWS_SYSTEM_BAR_BACKGROUNDS is added so the window paints the
            // color set next.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorResId));
        } catch (Exception e) {
            HllLog.e("setWindowStatusBarColor:" + e);
        }
        AppMethodBeat.o(4525946);
    }

    @Override
    public void setStatusBarDarkMode(boolean darkMode, Activity activity) {//小米
        AppMethodBeat.i(4811307);
        // Everything below is looked up by reflection, so on builds without this layout params
        // class or method the exception is caught, logged, and the window is left unchanged.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            // 小米
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask; passing darkModeFlag as the mask with either
            // the flag or 0 as the value sets or clears only that one bit, so darkMode false
            // clears it.
            HllPrivacyManager.invoke(extraFlagField, activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            HllLog.e("setStatusBarDarkMode:" + e);
        }
        AppMethodBeat.o(4811307);
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        AppMethodBeat.i(4332955);
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication());
        AppMethodBeat.o(4332955);
        return factory;
    }

    @Override
    public int onBindLayout() {
        return LayoutRes2.pop_novices_workbench_view;
    }

    @Override
    public Class<NoviceGuideActivityViewModel> onBindViewModel() {
        return NoviceGuideActivityViewModel.class;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void setTitleView() {

    }

    @Override
    public void initData() {
        AppMethodBeat.i(4857201);
        final Drawable drawable1;
        final Drawable drawable2;
        final Drawable drawable3;
        // Role defaults to an empty string and matchmaking is stored as an int where only 1 counts
        // as true; any role other than "1", "2" or "3", including missing, falls into the two-page
        // personal guide.
        String role = KVManager.getDefaultKV().get("role", "");
        boolean isMatchmaking = KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1;
        if ("1".equals(role)) {
            isManager = true;
            // Only role "1" has matchmaking variants of its three images, and only this branch
            // reports the exposure event below.
            drawable1 = getResources().getDrawable(isMatchmaking ? DrawableIds.novices_workbench_super_manager_step_1_match : DrawableIds.novices_workbench_super_manager_step_1);
            drawable2 = getResources().getDrawable(isMatchmaking ? DrawableIds.novices_workbench_super_manager_step_2_match : DrawableIds.novices_workbench_super_manager_step_2);
            drawable3 = getResources().getDrawable(isMatchmaking ? DrawableIds.novices_workbench_super_manager_step_3_match : DrawableIds.novices_workbench_super_manager_step_3);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("page_name", "工作台新手引导页");
            ESensorsDataUtil.reportSensorsData("ep_newuserguide_enterprisecertification_expo", hashMap);
        } else if ("2".equals(role)) {
            isManager = false;
            drawable1 = getResources().getDrawable(DrawableIds.novices_workbench_staff_step_1);
            drawable2 = getResources().getDrawable(DrawableIds.novices_workbench_staff_step_2);
            // Null third image pairs with isManager false, so the click handler finishes at step 3
            // and never shows it.
            drawable3 = null;
        } else if ("3".equals(role)) {
            isManager = true;
            drawable1 = getResources().getDrawable(DrawableIds.novices_workbench_manager_step_1);
            drawable2 = getResources().getDrawable(DrawableIds.novices_workbench_manager_step_2);
            drawable3 = getResources().getDrawable(DrawableIds.novices_workbench_manager_step_3);
        } else {
            isManager = false;
            drawable1 = getResources().getDrawable(DrawableIds.novices_person_one_step);
            drawable2 = getResources().getDrawable(DrawableIds.novices_person_two_step);
            drawable3 = null;
        }
        // The first page is shown right away; later pages are captured by the click listener, not
        // stored in fields.
        mBinding.bgIv.setImageDrawable(drawable1);
        setListener(drawable2, drawable3);
        setMatrix();
        AppMethodBeat.o(4857201);
    }

    private void setListener(final Drawable drawable2, final Drawable drawable3) {
        mBinding.bgIv.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
                AppMethodBeat.i(4471755);
                // step is incremented before the checks, so the first tap moves from 1 to 2; taps
                // after finish() raise step further but match no branch.
                step++;
                if (step == 2) {
                    mBinding.bgIv.setImageDrawable(drawable2);
                } else if (step == 3) {
                    if (isManager) {
                        mBinding.bgIv.setImageDrawable(drawable3);
                    } else {
                        // The seen flag is written before finishing so the guide is marked as
                        // shown whichever way it ends.
                        KVManager.getDefaultKV().put("is_workbench_novice_show", true);
                        finish();
                    }
                } else if (step == 4) {
                    KVManager.getDefaultKV().put("is_workbench_novice_show", true);
                    finish();
                }
                AppMethodBeat.o(4471755);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        // Closing skips any remaining pages but still records the guide as shown.
        mBinding.tvClose.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
                AppMethodBeat.i(1635003369);
                KVManager.getDefaultKV().put("is_workbench_novice_show", true);
                finish();
                AppMethodBeat.o(1635003369);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
    }

    private void setMatrix() {//设置自适应
        final Matrix matrix = new Matrix();
        // The listener is never removed, so the matrix is recomputed on every layout pass,
        // including after the click handler swaps in an image of a different size.
        mBinding.bgIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AppMethodBeat.i(4588683);
                float drawableWidth = mBinding.bgIv.getDrawable().getIntrinsicWidth();
                float drawableHeight = mBinding.bgIv.getDrawable().getIntrinsicHeight();
                float ivWidth = mBinding.bgIv.getWidth();
                float ivHeight = mBinding.bgIv.getHeight();
                float heightScale = ivHeight / drawableHeight;
                float widthScale = ivWidth / drawableWidth;
                // Taking the larger scale makes the image cover the view in both directions,
                // cropping the overflow; e.g. a 750x1334 image in a 1080x1920 view gives
                // widthScale 1.44 and heightScale about 1.439, so 1.44 is used.
                float scale = Math.max(widthScale, heightScale);
                // The translate centers the image horizontally, then scaling about the view's
                // top-center keeps it centered and anchored at the top: with the numbers above,
                // left edge 165 maps to 540 + (165 - 540) * 1.44 = 0 and width 750 becomes 1080.
                matrix.setTranslate((ivWidth - drawableWidth) / 2, 0);
                matrix.postScale(scale, scale, ivWidth / 2, 0);
                mBinding.bgIv.setImageMatrix(matrix);
                AppMethodBeat.o(4588683);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppMethodBeat.i(4826901);
        // Consuming back means the guide can only be left through the close button or by stepping
        // to the end, both of which set the seen flag.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //屏蔽返回按钮
            AppMethodBeat.o(4826901);
            return true;
        }
        boolean handled = super.onKeyDown(keyCode, event);
        AppMethodBeat.o(4826901);
        return handled;

    }

    @Override
    public void initViewObservable() {
    }

}
