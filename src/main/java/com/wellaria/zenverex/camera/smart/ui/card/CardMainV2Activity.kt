/*
 * Runs a full-screen card-photo camera that either captures automatically once an on-device model
 * accepts the framed card, or waits for the user to capture by hand. Preview frames go through
 * imageProcess to aiRecognize, which runs inference on an IO thread under aiLock. handleAiResult
 * then, on the UI thread, either shows a hint or calls autoTakePhoto. Action strings posted on the
 * view model's actionLiveData drive mode switches, resets, exit and the next card, and
 * openCameraLayout sets orientation, fragment and mode for each card. stopRecognized,
 * isAutoRecognized and manualCapturing decide which capture path may run; aiInstance is created
 * asynchronously in initData and released off the main thread in onDestroy.
 */
package com.wellaria.zenverex.camera.smart.ui.card

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ellenia.wp.ai.core.InstanceCreatedListener
import com.ellenia.wp.ai.register.InferenceResult
import com.ellenia.wp.ai.register.RegisterAiInstance
import com.ellenia.wp.ai.register.RegisterAiService
import com.wellaria.zenverex.camera.camera3.OblaVexCameraView
import com.wellaria.zenverex.camera.smart.card.ui.BaseActivity
import com.wellaria.zenverex.camera.smart.entity.CardCameraResizeInfo
import com.wellaria.zenverex.camera.smart.entity.CardPhotoV2Bean
import com.wellaria.zenverex.camera.smart.manager.CustomCameraManager
import com.wellaria.zenverex.camera.smart.utils.CameraExampleLauncher
import com.wellaria.zenverex.camera.smart.utils.CameraLogger
import com.wellaria.zenverex.camera.smart.utils.MainThreadToaster
import com.wellaria.zenverex.camera.smart.utils.CustomCameraTrackUtil
import com.wellaria.zenverex.camera.smart.utils.MediaPlayerUtils
import com.wellaria.zenverex.camera.smart.utils.beginFocusPointAnimation
import com.wellaria.zenverex.camera.smart.utils.beginMaskAnimation
import com.wellaria.zenverex.camera.smart.viewmodel.CardPhotoV2ViewModel
import com.wellaria.zenverex.common.threadpool.IoThreadPool
import com.wellaria.zenverex.common.utils.ZenverexUtils
import app.dialog4.BottomSheetDialog
import app.dialog4.DialogOptions
import app.image3.FpsLimitTransformation
import app.image3.RectCropper
import app.camera.callback.CaptureListener
import app.camera.binding.ActivityCardV2ContainerBinding
import app.ids.StringIds
import app.ids.ViewIds
import java.util.concurrent.atomic.AtomicBoolean

/**
 * initView must run before initData, because initData, the observers and every capture path use
 * the lateinit binding and viewModel that initView assigns.
 */
class CardMainV2Activity : BaseActivity() {
    private lateinit var binding: ActivityCardV2ContainerBinding

    private lateinit var viewModel: CardPhotoV2ViewModel
    /**
     * True only while the current card's autoTakePhoto flag is 1; it is set in openCameraLayout
     * and cleared by the timeout switch and by onDestroy.
     */
    private var isAutoRecognized = false

    /**
     * Passes 3f to FpsLimitTransformation and forwards each bitmap it hands over, with its
     * RectCropper, to aiRecognize. NONE is enough because the only access is in initOblaVexCamera
     * on the main thread.
     */
    private val imageProcess: FpsLimitTransformation by lazy(LazyThreadSafetyMode.NONE) {
        FpsLimitTransformation(3f) { bitmap, rectCropper -> aiRecognize(bitmap, rectCropper) }
    }

    /**
     * aiInstance is assigned by the create callback and onDestroy and read by inference, all while
     * holding aiLock, so a release can never overlap an inference call.
     */
    private var aiInstance: RegisterAiInstance? = null
    private var aiInitSuccess = false
    private val aiLock = Any()

