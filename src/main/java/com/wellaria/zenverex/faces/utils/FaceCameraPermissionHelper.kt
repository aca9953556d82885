/*
 * Requests a set of runtime permissions through HllRxPermissionsChecker and maps the outcome onto
 * the caller's two callbacks. A cancelled request goes to onDenied, and a fully granted result
 * runs onAllGranted. A result with permanently denied permissions shows a bottom sheet whose two
 * options both end in onDenied, one of them opening the system permission page first. Any other
 * denial shows a toast and then calls onDenied.
 */
package com.wellaria.zenverex.faces.utils

import androidx.appcompat.app.AppCompatActivity
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.common.utils.PermissionPageUtils
import app.dialog4.BottomSheetDialog
import app.dialog4.DialogOptions
import toastlib.ToastHelper

/**
 * Every path through request ends in exactly one call to onAllGranted or onDenied, so callers can
 * always clear their pending state there.
 */
object FaceCameraPermissionHelper {

    /**
     * The permissions array is spread into requestPermissions as varargs. The activity is used
     * both to obtain the checker instance and to host the dialog.
     */
    fun request(
        activity: AppCompatActivity,
        permissions: Array<out String>,
        onAllGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        HllRxPermissionsChecker.getInstance(activity)
            .requestPermissions(
                object : HllRxPermissionsCheckerListener.OnRequestPermissionsCallback {
                    override fun onRequestCancel() {
                        onDenied()
                    }

                    override fun onRequestResult(
                        isAllGranted: Boolean,
                        granted: MutableList<String>,
                        deniedForever: MutableList<String>,
                        denied: MutableList<String>
                    ) {
                        // The branches are tested in order, so the settings dialog appears only
                        // when not everything was granted and deniedForever has at least one
                        // entry. A plain denial with an empty deniedForever falls through to the
                        // toast.
                        when {
                            isAllGranted -> {
                                onAllGranted()
                            }
                            // Permanently denied: offer to open the system permission page
                            deniedForever.isNotEmpty() -> {
                                BottomSheetDialog.newBuilder(activity)
                                    .setTitle("相机权限未开启")
                                    .addText("可前往手机【设置-示例应用-相机】开启")
                                    .addOption(DialogOptions.Option(-2, "暂不开启",
                                        { _, _, _ ->
                                            onDenied()
                                        }
                                    ))
                                    .addOption(DialogOptions.Option(-1, "立即前往",
                                        { _, _, _ ->
                                            PermissionPageUtils(activity).jumpPermissionPage()
                                            // onDenied runs right after the settings page is
                                            // launched. The caller therefore treats the request as
                                            // refused even if the user grants the permission
                                            // there, and must request again to continue.
                                            onDenied()
                                        }
                                    ))
                                    .build()
                                    .show()
                            }
                            else -> {
                                // The toast uses the context from ZenverexUtils rather than the
                                // activity.
                                ToastHelper.show(ZenverexUtils.getContext(), "请打开相机权限", 1)
                                onDenied()
                            }
                        }
                    }
                },
                *permissions
            )
    }
}
