/*
 * Launches the system camera or file picker for a web view host once a runtime permission is
 * granted, and hands the captured or picked URIs back through onSelected. Each public open method
 * passes its work to checkPermission, which on a grant starts an intent via doStartActivity under
 * this chooser's requestCode; on a denial it calls onPermissionDenied. The host must forward its
 * activity results to dispatchActivityResult, which turns them into a URI array or null. The
 * camera path stores its target file in imageFile so that a capture that returns no data URI can
 * still be read back through processImage.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmOverloads

class SystemFileChooser(
    val webViewOwner: WebViewOwner,
    val requestCode: Int,
    val fileProviderAuthority: String,
    val onPermissionDenied: ((String) -> Unit)? = null,
    val onSelected: ((uris: Array<Uri>?) -> Unit)? = null,
) {
    /**
     * Set only before Android N, as a "file:" path string passed in the "PhotoPath" extra of the
     * capture intent.
     */
    private var mCameraPhotoPath: String? = null
    /**
     * Set by newCameraIntentChooser and read by processImage when a result carries no data URI; it
     * is not cleared after a result is delivered.
     */
    private var imageFile: File? = null

    /**
     * If permissionChecker is null, the safe call skips the request, so neither onGranted nor
     * onPermissionDenied runs. On denial, only the permission that was asked for is reported, not
     * the denied lists.
     */
    private fun checkPermission(permission: String, onGranted: () -> Unit) {
        webViewOwner.permissionChecker?.requestPermissions(
            object : OnRequestPermissionsCallback {
                override fun onRequestResult(
                    isAllGranted: Boolean,
                    granted: MutableList<String>?,
                    deniedForever: MutableList<String>?,
                    denied: MutableList<String>?,
                ) {
                    if (isAllGranted) {
                        onGranted.invoke()
                    } else {
                        onPermissionDenied?.invoke(permission)
                    }
                }
            }, permission
        )
    }
    private fun doStartActivity(intent: Intent) {
        // A failed launch reports null to onSelected.
        try {
            webViewOwner.startActivityForResult(intent, requestCode)
        } catch (e: Throwable) {
            onSelected?.invoke(null)
        }
    }

    /**
     * Returns at most one URI. Returns null when the intent has no data string, which makes
     * dispatchActivityResult fall back to processImage.
     */
    private fun processData(data: Intent): Array<Uri>? {
        var results: Array<Uri>? = null
        val dataString = data.dataString
        if (dataString != null) {
            results = arrayOf(Uri.parse(dataString))
        }
        return results
    }


    /**
     * Returns null when no camera file was stored or when compressImageFile returns null. From
     * Android N the URI comes from FileProvider under fileProviderAuthority; older versions get a
     * plain file URI.
     */
    private fun processImage(): Array<Uri>? {
        var results: Array<Uri>? = null

        if (imageFile != null) {
            val compressFile = compressImageFile(imageFile!!)
            if (compressFile != null) {
                results = arrayOf(
                    if (isAndroidN()) FileProvider.getUriForFile(
                        webViewOwner.activity!!, fileProviderAuthority, compressFile
                    ) else Uri.fromFile(
                        compressFile
                    )
                )
            }
        }
        return results
    }

    /**
     * The chooser offers image capture as its main intent and video capture as an extra initial
     * choice. The photo output target is attached only when some app resolves
     * ACTION_IMAGE_CAPTURE.
     */
    private fun newCameraIntentChooser(imageFile: File): Intent {
        this.imageFile = imageFile
        val captureVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        captureVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 3000)
        captureVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        captureVideoIntent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true)

        val captureImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (captureImageIntent.resolveActivity(webViewOwner.activity!!.packageManager) != null) {
            var imageUri: Uri? = null
            // Local copy only; the stored imageFile is kept for processImage()
            var photoFile: File? = imageFile
            try {
                // From Android N, another app must receive a content URI from FileProvider,
                // because passing a file URI across apps throws FileUriExposedException.
                if (isAndroidN()) {
                    imageUri = FileProvider.getUriForFile(
                        webViewOwner.activity!!,
                        fileProviderAuthority,
                        photoFile!!
                    )
                    photoFile = null
                } else {
                    mCameraPhotoPath = "file:" + photoFile!!.absolutePath
                    captureImageIntent.putExtra("PhotoPath", mCameraPhotoPath)
                }
            } catch (ex: IOException) {
                photoFile = null
            }

            if (isAndroidN()) {
                if (imageUri != null) {
                    captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                }
            } else if (photoFile != null) {
                captureImageIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, Uri.fromFile(
                        photoFile
                    )
                )
            }
        }

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, captureImageIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择器")

        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(captureVideoIntent)
        )
        return chooserIntent
    }

    private fun newIntentFileChooser(acceptType: String = "*/*"): Intent {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = acceptType
        i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*", "image/*", "audio/*"))
        return i
    }

    /**
     * Results with any other requestCode are ignored and onSelected is not called. A cancelled
     * result reports null.
     */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A camera capture that writes to EXTRA_OUTPUT returns no data URI, so a missing
                // URI means the photo is in the stored imageFile. A picker returns its URI in data.
                val results: Array<Uri>? = data?.let { processData(it) } ?: processImage()
                onSelected?.invoke(results)
            } else {
                onSelected?.invoke(null)
            }
        }
    }

    fun openCameraChooser(imageFile: File) {
        checkPermission(Manifest.permission.CAMERA) {
            newCameraIntentChooser(imageFile).apply {
                doStartActivity(this)
            }
        }
    }

    @JvmOverloads
    fun openFileChooser(acceptType: String = "*/*") {
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            newIntentFileChooser(acceptType).apply {
                doStartActivity(this)
            }
        }
    }

    /**
     * Starts the caller's intent unchanged after the CAMERA grant. imageFile is not updated, so a
     * result without a data URI uses any file that an earlier openCameraChooser(File) call stored.
     */
    fun openCameraChooser(intent: Intent) {
        checkPermission(Manifest.permission.CAMERA) {
            doStartActivity(intent)
        }
    }

    /**
     * Starts the caller's intent unchanged once WRITE_EXTERNAL_STORAGE is granted.
     */
    fun openFileChooser(intent: Intent) {
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            doStartActivity(intent)
        }
    }

    private fun requireContext(): Context {
        return webViewOwner.context
    }

    /**
     * True on API 24 and above.
     */
    private fun isAndroidN(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }
}