    /**
     * Set true once any capture starts or the timeout switches to manual mode, so later frames are
     * dropped. It is reset to false after a failed auto capture, a reset in auto mode, the end of
     * the mask animation, or a continued shot.
     */
    internal var stopRecognized = AtomicBoolean(false)

    /**
     * All three conditions must hold. The check runs once on the IO thread before inference and
     * again in autoTakePhoto, because the state can change between recognition and capture.
     */
    private val canAiRecognize get() = aiInitSuccess && isAutoRecognized && !stopRecognized.get()

    /**
     * Reached from count_down_finish. Recognition stops first, then manual_take_photo_mode is
     * posted so the observer hides the AI hint.
     */
    private fun switchManualTakePhotoMode() {
        stopRecognized.set(true)
        isAutoRecognized = false
        viewModel.actionLiveData.value = "manual_take_photo_mode"
        MainThreadToaster.showToast("检测超时，请手动点击拍照")
    }

    /**
     * Inference runs on the shared IO pool so the frame callback never waits on the model. Each
     * early return recycles the bitmap; otherwise ownership of the bitmap passes to
     * handleAiResult.
     */
    private fun aiRecognize(bitmap: Bitmap, converter: RectCropper) {
        IoThreadPool.getInstance().threadPoolExecutor.execute {
            if (!canAiRecognize) {
                bitmap.recycle()
                return@execute
            }
            // Passes the preview view's on-screen rectangle through the cropper and uses the
            // returned rect as the inference bounds.
            val r = converter.crop(calcCropRectOnScreen())

            val cardPhotoV2Bean = viewModel.curCardPhotoBean
            val photoType = cardPhotoV2Bean?.type ?: ""
            val aiDetectType = CardPhotoV2Bean.getAiDetectType(photoType)
            // Holding aiLock stops onDestroy from releasing the instance mid-inference. A null
            // instance, either not yet created or already released, yields null and the frame is
            // discarded below.
            val result = synchronized(aiLock) {
                aiInstance?.inference(bitmap, aiDetectType, r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat())
            }
            if (result == null) {
                bitmap.recycle()
                return@execute
            }
            handleAiResult(bitmap, result)
        }
    }

    /**
     * Synchronized on the activity, and canAiRecognize is checked again here: if two frames pass
     * recognition back to back, the second one finds stopRecognized already true and returns.
     */
    @Synchronized
    private fun autoTakePhoto(bitmap: Bitmap) {
        CameraLogger.logDebug("端智能识别通过")
        if (!canAiRecognize) {
            CameraLogger.logDebug("非法访问，拦截返回")
            return
        }
        CameraLogger.logDebug("自动拍摄 - Start")
        // Set before capturing so frames still in flight are dropped; both failure callbacks clear
        // it so recognition resumes.
        stopRecognized.set(true)
        MediaPlayerUtils.playShootSound(this)
        // Stops the timeout so it cannot switch to manual mode while this capture runs.
        viewModel.stopCountDown()
        binding.cameraPv.applyOverlay(
            bitmap,
            object : CaptureListener {
                override fun onImageSaved(path: String) {
                    // An empty path is treated as a failure, the same as onError.
                    if (path.isEmpty()) {
                        stopRecognized.set(false)
                        MainThreadToaster.showToast("拍照失败，请重试")
                        return
                    }
                    // Passes false here, while manualTakePhoto passes true; that flag is the only
                    // difference between the two upload calls.
                    viewModel.uploadToUimg(path, false)
                }

                override fun onError(code: Int, msg: String) {
                    stopRecognized.set(false)
                    MainThreadToaster.showToast("拍照失败，请重试")
                }

                override fun onImageCropped(bitmap: Bitmap) {}

                override fun onImageCropped(path: String) {}
            },
            viewModel.index + 1,
        )
    }

