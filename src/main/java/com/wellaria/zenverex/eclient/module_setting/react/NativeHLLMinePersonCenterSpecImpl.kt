/*
 * Lets the React Native side change the user's avatar. The exported showAvatarChangeDialog opens a
 * camera-or-gallery dialog on the main thread, asks for the matching runtime permissions and
 * launches a single-image picker. MyResultCallback turns the chosen file into a Bitmap,
 * uploadHeadImage sends it as a JPEG data URI, and the returned image_url is URL-decoded and
 * passed to updateUserInfo. The loading dialog shown when the upload starts stays up across both
 * requests, because uploadHeadImage tells updateUserInfo it is already showing. On a successful
 * profile update, an onAvatarUpdateSuccess event carrying the full avatar URL is sent to React
 * Native.
 */
package com.wellaria.zenverex.eclient.module_setting.react

import config.PictureSelectorStyles
import listener.OrderPanelHelper
import selector.OrderDetailViewContract
import api.AccountApi
import app.resource3.StringResources
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.constant.ApiContants
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.picselstyle.GlideEngine
import com.wellaria.zenverex.common.react.container.EUserCustomReactActivity
import com.wellaria.zenverex.common.react.utils.RNContextUtil
import com.wellaria.zenverex.common.react.utils.RNEventUtil
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.common.utils.PermissionPageUtils
import com.wellaria.zenverex.common.utils.RxUtil
import com.wellaria.zenverex.eclient.module_setting.customview.UploadPhotoDialog
import com.wellaria.zenverex.eclient.react.specs.NativeHLLMinePersonCenterBridgeSpec
import com.wellaria.zenverex.map.common.util.ThreadUtils2
import com.luck.picture.lib.eclient.entity.LocalMedia
import com.wp.apm.evilMethod.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap

/**
 * Implements showAvatarChangeDialog from the bridge spec. The upload and profile-update steps live
 * in the companion so that MyResultCallback, a nested class with no outer reference, can call
 * them.
 */
