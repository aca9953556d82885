/*
 * Serves as a React Native bridge module that lets scripts pick images from the camera or gallery,
 * save an image to the device album, and upload a decoded image as a Base64 JPEG while emitting
 * progress events. Each picker entry point first moves to the main thread and checks the current
 * activity. It then stores the promise in currentPromise, requests runtime permissions, and on a
 * full grant opens a picker whose result callback resolves that stored promise with an array of
 * paths. Saving picks a copy strategy by source kind, writing through a MediaStore row on Android
 * Q and above and through a file path followed by a gallery insert and media scan below it.
 * Uploading compresses and encodes on the calling thread, then posts through an Rx chain whose
 * outcome settles the promise.
 */
package com.wellaria.zenverex.common.react.specimpl.common.util

import callback.OrderPanelHelper

import mime.PictureMimeHelper

import selector.OrderDetailViewContract

import util.AndroidVersionUtil
import util.FileCopyUtil
import util.TimeRangeUtil
import util.TimestampUtil

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64

import androidx.appcompat.app.AppCompatActivity

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.constant.ApiContants
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.picselstyle.GlideEngine
import com.wellaria.zenverex.common.react.utils.RNContextUtil
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.PermissionPageUtils
import com.wellaria.zenverex.common.utils.RxUtil
import com.wellaria.zenverex.eclient.react.specs.NativeHLLImageUploadBridgeSpec
import com.wellaria.zenverex.map.common.util.ThreadUtils2
import com.luck.picture.lib.PictureMediaScannerConnection
import com.luck.picture.lib.eclient.entity.LocalMedia
import com.luck.picture.lib.eclient.thread.PictureThreadUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import java.util.HashMap
import java.util.concurrent.TimeUnit

import okio.Okio

class NativeHLLImageUploadSpecImpl(reactContext: ReactApplicationContext) : NativeHLLImageUploadBridgeSpec(reactContext) {
    /**
     * Copy of the constructor context; every entry point reads it to find the current activity,
     * the application context or the event emitter.
     */
    var reactContext: ReactApplicationContext? = null
    /**
     * Holds the pending picker promise between the permission request and go2Photo/go2Camera,
     * which read it when building the result callback; it is cleared on denial or cancel but not
     * after a successful pick.
     */
    private var currentPromise: Promise? = null

    init {
        this.reactContext = reactContext
    }

    /**
     * The promise is settled only from inside the background task (reject on decode failure or
     * exception) or by the companion upload's callbacks; the task's own onSuccess does nothing.
     */
    override fun uploadImage(imagePath: String?, promise: Promise?) {
        // Calls off the main thread re-post themselves and return, so the second run passes this
        // check and continues on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils2.runOnMainThread { uploadImage(imagePath, promise) }
            return
        }

        if (imagePath.isNullOrEmpty()) {
            promise?.reject("INVALID_PATH", "图片路径不能为空")
            return
        }

        val activity = RNContextUtil.getReactCurrentActivity(reactContext)
        if (!RNContextUtil.isValidActivity(activity)) {
            promise?.reject("INVALID_ACTIVITY", "Activity 不可用")
            return
        }

        // Decoding, and the companion upload's JPEG compression and Base64 encoding, run on the IO
        // pool here rather than on the main thread.
        PictureThreadUtils.executeByIo(object : PictureThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                try {
                    // decodeFile yields null for a missing or non-image file, which leads to
                    // DECODE_ERROR instead of an exception.
                    val bitmap = android.graphics.BitmapFactory.decodeFile(imagePath)
                    if (bitmap != null && !bitmap.isRecycled) {
                        // The companion method checks the activity again; if it is finishing by
                        // now, that call logs and returns without touching the promise.
                        uploadImage(bitmap, activity, promise, reactContext)
                    } else {
                        promise?.reject("DECODE_ERROR", "无法解码图片文件")
                    }
                } catch (e: Exception) {
                    HllLog.e(TAG, "重新上传图片失败: ${e.message}")
                    promise?.reject("REUPLOAD_ERROR", "重新上传图片失败: ${e.message}")
                }
                // The returned value is ignored because results travel through the promise inside
                // doInBackground.
                return true
            }