    /**
     * Checks run in a fixed order and the first failing one chooses the hint; a result that is
     * both blurred and too small shows only the blur hint. Only when every check passes is the
     * hint hidden and the frame used for automatic capture; otherwise the frame is recycled here.
     */
    private fun handleAiResult(bitmap: Bitmap, aiResult: InferenceResult) {
        CameraLogger.logDebug("handleAiResult:$aiResult")
        runOnUiThread {
            val tips = when {
                !aiResult.isValid() -> ZenverexUtils.getContext().getString(StringIds.card_ai_tips_not_card)
                aiResult.isBig() -> ZenverexUtils.getContext().getString(StringIds.card_ai_tips_not_full)
                aiResult.isBlur() -> ZenverexUtils.getContext().getString(StringIds.card_ai_tips_not_clearly)
                aiResult.isSpecular() -> ZenverexUtils.getContext().getString(StringIds.card_ai_tips_has_light)
                aiResult.isSmall() -> ZenverexUtils.getContext().getString(StringIds.card_ai_tips_too_small)
                else -> ""
            }
            if (tips.isEmpty()) {
                binding.aiTipsTv.isVisible = false
                autoTakePhoto(bitmap)
            } else {
                binding.aiTipsTv.isVisible = true
                binding.aiTipsTv.text = tips
                bitmap.recycle()
            }
        }
    }

    /**
     * Gives the preview's screen coordinates; a view at (0, 200) sized 1080x1440 gives Rect(0,
     * 200, 1080, 1640).
     */
    private fun calcCropRectOnScreen(): Rect {
        val location = IntArray(2)
        binding.cameraPv.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + binding.cameraPv.width
        val bottom = location[1] + binding.cameraPv.height
        return Rect(left, top, right, bottom)
    }

    /**
     * Dispatches the action strings from the view model; a string not listed here is ignored.
     */
    override fun initObserver() {
        viewModel.actionLiveData.observe(this) {
            when (it) {
                "exit_intercept" -> {
                    exitDialog()
                    viewModel.curCardPhotoBean?.let { bean ->
                        CustomCameraTrackUtil.actionCamPageClick(pageName = "拍摄页", bean.pageFrom, shotType = bean.type, pageClick = "关闭")
                    }
                }
                "finish_page" -> {
                    finish()
                }
                "take_photo" -> {
                    manualTakePhoto()
                }
                "reset_capturing" -> {
                    // In auto mode this resumes recognition and restarts the timeout from the
                    // beginning. In manual mode it keeps recognition off and clears
                    // manualCapturing so the next tap can capture.
                    if (isAutoRecognized) {
                        binding.aiTipsTv.isVisible = true
                        stopRecognized.set(false)
                        viewModel.stopCountDown()
                        viewModel.startCountDown()
                    } else {
                        binding.aiTipsTv.isVisible = false
                        stopRecognized.set(true)
                        manualCapturing.set(false)
                    }
                }
                "animation_alpha_mask" -> {
                    // stopRecognized keeps its current value until beginMaskAnimation invokes this
                    // callback.
                    beginMaskAnimation(binding.maskIv, binding.cameraPv.previewBitmap) {
                        stopRecognized.set(false)
                    }
                }
                "continuous_take_photo" -> {
                    continueTakePhoto()
                }
                "manual_take_photo_mode" -> {
                    binding.aiTipsTv.isVisible = false
                }
                "count_down_finish" -> {
                    switchManualTakePhotoMode()
                }
            }
        }
        viewModel.flashLightLiveData.observe(this) {
            binding.cameraPv.setTorchState(it)
        }
        viewModel.oblaVexCameraViewSize.observe(this) {
            resizeCameraView(it)
        }
    }