class NativeHLLMinePersonCenterSpecImpl(reactContext: ReactApplicationContext):
    NativeHLLMinePersonCenterBridgeSpec(reactContext) {

    var reactContext: ReactApplicationContext? = reactContext

    companion object {
        private const val TAG = "ERN.MinePersonCenter"

        /**
         * 底层Bitmap压缩方法，输出Base64字符串
         */
        private fun bitmapToBase64(bitmap: Bitmap?): String? {
            // Throughout this class, every return path, including each early return, closes an
            // AppMethodBeat.i call with AppMethodBeat.o carrying the same number.
            AppMethodBeat.i(4787428)
            var result: String? = null
            var baos: ByteArrayOutputStream? = null
            try {
                if (bitmap != null) {
                    baos = ByteArrayOutputStream()
                    // Quality 100 keeps the JPEG at full quality; any size reduction happens
                    // earlier, through the picker settings, before the file is decoded.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    baos.flush()
                    baos.close()
                    // Base64.DEFAULT wraps the output with line breaks every 76 characters, and
                    // that text goes into the data URI unchanged.
                    result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
                }
            } catch (e: IOException) {
                HllLog.e(TAG, "bitmapToBase64:$e")
            } finally {
                // Closing a ByteArrayOutputStream has no effect, so flushing and closing it again
                // here after the try block is harmless; baos stays null when bitmap is null.
                try {
                    baos?.flush()
                    baos?.close()
                } catch (e: IOException) {
                    HllLog.e(TAG, "bitmapToBase64:$e")
                }
            }
            AppMethodBeat.o(4787428)
            return result
        }

        /**
         * 获取上传头像所需参数格式
         */
        private fun getHeadImgParams(btp: Bitmap): String {
            AppMethodBeat.i(4822348)
            // Builds a string of the form data:image/jpeg;base64, followed by the encoded bytes;
            // this is the sole argument of AccountApi.uploadImage.
            val result = "data:image/jpeg;base64," + bitmapToBase64(btp)
            AppMethodBeat.o(4822348)
            return result
        }

        private fun showOrHideLoadingDialog(activity: Activity?, isShow: Boolean) {
            AppMethodBeat.i(4452285)
            // Only EUserCustomReactActivity has the loading-dialog methods, so any other Activity
            // type, or a finishing one, turns this into a no-op.
            if (activity != null && !activity.isFinishing && activity is EUserCustomReactActivity) {
                if (isShow) {
                    activity.showLoadingDialog()
                } else {
                    activity.hideLoadingDialog()
                }
            }
            AppMethodBeat.o(4452285)
        }

        /**
         * 更新用户个人资料信息
         */
        fun updateUserInfo(map: HashMap<String, Any>, activity: Activity?, reactContext: ReactApplicationContext?, hasShowLoadingDialog: Boolean) {
            AppMethodBeat.i(4810178)
            if (activity == null || activity.isFinishing) {
                AppMethodBeat.o(4810178)
                return
            }
            // uploadHeadImage passes true because it has already opened the dialog; a caller
            // passing false gets the dialog opened here, and in both cases the callbacks below
            // close it.
            if (!hasShowLoadingDialog) {
                showOrHideLoadingDialog(activity, true)
            }
            // EGNetUtil turns the map into the JSON value for AccountApi.updateUserInfo; the
            // success branch expects an "avatar" entry holding a String.
            EGNetUtil.bornGNetOrOKHttpObservableForPost(map,
                AccountApi::class.java) { apiService,
                                          jsonValue ->
                apiService.updateUserInfo(jsonValue)
            }
                .compose(RxUtil.retry2())
                .subscribe({ result: HttpResult<*> ->
                    AppMethodBeat.i(4557781)
                    /**
                     * 刷新完用户信息之后，关闭dialog，成功则send事件通知RN
                     */
                    showOrHideLoadingDialog(activity, false)
                    // A ret of 0 marks success; the dialog has already been hidden above for both
                    // outcomes.
                    if (result.ret == 0) {
                        HllLog.d(TAG, "修改头像 & 更新用户信息成功，发送事件通知RN")
                        val params = HashMap<String, Any>()
                        // The stored avatar value is expanded with ApiContants.getImgFullUrl, so
                        // React Native receives the full URL rather than the value sent to the
                        // server.
                        val avatar = ApiContants.getImgFullUrl(ZenverexUtils.getContext(), map["avatar"] as String)
                        params["avatar"] = avatar
                        RNEventUtil.sendEventToRN("onAvatarUpdateSuccess", params)
                    } else {
                        // The Activity is checked again because it may have started finishing
                        // while the request was running; in that case no toast is shown.
                        if (activity == null || activity.isFinishing) {
                            AppMethodBeat.o(4557781)
                            return@subscribe
                        }
                        HllToast.showLongToast(result.msg)
                    }
                    AppMethodBeat.o(4557781)
                }) { e: Throwable ->
                    AppMethodBeat.i(4472274)
                    showOrHideLoadingDialog(activity, false)
                    HllLog.e(TAG, "updateUserInfo error: $e")
                    if (activity == null || activity.isFinishing) {
                        AppMethodBeat.o(4472274)
                        return@subscribe
                    }
                    HllToast.showLongToast(activity.getString(StringResources.network_error))
                    AppMethodBeat.o(4472274)
                }
            AppMethodBeat.o(4810178)
        }

        /**
         * 上传头像
         */
        fun uploadHeadImage(bitmap: Bitmap, activity: Activity?, reactContext: ReactApplicationContext?) {
            AppMethodBeat.i(4764300)
            if (activity == null || activity.isFinishing) {
                AppMethodBeat.o(4764300)
                return
            }
            // On the success path this dialog is closed only inside updateUserInfo, so every exit
            // that skips that call hides the dialog itself.
            showOrHideLoadingDialog(activity, true)
            EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi::class.java)
                .uploadImage(getHeadImgParams(bitmap))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe({ uploadImgResult: HttpResult<*> ->
                    AppMethodBeat.i(651010772)
                    if (uploadImgResult.ret == 0) {
                        // data must be a JsonObject with an image_url field; if the object or the
                        // field is missing, the dialog is hidden with no toast.
                        val imgParams = uploadImgResult.data as JsonObject?
                        if (imgParams == null || !imgParams.has("image_url")) {
                            showOrHideLoadingDialog(activity, false)
                            AppMethodBeat.o(651010772)
                            return@subscribe
                        }
                        val path = imgParams.getAsJsonPrimitive("image_url").asString
                        val newPath: String
                        try {
                            // The server's image_url is URL-decoded before it is stored, for
                            // example %2F becomes /.
                            newPath = URLDecoder.decode(path, "UTF-8")
                            /** 得到头像地址之后，立刻走更新用户个人资料信息接口  */
                            val map = HashMap<String, Any>()
                            map["avatar"] = newPath
                            // Passing true lets a single dialog cover both the upload and the
                            // profile update.
                            updateUserInfo(map, activity, reactContext, true)
                        } catch (e: UnsupportedEncodingException) {
                            showOrHideLoadingDialog(activity, false)
                        }
                    } else {
                        // A non-zero ret from the upload shows the avatar-update-failed message
                        // rather than the network error.
                        showOrHideLoadingDialog(activity, false)
                        if (activity == null || activity.isFinishing) {
                            AppMethodBeat.o(651010772)
                            return@subscribe
                        }
                        HllToast.showLongToast(activity.getString(StringResources.mine_str_avatar_update_failed))
                    }
                    AppMethodBeat.o(651010772)
                }) { e: Throwable ->
                    AppMethodBeat.i(2045799914)
                    showOrHideLoadingDialog(activity, false)
                    HllLog.e(TAG, "uploadHeadImage error: $e")
                    if (activity == null || activity.isFinishing) {
                        AppMethodBeat.o(2045799914)
                        return@subscribe
                    }
                    HllToast.showLongToast(activity.getString(StringResources.network_error))
                    AppMethodBeat.o(2045799914)
                }
            AppMethodBeat.o(4764300)
        }
    }

    private fun showPhotoDialog() {
        AppMethodBeat.i(4467006)
        // When called off the main thread, the method reposts itself through ThreadUtils2 and
        // returns; the reposted call then builds the dialog on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils2.runOnMainThread { showPhotoDialog() }
            AppMethodBeat.o(4467006)
            return
        }
        // The dialog is tied to the React context's current Activity; if RNContextUtil rejects it,
        // nothing is shown.
        val currentActivity = RNContextUtil.getReactCurrentActivity(reactContext)
        if (!RNContextUtil.isValidActivity(currentActivity)) {
            AppMethodBeat.o(4467006)
            return
        }
        val dlg = UploadPhotoDialog(currentActivity)
        dlg.show()
        // Camera choice: closes the dialog, asks for CAMERA, and opens the camera picker only when
        // all requested permissions are granted.
        dlg.setPhotographListener {
            AppMethodBeat.i(4846556)
            dlg.dismiss()
            HllRxPermissionsChecker.getInstance(currentActivity as AppCompatActivity)
                .requestPermissions(object : HllRxPermissionsCheckerListener.OnRequestPermissionsCallback {
                    override fun onRequestCancel() {
                        AppMethodBeat.i(4803377)
                        HllLog.iOnline(TAG, "取消拍照权限")
                        AppMethodBeat.o(4803377)
                    }

                    override fun onRequestResult(isAllGranted: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>, denied: MutableList<String>) {
                        AppMethodBeat.i(947765208)
                        if (isAllGranted) {
                            go2Camera(currentActivity, this@NativeHLLMinePersonCenterSpecImpl.reactContext)
                        } else {
                            // A plain denial does nothing; only a permanent denial sends the user
                            // to the system permission page.
                            if (deniedForever.isNotEmpty()) {
                                //永久禁止提示去打开权限设置
                                PermissionPageUtils(currentActivity).jumpPermissionPage()
                            }
                        }
                        AppMethodBeat.o(947765208)
                    }
                }, Manifest.permission.CAMERA)
            AppMethodBeat.o(4846556)
        }

        // Gallery choice: follows the same flow as the camera button, but asks for both external
        // storage permissions and opens the gallery picker.
        dlg.setPhotoListener {
            AppMethodBeat.i(4586562)
            dlg.dismiss()
            HllRxPermissionsChecker.getInstance(currentActivity as AppCompatActivity)
                .requestPermissions(object : HllRxPermissionsCheckerListener.OnRequestPermissionsCallback {
                    override fun onRequestCancel() {
                        AppMethodBeat.i(4802687)
                        HllLog.iOnline(TAG, "取消照片权限")
                        AppMethodBeat.o(4802687)
                    }

                    override fun onRequestResult(isAllGranted: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>, denied: MutableList<String>) {
                        AppMethodBeat.i(1656094)
                        if (isAllGranted) {
                            go2Photo(currentActivity, this@NativeHLLMinePersonCenterSpecImpl.reactContext)
                        } else {
                            if (deniedForever.isNotEmpty()) {
                                //永久禁止提示去打开权限设置
                                PermissionPageUtils(currentActivity).jumpPermissionPage()
                            }
                        }
                        AppMethodBeat.o(1656094)
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            AppMethodBeat.o(4586562)
        }
        AppMethodBeat.o(4467006)
    }

    /**
     * Opens the picker's camera mode for exactly one image, compressed at quality 60;
     * MyResultCallback carries the Activity and context on to the upload.
     */
    fun go2Camera(activity: Activity?, reactContext: ReactApplicationContext?) {
        AppMethodBeat.i(1518344755)
        OrderDetailViewContract.create(activity)
                .openCamera(PictureSelectorStyles.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCompress(true)
                .compressQuality(60)
                .minimumCompressSize(100)
                .forResult(MyResultCallback(activity, reactContext))
        AppMethodBeat.o(1518344755)
    }

    /**
     * Opens the gallery for exactly one image, with preview enabled, no camera entry, no cropping
     * and compression on; the result goes to MyResultCallback.
     */
    fun go2Photo(activity: Activity?, reactContext: ReactApplicationContext?) {
        AppMethodBeat.i(1989792075)
        OrderDetailViewContract.create(activity)
                .openGallery(PictureSelectorStyles.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .isPreviewImage(true)
                .isCamera(false)
                .isCompress(true)
                .enableCrop(false)
                .minimumCompressSize(100)
                .forResult(MyResultCallback(activity, reactContext))
        AppMethodBeat.o(1989792075)
    }

    /**
     * 用户点击头像，展示改头像dialog
     */
    override fun showAvatarChangeDialog() {
        AppMethodBeat.i(973743917)
        showPhotoDialog()
        AppMethodBeat.o(973743917)
    }

    /**
     * As a nested class without inner, it can reach only the companion methods, so it keeps the
     * Activity and React context it forwards to uploadHeadImage as its own fields.
     */
    class MyResultCallback(private val activity: Activity?, private val reactContext: ReactApplicationContext?) : OrderPanelHelper<LocalMedia?> {
        override fun onCancel() {
            AppMethodBeat.i(4787048)
            HllLog.d(TAG, "用户取消选择图片")
            AppMethodBeat.o(4787048)
        }

        override fun onResult(result: List<LocalMedia?>?) {
            AppMethodBeat.i(1456269183)
            // A null or empty list, or a null first item, ends the flow silently; only the first
            // item is used, matching the single-image limit.
            if (result == null || result.isEmpty()) {
                AppMethodBeat.o(1456269183)
                return
            }
            val media = result[0]
            if (media == null) {
                AppMethodBeat.o(1456269183)
                return
            }
            // Picks the file variant to upload. Cropped but not compressed uses cutPath, and any
            // compressed item uses compressPath, so isCut true with isCompressed true also gives
            // compressPath. With neither flag set, the original path is used.
            val path: String = if (media.isCut && !media.isCompressed) {
                // 裁剪过
                media.cutPath
            } else if (media.isCompressed || media.isCut && media.isCompressed) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            } else {
                // 原图
                media.path
            }
            if (!EStringUtil.isEmpty(path)) {
                // Decodes the file at full size; if the file cannot be decoded, the result is null
                // and the upload is skipped without any message.
                val bitmap = BitmapFactory.decodeFile(path)
                if (bitmap != null && !bitmap.isRecycled) {
                    uploadHeadImage(bitmap, activity, reactContext)
                }
            }
            AppMethodBeat.o(1456269183)
        }
    }
}
