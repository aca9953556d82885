package com.wellaria.zenverex.uniweb.jsbridge.common.utils

import android.annotation.TargetApi
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.WebKitPermissionChecker
import java.io.File

/**
 * 通过手机系统选择视频文件
 */
class SystemVideoSelector {

    /**
     * Compared with the request code passed to dispatchActivityResult, so results for other
     * requests sent to it are ignored.
     */
    private val requestCode: Int
    private val permissionChecker: WebKitPermissionChecker

    /**
     * Set by the Activity constructor while fragment stays null, and the reverse for the Fragment
     * constructor; every lookup tries fragmentActivity first.
     */
    private val fragmentActivity: FragmentActivity?
    private val fragment: Fragment?

    var lastSelectedFilePath: String? = null
        /**
         * Updated only when a path is resolved, just before onSelectedListener runs, so the
         * listener can read it; a cancelled pick leaves the previous value in place.
         */
        private set

    /**
     * Receives the resolved path, or null when the picker returns a result code other than
     * RESULT_OK.
     */
    var onSelectedListener: ((filePath: String?) -> Unit)? = null
    /**
     * Called with READ_EXTERNAL_STORAGE, and with true when the checker reports any permission as
     * denied forever.
     */
    var onPermissionDeniedListener: ((permission: String, isDeniedForever: Boolean) -> Unit)? = null
    var onErrorListener: ((e: Throwable) -> Unit)? = null

    constructor(
        activity: FragmentActivity,
        requestCode: Int,
        permissionChecker: WebKitPermissionChecker,
        onPermissionDenied: ((permission: String, isDeniedForever: Boolean) -> Unit)? = null,
        onError: ((e: Throwable) -> Unit)? = null,
        onSelected: ((filePath: String?) -> Unit)? = null,
    ) {
        this.requestCode = requestCode
        this.permissionChecker = permissionChecker
        this.fragmentActivity = activity
        this.fragment = null
        this.onSelectedListener = onSelected
        this.onPermissionDeniedListener = onPermissionDenied
        this.onErrorListener = onError
    }

    constructor(
        fragment: Fragment,
        requestCode: Int,
        permissionChecker: WebKitPermissionChecker,
        onPermissionDenied: ((permission: String, isDeniedForever: Boolean) -> Unit)? = null,
        onError: ((e: Throwable) -> Unit)? = null,
        onSelected: ((filePath: String?) -> Unit)? = null,
    ) {
        this.requestCode = requestCode
        this.fragmentActivity = null
        this.fragment = fragment
        this.onSelectedListener = onSelected
        this.onPermissionDeniedListener = onPermissionDenied
        this.onErrorListener = onError
        this.permissionChecker = permissionChecker
    }

    /**
     * 本地图片保存路径
     *
     * @return 路径
     */
    private fun getFilePath(): String? {
        val storageDir: File? = if (isExternalStorageWritable()) {
            requireContext().externalCacheDir
        } else {
            requireContext().filesDir
        }

        return if (storageDir == null) {
            null
        } else "${storageDir.absolutePath}/${System.currentTimeMillis()}.jpg"
    }

