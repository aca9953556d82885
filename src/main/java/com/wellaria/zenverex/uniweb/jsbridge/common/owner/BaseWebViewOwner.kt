/*
 * Implements the shared parts of WebViewOwner on top of a single launch hook that subclasses
 * supply. A keyed launch stores its result handler in pendingResults under a code derived from the
 * key. dispatchActivityResult, which the host calls, removes that handler and runs it. Permission
 * requests go through the set WebKitPermissionChecker, or fall back to plain self checks when none
 * is set. Captures write to a new cache file shared through JsBridgePhotoFileProvider, and gallery
 * picks are copied into such a file, so result handlers get a local File rather than a content
 * uri.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.owner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.content.ContextCompat

import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.WebKitPermissionChecker
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgePhotoFileProvider
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger

import java.io.File

/**
 * What the activity and the fragment owners share: the permission checker, results of started
 * activities by request code, and the photo and video pickers built on them.
 */
abstract class BaseWebViewOwner : WebViewOwner {

    /**
     * Stays null until setPermissionChecker is called; null changes how requestPermissions and
     * pick behave.
     */
    private var permissionChecker: WebKitPermissionChecker? = null
    /**
     * One pending handler per request code; entries are removed when dispatched.
     */
    private val pendingResults = HashMap<Int, (Int, Intent?) -> Unit>()

    /** Starts the intent from the activity or fragment that hosts the page. */
    protected abstract fun launch(intent: Intent, requestCode: Int)

    override fun getPermissionChecker(): WebKitPermissionChecker? = permissionChecker

    override fun setPermissionChecker(permissionChecker: WebKitPermissionChecker?) {
        this.permissionChecker = permissionChecker
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        launch(intent, requestCode)
    }

    override fun startActivityForResult(intent: Intent, key: String, onResult: (Int, Intent?) -> Unit) {
        // Activity request codes keep to the lower 16 bits.
        val requestCode = key.hashCode() and 0xffff
        // Keys whose hashes share the lower 16 bits share a slot, and a later launch replaces the
        // earlier handler, as does a repeated launch with the same key.
        pendingResults[requestCode] = onResult
        // The handler is stored before launching, so a result that arrives at once still finds it.
        launch(intent, requestCode)
    }