    /**
     * Releases the preview before reopening the layout for the next card. Orientation falls back
     * to 0, portrait, when screenDirection is null or has no entry at chooseFormatType; for
     * example, screenDirection [0, 1] with chooseFormatType 1 gives landscape.
     */
    private fun continueTakePhoto() {
        stopRecognized.set(false)
        binding.cameraPv.release()
        val cardBean = viewModel.curCardPhotoBean ?: return
        var orientation = cardBean.screenDirection?.getOrNull(cardBean.chooseFormatType) ?: 0
        openCameraLayout(orientation, cardBean)
    }

    /**
     * Orientation 1 picks the landscape fragment and any other value the portrait one, matching
     * the screen-orientation rule in openCameraLayout. The class is inner so both fragments
     * receive this activity's viewModel.
     */
    inner class CardFragmentFactory {
        fun getFragment(orientation: Int, cardPhotoV2Bean: CardPhotoV2Bean): Fragment {
            return if (orientation == 1) {
                CardLandV2Fragment.newInstance(viewModel, cardPhotoV2Bean)
            } else {
                CardPortraitFragment.newInstance(viewModel, cardPhotoV2Bean)
            }
        }
    }

    /**
     * Shared by the back press and exit_intercept. Dismissal by either option or by cancel
     * re-hides the system bars, with runCatching keeping a failure there from crashing the page.
     * Only the confirm option finishes the activity; continue just closes the dialog.
     */
    private fun exitDialog() {
        BottomSheetDialog.newBuilder(this)
            .setTitle(ZenverexUtils.getContext().getString(StringIds.custom_camera_exit_camera))
            .addText(ZenverexUtils.getContext().getString(StringIds.custom_camera_quick_camera_finish))
            .setCancelable(true)
            .setOnDismissListener {
                runCatching {
                    hideSystemUI()
                }
            }
            .addOption(DialogOptions.Option(DialogInterface.BUTTON_NEGATIVE, ZenverexUtils.getContext().getString(StringIds.custom_camera_confirm_exit)) { dialog, _, _ ->
                dialog.dismiss()
                viewModel.curCardPhotoBean?.let { bean ->
                    CustomCameraTrackUtil.quitActionCamPopupClick(bean.pageFrom, bean.type, "退出拍摄二次确认弹框", "确认退出")
                }
                finish()
            })
            .addOption(DialogOptions.Option(DialogInterface.BUTTON_POSITIVE, ZenverexUtils.getContext().getString(StringIds.custom_camera_continue_camera)) { dialog, _, _ ->
                dialog.dismiss()
                viewModel.curCardPhotoBean?.let { bean ->
                    CustomCameraTrackUtil.quitActionCamPopupClick(bean.pageFrom, bean.type, "退出拍摄二次确认弹框", "继续拍摄")
                }
            })
            .build().show()
    }

    /**
     * The content view comes from the view binding in initView, not from a layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * supportRequestWindowFeature must be called before setContentView, which is why initView
     * calls this first.
     */
    private fun setFulLScreen() {
        //设置为全屏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hideSystemUI()
    }

    /**
     * The system bars are hidden again on every resume, with failures swallowed.
     */
    override fun onResume() {
        super.onResume()
        runCatching {
            hideSystemUI()
        }
    }

