/*
 * Drives a multi-step card photo capture. convertToBean turns the camera config's parallel
 * per-card arrays into one CardPhotoV2Bean per step, and index selects the current step. Each
 * capture goes through uploadToUimg on a worker thread, which compresses the image to Base64. On
 * the main thread it then stores the image with savePhotoResult and calls uploadAfter, which
 * either submits every photo and finishes the page or moves to the next step after a delay.
 * Commands reach the screen as strings on actionLiveData, and EventBus events (registered in init,
 * unregistered in onCleared) change the document format or restart the auto-capture countdown.
 */
package com.wellaria.zenverex.camera.smart.viewmodel

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.nav.MainThreadHandler
import com.ellenia.wp.foundation.Foundation
import com.wellaria.zenverex.camera.camera3.OblaVexCameraView
import com.wellaria.zenverex.camera.smart.entity.CardCameraResizeInfo
import com.wellaria.zenverex.camera.smart.entity.CardPhotoImageData
import com.wellaria.zenverex.camera.smart.entity.CardPhotoV2Bean
import com.wellaria.zenverex.camera.smart.manager.CustomCameraManager
import com.wellaria.zenverex.camera.smart.utils.CameraModuleReportHelper
import com.wellaria.zenverex.camera.smart.utils.CountdownController
import com.wellaria.zenverex.camera.smart.utils.CustomCameraTrackUtil
import com.wellaria.zenverex.camera.smart.utils.MainThreadToaster
import com.wellaria.zenverex.camera.smart.utils.OcrImageCompressor
import java.io.File
import kotlin.LazyThreadSafetyMode
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class CardPhotoV2ViewModel : ViewModel() {

    /**
     * Carries command strings such as "count_down_finish", "continuous_take_photo" and
     * "finish_page" to the screen; they are set with .value, so setters must run on the main
     * thread.
     */
    val actionLiveData = MutableLiveData<String>()
    val flashLightLiveData = MutableLiveData(0)
    val oblaVexCameraViewSize = MutableLiveData<CardCameraResizeInfo>()
    // 当前 拍照使用的类型
    var index = 0
        private set
    private var curUploadImagePath: String? = null
    /**
     * Set once the photo list has been handed to CustomCameraManager; after that, savePhotoResult
     * and uploadToUimg ignore further captures.
     */
    private var isSubmitted = false
    /**
     * Blocks a second capture while one is being processed. It is set on the worker thread and
     * cleared either there on failure or by the delayed next-step runnable on the main thread.
     */
    @Volatile
    private var isUploading = false
    /**
     * Kept so that onCleared can remove a step advance that is still pending on the main handler.
     */
    private var nextPhotoRunnable : Runnable? = null

    var sign: String? = null

    private val cardPhotoConfigList = mutableListOf<CardPhotoV2Bean>()
    private val submitCardPhotoList = mutableListOf<CardPhotoImageData>()

    private val compressor = OcrImageCompressor()

    /**
     * Created on first use. A missing recognitionTime and a value of 0 both fall back to 30
     * seconds, so 0 gives 30 * 1000 = 30000 ms, ticking every 1000 ms.
     */
    private val countDownTimerUtils: CountdownController by lazy(LazyThreadSafetyMode.NONE) {
        val recognitionTime = CustomCameraManager.cameraConfig?.cardPhotoBean?.recognitionTime ?: 30
        CountdownController.create()
            .setMillisInFuture((if (recognitionTime == 0) 30 else recognitionTime) * 1000L)
            .setListener(
                object : CountdownController.FinishListener {
                    override fun onFinish() {
                        actionLiveData.value = "count_down_finish"
                    }
                }
            )
            .setInterval(1000L)
    }
    private var tpStartTime = 0L
    init {
        EventBus.getDefault().register(this)
        tpStartTime = System.currentTimeMillis()
    }

    /**
     * Null until convertToBean has filled the list, and whenever index is past its end.
     */
    val curCardPhotoBean: CardPhotoV2Bean?
        get() = cardPhotoConfigList.getOrNull(index)

    val simpleCameraConfigBuilder: OblaVexCameraView.CameraConfig.Builder
        get() = OblaVexCameraView.CameraConfig.Builder()
            .setRange(-1L, -1L, 60)
            .setTorchEnabled(true)
            .setMirrored(true)

    private fun reportExpo() {
        // A blank type becomes null, so no exposure report is sent for it.
        curCardPhotoBean?.type?.ifEmpty { null }?.let {
            CameraModuleReportHelper.reportOcrTakePhotoExpo(it)
        }
    }

    private fun savePhotoResult(cardPhotoV2Bean: CardPhotoV2Bean, imageBase64: String, uploadImagePath: String) {
        if (isSubmitted) {
            return
        }
        // Entries are appended in capture order and tagged with the current index; uploadAfter
        // compares only the list size with the step count.
        submitCardPhotoList.add(CardPhotoImageData(index, cardPhotoV2Bean.type, imageBase64, File(uploadImagePath)))
    }

    private fun trackActionShotTp() {
        // Whole seconds since the view model was created, truncated by integer division; 65400 ms
        // gives 65.
        val tpTime = (System.currentTimeMillis() - tpStartTime) / 1000
        val sum = submitCardPhotoList.size
        CustomCameraTrackUtil.actionCameShotTp("司机准入证件", "", "", sum, tpTime, curCardPhotoBean?.type)

    }
    /**
     * Must run before the other methods, because every lookup goes through cardPhotoConfigList;
     * each call appends another full set of steps.
     */
    fun convertToBean() {
        CustomCameraManager.cameraConfig?.cardPhotoBean?.let {
            // The type array sets the number of steps. The other arrays are read at the same
            // position and give null, or 0 for the integer flags, when they are shorter.
            it.type?.forEachIndexed { index,item ->
                cardPhotoConfigList.add(
                    CardPhotoV2Bean(
                        item,
                        it.pictureExampleUrl?.getOrNull(index),
                        it.pictureFrame?.getOrNull(index),
                        it.pictureFrameDescribe?.getOrNull(index),
                        it.autoPictureFrameDescribe?.getOrNull(index),
                        it.cameraPageVoiceUrl?.getOrNull(index),
                        it.pictureFrameBottomDescribe?.getOrNull(index),
                        it.chooseFormatType?.getOrNull(index) ?: 0,
                        it.needOCR?.getOrNull(index) ?: 0,
                        it.toast?.getOrNull(index),
                        it.screenDirection?.getOrNull(index),
                        it.biz,
                        it.bizData,
                        it.pageFrom,
                        it.uploadCropImage?.getOrNull(index),
                        if (CardPhotoV2Bean.getAiDetectType(item) != -1) {
                            // Auto capture is kept only for types that have an AI detection type;
                            // every other type gets 0.
                            it.autoTakePhoto?.getOrNull(index) ?: 0
                        } else {
                            0
                        }

                    )
                )
            }
        }
        reportExpo()
    }

    @Subscriber(tag = "event_choose_certificate_type_index")
    fun onChooseCertificateType(chooseIndex: Int) {
        val cardPhotoBean = curCardPhotoBean ?: return
        // Only a changed choice is written back, and then the screen is asked to redraw the
        // current step.
        if (chooseIndex != cardPhotoBean.chooseFormatType) {
            cardPhotoBean.chooseFormatType = chooseIndex
            cardPhotoConfigList[index] = cardPhotoBean
            actionLiveData.value = "continuous_take_photo"
        }
    }

    public override fun onCleared() {
        super.onCleared()
        nextPhotoRunnable?.let {
            Foundation.getWPFHandlerThread().getDefaultMainHandler().removeCallbacks(it)
        }
        EventBus.getDefault().unregister(this)
        stopCountDown()
    }

    @Subscriber(tag = "web_view_destroy")
    fun onExampleWebViewDestroy(url: String) {
        // Restarts the countdown only when the closed web view showed the current step's example
        // page and that step uses auto capture.
        if (curCardPhotoBean?.pictureExampleUrl?.let { url.contains(it) } == true) {
            if (curCardPhotoBean?.autoTakePhoto == 1) {
                startCountDown()
            }
        }
    }
    fun playTipsVoice() {
        // The tip text and the voice URL are both picked by chooseFormatType, defaulting to
        // position 0; with no voice URL, the tip is sent for text-to-speech instead.
        val tip = curCardPhotoBean?.pictureFrameDesc?.getOrNull(curCardPhotoBean?.chooseFormatType ?: 0) ?: ""
        val voice = curCardPhotoBean?.cameraPageVoiceUrl?.getOrNull(curCardPhotoBean?.chooseFormatType ?: 0) ?: ""
        if (voice.isEmpty()) {
            CustomCameraManager.cameraConfig?.eventCallback?.onEvent("tts", tip)
        } else {
            CustomCameraManager.cameraConfig?.eventCallback?.onEvent("voice", voice)
        }
    }
    fun reportTakePhotoDemoClick() {
        curCardPhotoBean?.type?.ifEmpty { null }?.let {
            CameraModuleReportHelper.reportOcrTakePhotoDemoClick(it)
        }
    }
    fun startCountDown() {
        countDownTimerUtils.start()
    }

    fun stopCountDown() {
        countDownTimerUtils.stop()
    }

    fun uploadAfter() {
        // Submits only on the last step once one photo per step is saved; with 3 steps, that means
        // index 2 and 3 saved photos.
        if (index == cardPhotoConfigList.size - 1 && submitCardPhotoList.size == cardPhotoConfigList.size) {
            // The copy is passed on, so the submitted list is separate from submitCardPhotoList.
            val photoList = submitCardPhotoList.toMutableList()
            isSubmitted = true
            CustomCameraManager.submitCardImage(photoList)
            actionLiveData.value = "finish_page"
            trackActionShotTp()
        } else {
            curCardPhotoBean?.let {
                MainThreadToaster.showToastLater(it.toast?.getOrNull(it.chooseFormatType))
            }

            // Runs 2000 ms later on the main handler. isUploading is cleared here rather than
            // earlier, so new captures stay blocked until the next step is shown.
            nextPhotoRunnable = Runnable {
                index++
                isUploading = false
                actionLiveData.value = "continuous_take_photo"
                reportExpo()
            }
            Foundation.getWPFHandlerThread().getDefaultMainHandler().postDelayed(nextPhotoRunnable!!,2000L)
        }
    }

    /**
     * Synchronized, so only one caller at a time passes the isUploading check; the click is
     * reported even when the capture is then ignored.
     */
    @Synchronized
    @WorkerThread
    fun uploadToUimg(uploadImagePath: String, isManualTake: Boolean) {
        curCardPhotoBean?.type?.ifEmpty { null }?.let {
            CameraModuleReportHelper.reportOcrTakePhotoClick(it, isManualTake)
        }
        if (isSubmitted || isUploading) {
            return
        }
        isUploading = true
        // Read before compressing, so the photo is stored under the step that was current when it
        // was taken.
        val curType = curCardPhotoBean
        val imageBase64 = compressor.compressImageFileToBase64(File(uploadImagePath))
        if (imageBase64.isNullOrEmpty() || curType == null) {
            isUploading = false
            MainThreadToaster.showToast("拍照失败，请重试")
            return
        }
        // Saving and advancing run on the main thread, because uploadAfter sets LiveData values
        // and posts the next-step runnable from there.
        MainThreadHandler.runOnMainThread {
            savePhotoResult(curType, imageBase64, uploadImagePath)
            uploadAfter()
        }
    }

}
