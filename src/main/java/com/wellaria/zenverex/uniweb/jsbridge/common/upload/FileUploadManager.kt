/*
 * Sends each upload request to one of two strategy objects, chosen by the request's format, and
 * remembers that strategy so that cancelUpload can stop it. The object is a singleton, so this
 * state is shared by every caller, and each new upload replaces the strategy that cancelUpload
 * will target. Before it dispatches, uploadFile attaches a LifecycleFileUploadObserver to the
 * lifecycle of the request's web view owner. It holds that observer only through a soft reference.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.upload

import com.wellaria.zenverex.uniweb.jsbridge.common.upload.api.IFileUploadStrategy
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.entity.FileUploadFormat
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.entity.FileUploadRequest
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.impl.LunaFileUpload
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.impl.UimgFileUpload
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgeTaskExecutors
import com.wp.apm.evilMethod.core.AppMethodBeat
import androidx.lifecycle.LifecycleEventObserver
import java.lang.ref.SoftReference

object FileUploadManager {

    /**
     * This is the strategy used by the latest upload, and cancelUpload acts on it.
     */
    private var curUploadStrategy: IFileUploadStrategy? = null

    private var uimgUploadStrategy: IFileUploadStrategy? = UimgFileUpload()

    private var lunaUploadStrategy: IFileUploadStrategy? = LunaFileUpload()

    /**
     * The field is volatile so that the check outside the lock sees the write made on the main
     * thread. Once the garbage collector clears the soft reference, the next upload registers a
     * new observer.
     */
    @Volatile
    private var lifecycles: SoftReference<LifecycleEventObserver>? = null

    private val lifecycleObjLock = "lifecycleObjLock"


    /**
     * If no upload has started, or the upload was already cancelled, the safe call does nothing.
     */
    fun cancelUpload() {
        AppMethodBeat.i(2140151525)
        curUploadStrategy?.cancelUpload()
        curUploadStrategy = null
        AppMethodBeat.o(2140151525)
    }

    fun uploadFile(uploadRequest: FileUploadRequest) {
        AppMethodBeat.i(4475088)

        // An observer is registered only while no observer is held.
        if (lifecycles?.get() == null) {
            //双重检查
            synchronized(lifecycleObjLock) {
                if (lifecycles?.get() == null) {
                    // The observer is created and added on the main thread, because lifecycle
                    // observers must be added there.
                    JsBridgeTaskExecutors.getMainThreadExecutor().execute {
                        val lifecycleFileUploadObserver = LifecycleFileUploadObserver()
                        // If webViewOwner or its lifecycle is null, the observer is still stored
                        // below. No further registration is tried until the soft reference is
                        // cleared.
                        uploadRequest.webViewOwner?.lifecycle?.addObserver(
                            lifecycleFileUploadObserver
                        )
                        lifecycles = SoftReference(lifecycleFileUploadObserver)
                    }
                }
            }
        }

        // The string constants "1" and "2" select the UIMG and LUNA strategies.
        if (uploadRequest.uploadFormat == FileUploadFormat.UIMG) {
            curUploadStrategy = uimgUploadStrategy
        } else if (uploadRequest.uploadFormat == FileUploadFormat.LUNA) {
            curUploadStrategy = lunaUploadStrategy
        }
        curUploadStrategy?.uploadFile(uploadRequest)
        AppMethodBeat.o(4475088)
    }
}