            override fun onSuccess(result: Boolean) {
            }
        })
    }

    /**
     * Failure paths (invalid activity, denial, cancel) resolve an empty string, while a completed
     * capture resolves through MultiImageUploadResultCallback with an array of paths.
     */
    override fun takePhotoFromCamera(promise: Promise?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils2.runOnMainThread { takePhotoFromCamera(promise) }
            return
        }

        val activity = RNContextUtil.getReactCurrentActivity(reactContext)
        if (!RNContextUtil.isValidActivity(activity)) {
            HllLog.w(TAG, "Activity is not valid, cannot take photo from camera")
            promise?.resolve("")
            return
        }

        // Must be assigned before go2Camera runs, because that method captures currentPromise when
        // it builds its callback.
        currentPromise = promise
        // The cast requires the current activity to be an AppCompatActivity; any other type throws
        // here.
        val rxPermissionsChecker = HllRxPermissionsChecker.getInstance(activity as AppCompatActivity)
        rxPermissionsChecker.requestPermissions(object : HllRxPermissionsCheckerListener.OnRequestPermissionsCallback {
            override fun onRequestResult(
                isAllGranted: Boolean,
                granted: List<String>,
                deniedForever: List<String>,
                denied: List<String>
            ) {
                if (isAllGranted) {
                    go2Camera(activity)
                } else {
                    // Permanently denied permissions open the settings page, but the promise is
                    // still resolved with an empty string right away.
                    if (deniedForever.isNotEmpty()) {
                        PermissionPageUtils(activity).jumpPermissionPage()
                    }
                    promise?.resolve("")
                    currentPromise = null
                }
            }

            override fun onRequestCancel() {
                HllLog.iOnline(TAG, "取消拍照权限")
                promise?.resolve("")
                currentPromise = null
            }
        }, Manifest.permission.CAMERA)
    }

    override fun selectImageFromGallery(promise: Promise?) {
        selectPhoto(promise, 1, false)
    }

    /**
     * The JavaScript number arrives as a Double and is truncated, so 3.9 becomes a limit of 3 and
     * 0.5 becomes 0.
     */
    override fun selectImagesFromGallery(maxCount: Double, promise: Promise?) {
        selectPhoto(promise, maxCount.toInt(), true)
    }

    /**
     * isMulti only decides the empty result shape (empty array or empty string); a successful pick
     * always resolves an array, even in single mode.
     */
    fun selectPhoto(promise: Promise?, maxCount: Int = 1, isMulti: Boolean = false) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils2.runOnMainThread { selectPhoto(promise, maxCount, isMulti) }
            return
        }

        val activity = RNContextUtil.getReactCurrentActivity(reactContext)
        if (!RNContextUtil.isValidActivity(activity)) {
            HllLog.w(TAG, "Activity is not valid, cannot select image from gallery")
            // Empty results mirror the success type requested by the caller: an empty array for
            // multi-select, an empty string for single-select.
            if (isMulti) {
                promise?.resolve(Arguments.createArray())
            } else {
                promise?.resolve("")
            }
            return
        }

        currentPromise = promise
        val rxPermissionsChecker = HllRxPermissionsChecker.getInstance(activity as AppCompatActivity)
        rxPermissionsChecker.requestPermissions(object : HllRxPermissionsCheckerListener.OnRequestPermissionsCallback {
            override fun onRequestResult(
                isAllGranted: Boolean,
                granted: List<String>,
                deniedForever: List<String>,
                denied: List<String>
            ) {
                if (isAllGranted) {
                    go2Photo(activity, maxCount)
                } else {
                    if (deniedForever.isNotEmpty()) {
                        PermissionPageUtils(activity).jumpPermissionPage()
                    }
                    if (isMulti) {
                        promise?.resolve(Arguments.createArray())
                    } else {
                        promise?.resolve("")
                    }
                    currentPromise = null
                }
            }

            override fun onRequestCancel() {
                HllLog.iOnline(TAG, "取消照片权限")
                if (isMulti) {
                    promise?.resolve(Arguments.createArray())
                } else {
                    promise?.resolve("")
                }
                currentPromise = null
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Always resolves a Boolean and never rejects: false for a null or blank URL, a missing
     * context, any thrown exception, or an empty result path.
     */
    override fun saveImageToAlbum(imageUrl: String?, promise: Promise?) {
        if (imageUrl == null || imageUrl.isBlank()) {
            promise?.resolve(false)
            return
        }

        val context = reactContext?.applicationContext
        if (context == null) {
            promise?.resolve(false)
            return
        }

        PictureThreadUtils.executeByIo(object : PictureThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                return try {
                    saveImageToAlbumInternal(context, imageUrl.trim())
                } catch (e: Exception) {
                    HllLog.e(TAG, "saveImageToAlbum error: ${e.message}")
                    false
                }
            }

            override fun onSuccess(result: Boolean) {
                promise?.resolve(result)
            }
        })
    }

    /**
     * Each branch returns the saved image's path or null, and notifyAlbumSuccess turns a null or
     * empty path into false.
     */
    private fun saveImageToAlbumInternal(context: Context, imagePath: String): Boolean {
        val mimeType = resolveMimeType(imagePath)
        val targetPath = when {
            PictureMimeHelper.isHttpUrl(imagePath) -> downloadHttpImageToAlbum(context, imagePath, mimeType)
            PictureMimeHelper.isContentUri(imagePath) -> copyContentUriToAlbum(context, Uri.parse(imagePath), mimeType)
            else -> copyLocalFileToAlbum(context, imagePath, mimeType)
        }
        return notifyAlbumSuccess(context, targetPath)
    }

    /**
     * Matches the extension anywhere in the string, in the order png, gif, webp, so "x.png.jpg"
     * gives PNG and "b.webp?size=2" gives WebP; anything else defaults to JPEG.
     */
    private fun resolveMimeType(path: String): String {
        return when {
            path.contains(".png", ignoreCase = true) -> PictureMimeHelper.getPngMimeType()
            path.contains(".gif", ignoreCase = true) -> PictureMimeHelper.getGifMimeType()
            path.contains(".webp", ignoreCase = true) -> PictureMimeHelper.getWebpMimeType()
            else -> "image/jpeg"
        }
    }

    /**
     * Creates the target first (MediaStore row on Q and above, file URI below), then streams the
     * URL body into it and returns the path resolved from that URI.
     */
    private fun downloadHttpImageToAlbum(context: Context, urlPath: String, mimeType: String): String? {
        var outUri: Uri? = null
        return try {
            // outUri is declared outside the try so the catch block can delete a row that was
            // inserted before a download failure.
            outUri = if (AndroidVersionUtil.isAboveAndroidQ()) createOutImageUri(context, mimeType) else createLegacyImageFileUri(context, mimeType)
            if (outUri == null) return null
            val url = URL(urlPath)
            context.contentResolver.openOutputStream(outUri)?.use { out ->
                url.openStream().use { input ->
                    return if (FileCopyUtil.copyStream(Okio.buffer(Okio.source(input)), out)) {
                        FileCopyUtil.getPathFromUri(context, outUri)
                    } else {
                        // Only a MediaStore row is deleted on a failed copy; below Q the target is
                        // a plain file URI.
                        if (AndroidVersionUtil.isAboveAndroidQ()) {
                            context.contentResolver.delete(outUri, null, null)
                        }
                        null
                    }
                }
            }
            null
        } catch (e: Exception) {
            HllLog.e(TAG, "downloadHttpImageToAlbum error: ${e.message}")
            // On Q and above, a row inserted before an exception is removed, and any error raised
            // during that cleanup is swallowed.
            outUri?.takeIf { AndroidVersionUtil.isAboveAndroidQ() }?.let {
                try {
                    context.contentResolver.delete(it, null, null)
                } catch (ignored: Exception) {
                }
            }
            null
        }
    }

    private fun copyContentUriToAlbum(context: Context, inputUri: Uri, mimeType: String): String? {
        // Target creation sits outside the try, so an exception from insert reaches
        // saveImageToAlbum's catch and resolves false.
        val outUri = (if (AndroidVersionUtil.isAboveAndroidQ()) createOutImageUri(context, mimeType) else createLegacyImageFileUri(context, mimeType)) ?: return null
        return try {
            // The chain yields null when either stream cannot be opened, and otherwise yields the
            // value of the inner branch.
            context.contentResolver.openInputStream(inputUri)?.use { inStream ->
                context.contentResolver.openOutputStream(outUri)?.use { outStream ->
                    if (FileCopyUtil.copyStream(okio.Okio.buffer(okio.Okio.source(inStream)), outStream)) {
                        FileCopyUtil.getPathFromUri(context, outUri)
                    } else {
                        if (AndroidVersionUtil.isAboveAndroidQ()) {
                            context.contentResolver.delete(outUri, null, null)
                        }
                        null
                    }
                }
            }
        } catch (e: Exception) {
            HllLog.e(TAG, "copyContentUriToAlbum error: ${e.message}")
            null
        }
    }

    private fun copyLocalFileToAlbum(context: Context, sourcePath: String, mimeType: String): String? {
        if (AndroidVersionUtil.isAboveAndroidQ()) {
            // Q and above copy through a MediaStore row, the same way as content URIs.
            return copyContentUriToAlbum(context, Uri.fromFile(File(sourcePath)), mimeType)
        }
        // Below Q, the file is copied into DCIM/Camera when external storage is mounted, and into
        // the app's external pictures directory otherwise.
        return try {
            val fileSuffix = PictureMimeHelper.getFileSuffix(mimeType)
            val state = Environment.getExternalStorageState()
            val rootDir = if (Environment.MEDIA_MOUNTED == state) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            } else {
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            }
            if (rootDir != null && !rootDir.exists()) {
                rootDir.mkdirs()
            }
            val folderDir = if (!AndroidVersionUtil.isAboveAndroidQ() && Environment.MEDIA_MOUNTED == state) {
                // If getExternalFilesDir returned null, this throws, and the catch turns that into
                // a null result.
                rootDir!!.absolutePath + File.separator + "Camera" + File.separator
            } else {
                rootDir!!.absolutePath
            }
            val folder = File(folderDir)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            // The name is built by TimeRangeUtil.buildFileName with the "IMG_" prefix, plus a
            // suffix derived from the MIME type.
            val outFile = File(folder, TimeRangeUtil.buildFileName("IMG_") + fileSuffix)
            FileCopyUtil.copyFile(sourcePath, outFile.absolutePath)
            outFile.absolutePath
        } catch (e: Exception) {
            HllLog.e(TAG, "copyLocalFileToAlbum error: ${e.message}")
            null
        }
    }

    /**
     * On Q and above the MediaStore row already exists, so a non-empty path is enough for true;
     * below Q the file is also inserted into the image provider and scanned.
     */
    private fun notifyAlbumSuccess(context: Context, resultPath: String?): Boolean {
        if (TextUtils.isEmpty(resultPath)) {
            return false
        }
        return try {
            if (!AndroidVersionUtil.isAboveAndroidQ()) {
                val albumFile = File(resultPath!!)
                MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    albumFile.absolutePath,
                    albumFile.name,
                    null
                )
                // The scan completion callback is empty, so the method returns true without
                // waiting for the scan to finish.
                PictureMediaScannerConnection(context, albumFile.absolutePath) {}
            }
            true
        } catch (e: Exception) {
            HllLog.e(TAG, "notifyAlbumSuccess error: ${e.message}")
            false
        }
    }

    /**
     * Returns null when the provider refuses the insert, and callers treat that null as a failed
     * save.
     */
    private fun createOutImageUri(context: Context, mimeType: String): Uri? {
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, TimeRangeUtil.buildFileName("IMG_"))
            put(MediaStore.Images.Media.DATE_TAKEN, TimestampUtil.normalize(System.currentTimeMillis()))
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            // RELATIVE_PATH exists only on Android Q and above, which is why this helper is used
            // only behind isAboveAndroidQ.
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
        }
        return context.contentResolver.insert(contentUri, contentValues)
    }

    /**
     * Builds a URI for a file that does not exist yet, creating its folders along the way, and
     * returns null when no root directory is available.
     */
    private fun createLegacyImageFileUri(context: Context, mimeType: String): Uri? {
        val fileSuffix = PictureMimeHelper.getFileSuffix(mimeType)
        val state = Environment.getExternalStorageState()
        val rootDir = if (Environment.MEDIA_MOUNTED == state) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        } else {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        } ?: return null
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
        val folderDir = if (Environment.MEDIA_MOUNTED == state) {
            rootDir.absolutePath + File.separator + "Camera" + File.separator
        } else {
            rootDir.absolutePath
        }
        val folder = File(folderDir)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return Uri.fromFile(File(folder, TimeRangeUtil.buildFileName("IMG_") + fileSuffix))
    }

    /**
     * Converts picker results into a JavaScript array of non-empty paths; a null or empty list, or
     * a cancel, resolves an empty array.
     */
    class MultiImageUploadResultCallback(private val promise: Promise?) : OrderPanelHelper<LocalMedia> {
        override fun onResult(result: List<LocalMedia?>?) {
            val array = Arguments.createArray()
            if (!result.isNullOrEmpty()) {
                for (media in result) {
                    if (media == null) {
                        continue
                    }
                    // Cropped-only images use the crop path, compressed images the compressed one
                    val path = when {
                        // Example: isCut true with isCompressed false gives cutPath; any
                        // compressed item gives compressPath; an item with neither flag gives
                        // path.
                        media.isCut && !media.isCompressed -> media.cutPath
                        media.isCompressed || (media.isCut && media.isCompressed) -> media.compressPath
                        else -> media.path
                    } ?: ""
                    if (!EStringUtil.isEmpty(path)) {
                        array.pushString(path)
                    }
                }
            }
            promise?.resolve(array)
        }

        override fun onCancel() {
            HllLog.d(TAG, "用户取消选择图片(多选)")
            promise?.resolve(Arguments.createArray())
        }
    }

    /**
     * A limit above 1 selects mode 2 and a limit of 1 or less selects mode 1; cropping and the
     * in-picker camera are off, and compression is on.
     */
    fun go2Photo(activity: Activity?, maxSelectNum: Int = 1) {
        OrderDetailViewContract.create(activity)
            .setMediaType(PictureMimeHelper.getImageMimeType())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxSelectNum)
            .setMinSelectNum(1)
            .setSelectionMode(if (maxSelectNum > 1) 2 else 1)
            .setPreviewEnabled(true)
            .setCropEnabled(false)
            .setCompressEnabled(true)
            .setCameraEnabled(false)
            .setImageQuality(100)
            .setResultCallback(MultiImageUploadResultCallback(currentPromise))
    }

    /**
     * Uses the same builder and result callback as go2Photo, but sets its type through setMimeType
     * and adds a 60-second video limit.
     */
    fun go2Camera(activity: Activity?, maxSelectNum: Int = 1) {
        OrderDetailViewContract.create(activity)
            .setMimeType(PictureMimeHelper.getImageMimeType())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxSelectNum)
            .setMinSelectNum(1)
            .setCompressEnabled(true)
            .setVideoMaxSecond(60)
            .setImageQuality(100)
            .setResultCallback(MultiImageUploadResultCallback(currentPromise))
    }
    companion object {
        private const val TAG = "ERN.ImageUpload"
        /**
         * The name of the device event the script side listens to; its payload holds "progress"
         * (an integer) and "stage".
         */
        private const val PROGRESS_EVENT_NAME = "ImageUploadProgress"

        /**
         * Connects the upload pipeline to the outside: progress goes to script events, while
         * completion and errors settle the promise.
         */
        interface UploadProgressListener {
            fun onProgress(progress: Int, stage: String)
            fun onComplete(imageUrl: String)
            fun onError(error: String)
        }

        /**
         * Compresses to JPEG at quality 100 and encodes with Base64.DEFAULT, which inserts line
         * breaks; it returns null for a null bitmap or an IOException.
         */
        private fun bitmapToBase64(bitmap: Bitmap?, listener: UploadProgressListener): String? {
            var result: String? = null
            var baos: ByteArrayOutputStream? = null
            var imgBytes: ByteArray
            try {
                if (bitmap != null) {
                    baos = ByteArrayOutputStream()
                    listener.onProgress(10, "compressing")
                    // Reports progress 10, 15 and 20 around compression, byte extraction and
                    // encoding.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    listener.onProgress(15, "converting")
                    baos.flush()
                    baos.close()
                    imgBytes = baos.toByteArray()
                    listener.onProgress(20, "encoding_base64")
                    result = Base64.encodeToString(imgBytes, Base64.DEFAULT)
                }
            } catch (e: IOException) {
                HllLog.e(TAG, "bitmapToBase64:$e")
            } finally {
                try {
                    baos?.flush()
                    baos?.close()
                } catch (e: IOException) {
                    HllLog.e(TAG, "bitmapToBase64:$e")
                }
            }
            return result
        }

        /**
         * Wraps the encoded bytes in a JPEG data URI, reporting progress 5 before encoding and 25
         * after it.
         */
        private fun getHeadImgParams(bmp: Bitmap?, listener: UploadProgressListener): String {
            listener.onProgress(5, "encoding")
            val imgData = bitmapToBase64(bmp, listener)
            listener.onProgress(25, "encoded")
            return "data:image/jpeg;base64,$imgData"
        }

        /**
         * Without a context no event is sent, and an emit failure is only logged, so progress
         * reporting never affects the upload.
         */
        private fun sendProgressToRN(reactContext: ReactApplicationContext?, progress: Int, stage: String) {
            if (reactContext != null) {
                try {
                    val params: WritableMap = Arguments.createMap()
                    params.putInt("progress", progress)
                    params.putString("stage", stage)

                    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit(PROGRESS_EVENT_NAME, params)
                } catch (e: Exception) {
                    HllLog.e(TAG, "Failed to send progress to RN: ${e.message}")
                }
            }
        }

        /**
         * Progress runs 5, 10, 15, 20 and 25 synchronously, then 30 on subscribe, 80 on each
         * response, and 100 just before resolving; every failure rejects with UPLOAD_ERROR.
         */
        fun uploadImage(bitmap: Bitmap, activity: Activity?, promise: Promise?, reactContext: ReactApplicationContext?) {
            if (activity == null || activity.isFinishing) {
                HllLog.w(TAG, "Activity is null or finishing, cannot upload image")
                return
            }
            val progressListener = object : UploadProgressListener {
                override fun onProgress(progress: Int, stage: String) {
                    sendProgressToRN(reactContext, progress, stage)
                }

                override fun onComplete(imageUrl: String) {
                    promise?.resolve(imageUrl)
                }

                override fun onError(error: String) {
                    promise?.reject("UPLOAD_ERROR", error)
                }
            }

            val params = HashMap<String, Any?>()
            params["name"] = "common.image.upload"
            // The request body is the shared public parameter map with the encoded image added
            // under "pic", and the whole map is nested under "data".
            val data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(activity)
            // Compression and Base64 encoding run synchronously on the calling thread, which is
            // a worker thread when reached from uploadImage(path), before the request is built.
            data["pic"] = getHeadImgParams(bitmap, progressListener)
            params["data"] = data

            // The request is subscribed on the IO scheduler and delayed 100 ms; its result is
            // delivered on the main thread after passing through RxUtil.retry2.
            EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl::class.java) { liveApi, requestBody ->
                liveApi.eucImgUpload(requestBody)
            }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    progressListener.onProgress(30, "uploading")
                }
                .delay(100, TimeUnit.MILLISECONDS)
                .doOnNext { response ->
                    progressListener.onProgress(80, "processing")
                }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2<HttpResult<JsonObject>>())
                .subscribe(
                    { result ->
                        if (result.ret == 0) {
                            val data = result.data
                            if (data != null && data.has("image_url")) {
                                val imgUrl: String = data.getAsJsonPrimitive("image_url").getAsString()
                                try {
                                    // The returned URL is decoded before being made absolute, so
                                    // "a%2Fb.jpg" becomes "a/b.jpg" before it reaches
                                    // getImgFullUrl.
                                    val fullImgUrl = ApiContants.getImgFullUrl(activity, URLDecoder.decode(imgUrl, "UTF-8"))
                                    progressListener.onProgress(100, "completed")
                                    progressListener.onComplete(fullImgUrl)
                                } catch (e: UnsupportedEncodingException) {
                                    HllLog.e(TAG, "URL decode error: $e")
                                    progressListener.onError("Failed to decode image URL")
                                }
                            } else {
                                progressListener.onError("Image URL not found in response")
                            }
                        } else {
                            progressListener.onError(result.msg ?: "Upload failed")
                        }
                    },
                    { error ->
                        HllLog.e(TAG, "uploadImage error: $error")
                        // Transport errors, and anything thrown further up the chain, end here and
                        // reject with the error's message.
                        progressListener.onError("Upload failed due to network error: ${error.message}")
                    }
                )
        }
    }
}