    /**
     * Queries the uri with the given selection and reads the DATA column of the first row. A null
     * cursor, an empty cursor or any exception gives null, and the exception is logged rather than
     * rethrown.
     */
    private fun getVideoPath(uri: Uri, selection: String?): String? {
        return try {
            var path: String? = null
            requireContext().contentResolver.query(uri, null, selection, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                }
            }
            path
        } catch (e: Exception) {
            e.printStackTrace()
            WebLogger.online("systemVideoSelector getVideoPath: ${e.message}")
            null
        }
    }

    private fun handleVideoBeforeKitKat(uri: Uri) {
        val path = getVideoPath(uri, null)
        if (path != null) {
            lastSelectedFilePath = path
            onSelectedListener?.invoke(path)
        } else {
            onErrorListener?.invoke(NullPointerException("Video file path not found"))
        }
    }

    @TargetApi(19)
    private fun handleVideoOnKitKat(uri: Uri) {
        var path: String? = null

        // Document uris are mapped by authority. A media document id such as "video:42" becomes
        // the selection _ID=42 against external video content, and a downloads id becomes a row id
        // appended to the public downloads uri. Document uris from other authorities leave path
        // null.
        if (DocumentsContract.isDocumentUri(requireContext(), uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri.authority) {
                // The part after the first colon is the row id; an id with no colon makes get(1)
                // throw, and dispatchActivityResult catches that and passes it to onErrorListener.
                val id = docId?.split(":".toRegex())?.toTypedArray()?.get(1)
                val selection = MediaStore.Video.Media._ID + "=" + id
                path = getVideoPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection)
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(
                        if (docId != null && docId.contains(":")) {
                            // An id such as "x:7" yields 7, and a plain "7" is used as is;
                            // Long.valueOf throws on non-numeric text, which reaches
                            // onErrorListener through the caller.
                            docId.split(":".toRegex()).toTypedArray()[1]
                        } else {
                            docId
                        }
                    )
                )
                path = getVideoPath(contentUri, null)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Content uris that are not documents are queried directly, with no selection.
            path = getVideoPath(uri, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // File uris already carry the filesystem path.
            path = uri.path
        }
        // Failing to resolve a path ends as an error, because a null selection is reserved for a
        // non-OK result code.
        if (path != null) {
            lastSelectedFilePath = path
            onSelectedListener?.invoke(path)
        } else {
            onErrorListener?.invoke(NullPointerException("Video file path not found"))
        }
    }

    /**
     * Checks if external storage is available for read and write
     */
    private fun isExternalStorageWritable(): Boolean {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            true
        } else {
            WebLogger.online("无扩展卡, ExternalStorage not mounted")
            false
        }
    }

    private fun requireActivity(): FragmentActivity {
        return fragmentActivity ?: fragment?.requireActivity() ?: throw IllegalStateException("Must set up fragmentActivity or fragment.")
    }

    private fun requireContext(): Context {
        // Fragment.requireContext throws IllegalStateException when the fragment has no context,
        // and that exception surfaces from the resolver calls.
        return fragmentActivity ?: fragment?.requireContext() ?:
                throw IllegalStateException("Must set up fragmentActivity or fragment.")
    }

    /**
     * 在Activity/Fragment的onActivityResult中分发
     */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The uri is resolved on the bridge's async executor because it queries the
                    // content resolver. The selected and error listeners therefore run on that
                    // thread. Exceptions here are logged and passed to onErrorListener.
                    // With RESULT_OK but no intent or no uri, no listener is called.
                    data.data?.let { uri ->
                        JsBridgeTaskExecutors.asyncThreadExecutor.execute {
                            try {
                                handleVideoOnKitKat(uri)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                WebLogger.online("SystemVideoSelector dispatchActivityResult exception: ${e.message}")
                                onErrorListener?.invoke(e)
                            }
                        }
                    }
                }
            } else {
                // Cancellation and any other non-OK code are reported as a null path,
                // synchronously on the caller's thread, unlike resolved paths.
                onSelectedListener?.invoke(null)
            }
        }
    }

    /**
     * 从相册选择视频
     */
    fun selectFromGallery() {
        permissionChecker.requestPermissions(object : OnRequestPermissionsCallback {
            override fun onRequestResult(
                isAllGranted: Boolean,
                granted: List<String>?,
                deniedForever: List<String>?,
                denied: List<String>?
            ) {
                // Launches through the activity when present, otherwise the fragment, so the
                // result arrives in that host's onActivityResult.
                if (isAllGranted) {
                    val galleryIntent = newIntentOpenGallery()
                    fragmentActivity?.startActivityForResult(galleryIntent, requestCode)
                        ?: fragment?.startActivityForResult(galleryIntent, requestCode)
                } else {
                    // Only one permission is requested, so it is reported directly, and a
                    // non-empty deniedForever list sets the flag.
                    onPermissionDeniedListener?.invoke(android.Manifest.permission.READ_EXTERNAL_STORAGE, !deniedForever.isNullOrEmpty())
                }
            }
        }, android.Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * 已经申请过权限时上层直接调用这里，不再申请权限
     */
    fun selectFromGalleryNotPermission() {
        // The caller must already hold the read permission, because no check is made here.
        val galleryIntent = newIntentOpenGallery()
        fragmentActivity?.startActivityForResult(galleryIntent, requestCode)
            ?: fragment?.startActivityForResult(galleryIntent, requestCode)
    }

    companion object {
        fun newIntentOpenGallery(): Intent {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "video/*"
            return intent
        }
    }

}