    /**
     * Lets content draw behind the system bars, hides both bars, and lets a swipe show them
     * briefly.
     */
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        findViewById<FrameLayout>(android.R.id.content)?.let {
            WindowInsetsControllerCompat(window, it).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    /**
     * Thresholds fall back to score 0.85, blur 9, specular 235, size 0.60 and CPU when the config
     * or any field is null. The instance is created asynchronously; until onSucceeded runs,
     * aiInitSuccess stays false and every frame is dropped. On failure it stays false for good, so
     * in auto mode only the timeout can end the session by switching to manual.
     */
    private fun initAi() {
        val cardCameraConfig = CustomCameraManager.cameraConfig?.bizInfo?.cameraConfig
        RegisterAiService.init(
            cardCameraConfig?.score ?: 0.85f,
            cardCameraConfig?.blur ?: 9f,
            cardCameraConfig?.specular ?: 235f,
            cardCameraConfig?.size ?: 0.60f,
            cardCameraConfig?.useGpu ?: false,
        )
        RegisterAiService().createInstanceAsync(object : InstanceCreatedListener<RegisterAiInstance> {
            override fun onSucceeded(instance: RegisterAiInstance?) {
                synchronized(aiLock) {
                    // If the activity was destroyed before creation finished, onDestroy has
                    // already run against a null instance, so the new instance is released here
                    // rather than kept.
                    if (isDestroyed) {
                        instance?.release()
                        return
                    }
                    aiInstance = instance
                }
                aiInitSuccess = true
            }

            override fun onFailed(result: String?) {
                CameraLogger.logDebug("RegisterAiService create fail:$result")
            }
        })
    }

    private var manualCapturing = AtomicBoolean(false)//拍摄时会被点多次
    /**
     * Returns early while a shot is in flight. The flag is cleared only by a failure (an empty
     * path or onError), by reset_capturing in manual mode, or by openCameraLayout. stopRecognized
     * is also set so automatic recognition cannot fire during the manual shot.
     */
    private fun manualTakePhoto() {
        if (manualCapturing.get()) {
            return
        }
        manualCapturing.set(true)

        stopRecognized.set(true)
        MediaPlayerUtils.playShootSound(this)
        binding.cameraPv.setAnalyzer(
            object : CaptureListener {
                override fun onImageSaved(path: String) {
                    if (path.isEmpty()) {
                        manualCapturing.set(false)
                        MainThreadToaster.showToast("拍照失败，请重试")
                        return
                    }
                    viewModel.uploadToUimg(path, true)
                }

                override fun onError(code: Int, msg: String) {
                    manualCapturing.set(false)
                    MainThreadToaster.showToast("拍照失败，请重试")
                }

                override fun onImageCropped(bitmap: Bitmap) {}

                override fun onImageCropped(path: String) {}
            },
            viewModel.index + 1,
        )
        CustomCameraTrackUtil.actionCamPageClick(pageName = "拍摄页", pageFrom = viewModel.curCardPhotoBean?.pageFrom, shotType = viewModel.curCardPhotoBean?.type, pageClick = "拍照")
    }

    /**
     * imageProcess is passed as the frame processor, which is how preview frames reach
     * aiRecognize. An inflation failure shows a toast and finishes the activity on the UI thread,
     * and manual zoom requests are applied at the requested ratio.
     */
    private fun initOblaVexCamera() {
        binding.cameraPv.initializeSimple(
            this,
            viewModel.simpleCameraConfigBuilder,
            object : OblaVexCameraView.CameraEventListener {
                override fun onStartFocus(x: Float, y: Float) {
                    beginFocusPointAnimation(binding.focusPointIv, x, y)
                }

                override fun onStopFocus() {
                }

                override fun onCameraConfigRequest(success: Boolean) {
                }

                override fun onCameraViewInflater(success: Boolean) {
                    if (!success) {
                        CameraLogger.logInfo("onCameraViewInflater error")
                        runOnUiThread {
                            MainThreadToaster.showToast("相机初始化失败,请退出页面重试")
                            finish()
                        }
                    }
                }

                override fun onZoomStateManualControl(min: Float, max: Float, ratio: Float) {
                    binding.cameraPv.setZoomRatio(ratio)
                }

                override fun onError(code: Int, message: String) {
                }

                override fun onStartPreview() {
                }

                override fun onZoomBegin() {
                }

                override fun onZoomEnd() {
                }

                override fun onZoomStateChanged(maxRatio: Float, minRatio: Float, ratio: Float) {
                }
            },
            imageProcess,
        )
    }


    override fun initView() {
        setFulLScreen()
        binding = ActivityCardV2ContainerBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(CardPhotoV2ViewModel::class.java)
        setContentView(binding.rootView)
    }

    /**
     * convertToBean must run first because openPage reads curCardPhotoBean; the model and camera
     * start before the first layout is opened.
     */
    override fun initData() {
        viewModel.convertToBean()
        initAi()
        initOblaVexCamera()

        openPage()
    }

    /**
     * The example screen opens only when hideExampleUrl is exactly 0; a null config counts as no
     * example, because null == 0 is false.
     */
    private fun openPage() {
        viewModel.curCardPhotoBean?.let {
            val orientationType = it.screenDirection?.getOrNull(it.chooseFormatType) ?: 0
            var hasExample = CustomCameraManager.cameraConfig?.cardPhotoBean?.hideExampleUrl == 0
            if (hasExample) {
                CameraExampleLauncher.startExample(
                    this,
                    it.pictureExampleUrl,
                    it.pageFrom,
                    it.chooseFormatType,
                    orientationType,
                )
            }
            openCameraLayout(orientationType, it)
        }
    }

    /**
     * Orientation 1 locks the screen to landscape and any other value to portrait.
     * commitAllowingStateLoss lets the swap run even after state is saved. autoTakePhoto == 1
     * turns on auto mode and starts the timeout, any other value stops the timeout, and
     * manualCapturing is cleared for the new card.
     */
    private fun openCameraLayout(orientation: Int, cardPhotoV2Bean: CardPhotoV2Bean) {
        requestedOrientation = if (orientation == 1) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val fragment = CardFragmentFactory().getFragment(orientation, cardPhotoV2Bean)
        supportFragmentManager.beginTransaction().replace(ViewIds.fragment_container_fl, fragment)
            .commitAllowingStateLoss()
        isAutoRecognized = cardPhotoV2Bean.autoTakePhoto == 1
        if (isAutoRecognized) {
            viewModel.startCountDown()
        } else {
            viewModel.stopCountDown()
        }
        manualCapturing.set(false)
    }

    /**
     * The preview container and the mask get the same size and position, so the mask sits exactly
     * over the preview. The container background uses resizeInfo.radius as its corner radius, and
     * both views are clipped to the preview's outline provider.
     */
    private fun resizeCameraView(resizeInfo: CardCameraResizeInfo) {
        (binding.cameraPvFl.layoutParams as FrameLayout.LayoutParams).let {
            it.width = resizeInfo.width
            it.height = resizeInfo.height
            binding.cameraPvFl.x = resizeInfo.x
            binding.cameraPvFl.y = resizeInfo.y
            binding.cameraPvFl.layoutParams = it

            binding.maskIv.x = resizeInfo.x
            binding.maskIv.y = resizeInfo.y
            binding.maskIv.layoutParams = it
        }

        val drawable = GradientDrawable().apply {
            cornerRadius = resizeInfo.radius
        }
        binding.cameraPvFl.background = drawable

        val outline = Outline().apply {
            setRoundRect(Rect(0, 0, resizeInfo.width, resizeInfo.height), resizeInfo.radius)
        }
        val outlineProvider: ViewOutlineProvider = binding.cameraPv.outlineProvider
        outlineProvider.getOutline(binding.cameraPv, outline)
        binding.cameraPvFl.outlineProvider = outlineProvider
        binding.cameraPvFl.clipToOutline = true
        binding.maskIv.outlineProvider = outlineProvider
        binding.maskIv.clipToOutline = true
    }

    /**
     * super is not called, so back never finishes the page directly; the exit dialog decides.
     */
    override fun onBackPressed() {
        exitDialog()
    }

    /**
     * Clearing isAutoRecognized makes canAiRecognize fail for frames still queued. The release
     * runs on the IO pool under aiLock, so it waits for any inference in progress.
     */
    override fun onDestroy() {
        super.onDestroy()
        isAutoRecognized = false
        IoThreadPool.getInstance().threadPoolExecutor.execute {
            synchronized(aiLock) {
                aiInstance?.release()
                aiInstance = null
            }
        }
    }
}
