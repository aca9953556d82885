/*
 * Starts the HRN React runtime at launch. The one-argument init required by AbsBaseJob does
 * nothing, so callers must use the two-argument overload with a ReactPackageProvider. That
 * overload builds the configuration with the Fabric flag taken from a remote switch. It sends
 * navigation to RNNavigatorManager on the main thread, handles a page pop by finishing the host
 * Activity, and returns logs and the React package list through the delegate. It then wires
 * toasts, applies two device workarounds and a text density patch, and finally marks
 * RNCommonPackage as initialised.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import com.facebook.react.ReactPackage;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renralia.hrnuikit.HRNUiKitPlugins;
import com.renralia.hrnuikit.ToastType;
import com.belrador.core.HRNManager;
import com.belrador.core.HRNTextPatch;
import com.belrador.core.callback.HRNManagerDelegate;
import com.belrador.core.callback.HRNNavigatorCallback;
import com.belrador.core.config.HRNConfiguration;
import com.belrador.core.container.HRNContainerView;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.react.RNCommonPackage;
import com.wellaria.zenverex.common.react.manager.RNNavigatorManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.HuaweiJankDetectorFixUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.MiuiFontFixUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.Map;

@Keep
public class HrnJob implements AbsBaseJob {

    @Override
    @NonNull
    public String getJobName() {
        // Each AppMethodBeat.i call is paired with an o call using the same id before the method
        // returns, in every job here; keep that pair around any new return path.
        AppMethodBeat.i(4801033);
        final String simpleName = HrnJob.class.getSimpleName();
        AppMethodBeat.o(4801033);
        return simpleName;

    }

    /**
     * Left empty because all real setup needs the ReactPackageProvider, which only the overload
     * below receives.
     */
    @Override
    public void init(Context context) {

    }


    public void init(Context context,ReactPackageProvider reactPackageProvider) {
        AppMethodBeat.i(988893367);
        // With false as the default, Fabric stays off whenever the remote key has no value.
        boolean fabricSwitch = EUpgradeManager.getBooleanValue("open_fabric", false);
        HllLog.eOnline("HrnJob", "init Hrn openFabric :" + fabricSwitch);

        // Debug and hot reload are hard-coded off here whatever the build type.
        HRNManager.startupWithConfiguration(context, new HRNConfiguration()
                .setIsDebug(false)
                .setHotReloadEnabled(false)
                .setEnableFabric(fabricSwitch)
                .setNavigatorCallback(new HRNNavigatorCallback() {
                    // Static helper so the posted lambda can reach RNNavigatorManager with the
                    // context captured from init; only the handler post below calls it.
                    public static void openUrlOnMain(Context context, String url, Map<String, ?> params) {
                        AppMethodBeat.i(4451902);
                        RNNavigatorManager.INSTANCE.openUrlWithMap(context, url, params);
                        AppMethodBeat.o(4451902);
                    }

                    @Override
                    public void openURL(@NonNull String url, @NonNull HRNContainerView containerView, @NonNull String container, @Nullable Map<String, ?> params) {
                        AppMethodBeat.i(4823072);
                        // Calls from a background thread are posted to EHandlerUtil's handler, and
                        // main-thread calls open the URL directly; both paths use the init context
                        // and ignore containerView and container.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            EHandlerUtil.getHandler().post(() -> openUrlOnMain(context, url, params));
                        } else {
                            RNNavigatorManager.INSTANCE.openUrlWithMap(context, url, params);
                        }

                        AppMethodBeat.o(4823072);
                    }

                    @Override
                    public void popPage(@NonNull HRNContainerView containerView, @Nullable String tag) {
                        AppMethodBeat.i(412233262);
                        ((Activity) containerView.getContext()).finish();
                        AppMethodBeat.o(412233262);
                    }
                }), new HRNManagerDelegate() {

            @Override
            public void onLog(@NonNull String logLevel, @NonNull String tag, @NonNull String msg) {
                AppMethodBeat.i(4495645);
                // The logLevel is dropped, and every message goes to the online error log whatever
                // its level.
                HllLog.eOnline(tag, msg);
                AppMethodBeat.o(4495645);
            }

            @Override
            @NonNull
            public List<ReactPackage> providerReactPackageList() {
                AppMethodBeat.i(4567643);
                // The provider is asked twice, once for the logged count and once for the returned
                // list, so it must give the same list both times.
                HllLog.eOnline("HrnJob", "reactPackages:" + reactPackageProvider.providerReactPackageList().size());
                List<ReactPackage> packages = reactPackageProvider.providerReactPackageList();
                AppMethodBeat.o(4567643);
                return packages;
            }

            @Override
            @NonNull
            public String bundleAssetName() {
                return "hrn_main_hbc";
            }
        });

        // SUCCESS maps to the success toast and every other type to a short toast; the context and
        // duration arguments are ignored.
        HRNUiKitPlugins.setShowToastCallback((c, message, toastType, duration) -> {
            AppMethodBeat.i(4861220);
            if (toastType == ToastType.SUCCESS) {
                HllToast.showSuccessToast(message);
            } else {
                HllToast.showShortToast(message);
            }
            AppMethodBeat.o(4861220);
            return null;
        });

        // These device workarounds run only after HRNManager startup has returned.
        MiuiFontFixUtil.fixMiuiFontCrash();
        HuaweiJankDetectorFixUtil.fixHuaweiJankDetectorCrash();

        // Any Throwable from the text patch is caught and logged, so a failure here does not stop
        // startup or the flag set below.
        try {
            HRNTextPatch.INSTANCE.init(new HRNTextPatch.DensityProvider() {
                @Override
                public float density() {
                    AppMethodBeat.i(4825640);
                    // The density is read from the app context on each call rather than captured
                    // once, so a later change to the display metrics is seen.
                    float density = ZenverexUtils.getContext().getResources().getDisplayMetrics().density;
                    AppMethodBeat.o(4825640);
                    return density;
                }

                @Override
                public float scaledDensity() {
                    AppMethodBeat.i(1958896629);
                    float density = ZenverexUtils.getContext().getResources().getDisplayMetrics().scaledDensity;
                    AppMethodBeat.o(1958896629);
                    return density;
                }
            });
        } catch (Throwable e) {
            HllLog.eOnline("HrnJob", "HRNTextPatch.INSTANCE.init() error:" + e.getMessage());
        }
        // Set last, so a true flag means this method ran through to its end.
        RNCommonPackage.Companion.setHrnInit(true);
        AppMethodBeat.o(988893367);
    }

    /**
     * Supplies the React packages that the delegate hands to HRN from providerReactPackageList.
     */
    public interface ReactPackageProvider {
        List<ReactPackage> providerReactPackageList();
    }
}