    override fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // remove makes each handler run at most once. Codes with no handler, such as those
        // launched through the int overload, are ignored.
        pendingResults.remove(requestCode)?.invoke(resultCode, data)
    }

    override fun requestPermissions(permissions: Array<String>, onResult: (IntArray) -> Unit) {
        val checker = getPermissionChecker()
        if (checker == null) {
            // Without a checker nothing is asked of the user; each entry is the current state from
            // checkSelfPermission.
            onResult(IntArray(permissions.size) { ContextCompat.checkSelfPermission(context, permissions[it]) })
            return
        }
        // Only the granted list counts: a permission in it maps to GRANTED, anything else to
        // DENIED, including everything when the list is null. For example, asking for camera and
        // microphone with only camera granted gives [GRANTED, DENIED].
        checker.requestPermissions(OnRequestPermissionsCallback { _, granted, _, _ ->
            onResult(IntArray(permissions.size) {
                if (granted?.contains(permissions[it]) == true) PackageManager.PERMISSION_GRANTED
                else PackageManager.PERMISSION_DENIED
            })
        }, *permissions)
    }

    override fun takePhotoWithCamera(onResult: (File?) -> Unit) {
        capture(Intent(MediaStore.ACTION_IMAGE_CAPTURE), JsBridgePhotoFileProvider.MEDIA_TYPE_IMAGE, "takePhotoWithCamera", onResult)
    }

    override fun shootVideo(highQuality: Boolean, durationLimit: Int?, sizeLimit: Int?, onResult: (File?) -> Unit) {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // EXTRA_VIDEO_QUALITY takes 1 for high and 0 for low quality.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, if (highQuality) 1 else 0)
        durationLimit?.let { intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, it) }
        // EXTRA_SIZE_LIMIT is read as a long, hence the conversion.
        sizeLimit?.let { intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, it.toLong()) }
        capture(intent, JsBridgePhotoFileProvider.MEDIA_TYPE_VIDEO, "shootVideo", onResult)
    }

    private fun capture(intent: Intent, mediaType: Int, key: String, onResult: (File?) -> Unit) {
        // The output file is made before launching so its content uri can be handed to the
        // capturing app.
        val file = JsBridgePhotoFileProvider.generateOutputMediaFile(context, mediaType)
        if (file == null) {
            onResult(null)
            return
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, JsBridgePhotoFileProvider.getUriForFile(context, file))
        // These flags let the capturing app write to and read from the uri it is given.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A file is reported only for RESULT_OK with a non-empty file; a cancelled capture, or an
        // app that wrote nothing, gives null.
        startActivityForResult(intent, key) { resultCode, _ ->
            onResult(if (resultCode == Activity.RESULT_OK && file.length() > 0) file else null)
        }
    }

    override fun choosePhotoFromGallery(onResult: (File?) -> Unit) {
        choosePhotoFromGallery(onResult, null)
    }

    override fun choosePhotoFromGallery(onResult: (File?) -> Unit, onDenied: ((List<String>, List<String>) -> Boolean)?) {
        // From API 33 storage reading is split into per-media permissions, so the image permission
        // is chosen by version.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        pick("image/*", permission, JsBridgePhotoFileProvider.MEDIA_TYPE_IMAGE, "choosePhotoFromGallery", onResult, onDenied)
    }

    override fun chooseVideoFromGallery(onResult: (File?) -> Unit) {
        chooseVideoFromGallery(onResult, null)
    }

    override fun chooseVideoFromGallery(onResult: (File?) -> Unit, onDenied: ((List<String>, List<String>) -> Boolean)?) {
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE
        pick("video/*", permission, JsBridgePhotoFileProvider.MEDIA_TYPE_VIDEO, "chooseVideoFromGallery", onResult, onDenied)
    }

    private fun pick(
        type: String,
        permission: String,
        mediaType: Int,
        key: String,
        onResult: (File?) -> Unit,
        onDenied: ((List<String>, List<String>) -> Boolean)?
    ) {
        // Kept as a lambda so it can run either at once or after the permission grant.
        val openGallery = {
            val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type)
            startActivityForResult(intent, key) { resultCode, data ->
                val uri = data?.data
                // The returned uri is copied into a local file; a failed copy also gives null.
                onResult(if (resultCode == Activity.RESULT_OK && uri != null) copyToFile(uri, mediaType) else null)
            }
        }
        val checker = getPermissionChecker()
        if (checker == null) {
            // Without a checker the gallery opens with no permission request.
            openGallery()
            return
        }
        checker.requestPermissions(OnRequestPermissionsCallback { isAllGranted, _, deniedForever, denied ->
            if (isAllGranted) {
                openGallery()
            } else {
                // On denial onResult is not called. onDenied gets the denied and forever-denied
                // lists, empty rather than null, and its Boolean return is not used here.
                onDenied?.invoke(denied.orEmpty(), deniedForever.orEmpty())
            }
        }, permission)
    }

    /** The picked item is copied into the app's own media folder, so the handlers can read it as a file. */
    private fun copyToFile(uri: Uri, mediaType: Int): File? {
        // A null from generateOutputMediaFile, e.g. when the cache folder can't be made, ends the
        // copy with null.
        val file = JsBridgePhotoFileProvider.generateOutputMediaFile(context, mediaType) ?: return null
        return try {
            // When openInputStream gives null the method returns null; use closes both streams
            // even when the copy throws.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file
        } catch (e: Exception) {
            // Any failure while opening or copying is logged and reported as null.
            WebLogger.online("copy picked media failed: ${e.message}")
            null
        }
    }
}
