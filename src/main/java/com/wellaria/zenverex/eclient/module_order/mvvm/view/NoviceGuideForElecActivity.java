/*
 * Shows a full-screen guide whose background image depends on an intent flag, counts down ten
 * seconds in a text view, and closes when the countdown ends or when either of two views is
 * tapped. initView reports an exposure event, picks the image and styles the status bar, then
 * calls startCountDown, which creates the timer and wires both click listeners. The countDownTimer
 * field is shared by the timer callbacks, the click handlers and onDestroy, and each of them
 * cancels it before the screen goes away. On destroy a flag keyed by the stored userTel value is
 * written to the default key-value store.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import order.databinding.NoviceGuideForElecBinding;

import app.resources.LayoutRes2;
import app.resources.DrawableIds;
import app.resources.ColorResources;
import app.resources.BR;

import viewmodel.ElectronicViewModelFactory;

import android.app.Activity;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.mvvm.BaseMvvmActivity;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.NoviceGuideForElecViewModel;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.click.FastClickDispatcher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@Route(path = "/order/NoviceGuideForElecActivity")
public class NoviceGuideForElecActivity extends BaseMvvmActivity<NoviceGuideForElecBinding, NoviceGuideForElecViewModel> {


    /**
     * Read from the "intent_is_vertical" extra in initView; a missing extra yields false, which
     * selects the smaller background.
     */
    public boolean isVertical;
    /**
     * Null until startCountDown runs; cancelled on tap and on destroy so that onFinish cannot call
     * finishActivity again after the screen is closing.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public Class<NoviceGuideForElecViewModel> onBindViewModel() {
        return NoviceGuideForElecViewModel.class;
    }

    @Override
    public int onBindLayout() {
        return LayoutRes2.pop_novices_for_elec_view;
    }

    @Override
    public void setTitleView() {

    }

    @Override
    public void initView() {
        AppMethodBeat.i(4860348);
        OrderSensorsReporter.reportBeginnerGuideExpo();
        isVertical = getIntent().getBooleanExtra("intent_is_vertical", false);
        if (isVertical) {
            mBinding.imageView.setImageDrawable(getResources().getDrawable(DrawableIds.novice_elec_bg_big));
        } else {
            mBinding.imageView.setImageDrawable(getResources().getDrawable(DrawableIds.novice_elec_bg));
        }
        initStatusBar();
        startCountDown();
        AppMethodBeat.o(4860348);
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        AppMethodBeat.i(4432906);
        // The factory is looked up per application through getInstance instead of being built per
        // screen.
        ElectronicViewModelFactory factory = ElectronicViewModelFactory.getInstance(getApplication());
        AppMethodBeat.o(4432906);
        return factory;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(166056275);
        super.onDestroy();
        // Runs on every destroy, whether the timer finished or a view was tapped. The key is the
        // prefix joined with the stored userTel, or with an empty string when none is stored.
        KVManager.getDefaultKV().put("orderdetail_agree_private_cache" + KVManager.getDefaultKV().get("userTel",""), true);
        // Guards the case where the screen is destroyed before startCountDown has created the
        // timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        AppMethodBeat.o(166056275);
    }

    public final void startCountDown() {
        AppMethodBeat.i(4793702);
        // Ten seconds in total with one-second ticks; onTick gets the remaining milliseconds, so
        // 9000 shows "9", and integer division turns 9500 into "9" too.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                AppMethodBeat.i(4793551);
                mBinding.textView2.setText(millisUntilFinished / 1000 + "");
                AppMethodBeat.o(4793551);
            }


            @Override
            public void onFinish() {
                AppMethodBeat.i(4511328);
                finishActivity();
                AppMethodBeat.o(4511328);
            }
        }.start();
        // Tapping the layout closes the screen without reporting a click event; only textView1
        // reports one.
        mBinding.linearLayout.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
                AppMethodBeat.i(191322528);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer.cancel();
                finishActivity();
                AppMethodBeat.o(191322528);
            }

            @Override
            public void onClick(View view) {
                // The click is handed to FastClickDispatcher together with this listener rather
                // than being handled here directly.
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        mBinding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The hook and the tracking call surround the handler, one on entry and one after
                // the screen is told to finish.
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4830870);
                OrderSensorsReporter.reportBeginnerGuideClick();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                finishActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4830870);
            }
        });
        AppMethodBeat.o(4793702);
    }

    public final void initStatusBar() {
        AppMethodBeat.i(4803873);
        setWindowStatusBarColor(this, ColorResources.color_484B5C);
        // setSystemUiVisibility replaces the whole flag set, so any earlier flags are cleared
        // here; the later call ORs in the light-status-bar flag so immersive-sticky is kept.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // The manufacturer match ignores case; on other devices the reflective dark-mode call is
        // skipped entirely.
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            setStatusBarDarkMode(false, this);
        }
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppMethodBeat.o(4803873);
    }

    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        AppMethodBeat.i(995755331);
        try {
            Window window = activity.getWindow();
            // Translucent status and navigation flags are cleared because a translucent bar would
            // not show the colour set below; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorResId));
        } catch (Exception e) {
            // Any failure is printed and swallowed, leaving the status bar colour unchanged.
            e.printStackTrace();
        }
        AppMethodBeat.o(995755331);
    }

    // Sets the MIUI status bar dark-mode extra flag via reflection
    @Override
    public void setStatusBarDarkMode(boolean darkmode, Activity activity) {
        AppMethodBeat.i(4601518);
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored and the class's
            // constant flag value is returned.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask; passing the flag as the mask with either the
            // flag or 0 as the value sets or clears that single bit. If the class or method is
            // missing, the exception is caught and nothing changes.
            HllPrivacyManager.invoke(extraFlagField,activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4601518);
    }
}
